/*
 * Wraps one list of SalesReturnGoodsUnrelated, null until assigned.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

/**
 * 赠品收货；申请售后时赠品参与计算
 */
public class SalesReturnGiftUnrelatedBase {
    public List<SalesReturnGoodsUnrelated> elements;
}
