/*
 * Models a category tree node whose sub list nests children of the same type. getPickerViewText
 * returns name for the picker.
 */
package com.cytadex.yx.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ClassListInfo implements IPickerViewData {

  public int id;
  public String name;
  public int parentId;
  public int cusCount;
  public long gmtCreate;
  public long gmtModified;
  public List<ClassListInfo> sub;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
