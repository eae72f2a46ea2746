/*
 * Holds skuNo together with num, price and totalPrice for one item.
 */
package com.cytadex.yx.mvp.model.entity;

public class CartUpdata {

  public String skuNo;
  public double totalPrice;
  public int num;
  public double price;

}
