/*
 * Holds one sellable goods entry: identity and unit codes, quantity limits, integer prices,
 * classification, commission, the SPU parameter list and the unit dictionary entries. Many fields
 * are typed Object or List<?>, so this class fixes nothing about their contents.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

/**
 * 可售商品内容
 */
public class GoodsCartSellDteails {

    /**
     * id : 152
     * units : CT
     * sales : 0
     * skuState : 3
     * skuSubtitle : 拉拉
     * sellingUnit : CT
     * sellingUnitName : 箱
     * goodsNo : GOOS1906193
     * skuNo : SKU01901040
     * minimunMoq : 1
     * goodsMinNum : 1
     * goodsMaxNum : 500
     * isIntegerMultiple : true
     * skuName : 品牌二根据杀杀杀哥哥会更好豪豪好豪豪豪豪华
     * sellerId : 1
     * sellerCostPrice : 0
     * sellerEnterShopPrice : 0
     * sellerMsrp : 10000
     * costPrice : 0
     * msrp : 50000
     * enterShopPrice : 0
     * unitMsrp : 5000
     * unitCostPrice : 0
     * unitEnterShopPrice : 0
     * classifyId : 48
     * classifyName : 分类二
     * brandId : 46
     * brandName : 白酒
     * commission : 0
     * commissionType : 0
     * productAreaName : 地区
     * commissionValue : 0.0
     * isDeleted : false
     * gmtCreate : 1560503034000
     * gmtModified : 1560503034000
     * pageIndex : null
     * pageSize : null
     * queryBeginDate : null
     * queryEndDate : null
     * orderBy : []
     * goodsNo : null
     * goodsSellings : [{"id":39,"isDeleted":false,"dictType":"ITEM_SELL_UNIT","dictKey":"CT","dictValue":"箱","remark":"销售单位","tccStatus":0,"gmtCreate":1552472077000,"gmtModified":1552472077000,"sort":23},{"id":40,"isDeleted":false,"dictType":"ITEM_BASE_UNIT","dictKey":"CT","dictValue":"箱","remark":"基本单位","tccStatus":0,"gmtCreate":1552472121000,"gmtModified":1552472121000,"sort":22},{"id":25,"isDeleted":false,"dictType":"ITEM_UNIT","dictKey":"CT","dictValue":"箱","remark":"计量单位","tccStatus":0,"gmtCreate":1552466823000,"gmtModified":1552466823000,"sort":3},{"id":4,"isDeleted":false,"dictType":"ITEM_TAX_RATE","dictKey":"10.0","dictValue":"10%","remark":"商品税率","tccStatus":0,"gmtCreate":1498529600000,"gmtModified":1498529600000,"sort":0}]
     * skuShowPictureVOs : []
     * illustrationText : 测试
     * spuVo : {"pageIndex":null,"pageSize":null,"queryBeginDate":null,"queryEndDate":null,"orderBy":[],"parameterList":[{"pageIndex":null,"pageSize":null,"queryBeginDate":null,"queryEndDate":null,"orderBy":[],"id":null,"spuId":null,"spuParameterId":4786589029450,"spuParameterName":"taec"}]}
     */

    public int id;
    public String units;
    public int sales;
    public int skuState;
    /**
     * skuSubtitle and goodsNo are Object although the sample shows strings, so reading them as
     * String needs a type check or String.valueOf.
     */
    public Object skuSubtitle;
    public String sellingUnit;
    public String sellingUnitName;
    public Object goodsNo;

    public String skuNo;
    /**
     * minimunMoq, goodsMinNum and goodsMaxNum are primitive ints, so a missing value reads as 0
     * and cannot be told apart from a real zero.
     */
    public int minimunMoq;
    public int goodsMinNum;
    public int goodsMaxNum;
    public boolean isIntegerMultiple;
    public String skuName;
    public int sellerId;
    /**
     * All price fields from sellerCostPrice down to unitEnterShopPrice are ints and hold whole
     * numbers only. GoodsDteails declares enterShopPrice, msrp, sellerEnterShopPrice and
     * sellerMsrp as Double, so values cannot be copied between the two classes without conversion.
     */
    public int sellerCostPrice;
    public int sellerEnterShopPrice;
    public int sellerMsrp;
    public int costPrice;
    public int msrp;
    public int enterShopPrice;
    public int unitMsrp;
    public int unitCostPrice;
    public int unitEnterShopPrice;
    public int classifyId;
    public String classifyName;
    public int brandId;
    public String brandName;
    /**
     * commission and commissionValue are doubles, while commissionType is an int code with no
     * meaning fixed here.
     */
    public double commission;
    public int commissionType;
    public String productAreaName;
    public double commissionValue;
    public boolean isDeleted;
    public long gmtCreate;
    public long gmtModified;
    public Object pageIndex;
    public Object pageSize;
    public Object queryBeginDate;
    public Object queryEndDate;
    public Object additionalParameter;
    public Object fileUrl;

    public String illustrationText;
    public SpuVoBean spuVo;
    public int specInfoNum;


    /**
     * A List<?> allows reads but accepts no additions except null, so code cannot append to
     * orderBy or skuShowPictureVOs without a cast.
     */
    public List<?> orderBy;

    public List<GoodsSellingsBean> goodsSellings;

    public List<?> skuShowPictureVOs;



    /**
     * Shares its name with GoodsDteails.SpuVoBean but is a separate type whose parameters carry
     * many more fields, so the two cannot be assigned to each other.
     */
    public static class SpuVoBean {
        public List<ParameterListBean> parameterList;

        /**
         * Only spuParameterId, spuParameterName and the three int fields are typed; the rest are
         * Object or List<?> and need runtime checks.
         */
        public static class ParameterListBean {
            /**
             * pageIndex : null
             * pageSize : null
             * queryBeginDate : null
             * queryEndDate : null
             * orderBy : []
             * id : null
             * spuId : null
             * spuParameterId : 4786589029450
             * spuParameterName : taec
             */

            public Object additionalParameter;
            public int characterType;
            public Object id;
            public int inputType;
            public Object isSpecification;
            public int maxLength;
            public Object pageIndex;
            public Object pageSize;
            public Object queryBeginDate;
            public Object queryEndDate;
            public Object sort;
            public Object spuId;
            public long spuParameterId;
            public String spuParameterName;
            public Object spuParameterOptionId;
            public Object spuParameterValue;
            public List<?> orderBy;
            public List<?> optionList;


        }
    }

    /**
     * One entry of the goodsSellings list. As the sample shows, the same dictKey can appear under
     * several dictType values, so a lookup needs both fields.
     */
    public static class GoodsSellingsBean {
        /**
         * id : 39
         * isDeleted : false
         * dictType : ITEM_SELL_UNIT
         * dictKey : CT
         * dictValue : 箱
         * remark : 销售单位
         * tccStatus : 0
         * gmtCreate : 1552472077000
         * gmtModified : 1552472077000
         * sort : 23
         */

        public int id;
        public boolean isDeleted;
        public String dictType;
        public String dictKey;
        public String dictValue;
        public String remark;
        public int tccStatus;
        public long gmtCreate;
        public long gmtModified;
        public int sort;
    }

}
