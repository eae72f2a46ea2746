/*
 * Pairs an int id with a storeName string and has no behaviour.
 */
package com.cytadex.yx.mvp.model.entity;

/**
 * 门店地址
 */
public class HotelList {


    /**
     * id : 1171
     */

    public int id;
    public String storeName;

}
