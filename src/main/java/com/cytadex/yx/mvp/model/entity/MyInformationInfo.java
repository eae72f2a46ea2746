/*
 * An empty type with no fields or methods.
 */
package com.cytadex.yx.mvp.model.entity;

public class MyInformationInfo {
}
