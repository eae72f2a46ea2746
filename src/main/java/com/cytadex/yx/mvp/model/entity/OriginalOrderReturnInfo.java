/*
 * Two lists of SalesReturnGoodsUnrelated, one for goods and one for gifts, both null until
 * assigned.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/*
 *功能描述：添加原仓还货的需要数据
 */
public class OriginalOrderReturnInfo implements Serializable {
    public ArrayList<SalesReturnGoodsUnrelated> availableSkuList;//订单申请售后商品列表
    public ArrayList<SalesReturnGoodsUnrelated> availableGiftList;
}
