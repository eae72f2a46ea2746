/*
 * Carries a single boolean flag, which stays false until it is set.
 */
package com.cytadex.yx.mvp.model.entity;

public class JudgeInfo {

    public boolean GOODS_STOP_SELLING_REFRESH;
}
