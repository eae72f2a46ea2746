/*
 * Collects a new merchant's details on behalf of the logged-in seller and submits them as one
 * parameter map to open the merchant account. Several pickers, a type dialog, an address task and
 * photo upload each fill fields of the activity. HAVE_* flags and field lengths feed judgeClick,
 * which enables the submit button only when every required value is present. Picking a license
 * record from the popup fills and locks most of the form through LOCK, and the license delete icon
 * resets it. The injected presenter sends its results back through the contract callbacks; a
 * successful submit opens the success screen and finishes this activity.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.ItemBean;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerAgencyOpenMessageComponent;
import com.cytadex.yx.di.module.AgencyOpenMessageModule;
import com.cytadex.yx.mvp.contract.AgencyOpenMessageContract;
import com.cytadex.yx.mvp.model.entity.AgencyOpenMessageInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClassListInfo;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ClientGroup;
import com.cytadex.yx.mvp.model.entity.ClientK3;
import com.cytadex.yx.mvp.model.entity.ClientTypeInfo;
import com.cytadex.yx.mvp.model.entity.IosDialogItem;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.YYZZMessage;
import com.cytadex.yx.mvp.presenter.AgencyOpenMessagePresenter;
import com.cytadex.yx.mvp.ui.adapter.YYZZMessageAdapter;
import com.cytadex.yx.mvp.ui.function.PictureSelectorHelp;
import com.cytadex.yx.mvp.ui.function.UploadFileHelper;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;
import com.cytadex.yx.mvp.ui.widget.IosDialog;
import com.cytadex.yx.utils.AddressPickTask;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 输入商户信息
 */
public class AgencyOpenMessageActivity extends BaseActivity<AgencyOpenMessagePresenter> implements AgencyOpenMessageContract.View, InfoEditText.OnInputListener {

    /**
     * Starts photo selection for the three image slots; created in initData, so clicks before that
     * point have no helper.
     */
    private PictureSelectorHelp pictureSelectorHelp;
    private RecyclerView recyclerView;
    /**
     * Popup that lists license records matching the typed license number; yyzzMessageList is the
     * adapter's backing list, so changing it and then calling notifyDataSetChanged redraws the
     * popup.
     */
    private PopupWindow yyzzPopupWindow;
    private List<YYZZMessage.DatalistBean.ElementsBean> yyzzMessageList;
    private YYZZMessageAdapter yyzzMessageAdapter;
    /**
     * Chooses the image slot for the next picked photo and for preview: 1 is the license, 2 is
     * store photo 1, any other value is store photo 2. It is set in onViewClicked just before
     * picking or previewing, and read again when the upload returns.
     */
    private int camera_type = 1;
    /**
     * These flags are required true by judgeClick; they are set when an upload succeeds, an
     * address is picked or a license record fills the form.
     */
    private boolean HAVE_MDZP = false;
    private boolean HAVE_YYZZ = false;
    private boolean HAVE_ADDRESS = false;
    public int camera_choose = 1;
    /**
     * True once a customer type is chosen in the dialog or taken from a license record;
     * resetAllData clears it.
     */
    private boolean HAVE_TYPE;
    /**
     * Progress dialog created on first showLoading and reused afterwards.
     */
    private SweetAlertDialog pDialog;

    /**
     * Set only when Finish is pressed in the matching picker; the submit map includes channel ids
     * only when isChooseType is true and the grade id only when isChooseCrade is true.
     */
    private boolean isChooseType = false;
    private boolean isChooseGroup = false;
    private boolean isChooseCrade = false;
    /**
     * Channel types from the server; getChannetTypeSuccess gives each one a "无" sub-entry at index
     * 0 before the list reaches the picker.
     */
    private ArrayList<ChannelType> data;
    /**
     * Selected channel and sub-channel ids; id2 is -1 when the "无" sub-entry was chosen.
     */
    private Long id1, id2;
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvOptions_client;
    private OptionsPickerView pvOptionsGroup;
    private ArrayList<ClientGrade> data_client;
    private Long id_client;
    private Long idGroup;
    private ArrayList<ClientGroup> dataGroup;
    /**
     * Submit parameters, rebuilt from the current form on every submit press.
     */
    private HashMap<String, Object> hashMap1;

    private String yyzzUrl;                     //营业执照地址
    private String mdzpUrl1;                    //门店照片1地址
    private String mdzpUrl2;                    //门店照片2地址

    /**
     * Holds traderId for the channel, grade and group requests made in initData.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();  //传参
    /**
     * True while the form shows a chosen license record: it blocks license-image delete, the
     * address picker and the type dialog, disables address and store-name editing, and hides the
     * license-image and address delete icons.
     */
    private boolean LOCK = false;
    private boolean chooseYyzz = false;         //点击营业执照数据
    private boolean chooseItem = false;         //点击营业执照数据

    /**
     * Holds the new merchant id from the submit reply; the bind-relation success path reads
     * element 0 of this list.
     */
    private List<Integer> list;                 //申请成功id

    private String mobile;                      //电话号码
    private String loginPwd;                    //登录密码
    private String storeName;                   //店铺名称
    /**
     * -1 means no street chosen; setFAddress turns any id of 0 or less into -1, and judgeClick
     * needs a value above 0.
     */
    private long streetId = -1;                    //街道id
    private String streetName;                  //街道名称
    private String provinceName;                //省-汉字
    private String cityName;                    //市-汉字
    private String areaName;                    //区-汉字
    private String provinceId;                  //省
    private String cityId;                      //市
    private String areaId;                      //区
    private String attr;                        //详细地址
    private String operatingArea;               //营业面积
    private String licenseNum;                  //营业执照编号
    private String storeCodeNo;                 //门店编号
    /**
     * 0 means no type chosen, and submit then leaves cType out; a license record maps A, B and
     * other letters to 3, 4 and 5.
     */
    private int cType;                          //客户类型
    /**
     * -1 means no group; submit adds groupId only when it is not -1, and judgeClick needs a value
     * above 0 unless the dealer row is hidden.
     */
    private int cusTypeId = -1;                    //客户分组
    /**
     * Cleared whenever the license field loses focus or a new K3 list arrives, so a K3 number is
     * only sent for the license it was looked up with.
     */
    private String k3No;                        //K3编号

    private OptionsPickerView addressOptions;
    private OptionsPickerView dealerOptions;
    /**
     * Street options of the picked county, taken from the address tree; the street picker indexes
     * into it.
     */
    private List<ItemBean> addressList;


    /**
     * Null until getClassClientSucc runs; the type dialog refuses to open while it is null.
     */
    List<ClientTypeInfo.CTypeVoListBean> cTypeVoList;
    /**
     * Null until getAddressJsonSucc runs; onAddressPicker shows a toast and returns while it is
     * null.
     */
    ArrayList<ItemBean> addressJson = null;

    @BindView(R.id.tv_ac_aom_type)
    TextView tvAcAomType;                   //客户类型
    @BindView(R.id.tv_ac_aom_dealer)
    TextView tvAcAomDealer;                 //客户分组
    @BindView(R.id.ll_ac_uu_dealer)
    LinearLayout llAcUuDealer;              //客户分组
    @BindView(R.id.ll_ac_aom_yyzz)
    LinearLayout llAcAomYyzz;               //营业执照布局
    @BindView(R.id.ll_ac_rrr_yyzz_details)
    LinearLayout llAcRrrYyzzDetails;        //营业执照内容数据布局
    @BindView(R.id.iv_ac_rc_del_yyzzp)
    ImageView ivAcRcDelYyzzp;               //营业执照图片删除按钮
    @BindView(R.id.iv_ac_rc_yyzz)
    ImageView ivAcRcYyzz;                   //营业执照图片
    @BindView(R.id.tv_ac_rc_yyzz_count)
    TextView tvAcRcYyzzCount;               //营业执照数量
    @BindView(R.id.iv_ac_rc_del_mdzzp1)
    ImageView ivAcRcDelMdzzp1;              //门店照片1删除按钮
    @BindView(R.id.iv_ac_rc_mdzp1)
    ImageView ivAcRcMdzp1;                  //门店照片1
    @BindView(R.id.iv_ac_rc_mdzp2)
    ImageView ivAcRcMdzp2;                  //门店照片2
    @BindView(R.id.iv_ac_rc_del_mdzzp2)
    ImageView ivAcRcDelMdzzp2;              //门店照片2删除按钮
    @BindView(R.id.rl_ac_rc_mdzpp2)
    RelativeLayout rlAcRcMdzpp2;            //门店照片布局
    @BindView(R.id.tv_ac_rc_mdzp_count)
    TextView tvAcRcMdzpCount;               //门店照片数量
    @BindView(R.id.tv_ac_rrr_yyzz_number)
    TextView tvAcRrrYyzzNumber;             //营业执照编号
    @BindView(R.id.tv_ac_rrr_yyzz_type)
    TextView tvAcRrrYyzzType;               //营业执照类型(店铺名称)
    @BindView(R.id.et_ac_aom_address)
    EditText etAcAomAddress;                //详细地址
    @BindView(R.id.iv_ac_rc_del_address)
    ImageView ivAcRcDelAddress;             //详细地址删除图标
    @BindView(R.id.tv_ac_aom_address)
    TextView tvAcAomAddress;                //店铺地址
    @BindView(R.id.et_ac_aom_store_name)
    EditText etAcAomStoreName;              //店铺名称
    @BindView(R.id.iv_ac_rc_del_sname)
    ImageView ivAcRcDelSname;               //店铺名称删除图标
    @BindView(R.id.et_ac_aom_store_lineman)
    EditText etAcAomStoreLineman;           //店铺联系人
    @BindView(R.id.iv_ac_rc_del_linkman)
    ImageView ivAcRcDelLinkman;             //店铺联系人删除图标
    @BindView(R.id.et_ac_aom_yyzzn)
    EditText etAcAomYyzzn;                  //营业执照编号
    @BindView(R.id.iv_ac_rc_del_yyzz)
    ImageView ivAcRcDelYyzz;                //营业执照编号删除图标
    @BindView(R.id.et_ac_aom_tel)
    EditText etAcAomTel;                    //联系人手机号
    @BindView(R.id.iv_ac_rc_del_tel)
    ImageView ivAcRcDelTel;                 //联系人手机号删除图标
    @BindView(R.id.btn_ac_aom_submit)
    Button btnAcAomSubmit;                  //提交按钮
    @BindView(R.id.tv_ac_aom_street)
    TextView tvAcAomStreet;
    @BindView(R.id.rl_channel_type)
    RelativeLayout rlChannelType;
    @BindView(R.id.tv_channel_type)
    TextView tvChannelType;
    @BindView(R.id.rl_client_grade)
    RelativeLayout rlClientGrade;
    @BindView(R.id.tv_client_grade)
    TextView tvClientGrade;
    @BindView(R.id.tv_client_group)
    TextView tvClientGroup;
    @BindView(R.id.et_k)
    TextView etK;
    /**
     * Upload helper created on the first photo result and reused for later ones.
     */
    private UploadFileHelper helper;
    private OptionsPickerView pvOptionsK3;
    private ArrayList<ClientK3> dataK3;
    /**
     * Dealer classes and a parallel list of their sub lists: index i of classListInfosSub is
     * classListInfos.get(i).sub, which is the shape the two-column picker needs.
     */
    private List<ClassListInfo> classListInfos;
    private List<List<ClassListInfo>> classListInfosSub;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Each picker is built before the presenter is injected; the presenter callbacks later
        // call setPicker and show on these fields, so they must already exist.
        initPicker();
        initPickerClient();
        initPickerGroup();
        initPickerK3();
        initAddressPicker();
        DaggerAgencyOpenMessageComponent
                .builder()
                .appComponent(appComponent)
                .agencyOpenMessageModule(new AgencyOpenMessageModule(this))
                .build()
                .inject(this);
    }

    private void initAddressPicker() {
        // Street picker: a single column over addressList, so options1 is the index of the chosen
        // street.
        addressOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Stores the street id and name through setFAddress, which also updates the street
                // label, then rechecks the submit button.
                setFAddress(addressList.get(options1).getId(),addressList.get(options1).getName());
                judgeClick();
            }
        })
                .build();

        // Dealer-class picker with two columns, classes and their sub classes.
        dealerOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A class without sub classes is chosen as a whole: its id becomes the group id
                // and the label is its name. Otherwise the sub class at options2 is used and the
                // label reads "class/sub", for example "A/A1".
                if(classListInfos.get(options1).sub == null || classListInfos.get(options1).sub.size() <= 0){
                    cusTypeId = classListInfos.get(options1).id ;
                    tvAcAomDealer.setText( classListInfos.get(options1).name);
                }else {
                    cusTypeId = classListInfos.get(options1).sub.get(options2).id ;
                    tvAcAomDealer.setText( classListInfos.get(options1).name +"/" + classListInfos.get(options1).sub.get(options2).name );
                }
                tvAcAomDealer.setTextColor(CommonUtil.getColor(R.color.black));
                judgeClick();
            }
        }).build();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets the title and returns the layout that the base class inflates and binds.
        setTitle("代开通商户");
        return R.layout.activity_agency_open_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Starts the address-tree and customer-type requests; their replies arrive in
        // getAddressJsonSucc and getClassClientSucc and unlock the address picker and the type
        // dialog.
        mPresenter.addressJson();
        mPresenter.getClassClientInfo(new HashMap<>());
        pictureSelectorHelp = new PictureSelectorHelp(this);        //初始化拍照
        initListener();                                             //监听
        Intent intent = getIntent();
        // The phone number and password come from the starting intent; the phone fills the contact
        // field, and the password is sent MD5-encoded on submit.
        mobile = intent.getStringExtra("mobile");
        etAcAomTel.setText(mobile);
        loginPwd = intent.getStringExtra("loginPwd");
        //请求渠道
        hashMap.put("traderId", SPManage.getLoginInfo(this).traderId);
        mPresenter.getChannelType(hashMap);
        mPresenter.getClinetGrade(hashMap);
        mPresenter.getClientGroup(hashMap);

        // For supplierType 4 the dealer row is hidden, and judgeClick then skips the group
        // requirement.
        if(SaveInfoUtil.getLoginInfo(this).appTraderVO.supplierType == 4){
            llAcUuDealer.setVisibility(View.GONE);
        }

    }
    /**
     * 营业执照弹出框
     */
    private void initializePopupWinodw() {
        // Builds the license popup: a full-width list whose close button empties the list before
        // dismissing, so stale records do not show the next time it opens.
        View view = LayoutInflater.from(this).inflate(R.layout.recycler_view, null);
        recyclerView = view.findViewById(R.id.recycler_view);
        yyzzPopupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.iv_rv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yyzzMessageList.clear();
                yyzzMessageAdapter.notifyDataSetChanged();
                yyzzPopupWindow.dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        yyzzPopupWindow.setOutsideTouchable(true);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        yyzzPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Keeps the soft keyboard usable and resizes the window while the popup shows, so the user
        // can keep typing the license number.
        yyzzPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        yyzzPopupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        yyzzMessageList = new ArrayList<>();
        yyzzMessageAdapter = new YYZZMessageAdapter(R.layout.item_yyzz_message, yyzzMessageList);
        recyclerView.setAdapter(yyzzMessageAdapter);
        yyzzMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Choosing a record closes the popup, shows the details block and copies the
                // record into the form.
                if (yyzzPopupWindow != null) {
                    yyzzPopupWindow.dismiss();
                }
                llAcRrrYyzzDetails.setVisibility(View.VISIBLE);
                YYZZMessage.DatalistBean.ElementsBean elementsBean = yyzzMessageList.get(position);
                chooseYyzzShowData(elementsBean);
            }
        });
    }

    /**
     * Maps a store-type letter to a customer type id: "A" gives 3, "B" gives 4, and any other
     * string gives 5.
     */
    public int getCType(String str){
        if(str.equals("A")){
            return 3;
        }else if(str.equals("B")){
            return 4;
        }else {
            return 5;
        }
    }

    /**
     * Redraws the three image slots, their delete icons and their counters from the URL fields,
     * then rechecks the submit button; run this after any URL change.
     */
    private void showImage(){
        //营业执照
        Glide.with(this).load(TextUtils.isEmpty(yyzzUrl) ? R.drawable.jia : yyzzUrl).apply(new RequestOptions().error(R.drawable.jia)).into(ivAcRcYyzz);
        // The license delete icon is hidden while LOCK is set, so a record's license image cannot
        // be removed by itself.
        ivAcRcDelYyzzp.setVisibility(TextUtils.isEmpty(yyzzUrl) || LOCK ? View.INVISIBLE : View.VISIBLE);
        tvAcRcYyzzCount.setText(TextUtils.isEmpty(yyzzUrl) ? "0/1" : "1/1");
        //门店照片
        Glide.with(this).load(mdzpUrl1).apply(new RequestOptions().error(R.drawable.jia)).into(ivAcRcMdzp1);
        ivAcRcDelMdzzp1.setVisibility(TextUtils.isEmpty(mdzpUrl1) ? View.INVISIBLE : View.VISIBLE);

        // The second store slot is shown only once the first has a URL, so store photos fill in
        // order.
        ivAcRcMdzp2.setVisibility(TextUtils.isEmpty(mdzpUrl1) ? View.INVISIBLE : View.VISIBLE);
        Glide.with(this).load(mdzpUrl2).apply(new RequestOptions().error(R.drawable.jia)).into(ivAcRcMdzp2);
        ivAcRcDelMdzzp2.setVisibility(TextUtils.isEmpty(mdzpUrl2) ? View.INVISIBLE : View.VISIBLE);
        // Counter from the two store URLs: both empty gives "0/2", both set gives "2/2", one set
        // gives "1/2".
        if(TextUtils.isEmpty(mdzpUrl1) && TextUtils.isEmpty(mdzpUrl2)) tvAcRcMdzpCount.setText("0/2");
        else if(!TextUtils.isEmpty(mdzpUrl1) && !TextUtils.isEmpty(mdzpUrl2))tvAcRcMdzpCount.setText("2/2");
        else tvAcRcMdzpCount.setText("1/2");

        judgeClick();
    }

    /**
     * Enables or disables editing of the detail address and store name together; called with
     * !LOCK.
     */
    public void canCustomInsert(boolean b) {
        etAcAomAddress.setEnabled(b);
        etAcAomStoreName.setEnabled(b);
    }

    /**
     * Display name for the store-type letter, using the same A / B / other split as getCType.
     */
    private String getCTypeName(String str){
        if(str.equals("A")){
            return "久柜";
        }else if(str.equals("B")){
            return "连锁店";
        }else {
            return "店中店";
        }
    }

    /**
     * 展示营业执照点击的店铺数据
     */
    private void chooseYyzzShowData(YYZZMessage.DatalistBean.ElementsBean elementsBean) {
        // Sets the type and selection flags first, so the judgeClick at the end sees them.
        HAVE_TYPE = true;
        chooseYyzz = true;
        etAcAomYyzzn.setText(elementsBean.licenseNum);
        // Puts the cursor at the end of the license number; licenseNum must not be null here, or
        // length() throws.
        etAcAomYyzzn.setSelection( elementsBean.licenseNum.length());

        chooseItem = true;
        // Locks the form, so the address and store name come only from the record until the
        // license delete icon resets it.
        LOCK = true;
        canCustomInsert(!LOCK);
        //终端客户
        tvAcAomType.setTextColor(CommonUtil.getColor(R.color.black));
        tvAcAomType.setText(getCTypeName(elementsBean.storeType));
        llAcRrrYyzzDetails.setVisibility(View.VISIBLE);
        // A null group id becomes -1, which shows the grey placeholder label; otherwise the
        // record's group name is shown in black.
        cusTypeId = elementsBean.groupId == null ? -1 : elementsBean.groupId;
        tvAcAomDealer.setText(cusTypeId < 0 ? "选择客户分组" :   elementsBean.groupName);
        tvAcAomDealer.setTextColor(CommonUtil.getColor(cusTypeId < 0 ? R.color.black_9 :   R.color.black));
        cType = getCType(elementsBean.storeType);
        storeCodeNo = elementsBean.storeNo;
        etAcAomStoreName.setText(elementsBean.storeName);
        tvAcRrrYyzzType.setText(elementsBean.storeName);
        tvAcRrrYyzzNumber.setText(elementsBean.storeNo);
        yyzzUrl = elementsBean.licenseImg;
        mdzpUrl1 = elementsBean.headImg;
        // The record supplies one store photo, so the second slot is cleared.
        mdzpUrl2 = "";

        // The record provides both images and the region, so these requirements count as met.
        HAVE_YYZZ = true;
        HAVE_MDZP = true;
        provinceName = elementsBean.provinceName;
        // Concatenating with "" turns the record's values into strings; a null value becomes the
        // text "null".
        cityName = "" + elementsBean.cityName;
        areaName = "" + elementsBean.regionName;
        provinceId = "" + elementsBean.provinceId;
        cityId = "" + elementsBean.cityId;
        areaId = "" + elementsBean.regionId;

        HAVE_ADDRESS = true;

        // The street id is passed as text and parsed in setFAddress; a record without a street
        // leaves the -1 placeholder, which keeps submit disabled.
        setFAddress("" + elementsBean.streetId,elementsBean.streetName);
        tvAcAomAddress.setText(elementsBean.provinceName + elementsBean.cityName + elementsBean.regionName);
        tvAcAomAddress.setTextColor(CommonUtil.getColor(R.color.black));
        etAcAomAddress.setText(elementsBean.addr);
        showImage();
        judgeClick();

    }

    private void setFAddress(String streetId_, String streetName_) {
        // Parses the id, and any value of 0 or less becomes -1: "0" and "-1" both store -1, while
        // "1203" stores 1203. The text must be a decimal integer, or parseInt throws
        // NumberFormatException.
        streetId = Integer.parseInt(streetId_) <= 0 ? -1:Integer.parseInt(streetId_);
        streetName = streetName_;
        // The placeholder in grey is shown when there is no name or the id is -1; otherwise the
        // street name is shown in dark text.
        if(TextUtils.isEmpty(streetName_) || streetId == -1){
            tvAcAomStreet.setText("选择街道地址");
            tvAcAomStreet.setTextColor(Color.parseColor("#999999"));
        }else {
            tvAcAomStreet.setText(streetName);
            tvAcAomStreet.setTextColor(Color.parseColor("#333333"));
        }
    }


    /**
     * Looks up license records for the typed number; matches come back in getYYZZMessageSuccess.
     */
    public void getYYZZMessage(String yyzzn){
        mPresenter.getYYZZMessage(getYYZZMessageInput(yyzzn));
    }

    private HashMap<String, Object> getYYZZMessageInput(String yyzzn) {
        // A new map on each call, so the traderId map used in initData is left unchanged.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("licenseNum", yyzzn);
        hashMap.put("checkState", 1);
        hashMap.put("sellerId", SPManage.getLoginInfo(this).traderId);
        return hashMap;
    }

    /**
     * Reverses chooseYyzzShowData: unlocks editing, hides the record details, clears the address,
     * images, type, group and store number, and restores the placeholders before redrawing images
     * and rechecking submit.
     */
    public void resetAllData(){
        LOCK = false;
        HAVE_TYPE = false;
        canCustomInsert(!LOCK);
        llAcRrrYyzzDetails.setVisibility(View.GONE);
        tvAcRrrYyzzNumber.setText("");
        tvAcRrrYyzzNumber.setText("");

        etAcAomAddress.setEnabled(true);
        etAcAomAddress.setText("");

        yyzzUrl = "";
        provinceId = "";
        provinceName = "";
        cityId = "";
        cityName = "";
        areaId = "";
        areaName = "";
        attr = "";
        mdzpUrl1 = "";
        mdzpUrl2 = "";
        cType = 0;
        cusTypeId = -1;
        storeCodeNo = "";
        tvAcAomAddress.setText("请选择商户地址");
        tvAcAomAddress.setTextColor(CommonUtil.getColor(R.color.black_9));
        etAcAomAddress.setText("");
        tvAcAomDealer.setText("选择客户分组");

        etAcAomStoreName.setText("");
        tvAcAomType.setText("选择客户类型");
        tvAcAomType.setTextColor(CommonUtil.getColor(R.color.black_9));
        tvAcAomDealer.setTextColor(CommonUtil.getColor(R.color.black_9));

        showImage();
        judgeClick();
    }

    /**
     * 监听
     */
    private void initListener() {

        //联系人手机号
        etAcAomTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the phone number rechecks submit and the visibility of the delete
                // icons.
                judgeClick();
                judgeDelete(true);
            }
        });
        //联系人手机号
        etAcAomTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // On leaving the phone field, a length other than 11 only shows a toast;
                    // judgeClick is what actually blocks submit.
                    if (etAcAomTel.getText().toString().trim().length() != 11) {
                        ToastUtils.show("联系人手机号需要11个字符");
                    }
                }
                judgeDelete(true);
            }
        });
        //营业执照编号
        etAcAomYyzzn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // Leaving the license field drops the chosen K3 customer, because the K3 list
                    // is looked up by license number and may no longer match.
                    k3No = null;
                    etK.setText("");
                    // Under 15 characters only warns here; judgeClick also needs at least 15.
                    if (etAcAomYyzzn.getText().toString().trim().length() < 15) {
                        ToastUtils.show("营业执照在15-20个字符之间");
                    }
                }
                judgeDelete(true);
            }
        });
        //详细地址
        etAcAomAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeClick();
            }
        });
        //联系人
        etAcAomStoreLineman.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Allows at most six characters from the CJK range U+4E00 to U+9FA5 or Latin
                // letters. Any mismatch deletes the last character, and that edit fires this
                // watcher again, so a pasted "ab12" is trimmed to "ab1" and then "ab", and a
                // seven-letter name is cut to six.
                String p = "[\u4e00-\u9fa5a-zA-Z]{0,6}";
                Pattern pattern = Pattern.compile(p);
                if (!pattern.matcher(s.toString()).matches()) {
                    //非法字符
                    if (s.length() == 1) {
                        s.delete(0, 1);
                    } else {
                        s.delete(s.length() - 1, s.length());
                    }
                }
                // Runs on every pass, including the nested one after a deletion, so submit
                // reflects the trimmed text.
                judgeClick();
            }
        });
        //店铺名称
        etAcAomStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeClick();
            }
        });
        //详细地址
        etAcAomAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // Fewer than 4 characters only warns; judgeClick needs more than 3.
                    if (etAcAomAddress.getText().toString().trim().length() < 4) {
                        ToastUtils.show("详细地址在4-30个字符之间");
                    }
                }
            }
        });
        //店铺名称
        etAcAomStoreName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // Fewer than 4 characters only warns, matching the length check on the store
                    // name in judgeClick.
                    if (etAcAomStoreName.getText().toString().trim().length() < 4) {
                        ToastUtils.show("商户名称在4-20个字符之间");
                    }
                }
            }
        });
        //联系人
        etAcAomStoreLineman.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // Fewer than 2 characters only warns; judgeClick needs at least 2.
                    if (etAcAomStoreLineman.getText().toString().trim().length() < 2) {
                        ToastUtils.show("联系人为2-6个汉字或字母");
                    }
                }
            }
        });
    }

    public void onAddressPicker() {
        // The address tree arrives asynchronously from initData, so the picker cannot open before
        // getAddressJsonSucc stores it.
        if (addressJson == null) {
            ToastUtils.show("地址初始化中");
            return;
        }
        // Runs the province, city and county picker over the loaded tree, with none of the three
        // levels hidden.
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
                // Without a county the area name becomes "未知" and areaId keeps its earlier value.
                if (county == null) {
                    areaName = "未知";

                } else {
                    areaName = county.getName();
                    areaId = county.getId();
                }
                provinceName = province.getName();
                cityName = city.getName();
                provinceId = province.getId();
                cityId = city.getId();
                HAVE_ADDRESS = true;
                // A new region invalidates the old street, so the street is reset to -1 and submit
                // stays disabled until a street is chosen again.
                setFAddress("-1",null);
                tvAcAomAddress.setText(provinceName+cityName+areaName);
                tvAcAomAddress.setTextColor(Color.parseColor("#333333"));
                // The county's children become the street options; with no county the list is null
                // and the street picker gets nothing.
                addressList = county == null ? null : county.getCities();
                judgeClick();
            }
        });
        // The three names are passed as the picker's initial selection.
        task.execute("浙江", "杭州", "下城");
    }

    @Override
    public void showLoading() {
        // The dialog is created once and cannot be cancelled, so only hideLoading closes it.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("正在注册");
            pDialog.setCancelable(false);
        }
        pDialog.show();
    }

    @Override
    public void hideLoading() {

        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null, then shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws if intent is null, then starts it through the framework utility.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void getAddressJsonSucc(ArrayList<ItemBean> result) {
        // Storing the tree enables onAddressPicker.
        this.addressJson = result;
    }

    @Override
    public void NetWorkError() {
        // Closes the submit progress dialog before showing the network error toast.
        hideLoading();
        ToastUtils.show("网络错误");
    }

    @Override
    public void getAgencyOpenMessageInfoSuccess(AgencyOpenMessageInfo baseJson) {
        hideLoading();
        // Keeps the created id in list, passes element 0 as the "id" extra to the success screen,
        // then finishes this activity.
        list = new ArrayList<>();
        list.add(baseJson.data.id);
        Intent intent1 = new Intent(AgencyOpenMessageActivity.this, MerchantInsertSuccessActivity.class);
        intent1.putExtra("id", list.get(0));
        launchActivity(intent1);
        killMyself();
    }

    @Override
    public void getAgencyOpenMessageInfoFail(AgencyOpenMessageInfo baseJson) {
        hideLoading();
        ToastUtils.show(baseJson.message);
    }

    @Override
    public void getBindNewRelationInfoSuccess(BindNewRelationInfo baseJson) {
        hideLoading();
        // Uses the id stored in list by the earlier submit success, so list must already hold it.
        Intent intent1 = new Intent(AgencyOpenMessageActivity.this, MerchantInsertSuccessActivity.class);
        intent1.putExtra("id", list.get(0));
        launchActivity(intent1);
        killMyself();
    }

    @Override
    public void getBindNewRelationInfoFail(BindNewRelationInfo baseJson) {
        hideLoading();
        ToastUtils.show(baseJson.message);
    }

    //渠道类型
    @Override
    public void getChannetTypeSuccess(BaseJson<ArrayList<ChannelType>> baseJson) {
        // Shows the channel row only once data has arrived.
        rlChannelType.setVisibility(View.VISIBLE);
        data = baseJson.getData();
        List<List<ChannelType.SubBean>> s = new ArrayList<>();
        // Adds a "无" entry with id -1 at the front of every type's sub list, creating the list
        // when it is null, so every type has a second-column entry. This changes the response
        // lists themselves.
        for (ChannelType ct : data) {
                ChannelType.SubBean sb = new ChannelType.SubBean();
                sb.id = -1L;
                sb.classifyName = "无";
                if (ct.sub != null) {
                    ct.sub.add(0, sb);
                } else {
                    ct.sub = new ArrayList<>();
                    ct.sub.add(0, sb);
                }
                s.add(ct.sub);
        }
        // s.get(i) is data.get(i).sub, which is the parallel shape the picker needs.
        pvOptions.setPicker(data, s);
    }

    @Override
    public void getClinetGradeSucc(BaseJson<ArrayList<ClientGrade>> baseJson) {
        // Shows the grade row and loads the grades into a one-column picker.
        rlClientGrade.setVisibility(View.VISIBLE);
        data_client = baseJson.getData();
        pvOptions_client.setPicker(baseJson.getData());
    }

    @Override
    public void getClientGroupSucc(BaseJson<ArrayList<ClientGroup>> baseJson) {
        // Loads the groups into their picker; unlike channels and grades, no row is made visible
        // here.
        dataGroup = baseJson.getData();
        pvOptionsGroup.setPicker(baseJson.getData());
    }

    @Override
    public void getClientK3Succ(BaseJson<ArrayList<ClientK3>> baseJson) {
        // Clears the previous K3 choice first. The picker opens only for a successful, non-empty
        // reply; a failure shows the server message, and an empty success shows "暂无数据".
        k3No = null;
        dataK3 = baseJson.getData();
        if(baseJson.isSuccess() && baseJson.getData() != null && baseJson.getData().size() > 0) {
            pvOptionsK3.setPicker(baseJson.getData());
            pvOptionsK3.show();
        }else if(!baseJson.isSuccess()) ToastUtils.show(baseJson.getMsg());
        else ToastUtils.show("暂无数据");
    }

    private void initPickerK3() {
        // K3 picker: a selection stores custNumber, which is sent on submit, and shows custName in
        // the K3 field.
        pvOptionsK3 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (dataK3 != null && dataK3.size() != 0) {
                    ClientK3 clientK3 = dataK3.get(options1);
                    k3No = clientK3.custNumber;
                    etK.setText(clientK3.custName);
                }else {
                    ToastUtils.show("暂无K3数据");
                }
            }
        }).setLayoutRes(R.layout.custom_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Custom header: Finish calls returnData, which fires onOptionsSelect with the
                // current selection, and then dismisses; Cancel only dismisses.
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptionsK3.returnData();
                        pvOptionsK3.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptionsK3.dismiss();
                    }
                });

            }
        }).setContentTextSize(15).setSelectOptions(0, 0).setOutSideCancelable(false).setContentTextSize(17).setSubCalSize(17)
                .setSubmitColor(Color.parseColor("#00AAEE"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .build();
    }

    /**
     * 根据营业执照编号返回的数据
     * @param baseJson 数据
     */
    @Override
    public void getYYZZMessageSuccess(BaseJson<YYZZMessage> baseJson) {
            // Keeps at most five records: the loop stops when the list reaches 5, so a reply with
            // 8 records shows the first 5.
            yyzzMessageList.clear();
            for (YYZZMessage.DatalistBean.ElementsBean elementsBean : baseJson.getData().datalist.elements) {
                yyzzMessageList.add(elementsBean);
                if (yyzzMessageList.size() == 5) break;
            }
            yyzzMessageAdapter.notifyDataSetChanged();
            // No matches closes the popup; otherwise it drops down under the license row if it is
            // not already showing.
            if(yyzzMessageList.size()==0) yyzzPopupWindow.dismiss();
            else if (!yyzzPopupWindow.isShowing())
                yyzzPopupWindow.showAsDropDown(llAcAomYyzz);
    }


    @Override
    public void getLevelFAddressInfoSucc(LevelFAddressInfo baseJson) {}

    @Override
    public void getLevelFAddressInfoError() {
        // Street-address failures report a network problem.
        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
    }

    @Override
    public void getYYZZMessageError() {}

    @Override
    public void getClassListInfoSucc(List<ClassListInfo> json) {
        // An empty or null class list does nothing. Otherwise the picker is filled and opened at
        // once, so tapping the dealer row shows the picker only when this reply arrives.
        if(json!=null && json.size() > 0){
            classListInfos = json;
            classListInfosSub = new ArrayList<>();
            for (ClassListInfo sub: classListInfos) {
                // A sub list may be null; the select handler treats a null or empty sub list as
                // choosing the class itself.
                classListInfosSub.add(sub.sub);
            }
            dealerOptions.setPicker(classListInfos,classListInfosSub);
            dealerOptions.show();
        }

    }

    @Override
    public void getClassClientSucc(List<ClientTypeInfo.CTypeVoListBean> list) {
        // Stores the customer types that the type dialog lists.
        cTypeVoList = list;
    }


    private void initPickerGroup() {
        // Group picker: a selection stores the group id as idGroup and shows the name in blue.
        pvOptionsGroup = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (dataGroup != null && dataGroup.size() != 0) {
                    ClientGroup clientGroup = dataGroup.get(options1);
                    idGroup = clientGroup.id;
                    tvClientGroup.setText(clientGroup.name);
                    tvClientGroup.setTextColor(getResources().getColor(R.color.blue_00aaee));
                }else {
                    ToastUtils.show("暂无客户分组");
                }
            }
        }).setLayoutRes(R.layout.custom_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the group as chosen before returnData fires onOptionsSelect.
                        isChooseGroup = true;
                        pvOptionsGroup.returnData();
                        pvOptionsGroup.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptionsGroup.dismiss();
                    }
                });

            }
        }).setContentTextSize(15).setSelectOptions(0, 0).setOutSideCancelable(false).setContentTextSize(17).setSubCalSize(17)
                .setSubmitColor(Color.parseColor("#00AAEE"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .build();
    }

    private void initPickerClient() {
        // Grade picker: a selection stores the grade id, which is sent as cLevel, and shows the
        // level name in blue.
        pvOptions_client = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (data_client != null && data_client.size() != 0) {
                    ClientGrade clientGrade = data_client.get(options1);
                    id_client = clientGrade.id;
                    tvClientGrade.setText(clientGrade.levelName);
                    tvClientGrade.setTextColor(getResources().getColor(R.color.blue_00aaee));
                }else {
                    ToastUtils.show("暂无客户等级");
                }
            }
        }).setLayoutRes(R.layout.custom_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the grade as chosen before returnData, so submit includes cLevel.
                        isChooseCrade = true;
                        pvOptions_client.returnData();
                        pvOptions_client.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions_client.dismiss();
                    }
                });

            }
        }).setContentTextSize(15).setSelectOptions(0, 0).setOutSideCancelable(false).setContentTextSize(17).setSubCalSize(17)
                .setSubmitColor(Color.parseColor("#00AAEE"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .build();
    }

    private void initPicker() {
        // Channel picker with two columns: a type and one of its sub-entries, where index 0 is the
        // "无" entry added in getChannetTypeSuccess.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (data != null && data.size() != 0) {
                    ChannelType channelType = data.get(options1);
                    // options2 indexes the sub list, which includes the "无" entry, so index 0 is
                    // always valid after getChannetTypeSuccess.
                    ChannelType.SubBean subBean = channelType.sub.get(options2);
                    id1 = channelType.id;
                    id2 = subBean.id;
                    // With "无" only the type name shows; otherwise "type/sub".
                    if (subBean.classifyName.equals("无")) {
                        tvChannelType.setText(channelType.classifyName);
                    } else {
                        tvChannelType.setText(channelType.classifyName + "/" + subBean.classifyName);
                    }
                    tvChannelType.setTextColor(getResources().getColor(R.color.blue_00aaee));
                }else {
                    ToastUtils.show("暂无渠道类型");
                }
            }
        }).setLayoutRes(R.layout.custom_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the flag before returnData, so a later submit includes cChannel1
                        // and cChannel2.
                        isChooseType = true;
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });

            }
        }).setContentTextSize(15).setSelectOptions(0, 0).setOutSideCancelable(false).setContentTextSize(17).setSubCalSize(17)
                .setSubmitColor(Color.parseColor("#00AAEE"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .build();
    }

    private void goToPreview(String url) {
        // Opens the full-screen viewer with a shared-element transition from the slot chosen by
        // camera_type, which the caller sets just before this call.
        Intent intent = new Intent(this, AllScreenImageActivity.class);
        intent.putExtra("image", url);
        ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, camera_type == 1 ? ivAcRcYyzz : camera_type == 2 ? ivAcRcMdzp1 : ivAcRcMdzp2, "image").toBundle());
    }

    @OnClick({R.id.ll_ac_uu_type, R.id.iv_ac_rc_yyzz, R.id.iv_ac_rc_del_yyzzp, R.id.iv_ac_rc_mdzp1, R.id.iv_ac_rc_mdzp2,
            R.id.iv_ac_rc_del_sname, R.id.iv_ac_rc_del_linkman, R.id.iv_ac_rc_del_address, R.id.iv_ac_rc_del_tel,
            R.id.iv_ac_rc_del_mdzzp1, R.id.iv_ac_rc_del_mdzzp2,
            R.id.btn_ac_aom_submit, R.id.tv_ac_aom_street, R.id.rl_channel_type, R.id.rl_client_grade, R.id.rl_client_group
            ,R.id.tv_ac_aom_address,R.id.ll_ac_uu_dealer,R.id.et_k})
    public void onViewClicked(View view) {
        // While a license record is applied, license-image delete, the region picker and the type
        // dialog are ignored.
        if (LOCK) {
            if (view.getId() == R.id.iv_ac_rc_del_yyzzp || view.getId() == R.id.tv_ac_aom_address
                    || view.getId() == R.id.ll_ac_uu_type) return;
        }
        switch (view.getId()) {
            case R.id.iv_ac_rc_yyzz:
                camera_type = 1;
                // An empty slot starts photo selection, and the uploaded URL later lands in this
                // slot through camera_type; a filled slot opens the preview.
                if (TextUtils.isEmpty(yyzzUrl)) pictureSelectorHelp.startPhoto(2,null,null);
                else goToPreview(yyzzUrl);
                break;
            case R.id.iv_ac_rc_del_yyzzp://点击删除营业执照按钮
                // Null counts as empty in showImage, which shows the placeholder and "0/1".
                yyzzUrl = null;
                showImage();
                break;
            case R.id.tv_ac_aom_street:
                hideInput();
                // The street list comes from the county chosen in the region picker, so areaId
                // must be set first.
                if (TextUtils.isEmpty(areaId)) {
                    ToastUtils.show("请先选择省市区");
                    return;
                }
                addressOptions.setPicker(addressList);
                addressOptions.show();
                break;
            case R.id.tv_ac_aom_address:
                onAddressPicker();
                break;
            case R.id.iv_ac_rc_mdzp1:
                camera_type = 2;
                if (TextUtils.isEmpty(mdzpUrl1)) pictureSelectorHelp.startPhoto(2,null,null);
                else goToPreview(mdzpUrl1);
                break;
            case R.id.iv_ac_rc_mdzp2:
                camera_type = 3;
                if (TextUtils.isEmpty(mdzpUrl2)) {pictureSelectorHelp.startPhoto(2,null,null);}
                else goToPreview(mdzpUrl2);
                break;
            case R.id.iv_ac_rc_del_mdzzp1://点击删除门店照片按钮
                // Deleting the first store photo moves the second into its place: with both set,
                // url1 becomes the old url2 and url2 becomes null, keeping the rule that slot 2 is
                // used only when slot 1 is.
                mdzpUrl1 = null;
                if(!TextUtils.isEmpty(mdzpUrl2)){mdzpUrl1 = mdzpUrl2; mdzpUrl2 = null;}
                showImage();
                break;
            case R.id.iv_ac_rc_del_mdzzp2://点击删除门店照片按钮
                mdzpUrl2 = null;
                showImage();
                break;
            case R.id.iv_ac_rc_del_sname://店铺名称
                etAcAomStoreName.setText("");
                break;
            case R.id.iv_ac_rc_del_linkman://联系人
                etAcAomStoreLineman.setText("");
                break;
            case R.id.iv_ac_rc_del_address:
                etAcAomAddress.setText("");
                break;
            case R.id.iv_ac_rc_del_tel:
                etAcAomTel.setText("");
                break;
            case R.id.btn_ac_aom_submit:
                // Shows the progress dialog before building the request; the hide-loading
                // callbacks close it.
                showLoading();

                storeName = etAcAomStoreName.getText().toString().trim();
                attr = etAcAomAddress.getText().toString().trim();
                licenseNum = etAcAomYyzzn.getText().toString().trim();
               hashMap1 = new HashMap<>();
                hashMap1.put("mobile", mobile);
                hashMap1.put("tel", etAcAomTel.getText().toString().trim());
                // The password from the intent is sent MD5-encoded.
                hashMap1.put("loginPwd", ArmsUtils.encodeToMD5(loginPwd));
                hashMap1.put("storeName", storeName);
                hashMap1.put("provinceId", provinceId);
                hashMap1.put("provinceName", provinceName);
                hashMap1.put("cityId", cityId);
                hashMap1.put("cityName", cityName);
                hashMap1.put("streetId", streetId);
                hashMap1.put("streetName", streetName);
                hashMap1.put("regionName", areaName);
                hashMap1.put("regionId", areaId);
                hashMap1.put("streetId", streetId);
                hashMap1.put("streetName", streetName);
                hashMap1.put("addr", attr);
                hashMap1.put("operatingArea", operatingArea);
                hashMap1.put("licenseNum", licenseNum);
                hashMap1.put("k3No", k3No);
                hashMap1.put("licenseImg", yyzzUrl);
                // photoUrl always holds two entries, and either may be null or empty.
                List<String> mdzpUrl = new ArrayList<>();
                mdzpUrl.add(mdzpUrl1);
                mdzpUrl.add(mdzpUrl2);
                hashMap1.put("photoUrl", mdzpUrl);
                // The job title is fixed as "老板".
                hashMap1.put("jobOffer", "老板");
                hashMap1.put("linkname", etAcAomStoreLineman.getText().toString().trim());
                // Optional keys: cType only when not 0, storeCodeNo only from a license record,
                // the channel only after Finish in its picker, and groupId only when cusTypeId is
                // not -1.
                if(cType!=0){
                    hashMap1.put("cType", cType);
                }
                if (!TextUtils.isEmpty(storeCodeNo)) hashMap1.put("storeCodeNo", storeCodeNo);
                if(isChooseType){
                    hashMap1.put("cChannel1", id1);
                    // The "无" sub-channel id of -1 is sent as 0.
                    if(id2 == -1){
                        hashMap1.put("cChannel2", 0);
                    }else {
                        hashMap1.put("cChannel2", id2);
                    }

                }
                if(isChooseCrade) hashMap1.put("cLevel",id_client);
                if(cusTypeId != -1) hashMap1.put("groupId",cusTypeId);

                // Sends the collected map through the presenter to open the merchant.
                mPresenter.agencyOpenMerchant(hashMap1);
                break;

            case R.id.rl_channel_type:
                // Hides the keyboard so it does not cover the bottom picker.
                hideInput();
                pvOptions.show();
                break;
            case R.id.rl_client_grade:
                hideInput();
                pvOptions_client.show();
                break;

            case R.id.rl_client_group:
                hideInput();
                pvOptionsGroup.show();
                break;
            case R.id.ll_ac_uu_type:
                // The dialog is built before the null check; when the types are not loaded yet the
                // toast shows and the dialog is never shown.
                IosDialog dialog = new IosDialog(this).builder();
                List<IosDialogItem> iosDialogItems = new ArrayList<>();
                if (cTypeVoList == null) {
                    ToastUtils.show("客户类型初始化中");
                    break;
                }
                for (ClientTypeInfo.CTypeVoListBean clientType: cTypeVoList) {
                    // Each item carries its type id, which becomes cType when that item is tapped.
                    iosDialogItems.add(new IosDialogItem(clientType.name,"#333333",clientType.id));
                }
                dialog.setMenu(iosDialogItems);
                dialog.setOnIosDialogItemClickListener(new IosDialog.OnIosDialogItemClickListener() {
                    @Override
                    public void onClick(int pos) {
                        // Marks the type as chosen, stores its id in cType, rechecks submit and
                        // closes the dialog.
                        HAVE_TYPE = true;
                        tvAcAomType.setTextColor(CommonUtil.getColor(R.color.black));
                        IosDialogItem ct = iosDialogItems.get(pos);
                        tvAcAomType.setText(ct.name);
                        cType = ct.id;
                        judgeClick();
                        dialog.close();

                    }
                });
                dialog.show();
                break;
            case R.id.ll_ac_uu_dealer:
                hideInput();
                // Requests the dealer classes; the picker opens in getClassListInfoSucc.
                mPresenter.getClassList(new HashMap<>());
                break;
            case R.id.et_k:

                hideInput();
                // Looks up K3 customers for the license number currently typed; the reply is
                // handled in getClientK3Succ. This local map is separate from the hashMap field.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("licenseNum",etAcAomYyzzn.getText().toString().trim());
                mPresenter.getClientK3(hashMap);
                break;
            default:
                break;
        }
    }

    private HashMap<String, Object> getStreetAddressInput() {
        // Builds a query keyed by the current county id as parentId.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("parentId", areaId);
        return hashMap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CHOOSE_REQUEST is handled; an empty or missing result returns without changes.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if(result == null || result.size() <= 0) return;
                ArrayList<String> filePaths = new ArrayList<>();
                for(LocalMedia localMedia : result){
                    // Uploads the compressed file path of each selected item.
                    filePaths.add(localMedia.getCompressPath());
                }
                if(helper == null) {
                    helper = new UploadFileHelper(this);
                }
                helper.upload(filePaths, new UploadFileHelper.Callback() {
                    @Override
                    public void success(ArrayList<String> filePaths) {
                        // Only the first uploaded URL is used, placed in the slot named by
                        // camera_type: for example, 3 stores it in mdzpUrl2 and sets HAVE_MDZP.
                        if (camera_type == 1) {//营业执照
                            HAVE_YYZZ = true;
                            yyzzUrl = filePaths.get(0);
                        } else if (camera_type == 2) {//门店照片
                            HAVE_MDZP = true;
                            mdzpUrl1 = filePaths.get(0);
                        } else {
                            HAVE_MDZP = true;
                            mdzpUrl2 = filePaths.get(0);
                        }
                        showImage();
                        judgeClick();
                    }

                    @Override
                    public void failed(String err) {

                    }
                });
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; then nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void judgeClick() {
        // Enables submit only when all requirements hold: both image flags, a store name and
        // detail address of at least 4 characters, a license of at least 15, a picked region and
        // type, a street id above 0, a group id above 0 or a hidden dealer row, a contact of at
        // least 2, and a phone of exactly 11. For example, the store name "abc" keeps it disabled
        // and "abcd" passes.
        if ( HAVE_MDZP
                && HAVE_YYZZ
                && etAcAomStoreName.getText().toString().trim().length() > 3
                && etAcAomAddress.getText().toString().trim().length() > 3
                && etAcAomYyzzn.getText().toString().trim().length() >= 15
                && HAVE_ADDRESS
                && HAVE_TYPE
                && streetId > 0
                && (cusTypeId>0 || llAcUuDealer.getVisibility() == View.GONE)
                && etAcAomStoreLineman.getText().toString().trim().length() >= 2
                && etAcAomTel.getText().toString().trim().length() == 11) btnAcAomSubmit.setEnabled(true);
        else btnAcAomSubmit.setEnabled(false);
    }

    @Override
    public void judgeDelete(boolean hasFocus) {
         // Each delete icon shows only while its field has text and has focus; the address icon
         // also stays hidden while LOCK is set.
         if (etAcAomYyzzn.getText().toString().trim().length() > 0 && etAcAomYyzzn.hasFocus())
            ivAcRcDelYyzz.setVisibility(View.VISIBLE);
        else ivAcRcDelYyzz.setVisibility(View.GONE);

        if (etAcAomTel.getText().toString().trim().length() > 0 && etAcAomTel.hasFocus())
            ivAcRcDelTel.setVisibility(View.VISIBLE);
        else ivAcRcDelTel.setVisibility(View.GONE);

        if (etAcAomStoreLineman.getText().toString().trim().length() > 0 && etAcAomStoreLineman.hasFocus())
            ivAcRcDelLinkman.setVisibility(View.VISIBLE);
        else ivAcRcDelLinkman.setVisibility(View.GONE);

        if (etAcAomAddress.getText().toString().trim().length() > 0 && etAcAomAddress.hasFocus())
            if(LOCK) ivAcRcDelAddress.setVisibility(View.GONE);
            else ivAcRcDelAddress.setVisibility(View.VISIBLE);
        else ivAcRcDelAddress.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_ac_rc_del_yyzz)
    public void onViewClicked() {
        // The license delete icon resets the whole form when a record had filled it; in both cases
        // it clears the selection flags and the license number.
        if (chooseItem) {
            resetAllData();
            chooseYyzz = false;
            chooseItem = false;
            etAcAomYyzzn.setText("");
        } else {
            chooseYyzz = false;
            chooseItem = false;
            etAcAomYyzzn.setText("");
        }
    }
}
