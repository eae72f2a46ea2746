/*
 * Has no fields, so a response mapped to it keeps no data.
 */
package com.cytadex.yx.mvp.model.entity;

public class VerifyCPVcodeInfo {
}
