/*
 * Holds one page of brand records with paging counters. Each element carries brand data plus a
 * select flag.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ChooseBrands implements Serializable {

  public int pageIndex;
  public int pageSize;
  public int totalPages;
  public int totalCount;
  public List<ElementsBean> elements;

  public static class ElementsBean implements Serializable {

    public Long id;
    public Long brandId;
    public String brandName;
    public String classifyName;
    public String logoIcon;

    public boolean isDeleted;
    /**
     * select starts false on every new element.
     */
    public boolean select = false;

  }
}
