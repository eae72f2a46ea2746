/*
 * Lets a user edit a merchant record that arrives as the "businessDetailBean" and "configInfo"
 * Intent extras, and sends the changes through the presenter. Setup builds the channel and grade
 * pickers, then initData asks the presenter for region data (delivered later to
 * getAddressJsonSucc), reads the extras and fills the views. The user can pick a channel type,
 * client grade, client area, sellable brands, a map location, a province/city/county, a street and
 * up to two shop photos. Those choices are written into the shared detail object or into fields
 * whose is/ischoose flags decide which keys go into the request map. On confirm, upBusinessDetails
 * validates and builds that map. When the name is editable it passes through uploadingLogic, which
 * may upload photos first; otherwise it goes straight to the presenter, and
 * showUpdateBusinessDetail finishes the screen on success.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.ItemBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.di.component.DaggerBusinessDetailModiComponent;
import com.cytadex.yx.di.module.BusinessDetailModiModule;
import com.cytadex.yx.mvp.contract.BusinessDetailModiContract;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ChooseBrands;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ConfigInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.presenter.BusinessDetailModiPresenter;
import com.cytadex.yx.mvp.ui.adapter.GdBusinessDetailAdapter;
import com.cytadex.yx.mvp.ui.function.PictureSelectorHelp;
import com.cytadex.yx.mvp.ui.widget.webview.UpLoadWbPic;
import com.cytadex.yx.utils.AddressPickTask;
import com.cytadex.yx.utils.CallBack;
import com.cytadex.yx.utils.GlobalUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.ViewUtil;
import com.cytadex.yx.utils.bean.Bean;
import com.cytadex.yx.utils.bean.LocationInfo;
import com.cytadex.yx.utils.location.LocationUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 修改商户详情
 */
public class BusinessDetailModiAct extends BaseActivity<BusinessDetailModiPresenter> implements BusinessDetailModiContract.View {
    /**
     * Log tag used when the request map is logged in upBusinessDetails.
     */
    String TAG = this.getClass().getSimpleName();

    @BindView(R.id.et_business_name)
    EditText etBusinessName;//商户名称
    @BindView(R.id.tv_maploc_value)
    TextView tvMaplocValue;//地图定位
    @BindView(R.id.tv_address)
    TextView tvAddress;//商户地址
    @BindView(R.id.et_address)
    EditText etAddress;//详细地址
    @BindView(R.id.et_linkmen_name)
    EditText etLinkmenName;//联系人姓名
    @BindView(R.id.et_display_area)
    EditText etDisplayArea;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_channel_type)
    TextView tvChannelType;
    @BindView(R.id.tv_client_grade)
    TextView tvClientGrade;
    @BindView(R.id.tv_client_areas)
    TextView tvClientAreas;
    @BindView(R.id.tv_sell_brands)
    TextView tvSellBrands;
    @BindView(R.id.ll_company_detail)
    LinearLayout llCompanyDetail;
    @BindView(R.id.rl_map_loc)
    RelativeLayout rlMapLoc;
    @BindView(R.id.ll_business_name)
    LinearLayout llMerchantName;
    @BindView(R.id.ll_merchant_addr)
    LinearLayout llMerchantAddr;
    /**
     * Shown when the name is editable, or when the merchant has no valid location yet so the
     * location row can be used.
     */
    @BindView(R.id.ll_first_group)
    LinearLayout llFirstGroup;
    /**
     * Street selector text; setFAddress shows either the chosen street name or a placeholder here.
     */
    @BindView(R.id.tv_ac_bd_details_street)
    TextView tvAcBdDetailsStreet;

    /**
     * Arrow beside the location row; setLocExist hides it once a location exists.
     */
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;

    @BindView(R.id.iv_channel_type)
    ImageView ivChannelType;
    @BindView(R.id.iv_client_grade)
    ImageView ivClientGrade;
    @BindView(R.id.iv_client_area)
    ImageView ivClientArea;
    @BindView(R.id.iv_sell_brands)
    ImageView ivSellBrands;
    @BindView(R.id.rl_channel_type)
    RelativeLayout rlChannelType;
    @BindView(R.id.rl_client_grade)
    RelativeLayout rlClientGrade;
    @BindView(R.id.rl_client_area)
    RelativeLayout rlClientArea;
    @BindView(R.id.rl_sell_brand)
    RelativeLayout rlSellBrand;
    @BindView(R.id.rl_remarks)
    RelativeLayout rlRemark;

    Context mContext;

    /**
     * Passed in as an Intent extra; supplies the merchant detail, the channel-type and
     * client-grade lists, and the sellerId sent on save. initData reads its detail without a null
     * check, so the extra must be present.
     */
    Bean.BusinessDetailBean businessDetailBean;
    /**
     * Passed in as an Intent extra; showEdit hides the channel, grade, area or brand row when the
     * matching field is null.
     */
    ConfigInfo configInfo;
    /**
     * First-level channel types; initChannelTypeData gives each one a leading "无" sub-entry before
     * it is loaded into the picker.
     */
    List<ChannelType> data_chennel;
    List<ClientGrade> data_client;
    /**
     * Merchant record edited in place by the region picker, the location result and the reverse
     * geocode, then read back when the request map is built.
     */
    BusinessDetails detail;
    /**
     * Built in setupActivityComponent before any data exists; their option lists are set later in
     * initChannelTypeData and initClientGradeData.
     */
    OptionsPickerView pvChannelType, pvClientGrade;

    /**
     * Comma-joined names of the merchant's existing brands, shown until the user picks new ones.
     */
    StringBuilder sellBrands;
    /**
     * Comma-joined ids of the brands returned by ChooseBrandsActivity, sent as "cbrand" when
     * ischooseBrand is set.
     */
    StringBuilder brandId;
    StringBuilder brandName;
    /**
     * Both are read from the same "brandId" extra in onActivityResult.
     */
    List<ChooseBrands.ElementsBean> mList, mIdList;

    GlobalUtil globalUtil;

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_buines_sure)
    TextView tvBuinesSure;
    /**
     * Brand ids passed to ChooseBrandsActivity as "longId"; filled first from the existing brands,
     * then from each returned selection.
     */
    ArrayList<String> listId;
    GdBusinessDetailAdapter adapter;
    PictureSelectorHelp pictureSelectorHelp;
    @BindView(R.id.recyv_shope_photo)
    RecyclerView recyVShopPhoto;
    /**
     * Photos shown in the grid; initRecyclerView replaces it with the original photo URLs, and
     * backResultData replaces it with each picker result.
     */
    List<LocalMedia> selectList = new ArrayList<>(); //本地或网络图片地址集合


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Both pickers are created before injection so they exist when initData loads their option
        // lists.
        initPickerChannel();//初始化选择器
        initPickerClient();
        DaggerBusinessDetailModiComponent.builder().appComponent(appComponent)
                .businessDetailModiModule(new BusinessDetailModiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle("商户详情");
        // mContext and globalUtil are set here because later steps use them: photo upload needs
        // the context, and the loading dialog needs globalUtil.
        mContext = this;
        globalUtil = new GlobalUtil(this);
        return R.layout.act_business_detail_modi;
    }

    private void initAddressPicker() {
        // Street picker whose options come from addressList; the chosen index is resolved against
        // that same list, so the list must be set on the picker just before it is shown.
        addressOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                setFAddress(addressList.get(options1).getId(), addressList.get(options1).getName());
            }
        }).build();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Region data comes back asynchronously through getAddressJsonSucc; until then,
        // onAddressPicker only shows a toast.
        mPresenter.addressJson();
        // The original key listeners are saved so showEdit can restore them after showTextView has
        // set them to null.
        keyListener = etDisplayArea.getKeyListener();
        keyListener1 = etRemarks.getKeyListener();
        initAddressPicker();
        tvBuinesSure.setText("确定");
        tvBuinesSure.setTextColor(ArmsUtils.getColor(this, R.color.black));
        tvBuinesSure.getPaint().setFakeBoldText(true);
        businessDetailBean = (Bean.BusinessDetailBean) getIntent().getSerializableExtra("businessDetailBean");
        configInfo = (ConfigInfo) getIntent().getSerializableExtra("configInfo");

        // Everything below reads detail, so it must be assigned before initPickPhoto and
        // initViewData run.
        detail = businessDetailBean.detail; //商户详情
        if (businessDetailBean.baseChannelType != null) {
            data_chennel = businessDetailBean.baseChannelType.getData();
        }
        if (businessDetailBean.baseClientGrade != null) {
            data_client = businessDetailBean.baseClientGrade.getData();
        }

        initPickPhoto();
        // Each picker gets options only when its list exists; otherwise its selection listener
        // reports that there is no data.
        if (data_chennel != null) {
            initChannelTypeData();//初始化渠道分类
        }
        if (data_client != null) {
            initClientGradeData(); //初始化客户等级
        }
        initViewData();//初始化商户详情数据

    }

    private void initPickPhoto() {
        pictureSelectorHelp = new PictureSelectorHelp(this);
        initRecyclerView();
    }


    /**
     * True only when accountSource equals 2 and isSourceTrader equals 0. It decides whether name,
     * contact and address can be edited, whether they are validated, and whether saving goes
     * through photo upload.
     */
    boolean isCanFixName(BusinessDetails detail) {
        return StringUtil.isIntEqual(2, detail.accountSource) && StringUtil.isIntEqual(0, detail.isSourceTrader);
    }


    /**
     * True when either coordinate is missing or not both are positive; for example, latitude 30.2
     * with longitude 0 gives true.
     */
    boolean isCanFixLatLng(BusinessDetails detail) {
        return (detail.latitude == null || detail.longitude == null) ||
                !(detail.latitude > 0 && detail.longitude > 0);
    }

    /**
     * The editable branch shows every group and enables name, contact and address. The read-only
     * branch hides those groups and fills the address only when a valid location exists; otherwise
     * it leaves the first group visible so a location can be set. After both branches, showEdit
     * and initAddMessage fill the optional rows.
     */
    private void initViewData() {

        etBusinessName.setText(detail.storeName);
        etLinkmenName.setText(detail.linkname);
        if (isCanFixName(detail)) {
            llFirstGroup.setVisibility(View.VISIBLE);
            llMerchantName.setVisibility(View.VISIBLE);
            llCompanyDetail.setVisibility(View.VISIBLE);
            llMerchantAddr.setVisibility(View.VISIBLE);
            etBusinessName.setEnabled(true);
            etLinkmenName.setEnabled(true);
            tvAddress.setEnabled(true);
            etAddress.setEnabled(true);
            // Region text is the plain concatenation of the three names, with no separator.
            tvAddress.setText(detail.provinceName + detail.cityName + detail.regionName);
            // A non-positive street id becomes -1 inside setFAddress, so saving will then ask for
            // a street.
            setFAddress(detail.streetId+"", detail.streetName);
            etAddress.setText(detail.attr);
            // A location counts as existing only when both coordinates are present and greater
            // than zero.
            if (detail.latitude != null && detail.longitude != null && detail.latitude > 0 &&
                    detail.longitude > 0) {
                setLocExist(true);
            } else {
                setLocExist(false);
            }
        } else {
            llMerchantName.setVisibility(View.GONE);
            llCompanyDetail.setVisibility(View.GONE);
            llMerchantAddr.setVisibility(View.GONE);
            etBusinessName.setEnabled(false);
            etLinkmenName.setEnabled(false);
            tvAddress.setEnabled(false);
            etAddress.setEnabled(false);
            if (detail.latitude != null && detail.longitude != null
                    && detail.latitude > 0 && detail.longitude > 0) {
                llFirstGroup.setVisibility(View.GONE);
                setLocExist(true);
                tvAddress.setText(detail.provinceName + detail.cityName + detail.regionName);
                setFAddress(detail.streetId+"", detail.streetName);
                etAddress.setText(detail.attr);
            } else {
                setLocExist(false);
                llFirstGroup.setVisibility(View.VISIBLE);
            }
        }

        showEdit();
        initAddMessage();
    }

    /**
     * The empty text set in the false case is what upBusinessDetails checks to demand a location.
     * The true case locks the row and shows "已定位".
     */
    private void setLocExist(boolean isExist) {
        if (isExist) {
            tvMaplocValue.setEnabled(false);
            ivRightArrow.setVisibility(View.GONE);
            tvMaplocValue.setText("已定位");
        } else {
            tvMaplocValue.setEnabled(true);
            ivRightArrow.setVisibility(View.VISIBLE);
            tvMaplocValue.setText("");
        }
        // The address group's visibility is re-synced with isCanFixName each time the location
        // state changes.
        if (isCanFixName(detail)) {
            llMerchantAddr.setVisibility(View.VISIBLE);
        } else {
            llMerchantAddr.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one sub-list per first-level type, in the same order as data_chennel, as the picker's
     * second level. Each sub-list is changed in place so that index 0 is a "无" entry with id -1. A
     * null sub-list is replaced by a new list holding just that entry, so every first-level type
     * has at least one choice.
     */
    private void initChannelTypeData() {
        List<List<ChannelType.SubBean>> list = new ArrayList<>();

        for (ChannelType item : data_chennel) {
            ChannelType.SubBean bean = new ChannelType.SubBean();
            bean.id = -1L;
            bean.classifyName = "无";

            if (item.sub != null) {
                item.sub.add(0, bean);
            } else {
                item.sub = new ArrayList<>();
                item.sub.add(0, bean);
            }
            list.add(item.sub);
        }
        // Two-level picker: option1 indexes data_chennel and option2 indexes that item's sub list.
        pvChannelType.setPicker(data_chennel, list);
    }

    private void initClientGradeData() {
        pvClientGrade.setPicker(data_client);
    }

    /**
     * Read-only mode: disables the picker rows, hides their arrows and removes the key listeners
     * so the two EditTexts stop accepting typed input. showEdit undoes this with the saved
     * listeners.
     */
    private void showTextView() {
        tvClientAreas.setEnabled(false);
        tvSellBrands.setEnabled(false);
        tvClientGrade.setEnabled(false);
        tvChannelType.setEnabled(false);
        ivChannelType.setVisibility(View.INVISIBLE);
        ivClientGrade.setVisibility(View.INVISIBLE);
        ivSellBrands.setVisibility(View.INVISIBLE);
        ivClientArea.setVisibility(View.INVISIBLE);

        etDisplayArea.setKeyListener(null);
        etRemarks.setKeyListener(null);
    }

    private void showBuyerGrade(String buyerGrade) {

    }

    /**
     * Stays true until a valid location is received from ManageLocationAct or the event bus. It
     * then turns false, which blocks reopening the location screen and changes how back is
     * handled.
     */
    boolean isJumpLocation = true;

    @Override
    public void onBackPressed() {
        // Once a location has been obtained, back returns RESULT_OK so the calling screen is told
        // something changed even without a save.
        if (!isJumpLocation)
        {
            setResult(RESULT_OK,new Intent(this, BusinessDetailsActivity.class));
            finish();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Collects the current province, city and region names from detail into a map.
     */
    private HashMap<String, Object> getStreetAddressInput() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("provinceName",detail.provinceName);
        map.put("cityName",detail.cityName);
        map.put("regionName",detail.regionName);
        return map;
    }

    /**
     * Request code for ManageLocationAct; onActivityResult matches it to read the returned
     * coordinates.
     */
    private final int code_manage_loc = 10001;

    @OnClick({R.id.tv_channel_type, R.id.tv_client_grade
            , R.id.tv_client_areas, R.id.toolbar_back1, R.id.tv_sell_brands, R.id.tv_maploc_value
            , R.id.tv_buines_sure,R.id.tv_address,R.id.tv_ac_bd_details_street})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_channel_type://渠道类型
                // Hides the soft keyboard first, using etRemarks as the view for the window token,
                // so it does not cover the picker.
                ViewUtil.hideSoftKey(this,etRemarks);
                pvChannelType.show();
                break;
            case R.id.tv_client_grade:
                ViewUtil.hideSoftKey(this,etRemarks);
                pvClientGrade.show();
                break;
            case R.id.tv_client_areas://选择客户区域
                // Request code 100 is handled in onActivityResult, which parses the "clientArea"
                // JSON string.
                startActivityForResult(new Intent(this, ClientAreaActivity.class), 100);
                break;
            case R.id.toolbar_back1:
                onBackPressed();
                break;
            case R.id.tv_ac_bd_details_street:
                // The street list comes from the county chosen in the region picker, so a region
                // must be picked there first (locating sets the region but not the street list).
                if (TextUtils.isEmpty(detail.regionName) || addressList == null){
                    ToastUtils.show("请先选择省市区");
                    return;
                }
                // The picker list is reset on every open because addressList changes with each
                // county choice and is cleared by the reverse geocode.
                addressOptions.setPicker(addressList);
                addressOptions.show();
                break;
            case R.id.tv_address:
                onAddressPicker();
                break;
            case R.id.tv_sell_brands://可售品牌
                Intent intent = new Intent(this, ChooseBrandsActivity.class);
                // The current brand ids are sent so the chooser can preselect them; its result
                // comes back under request code 6789.
                intent.putExtra("longId", listId);
                startActivityForResult(intent, 6789);
                break;
            case R.id.tv_buines_sure:
                upBusinessDetails();
                break;
            case R.id.tv_maploc_value:
                // After a location has been set, the location row does nothing.
                if (!isJumpLocation) {
                    return;
                }
                if (businessDetailBean != null && detail != null) {
                    // ManageLocationAct opens only when a coordinate is missing or latitude equals
                    // longitude, which covers 0/0. For example, 30.1/120.2 leaves the row inert.
                    if (detail.latitude == null || detail.longitude == null || ((detail.latitude - detail.longitude) == 0)) {
                        Intent intent1 = new Intent(this, ManageLocationAct.class);
                        intent1.putExtra("pageType", "BusinessDetailsModiAct");
                        intent1.putExtra("id", detail.buyerId + "");
                        startActivityForResult(intent1, code_manage_loc);
                    }
                }
                break;
        }
    }

    /**
     * Needs the region data from getAddressJsonSucc. Each pick writes the province, city and
     * county names into detail and resets the street to -1, so a new street must then be chosen.
     */
    void onAddressPicker() {
        if (addressJson == null) {
            ToastUtils.show("地址初始化中");
            return;
        }
        AddressPickTask task = new AddressPickTask(this,addressJson);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(ItemBean province, ItemBean city, ItemBean county) {
                String countyName;
                // Without a county, the region name becomes "未知" and addressList becomes null, so
                // the street row then shows the "choose region first" toast.
                if (county == null) {
                    countyName = "未知";
                } else {
                    countyName = county.getName();
                }

                detail.provinceName = province.getName();
                detail.cityName = city.getName();
                detail.regionName = countyName;
                tvAddress.setText(detail.provinceName + detail.cityName + countyName);

                //设置 街道 选择
                addressList = county == null ? null : county.getCities();
                setFAddress("-1",null);
            }
        });
        task.execute("浙江", "杭州", "江干");
    }


    /**
     * 省市区jsonData
     * @param baseJson
     */
    @Override
    public void getAddressJsonSucc(ArrayList<ItemBean> baseJson) {
        // Stores the region tree; onAddressPicker refuses to open while this is null.
        addressJson = baseJson;
    }

    /**
     * Streets of the currently chosen county; it is set by onAddressPicker and cleared by the
     * reverse geocode or when no county is chosen.
     */
    private List<ItemBean> addressList;
    ArrayList<ItemBean> addressJson = null;
    private OptionsPickerView addressOptions;

    void upBusinessDetails() {

        // Validation runs only for editable merchants, in this order, and stops at the first
        // failure with a toast. Name 3–20 characters, location present, region present, street
        // chosen, detail address 4–50, contact 2–6. Lengths count trimmed Java chars, so "AB"
        // fails the name check.
        if (isCanFixName(detail)){
            String businessName = etBusinessName.getText().toString().trim();
            String detailAddress = etAddress.getText().toString().trim();
            String linkmanName = etLinkmenName.getText().toString().trim();

            if (businessName.length() < 3 || businessName.length() > 20) {
                ToastUtils.show("商户名称需要在3-20个字符之间");
                return;
            }

            // The empty location text comes from setLocExist(false), meaning no location has been
            // received.
            if (TextUtils.isEmpty(tvMaplocValue.getText().toString().trim())) {
                ToastUtils.show("请获取经纬度和地址");
                return;
            }
            if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                ToastUtils.show("请选择商户地址");
                return;
            }
            // streetId is -1 after any reset or a non-positive id in setFAddress.
            if (streetId < 0){
                ToastUtils.show("请选择街道地址");
                return;
            }

            if (detailAddress.length() < 4 || detailAddress.length() > 50) {
                ToastUtils.show("详细地址需要在4到50个字符之间");
                return;
            }

            if (linkmanName.length() < 2 || linkmanName.length() > 6) {
                ToastUtils.show("联系姓名需要在2-6个字符之间");
                return;
            }
        }



        // These fields are sent on every save; the optional ones below are added only when their
        // flag is set.
        HashMap<String, Object> map = new HashMap<>();
        map.put("buyerId", detail.buyerId);
        map.put("isHotel", detail.isHotel);
        map.put("managerId", detail.managerId);
        map.put("sellerId", businessDetailBean.sellerId);
        map.put("displayArea", etDisplayArea.getText().toString().trim());
        map.put("remarks", etRemarks.getText().toString().trim());
        // isChooseType is set only by the channel picker's finish button. A "无" second level (id
        // -1) is sent as cChannel2 = 0.
        if (isChooseType) {
            map.put("cChannel1", id1);
            if (id2 != null && id2 == -1){
                map.put("cChannel2", 0);
            }else {
                map.put("cChannel2", id2);
            }
        }
        if (isChooseCrade)map.put("cLevel", id_client);
        if (ischooseArea)map.put("districtId", regionId);
        if (ischooseBrand)map.put("cbrand", brandId.toString());
        // traderId carries the same buyerId value.
        map.put("traderId", detail.buyerId);

        // Editable merchants also send name, contact and a nested deliveryAddressParam built from
        // detail, the street fields and the address text, used for both attr and addr. That map
        // then goes through uploadingLogic; the other path sends no photo data.
        if ((isCanFixName(detail))){
            map.put("storeName", etBusinessName.getText().toString().trim());
            map.put("linkname", etLinkmenName.getText().toString().trim());
            HashMap<String,Object> addressMap = new HashMap<>();
            addressMap.put("provinceName",detail.provinceName);
            addressMap.put("cityName",detail.cityName);
            addressMap.put("regionName",detail.regionName);
            addressMap.put("streetId",streetId);
            addressMap.put("streetName",streetName);
            addressMap.put("attr",etAddress.getText().toString().trim());
            addressMap.put("addr",etAddress.getText().toString().trim());
            LogUtil2.warnInfo(TAG,"addrMapList="+map.toString());
            map.put("deliveryAddressParam",addressMap);
            uploadingLogic(map);
        }else {
            mPresenter.upBusinessDetails(map);
        }
    }

    @Override
    public void showUpdateBusinessDetail(boolean isSuccess, String mess) {
        // On failure the server message is shown and the screen stays open; on success it closes
        // with RESULT_OK.
        if (!isSuccess) {
            ToastUtils.show(mess);
        } else {
            setResult(RESULT_OK,new Intent(this,BusinessDetailsActivity.class));
            finish();
        }
    }

    /**
     * 商户类别 + 所属行业 +客户等级+客户区域+可售品牌+备注
     */
    private void initAddMessage() {
        // Reads the optional fields from the passed-in detail. The channel text becomes
        // "name1/name2" when both names exist, for example "A/B", or just "A" when there is no
        // second name. The channel row is hidden when cType is 1.
        BusinessDetails detail = businessDetailBean.detail;

//      详情布局
        showAddMessage(etDisplayArea, detail.displayArea);
        showAddMessage(etRemarks, detail.remarks);

        if (StringUtil.isIntEqual(1, detail.cType))
            rlChannelType.setVisibility(View.GONE);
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

        //可售品牌
        boolean isFirst = true;      //判断是否为第一个
        // Restarted here from the existing brands so the brand chooser opens with them
        // preselected.
        listId = new ArrayList<>();      //设置品牌Id
        listId.clear();

        // Brand names are joined with commas; for example, brands "A" and "B" show as "A,B".
        if (detail.customerBrandVOs != null && detail.customerBrandVOs.size() > 0) {
            sellBrands = new StringBuilder();
            for (int i = 0; i < detail.customerBrandVOs.size(); i++) {
                listId.add(detail.customerBrandVOs.get(i).id + "");
                if (isFirst) {
                    isFirst = false;
                } else {
                    sellBrands.append(",");
                }
                sellBrands.append(detail.customerBrandVOs.get(i).brandName);
            }
            tvSellBrands.setText(sellBrands.toString());
        }
    }

    /**
     * An empty value leaves the text empty and shows the hint "暂无" instead.
     */
    private void showAddMessage(TextView mText, String data) {
        if (TextUtils.isEmpty(data)) {
            mText.setHint("暂无");
        } else {
            mText.setText(data);//赋值
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 and 6789 act whenever data is non-null, without checking resultCode. The
        // location case needs RESULT_OK.
        switch (requestCode) {
            case 100://客户区域
                if (data != null) {
                    //解析获取返回值
                    JSONObject jsonObject = JSON.parseObject(data.getStringExtra("clientArea"));
                    String clientArea = (String) jsonObject.get("name");
                    regionId = (String) jsonObject.get("id");
                    ischooseArea = true;
                    tvClientAreas.setText(clientArea);
                    tvClientAreas.setTextColor(getResources().getColor(R.color.blue_00aaee));
                }
                break;
            case 6789://可售品牌
                if (data != null) {
                    //解析获取返回值
                    listId.clear();
                    // Expects a list of ChooseBrands.ElementsBean; its brandIds replace listId for
                    // the next time the chooser opens.
                    mIdList = (ArrayList) data.getSerializableExtra("brandId");
                    for (int i = 0; i < mIdList.size(); i++) {
                        listId.add(mIdList.get(i).brandId + "");
                    }
                    //页面Id
                    mList = (ArrayList) data.getSerializableExtra("brandId");
                    boolean isFirst = true;
                    brandId = new StringBuilder();
                    brandName = new StringBuilder();
                    // Ids and names are comma-joined in parallel; for example, brands 3 "A" and 7
                    // "B" give "3,7" and "A,B".
                    for (int i = 0; i < mList.size(); i++) {
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            brandId.append(",");
                            brandName.append(",");
                        }
                        brandId.append(mList.get(i).brandId);
                        brandName.append(mList.get(i).brandName);
                    }
                    tvSellBrands.setText(brandName.toString());
                    tvSellBrands.setTextColor(getResources().getColor(R.color.blue_00aaee));
                    ischooseBrand = true;
                }
                break;
            case code_manage_loc:
                if (resultCode != RESULT_OK || data == null) return;
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                // Accepted only when both values are positive and differ, so the default 0 values
                // from missing extras are rejected. The reverse geocode then fills the address
                // fields.
                if (latitude > 0 && longitude > 0 && ((latitude - longitude) != 0)) {
                    isJumpLocation = false;
                    detail.latitude = latitude;
                    detail.longitude = longitude;
                    setLocExist(true);
                    AsncAddrSearch(new LatLng(latitude, longitude));
                }
                break;
            case PictureConfig.CHOOSE_REQUEST://相册
                // -1 is Activity.RESULT_OK.
                if (resultCode == -1) {
                    backResultData(data);
                }
                break;
        }
    }


    private void AsncAddrSearch(LatLng point) {
        LocationUtil locationUtil = new LocationUtil();
        // Reverse-geocodes the point and rewrites detail and the address views from the result.
        // The returned province, city and district are joined into the region text. That prefix is
        // cut off the full address to leave the detail address. For example, address "PCDRoad 1"
        // with parts P, C, D gives "Road 1".
        locationUtil.initSearch(this, point.latitude, point.longitude, new LocationUtil.GeocodeSearchBack() {
            @Override
            public void onSearchSuccess(ReverseGeoCodeResult result) {
                if (result != null && result.getAddressDetail() != null && result.getAddress() != null) {
                    ReverseGeoCodeResult.AddressComponent addressComponent = result.getAddressDetail();
                    String provinceStr = addressComponent.province;
                    String cityStr = addressComponent.city;
                    String countyStr = addressComponent.district;
                    String addressStr = provinceStr + cityStr + countyStr;

                    String address = result.getAddress();
                    addressComponent.getTown();
                    if (!TextUtils.isEmpty(address) && address.contains(addressStr)) {
                        address = address.substring(address.indexOf(provinceStr) + addressStr.length());
                    }
                    tvAddress.setText(addressStr);
                    // The street is reset and addressList cleared because the geocoded region may
                    // differ from the previous pick. A street can only be chosen again after using
                    // the region picker.
                    setFAddress("-1",null);
                    addressList = null;
                    etAddress.setText(address);
                    // City code and district adcode from the geocode result are stored as
                    // detail.cityId and detail.regionId.
                    detail.cityId = result.getCityCode();
                    detail.regionId = addressComponent.adcode;
                    detail.provinceName = provinceStr;
                    detail.cityName = cityStr;
                    detail.regionName = countyStr;
                    detail.attr = address;
                    detail.latitude = point.latitude;
                    detail.longitude = point.longitude;
                } else {
                    ToastUtils.show("查询位置异常，请稍候再试");
                }
            }

            @Override
            public void onSearchFail(ReverseGeoCodeResult result) {
                ToastUtils.show("查询位置异常，请稍候再试");
            }
        });
    }

    @Override
    public void getLevelFAddressInfoSucc(LevelFAddressInfo baseJson) {

    }

    @Override
    public void getLevelFAddressInfoError() {
        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
    }

    private void setFAddress(String id,String name) {
        // id must be a decimal integer string, since Integer.parseInt throws otherwise. Zero or
        // negative becomes -1 ("none"), so "0" gives -1 and "35" gives 35.
        streetId = Integer.parseInt(id) <= 0 ? -1 : Integer.parseInt(id);
        streetName = name;
        // An empty name shows the placeholder in gray; a real name shows in the darker color.
        if (TextUtils.isEmpty(name)) {
            tvAcBdDetailsStreet.setText("选择街道地址");
            tvAcBdDetailsStreet.setTextColor(Color.parseColor("#999999"));
        } else {
            tvAcBdDetailsStreet.setText(streetName);
            tvAcBdDetailsStreet.setTextColor(Color.parseColor("#333333"));
        }
    }


    /**
     * -1 means no street chosen; upBusinessDetails rejects that for editable merchants.
     */
    private long streetId = -1;
    private String streetName;
    //渠道类型
    private Long id1, id2;
    boolean isChooseType;
    //客户等级
    private Long id_client;
    boolean isChooseCrade;
    //客户区域
    String regionId;
    boolean ischooseArea;
    boolean ischooseBrand;

    private void initPickerChannel() {//初始化渠道类型选择器
        //实例化 控件
        pvChannelType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards the case where the list was never loaded; option indexes would otherwise
                // have nothing to resolve against.
                if (data_chennel == null || data_chennel.size() == 0) {
                    ToastUtils.show("暂无渠道类型");
                    return;
                }
                ChannelType channelType = data_chennel.get(options1); //一级选择器选中项
                // option2 indexes the sub list that initChannelTypeData prepared, so index 0 is
                // the "无" entry.
                ChannelType.SubBean subBean = channelType.sub.get(option2); //二级选择器选中项
                id1 = channelType.id;
                id2 = subBean.id;
                if (subBean.classifyName.equals("无")) {
                    tvChannelType.setText(channelType.classifyName);
                } else {
                    //获取 一级 二级选择器选中数据
                    tvChannelType.setText(channelType.classifyName + "/" + subBean.classifyName); //文本显示
                }
                tvChannelType.setTextColor(getResources().getColor(R.color.blue_00aaee));

            }
        }).setLayoutRes(R.layout.custom_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView finish = (TextView) v.findViewById(R.id.tv_finish);

                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is set before returnData, which calls onOptionsSelect to record
                        // id1 and id2 before the picker closes.
                        isChooseType = true;
                        pvChannelType.returnData();
                        pvChannelType.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvChannelType.dismiss();
                    }
                });
            }
        })
                .setContentTextSize(15)//设置每个item的文字大小
                .setSelectOptions(0, 0)  //设置选择器中 第一第二级默认选中项
                .setOutSideCancelable(false)
                .setContentTextSize(17)
                .setSubCalSize(17)
                .setSubmitColor(Color.parseColor("#00AAEE"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .build();
    }

    private void initPickerClient() {//客户等级
        //实例化 控件
        pvClientGrade = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards the case where no grades were loaded; option1 would otherwise index an
                // empty list.
                if (data_client == null || data_client.size() == 0) {
                    ToastUtils.show("暂无客户等级");
                    return;
                }
                ClientGrade clientGrade = data_client.get(options1); //一级选择器选中项
                id_client = clientGrade.id;
                tvClientGrade.setText(clientGrade.levelName);
                tvClientGrade.setTextColor(getResources().getColor(R.color.blue_00aaee));
            }
        }).setLayoutRes(R.layout.custom_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView finish = (TextView) v.findViewById(R.id.tv_finish);

                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same order as the channel picker: the flag is set, then returnData
                        // records id_client through onOptionsSelect.
                        isChooseCrade = true;
                        pvClientGrade.returnData();
                        pvClientGrade.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvClientGrade.dismiss();
                    }
                });
            }
        })
                .setContentTextSize(15)//设置每个item的文字大小
                .setSelectOptions(0, 0)  //设置选择器中 第一第二级默认选中项
                .setOutSideCancelable(false)
                .setContentTextSize(17)
                .setSubCalSize(17)
                .setSubmitColor(Color.parseColor("#00AAEE"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // globalUtil is created in initView; the null check covers destruction before that point.
        if (globalUtil!=null)
            globalUtil.baseDestroyLoading();
    }

    @Override
    public void showLoading() {
        globalUtil.baseShowLoading();
    }

    @Override
    public void hideLoading() {
        globalUtil.baseHideLoading();
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message instead of showing an empty
        // snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Runs on the main thread for event-bus messages. The code "BusinessDetailsActivity" carries a
     * LocationInfo that is accepted under the same rule as the ManageLocationAct result: both
     * positive and not equal. It then locks the location row and reverse-geocodes the point.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {

        switch (message.getCode()) {
            case "BusinessDetailsActivity":
                if (message == null || !(message.getMessage() instanceof LocationInfo)) return;
                LocationInfo locationInfo = (LocationInfo) message.getMessage();
                if (locationInfo != null && locationInfo.lat > 0 && locationInfo.lng > 0
                        && ((locationInfo.lat - locationInfo.lng) != 0)) {
                    detail.latitude = (locationInfo.lat);
                    detail.longitude = locationInfo.lng;
                    isJumpLocation = false;
                    setLocExist(true);
                    AsncAddrSearch(new LatLng(locationInfo.lat, locationInfo.lng));
                }
                break;
        }
    }

    //上传图片
    private void uploadingLogic(HashMap<String, Object> hashMap) {
        // Photos are split into kept originals (sameNetUrlList) and local files. For example,
        // originals u1, u2 with u2 removed and a local L added: L is uploaded and photoUrl becomes
        // [u1, url of L]. Upload failure shows a toast and nothing is sent.
        if (selectList != null && selectList.size() > 0) {
            UpLoadWbPic upLoadWbPic = new UpLoadWbPic(mContext);
            sameNetUrlList = new ArrayList<>();//网络图片与本地图片对比，取相同的网络图片url
            // Finds which selected photos are the merchant's original URLs; getLocalUrlList and
            // the upload callback read this field, so it must be set first.
            sameNetUrlList = getSameUrlList(selectList, transUrlList);//获取本地是网络路径的数据
            List<String> fileUrl = new ArrayList<>();
            if (sameNetUrlList.size() > 0) {
                fileUrl.addAll(sameNetUrlList);
            }
            // Two matches means both selected photos, the grid's maximum, are unchanged originals,
            // so the map is sent without photoUrl.
            if (sameNetUrlList.size() == 2) {

                mPresenter.upBusinessDetails(hashMap);
            } else {

                List<String> list = getLocalUrlList(selectList);
                if (list.size() > 0) {
                    upLoadWbPic.uploadPhotoDouble(list, new CallBack.PreCallBack() {
                        @Override
                        public void onSuccess(List<String> urlList) {
                            //urlList返回的是上传成功的网络图片地址
                            List<String> allList = new ArrayList<>();
                            allList.addAll(sameNetUrlList);
                            allList.addAll(urlList);

                            hashMap.put("photoUrl", allList);

                            LogUtil2.warnInfo("mapList", hashMap.toString());
                            mPresenter.upBusinessDetails(hashMap);
                        }

                        @Override
                        public void onFail(String msg) {
                            ToastUtils.show("上传图片失败，请稍候再试");
                        }
                    });
                } else {
                    // Only originals remain, so photoUrl is sent just when at least one original
                    // was dropped.
                    List<HashMap<String, Object>> slist = getResultDeleteList(sameNetUrlList);
                    if (slist != null && slist.size() > 0) {
                        hashMap.put("photoUrl", sameNetUrlList);
                    }
                    LogUtil2.warnInfo("mapList", hashMap.toString());
                    mPresenter.upBusinessDetails(hashMap);
                }

            }
        } else {
            // Every photo was removed: an empty photoUrl takes the original ones off too.
            if (getResultDeleteList(null).size() > 0) {
                hashMap.put("photoUrl", new ArrayList<String>());
            }
            LogUtil2.warnInfo("mapList", hashMap.toString());
            mPresenter.upBusinessDetails(hashMap);
        }
    }

    /**
     * 只删除
     */
    private List<HashMap<String, Object>> getResultDeleteList(List<String> sameUrlList) {
        List<HashMap<String, Object>> list = new ArrayList<>();

        List<BusinessDetails.TraderPhotoBean> deleteList = new ArrayList<>();
        if (photoList != null && photoList.size() > 0) { //原有网络图片

            deleteList.addAll(photoList);
            if (sameUrlList != null && sameUrlList.size() > 0) {
                for (int i = 0; i < deleteList.size(); i++) {
                    for (int j = 0; j < sameUrlList.size(); j++) {
                        if (TextUtils.equals(deleteList.get(i).photoUrl, sameUrlList.get(j))) {
                            deleteList.remove(i);
                        }
                    }
                }

                if (deleteList.size() > 0) {
                    for (int i = 0; i < deleteList.size(); i++) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("type", 2);
                        map.put("photoId", deleteList.get(i).id);
                        map.put("traderId", detail.buyerId);
                        list.add(map);
                    }
                }
            } else {
                if (deleteList.size() > 0) {
                    for (int i = 0; i < deleteList.size(); i++) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("type", 2);
                        map.put("photoId", deleteList.get(i).id);
                        map.put("traderId", detail.buyerId);
                        list.add(map);
                    }
                }
            }

        }
        return list;
    }

    /**
     * Builds the same delete entries as getResultDeleteList, then adds one type 1 entry per URL in
     * addUrlList. For example, addUrlList [n1] adds {photoUrl n1, traderId, type 1}.
     */
    private List<HashMap<String, Object>> getResultList(List<String> sameUrlList, List<String> addUrlList) {
        List<HashMap<String, Object>> list = new ArrayList<>();

        List<BusinessDetails.TraderPhotoBean> deleteList = new ArrayList<>();
        if (photoList != null && photoList.size() > 0) { //原有网络图片

            deleteList.addAll(photoList);
            if (sameUrlList != null && sameUrlList.size() > 0) {
                for (int i = 0; i < deleteList.size(); i++) {
                    for (int j = 0; j < sameUrlList.size(); j++) {
                        if (TextUtils.equals(deleteList.get(i).photoUrl, sameUrlList.get(j))) {
                            deleteList.remove(i);
                        }
                    }
                }

                if (deleteList.size() > 0) {
                    for (int i = 0; i < deleteList.size(); i++) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("type", 2);
                        map.put("photoId", deleteList.get(i).id);
                        map.put("traderId", detail.buyerId);
                        list.add(map);
                    }
                }
            } else {
                if (deleteList.size() > 0) {
                    for (int i = 0; i < deleteList.size(); i++) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("type", 2);
                        map.put("photoId", deleteList.get(i).id);
                        map.put("traderId", detail.buyerId);
                        list.add(map);
                    }
                }
            }

        }
        if (addUrlList != null && addUrlList.size() > 0) { //新上传的网络图片

            for (int j = 0; j < addUrlList.size(); j++) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("photoUrl", addUrlList.get(j));
                map.put("traderId", detail.buyerId);
                map.put("type", 1);

                list.add(map);
            }
        }
        return list;
    }

    /**
     * Paths in the current selection that equal an original photo URL; written by uploadingLogic.
     */
    List<String> sameNetUrlList; //压缩以后是网络图片的路径地址
    /**
     * Original photo records from detail.traderPhotoRelationPos, assigned in initRecyclerView;
     * their ids feed the delete entries.
     */
    List<BusinessDetails.TraderPhotoBean> photoList = new ArrayList<>();//商家编辑页面 相册 原有图片
    /**
     * URLs of the original photos, used to tell kept originals from newly picked local files.
     */
    List<String> transUrlList = new ArrayList<>();//网络图片转本地图片 Url


    /**
     * 获取压缩以后是网络图片的路径地址
     *
     * @param urlList
     * @param transUrlList
     * @return
     */
    List<String> getSameUrlList(List<LocalMedia> urlList, List<String> transUrlList) {
        // Each item's path is its compressed path, else its cut path, else its plain path. It is
        // kept when it equals an entry of transUrlList, and matches against several equal entries
        // add it several times.
        List<String> nList = new ArrayList<>();
        if (urlList != null && urlList.size() > 0) {
            for (LocalMedia item : urlList) {
                String itemPath;
                if (item.isCompressed()) {
                    itemPath = item.getCompressPath();
                } else if (item.isCut()) {
                    itemPath = item.getCutPath();
                } else {
                    itemPath = item.getPath();
                }
                if (transUrlList != null && transUrlList.size() > 0) {
                    for (int i = 0; i < transUrlList.size(); i++) {
                        if (TextUtils.equals(transUrlList.get(i), itemPath)) {
                            nList.add(itemPath);
                        }
                    }
                }
            }
        }
        return nList;
    }

    /**
     * 获取本地图片path,剔除远程网络图片
     *
     * @param urlList
     */
    List<String> getLocalUrlList(List<LocalMedia> urlList) {
        // Uses the same path choice as getSameUrlList, skips empty paths, then drops any path
        // found in sameNetUrlList. The removal loop runs backwards so remove(j) does not shift
        // entries still to be checked.
        List<String> nList = new ArrayList<>();


        if (urlList != null && urlList.size() > 0) {
            for (LocalMedia item : urlList) {
                String itemPath;
                if (item.isCompressed()) {
                    itemPath = item.getCompressPath();
                } else if (item.isCut()) {
                    itemPath = item.getCutPath();
                } else {
                    itemPath = item.getPath();
                }
                if (!TextUtils.isEmpty(itemPath)) {
                    nList.add(itemPath);
                }


            }
            if (nList.size() > 0) {
                for (int j = nList.size() - 1; j >= 0; j--) {
                    String url = nList.get(j);
                    //去除网络图片
                    if (sameNetUrlList != null && sameNetUrlList.size() > 0) {
                        for (int m = 0; m < sameNetUrlList.size(); m++) {
                            if (TextUtils.equals(sameNetUrlList.get(m), url)) {
                                nList.remove(j);
                            }
                        }
                    }


                }
            }
        }
        return nList;
    }

    private void initRecyclerView() {
        // Three-column grid. The original photos are wrapped as LocalMedia with compressed and cut
        // set to false, so getSameUrlList reads their plain path, which is the URL, and matches
        // them against transUrlList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyVShopPhoto.setLayoutManager(gridLayoutManager);
        adapter = new GdBusinessDetailAdapter(mContext, onAddPicClickListener);
        // Requires detail, which is why initPickPhoto runs after initData reads the extras.
        photoList = detail.traderPhotoRelationPos;
        if (photoList != null && photoList.size() > 0) {
            List<LocalMedia> urlList = new ArrayList<>();
            for (int i = 0; i < photoList.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setCompressed(false);
                media.setCut(false);
                media.setPath(photoList.get(i).photoUrl);
                urlList.add(media);
                transUrlList.add(photoList.get(i).photoUrl);
            }
            selectList = urlList;
            adapter.setList(urlList);
        } else {
            adapter.setList(selectList);
        }
        // Caps the grid at two photos, which is the count uploadingLogic treats as "all originals
        // kept".
        adapter.setSelectMax(2);
        recyVShopPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new GdBusinessDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the tapped photo from selectList at the same position.
                if (selectList.size() > 0) {
                    PictureSelector.create(BusinessDetailModiAct.this)
                            .externalPicturePreview(position, selectList, 0);
                }
            }
        });

    }

    /**
     * Add opens the photo picker with the current selection passed in; its result arrives in
     * onActivityResult as PictureConfig.CHOOSE_REQUEST.
     */
    GdBusinessDetailAdapter.onAddPicClickListener onAddPicClickListener = new GdBusinessDetailAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //点击添加图片
            if (pictureSelectorHelp != null)
                pictureSelectorHelp.startPhoto(3, 2, selectList);
        }

        @Override
        public void onDeleteClick(int position) {
        }
    };

    private void backResultData(Intent data) {
        // The picker result replaces the whole selection rather than adding to it.
        List<LocalMedia> urlList = PictureSelector.obtainMultipleResult(data);
        selectList = urlList;
        adapter.setList(urlList);
        adapter.notifyDataSetChanged();
    }


    /**********可编辑状态**********/
    private KeyListener keyListener;
    /**
     * Captured in initData before anything sets them to null; showEdit puts them back to make the
     * two EditTexts typeable again.
     */
    private KeyListener keyListener1;


    /**
     * Restores the key listeners, then handles each optional row. The row is hidden when its
     * configInfo field is null (the channel row also when cType is 1); otherwise it is enabled and
     * styled by shownoemelText.
     */
    private void showEdit() {
        ivClientGrade.setVisibility(View.VISIBLE);
        ivSellBrands.setVisibility(View.VISIBLE);
        ivClientArea.setVisibility(View.VISIBLE);

        etDisplayArea.setKeyListener(keyListener);
        etRemarks.setKeyListener(keyListener1);
        if (StringUtil.isIntEqual(1, detail.cType) || configInfo.channel == null) {
            rlChannelType.setVisibility(View.GONE);
        } else {
            tvChannelType.setEnabled(true);
            shownoemelText(tvChannelType);
        }

        if (configInfo.level == null) {
            rlClientGrade.setVisibility(View.GONE);
        } else {
            ivClientGrade.setVisibility(View.VISIBLE); //客户等级尖角
            tvClientGrade.setEnabled(true);
            shownoemelText(tvClientGrade);
        }
        if (configInfo.district == null) {
            rlClientArea.setVisibility(View.GONE);
        } else {
            tvClientAreas.setEnabled(true);
            ivClientArea.setVisibility(View.VISIBLE);
            shownoemelText(tvClientAreas);
        }
        if (configInfo.brand == null) {
            rlSellBrand.setVisibility(View.GONE);
        } else {
            tvSellBrands.setEnabled(true);
            ivSellBrands.setVisibility(View.VISIBLE);
            shownoemelText(tvSellBrands);
        }
    }

    /**
     * Colors the text blue and replaces "暂无" with "请选择"; any other text is set back unchanged.
     */
    private void shownoemelText(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.blue_00aaee));
        if (textView.getText().toString().equals("暂无")) {
            textView.setText("请选择");
        } else {
            textView.setText(textView.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }
}
