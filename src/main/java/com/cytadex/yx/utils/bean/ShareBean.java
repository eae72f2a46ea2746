package com.cytadex.yx.utils.bean;

import android.graphics.Bitmap;

/**
 * 分享bean
 * */
public class ShareBean {
    public String profile;//名称简介
    public String text;//文本描述
    public String url;//跳转地址
    public String image_url;//图片地址
    public String template;//模板 需要模板id
    /**
     * Holds a live Bitmap, so a retained ShareBean keeps its pixel memory alive.
     */
    public Bitmap image_bitmap;
}
