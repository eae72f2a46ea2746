package com.cytadex.yx.mvp.model.entity;

public class SalesReturnSelectClient {

    /**
     * cityName : 北京市
     * levelName :
     * buyerId : 6
     * storeName : 门店100
     * tel :
     * platformDescription : 暂无
     * linkname :
     * buyerGrade :
     * isHotel: 1 是酒店 0 非酒店客户
     */

    public String cityName;
    public String levelName;
    public int buyerId;
    public String storeName;
    public String tel;
    public String platformDescription;
    public String linkname;
    public String buyerGrade;

    /**
     * As an int, a missing value also reads 0, the non-hotel case.
     */
    public int isHotel;//0否 1是

    public boolean openIntegration;
}
