/*
 * Online payment data for one order in plain public fields; amount is boxed and may be null,
 * unlike the long timestamps.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

/**
 * 在线支付需要用的订单信息
 */
public class OrderOnlinePayInfo implements Serializable {
    public Double amount;
    public String huifuPaySn;
    public String orderSn;
    public String payChannelName;
    public String payChannelType;
    public long expireTime;
    public long respTime;
    public String checkStandUrl;
}
