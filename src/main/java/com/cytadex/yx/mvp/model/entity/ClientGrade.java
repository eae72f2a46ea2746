package com.cytadex.yx.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * Holds a level name and an id for a picker, which shows levelName. isCheck and isSelect both
 * start false.
 */
public class ClientGrade implements IPickerViewData, Serializable {

  public String levelName;
  public Long id;
  public boolean isCheck;


  public boolean isSelect = false;
  @Override
  public String getPickerViewText() {
    return levelName;
  }
}
