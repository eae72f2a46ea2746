/*
 * Holds cart-insert amounts as primitive doubles, so an absent amount reads 0.0, plus the item's
 * int id and skuNo.
 */
package com.cytadex.yx.mvp.model.entity;

public class InsertCart {
    /**
     * totalPrice : 15
     * priorityPrice : 1.0
     * totalPrice : 15
     * priorityTotalPrice : 1.0
     */

    public double totalPrice;
    public double priorityPrice;

    public double priorityTotalPrice;
    public int id;
    public String skuNo;


}
