/*
 * Models a region node whose sub list nests child regions of the same type.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class AdministrativeRegionInfo {

  public String text;
  public int id;
  public int parentId;
  public List<AdministrativeRegionInfo> sub;

}
