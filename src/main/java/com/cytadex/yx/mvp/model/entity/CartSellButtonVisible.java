/*
 * Holds a single boolean, isOpenSic, which defaults to false.
 */
package com.cytadex.yx.mvp.model.entity;

public class CartSellButtonVisible {

  public boolean isOpenSic;

}
