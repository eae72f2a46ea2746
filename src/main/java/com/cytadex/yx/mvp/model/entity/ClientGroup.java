package com.cytadex.yx.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * Holds a group name and two ids for a picker, which shows name. isCheck and isSelect both start
 * false.
 */
public class ClientGroup implements IPickerViewData, Serializable {

  public String name;
  public Long id;
  public Long custId;
  public boolean isCheck;


  public boolean isSelect = false;


  @Override
  public String getPickerViewText() {
    return name;
  }
}
