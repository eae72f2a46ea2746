/*
 * Holds store configuration codes as boxed Integers, so an absent code stays null rather than 0;
 * being Serializable lets it travel whole.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

public class ConfigInfo implements Serializable{

    /**
     * 渠道类型
     */
    public Integer channel;
    /**
     * 门店级别
     */
    public Integer level;

    /**
     * 门店标识
     */
    public Integer shopsign;

    /**
     * "1":品牌类型-品牌, "2":品牌类型-精选
     */
    public Integer brand;

    /**
     * 行政区域
     */
    public Integer district;

}
