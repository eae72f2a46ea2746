package com.cytadex.yx.mvp.model.entity;

/**
 * 备忘录
 * *商品类型 9礼品C端 2箱品 不可赋值 1普通商品
 */
public class text {
}
