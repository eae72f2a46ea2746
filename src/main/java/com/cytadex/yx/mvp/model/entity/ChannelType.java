/*
 * Models a two-level classification for a picker. Each ChannelType shows its classifyName and
 * holds SubBean children, which show their own classifyName.
 */
package com.cytadex.yx.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ChannelType implements IPickerViewData, Serializable {

  public Long id;
  public String classifyName;
  public Long parentId;
  public Long traderId;
  public Integer sort;
  public List<SubBean> sub;

  /**
   * Returns classifyName as the text the picker displays, so a null name gives null text.
   */
  @Override
  public String getPickerViewText() {
    return classifyName;
  }

  public static class SubBean implements IPickerViewData, Serializable {

    public Long id;
    public String classifyName;
    public Long parentId;
    public Long traderId;
    public Integer sort;

    @Override
    public String getPickerViewText() {
      return classifyName;
    }
  }
}
