/*
 * Holds a single integer result field.
 */
package com.cytadex.yx.mvp.model.entity;

public class CartDelete {

  public int result;

}
