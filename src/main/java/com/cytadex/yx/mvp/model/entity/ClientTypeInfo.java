/*
 * Holds a needK3No flag, a list of name and id pairs, and four Object fields that must be cast
 * before use.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class ClientTypeInfo {

  public boolean needK3No;
  public List<CTypeVoListBean> cTypeVoList;
  public Object traderNumber;
  public Object id;
  public Object sellerId;
  public Object buyerId;

  public static class CTypeVoListBean {

    public String name;
    public int id;
  }
}
