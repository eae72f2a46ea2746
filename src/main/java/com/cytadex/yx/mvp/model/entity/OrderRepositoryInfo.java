/*
 * Selectable entry with name, id, count and check state, filled by three constructors that set
 * different fields.
 */
package com.cytadex.yx.mvp.model.entity;

public class OrderRepositoryInfo {
    public String name;
    public long num;
    public boolean isCheck;
    public String id;
    public String sellingUnitName;
    public String skuNo;
    public boolean isGift;
    public boolean tempCheck;
    public String companyNo;
    public OrderRepositoryInfo(String name, long num,boolean isCheck,String sellingUnitName) {
        this.name = name;
        this.num = num;
        this.isCheck = isCheck;
        this.sellingUnitName = sellingUnitName;
    }

    /**
     * Only this constructor sets tempCheck, copying isCheck; the other two leave it false and
     * leave skuNo, isGift and companyNo unset.
     */
    public OrderRepositoryInfo(String name, String id, long num, boolean isCheck, String skuNo, boolean isGift, String companyNo) {
        this.name = name;
        this.id = id;
        this.num = num;
        this.isCheck = isCheck;
        this.skuNo = skuNo;
        this.isGift = isGift;
        this.tempCheck = isCheck;
        this.companyNo = companyNo;
    }

    /**
     * Leaves num at 0 and both check flags false.
     */
    public OrderRepositoryInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
