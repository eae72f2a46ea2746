/*
 * Supplies rows for a multi-type list adapter. The constructor fixes itemType, and getItemType
 * returns it so the adapter can pick header (1) or body (2).
 */
package com.cytadex.yx.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaiFangInfo implements MultiItemEntity {

  public static final int header = 1;
  public static final int body = 2;

  public BaiFangInfo(int itemType) {
    this.itemType = itemType;
  }

  private int itemType;

  public String name;

  @Override public int getItemType() {
    return itemType;
  }

}
