/*
 * Holds a title string and an integer id for one entry.
 */
package com.cytadex.yx.mvp.model.entity;

public class CartSellFunction {

  public String title;
  public int id;
}
