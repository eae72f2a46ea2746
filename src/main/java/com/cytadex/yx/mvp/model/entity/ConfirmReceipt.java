package com.cytadex.yx.mvp.model.entity;

/**
 * 确认收货
 */
public class ConfirmReceipt {
    /**
     * result : 1
     */

    public int result;
}
