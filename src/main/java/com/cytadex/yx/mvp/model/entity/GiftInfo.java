/*
 * Holds one page of gifts. Only the nested ElementsBean is Serializable, so single gifts, together
 * with their warehouse lists, can be serialized while the page wrapper cannot.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 赠品信息
 */
public class GiftInfo {


    /**
     * pageSize : 10
     * totalCount : 4
     * pageIndex : 1
     * totalPages : 1
     */

    public int pageSize;
    public int totalCount;
    public int pageIndex;
    public int totalPages;
    public List<ElementsBean> elements;

    /**
     * Because this class is Serializable, every field type must be serializable too; its warehouse
     * list is an ArrayList of GoodsDteails.skuWarehouseVoBean, which implements Serializable. num
     * starts at 1, and selectRepositoryPosition starts at -1, which lies outside any list index,
     * so it must be checked before being used as one.
     */
    public static class ElementsBean implements Serializable {
        /**
         * id : 45
         * giftPic : /zeus/picture/2019-3/30b97136-1604-4c59-a22d-c197da10997b.png
         * giftUnit : 兑
         * skuName : 【新品尝鲜】洋河微分子礼盒-微醺
         * giftPrice : 54
         * giftIntegerPrice : 54
         * sellerId : 39
         * gmtCreate : 1553999775000
         * classifyId : 16
         * classifyName : 11
         * gmtModified : 1553999775000
         * isDeleted : false
         * giftStatus : 5
         * goodsNo : GOOS1903297
         * skuNo : SKU01807075
         * giftType : 5
         */

        public int id;
        public String giftPic;
        public String giftUnit;
        public String skuName;
        public double giftPrice;
        public double giftIntegerPrice;
        public int sellerId;
        public long gmtCreate;
        public int classifyId;
        public String classifyName;
        public long gmtModified;
        public int giftSpecStock;
        public int cumulativeNum;
        /**
         * isIntegerMultiple is a boolean here but an Object in DealerGoodsInfo, so the value
         * cannot be copied across directly.
         */
        public boolean isIntegerMultiple;
        public int giftStatus;
        public String sellerName;
        public String goodsNo;
        public String skuNo;
        public int giftType;
        /**
         * 数量
         */
        public int num=1;
        public int giftStock;
        /**
         * k3仓库编号
         */
        public String k3StockNo;
        /**
         * k3仓库名称
         */
        public String k3StockName;
        public boolean select;
        public String integerUnitName;
        public int specInfoNum;

        /**
         * 包含多个仓库的信息
         */
        public ArrayList<GoodsDteails.skuWarehouseVoBean> skuWarehouseVoList;


        /**
         * true 显示箱瓶数 false 显示库存数
         */
        public boolean isPack = true;
        /**
         * tempPack starts true like isPack, so both flags agree on a new element until code
         * changes one of them.
         */
        public boolean tempPack = true;


        /*
        * 是否显示立即送货
        * */
        public boolean isSendDirectly;

        /*
        * 投放单id goodsNo
        * */
        public String k3GoodsNo;

        /**商品的仓库信息**/
        public int selectRepositoryPosition = -1;
        /**
         * 需要检测库存
         * */
        public boolean needCheckGiftStock;
    }
}
