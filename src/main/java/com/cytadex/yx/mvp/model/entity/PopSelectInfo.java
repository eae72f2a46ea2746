/*
 * One filter option with name, check state and level, all set by its single constructor.
 */
package com.cytadex.yx.mvp.model.entity;

/**
 * 客户筛选
 */
public class PopSelectInfo {
    public String name;
    public boolean isCheck;
    public String level;

    public PopSelectInfo(String name, boolean isCheck, String level) {
        this.name = name;
        this.isCheck = isCheck;
        this.level = level;
    }
}
