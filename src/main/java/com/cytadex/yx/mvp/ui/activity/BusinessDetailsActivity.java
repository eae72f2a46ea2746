/*
 * Shows one customer's details: contact fields, address, grade, licence and shop photos, order and
 * visit statistics per period, and a list of contract files. initData makes the two edit texts
 * read-only, reads the intent extras and calls getData, which sends a config request and a details
 * request through the presenter. The View callbacks getConfigSucc and setDate receive the results,
 * in either order, and both call setPhotoVisible because the photo row needs both detail and
 * configInfo. getConfigSucc then asks for channel types and client grades, which are stored in
 * businessDetailBean for the modify screen. Location picks and edits come back through
 * onActivityResult or the event bus and either reverse-geocode the new point or reload the
 * details.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.di.component.DaggerBusinessDetailsComponent;
import com.cytadex.yx.di.module.BusinessDetailsModule;
import com.cytadex.yx.mvp.contract.BusinessDetailsContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.BusinessDetailsInfo;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ConfigInfo;
import com.cytadex.yx.mvp.model.entity.DownloadFileInfo;
import com.cytadex.yx.mvp.presenter.BusinessDetailsPresenter;
import com.cytadex.yx.mvp.ui.function.DownloadFileHelper;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.FileSizeUtil;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.bean.Bean;
import com.cytadex.yx.utils.bean.LocationInfo;
import com.cytadex.yx.utils.location.LocationUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements the contract's View so the injected presenter can push results into these widgets;
 * mPresenter is set by the Dagger injection in setupActivityComponent.
 */
public class BusinessDetailsActivity extends BaseActivity<BusinessDetailsPresenter> implements BusinessDetailsContract.View {

    /**
     * Views bound by ButterKnife from act_business_details; the first code that touches them is
     * initData.
     */
    @BindView(R.id.toolbar_back1)
    AutoRelativeLayout toolbarBack1;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_shop_address_des)
    TextView tvShopAddressDes;
    @BindView(R.id.et_display_area)
    EditText etDisplayArea;
    @BindView(R.id.rl_channel_type)
    RelativeLayout rlChannelType;
    @BindView(R.id.tv_channel_type)
    TextView tvChannelType;
    @BindView(R.id.iv_channel_type)
    ImageView ivChannelType;
    @BindView(R.id.rl_client_grade)
    RelativeLayout rlClientGrade;
    @BindView(R.id.tv_client_grade)
    TextView tvClientGrade;
    @BindView(R.id.iv_client_grade)
    ImageView ivClientGrade;
    @BindView(R.id.rl_client_area)
    RelativeLayout rlClientArea;
    @BindView(R.id.tv_client_areas)
    TextView tvClientAreas;
    @BindView(R.id.iv_client_area)
    ImageView ivClientArea;
    @BindView(R.id.rl_sell_brand)
    RelativeLayout rlSellBrand;
    @BindView(R.id.tv_sell_brands)
    TextView tvSellBrands;
    @BindView(R.id.iv_sell_brands)
    ImageView ivSellBrands;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.sv_scrollview)
    ScrollView svScrollview;
    /**
     * Holds the single licence thumbnail added by initllBusinessLicensePhone; it is emptied on
     * each setDate.
     */
    @BindView(R.id.ll_business_License_phone)
    LinearLayout llBusinessLicensePhone;
    @BindView(R.id.client_grade_des)
    TextView clientGradeDes;
    @BindView(R.id.tv_buin_name)
    TextView tvBuinName;
    @BindView(R.id.tv_linkmen_name)
    TextView tvLinkmenName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_client_type)
    TextView tvClientType;
    @BindView(R.id.tv_buin_address)
    TextView tvBuinAddress;
    @BindView(R.id.iv_buin_location)
    ImageView ivBuinLocation;
    @BindView(R.id.tv_business_License_number)
    TextView tvBusinessLicenseNumber;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    /**
     * Row around the shop photos, shown or hidden by setPhotoVisible from the accountSource and
     * shopsign values.
     */
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    /**
     * The three period tabs work as a selector: the disabled tab is the chosen one, and
     * onViewClicked enables the other two.
     */
    @BindView(R.id.tv_lastmonth)
    TextView tvLastmonth;
    @BindView(R.id.tv_this_month)
    TextView tvThisMonth;
    @BindView(R.id.tv_all_month)
    TextView tvAllMonth;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.order_finish)
    TextView orderFinish;
    @BindView(R.id.order_all_money)
    TextView orderAllMoney;
    @BindView(R.id.tv_baifang_count)
    TextView tvBaifangCount;
    @BindView(R.id.tv_buines_sure)
    TextView tvBuinesSure;
    /**
     * Contract files for this customer, bound in initContract; it is shown when
     * changeToContract(true) runs.
     */
    @BindView(R.id.rv_contract_list)
    RecyclerView rvContractList;
    /**
     * Underline markers for the two tabs; they switch between VISIBLE and INVISIBLE so the tab bar
     * keeps its layout space.
     */
    @BindView(R.id.v_company_details)
    View vCompanyDetails;
    @BindView(R.id.v_contract)
    View vContract;
    @BindView(R.id.rl_company_details_content)
    RelativeLayout rlCompanyDetailsContent;
    @BindView(R.id.rl_contract_list)
    RelativeLayout rlContractList;
    @BindView(R.id.tv_contract_empty)
    TextView tvContractEmpty;
    /**
     * Channel types and client grades as received from the presenter; the same responses are also
     * kept in businessDetailBean.
     */
    List<ChannelType> data_chennel;
    List<ClientGrade> data_client;

    /**
     * Cleared once a valid location has arrived, from either the location screen result or the
     * event bus.
     */
    boolean isJumpLocation = true;
    /**
     * Record id from the intent, forwarded to the upgrade screen; getData reads the same extra
     * again.
     */
    private String id;

    /**
     * Progress dialog created on the first showLoading, reused afterwards, and released in
     * onDestroy.
     */
    SweetAlertDialog pDialog;
    /**
     * Null until setDate runs; the location click checks it, but other readers such as showEdit
     * and onActivityResult assume it is set.
     */
    BusinessDetails detail;
    /**
     * Shared request parameters; getData puts traderId, so config, channel type and client grade
     * requests all send the same map.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Parcel handed to the modify screen; it collects sellerId from initData, detail from setDate,
     * and the channel-type and client-grade responses.
     */
    Bean.BusinessDetailBean businessDetailBean = new Bean.BusinessDetailBean();
    @BindView(R.id.ll_shope_photo)
    LinearLayout llShopePhoto;

    /**
     * Original key listeners of the two edit texts, kept so they can be made read-only with a null
     * listener and editable again in showEdit.
     */
    private KeyListener keyListener, keyListener1;
    /**
     * Brand ids of the current customer, rebuilt by initAddMessage in the same order as the
     * comma-joined brand names.
     */
    ArrayList<String> listId;
    StringBuilder sellBrands;
    /**
     * Config switches from getConfigSucc: a null value hides the matching row (channel, grade,
     * area, brand); any non-null value shows it.
     */
    private Integer channel;
    private Integer level;
    private Integer district;
    private Integer brand;
    private ConfigInfo configInfo;
    /**
     * Created on the first non-empty contract list and reused for size queries and downloads
     * afterwards.
     */
    DownloadFileHelper downloadFileHelper;
    /**
     * Reused list behind the contract adapter; it is cleared and refilled on each details load.
     */
    ArrayList<DownloadFileInfo> downloadFileInfos = new ArrayList<>();
    private BaseQuickAdapter<DownloadFileInfo,BaseViewHolder> adapter;

    /**
     * Builds the Dagger component with this activity as the View and injects the presenter into
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessDetailsComponent
                .builder()
                .appComponent(appComponent)
                .businessDetailsModule(new BusinessDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_business_details;
    }

    /**
     * Runs after the layout is bound, so the views are ready; the requests in getData need the
     * sellerId and id extras read just before.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listeners must be saved before they are replaced with null, or showEdit would have
        // nothing to restore.
        keyListener = etDisplayArea.getKeyListener();
        keyListener1 = etRemarks.getKeyListener();
        etDisplayArea.setKeyListener(null);
        etRemarks.setKeyListener(null);
        businessDetailBean.sellerId = getIntent().getStringExtra("sellerId");
        id = getIntent().getStringExtra("id");
        getData();
    }

    //获取信息
    void getData() {
        showLoading();
        // put replaces the previous traderId, so repeated calls through backModifyData do not grow
        // the map.
        hashMap.put("traderId", SPManage.getLoginInfo(this).traderId);
        mPresenter.getConfigInfo(hashMap);
        mPresenter.getBusinessDetails(getIntent().getStringExtra("id"));
    }

    /**
     * Handles tab switching, back, the location icon, the modify button and the three statistics
     * periods.
     */
    @OnClick({R.id.iv_buin_location, R.id.tv_buines_sure, R.id.toolbar_back1, R.id.tv_this_month, R.id.tv_all_month, R.id.tv_lastmonth, R.id.rl_company_details,R.id.rl_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_company_details:
                changeToContract(false);
                break;
            case R.id.rl_contract:
                changeToContract(true);
                break;
            case R.id.toolbar_back1:
                Intent intent = new Intent();
                intent.putExtra("change", true);
                // Back from the toolbar and the hardware back key both return result code 987 with
                // change=true before finishing.
                setResult(987, intent);
                killMyself();
                break;
            case R.id.iv_buin_location:
                if (detail != null) {
                    // A location counts as valid only when both values are present, positive and
                    // different; for example 30.5 and 114.3 opens the map, while 0 and 0 or two
                    // equal values open the location picker instead.
                    if (detail.latitude != null && detail.longitude != null && detail.latitude > 0 && detail.longitude > 0 && detail.latitude - detail.longitude != 0) {
                        intent = new Intent(this, MapLookAct.class);
                        intent.putExtra("pageType", "MapLookAct");
                        intent.putExtra("latitude", detail.latitude);
                        intent.putExtra("longitude", detail.longitude);
                        startActivity(intent);
                    } else { //没经纬度跳转获取经纬度的页面
                        intent = new Intent(this, ManageLocationAct.class);
                        intent.putExtra("pageType", "BusinessDetailsActivity");
                        // The picker is given the buyer id as a String and answers through
                        // onActivityResult with MANAGE_LOCATION_CODE.
                        intent.putExtra("id", "" + detail.buyerId);
                        startActivityForResult(intent, MANAGE_LOCATION_CODE);
                    }
                }
                break;
            case R.id.tv_buines_sure:  //修改客户信息
                intent = new Intent(this, BusinessDetailModiAct.class);
                // configInfo is whatever getConfigSucc stored; before that answer it is still
                // null.
                intent.putExtra("businessDetailBean", businessDetailBean);
                intent.putExtra("configInfo", configInfo);
                startActivityForResult(intent, code_business_modify);
                break;
            // Period indices used with the presenter: 0 is this month, 1 is last month, 2 is all
            // time.
            case R.id.tv_this_month:
                tvLastmonth.setEnabled(true);
                tvThisMonth.setEnabled(false);
                tvAllMonth.setEnabled(true);
                if(mPresenter.getBusinessDetailsInfo(0) != null){
                    tvOrderCount.setText(mPresenter.getBusinessDetailsInfo(0).orderNumCount.toString());
                    orderFinish.setText(mPresenter.getBusinessDetailsInfo(0).orderCompleteNumCount.toString());
                    // The money value is concatenated to an empty string so a numeric field can be
                    // shown as text.
                    orderAllMoney.setText(""+mPresenter.getBusinessDetailsInfo(0).orderMoneyCount);
                    tvBaifangCount.setText(mPresenter.getBusinessDetailsInfo(0).visitNumCount.toString());
                }
                break;
            case R.id.tv_all_month:
                tvLastmonth.setEnabled(true);
                tvThisMonth.setEnabled(true);
                tvAllMonth.setEnabled(false);
                if(mPresenter.getBusinessDetailsInfo(0) != null){
                    tvOrderCount.setText(mPresenter.getBusinessDetailsInfo(2).orderNumCount.toString());
                    orderFinish.setText(mPresenter.getBusinessDetailsInfo(2).orderCompleteNumCount.toString());
                    orderAllMoney.setText(""+mPresenter.getBusinessDetailsInfo(2).orderMoneyCount);
                    tvBaifangCount.setText(mPresenter.getBusinessDetailsInfo(2).visitNumCount.toString());
                }
                break;
            case R.id.tv_lastmonth:
                tvLastmonth.setEnabled(false);
                tvThisMonth.setEnabled(true);
                tvAllMonth.setEnabled(true);
                if(mPresenter.getBusinessDetailsInfo(0) != null){
                    tvOrderCount.setText(mPresenter.getBusinessDetailsInfo(1).orderNumCount.toString());
                    orderFinish.setText(mPresenter.getBusinessDetailsInfo(1).orderCompleteNumCount.toString());
                    orderAllMoney.setText(""+mPresenter.getBusinessDetailsInfo(1).orderMoneyCount);
                    tvBaifangCount.setText(mPresenter.getBusinessDetailsInfo(1).visitNumCount.toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The inactive underline is INVISIBLE so the tab bar keeps its width, while the inactive
     * content panel is GONE so it takes no space.
     */
    private void changeToContract(boolean type) {//false 显示详情 true 显示合同
        if(type){
            vCompanyDetails.setVisibility(View.INVISIBLE);
            vContract.setVisibility(View.VISIBLE);
            rlCompanyDetailsContent.setVisibility(View.GONE);
            rlContractList.setVisibility(View.VISIBLE);
        }else{
            vCompanyDetails.setVisibility(View.VISIBLE);
            vContract.setVisibility(View.INVISIBLE);
            rlCompanyDetailsContent.setVisibility(View.VISIBLE);
            rlContractList.setVisibility(View.GONE);
        }
    }

    //设置为可编辑状态
    private void showEdit() {
        ivClientGrade.setVisibility(View.VISIBLE);
        ivSellBrands.setVisibility(View.VISIBLE);
        ivClientArea.setVisibility(View.VISIBLE);
        etDisplayArea.setKeyListener(keyListener);
        etRemarks.setKeyListener(keyListener1);

        //经销商不显示渠道类型
        if (StringUtil.isIntEqual(1, detail.cType)) {
            rlChannelType.setVisibility(View.GONE);
        } else {
            if (channel != null) {
                tvChannelType.setEnabled(true);
                shownoemelText(tvChannelType);
            } else {
                rlChannelType.setVisibility(View.GONE);
            }
        }
        //判断等级
        if (level != null) {
            ivClientGrade.setVisibility(View.VISIBLE);
            tvClientGrade.setEnabled(true);
            shownoemelText(tvClientGrade);
        } else {
            rlClientGrade.setVisibility(View.GONE);
        }

        //判断所属区域
        if (district == null) {
            rlClientArea.setVisibility(View.GONE);
        } else {
            tvClientAreas.setEnabled(true);
            ivClientArea.setVisibility(View.VISIBLE);
            shownoemelText(tvClientAreas);
        }
        //所售品牌
        if (brand == null) {
            rlSellBrand.setVisibility(View.GONE);
        } else {
            tvSellBrands.setEnabled(true);
            ivSellBrands.setVisibility(View.VISIBLE);
            shownoemelText(tvSellBrands);
        }
    }

    /**
     * 设置光标
     */
    private void setText() {
        setSendText(etDisplayArea, etDisplayArea.getText().toString());
        setSendText(etRemarks, etRemarks.getText().toString());

        etDisplayArea.requestFocus();
        etDisplayArea.setSelection(etDisplayArea.getText().length());
        etRemarks.setSelection(etRemarks.getText().length());
    }

    /**
     * Colours the text blue and swaps the empty placeholder for the prompt text; other text is set
     * again unchanged.
     */
    private void shownoemelText(TextView mText) {
        mText.setTextColor(getResources().getColor(R.color.blue_00aaee));
        if (mText.getText().toString().equals("暂无")) {
            mText.setText("请选择");
        } else {
            mText.setText(mText.getText().toString());
        }
    }

    //设置非空
    private void setSendText(TextView mText, String date) {
        if (date.equals("暂无")) {
            mText.setText("");
        } else {
            mText.setText(date);
        }
    }


    /**
     * Request codes that tell the two startActivityForResult calls apart in onActivityResult.
     */
    private final int MANAGE_LOCATION_CODE = 10001;
    private final int code_business_modify = 10002;

    /**
     * The back key sets the same result as the toolbar button and finishes, and the event is still
     * passed on to super afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("change", true);
            setResult(987, intent);
            killMyself();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills every read-only field from the returned details and keeps them for the modify screen;
     * it runs again on each reload.
     */
    @Override
    public void setDate(BaseJson<BusinessDetails> info) {
        detail = info.getData();
        businessDetailBean.detail = detail;
        // A null storeName leaves the previous name on screen.
        if(detail.storeName != null){
            tvBuinName.setText(detail.storeName);
        }
        tvLinkmenName.setText(detail.linkname);
        tvPhoneNumber.setText(detail.tel);
        tvClientType.setText(detail.cType == 1 ? "经销商" : "终端");
        // The address is the plain concatenation of province, city, region, street and the extra
        // address part, with no separators.
        tvBuinAddress.setText(detail.provinceName + detail.cityName + detail.regionName + detail.streetName + detail.attr);
        if (detail.latitude != null && detail.longitude != null && !TextUtils.equals("" + detail.latitude, "" + detail.longitude)) {
            LatLng point = new LatLng(detail.latitude, detail.longitude);
        }
        tvBusinessLicenseNumber.setText(detail.licenseNum);
        // initAddMessage needs detail set first; setPhotoVisible draws only when configInfo has
        // also arrived.
        showBuyerGrade(detail.levelName);
        initllBusinessLicensePhone(info);
        setPhotoVisible();
        showThisMonth(detail.thisMonth);
        initAddMessage();
        setUpdate(info.getData().accountSource);
        initContractDate(detail.ccontracts);
    }

    /**
     * With no contracts only the empty-list text is made visible; otherwise each URL is wrapped,
     * its size is requested, and the list is bound, for example two URLs give two entries and two
     * size requests.
     */
    private void initContractDate(ArrayList<String> data) {
        if(data.size() == 0){
            tvContractEmpty.setVisibility(View.VISIBLE);
        }else{
            if(downloadFileHelper == null){
                downloadFileHelper = new DownloadFileHelper(this);
            }
            // Each URL is wrapped, its size is requested, and then the list is bound. Rows show
            // whatever size is known at bind time. A reload lists the contracts anew.
            downloadFileInfos.clear();
            for (String item:data) {
                downloadFileInfos.add(new DownloadFileInfo(item));
            }
            for (DownloadFileInfo info:downloadFileInfos) {
                downloadFileHelper.getFileSize(info.url, info);
            }
            initContract(downloadFileInfos);
        }

    }

    /**
     * Builds a new adapter over the shared list on each call; each row shows name and formatted
     * size and handles its own preview tap.
     */
    public void initContract(ArrayList<DownloadFileInfo> data){
        rvContractList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<DownloadFileInfo, BaseViewHolder>(R.layout.item_business_details_contratct,data) {
            @Override
            protected void convert(BaseViewHolder helper, DownloadFileInfo item) {
                helper.setText(R.id.tv_name,item.name);
                helper.setText(R.id.tv_size, FileSizeUtil.FormetFileSize(item.size));
                helper.getView(R.id.tv_preview).setOnClickListener(v -> {
                    // The check is case-sensitive on the URL end, so ".../a.png" opens the image
                    // viewer while ".../a.PNG" or ".../a.pdf" goes through download and the file
                    // reader.
                    if(item.url.endsWith("jpg") || item.url.endsWith("png") || item.url.endsWith("jpeg") || item.url.endsWith("bmp")){
                        goToPreview(item.url);
                    }else{
                        downloadFileHelper.downloadFile(item, success -> {
                            if(success){
                                // Moving the item through Observable.just onto the main thread
                                // makes lookWordDoc run there, whatever thread calls the download
                                // callback.
                                Observable.just(item).observeOn(AndroidSchedulers.mainThread()).subscribe(info->{
                                    lookWordDoc(info);
                                });
                            }
                        });
                    }
                });
            }
        };
        rvContractList.setAdapter(adapter);

    }

    /**
     * Opens the full-screen viewer with the remote image URL; nothing is downloaded for images.
     */
    private void goToPreview(String url) {
        Intent intent = new Intent(this, AllScreenImageActivity.class);
        intent.putExtra("image", url);
        startActivity(intent);
    }

    /**
     * Opens the downloaded local file with the Tencent X5 file reader using the fixed style and
     * local options; the value returned to the callback is ignored.
     */
    public void lookWordDoc(DownloadFileInfo info) {
        HashMap<String,String> map = new HashMap<>();
        map.put("style", "1");
        map.put("local", "true");
        QbSdk.openFileReader(this, info.path, map, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    /**
     * Draws nothing until both detail and configInfo exist; then the photos are shown when
     * accountSource is set, or when accountSource is null but shopsign is set, and the row is
     * hidden otherwise.
     */
    private void setPhotoVisible() {
        if (detail != null && configInfo != null) {
            if (detail.accountSource == null) {
                if (configInfo.shopsign == null) {
                    rlPhoto.setVisibility(View.GONE);
                } else {
                    initllShopePhoto(detail);
                    rlPhoto.setVisibility(View.VISIBLE);
                }
            } else {
                initllShopePhoto(detail);
                rlPhoto.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only accountSource 2 shows the upgrade action; otherwise it is INVISIBLE, keeping its space
     * in the layout.
     */
    private void setUpdate(Integer accountSource) {
        if (accountSource != null && accountSource == 2) {
            tvUpdate.setVisibility(View.VISIBLE);
            tvUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The upgrade screen gets the logged-in loginName and this record's id.
                    Intent intent = new Intent(BusinessDetailsActivity.this, UpgradeUsersActivity.class);
                    intent.putExtra("loginName", SPManage.getLoginInfo(BusinessDetailsActivity.this).loginName);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            });
        } else {
            tvUpdate.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Puts the info rows in read-only form: arrows hidden, empty fields showing "暂无", and the
     * channel shown as "first/second" when both class names exist.
     */
    private void initAddMessage() {
        ivChannelType.setVisibility(View.GONE);
        ivClientGrade.setVisibility(View.GONE);
        ivClientArea.setVisibility(View.GONE);
        ivSellBrands.setVisibility(View.GONE);
        showAddMessage(etDisplayArea, detail.displayArea);
        showAddMessage(etRemarks, detail.remarks);

        if (StringUtil.isIntEqual(1, detail.cType)) {
            rlChannelType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.classifyName1)) {
            tvChannelType.setText(detail.classifyName1);
            if (!TextUtils.isEmpty(detail.classifyName2)) {
                tvChannelType.setText(detail.classifyName1 + "/" + detail.classifyName2);
            }
        }

        if (!TextUtils.isEmpty(detail.levelName)) {
            tvClientGrade.setText(detail.levelName);
        }

        if (!TextUtils.isEmpty(detail.districtName)) {
            tvClientAreas.setText(detail.districtName);
        }
        // Brands are joined with commas, the isAdd flag putting a comma before every name but the
        // first; brands A, B and C give "A,B,C" and three ids in listId.
        listId = new ArrayList<>();
        listId.clear();
        if (detail.customerBrandVOs != null && detail.customerBrandVOs.size() > 0) {
            tvSellBrands.setText("暂无");
            // The grey colour marks read-only text; shownoemelText turns it blue for editing.
            tvSellBrands.setTextColor(getResources().getColor(R.color.color_333));
            boolean isAdd = true;
            sellBrands = new StringBuilder();
            for (int i = 0; i < detail.customerBrandVOs.size(); i++) {
                listId.add("" + detail.customerBrandVOs.get(i).id);
                if (isAdd) {
                    isAdd = false;
                } else {
                    sellBrands.append(",");
                }
                sellBrands.append(detail.customerBrandVOs.get(i).brandName);
            }
            tvSellBrands.setText(sellBrands.toString());
        }

    }

    /**
     * Null or empty values show the "暂无" placeholder, which setSendText and shownoemelText later
     * recognise by exact match.
     */
    private void showAddMessage(TextView mText, String date) {
        if (TextUtils.isEmpty(date)) {
            mText.setText("暂无");
        } else {
            mText.setText(date);
        }

    }

    /**
     * The channel text stays disabled until showEdit enables it.
     */
    @Override
    public void getChannetTypeSuccess(BaseJson<ArrayList<ChannelType>> info) {
        data_chennel = info.getData();
        tvChannelType.setEnabled(false);
        businessDetailBean.baseChannelType = info;
    }

    @Override
    public void getClinetGradeSucc(BaseJson<ArrayList<ClientGrade>> info) {
        data_client = info.getData();
        businessDetailBean.baseClientGrade = info;
    }

    /**
     * Stores the config switches, updates each row's visibility and, since the photo rules need
     * configInfo, retries setPhotoVisible. The channel-type and grade requests start only after
     * config has arrived and reuse the same parameter map.
     */
    @Override
    public void getConfigSucc(BaseJson<ConfigInfo> info) {
        configInfo = info.getData();
        channel = configInfo.channel;
        if (channel == null) {
            rlChannelType.setVisibility(View.GONE);
        }
        level = configInfo.level;
        district = configInfo.district;
        brand = configInfo.brand;
        setVisibility(channel, rlChannelType);
        setVisibility(level, rlClientGrade);
        setVisibility(district, rlClientArea);
        setVisibility(brand, rlSellBrand);
        setPhotoVisible();
        mPresenter.getChannelType(hashMap);
        mPresenter.getClinetGrade(hashMap);

    }

    /**
     * Any non-null switch shows the row, null hides it; the parameter id here is the config value,
     * not the record id field.
     */
    private void setVisibility(Integer id, RelativeLayout rlBrand) {
        if (id == null) {
            rlBrand.setVisibility(View.GONE);
        } else {
            rlBrand.setVisibility(View.VISIBLE);
        }
    }


    //等级显示
    private void showBuyerGrade(String levelName) {
        if (TextUtils.isEmpty(levelName) || "请选择".equals(levelName)) {
            clientGradeDes.setVisibility(View.VISIBLE);
            clientGradeDes.setText("?");
        } else {
            clientGradeDes.setVisibility(View.VISIBLE);
            clientGradeDes.setText(levelName);
        }
    }


    //本月数据
    private void showThisMonth(String thisMonth) {
        BusinessDetailsInfo businessDetailsInfo = new Gson().fromJson(thisMonth, BusinessDetailsInfo.class);
        tvOrderCount.setText(businessDetailsInfo.orderNumCount.toString());
        orderFinish.setText(businessDetailsInfo.orderCompleteNumCount.toString());
        orderAllMoney.setText(""+businessDetailsInfo.orderMoneyCount);
        tvBaifangCount.setText(businessDetailsInfo.visitNumCount.toString());
    }

    /**
     * Clears earlier thumbnails so a reload does not duplicate them. Each thumbnail loads the URL
     * with the small-size suffix and disk caching off, and a tap opens the full URL; photoIndex is
     * copied into a final local so each listener keeps its own index.
     */
    private void initllShopePhoto(BusinessDetails data) {
        llShopePhoto.removeAllViews();
        if (data.traderPhotoRelationPos != null && data.traderPhotoRelationPos.size() > 0) {
            for (int i = 0; i < data.traderPhotoRelationPos.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_business_photo, null);
                ImageView imageView = view.findViewById(R.id.iv_business_photo);

                Glide.with(this).load(data.traderPhotoRelationPos.get(i).photoUrl + Constant.iv_small_size)
                        .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.def_icon).error(R.drawable.def_icon))

                        .into(imageView);
                llShopePhoto.addView(view);
                final int photoIndex = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopupWindoe(data.traderPhotoRelationPos.get(photoIndex).photoUrl); //显示图片
                    }
                });
            }
        }
    }

    /**
     * The container is always cleared, but a thumbnail is added only when licenseImg is set, so a
     * missing licence leaves it empty.
     */
    private void initllBusinessLicensePhone(BaseJson<BusinessDetails> info) {
        llBusinessLicensePhone.removeAllViews();
        BusinessDetails data = info.getData();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_business_photo, null);
        ImageView imageView = view.findViewById(R.id.iv_business_photo);
        if (data.licenseImg != null) {
            Glide.with(this).load(data.licenseImg + Constant.iv_small_size)
                    .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.def_icon).error(R.drawable.def_icon))
                    .into(imageView);
            llBusinessLicensePhone.addView(view);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindoe(data.licenseImg); //显示图片
                }
            });
        }
    }

    /**
     * A location result is applied only if valid by the same rule as the location click; a missing
     * extra defaults to 0 and is therefore ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MANAGE_LOCATION_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    if(latitude <= 0 || longitude <=0 || latitude-longitude == 0){

                    }else{
                        // The new point is written into detail so a later location click opens the
                        // map, and the address text is refreshed by reverse geocoding.
                        detail.latitude = latitude;
                        detail.longitude = longitude;
                        isJumpLocation = false;
                        LatLng point = new LatLng(latitude, longitude);
                        AsncAddrSearch(point);
                    }
                }
                break;
            case code_business_modify:
                // After a successful edit the whole screen reloads through getData, config
                // included; the bean argument of backModifyData is not read.
                if (resultCode == RESULT_OK && data != null) {
                    backModifyData(businessDetailBean);
                }
                break;
        }
    }

    private void backModifyData(Bean.BusinessDetailBean businessDetailBean) {
        getData();

    }


    /**
     * 反地理编码
     *
     * @param point
     */
    void AsncAddrSearch(LatLng point) {
        LocationUtil locationUtil = new LocationUtil();
        locationUtil.initSearch(this, point.latitude, point.longitude, new LocationUtil.GeocodeSearchBack() {
            @Override
            public void onSearchSuccess(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.getAddressDetail() != null && reverseGeoCodeResult.getAddress() != null) {
                    String getRegeocodingAddress = reverseGeoCodeResult.getAddressDetail().province + reverseGeoCodeResult.getAddressDetail().city + reverseGeoCodeResult.getAddressDetail().district + reverseGeoCodeResult.getAddressDetail().getTown();
                    tvBuinAddress.setText(getRegeocodingAddress);
                } else {
                    ToastUtils.show("查询位置异常，请稍候再试");
                }
            }

            @Override
            public void onSearchFail(ReverseGeoCodeResult reverseGeoCodeResult) {
                ToastUtils.show("查询位置异常，请稍候再试");
            }
        });
    }

    /**
     * Runs on the main thread. "business_detail_update" reloads only the details, not config;
     * "BusinessDetailsActivity" brings a LocationInfo that is checked and applied like a location
     * result.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        switch (message.getCode()) {
            case "business_detail_update":
                mPresenter.getBusinessDetails(getIntent().getStringExtra("id"));
                break;
            case "BusinessDetailsActivity":
                if (message != null && message.getMessage() instanceof LocationInfo) {
                    LocationInfo locationInfo = (LocationInfo) message.getMessage();
                    if (locationInfo == null) return;
                    // Positive and unequal coordinates are required; for example lat 0 or lat
                    // equal to lng leaves everything unchanged.
                    if(locationInfo.lat <= 0 || locationInfo.lng <=0 || locationInfo.lat-locationInfo.lng==0){

                    }else{
                        detail.latitude = locationInfo.lat;
                        detail.longitude = locationInfo.lng;
                        isJumpLocation = false;
                        LatLng point = new LatLng(locationInfo.lat, locationInfo.lng);
                        AsncAddrSearch(point);
                    }

                }
                break;
        }

    }

    /**
     * 点击查看图片
     */
    private void showPopupWindoe(String url) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window, null);
        PhotoView photoView = (PhotoView) contentView.findViewById(R.id.imageView);
        Glide.with(this).load(url).apply(new RequestOptions().fitCenter()).into(photoView);//适应
        photoView.enable();//开启缩放
        photoView.setMaxScale(5);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);

        // 设置一个透明的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // 设置好参数之后再show
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        //背景变暗
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = 0.2f;
        getWindow().setAttributes(lp);

        //关闭后恢复背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The dismiss listener restores full alpha, so any way of closing the popup also
                // undims the window.
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        photoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    //显示弹窗
    @SuppressLint("CheckResult")
    @Override
    public void showLoading() {
        if (pDialog == null) {
            synchronized (PhoneLoginActivity.class) {
                if (pDialog == null) {
                    pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("正在加载");
                }
            }
        }
        pDialog.show();
    }

    @Override
    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages are rejected before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Dismisses a still-showing dialog before the activity goes away, which avoids a leaked
     * window, and drops the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pDialog != null) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = null;
        }
    }

}
