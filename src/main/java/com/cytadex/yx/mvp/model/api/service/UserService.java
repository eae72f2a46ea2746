/*
 * Defines, as a Retrofit interface, every HTTP call this code makes to its backend; Retrofit
 * generates the implementation, and each method returns an RxJava 2 Observable that sends nothing
 * until it is subscribed. Most methods POST a caller-built okhttp3 RequestBody to a relative path
 * resolved against the Retrofit instance's base URL, while the @Url methods take a full address
 * per call and the @Multipart methods upload files to oss/ossUpload. Some paths serve several
 * methods with different response types: six methods post to employee/login and four to
 * unlogin/sms/varify, so the same kind of reply is decoded into whichever entity the called method
 * declares.
 */
package com.cytadex.yx.mvp.model.api.service;

import cn.addapp.pickers.entity.ItemBean;

import com.cytadex.yx.mvp.model.entity.AdministrativeRegionInfo;
import com.cytadex.yx.mvp.model.entity.AgencyOpenMessageInfo;
import com.cytadex.yx.mvp.model.entity.AgencyOpenPwdInfo;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeInfo;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeVarifyInfo;
import com.cytadex.yx.mvp.model.entity.BaiFangInfo;
import com.cytadex.yx.mvp.model.entity.BankInfoData;
import com.cytadex.yx.mvp.model.entity.BaseInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BidListInfo;
import com.cytadex.yx.mvp.model.entity.BidsDetailsInfo;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.CartDelete;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.CartSalesEmployee;
import com.cytadex.yx.mvp.model.entity.CartSellButtonVisible;
import com.cytadex.yx.mvp.model.entity.CartSellFunction;
import com.cytadex.yx.mvp.model.entity.CartUpdata;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ChooseBrands;
import com.cytadex.yx.mvp.model.entity.ClassListInfo;
import com.cytadex.yx.mvp.model.entity.ClientAreaList;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ClientGroup;
import com.cytadex.yx.mvp.model.entity.ClientK3;
import com.cytadex.yx.mvp.model.entity.ClientTypeInfo;
import com.cytadex.yx.mvp.model.entity.CompetitiveBidsListInfo;
import com.cytadex.yx.mvp.model.entity.ConfigInfo;
import com.cytadex.yx.mvp.model.entity.CreditResultInfo;
import com.cytadex.yx.mvp.model.entity.DealerGoodsInfo;
import com.cytadex.yx.mvp.model.entity.DeleteByOperatorInfo;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.model.entity.EmploList;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.model.entity.HomeBannerInfo;
import com.cytadex.yx.mvp.model.entity.HomeButtons;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.HomeInfo;
import com.cytadex.yx.mvp.model.entity.HotelAccountPeriodInfo;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.model.entity.JcFiltrateInfo;
import com.cytadex.yx.mvp.model.entity.JudgePhoneInfo;
import com.cytadex.yx.mvp.model.entity.LeaderUnderling;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.mvp.model.entity.LogOutInfo;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.MerchantInsertInfo;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.mvp.model.entity.MerchantListPage;
import com.cytadex.yx.mvp.model.entity.MerchantListmInfo;
import com.cytadex.yx.mvp.model.entity.MerchantMapCount;
import com.cytadex.yx.mvp.model.entity.MessageCenterInfo;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.model.entity.NewSplitmentHistoryInfo;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;
import com.cytadex.yx.mvp.model.entity.OrderBigPayInfo;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.model.entity.OrderDetails;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.model.entity.OrderOnlinePayInfo;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.model.entity.PayAccountPeriod;
import com.cytadex.yx.mvp.model.entity.PayInfo;
import com.cytadex.yx.mvp.model.entity.PayOtherWayInfo;
import com.cytadex.yx.mvp.model.entity.PaymentDesk;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.mvp.model.entity.PersonalData;
import com.cytadex.yx.mvp.model.entity.SalesReturnAddress;
import com.cytadex.yx.mvp.model.entity.SalesReturnButtonVisible;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.model.entity.SalesReturnGiftUnrelatedBase;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelatedBase;
import com.cytadex.yx.mvp.model.entity.SalesReturnListBase;
import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClientBase;
import com.cytadex.yx.mvp.model.entity.SelectMerchantInfo;
import com.cytadex.yx.mvp.model.entity.SignMap;
import com.cytadex.yx.mvp.model.entity.SignOn;
import com.cytadex.yx.mvp.model.entity.SignOut;
import com.cytadex.yx.mvp.model.entity.SmsLoginVcode;
import com.cytadex.yx.mvp.model.entity.SmsLoginVcodeVarifyInfo;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;
import com.cytadex.yx.mvp.model.entity.SuccOrdersInfo;
import com.cytadex.yx.mvp.model.entity.Town;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.mvp.model.entity.UpLoadPhotoInfo;
import com.cytadex.yx.mvp.model.entity.UpLoadProof;
import com.cytadex.yx.mvp.model.entity.UpdateAppInfo;
import com.cytadex.yx.mvp.model.entity.UpgradeUserInfo;
import com.cytadex.yx.mvp.model.entity.User;
import com.cytadex.yx.mvp.model.entity.YYZZMessage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UserService {
    /**
     * API版本请求头
     */
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * HEADER_API_VERSION is an implicitly static final interface constant, and it fixes the Accept
     * header for this call only. The leading slash in /users replaces any path in the base URL,
     * keeping only its scheme and host. Both query values are primitive ints, so they are always
     * sent; for example, getUsers(100, 30) requests /users?since=100&per_page=30.
     */
    @Headers({HEADER_API_VERSION})
    @GET("/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

    /**
     * 请求获取全部地址json数据
     */
    @GET
    Observable<ArrayList<ItemBean>> addressJson(@Url String string);

    /**
     * 请求获取经销商资料
     */
    @POST("sales/trader/app/selectInfo")
    Observable<BaseJson<BusinessDetails>> getBusinessDetails(@Body RequestBody requestBody);

    /**
     * 上班打卡后发起的地图获取周围客户定位信息
     */
    @POST("sales/trader/app/selectList")
    Observable<MerchantListInfo> getMerchantListInfo(@Body RequestBody requestBody);

    /**
     * 商家搜索
     *
     * @param requestBody post方法提交参数
     * @return 返回数据对象
     */
    @POST("sales/trader/app/selectList")
    Observable<MerchantListmInfo> getMerchantSeekList(@Body RequestBody requestBody);

    /**
     * 获取部门下拉数据
     *
     * @param requestBody post方法提交参数
     * @return 返回数据对象
     */
    @POST("sales/departments/app/tree")
    Observable<BaseJson<ArrayList<DepartmentList>>> getDepartmentSearchList(@Body RequestBody requestBody);

    /**
     * 获取部门下拉弹窗数据
     *
     * @param requestBody post方法提交参数
     * @return 返回数据对象
     */
    @POST("sales/departmentsEmps/app/tree")
    Observable<BaseJson<ArrayList<DepartmentList>>> getDepartmentSearchDialogList(@Body RequestBody requestBody);

    /**
     * 查询登录账号信息
     *
     * @param requestBody post方法提交参明
     * @return 返回数据对象
     */
    @POST("sales/employee/app/selectOneByLoginName")
    Observable<BaseJson<LoginInfo>> getLoginInfo(@Body RequestBody requestBody);

    /**
     * 获取验证码
     *
     * @param requestBody post方法提交参明
     * @return 返回数据对象
     */
    @POST("unlogin/sales/trader/immediatecode")
    Observable<BaseJson<AgencyOpenVCodeInfo>> getAgencyOpenVCodeInfo(@Body RequestBody requestBody);

    /**
     * 校验验证码
     *
     * @param requestBody post方法提交参明
     * @return 返回数据对象
     */
    @POST("unlogin/sms/varify")
    Observable<AgencyOpenVCodeVarifyInfo> getAgencyOpenVCodeVarifyInfo(@Body RequestBody requestBody);

    /**
     * 创建经销商
     *
     * @param requestBody post方法提交参明
     * @return 返回数据对象
     */
    @POST("unlogin/sales/trader/distributorRegister")
    Observable<AgencyOpenMessageInfo> getAgencyOpenMessageInfo(@Body RequestBody requestBody);

    /**
     * 获取首页按钮列表
     *
     * @param requestBody post方法提交参数
     * @return 返回数据对象
     */
    @POST("employee/login")
    Observable<BaseJson<HomeButtons>> getHome(@Body RequestBody requestBody);

    /**
     * 获取首页角标
     */
    @POST("sales/classresource/app/selectList")
    Observable<HomeFunctionInfo>getHomeFuncionInfo(@Body RequestBody requestBody);

    /**
     * 获取首页banner
     */
    @POST("sales/advertisement/app/selectAll")
    Observable<HomeBannerInfo>getHomeBannerInfo(@Body RequestBody requestBody);

    /**
     * 设置员工logo
     */
    @POST("sales/employee/app/updateLogo")
    Observable<BaseJson> getUpdateLogoInfo(@Body RequestBody requestBody);

    /**
     * 判断登录密码是否正确
     */
    @POST("employee/login")
    Observable<BaseJson<LogIn>> getVcodeLogin(@Body RequestBody requestBody);

    /**
     * 判断手机号是否为新
     */
    @POST("unlogin/employee/checkMobileNewAvailable")
    Observable<JudgePhoneInfo> getJudgePhoneInfo(@Body RequestBody requestBody);

    /**
     * 获取验证码
     */
    @POST("unlogin/sms/sendSingleWithDeviceInfo")
    Observable<BaseJson> getChangePwdVCode(@Body RequestBody requestBody);

    /**
     * 短信登录获取验证码
     */
    @POST("unlogin/sms/sendSingleWithDeviceInfo")
    Observable<SmsLoginVcode> getSmsLoginVcode(@Body RequestBody requestBody);

    /**
     * 短信登录校验验证码
     */
    @POST("unlogin/sms/varify")
    Observable<SmsLoginVcodeVarifyInfo> getSmsLoginVcodeVarifyInfo(@Body RequestBody requestBody);

    /**
     * 校验验证码
     *
     * @param requestBody post方法提交参明
     * @return 返回数据对象
     */
    @POST("unlogin/sms/varify")
    Observable<BaseJson> verifyCPVcodeInfo(@Body RequestBody requestBody);

    /**
     * 校验验证码
     */
    @POST("unlogin/sms/varify")
    Observable<BaseJson> getVerifyCPVcodeInfo(@Body RequestBody requestBody);

    /**
     * 修改密码
     */
    @POST("unlogin/employee/resetPwd")
    Observable<BaseJson> getNewPwdInfo(@Body RequestBody requestBody);

    /**
     * 注销接口
     * */
    @POST("employee/logout")
    Observable<BaseJson<LogOutInfo>> getLogOutInfo(@Body RequestBody requestBody);

    /**
     * 安卓端更新指定版本的app
     * */
    @POST("unlogin/appVersion/app/isUpdate")
    Observable<BaseJson<UpdateAppInfo>> getUpdateAppInfo(@Body RequestBody requestBody);

    /**
     * 签到打卡
     * */
    @POST("sales/clock/app/signOn")
    Observable<BaseJson<SignOn>> getSignOn(@Body RequestBody requestBody);

    /**
     * 签退打卡
     * */
    @POST("sales/clock/app/signOut")
    Observable<BaseJson<SignOut>> getSignOut(@Body RequestBody requestBody);

    /**
     *  判断是否打卡
     * */
    @POST("sales/clock/app/isSignOrSignOut")
    Observable<BaseJson<SignMap>> getSignMap(@Body RequestBody requestBody);

    /**
     * 登录
     * */
    @POST("employee/login")
    Observable<LogIn> getLogin(@Body RequestBody requestBody);

    /**
     * 员工缓存信息
     * */
    @POST("unlogin/sales/app/cacheInsert")
    Observable<BaseJson<SignOn>> getCacheInsert(@Body RequestBody requestBody);

    /**
     * 地图获取周围客户定位信息
     * */
    @POST("sales/trader/selectList")
    Observable<SelectMerchantInfo> getSelectMerchantInfo(@Body RequestBody requestBody);

    /**
     * 根据营业执照号获取K3客户信息
     * */
    @POST("trader/k3CustomerInfos/getByLicenseNum")
    Observable<BaseJson<ArrayList<ClientK3>>> getClientK3(@Body RequestBody requestBody);

    /**
     * 获取客户分组树
     * */
    @POST("unlogin/sales/customerGroup/listTree")
    Observable<BaseJson<ArrayList<ClientGroup>>> getClientGroup(@Body RequestBody requestBody);

    /**
     * 新建客户-获取客户等级
     * */
    @POST("sales/customerLevel/web/selectList")
    Observable<BaseJson<ArrayList<ClientGrade>>> getClientGrade(@Body RequestBody requestBody);

    /**
     * 获取销售助手-获取渠道类型
     * */
    @POST("sales/customerChannel/web/selectList")
    Observable<BaseJson<ArrayList<ChannelType>>> getChannelType(@Body RequestBody requestBody);

    /**
     * 获取销售助手-获取客户类型
     * */
    @POST("sales/takeDistributorRegister/prepare")
    Observable<BaseJson<ClientTypeInfo>> getClassClientInfo(@Body RequestBody requestBody);

    /**
     *  业务员--转交客户-获取大区列表
     * */
    @POST("sales/departments/report/tree")
    Observable<BaseJson<ArrayList<DepartmentList>>> getDepartmentSelect(@Body RequestBody requestBody);

    /**
     *  获取所有经销商
     * */
    @POST("unlogin/sales/customerGroup/listTree")
    Observable<BaseJson<List<ClassListInfo>>> getDealerListInfo(@Body RequestBody requestBody);

    /**
     *  业务员-获取经销商商品列表
     * */
    @POST("sales/dealer/app/selectDealerGoods")
    Observable<BaseJson<DealerGoodsInfo>> getDealerGoodsList(@Body RequestBody requestBody);

    /**
     *  业务员 配货单-经销商-获取客户列表
     * */
    @POST("sales/dealer/app/selectDealerCustomers")
    Observable<BaseJson<OptionMerchantInfo>> getDealerMerchantListInfoPage(@Body RequestBody requestBody);
    /**
     * 获取竞价商品分类列表
     * */
    @POST("trader/bid/sku/classifyList")
    Observable<JcFiltrateInfo> getJcFiltrateInfo(@Body RequestBody requestBody);

    /**
     *  获取商家列表
     * */
    @POST("sales/trader/app/selectListPage")
    Observable<BaseJson<OptionMerchantInfo>> getMerchantListInfoPage(@Body RequestBody requestBody);

    /**
     *  业务员，获取门店商家列表
     * */
    @POST("sales/trader/app/selectListPageCount")
    Observable<MerchantListPage> getMerchantListPageCount(@Body RequestBody requestBody);

    /**
     * 获取消息中心数据
     * */
    @POST("sales/message/app/selectList")
    Observable<BaseJson<MessageCenterInfo>> getMessageCenterInfo(@Body RequestBody requestBody);

    /**
     * app端立码申请资源
     * */
    @POST("sales/classresource/app/insert")
    Observable<BaseJson<LogIn>> getAppResourceAddInfo(@Body RequestBody requestBody);

    /**
     * 判断门店商家是否已经登陆
     * */
    @POST("unlogin/trader/seller/getStoreCodeCheckList")
    Observable<BaseJson<YYZZMessage>> getYYZZMessage(@Body RequestBody requestBody);

    /**
     * 根据选择的客户，获取客户区域信息
     * */
    @POST("sales/traderCusRegionConfig/app/selectInfo")
    Observable<BaseJson<ClientAreaList>> getClientAreaList(@Body RequestBody requestBody);

    /**
     * 更新商家拜访信息
     * */
    @POST("sales/managerbuyerMessage/app/update")
    Observable<BaseJson> upBussinessDetails(@Body RequestBody requestBody);

    /**
     * 获取商家的客户类型
     * */
    @POST("sales/traderCustomerConfig/app/selectInfo")
    Observable<BaseJson<ConfigInfo>> getConfigInfo(@Body RequestBody requestBody);

    /**
     * 下载文件
     * */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 获取文件大小
     * */
    @GET
    @Streaming
    Observable<ResponseBody> getFileSize(@Url String fileUrl);

    /**
     * 提交竞价
     * */
    @POST("trader/bid/submit")
    Observable<BaseJson> getBidInfo(@Body RequestBody requestBody);

    /**
     * 经销商竞价列表
     * */
    @POST("trader/bid/list/buyer")
    Observable<BaseJson<BidListInfo>> getBidListInfo(@Body RequestBody requestBody);

    /**
     * 经销商竞价列表详情
     * */
    @POST("trader/bid/detail/buyer")
    Observable<BaseJson<BidsDetailsInfo>> getBidsDetailsInfo(@Body RequestBody requestBody);

    /**
     * 更新绑定关系
     * */
    @POST("unlogin/sales/managerbuyer/update")
    Observable<BindNewRelationInfo> getBindNewRelationInfo(@Body RequestBody requestBody);

    /**
     * 经销商已参与的竞价列表
     * */
    @POST("trader/bid/list/my")
    Observable<BaseJson<CompetitiveBidsListInfo>> getCompetitiveBidsListInfo(@Body RequestBody requestBody);

    /**
     * 提交地址打卡轨迹坐标
     * */
    @POST("sales/clockTrack/app/updateStatus")
    Observable<BaseJson> upDataStatus(@Body RequestBody requestBody);

    /**
     * 轨迹详情
     */
    @POST("sales/clockTrack/app/selectDetails")
    Observable<BaseJson<TrackList>> getTruckList(@Body RequestBody requestBody);

    /**
     * 员工列表
     */
    @POST("sales/clockTrack/app/selectEmpList")
    Observable<BaseJson<EmploList>> getEmploList(@Body RequestBody requestBody);


    /**
     * 上传位置信息
     */
    @POST("sales/updateTraderInfo/app/update")
    Observable<BaseJson<TrackList>> uploadLocation(@Body RequestBody requestBody);

    /**
     * 响应登录后发起的轨迹图
     */
    @POST("employee/login")
    Observable<BaseJson<HomeInfo>> getHomeInfo(@Body RequestBody requestBody);

    /**
     * 判断是否负责人是
     * */
    @POST("sales/employee/app/selectLeaderUnderling")
    Observable<LeaderUnderling> getLeaderUnderling(@Body RequestBody requestBody);

    /**
     * 获取品牌列表
     */
    @POST("sales/traderbrand/app/select")
    Observable<BaseJson<ChooseBrands>> getBtandsList(@Body RequestBody requestBody);


    /**
     * 拜访流程，C端立码申请
     */
    @POST("employee/login")
    Observable<BaseJson<BaiFangInfo>> getBaiFangInfo(@Body RequestBody requestBody);

    /**
     * 拜访流程上传照片
     */
    @Multipart
    @POST("oss/ossUpload")
    Observable<UpLoadPhotoInfo> getUpLoadPhotoInfo(@Part("files\"; filename=\"image.jpg") RequestBody image);

    /**
     * 拜访流程上传照片
     */
    @Multipart
    @POST("oss/ossUpload")
    Observable<UpLoadPhotoInfo> getUpLoadPhotoInfo(@Part("files\"; filename=\"image.jpg") RequestBody image, @Query("watermarkParam") String watermarkParam);

    /**
     *  登录
     * */
    @POST("employee/login")
    Observable<BaseJson<AgencyOpenPwdInfo>> getAgencyOpenPwdInfo(@Body RequestBody requestBody);

    /**
     *  校验短信验证码
     * */
    @POST("sales/sms/app/valid")
    Observable<AgencyOpenVCodeVarifyInfo> getAgencyOpenVCodeValidInfo(@Body RequestBody requestBody);

    /**
     * 行政区获取接口
     * */
    @POST("sales/trader/app/selectDistrict")
    Observable<BaseJson<ArrayList<AdministrativeRegionInfo>>> getAdministrativeRegion(@Body RequestBody requestBody);

    /* -----------------立码--------------------------*/

    /**
     *  商家监测按手机号查询是否可以使用快速下单
     * */
    @POST("sales/trader/app/buyerCount")
    Observable<MerchantMapCount> getMerchantBuyerCount(@Body RequestBody requestBody);

    /**
     *  商家在业务员App中的注册地址
     * */
    @POST("sales/trader/app/factoryRegister")
    Observable<MerchantInsertInfo> getMerchantInsertInfo(@Body RequestBody requestBody);

    /* -----------------立码--------------------------*/

    /**
     *  更改购物车商品数量
     * */
    @POST("sales/cart/app/update")
    Observable<BaseJson<CartUpdata>> updataCartNum(@Body RequestBody requestBody);

    /**
     *  删除购物车商品数量
     * */
    @POST("sales/cart/app/delete")
    Observable<BaseJson<CartDelete>> getDeleteCart(@Body RequestBody requestBody);

    /**
     *  购物车请求商品接口
     * */
    @POST("sales/cart/app/selectList")
    Observable<CartList> getCartList(@Body RequestBody requestBody);

    /**
     *  获取商品列表
     * */
    @POST("sales/skuMulti/app/search")
    Observable<BaseJson<GoodsList>> getGoodsList(@Body RequestBody requestBody);

    /**
     *  获取商品详情
     * */
    @POST("sales/sku/app/selectinfo")
    Observable<BaseJson<GoodsDteails>> getGoodsDetails(@Body RequestBody requestBody);

    /**
     *  通知发货
     * */
    @POST("order/deliveryItem/add")
    Observable<BaseJson> getInformShippingInfo(@Body RequestBody requestBody);

    /**
     *  商品加入购物车接口
     * */
    @POST("sales/cart/app/insert")
    Observable<BaseJson<InsertCart>> getInsertCart(@Body RequestBody requestBody);


    /**
     *  新建订单
     * */
    @POST("sales/order/app/insert")
    Observable<NewOrderInfo> getNewOrderInfo(@Body RequestBody requestBody);

    /**
     *  订单列表请求接口
     * */
    @POST("anon/order/preOrder/query")
    Observable<BaseJson<OrderList>> getOrderList(@Body RequestBody requestBody);

    /**
     *  订单详情
     * */
    @POST("sales/anon/parentOrder/detail/info")
    Observable<BaseJson<OrderDetails>> getOrderDetails(@Body RequestBody requestBody);

    /**
     *  计算订单运费
     * */
    @POST("anon/order/freight/calculate")
    Observable<BaseJson<String>> getOrderFreightCalculate(@Body RequestBody requestBody);

    /**
     *  订单拆单列表
     * */
    @POST("order/orderitem/list")
    Observable<SplitShipmentCodInfo> getSplitShipmentCodInfo(@Body RequestBody requestBody);

    /**
     *  获取优惠信息
     * */
    @POST("sales/order/gift/query")
    Observable<BaseJson<GiftInfo>> getGiftListInfo(@Body RequestBody requestBody);

    /**
     *  获取拆单历史记录
     * */
    @POST("sales/deliveryItem/all/page")
    Observable<BaseJson<NewSplitmentHistoryInfo>> getNewSplitmentHistoryInfo(@Body RequestBody requestBody);

    /**
     *  订单列表
     * */
    @POST("sales/order/app/selectListPage")
    Observable<MyOrderList> getMyOrderList(@Body RequestBody requestBody);

    /**
     * 从账户上支付
     */
    @POST("sales/orderPrePay/web/selectInfo")
    Observable<BaseJson<PayInfo>> getPayInfo(@Body RequestBody requestBody);

    /**
     * 支付接口
     */
    @POST("sales/orderPrePay/web/selectInfo")
    Observable<PayAccountPeriod>getPayAccountPeriod(@Body RequestBody requestBody);

    /**
     * 主动确认收货
     */
    @POST("sales/orderShip/app/confirm")
    Observable<BaseJson>confirmReceipt(@Body RequestBody requestBody);


    /**
     * 二次修改订单信息
     */
    @POST("order/remarkForModify/update")
    Observable<BaseJson>setRemark(@Body RequestBody requestBody);

    /**
     * 取消订单
     */
    @POST("sales/order/web/cancle")
    Observable<BaseJson<OrderCancel>>getOrderCancel(@Body RequestBody requestBody);

    /**
     * 上传汇款凭证
     */
    @POST("sales/orderRemittance/app/insert")
    Observable<BaseJson<UpLoadProof>>upLoadProof(@Body RequestBody requestBody);

    /**
     * 立即下单前获取地址
     */
    @POST("sales/order/app/preSelect")
    Observable<BaseJson<OrderList>> getOrderListandAddress(@Body RequestBody requestBody);

    /**
     * 校验地址是否有效
     */
    @POST("sales/order/addCheck/addr")
    Observable<BaseJson>orderCheckAddress(@Body RequestBody requestBody);

    /**
     * 再次下单
     */
    @POST("sales/cart/app/batchInsert")
    Observable<BaseJson>getAgainOrder(@Body RequestBody requestBody);
    /**
     * 经销商业务员-货到付款
     */
    @POST("anon/order/cod/pay")
    Observable<BaseJson>getCodPayInfo(@Body RequestBody requestBody);
    /**
     * 经销商业务员-获取街道地址
     */
    @POST("trader/district/needStreetAddress")
    Observable<BaseJson<List<Town>>>getTown(@Body RequestBody requestBody);
    /**
     * 经销商业务员-获取三级地址
     */
    @POST("unlogin/trader/district/selectStreetInfoList")
    Observable<LevelFAddressInfo>getLevelFAddressInfo(@Body RequestBody requestBody);
    /**
     * 经销商业务员-订单提交时修改地址
     */
    @POST("trader/address/setStreetAddress")
    Observable<BaseJson>setTown(@Body RequestBody requestBody);

    /**
     * 经销商业务员-立即下单
     */
    @POST("anon/order/hotel/pay")
    Observable<BaseJson<HotelAccountPeriodInfo>>getAffirmPayAccountPeriod(@Body RequestBody requestBody);
    /**
     * 经销商业务员-获取经销商银行账户
     */
    @POST("trader/findSellerBankInfoList/select")
    Observable<BaseJson<ArrayList<GetBankCartList>>>getBankCartList(@Body RequestBody requestBody);

    /**
     *  经销商业务员 配货单-上传图片
     */
    @Multipart
    @POST("oss/ossUpload")
    Observable<UpLoadPhotoInfo> getUpLoadFile( @PartMap Map<String, RequestBody> params);

    /**
     * 经销商-获取商品列表
     */
    @POST("sales/sku/app/search")
    Observable<BaseJson<SalesReturnGoodsUnrelatedBase>>getSalesReturnGoodsUnrelatedList(@Body RequestBody requestBody);

    /**
     * 经销商-售后获取服務單l列表
     */
    @POST("sales/order/serviceAfterSales/query")
    Observable<BaseJson<SalesReturnListBase>>getSalesReturnList(@Body RequestBody requestBody);

    /**
     * 经销商-售后服务单详情
     */
    @POST("sales/order/serviceAfterSales/info")
    Observable<BaseJson<SalesReturnDetails>>requestSalesReturnDetails(@Body RequestBody requestBody);

    /**
     * 经销商-售后获取收货地址列表
     */
    @POST("sales/order/deliveryAddress/selectList")
    Observable<BaseJson<ArrayList<SalesReturnAddress>>>getSalesReturnAddress(@Body RequestBody requestBody);

    /**
     * 经销商-获取赠品列表
     */
    @POST("sales/order/gift/query")
    Observable<BaseJson<SalesReturnGiftUnrelatedBase>>getSalesReturnGiftUnrelatedList(@Body RequestBody requestBody);

    /**
     * 经销商-售后选择客户列表
     */
    @POST("sales/trader/app/selectListPage")
    Observable<BaseJson<SalesReturnSelectClientBase>>getSalesReturnSelectClientList(@Body RequestBody requestBody);
    /**
     * 经销商-生成售后订单
     */
    @POST("sales/order/serviceAfterSales/insert")
    Observable<BaseJson>getSalesReturnRequest(@Body RequestBody requestBody);
    /**
     * 经销商-编辑售后订单
     */
    @POST("sales/order/serviceAfterSales/update")
    Observable<BaseJson>getSalesReturnUpdateRequest(@Body RequestBody requestBody);
    /**
     * 经销商-原单退货请求
     */
    @POST("sales/order/serviceAfterSales/preCreate")
    Observable<BaseJson<OriginalOrderReturnInfo>>originalOrderReturn(@Body RequestBody requestBody);
    /**
     * 经销商-取消服务单
     */
    @POST("sales/order/serviceAfterSales/cancel")
    Observable<BaseJson>salesReturnCancel(@Body RequestBody requestBody);
    /**
     * 经销商-售后按钮显示列表
     */
    @POST("sales/order/serviceAfterSales/channel")
    Observable<BaseJson<SalesReturnButtonVisible>>getSalesReturnButtonVisible(@Body RequestBody requestBody);

    /**
     * 经销商-配货单获取业务员列表
     */
    @POST("sales/sicTeam/manager/list")
    Observable<BaseJson<ArrayList<CartSalesEmployee>>>getCartSalesEmployee(@Body RequestBody requestBody);
    /**
     * 经销商-立即下单按钮是否显示
     */
    @POST("sales/sic/isOpen")
    Observable<BaseJson<CartSellButtonVisible>>getCartSellButtonVisible(@Body RequestBody requestBody);
    /**
     * 经销商-业务员购物车
     */
    @POST("sales/sic/cart/insert")
    Observable<BaseJson<InsertCart>>insertCartSellCart(@Body RequestBody requestBody);
    /**
     * 经销商-业务员获取购物车功能
     */
    @POST("sales/sic/resource/list")
    Observable<BaseJson<ArrayList<CartSellFunction>>>getCartSellFunction(@Body RequestBody requestBody);

    /**
     * 经销商-立即下单请求购物车列表
     */
    @POST("sales/sic/cart/list")
    Observable<CartList> getCartSellCartList(@Body RequestBody requestBody);

    /**
     * 经销商-立即下单请求商品列表
     */
    @POST("sales/sic/goodsSearch")
    Observable<BaseJson<GoodsList>> requestCartSellGoodsList(@Body RequestBody requestBody);

    /**
     * 经销商-立即下单获取商品详情
     */
    @POST("sales/sic/goodsSkuInfoDetail")
    Observable<BaseJson<GoodsDteails>> getGoodsCartSellDetails(@Body RequestBody requestBody);

    /**
     * 经销商-立即下单更新购物车数量
     */
    @POST("sales/sic/cart/update")
    Observable<BaseJson<InsertCart>> updateCartSellCart(@Body RequestBody requestBody);

    /**
     * 经销商-立即下单获取订单确认界面列表
     */
    @POST("sales/sic/app/order/preSelect")
    Observable<BaseJson<OrderList>> getOrderCartSell(@Body RequestBody requestBody);

    /**
     * 经销商-立即下单删除购物车请求
     */
    @POST("sales/cart/app/deleteByOperator")
    Observable<BaseJson<DeleteByOperatorInfo>> getDeleteByOperatorInfo(@Body RequestBody requestBody);

    /**
     * 经销商-立即下单新建订单
     */
    @POST("sales/sic/app/order/add")
    Observable<NewOrderInfo> newOrderCartSell(@Body RequestBody requestBody);

    /**
     * 经销商-查看付款，银行
     */
    @POST("sales/bankTypeSet/query")
    Observable<BaseJson<ArrayList<BankInfoData>>> bankInfoListQuery(@Body RequestBody requestBody);

    /**
     * 经销商-查看付款，查询账号
     */
    @POST("sales/buyerPaymentBankInfo/page")
    Observable<BaseJson<PaymentInforData>> buyerPaymentBankInfoList(@Body RequestBody requestBody);
    /**
     * 客户转商家
     */
    @POST("trader/clientTraderType/update")
    Observable<BaseJson>changToHotel(@Body RequestBody requestBody);
    /**
     * 检验起订量
     */
    @POST("cloud/cart/app/checkMinimunmoq")
    Observable<BaseJson<String>>checkGoods(@Body RequestBody requestBody);

    /**
     * 客户升级
     */
    @POST("trader/traderUpgrade/update")
    Observable<BaseJson<UpgradeUserInfo>>getUpgradeUserInfo(@Body RequestBody requestBody);

    /* -------------------------在线支付-------------------------*/

    /**
     * 查看拆单网关单号
     */
    @POST("payCenter/payGateway/selectBySn")
    Observable<BaseJson<OrderBigPayInfo>>selectOrderPayInfBySn(@Body RequestBody requestBody);
    /**
     * 大额在线支付
     */
    @POST("sales/order/large/pay")
    Observable<BaseJson<OnLineLargePayResultInfo>>orderLargePay(@Body RequestBody requestBody);

    /**
     * 在线支付
     */
    @POST("order/order/online/pay")
    Observable<BaseJson<OrderOnlinePayInfo>>orderOnlinePay(@Body RequestBody requestBody);

    /**
     * 修改支付网关信息
     */
    @POST("payCenter/payGateway/payment/update")
    Observable<BaseJson<BaseInfo>>orderBigPaymentUpdate(@Body RequestBody requestBody);

    /**
     * 获取信用订单支付结果
     */
    @POST("cloud/order/app/get")
    Observable<BaseJson<CreditResultInfo>>getCreditResultInfo(@Body RequestBody requestBody);
    /**
     * 信用支付验证码
     */
    @POST("unlogin/sms/sendSingleWithDeviceInfo")
    Observable<BaseJson<Integer>>getCreditPayCode(@Body RequestBody requestBody);

    /**
     * 获取线上大额支付结果
     */
    @POST("payCenter/largePay/continuePay")
    Observable<BaseJson<OnLineLargePayResultInfo>>getPayResult(@Body RequestBody requestBody);
    /**
     * 查询订单支付状态
     */
    @POST("order/payStatus/query")
    Observable<BaseJson<SuccOrdersInfo>>getSuccOrdersInfo(@Body RequestBody requestBody);
    /**
     * 获取收银台信息
     */
    @POST("cloud/pay/app/paymentDesk")
    Observable<BaseJson<PaymentDesk>>getPaymentDesk(@Body RequestBody requestBody);
    /**
     * 其他方式支付
     */
    @POST("sales/order/paySeparately/update")
    Observable<PayOtherWayInfo>payOtherWay(@Body RequestBody requestBody);

    /* -------------------------在线支付-------------------------*/

    /**
     * 获取个人信息数据
     */
    @POST("foundation/employee/selectOneByMobile")
    Observable<BaseJson<PersonalData>>getPersonalData(@Body RequestBody requestBody);

    /**
     * 获取销售助手获取前三的数据
     */
    @POST("sales/resource/app/selectList")
    Observable<HomeFunctionInfo>getRecommendFuncionInfo(@Body RequestBody requestBody);
}
