package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable so a line item can be passed whole between screens.
 */
public class ServiceAfterSalesItemVOListBean implements Serializable{
    /**
     * fileUrl :
     * skuType : 0
     * gmtModified : 1589511732000
     * isIntegerMultiple : false
     * applyGoodsPrice : 2
     * gmtCreate : 1589511732000
     * setPriceUnit : 2
     * applyNum : 2
     * showUnitName : 瓶
     * showUnitPrice : 2
     * skuNo : wlkdzq_001
     * id : 8
     * pageIndex : null
     * serviceNo : TH2005140948510002
     * pageSize : null
     * boxPrice : 20
     * skuName : 外链客-质量13
     * additionalParameter : null
     * goodsTotalNum : null
     * specInfoNum : 15
     * boxName : 箱
     * baseName : 瓶
     * basePrice : 1
     * goodsType : 1
     */

    public String fileUrl;
    /**
     * gmtModified and gmtCreate are epoch milliseconds. They are long because these values exceed
     * int range.
     */
    public long gmtModified;
    public boolean isIntegerMultiple;
    public double applyGoodsPrice;
    public long gmtCreate;
    public int setPriceUnit;
    public int applyNum;
    public String showUnitName;
    public double showUnitPrice;
    public String skuNo;
    public int id;
    public Object pageIndex;
    public String serviceNo;
    public Object pageSize;
    public double boxPrice;
    public String skuName;
    public Object additionalParameter;
    public Object goodsTotalNum;
    public int specInfoNum;
    public String boxName;
    public String baseName;
    public double basePrice;
    public int goodsType;
}
