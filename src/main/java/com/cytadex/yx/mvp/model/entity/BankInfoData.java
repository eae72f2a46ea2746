/*
 * Holds one bank entry: an id, a short name, a code and supported-business text.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

public class BankInfoData implements Serializable {

  public long id;
  public String bankShortName;
  public String bankCode;
  public String supportBusiness;

}
