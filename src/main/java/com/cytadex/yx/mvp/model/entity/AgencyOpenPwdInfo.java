/*
 * Declares an empty public class with no fields or methods.
 */
package com.cytadex.yx.mvp.model.entity;

public class AgencyOpenPwdInfo {
}
