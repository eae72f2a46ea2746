/*
 * Pairs a manager name with an integer id, both supplied through its only constructor.
 */
package com.cytadex.yx.mvp.model.entity;

public class CartSalesEmployee {




  public CartSalesEmployee(String distManagerName, int distManagerId) {
    this.distManagerName = distManagerName;
    this.distManagerId = distManagerId;
  }


  public String distManagerName;
  public int distManagerId;

}
