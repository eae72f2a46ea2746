/*
 * Models a district tree node with a child list and two boolean flags that both start false.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class ClientAreaList {

  public String districtName;
  public int id;
  public boolean isSelect = false;
  public boolean hasSon = false;
  public List<ClientAreaList> subDistrictList;

}
