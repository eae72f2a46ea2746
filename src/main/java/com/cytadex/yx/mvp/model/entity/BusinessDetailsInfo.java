/*
 * Holds visit and order counts plus an order money total.
 */
package com.cytadex.yx.mvp.model.entity;

public class BusinessDetailsInfo {

  public Integer visitNumCount;
  public Integer orderCompleteNumCount;
  public Integer orderNumCount;
  public double orderMoneyCount;

}
