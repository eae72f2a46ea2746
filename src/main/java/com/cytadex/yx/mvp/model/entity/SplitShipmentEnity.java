/*
 * Holds one editable row of a per-item split. Its quantity fields are num, remainder, remainNum,
 * useNum, editNumber and surPlusremainder, and its flags, such as isBox and isLock, control
 * whether the row can be edited.
 */
package com.cytadex.yx.mvp.model.entity;

public class SplitShipmentEnity {
    /**
     * itemIndex : 1
     * num : 11
     * skuNo : L98519
     * specInfoNum : 2
     * skuName : 金七凤+原价算库存
     * remainder : 3
     */

    public int rowId;
    public int activityId;
    public int num;
    public String skuNo;
    public String skuName;
    public int remainder; //剩余
    public int remainNum;// 总剩余
    public String fileUrl;
    public int useNum;//修改数量根据已用数量进行判断
    public boolean isBox; //true 为箱 false为瓶不可编辑
    public boolean isLock; // true为锁定数据其他扩展数据相加 false为可编辑
    public int specInfoNum;
    public int editNumber; //编辑时选中的箱数上个页面传递过来后保存对比上曾输入的箱数量
    public boolean notFirst;//是否与多request冲突
    public boolean isNeedBuy;
    public boolean showBox;
    public boolean skuGift;
    /**
     * Boxed Integer, so these limits are null until assigned, unlike the int counts, which start
     * at 0.
     */
    public Integer goodsMaxNum;
    public Integer boxMaxNum;
    public String sellingUnitName;
    public String baseUnit;
    public String baseUnitName;
    public Boolean isIntegerMultiple;
    public int surPlusremainder;
    public boolean isRedemption; //是否为赎回时的操作

}
