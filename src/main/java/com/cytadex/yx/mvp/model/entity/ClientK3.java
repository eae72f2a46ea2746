/*
 * Holds a customer name and number for a picker, which shows custName. isCheck and isSelect both
 * start false.
 */
package com.cytadex.yx.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ClientK3 implements IPickerViewData, Serializable {

  public String custName;
  public String custNumber;

  public boolean isCheck;

  public boolean isSelect = false;

  @Override
  public String getPickerViewText() {
    return custName;
  }
}
