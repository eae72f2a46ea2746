/*
 * Holds one mutable string flag, "0" by default, shared app-wide through
 * WEApplication.globalField.
 */
package com.cytadex.yx.app;

public class GlobalField {
    //是否为管理员
    public String employeeList_state="0";

}
