/*
 * User record with an id and a login; it exposes only getters.
 */
package com.cytadex.yx.mvp.model.entity;

/**
 * 用户列表接口返回的用户
 */
public class User {
    private int id;
    private String login;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }
}
