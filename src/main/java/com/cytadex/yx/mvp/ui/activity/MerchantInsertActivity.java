/*
 * Runs a merchant entry form that either creates a new merchant or binds an existing one. A server
 * config decides whether the shop photo and four optional selections (channel type, client grade,
 * sales brand, client area) are hidden, optional or required. Typing an 11-digit phone number
 * triggers a lookup. If the store already exists, its data pre-fills and partly locks the form,
 * and submit sends bindNewRelation; otherwise submit sends insertMerchant. Pickers, child
 * activities and an event-bus location event all write into shared fields: the address names and
 * ids, streetId, lat/lng, mdzpUrl and the fillIn_/isChoose flags. Most changes end in judgeClick,
 * which works out from those fields and the text inputs whether the submit button is enabled.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.ItemBean;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerMerchantInsertComponent;
import com.cytadex.yx.di.module.MerchantInsertModule;
import com.cytadex.yx.mvp.contract.MerchantInsertContract;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ChooseBrands;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ConfigInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.MerchantInsertInfo;
import com.cytadex.yx.mvp.presenter.MerchantInsertPresenter;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;
import com.cytadex.yx.utils.AddressPickTask;
import com.cytadex.yx.utils.IsContainChinese;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.bean.LocationInfo;
import com.cytadex.yx.utils.pick.PickPreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 商户录入
 */
public class MerchantInsertActivity extends BaseActivity<MerchantInsertPresenter> implements MerchantInsertContract.View, InfoEditText.OnInputListener {
    /**
     * Log tag used when a location result or location event arrives.
     */
    private String TAG = getClass().getSimpleName();
    @BindView(R.id.tv_ac_mi_address)
    TextView tvAcMiAddress;
    @BindView(R.id.et_ac_mi_name)
    EditText etAcMiName;
    @BindView(R.id.et_ac_mi_store_name)
    InfoEditText etAcMiStoreName;
    @BindView(R.id.rl_ac_mi_mdzp)
    RelativeLayout rlAcMiMdzp;
    @BindView(R.id.tv_ac_mi_mdzp)
    TextView tvAcMiMdzp;
    @BindView(R.id.btn_ac_mi_insert)
    Button btnAcMiInsert;
    @BindView(R.id.tv_maploc_value)
    TextView tvMaplocValue;
    @BindView(R.id.rl_map_loc)
    RelativeLayout rlMapLoc;
    @BindView(R.id.rl_channel_type)
    RelativeLayout rlChannelType;
    @BindView(R.id.tv_channel_type)
    TextView tvChannelType;
    @BindView(R.id.rl_client_grade)
    RelativeLayout rlClientGrade;
    @BindView(R.id.tv_client_grade)
    TextView tvClientGrade;
    @BindView(R.id.rl_sell_brand)
    RelativeLayout rlSellBrand;
    @BindView(R.id.tv_sell_brand)
    TextView tvSellBrand;
    @BindView(R.id.rl_client_area)
    RelativeLayout rlClientArea;
    @BindView(R.id.tv_client_area)
    TextView tvClientArea;
    @BindView(R.id.et_ac_mi_phone)
    InfoEditText etAcMiPhone;
    @BindView(R.id.et_address)
    InfoEditText etAcMiAddress;
    @BindView(R.id.ll_merchant_addr)
    LinearLayout llMerchantAddr;
    @BindView(R.id.tv_ac_mi_street)
    TextView tvAcMiStreet;

    @BindView(R.id.isfill_grade)
    TextView isfillGrade;
    @BindView(R.id.isfill_area)
    TextView isfillArea;
    @BindView(R.id.isfill_brands)
    TextView isfillBrands;
    @BindView(R.id.isfill_type)
    TextView isfillType;
    @BindView(R.id.isfill_photo)
    TextView isfillPhoto;

    /**
     * pvOptions is the two-level channel-type picker; pvOptions_client is the single-level
     * client-grade picker.
     */
    private OptionsPickerView pvOptions, pvOptions_client;
    /**
     * Channel types from the server. getChannetTypeSuccess puts a placeholder sub-entry with id -1
     * at the front of each item's sub list.
     */
    private ArrayList<ChannelType> data;
    /**
     * data_client and data_khdj are both set to the same grade list. data_client feeds the picker
     * and the "no grades" checks.
     */
    private ArrayList<ClientGrade> data_client;
    private ArrayList<ClientGrade> data_khdj;
    /**
     * Ids of the chosen level-one and level-two channel. id2 is -1 when the placeholder was
     * picked, and the request sends that as 0.
     */
    private Long id1, id2;
    private Long id_client;
    /**
     * True when the photo condition in judgeClick is met: either a photo is not required, or at
     * least one URL is in mdzpUrl.
     */
    private boolean HAVE_MDZP = false;
    /**
     * Title shown by showLoading; each caller sets it before calling showLoading.
     */
    private String message = "正在录入";
    // 是存在
    private boolean ALREADY_EXISTS = false;
    /**
     * Existing store already has photos, so tapping the photo row opens a viewer instead of the
     * picker.
     */
    private boolean ALREADY_PHOTO = false;
    private boolean ALREADY_BIND = false;
    /**
     * Progress dialog, created lazily and reused by showLoading.
     */
    private SweetAlertDialog pDialog;
    private SweetAlertDialog failDialog;
    /**
     * Set after a failed lookup or a network error. It keeps submit disabled in judgeClick and
     * blocks the photo and region rows, until the next phone lookup clears it.
     */
    private boolean FAILED = false;
    /**
     * True when the existing store has coordinates or the bind request carried coordinates. It
     * chooses which success screen opens after binding.
     */
    private boolean ALREADY_ATTR = false;
    /**
     * Lookup status: -2 at start, 1 after a successful lookup, 0 after a failed one, -1 after
     * netWorkError. Submit, photo and region taps refuse 0 and -1.
     */
    private int click = -2;
    /**
     * Store state from the lookup (0 for a new merchant, -1 after a network error), passed to the
     * success screen after binding.
     */
    private int state = -1;
    /**
     * Only location results set this. After an insert, this plus lat/lng chooses the success
     * screen.
     */
    private String intactAddress; //完整的商户地址
    private String lng;
    private String lat;
    /**
     * Shop photo URLs, from the photo picker or from the existing store's data. They are sent as
     * photoUrl.
     */
    private List<String> mdzpUrl = new ArrayList<>();
    /**
     * Request parameters holding the traderId, reused for the config, channel-type and
     * client-grade requests.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Street list that backs addressOptions; options1 indexes into it.
     */
    private List<LevelFAddressInfo.DataBean> addressList;
    private OptionsPickerView addressOptions;
    /**
     * isChoose* flags record that the user actually picked a value. The submit request includes
     * that value only when its flag is set.
     */
    private boolean isChooseType = false, isChooseCrade = false, isChooseArea = false, isChoosebrand = false;
    /**
     * fillIn_* flags mean the field's requirement is met: the field is not required, or a value
     * was picked. judgeClick needs all four to be true.
     */
    private boolean fillIn_type, fillIn_area, fillIn_geade, fillIn_brand;
    private int STATE = 0;
    private String attr;
    /**
     * Gates the province/city/county picker, which opens only at -1. The lookup sets it to 1 when
     * the existing store has a region; failures set it to 0.
     */
    private int ATTR_EMPTY = -1;
    /**
     * True after a lookup filled the form with an existing store. A later "not existing" lookup
     * uses it to clear that data.
     */
    private boolean haveinfo = false;
    /**
     * Config values. null hides the row and makes it optional, 0 shows it as optional, and any
     * other value shows it with a required marker.
     */
    private Integer channel, brand, district, level, shopsign;
    private ConfigInfo configInfo;
    private String streetName;
    /**
     * Chosen street id. -1 means none, and judgeClick needs a value above 0.
     */
    private long streetId = -1;
    /**
     * Comma-separated ids of the chosen brands, sent as cbrand.
     */
    private StringBuilder brandId;
    /**
     * Id of the chosen client area, sent as districtId.
     */
    private String regionId;
    private ArrayList<ChooseBrands.ElementsBean> mIdList;
    private ArrayList<ChooseBrands.ElementsBean> mList;
    /**
     * True once a province/city/county is known, whether from the picker, a location result or
     * existing store data.
     */
    private boolean HAVE_ADDRESS = false;
    private HashMap<String, Object> hashMap_insert;
    private String storeName, provinceName, cityName, areaName, provinceId, cityId, areaId;
    private String linkName;
    private String mobile;
    private ArrayList<Integer> list;
    /**
     * Lookup flag; the string "0" hides the channel-type row.
     */
    private String isShowChannelType;
    /**
     * Chosen brand ids as strings, passed to ChooseBrandsActivity under "longId" when it opens
     * again.
     */
    private ArrayList<String> listId = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Both pickers are built here, ahead of the injection that supplies mPresenter, so they
        // exist before any channel or grade response calls setPicker on them.
        initPicker();
        initPickerClient();
        DaggerMerchantInsertComponent
                .builder()
                .appComponent(appComponent)
                .merchantInsertModule(new MerchantInsertModule(this))
                .build()
                .inject(this);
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
        return R.layout.activity_merchant_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("商户录入");
        // The address block stays hidden until a location is known or an existing store with
        // coordinates is loaded.
        setLocExist(false);
        initListener();
        initAddressPicker();
        // traderId must be in hashMap before getConfigInfo, because the config response reuses the
        // same map for the channel and grade requests.
        hashMap.put("traderId", SPManage.getLoginInfo(this).traderId);
        mPresenter.getConfigInfo(hashMap);
        // Loads the province/city/county data. onAddressPicker refuses to open until
        // getAddressJsonSucc stores it.
        mPresenter.addressJson();

    }

    private void initAddressPicker() {
        // Street picker. getLevelFAddressInfoSucc fills it with addressList just before showing
        // it, so options1 is always a valid index into that list.
        addressOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                setFAddress(addressList.get(options1).id, addressList.get(options1).districtName);
                judgeClick();
            }
        }).build();
    }

    private void setFAddress(int id, String districtName) {
        // A non-positive id is stored as -1 so that judgeClick's streetId > 0 check fails. For
        // example, setFAddress(-1, null) clears the street and shows the grey prompt again.
        streetId = id <= 0L ? -1 : id;
        streetName = districtName;
        if (TextUtils.isEmpty(districtName)) {
            tvAcMiStreet.setText("请选择街道地址");
            tvAcMiStreet.setTextColor(Color.parseColor("#999999"));
        } else {
            tvAcMiStreet.setText(streetName);
            tvAcMiStreet.setTextColor(Color.parseColor("#333333"));
        }
    }

    private void initListener() {
        etAcMiPhone.setOnInputListener(this);
        etAcMiStoreName.setOnInputListener(this);
        etAcMiAddress.setOnInputListener(this);
        etAcMiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only warns. Longer input is not cut here; judgeClick keeps submit disabled above
                // 6 characters.
                if (charSequence.toString().length() > 6) {
                    ToastUtils.show("联系人在2-6个字符之间");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                Pattern emoji = Pattern.compile("[\\u4E00-\\u9FA5a-zA-Z]{0,100}");
                boolean check = emoji.matcher(editable.toString()).matches();
                if (!check) {
                    if (editable.length() == 1) {
                        editable.delete(0, 1);
                    } else {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                }
                judgeClick();
            }
        });
        etAcMiStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                judgeClick();
            }
        });
        etAcMiPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exactly 11 trimmed characters start a lookup; any other length only rechecks the
                // submit button. The lookup response calls judgeClick itself.
                if (editable.toString().trim().length() == 11) {
                    message = "正在获取信息";
                    showLoading();
                    // The lookup runs 300 ms later on the main handler. Before the request, it
                    // clears the state left by the previous number: the bind, location and failure
                    // flags. It also hides the address block and enables the location row again.
                    WEApplication.mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ALREADY_BIND = false;
                            ALREADY_EXISTS = false;
                            ALREADY_ATTR = false;
                            intactAddress = null;
                            lat = null;
                            lng = null;
                            setLocExist(false);
                            FAILED = false;
                            rlMapLoc.setEnabled(true);
                            mPresenter.getMerchantInfo(editable.toString().trim());
                        }
                    }, 300);

                } else {
                    judgeClick();
                }
            }
        });
        etAcMiAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Focus loss only warns. The 4 to 50 character rule for the detailed address
                    // is enforced in judgeClick.
                    if (etAcMiAddress.getText().toString().trim().length() < 4 || etAcMiAddress.getText().toString().trim().length() > 50) {
                        ToastUtils.show("详细地址在4-50个字符之间");
                    }
                }
            }
        });
        etAcMiStoreName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Warns when the store name is outside 3 to 40 characters; judgeClick uses the
                    // same bounds.
                    if (etAcMiStoreName.getText().toString().trim().length() < 3 || etAcMiStoreName.getText().toString().trim().length() > 40) {
                        ToastUtils.show("商户名称在3-40个字符之间");
                    }
                }
            }
        });
        etAcMiName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Warns when the contact name is outside 2 to 6 characters; judgeClick uses
                    // the same bounds.
                    if (etAcMiName.getText().toString().trim().length() < 2 || etAcMiName.getText().toString().trim().length() > 6) {
                        ToastUtils.show("联系人在2-6个字符之间");
                    }
                }
            }
        });

    }


    @Override
    public void showLoading() {
        // The dialog is created once, cannot be cancelled by the user, and takes its title from
        // the message field each time it is shown.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setCancelable(false);
        }
        pDialog.setTitleText(message);
        pDialog.show();
    }

    @Override
    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public void NetWorkError() {
        // Only closes the progress dialog and shows the warning; no form state changes here.
        hideLoading();
        showErrorDialog("网络错误", "您的网络有问题，请稍后再试");
    }

    @Override
    public void netWorkError() {
        hideLoading();
        // Unlike NetWorkError, this marks the lookup as failed. FAILED and click = -1 block
        // submit, photo and region taps, and ATTR_EMPTY = 0 keeps the region picker closed.
        FAILED = true;
        state = -1;
        click = -1;
        ATTR_EMPTY = 0;
        showErrorDialog("网络错误", "您的网络有问题，获取信息失败");
    }

    /**
     * 错误信息的提示框
     */
    private void showErrorDialog(String title, String message) {
        // The dialog is built once. Later calls update its title and content text.
        if (failDialog == null) {
            failDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(title)
                    .setContentText(message)
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // Confirming closes both the progress dialog and this warning.
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            if (failDialog != null && failDialog.isShowing()) {
                                failDialog.dismiss();
                            }
                        }
                    });
            failDialog.setCancelable(false);

        } else {
            failDialog.setTitleText(title);
            failDialog.setContentText(message);
        }
        // Any progress dialog is closed first so that the warning is not shown underneath it.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        failDialog.show();
    }

    private void initPicker() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (data == null || data.size() == 0) {
                    ToastUtils.show("暂无渠道类型");
                } else {
                    ChannelType item = data.get(options1);
                    // option2 indexes the sub list that has the placeholder at position 0, so
                    // choosing it gives id2 = -1.
                    ChannelType.SubBean channel = item.sub.get(option2);
                    id1 = item.id;
                    id2 = channel.id;

                    // With the placeholder, only the level-one name is shown, such as "A";
                    // otherwise the label is "A/B".
                    if (channel.classifyName.equals("无")) {
                        tvChannelType.setText(item.classifyName);
                    } else {
                        tvChannelType.setText(item.classifyName + "/" + channel.classifyName);
                    }
                    tvChannelType.setTextColor(getResources().getColor(R.color.blue_00aaee));

                }


            }
        }).setLayoutRes(R.layout.custom_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                // 监听确定选择按钮
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The field is marked chosen before returnData, which fills id1/id2 and
                        // the label through onOptionsSelect. Then judgeClick rechecks the submit
                        // button.
                        fillIn_type = true;
                        isChooseType = true;
                        pvOptions.returnData();
                        judgeClick();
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
        }).setContentTextSize(15)
                .setSelectOptions(0, 0)
                .setOutSideCancelable(false)
                .setContentTextSize(17)
                .setSubCalSize(17)
                .setSubmitColor(Color.parseColor("#00AAEE"))
                .setCancelColor(Color.parseColor("#999999"))
                .build();
    }

    private void initPickerClient() {
        pvOptions_client = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (data_client == null || data_client.size() == 0) {
                    ToastUtils.show("暂无客户等级");
                } else {
                    ClientGrade clientGrade = data_client.get(options1);
                    id_client = clientGrade.id;
                    tvClientGrade.setText(clientGrade.levelName);
                    tvClientGrade.setTextColor(getResources().getColor(R.color.blue_00aaee));

                }
            }
        }).setLayoutRes(R.layout.custom_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                // 监听确定选择按钮
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the flags matter to judgeClick, so calling it before returnData
                        // fills id_client does not change the result.
                        fillIn_geade = true;
                        isChooseCrade = true;
                        judgeClick();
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
        }).setContentTextSize(15)
                .setSelectOptions(0, 0)
                .setOutSideCancelable(false)
                .setContentTextSize(17)
                .setSubCalSize(17)
                .setSubmitColor(Color.parseColor("#00AAEE"))
                .setCancelColor(Color.parseColor("#999999"))
                .build();
    }

    /**
     * 新增商户返回
     */
    @Override
    public void getMerchantInsertInfoSuccess(MerchantInsertInfo merchantInsertInfoBaseJson) {
        hideLoading();
        // list holds the id of the created store; it is the list that the lookup response creates.
        list.clear();
        list.add(merchantInsertInfoBaseJson.data.id);
        // When a map location supplied an address and coordinates, MerchantInsertSucAct opens
        // without an id. Otherwise MerchantInsertSuccessActivity gets the new id.
        if (intactAddress != null && lat != null && lng != null) {
            Intent intent = new Intent(MerchantInsertActivity.this, MerchantInsertSucAct.class);
            launchActivity(intent);
        } else {
            Intent intent = new Intent(MerchantInsertActivity.this, MerchantInsertSuccessActivity.class);
            intent.putExtra("id", list.get(0));
            launchActivity(intent);
        }
        // The form closes after either success screen is started.
        killMyself();

    }

    @Override
    public void getMerchantInsertInfoFail(MerchantInsertInfo merchantInsertInfoBaseJson) {
        hideLoading();
        ToastUtils.show(merchantInsertInfoBaseJson.message);
        // The error code chooses which selection to reset. Each branch clears its label and chosen
        // flag and recomputes the fillIn flag; only a config value of exactly 1 makes the field
        // required again. The channel and grade branches also reload their options.
        switch (merchantInsertInfoBaseJson.code) {
            case "SALES0067":
                msetText(tvSellBrand);
                listId.clear();
                isChoosebrand = false;
                brandId = null;
                //销售品牌
                if (brand != null && brand == 1) {
                    fillIn_brand = false;
                } else {
                    fillIn_brand = true;
                }
                judgeClick();
                break;
            case "SALES0068":
                isChooseType = false;
                msetText(tvChannelType);
                if (channel == null || channel != 1) {
                    fillIn_type = true;
                } else {
                    fillIn_type = false;
                }
                mPresenter.getChannelType(hashMap);
                judgeClick();
                break;
            case "SALES0069":
                msetText(tvClientGrade);
                isChooseCrade = false;
                //客户等级
                if (level == null || level != 1) {
                    fillIn_geade = true;
                } else {
                    fillIn_geade = false;
                }
                mPresenter.getClinetGrade(hashMap);
                judgeClick();
                break;
            case "SALES0070":
                msetText(tvClientArea);
                isChooseArea = false;
                //客户区域
                if (district == null || district != 1) {
                    fillIn_area = true;
                } else {
                    fillIn_area = false;
                }
                judgeClick();
                break;
        }
    }

    /**
     * Resets a selection label to the grey prompt; setText below does the same with a different
     * grey colour resource.
     */
    public void msetText(TextView tv) {
        tv.setText("请选择");
        tv.setTextColor(getResources().getColor(R.color.color_999));
    }

    /**
     * 绑定新的商户返回
     */
    @Override
    public void getBindNewRelationInfoSuccess(BindNewRelationInfo bindNewRelationInfoBaseJson) {
        hideLoading();
        ToastUtils.show("绑定商户成功");
        Intent intent;
        // With coordinates, MerchantInsertSucAct opens. Otherwise MerchantInsertSuccessActivity
        // gets the attr flag and the store state as well. Both get the store id from list.
        if (ALREADY_ATTR) {
            intent = new Intent(MerchantInsertActivity.this, MerchantInsertSucAct.class);
        } else {
            intent = new Intent(MerchantInsertActivity.this, MerchantInsertSuccessActivity.class);
            intent.putExtra("attr", ALREADY_ATTR);
            intent.putExtra("state", state);

        }
        // list.get(0) is the existing store id stored by the lookup.
        intent.putExtra("id", list.get(0));
        launchActivity(intent);
        killMyself();


    }

    @Override
    public void getBindNewRelationInfoFail(BindNewRelationInfo bindNewRelationInfoBaseJson) {
        hideLoading();
        ToastUtils.show(bindNewRelationInfoBaseJson.message);
        // Same reset rules as getMerchantInsertInfoFail, applied to a failed bind.
        switch (bindNewRelationInfoBaseJson.code) {
            case "SALES0067":
                msetText(tvSellBrand);
                listId.clear();
                isChoosebrand = false;
                brandId = null;
                //销售品牌
                if (brand != null && brand == 1) {
                    fillIn_brand = false;
                } else {
                    fillIn_brand = true;
                }
                judgeClick();
                break;
            case "SALES0068":
                isChooseType = false;
                msetText(tvChannelType);
                if (channel == null || channel != 1) {
                    fillIn_type = true;
                } else {
                    fillIn_type = false;
                }
                mPresenter.getChannelType(hashMap);
                judgeClick();
                break;
            case "SALES0069":
                msetText(tvClientGrade);
                isChooseCrade = false;
                //客户等级
                if (level == null || level != 1) {
                    fillIn_geade = true;
                } else {
                    fillIn_geade = false;
                }
                mPresenter.getClinetGrade(hashMap);
                judgeClick();
                break;
            case "SALES0070":
                msetText(tvClientArea);
                isChooseArea = false;
                //客户区域
                if (district == null || district != 1) {
                    fillIn_area = true;
                } else {
                    fillIn_area = false;
                }
                judgeClick();
                break;
        }
    }

    /**
     * 获取录入信息及详情
     */
    @Override
    public void getAgencyOpenVCodeInfoSuccess(BaseJson<AgencyOpenVCodeInfo> agencyOpenVCodeInfoBaseJson) {
        hideLoading();
        // A successful lookup enables the photo and region rows, and clears the failure flag so
        // that judgeClick can enable submit.
        click = 1;
        FAILED = false;
        isShowChannelType = agencyOpenVCodeInfoBaseJson.getData().isShowChannelType;
        // The channel row shows only when the server allows it and the config includes channel.
        if (isShowChannelType.equals("0") || channel == null) {
            rlChannelType.setVisibility(View.GONE);
        } else {
            rlChannelType.setVisibility(View.VISIBLE);
        }
        listId.clear();
        // A new list for each lookup; for an existing store it holds the store id used as buyerId
        // and as the success screen's id.
        list = new ArrayList<>();
        AgencyOpenVCodeInfo agencyOpenVCodeInfo = agencyOpenVCodeInfoBaseJson.getData();
        AgencyOpenVCodeInfo.StoreInfoBean storeInfo = agencyOpenVCodeInfo.storeInfo;
        String isExistsTrader = agencyOpenVCodeInfo.isExistsTrader;
        // "0": a new merchant. All inputs are unlocked and the region picker is allowed
        // (ATTR_EMPTY = -1).
        if ("0".equals(isExistsTrader)) {
            setLocExist(false);
            ATTR_EMPTY = -1;
            state = 0;
            ALREADY_EXISTS = false;
            ALREADY_ATTR = false;
            ALREADY_PHOTO = false;
            etAcMiName.setEnabled(true);
            etAcMiStoreName.setEnabled(true);
            etAcMiAddress.setEnabled(true);
            tvAcMiAddress.setEnabled(true);
            rlAcMiMdzp.setEnabled(true);
            // Runs only if the previous lookup pre-filled an existing store. It clears that
            // store's text, address, street, photos and selections so that nothing carries over to
            // the new merchant.
            if (haveinfo) {
                etAcMiName.setText("");
                etAcMiStoreName.setText("");
                etAcMiAddress.setText("");
                tvAcMiAddress.setText("请选择商户地址");
                tvAcMiAddress.setTextColor(Color.parseColor("#999999"));
                HAVE_ADDRESS = false;
                setFAddress(-1, null);
                mdzpUrl.clear();
                // The photo condition counts as met when the config does not require a photo
                // (shopsign null or 0).
                HAVE_MDZP = shopsign == null || shopsign == 0;
                tvAcMiMdzp.setText("拍摄");
                tvAcMiMdzp.setTextColor(Color.parseColor("#999999"));
                setText(tvChannelType);
                setText(tvClientGrade);
                setText(tvSellBrand);
                setText(tvClientArea);
                isChooseType = false;
                isChooseCrade = false;
                isChoosebrand = false;
                isChooseArea = false;
                haveinfo = false;
            }
        } else if ("1".equals(isExistsTrader)) {
            haveinfo = true;
            reSetData();
            list.clear();
            list.add(storeInfo.id);
            state = agencyOpenVCodeInfo.storeInfo.state;
            ALREADY_EXISTS = true;
            // Photos count as uploaded only when the list is non-empty and its first entry is not
            // the string "1". Uploaded photos are copied into mdzpUrl and the photo row becomes
            // view-only.
            if (agencyOpenVCodeInfo.storeInfo.photos != null && agencyOpenVCodeInfo.storeInfo.photos.size() > 0 && !agencyOpenVCodeInfo.storeInfo.photos.get(0).equals("1")) {
                mdzpUrl.clear();
                mdzpUrl.addAll(agencyOpenVCodeInfo.storeInfo.photos);
                tvAcMiMdzp.setText("已上传");
                tvAcMiMdzp.setTextColor(Color.parseColor("#00aaee"));
                HAVE_MDZP = true;
                ALREADY_PHOTO = true;
            } else {
                tvAcMiMdzp.setText("拍摄");
                tvAcMiMdzp.setTextColor(Color.parseColor("#999999"));
                HAVE_MDZP = false;
                ALREADY_PHOTO = false;
                // With no usable photos, the photo requirement follows shopsign, as in
                // checkIsFillIN.
                if (shopsign == null) {
                    rlAcMiMdzp.setVisibility(View.GONE);
                    HAVE_MDZP = true;
                } else if (shopsign == 0) {
                    isfillPhoto.setVisibility(View.INVISIBLE);
                    rlAcMiMdzp.setVisibility(View.VISIBLE);
                    HAVE_MDZP = true;
                } else {
                    rlAcMiMdzp.setVisibility(View.VISIBLE);
                    isfillPhoto.setVisibility(View.VISIBLE);
                    HAVE_MDZP = false;
                }
            }

            // When the store already has coordinates, the location row is disabled and the address
            // block is shown.
            if (agencyOpenVCodeInfo.isExistsLongLatitude.equals("1")) {
                rlMapLoc.setEnabled(false);
                ALREADY_ATTR = true;
                setLocExist(true);
            } else {
                ALREADY_ATTR = false;
                setLocExist(false);
            }
            if (!TextUtils.isEmpty(storeInfo.storeName)) {
                etAcMiStoreName.setText(storeInfo.storeName + "");
            }

            if (!TextUtils.isEmpty(storeInfo.attr)) {
                attr = storeInfo.attr;
            } else {
                attr = "";
            }
            etAcMiAddress.setText(attr);

            // Missing names become empty strings so that the concatenated label below never
            // contains "null".
            provinceName = storeInfo.provinceName;
            cityName = storeInfo.cityName;
            areaName = storeInfo.regionName;
            if (TextUtils.isEmpty(storeInfo.provinceName)) {
                provinceName = "";
            }
            if (TextUtils.isEmpty(storeInfo.cityName)) {
                cityName = "";
            }
            if (TextUtils.isEmpty(storeInfo.regionName)) {
                areaName = "";
            }


            // With all three names empty, the grey prompt shows; otherwise the joined names show,
            // e.g. province "A", city "B", region "C" gives "ABC".
            if (TextUtils.isEmpty(provinceName + cityName + areaName)) {
                tvAcMiAddress.setTextColor(getResources().getColor(R.color.black_9));
                tvAcMiAddress.setText("请选择商户地址");
            } else {
                tvAcMiAddress.setText(provinceName + cityName + areaName);
                tvAcMiAddress.setTextColor(Color.parseColor("#333333"));
            }
            provinceId = "" + storeInfo.provinceId;
            cityId = "" + storeInfo.cityId;
            areaId = "" + storeInfo.regionId;
            // The street from the store is applied, and a non-positive streetId clears it.
            setFAddress(storeInfo.streetId, storeInfo.streetName);
            HAVE_ADDRESS = true;

            if (!storeInfo.linkname.matches("[\\u4e00-\\u9fa5]+")) {
                storeInfo.linkname = "";
            }
            etAcMiName.setText(storeInfo.linkname);
            if (storeInfo.linkname.length() >= 2 && storeInfo.linkname.length() <= 6 && IsContainChinese.checkStringContainChinese(storeInfo.linkname)) {
                etAcMiName.setEnabled(false);
            } else {
                etAcMiName.setEnabled(true);
            }
            // Without a region name the address counts as missing and the region picker is
            // allowed. With one, ATTR_EMPTY = 1 blocks the picker and keeps the store's region.
            if (TextUtils.isEmpty(storeInfo.regionName)) {
                HAVE_ADDRESS = false;
                setFAddress(-1, null);
                ATTR_EMPTY = -1;
            } else {
                ATTR_EMPTY = 1;
            }
            // A store name of 3 to 40 characters that contains Chinese is locked; anything else
            // can be edited.
            if (storeInfo.storeName.length() >= 3 && storeInfo.storeName.length() <= 40 && IsContainChinese.checkStringContainChinese(storeInfo.storeName)) {
                etAcMiStoreName.setEnabled(false);
            } else {
                etAcMiStoreName.setEnabled(true);
            }
            // The detailed address and region label are locked only when attr has 4 to 30
            // characters and contains Chinese.
            if (!TextUtils.isEmpty(storeInfo.attr) && storeInfo.attr.length() >= 4 && storeInfo.attr.length() <= 30 && !TextUtils.isEmpty(storeInfo.attr) && IsContainChinese.checkStringContainChinese(storeInfo.attr)) {
                etAcMiAddress.setEnabled(false);
                tvAcMiAddress.setEnabled(false);
            } else {
                etAcMiAddress.setEnabled(true);
                tvAcMiAddress.setEnabled(true);
            }
        }
        judgeClick();
    }

    private void setText(TextView tv) {
        tv.setText("请选择");
        tv.setTextColor(getResources().getColor(R.color.black_9));
    }

    /**
     * Clears address, street, photos and all four selections before an existing store's data is
     * applied. Each fillIn flag becomes false only when its config value is exactly 1.
     */
    private void reSetData() {
        areaName = null;
        provinceName = null;
        cityName = null;
        cityId = null;
        provinceId = null;
        areaId = null;
        storeName = null;
        attr = null;
        linkName = null;
        mobile = null;
        setFAddress(-1, null);
        HAVE_ADDRESS = false;
        ATTR_EMPTY = -1;
        // A new list replaces the old one, so the existing store's photos are added to an empty
        // list.
        mdzpUrl = new ArrayList<>();
        HAVE_MDZP = false;
        setText(tvChannelType);
        setText(tvClientGrade);
        setText(tvSellBrand);
        setText(tvClientArea);
        isChooseType = false;
        isChooseCrade = false;
        isChoosebrand = false;
        isChooseArea = false;
        if (channel != null && channel == 1) {
            fillIn_type = false;
        } else {
            fillIn_type = true;
        }
        if (district != null && district == 1) {
            fillIn_area = false;
        } else {
            fillIn_area = true;
        }
        //客户等级
        if (level != null && level == 1) {
            fillIn_geade = false;
        } else {
            fillIn_geade = true;
        }
        //销售品牌
        if (brand != null && brand == 1) {
            fillIn_brand = false;
        } else {
            fillIn_brand = true;
        }
    }

    @Override
    public void getAgencyOpenVCodeInfoFail(BaseJson<AgencyOpenVCodeInfo> agencyOpenVCodeInfoBaseJson) {
        hideLoading();
        // A failed lookup locks the three text fields and sets click = 0 and FAILED. Submit stays
        // disabled until a new 11-digit number starts another lookup.
        click = 0;
        state = 0;
        etAcMiName.setEnabled(false);
        etAcMiStoreName.setEnabled(false);
        etAcMiAddress.setEnabled(false);
        FAILED = true;
        // 0 keeps the province/city/county picker closed after the failure.
        ATTR_EMPTY = 0;
        showErrorDialog("获取信息失败", agencyOpenVCodeInfoBaseJson.getMsg());
        judgeClick();

    }

    /**
     * 获取渠道类型
     */
    @Override
    public void getChannetTypeSuccess(BaseJson<ArrayList<ChannelType>> channelTypeBaseJson) {

        data = channelTypeBaseJson.getData();

        // The row is hidden when the config has no channel value or the server sent no types.
        if (channel == null || channelTypeBaseJson.getData() == null || data.size() < 1) {
            rlChannelType.setVisibility(View.GONE);
        } else {
            rlChannelType.setVisibility(View.VISIBLE);
        }
        List<List<ChannelType.SubBean>> options2Items = new ArrayList<>(); //b:二级数据
        // Every level-one item gets a "无" placeholder with id -1 at index 0 of its sub list. An
        // item without subs gets a list holding only the placeholder, so the second column is
        // never empty.
        for (ChannelType iterm : data) {
            ChannelType.SubBean subBean = new ChannelType.SubBean();
            subBean.id = -1L;
            subBean.classifyName = "无";
            if (iterm.sub != null) {
                iterm.sub.add(0, subBean);
            } else {
                iterm.sub = new ArrayList<>();
                iterm.sub.add(0, subBean);
            }
            // options2Items holds the same sub lists, so the indexes in onOptionsSelect match the
            // picker's columns.
            options2Items.add(iterm.sub);
        }
        pvOptions.setPicker(data, options2Items);
    }

    /**
     * 获取客户等级
     */
    @Override
    public void getClinetGradeSucc(BaseJson<ArrayList<ClientGrade>> arrayListBaseJson) {
        data_khdj = arrayListBaseJson.getData();
        // The row is hidden when the config has no level value or no grades came back.
        if (level == null || data_khdj == null || data_khdj.size() < 1) {
            rlClientGrade.setVisibility(View.GONE);
        } else {
            rlClientGrade.setVisibility(View.VISIBLE);
        }
        data_client = arrayListBaseJson.getData();


        pvOptions_client.setPicker(arrayListBaseJson.getData());
    }


    @Override
    public void getConfigSucc(BaseJson<ConfigInfo> configInfoBaseJson) {
        // The config is applied before the channel and grade requests are sent, so their responses
        // can use the config values to decide row visibility.
        configInfo = configInfoBaseJson.getData();
        checkIsFillIN(configInfo);
        mPresenter.getChannelType(hashMap);
        mPresenter.getClinetGrade(hashMap);
    }

    @Override
    public void getLevelFAddressInfoSucc(LevelFAddressInfo baseJson) {
        // The street picker opens only for a non-empty list; an empty response shows nothing.
        if (baseJson.data != null && baseJson.data.size() > 0) {
            addressList = new ArrayList<>();
            addressList.addAll(baseJson.data);
            addressOptions.setPicker(addressList);
            addressOptions.show();
        }
    }

    @Override
    public void getLevelFAddressInfoError() {
        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
    }

    /**
     * Applies each config value to the row visibility, the required marker and the fillIn flag.
     * For example, level = 0 shows the grade row without the marker and counts as filled; level =
     * 2 shows the marker and keeps fillIn_geade false until a grade is picked.
     */
    private void checkIsFillIN(ConfigInfo configInfo) {
        brand = configInfo.brand;
        channel = configInfo.channel;
        district = configInfo.district;
        level = configInfo.level;
        shopsign = configInfo.shopsign;
        //门店照片
        if (shopsign == null) {
            rlAcMiMdzp.setVisibility(View.GONE);
            HAVE_MDZP = true;
        } else if (shopsign == 0) {
            isfillPhoto.setVisibility(View.INVISIBLE);
            rlAcMiMdzp.setVisibility(View.VISIBLE);
            HAVE_MDZP = true;
        } else {
            rlAcMiMdzp.setVisibility(View.VISIBLE);
            isfillPhoto.setVisibility(View.VISIBLE);
            HAVE_MDZP = false;
        }
        //客户等级
        if (level == null) {
            rlClientGrade.setVisibility(View.GONE);
            fillIn_geade = true;
        } else if (level == 0) {
            rlClientGrade.setVisibility(View.VISIBLE);
            isfillGrade.setVisibility(View.INVISIBLE);
            fillIn_geade = true;
        } else {
            rlClientGrade.setVisibility(View.VISIBLE);
            isfillGrade.setVisibility(View.VISIBLE);
            fillIn_geade = false;
        }
        //客户区域
        if (district == null) {
            rlClientArea.setVisibility(View.GONE);
            fillIn_area = true;
        } else if (district == 0) {
            rlClientArea.setVisibility(View.VISIBLE);
            isfillArea.setVisibility(View.INVISIBLE);
            fillIn_area = true;
        } else {
            rlClientArea.setVisibility(View.VISIBLE);
            isfillArea.setVisibility(View.VISIBLE);
            fillIn_area = false;
        }
        //渠道类型
        if (channel == null) {
            rlChannelType.setVisibility(View.GONE);
            fillIn_type = true;
        } else if (channel == 0) {
            rlChannelType.setVisibility(View.VISIBLE);
            isfillType.setVisibility(View.INVISIBLE);
            fillIn_type = true;
        } else {
            isfillType.setVisibility(View.VISIBLE);
            rlChannelType.setVisibility(View.VISIBLE);
            fillIn_type = false;
        }
        //销售品牌
        if (brand == null) {
            rlSellBrand.setVisibility(View.GONE);
            fillIn_brand = true;
        } else if (brand == 0) {
            rlSellBrand.setVisibility(View.VISIBLE);
            isfillBrands.setVisibility(View.INVISIBLE);
            fillIn_brand = true;
        } else {
            rlSellBrand.setVisibility(View.VISIBLE);
            isfillBrands.setVisibility(View.VISIBLE);
            fillIn_brand = false;
        }

        // The fillIn flags just changed, so the submit state is worked out again.
        judgeClick();
    }

    /**
     * Streets are requested by names, not ids. This still works after a location result, which
     * sets the ids to null.
     */
    private HashMap<String, Object> getStreetAddressInput() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        map.put("regionName", areaName);
        return map;
    }

    @OnClick({R.id.rl_ac_mi_mdzp, R.id.tv_ac_mi_address, R.id.rl_map_loc,
            R.id.rl_channel_type, R.id.rl_client_grade, R.id.rl_sell_brand, R.id.rl_client_area, R.id.tv_ac_mi_street})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ac_mi_mdzp:
                // Photo taps are refused after any failed or missing lookup result.
                if (FAILED) {
                    ToastUtils.show("获取商户信息失败");
                    return;
                }
                if (click == -1 || click == 0) {
                    ToastUtils.show("获取商户信息失败");
                    return;
                }
                // Existing photos open the viewer with the first one or two URLs. Otherwise the
                // picker opens with the current mdzpUrl, and its result returns under request code
                // 446.
                if (ALREADY_PHOTO) {
                    if (mdzpUrl.size() == 0) {
                        return;
                    }
                    Intent intent = new Intent(MerchantInsertActivity.this, ShopPhotoActivity.class);
                    intent.putExtra("url1", mdzpUrl.get(0));
                    if (mdzpUrl.size() > 1) {
                        intent.putExtra("url2", mdzpUrl.get(1));
                    }
                    startActivity(intent);
                } else {
                    PickPreView.PickConfig pickConfig = new PickPreView.PickConfig("门店", "请上传门店的照片", mdzpUrl, 2, 1);
                    Intent intent = new Intent(MerchantInsertActivity.this, PickPreView.class);
                    intent.putExtra("pickConfig", pickConfig);
                    startActivityForResult(intent, 446);
                }

                break;
            case R.id.tv_ac_mi_address:
                if (FAILED) {
                    ToastUtils.show("获取商户信息失败");
                    return;
                }
                if (click == -1 || click == 0) {
                    ToastUtils.show("获取商户信息失败");
                    return;
                }
                // Only a new merchant, or an existing store with no region, may pick
                // province/city/county.
                if (ATTR_EMPTY != -1) {
                    return;
                }
                onAddressPicker();
                break;
            case R.id.rl_channel_type:
                if (data == null || data.size() == 0) {
                    ToastUtils.show("暂无渠道类型");
                } else {
                    pvOptions.show();
                }
                break;
            case R.id.rl_client_grade:
                if (data_client == null || data_client.size() == 0) {
                    ToastUtils.show("暂无客户等级");
                } else {
                    pvOptions_client.show();
                }
                break;
            case R.id.rl_map_loc:
                Intent locIntent = new Intent(MerchantInsertActivity.this, ManageLocationAct.class);
                // Current coordinates, if any, go to the map screen. Its result comes back under
                // 6700.
                if (lat != null && lng != null) {
                    locIntent.putExtra("latitude", Double.parseDouble(lat));
                    locIntent.putExtra("longitude", Double.parseDouble(lng));
                }
                locIntent.putExtra("pageType", "MerchantInsertActivity");
                startActivityForResult(locIntent, 6700);
                break;
            case R.id.rl_sell_brand:
                Intent intent_brand = new Intent(this, ChooseBrandsActivity.class);
                // The previously chosen ids go with the request. The result comes back under 6789.
                intent_brand.putExtra("longId", listId);
                startActivityForResult(intent_brand, 6789);
                break;
            case R.id.rl_client_area:
                Intent intent_client = new Intent(this, ClientAreaActivity.class);
                startActivityForResult(intent_client, 100);
                break;
            case R.id.tv_ac_mi_street:
                // The street lookup needs a region. A location result leaves areaId null but sets
                // HAVE_ADDRESS, so it passes this check.
                if (TextUtils.isEmpty(areaId) && !HAVE_ADDRESS) {
                    ToastUtils.show("请先选择省市区");
                    return;
                }
                mPresenter.getStreetAddress(getStreetAddressInput());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, such as when the child screen closes without a result, is ignored
        // for every request code.
        if (data != null)
            switch (requestCode) {
                case 6789://销售品牌界面
                    listId.clear();
                    // Both lists are read from the same "brandId" extra. listId keeps the ids for
                    // reopening the chooser.
                    mIdList = (ArrayList<ChooseBrands.ElementsBean>) data.getSerializableExtra("brandId");
                    for (int i = 0; i < mIdList.size(); i++) {
                        listId.add(mIdList.get(i).brandId + "");
                    }
                    mList = (ArrayList<ChooseBrands.ElementsBean>) data.getSerializableExtra("brandId");
                    brandId = new StringBuilder();
                    StringBuilder name = new StringBuilder();
                    boolean isFirst = true;
                    // Ids and names are joined with commas. For example, brands 3 "X" and 7 "Y"
                    // give brandId "3,7" and the label "X,Y".
                    for (int i = 0; i < mList.size(); i++) {
                        if (!isFirst) {
                            brandId.append(",");
                            name.append(",");
                        } else {
                            isFirst = false;
                        }
                        brandId.append(mList.get(i).brandId);
                        name.append(mList.get(i).brandName);
                    }
                    tvSellBrand.setText(name);
                    isChoosebrand = true;
                    tvSellBrand.setTextColor(getResources().getColor(R.color.blue_00aaee));
                    fillIn_brand = true;
                    judgeClick();
                    break;
                case 100:
                    // The client area comes back as a JSON string whose "name" is shown and whose
                    // "id" is sent as districtId.
                    String client = data.getStringExtra("clientArea");
                    JSONObject jsonObject = JSON.parseObject(client);
                    String name1 = (String) jsonObject.get("name");
                    regionId = (String) jsonObject.get("id");
                    tvClientArea.setText(name1);
                    tvClientArea.setTextColor(getResources().getColor(R.color.blue_00aaee));
                    fillIn_area = true;
                    isChooseArea = true;
                    judgeClick();
                    break;
                case 446: // 照片
                    // Only this request checks RESULT_OK. The URL list replaces mdzpUrl, and an
                    // empty list sets the photo row back to "拍摄" and unmet.
                    if (resultCode == RESULT_OK && data != null) {
                        mdzpUrl.clear();
                        List<String> listUrl = data.getStringArrayListExtra("urlList");
                        if (listUrl != null && listUrl.size() > 0) {
                            mdzpUrl.addAll(listUrl);
                        }
                        if (mdzpUrl.size() > 0) {
                            tvAcMiMdzp.setText("已上传");
                            tvAcMiMdzp.setTextColor(Color.parseColor("#00aaee"));
                            HAVE_MDZP = true;
                        } else {
                            tvAcMiMdzp.setText("拍摄");
                            tvAcMiMdzp.setTextColor(Color.parseColor("#999999"));
                            HAVE_MDZP = false;
                        }
                        judgeClick();
                    }
                    break;
                // The map location replaces the names, detailed address and coordinates. The
                // region ids are set to null and the street is cleared because the region may have
                // changed. The address block is then shown.
                case 6700: // 定位
                    LogUtils.warnInfo(TAG, "6700...");
                    setLocExist(true);
                    LocationInfo locationInfo = (LocationInfo) data.getSerializableExtra("locationInfo");
                    provinceName = locationInfo.province;
                    cityName = locationInfo.city;
                    areaName = locationInfo.district;
                    attr = locationInfo.address;
                    intactAddress = locationInfo.province + locationInfo.city + locationInfo.district + locationInfo.address;
                    lng = locationInfo.lng + "";
                    lat = locationInfo.lat + "";
                    provinceId = null;
                    cityId = null;
                    areaId = null;
                    tvAcMiAddress.setText(provinceName + cityName + areaName);
                    etAcMiAddress.setText(attr);
                    etAcMiAddress.setTextColor(getResources().getColor(R.color.black));
                    tvAcMiAddress.setTextColor(getResources().getColor(R.color.black));
                    HAVE_ADDRESS = true;
                    setFAddress(-1, null);
                    judgeClick();
                    break;

            }
    }


    /**
     * Shows the address section and the "located" label only while a location is known.
     */
    private void setLocExist(boolean exist) {
        if (exist) {
            tvMaplocValue.setText("已定位");
            llMerchantAddr.setVisibility(View.VISIBLE);
        } else {
            tvMaplocValue.setText("");
            llMerchantAddr.setVisibility(View.GONE);
        }
    }

    /**
     * Receives a location through the event bus on the main thread. For code "business_insert_loc"
     * it applies the same updates as the 6700 result, including clearing ids and street.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        String code = messageEvent.getCode();
        switch (code) {
            case "business_insert_loc"://自定义地址

                if (messageEvent != null && messageEvent.getMessage() instanceof LocationInfo) {
                    LocationInfo locationInfo = (LocationInfo) messageEvent.getMessage();
                    LogUtils.warnInfo(TAG, "locationInfo=" + JsonUtil.objectToJson(locationInfo));
                    if (locationInfo != null) {
                        provinceName = locationInfo.province;
                        cityName = locationInfo.city;
                        areaName = locationInfo.district;
                        attr = locationInfo.address;

                        intactAddress = locationInfo.province + locationInfo.city + locationInfo.district + locationInfo.address;
                        lng = locationInfo.lng + "";
                        lat = locationInfo.lat + "";

                        provinceId = null;
                        cityId = null;
                        areaId = null;
                        tvAcMiAddress.setText(provinceName + cityName + areaName);
                        etAcMiAddress.setText(attr);
                        etAcMiAddress.setTextColor(getResources().getColor(R.color.black));
                        tvAcMiAddress.setTextColor(getResources().getColor(R.color.black));
                        setLocExist(true);
                        HAVE_ADDRESS = true;
                        setFAddress(-1, null);
                        judgeClick();

                    }
                }
                break;
        }
    }

    @OnClick(R.id.btn_ac_mi_insert)
    public void onViewClicked() {
        // Submit does nothing after a failed lookup (click 0 or -1).
        if (click == -1 || click == 0) {
            return;
        }
        // An existing store is bound by its id as buyerId; otherwise a new merchant is inserted.
        if (ALREADY_EXISTS) {
            message = "正在绑定";
            showLoading();
            HashMap<String, Object> bindRelationInput = new HashMap<>();
            HashMap<String, Object> map = new HashMap<>();
            map.put("buyerId", list.get(0));
            List<HashMap<String, Object>> arr = new ArrayList<>();
            arr.add(map);
            if (isChooseType) {
                bindRelationInput.put("cChannel1", id1);
                // The placeholder id -1 is sent as 0.
                if (id2 == -1) {
                    bindRelationInput.put("cChannel2", 0);
                } else {
                    bindRelationInput.put("cChannel2", id2);
                }
            }
            if (isChooseCrade) {
                bindRelationInput.put("cLevel", id_client);
            }
            bindRelationInput.put("storeBindManagers", arr);
            storeName = etAcMiStoreName.getText().toString().trim();
            linkName = etAcMiName.getText().toString().trim();
            mobile = etAcMiPhone.getText().toString().trim();
            attr = etAcMiAddress.getText().toString().trim();
            // The inputs are read again just before sending; judgeClick only updates the button
            // and does not stop this request.
            judgeClick();
            bindRelationInput.put("storeName", storeName);
            bindRelationInput.put("provinceId", provinceId);
            bindRelationInput.put("cityId", cityId);
            bindRelationInput.put("regionId", areaId);
            bindRelationInput.put("provinceName", provinceName);
            bindRelationInput.put("cityName", cityName);
            bindRelationInput.put("regionName", areaName);
            bindRelationInput.put("streetId", streetId);
            bindRelationInput.put("streetName", streetName);
            bindRelationInput.put("attr", attr);
            bindRelationInput.put("linkname", linkName);
            bindRelationInput.put("tel", mobile);
            if (isChoosebrand) {
                bindRelationInput.put("cbrand", brandId);
            }
            // districtId is null when the config has no district value, 0 when one is configured
            // but none picked, and otherwise the chosen regionId.
            if (district == null) {
                bindRelationInput.put("districtId", null);
            } else {
                if (!isChooseArea) {
                    bindRelationInput.put("districtId", 0);
                } else {
                    bindRelationInput.put("districtId", regionId);
                }
            }
            bindRelationInput.put("photoUrl", mdzpUrl);
            // Coordinates are sent only when known. ALREADY_ATTR is then set so that the bind
            // success goes to MerchantInsertSucAct.
            if (lat != null && lng != null) {
                bindRelationInput.put("longitude", lng);
                bindRelationInput.put("latitude", lat);
                ALREADY_ATTR = true;
            }
            mPresenter.bindNewRelation(bindRelationInput);
        } else {
            message = "正在录入";
            showLoading();
            // Insert path. The fields go to hashMap_insert under the same rules as the bind
            // request, except that the address key is "addr" and the coordinates are always
            // included, even when null.
            storeName = etAcMiStoreName.getText().toString().trim();
            attr = etAcMiAddress.getText().toString().trim();
            linkName = etAcMiName.getText().toString().trim();
            mobile = etAcMiPhone.getText().toString().trim();
            judgeClick();
            hashMap_insert = new HashMap<>();
            hashMap_insert.put("mobile", mobile);
            hashMap_insert.put("storeName", storeName);
            hashMap_insert.put("provinceId", provinceId);
            hashMap_insert.put("cityId", cityId);
            hashMap_insert.put("regionId", areaId);
            hashMap_insert.put("provinceName", provinceName);
            hashMap_insert.put("cityName", cityName);
            hashMap_insert.put("regionName", areaName);
            hashMap_insert.put("addr", attr);
            hashMap_insert.put("streetId", streetId);
            hashMap_insert.put("streetName", streetName);
            hashMap_insert.put("linkname", linkName);
            hashMap_insert.put("photoUrl", mdzpUrl);
            if (isChooseType) {
                hashMap_insert.put("cChannel1", id1);
                // A level-two id of -1 (the placeholder) is sent as 0, and any other id unchanged.
                if (id2 != null && id2 == -1) {
                    hashMap_insert.put("cChannel2", 0);
                } else {
                    hashMap_insert.put("cChannel2", id2);
                }
            }
            if (isChooseCrade) {
                hashMap_insert.put("cLevel", id_client);
            }
            if (isChoosebrand) {
                hashMap_insert.put("cbrand", brandId);
            }
            if (district == null) {
                hashMap_insert.put("districtId", null);
            } else {
                if (!isChooseArea) {
                    hashMap_insert.put("districtId", 0);
                } else {
                    hashMap_insert.put("districtId", regionId);
                }
            }
            // lng/lat are null unless a location was picked; null values are still put into the
            // map.
            hashMap_insert.put("longitude", lng);
            hashMap_insert.put("latitude", lat);
            mPresenter.insertMerchant(hashMap_insert);

        }
    }

    /**
     * Submit is enabled only when all of these hold: phone of exactly 11 trimmed characters, store
     * name of 3 to 40, contact name of 2 to 6, detailed address of 4 to 50, a region, a street id
     * above 0, the photo condition, and all four fillIn flags. For example, a 3-character address
     * keeps it disabled.
     */
    @Override
    public void judgeClick() {
        // A failed lookup overrides every other condition.
        if (FAILED) {
            btnAcMiInsert.setEnabled(false);
        } else {
            if (etAcMiPhone.getText().toString().trim().length() == 11
                    && etAcMiStoreName.getText().toString().trim().length() >= 3
                    && etAcMiStoreName.getText().toString().trim().length() <= 40
                    && HAVE_ADDRESS
                    && streetId > 0
                    && etAcMiName.getText().toString().trim().length() > 1
                    && etAcMiName.getText().toString().trim().length() <= 6
                    && etAcMiAddress.getText().toString().trim().length() > 3
                    && etAcMiAddress.getText().toString().trim().length() <= 50
                    && HAVE_MDZP
                    && fillIn_type
                    && fillIn_geade
                    && fillIn_area
                    && fillIn_brand) {
                btnAcMiInsert.setEnabled(true);
            } else {

                btnAcMiInsert.setEnabled(false);
            }
        }
    }

    @Override
    public void judgeDelete(boolean isDelete) {

    }

    /**
     * Province/city/county data. It stays null until getAddressJsonSucc, and onAddressPicker
     * refuses to open while it is null.
     */
    ArrayList<ItemBean> addressJson = null;

    public void onAddressPicker() {
        if (addressJson == null) {
            ToastUtils.show("地址初始化中");
            return;
        }
        AddressPickTask task = new AddressPickTask(this, addressJson);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(ItemBean province, ItemBean city, ItemBean county) {
                // With no county, the name becomes "未知" and areaId keeps its previous value.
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
                tvAcMiAddress.setText(provinceName + cityName + areaName);
                tvAcMiAddress.setTextColor(Color.parseColor("#333333"));
                // A new region clears the chosen street, so a street must be picked again before
                // submit is enabled.
                setFAddress(-1, null);
                judgeClick();
            }
        });
        // The picker starts on a fixed default province, city and county when any current name is
        // missing or the county is "未知"; otherwise it starts on the current address.
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) || TextUtils.isEmpty(areaName) || areaName.equals("未知")) {
            task.execute("浙江", "杭州", "下城");
        } else {
            task.execute(provinceName, cityName, areaName);
        }
    }

    @Override
    public void getAddressJsonSucc(ArrayList<ItemBean> data) {
        // Storing the data here is what lets onAddressPicker open the picker.
        addressJson = data;
    }
}
