/*
 * Carries a single string, newLoginPwd, which is null until assigned.
 */
package com.cytadex.yx.mvp.model.entity;

public class NewPasswordInfo {
    public String newLoginPwd;
}
