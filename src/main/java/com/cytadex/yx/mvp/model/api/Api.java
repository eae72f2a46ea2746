/*
 * Holds the app's fixed server addresses, web page links, user-facing messages and response codes
 * as interface constants, which Java makes public, static and final.
 */
package com.cytadex.yx.mvp.model.api;

public interface Api {
  String APP_DOMAIN = "https://portal.example/sunrise-gateway/";//正式环境地址
  /**
   * Most page links below are built by appending a path to WEB_DOMAIN, so changing it moves all of
   * them; the four links that spell out their own host stay put.
   */
  String WEB_DOMAIN = "https://portal.example/";//h5内嵌页-正式环境域名

  String SMS_SEND_SUCCESS = "获取验证码成功";
  String ERROR = "您的网络连接有问题，请检查网络连接后再试";
  /**
   * Compile-time constants are copied into the classes that use them, so edits need those classes
   * recompiled.
   */
  String RequestSuccess = "000000";
  String RequestLapse = "LOGIN_006";
  String UnLogin = "AUTH_001";
  String protocol = WEB_DOMAIN + "contract";
  String base_url_pay = WEB_DOMAIN + "payui/#/";
  /**
   * Depends on base_url_pay, so it also follows any change to WEB_DOMAIN.
   */
  String cashier_url = base_url_pay + "cashier?types=ys";//收货任务支付
  String customer_visit_reminder_url = WEB_DOMAIN + "reminderList";//客户拜访提醒
  /**
   * Links ending in an equals sign expect the caller to append a value such as a company or record
   * id.
   */
  String super_c_order_url = WEB_DOMAIN + "JiujiOrder?companyId=";//超级C订单跳转的H5页面
  String store_code_url = WEB_DOMAIN + "storeCode";//招募二维码
  String my_task_url = WEB_DOMAIN + "eventready";//我的任务
  String visit_record_url = WEB_DOMAIN + "visitrecord?id=";//拜访记录
  String event_detail_url = WEB_DOMAIN + "yetdone?id=";//活动详情
  String diagram_url = WEB_DOMAIN + "chart";//钻展跳转H5
  String staff_manage_url = WEB_DOMAIN + "staffIndex";//员工管理
  String bao_dian_url = WEB_DOMAIN + "baodian";//爆点
  String cart_order = WEB_DOMAIN + "carOrder";//九购订单
  String cart_off_goods_list = WEB_DOMAIN + "offGoodsList";//下架商品
  String cart_on_goods_list = WEB_DOMAIN + "onGoodsList";//在售商品
  String cart_sell_url = WEB_DOMAIN + "chooseclient?from=carSale";//九购售卖
  String cart_order_details = WEB_DOMAIN + "carOrderDetail?id=";//九购售卖 详情
  String cart_goods_off = WEB_DOMAIN + "goodsOff";//九购售卖 请下架商品
  String help_centre_url = WEB_DOMAIN + "helpAndroid";
  String bai_fang_url = WEB_DOMAIN;
  String my_commission = WEB_DOMAIN + "commission";
  String Statement_url = "http://reports.example:8081/chart";//报表跳转H5
  String agreement_url = "https://docs.example/static/secret_app_sales.html";//协议地址
  String secret_url = "https://docs.example/static/secret_app.html";//协议地址
  String aggrement_playform_url = "https://docs.example/static/aggrement_app.html";//平台主协议
  String clockIn_record = WEB_DOMAIN + "clockInRecord?managerId=";//补签通知跳转H5

  //返回码
  String AFFIRM_ORDER_ADDRESS_ERROR_CODE = "OS1094";//确认订单地址错误
  String LIST_GOODS_STOP_SELLING_CODE = "OS1096";//购物车部分商品无法购买

}
