/*
 * Plain holder pairing a trader id with the page type being recorded.
 */
package com.cytadex.yx.utils.bean;

public class ManLocParam {
    public String traderId;  //后台自己生成的唯一id
    public String pageType;  //记录模块
}
