/*
 * Pairs a title with body text, both set by the only constructor and still writable afterwards.
 */
package com.cytadex.yx.mvp.model.entity;

/**
 * 质量认证
 */
public class GoodsDetailsQuality {

    public String title;
    public String body;

    public GoodsDetailsQuality(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
