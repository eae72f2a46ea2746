/*
 * Runs the screen where a merchant completes or upgrades their registration. The presenter loads
 * the saved registration, and setOldData copies it into the form. A licence lookup fills a popup
 * of at most five matches, and picking one copies that store's data in and sets LOCK so the
 * address and type pickers stop responding. Editing or clearing the licence after that calls
 * resetAllData and then setOldData. Photos go into three slots picked by camera_type and are
 * uploaded before their URLs are stored. judgeClick re-checks every required field after each
 * change to enable the submit button, and submitUsers gathers the fields into one map for the
 * presenter.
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

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.ItemBean;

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
import com.cytadex.yx.di.component.DaggerUpgradeUsersComponent;
import com.cytadex.yx.di.module.UpgradeUsersModule;
import com.cytadex.yx.mvp.contract.UpgradeUsersContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.ClassListInfo;
import com.cytadex.yx.mvp.model.entity.ClientGroup;
import com.cytadex.yx.mvp.model.entity.ClientK3;
import com.cytadex.yx.mvp.model.entity.ClientTypeInfo;
import com.cytadex.yx.mvp.model.entity.IosDialogItem;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.UpgradeUserInfo;
import com.cytadex.yx.mvp.model.entity.YYZZMessage;
import com.cytadex.yx.mvp.presenter.UpgradeUsersPresenter;
import com.cytadex.yx.mvp.ui.adapter.YYZZMessageAdapter;
import com.cytadex.yx.mvp.ui.function.PictureSelectorHelp;
import com.cytadex.yx.mvp.ui.function.UploadFileHelper;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;
import com.cytadex.yx.mvp.ui.widget.InfoEditTextPwd;
import com.cytadex.yx.mvp.ui.widget.IosDialog;
import com.cytadex.yx.utils.AddressPickTask;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.VaryViewUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

public class UpgradeUsersActivity extends BaseActivity<UpgradeUsersPresenter> implements UpgradeUsersContract.View, VaryViewUtil.VaryView, InfoEditTextPwd.OnInputListener, InfoEditText.OnInputListener {
    @BindView(R.id.et_ac_aom_address)
    InfoEditText etAcAomAddress;
    @BindView(R.id.et_ac_rrr_pwd)
    InfoEditTextPwd etAcRrrPwd;
    @BindView(R.id.tv_ac_rrr_yyzz_type)
    TextView tvAcRrrYyzzType;
    @BindView(R.id.iv_ac_rc_mdzp1)
    ImageView ivAcRcMdzp1;
    @BindView(R.id.iv_ac_rc_mdzp2)
    ImageView ivAcRcMdzp2;
    @BindView(R.id.iv_ac_rc_yyzz)
    ImageView ivAcRcYyzz;
    @BindView(R.id.tv_ac_aom_dealer)
    TextView tvAcAomDealer;
    @BindView(R.id.tv_ac_aom_street)
    TextView tvAcAomStreet;
    @BindView(R.id.tv_ac_rrr_account)
    TextView tvAcRrrAccount;
    @BindView(R.id.et_ac_rc_store_linkman)
    InfoEditText etAcRcStoreLinkman;
    @BindView(R.id.et_ac_rc_tel)
    InfoEditText etAcRcTel;
    @BindView(R.id.tv_ac_aom_address)
    TextView tvAcAomAddress;
    @BindView(R.id.tv_ac_rrr_yyzz_number)
    TextView tvAcRrrYyzzNumber;
    @BindView(R.id.iv_ac_rc_del_yyzz)
    ImageView ivAcRcDelYyzz;
    @BindView(R.id.et_ac_rrr_yyzz)
    EditText etAcRrrYyzz;
    @BindView(R.id.iv_ac_rc_del_address)
    ImageView ivAcRcDelAddress;
    @BindView(R.id.et_ac_rrr_sname)
    InfoEditText etAcRrrSname;
    @BindView(R.id.iv_ac_rc_del_sname)
    ImageView ivAcRcDelSname;
    @BindView(R.id.iv_ac_rc_del_tel)
    ImageView ivAcRcDelTel;
    @BindView(R.id.iv_ac_rc_del_linkman)
    ImageView ivAcRcDelLinkman;
    @BindView(R.id.iv_ac_rc_del_mdzzp1)
    ImageView ivAcRcDelMdzzp1;
    @BindView(R.id.iv_ac_rc_del_mdzzp2)
    ImageView ivAcRcDelMdzzp2;
    @BindView(R.id.iv_ac_rc_del_yyzzp)
    ImageView ivAcRcDelYyzzp;
    @BindView(R.id.rl_ac_rc_mdzpp2)
    RelativeLayout rlAcRcMdzpp2;
    @BindView(R.id.tv_ac_rc_yyzz_count)
    TextView tvAcRcYyzzCount;
    @BindView(R.id.tv_ac_rc_mdzp_count)
    TextView tvAcRcMdzpCount;
    @BindView(R.id.btn_ac_rrr_submit)
    Button btnAcRrrSubmit;
    @BindView(R.id.ll_ac_uu_dealer)
    LinearLayout llAcUuDealer;
    @BindView(R.id.tv_ac_aom_type)
    TextView tvAcAomType;
    @BindView(R.id.ll_ac_uu_yyzz)
    LinearLayout llAcUuYyzz;
    @BindView(R.id.tv_client_group)
    TextView tvClientGroup;
    @BindView(R.id.ll_ac_rrr)
    LinearLayout llAcRrr;
    @BindView(R.id.ll_ac_rrr_yyzz_details)
    LinearLayout llAcRrrYyzzDetails;
    @BindView(R.id.ll_ac_rrr_guangbo)
    LinearLayout llAcRrrGuangbo;
    @BindView(R.id.ll_ac_rrr_all)
    LinearLayout llAcRrrAll;
    @BindView(R.id.et_k)
    TextView etK;
    /**
     * Set true when a licence suggestion is picked. While true, onViewClicked ignores the address
     * and type rows and showImage hides the photo delete icons. Only resetAllData sets it back to
     * false.
     */
    private boolean LOCK = false;
    /**
     * Lets afterTextChanged skip the single change caused by the setText in the suggestion click
     * handler, so filling the field from a suggestion does not start a reset.
     */
    private boolean chooseYyzz = false;//是不是选择了许可证
    /**
     * While true, the next manual edit of the licence text wipes the suggestion data and reloads
     * the saved registration.
     */
    private boolean chooseItem = false;//是不是选择了菜单的item
    /**
     * Set when the client group picker's finish button is tapped.
     */
    private boolean isChooseGroup = false;
    /**
     * The registration returned by getRegisterInfo. setOldData reads it again on every reset, so
     * it must be loaded before the licence field can trigger one.
     */
    private BusinessDetails oldData;//旧数据
    private PictureSelectorHelp pictureSelectorHelp;
    /**
     * Created the first time a picture result arrives in onActivityResult and reused for later
     * uploads.
     */
    private UploadFileHelper helper;
    /**
     * 照片： 1：许可证照片  2：门店照片1   3：门店照片2
     */

    private int camera_type = 1;
    /**
     * Read from the launching intent and sent to getRegisterInfo, both at start and on retry.
     * resetAllData sets it to "0".
     */
    private String id;//商户ID
    private RecyclerView recyclerView;
    private YYZZMessageAdapter yyzzMessageAdapter;
    /**
     * The same list object the adapter displays. Code changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<YYZZMessage.DatalistBean.ElementsBean> yyzzMessageList;
    private PopupWindow yyzzPopupWindow;
    private VaryViewHelper varyViewHelper;
    /**
     * 商户账号
     */
    private int traderId;
    /**
     * Copied from the saved registration and sent unchanged on submit.
     */
    private Long employeeId;
    /**
     * 营业执照图
     */
    private String yyzzUrl;
    /**
     * 门店1
     */
    private String mdzpUrl1;
    /**
     * 门店2
     */
    private String mdzpUrl2;
    /**
     * The region ids and names below are filled by the address picker, by a chosen suggestion or
     * by setOldData, and submitUsers reads them.
     */
    public String provinceId;
    public String cityId;
    private String streetName;
    public String regionId;
    public String provinceName;
    public String cityName;
    public String regionName;
    /**
     * Kept in step with the detailed address, but submitUsers sends the text of etAcAomAddress as
     * "addr".
     */
    public String attr;
    /**
     * 0 means no type is chosen, and submitUsers then leaves "cType" out. A suggestion maps its
     * store type A, B or anything else to 3, 4 or 5, and the type dialog stores the chosen item's
     * id.
     */
    private int cType;
    /**
     * -1 means no group. judgeClick needs a value above 0 unless the dealer row is hidden.
     */
    private int cusTypeId = -1;
    /**
     * Added to the submit map only when it is not empty. Only a chosen suggestion sets a non-empty
     * value.
     */
    private String storeCodeNo;
    /**
     * Part of the submit rule: a customer type must come from the type dialog or from a
     * suggestion.
     */
    private boolean HAVE_TYPE;
    /**
     * Part of the submit rule: a province, city and county must have been set by the picker, a
     * suggestion or the saved data.
     */
    private boolean HAVE_ADDRESS;
    /**
     * 街道id
     */
    private long streetId = -1;
    /**
     * The K3 number sent on submit. It is cleared when the licence field loses focus and when a
     * new K3 list arrives, so a number picked for an earlier licence is not sent.
     */
    private String k3No;
    /**
     * The list shown by the group picker. onOptionsSelect reads the selected entry from it by
     * index.
     */
    private ArrayList<ClientGroup> dataGroup;
    /**
     * The list shown by the K3 picker, read by index in the same way.
     */
    private ArrayList<ClientK3> dataK3;
    private OptionsPickerView pvOptionsGroup;
    private OptionsPickerView pvOptionsK3;
    /**
     * Holds the custId of the last client group chosen in the group picker.
     */
    private Long idGroup;

    /**
     * Builds both option pickers before injection, so they exist before initData starts the
     * requests whose callbacks call setPicker on them.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        initPickerGroup();
        initPickerK3();
        DaggerUpgradeUsersComponent
                .builder()
                .appComponent(appComponent)
                .upgradeUsersModule(new UpgradeUsersModule(this))
                .build()
                .inject(this);
    }

    /**
     * The base class inflates the layout id returned here.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle("完善信息");
        return R.layout.activity_upgrade_users;
    }

    /**
     * Starts the address, client group and customer type requests first; their callbacks only
     * store data or fill pickers. setListener runs before getRegisterInfo, so the suggestion list
     * exists before setOldData changes any watched field.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.addressJson();
        mPresenter.getClientGroup(new HashMap<String, Object>());
        mPresenter.getClassClientInfo(new HashMap<String, Object>());
        pictureSelectorHelp = new PictureSelectorHelp(this);
        setListener();
        initAddressPicker();
        varyViewHelper = VaryViewUtil.newInstance(this, this);
        id = getIntent().getStringExtra("id");
        mPresenter.getRegisterInfo(id);
        // Supplier type 4 hides the dealer row. Because of that, judgeClick then skips the group
        // check.
        if (SaveInfoUtil.getLoginInfo(this).appTraderVO.supplierType == 4) {
            llAcUuDealer.setVisibility(View.GONE);
        }
    }

    @Override
    public void getClientGroupSucc(BaseJson<ArrayList<ClientGroup>> baseJson) {
        // Keeps the same list the picker shows, so the selected index lines up with dataGroup.
        this.dataGroup = baseJson.getData();
        pvOptionsGroup.setPicker(baseJson.getData());
    }

    @Override
    public void getClientK3Succ(BaseJson<ArrayList<ClientK3>> baseJson) {
        // Cleared on every response, so a number picked for an earlier lookup is not submitted.
        this.k3No = null;
        this.dataK3 = baseJson.getData();
        // The picker opens only for a successful, non-empty list. Otherwise a toast shows the
        // server message, or a no-data text when the call succeeded but returned nothing.
        if (baseJson.isSuccess() && baseJson.getData() != null && baseJson.getData().size() > 0) {
            pvOptionsK3.setPicker(baseJson.getData());
            pvOptionsK3.show();
        } else {
            if (!baseJson.isSuccess()) {
                ToastUtils.show(baseJson.getMsg());
            } else {
                ToastUtils.show("暂无数据");
            }
        }
    }

    //弹出客户分组
    private void initPickerGroup() {
        // Uses a custom layout in place of the picker's own buttons. Finish calls returnData,
        // which passes the current positions to onOptionsSelect, and then dismisses; cancel only
        // dismisses. Outside taps do not close it, and the second setContentTextSize(17) replaces
        // the earlier 15.
        pvOptionsGroup = new OptionsPickerBuilder(UpgradeUsersActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an empty or missing group list; options1 is an index into
                // dataGroup.
                if (dataGroup != null && dataGroup.size() > 0) {
                    ClientGroup clientK3 = dataGroup.get(options1);
                    idGroup = clientK3.custId;
                    tvClientGroup.setText(clientK3.name);
                    tvClientGroup.setTextColor(getResources().getColor(R.color.blue_00aaee));
                } else {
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
                        // Marks that the user confirmed a group, before returnData fires the
                        // selection callback.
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
        })
                .setContentTextSize(15)
                .setSelectOptions(0, 0)
                .setOutSideCancelable(false)
                .setContentTextSize(17)
                .setSubCalSize(17)
                .setSubmitColor(Color.parseColor("#00AAEE"))
                .setCancelColor(Color.parseColor("#999999"))
                .build();
    }

    //弹出在售K3
    private void initPickerK3() {
        // Built the same way as the group picker. A selection stores the entry's custNumber as
        // k3No for submission and shows its custName in etK.
        pvOptionsK3 = new OptionsPickerBuilder(UpgradeUsersActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (dataK3 != null && dataK3.size() > 0) {
                    ClientK3 clientK3 = dataK3.get(options1);
                    k3No = clientK3.custNumber;
                    etK.setText(clientK3.custName);
                } else {
                    ToastUtils.show("暂无K3数据");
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
        })
                .setContentTextSize(15)
                .setSelectOptions(0, 0)
                .setOutSideCancelable(false)
                .setContentTextSize(17)
                .setSubCalSize(17)
                .setSubmitColor(Color.parseColor("#00AAEE"))
                .setCancelColor(Color.parseColor("#999999"))
                .build();
    }

    /**
     * Builds the single-level street picker, whose options are set from addressList each time it
     * opens, and the two-level customer group picker, whose data arrives in getDealerListInfoSucc.
     */
    private void initAddressPicker() {
        addressOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                setFAddress(addressList.get(options1).getId(), addressList.get(options1).getName());
                // Street is a required field, so the submit button is checked again after each
                // pick.
                judgeClick();
            }
        }).build();


        // option2 is an index into the sub list of the entry at options1. When that entry has no
        // sub list, only its own id is used.
        dealerOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (classListInfos.get(options1).sub != null && classListInfos.get(options1).sub.size() > 0) {
                    // For example, choosing sub item 1 under group 0 stores sub[1].id and shows
                    // "group name/sub name".
                    cusTypeId = classListInfos.get(options1).sub.get(option2).id;
                    tvAcAomDealer.setText(classListInfos.get(options1).name + "/" + classListInfos.get(options1).sub.get(option2).name);
                } else {
                    cusTypeId = classListInfos.get(options1).id;
                    tvAcAomDealer.setText(classListInfos.get(options1).name);
                }
                tvAcAomDealer.setTextColor(CommonUtil.getColor(R.color.black));
                judgeClick();

            }
        }).build();

    }

    /**
     * id must be a decimal integer string, because parseInt throws otherwise. Any value of 0 or
     * less becomes -1; for example "-1" gives -1 and "57" gives 57.
     */
    private void setFAddress(String id, String name) {
        this.streetId = Integer.parseInt(id) <= 0 ? -1 : Integer.parseInt(id);
        streetName = name;
        // The street name is shown only when there is a name and a valid id. Otherwise the grey
        // placeholder comes back, which judgeClick also treats as missing, since it needs streetId
        // above 0.
        if (!TextUtils.isEmpty(streetName) && streetId != -1) {
            tvAcAomStreet.setText(streetName);
            tvAcAomStreet.setTextColor(Color.parseColor("#333333"));
        } else {
            tvAcAomStreet.setText("选择街道地址");
            tvAcAomStreet.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Builds the licence suggestion popup once, full width and as tall as its content. The close
     * button also empties the list, so old matches do not show next time.
     */
    private void initializePopupWinodw() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.recycler_view, null);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        ImageView iv_rv_close = inflate.findViewById(R.id.iv_rv_close);
        iv_rv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yyzzMessageList.clear();
                yyzzMessageAdapter.notifyDataSetChanged();
                yyzzPopupWindow.dismiss();
            }
        });
        yyzzPopupWindow = new PopupWindow(inflate, -1, -2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        yyzzPopupWindow.setOutsideTouchable(true);
        // Setting a background drawable lets outside touches dismiss the PopupWindow.
        yyzzPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // INPUT_METHOD_NEEDED keeps the keyboard usable for the licence field while the popup is
        // open.
        yyzzPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        yyzzPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This list must exist before the licence watcher or getYYZZMessageSuccess run, because
        // both change it.
        yyzzMessageList = new ArrayList<>();
        yyzzMessageAdapter = new YYZZMessageAdapter(R.layout.item_yyzz_message, (ArrayList<YYZZMessage.DatalistBean.ElementsBean>) yyzzMessageList);
        recyclerView.setAdapter(yyzzMessageAdapter);
        // Copies the chosen store's licence, type, group, name, address, street and photos into
        // the form, then locks the region and type controls.
        yyzzMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (yyzzPopupWindow != null) {
                    yyzzPopupWindow.dismiss();
                }
                HAVE_TYPE = true;
                llAcRrrYyzzDetails.setVisibility(View.VISIBLE);
                YYZZMessage.DatalistBean.ElementsBean elementsBean = yyzzMessageList.get(position);
                // Set before setText, so the resulting afterTextChanged only clears this flag and
                // does not reset the form.
                chooseYyzz = true;
                etAcRrrYyzz.setText(elementsBean.licenseNum);
                etAcRrrYyzz.setSelection(elementsBean.licenseNum.length());
                // Store type A becomes 3, B becomes 4, and any other code becomes 5.
                cType = getCType(elementsBean.storeType);
                // A null group id becomes -1, which shows the grey group placeholder.
                if (elementsBean.groupId == null) {
                    cusTypeId = -1;
                } else {
                    cusTypeId = elementsBean.groupId;
                }
                tvAcAomDealer.setText(cusTypeId < 0 ? "选择客户分组" : elementsBean.groupName);
                tvAcAomDealer.setTextColor(CommonUtil.getColor(cusTypeId < 0 ? R.color.black_9 : R.color.black));
                tvAcAomType.setText(getCTypeName(elementsBean.storeType));
                storeCodeNo = elementsBean.storeNo;
                // Set before showImage, so the photo delete icons stay hidden for copied images.
                LOCK = true;
                tvAcRrrYyzzType.setText(elementsBean.storeName);
                etAcRrrSname.setText(elementsBean.storeName);
                tvAcRrrYyzzNumber.setText(elementsBean.storeNo);
                // Phone and contact are not copied from the suggestion, so the user must enter
                // them again before judgeClick enables submit.
                etAcRcTel.setText("");
                etAcRcStoreLinkman.setText("");
                // Marks the form as filled from a suggestion, so a later manual licence edit
                // starts a reset.
                chooseItem = true;
                yyzzUrl = elementsBean.licenseImg;
                mdzpUrl1 = elementsBean.headImg;
                // The suggestion supplies one shop photo, so the second slot is emptied.
                mdzpUrl2 = "";
                HAVE_ADDRESS = true;
                // The numeric street id goes through setFAddress as text; for example 0 gives
                // streetId -1 and the street placeholder.
                setFAddress(elementsBean.streetId + "", elementsBean.streetName);
                tvAcAomAddress.setText(elementsBean.provinceName + elementsBean.cityName + elementsBean.regionName);
                tvAcAomAddress.setTextColor(CommonUtil.getColor(R.color.black));
                provinceId = elementsBean.provinceId + "";
                cityId = elementsBean.cityId + "";
                regionId = elementsBean.regionId + "";
                provinceName = elementsBean.provinceName + "";
                cityName = elementsBean.cityName + "";
                regionName = elementsBean.regionName + "";
                attr = elementsBean.addr + "";
                etAcAomAddress.setText(elementsBean.addr);
                // Stops the user from editing the detailed address and store name that came from
                // the suggestion.
                canCustomInsert(false);
                showImage();
                judgeClick();
            }
        });

    }

    @Override
    public void getLevelFAddressInfoSucc(LevelFAddressInfo addressInfos) {
    }

    @Override
    public void getLevelFAddressInfoError() {
        // Toast text asking the user to check their network connection.
        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
    }

    /**
     * Builds a second level that runs parallel to the first: entry i of classListInfosSub is the
     * sub list of classListInfos entry i, which matches the indices the picker returns. A null or
     * empty result leaves the picker closed without a message.
     */
    @Override
    public void getDealerListInfoSucc(List<ClassListInfo> classListInfos) {
        if (classListInfos != null && classListInfos.size() > 0) {
            this.classListInfos = classListInfos;
            classListInfosSub = new ArrayList<>();
            for (ClassListInfo classListInfo : classListInfos) {
                classListInfosSub.add(classListInfo.sub);
            }
            dealerOptions.setPicker(classListInfos, classListInfosSub);
            // Opens at once, because this request is only sent when the dealer row is tapped.
            dealerOptions.show();
        }
    }

    /**
     * Does nothing when the decor view does not exist yet.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Display label for a store type code. Any code other than "A" or "B" gets the third label.
     * equals is called on the argument, so it must not be null.
     */
    private String getCTypeName(String cTypeN) {
        if (cTypeN.equals("A")) {
            return "久柜";
        } else if (cTypeN.equals("B")) {
            return "连锁店";
        } else {
            return "店中店";
        }
    }

    /**
     * Turns editing of the detailed address and the store name on or off together.
     */
    public void canCustomInsert(boolean canInsert) {
        etAcAomAddress.setEnabled(canInsert);
        etAcRrrSname.setEnabled(canInsert);
    }

    /**
     * Maps the same codes as getCTypeName to numeric types: "A" gives 3, "B" gives 4, and anything
     * else gives 5.
     */
    public int getCType(String cType) {
        if (cType.equals("A")) {
            return 3;
        } else if (cType.equals("B")) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Clears every value a suggestion may have set and restores the placeholders. Callers follow
     * it with setOldData, which fills the saved registration back in.
     */
    public void resetAllData() {
        canCustomInsert(true);
        HAVE_TYPE = false;
        // Cleared before showImage, so the photo delete icons can appear again.
        LOCK = false;
        etAcRrrSname.setEnabled(true);
        llAcRrrYyzzDetails.setVisibility(View.GONE);
        etAcRrrSname.setText("");
        tvAcRrrYyzzType.setText("");
        tvAcRrrYyzzNumber.setText("");
        etAcRcStoreLinkman.setText("");
        etAcRcTel.setText("");
        tvAcAomAddress.setText("选择省、市、区(县)");
        tvAcAomAddress.setTextColor(CommonUtil.getColor(R.color.black_9));
        etAcAomAddress.setText("");
        provinceId = "";
        provinceName = "";
        cityId = "";
        cityName = "";
        regionId = "";
        regionName = "";
        attr = "";
        HAVE_ADDRESS = false;
        // Sets streetId to -1 and shows the street placeholder again.
        setFAddress("-1", null);
        yyzzUrl = "";
        mdzpUrl1 = "";
        mdzpUrl2 = "";
        id = "0";
        cType = 0;
        cusTypeId = -1;
        storeCodeNo = "";
        tvAcAomType.setText("选择客户类别");
        tvAcAomType.setTextColor(CommonUtil.getColor(R.color.black_9));
        tvAcAomDealer.setText("选择客户分组");
        tvAcAomDealer.setTextColor(CommonUtil.getColor(R.color.black_9));
        showImage();
        judgeClick();
    }

    /**
     * Sends a licence search to the presenter. The results arrive in getYYZZMessageSuccess.
     */
    public void getYYZZMessage(String key) {
        mPresenter.getYYZZMessage(getYYZZMessageInput(key));
    }

    /**
     * The query holds the licence text, checkState 1 and the logged-in trader id as sellerId.
     */
    private HashMap<String, Object> getYYZZMessageInput(String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("licenseNum", key);
        map.put("checkState", 1);
        map.put("sellerId", SPManage.getLoginInfo(this).traderId);
        return map;
    }

    /**
     * The popup must be built first, because the licence watcher set up below uses its list and
     * adapter.
     */
    private void setListener() {
        initializePopupWinodw();
        etAcRcTel.setOnInputListener(this);
        etAcRcStoreLinkman.setOnInputListener(this);
        etAcAomAddress.setOnInputListener(this);
        etAcRrrSname.setOnInputListener(this);
        // Each blur check uses the same minimum length judgeClick needs: name 3, address 4,
        // contact 2 and phone exactly 11. The delete icons are refreshed on every focus change.
        etAcRrrSname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (etAcRrrSname.getText().toString().trim().length() < 3) {
                        ToastUtils.show("商户名称在3-40个字符之间");
                    }
                }
                judgeDelete(hasFocus);
            }
        });
        etAcAomAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (etAcAomAddress.getText().toString().trim().length() < 4) {
                        ToastUtils.show("详细地址在4-30个字符之间");
                    }
                }
                judgeDelete(hasFocus);
            }
        });
        etAcRcStoreLinkman.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (etAcRcStoreLinkman.getText().toString().trim().length() < 2) {
                        ToastUtils.show("联系人在2-10个字符之间");
                    }
                }
                judgeDelete(hasFocus);
            }
        });
        etAcRcTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (etAcRcTel.getText().toString().trim().length() != 11) {
                        ToastUtils.show("联系方式需要11个字符");
                    }
                }
                judgeDelete(hasFocus);
            }
        });
        // Leaving the licence field clears k3No, so a K3 number picked for an earlier licence is
        // not sent, and warns when the text is under 15 characters.
        etAcRrrYyzz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    k3No = null;
                    if (etAcRrrYyzz.getText().toString().trim().length() < 15) {
                        ToastUtils.show("营业执照在15-20个字符之间");
                    }
                }
                judgeDelete(true);
            }
        });
        etAcRrrYyzz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the one change made by the suggestion click and clears the flag.
                if (chooseYyzz) {
                    chooseYyzz = false;
                } else {
                    // The first manual edit after picking a suggestion drops its data and reloads
                    // the saved registration. resetAllData does not touch this field, so the
                    // watcher is not called again.
                    if (chooseItem) {
                        resetAllData();
                        setOldData();
                        chooseItem = false;
                    }
                    // Only 15 to 20 characters can match. For example, 14 characters empty and
                    // close the popup.
                    if (s.toString().trim().length() < 15 || s.toString().trim().length() > 20) {
                        yyzzMessageList.clear();
                        yyzzMessageAdapter.notifyDataSetChanged();
                        if (yyzzPopupWindow != null) {
                            yyzzPopupWindow.dismiss();
                        }

                    }
                }
                judgeClick();
                judgeDelete(true);
            }
        });
        etAcRrrPwd.setOnInputListener(this);
    }


    /**
     * Uploads the compressed path of each picked image. Only the first uploaded URL is kept, and
     * it goes into the slot camera_type chose when the thumbnail was tapped. A failed upload
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                ArrayList<String> batch = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    batch.add(localMedia.getCompressPath());
                }
                if (helper == null) {
                    helper = new UploadFileHelper(this);
                }
                helper.upload(batch, new UploadFileHelper.Callback() {
                    @Override
                    public void success(ArrayList<String> destPath) {
                        if (camera_type == 1) {
                            yyzzUrl = destPath.get(0);
                        } else if (camera_type == 2) {
                            mdzpUrl1 = destPath.get(0);
                        } else {
                            mdzpUrl2 = destPath.get(0);
                        }
                        // Refreshes the thumbnails, and showImage runs judgeClick as well.
                        showImage();
                    }

                    @Override
                    public void failed(String error) {

                    }
                });
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws if message is null.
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
     * Opens the full-screen preview, animating from the tapped thumbnail. camera_type, set just
     * before the call, decides which view is shared under the name "image".
     */
    private void goToPreview(String image) {
        Intent intent = new Intent(this, AllScreenImageActivity.class);
        intent.putExtra("image", image);
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this, camera_type == 1 ? ivAcRcYyzz : camera_type == 2 ? ivAcRcMdzp1 : ivAcRcMdzp2, "image").toBundle();
        ActivityCompat.startActivity(this, intent, bundle);
    }

    @Override
    public View getVaryView() {
        // This region is swapped for the error view when loading fails.
        return llAcRrr;
    }

    @Override
    public void reGetData() {
        // Retry from the error view loads the registration again with the current id.
        mPresenter.getRegisterInfo(id);
    }

    /**
     * Stays null until getAddressJsonSucc arrives. The address and street pickers refuse to open
     * until then.
     */
    ArrayList<ItemBean> addressJson = null;
    private OptionsPickerView addressOptions;
    private OptionsPickerView dealerOptions;
    private List<ItemBean> addressList;
    private List<ClassListInfo> classListInfos;
    private List<List<ClassListInfo>> classListInfosSub;

    /**
     * After a province, city and county are picked, the street is reset and addressList is set to
     * the county's child list, which the street picker then shows.
     */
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
                // With no county, the region name becomes the text for "unknown" and regionId
                // keeps its earlier value.
                if (county == null) {
                    regionName = "未知";
                } else {
                    regionName = county.getName();
                    regionId = county.getId();
                }
                provinceName = province.getName();
                cityName = city.getName();
                provinceId = province.getId();
                cityId = city.getId();
                HAVE_ADDRESS = true;
                // The old street belonged to the previous region, so it is cleared, and judgeClick
                // blocks submit until a new street is picked.
                setFAddress("-1", null);
                tvAcAomAddress.setText(provinceName + cityName + regionName);
                tvAcAomAddress.setTextColor(Color.parseColor("#333333"));
                addressList = county != null ? county.getCities() : null;
                judgeClick();
            }
        });
        // Passes fixed province, city and county names to the task along with the loaded address
        // data.
        task.execute("浙江", "杭州", "下城");
    }

    @Override
    public void getAddressJsonSucc(ArrayList<ItemBean> addressJson) {
        this.addressJson = addressJson;
    }

    /**
     * Query that uses the current region id as the parent of the streets to fetch.
     */
    private HashMap<String, Object> getStreetAddressInput() {
        HashMap<String, Object> input = new HashMap<>();
        input.put("parentId", regionId);
        return input;
    }

    @OnClick({R.id.rl_client_group, R.id.iv_ac_rc_del_tel, R.id.iv_ac_rc_del_linkman, R.id.iv_ac_rc_del_mdzzp1,
            R.id.iv_ac_rc_del_mdzzp2, R.id.iv_ac_rc_del_yyzzp, R.id.iv_ac_rc_yyzz,
            R.id.iv_ac_rc_mdzp1, R.id.iv_ac_rc_mdzp2, R.id.iv_ac_rrr_cha, R.id.ll_ac_uu_address, R.id.ll_ac_uu_dealer,
            R.id.ll_ac_uu_type, R.id.ll_ac_uu_street, R.id.iv_ac_rc_del_sname, R.id.iv_ac_rc_del_address,
            R.id.btn_ac_rrr_submit, R.id.et_k, R.id.tv_register_protocol1, R.id.tv_register_protocol2})
    public void onViewClicked(View view) {
        // After a suggestion is picked, the address and type rows do nothing, so the copied region
        // and type cannot change.
        if (LOCK) {
            if (view.getId() == R.id.ll_ac_uu_address ||
                    view.getId() == R.id.ll_ac_uu_type) {
                return;
            }
        }
        switch (view.getId()) {
            case R.id.iv_ac_rc_del_tel:
                etAcRcTel.setText("");
                break;
            case R.id.iv_ac_rc_del_linkman:
                etAcRcStoreLinkman.setText("");
                break;
            case R.id.iv_ac_rc_del_sname:
                etAcRrrSname.setText("");
                break;
            case R.id.iv_ac_rc_del_address:
                etAcAomAddress.setText("");
                break;
            case R.id.iv_ac_rc_del_yyzzp:
                // Removes the licence image, which also disables submit because this image is
                // required.
                yyzzUrl = null;
                showImage();
                break;
            case R.id.iv_ac_rc_yyzz:
                // camera_type is set before the picker opens, so the upload callback fills the
                // right slot. An empty slot opens the picker; a filled slot opens the preview.
                camera_type = 1;
                if (TextUtils.isEmpty(yyzzUrl)) {
                    pictureSelectorHelp.startPhoto(PictureConfig.MULTIPLE, null, null);
                } else {
                    goToPreview(yyzzUrl);
                }
                break;
            case R.id.iv_ac_rc_mdzp1:
                camera_type = 2;
                if (TextUtils.isEmpty(mdzpUrl1)) {
                    pictureSelectorHelp.startPhoto(PictureConfig.MULTIPLE, null, null);
                } else {
                    goToPreview(mdzpUrl1);
                }
                break;
            case R.id.iv_ac_rc_mdzp2:
                camera_type = 3;
                if (TextUtils.isEmpty(mdzpUrl2)) {
                    pictureSelectorHelp.startPhoto(PictureConfig.MULTIPLE, null, null);
                } else {
                    goToPreview(mdzpUrl2);
                }
                break;
            // Deleting the first shop photo moves the second into its place, so slot one is always
            // filled first. For example, photos a and b become b alone.
            case R.id.iv_ac_rc_del_mdzzp1:
                mdzpUrl1 = null;
                if (!TextUtils.isEmpty(mdzpUrl2)) {
                    mdzpUrl1 = mdzpUrl2;
                    mdzpUrl2 = null;
                }
                showImage();
                break;
            case R.id.iv_ac_rc_del_mdzzp2:
                mdzpUrl2 = null;
                showImage();
                break;
            case R.id.ll_ac_uu_address:
                onAddressPicker();
                break;
            case R.id.iv_ac_rrr_cha:
                llAcRrrGuangbo.setVisibility(View.GONE);
                break;
            case R.id.ll_ac_uu_street:
                hideInput();
                // A street list needs a chosen region, the loaded address data and the county's
                // child list. Each missing piece gives a toast and stops.
                if (TextUtils.isEmpty(regionId)) {
                    ToastUtils.show("请先选择省市区");
                    return;
                }
                if (addressJson == null) {
                    ToastUtils.show("地址初始化中");
                    return;
                }
                if (addressList == null) {
                    ToastUtils.show("请先选择省市区");
                    return;
                }
                addressOptions.setPicker(addressList);
                addressOptions.show();
                break;
            case R.id.ll_ac_uu_type:
                // If the types have not arrived yet, they are requested again and no dialog opens.
                if (cTypeVoList == null) {
                    ToastUtils.show("数据初始化中");
                    mPresenter.getClassClientInfo(new HashMap<String, Object>());
                    break;
                }
                final IosDialog iosDialog = new IosDialog(this).builder();
                final List<IosDialogItem> list = new ArrayList<>();
                for (ClientTypeInfo.CTypeVoListBean item : cTypeVoList) {
                    // Each dialog item carries its type id, which becomes cType when chosen.
                    list.add(new IosDialogItem(item.name, "#333333", item.id));
                }
                iosDialog.setMenu(list);
                iosDialog.setOnIosDialogItemClickListener(new IosDialog.OnIosDialogItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        HAVE_TYPE = true;
                        tvAcAomType.setTextColor(CommonUtil.getColor(R.color.black));
                        IosDialogItem iosDialogItem = list.get(position);
                        tvAcAomType.setText(iosDialogItem.name);
                        cType = iosDialogItem.id;
                        judgeClick();
                        iosDialog.close();
                    }
                });
                iosDialog.show();
                break;
            case R.id.ll_ac_uu_dealer:
                hideInput();
                // The picker opens only when getDealerListInfoSucc receives a non-empty list.
                mPresenter.getDealerListInfo(new HashMap<String, Object>());
                break;
            case R.id.btn_ac_rrr_submit:
                submitUsers();
                break;
            case R.id.et_k:
                hideInput();
                HashMap<String, Object> map = new HashMap<>();
                // Looks up K3 entries for whatever licence text is currently typed.
                map.put("licenseNum", etAcRrrYyzz.getText().toString().trim());
                mPresenter.getClientK3(map);
                break;
            // Both protocol rows open ProtocolActivity with a page address and a title passed as
            // extras.
            case R.id.tv_register_protocol1:
                Intent intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("url", "https://mcbs.platform.example/static/aggrement_platform.html");
                intent.putExtra("title", "示例平台服务协议");
                startActivity(intent);
                break;
            case R.id.tv_register_protocol2:
                Intent intent2 = new Intent(this, ProtocolActivity.class);
                intent2.putExtra("url", "https://mcbs.platform.example/static/secret_platform.html");
                intent2.putExtra("title", "示例隐私政策");
                startActivity(intent2);
                break;
            case R.id.rl_client_group://客户分组
                hideInput();
                // The picker shows whatever group list has arrived so far; with none, choosing
                // gives a toast.
                pvOptionsGroup.show();
                break;
        }
    }

    /**
     * Stays null until getClassClientSucc stores the customer types.
     */
    List<ClientTypeInfo.CTypeVoListBean> cTypeVoList;

    @Override
    public void getClassClientSucc(List<ClientTypeInfo.CTypeVoListBean> cTypeVoList) {
        this.cTypeVoList = cTypeVoList;
    }

    /**
     * Sends the password only as an MD5 hash. groupId, cType and storeCodeNo are left out while
     * unset, and the contact text is sent under both "linkman" and "linkname".
     */
    private void submitUsers() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("traderId", traderId);
        hashMap.put("employeeId", employeeId);
        hashMap.put("loginPwd", ArmsUtils.encodeToMD5(etAcRrrPwd.getText().toString().trim()));
        hashMap.put("licenseNum", etAcRrrYyzz.getText().toString().trim());
        hashMap.put("licenseImg", yyzzUrl);
        hashMap.put("storeName", etAcRrrSname.getText().toString().trim());
        hashMap.put("provinceId", provinceId);
        hashMap.put("cityId", cityId);
        hashMap.put("streetId", streetId);
        hashMap.put("streetName", streetName);
        hashMap.put("regionId", regionId);
        hashMap.put("provinceName", provinceName);
        hashMap.put("cityName", cityName);
        hashMap.put("regionName", regionName);
        if (cusTypeId != -1) {
            hashMap.put("groupId", cusTypeId);
        }
        hashMap.put("tel", etAcRcTel.getText().toString().trim());
        hashMap.put("linkman", etAcRcStoreLinkman.getText().toString().trim());
        hashMap.put("addr", etAcAomAddress.getText().toString().trim());
        hashMap.put("linkname", etAcRcStoreLinkman.getText().toString().trim());
        hashMap.put("k3No", k3No);
        if (cType != 0) {
            hashMap.put("cType", cType);
        }
        if (!TextUtils.isEmpty(storeCodeNo)) {
            hashMap.put("storeCodeNo", storeCodeNo);
        }
        // Holds 0 to 2 photo URLs in slot order, skipping empty slots.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mdzpUrl1)) {
            list.add(mdzpUrl1);
        }

        if (!TextUtils.isEmpty(mdzpUrl2)) {
            list.add(mdzpUrl2);
        }
        hashMap.put("photoUrl", list);
        mPresenter.upgradeUsers(hashMap);
    }

    @Override
    public void judgeClick() {
        // While the illegal-character flag is set, the button keeps whatever state it had.
        if (etAcRrrPwd.ILLEGAL_CHAR) return;
        // Submit stays disabled unless every rule holds: licence image present, at least one shop
        // photo, licence of at least 15 characters, password of at least 6, address and street
        // set, group chosen when the dealer row shows, address over 3 characters, name over 2,
        // phone exactly 11, contact over 1, and type set. For example, a 5-character password
        // keeps it disabled.
        if (TextUtils.isEmpty(yyzzUrl)
                || (TextUtils.isEmpty(mdzpUrl1) && TextUtils.isEmpty(mdzpUrl2)
                || etAcRrrYyzz.getText().toString().trim().length() < 15
                || etAcRrrPwd.getText().toString().trim().length() < 6
                || !HAVE_ADDRESS || streetId <= 0
                || (cusTypeId <= 0 && llAcUuDealer.getVisibility() != View.GONE)
                || etAcAomAddress.getText().toString().trim().length() <= 3
                || etAcRrrSname.getText().toString().trim().length() <= 2
                || etAcRcTel.getText().toString().trim().length() != 11
                || etAcRcStoreLinkman.getText().toString().trim().length() <= 1 || !HAVE_TYPE)) {
            btnAcRrrSubmit.setEnabled(false);
        } else {
            btnAcRrrSubmit.setEnabled(true);
        }
    }

    /**
     * The argument is not used; each field's own focus and content decide its delete icon. The
     * licence field checks its text length, and the others use their HAVE_INFO flag.
     */
    @Override
    public void judgeDelete(boolean hasFocus) {
        if (etAcRrrYyzz.getText().toString().trim().length() > 0 && etAcRrrYyzz.hasFocus()) {
            ivAcRcDelYyzz.setVisibility(View.VISIBLE);
        } else {
            ivAcRcDelYyzz.setVisibility(View.GONE);
        }
        if (etAcRcStoreLinkman.HAVE_INFO && etAcRcStoreLinkman.hasFocus()) {
            ivAcRcDelLinkman.setVisibility(View.VISIBLE);
        } else {
            ivAcRcDelLinkman.setVisibility(View.GONE);
        }
        if (etAcRcTel.HAVE_INFO && etAcRcTel.hasFocus()) {
            ivAcRcDelTel.setVisibility(View.VISIBLE);
        } else {
            ivAcRcDelTel.setVisibility(View.GONE);
        }
        if (etAcRrrSname.HAVE_INFO && etAcRrrSname.hasFocus()) {
            ivAcRcDelSname.setVisibility(View.VISIBLE);
        } else {
            ivAcRcDelSname.setVisibility(View.GONE);
        }
        if (etAcAomAddress.HAVE_INFO && etAcAomAddress.hasFocus()) {
            ivAcRcDelAddress.setVisibility(View.VISIBLE);
        } else {
            ivAcRcDelAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void haveIllegalChar(InfoEditTextPwd infoEditTextPwd) {
        ToastUtils.show("您输入的密码中包含非法字符,请重新输入");
        etAcRrrPwd.setText("");
        // Empties the field and sets the flag that stops judgeClick from updating the submit
        // button.
        etAcRrrPwd.ILLEGAL_CHAR = true;
    }

    @Override
    public void getReRegisterInfoSuccess(BaseJson<BusinessDetails> baseJson) {
        // Shows the data view in place of any error view before filling the form.
        varyViewHelper.showDataView();
        oldData = baseJson.getData();
        setOldData();
    }

    /**
     * Puts the saved registration back into the form and clears anything only a suggestion sets:
     * cType, storeCodeNo and the details row. It leaves LOCK alone, so callers that come from a
     * suggestion run resetAllData first.
     */
    private void setOldData() {
        canCustomInsert(true);
        cType = 0;
        storeCodeNo = "";
        llAcRrrYyzzDetails.setVisibility(View.GONE);
        traderId = oldData.buyerId;
        employeeId = oldData.employeeId;
        tvAcRrrAccount.setText(oldData.loginName);
        if (oldData.groupId == null) {
            cusTypeId = -1;
        } else {
            cusTypeId = oldData.groupId;
        }
        tvAcAomDealer.setText(cusTypeId < 0 ? "选择客户分组" : oldData.groupName);
        tvAcAomDealer.setTextColor(CommonUtil.getColor(cusTypeId < 0 ? R.color.black_9 : R.color.black));
        etAcRcTel.setText(oldData.tel);
        etAcRrrSname.setText(oldData.storeName);
        etAcAomAddress.setText(oldData.attr);
        tvAcAomAddress.setText(oldData.provinceName + oldData.cityName + oldData.regionName);
        tvAcAomAddress.setTextColor(CommonUtil.getColor(R.color.black));
        etAcRcStoreLinkman.setText(oldData.linkname);
        etAcRcTel.setText(oldData.tel);
        provinceId = oldData.provinceId + "";
        cityId = oldData.cityId + "";
        regionId = oldData.regionId + "";
        provinceName = oldData.provinceName + "";
        cityName = oldData.cityName + "";
        regionName = oldData.regionName + "";
        attr = oldData.attr + "";
        HAVE_ADDRESS = true;
        setFAddress(oldData.streetId + "", oldData.streetName);
        // A missing licence image, one of length 1 or less, or the value "1" counts as no image.
        if (oldData.licenseImg != null && oldData.licenseImg.length() > 1 && !oldData.licenseImg.equals("1")) {
            yyzzUrl = oldData.licenseImg;
        }
        // A first photo of "1" counts as no photos. The second slot is filled only when there are
        // exactly two photos.
        if (oldData.photos != null && oldData.photos.size() > 0 && !oldData.photos.get(0).equals("1")) {
            ArrayList<String> list = oldData.photos;
            mdzpUrl1 = oldData.photos.get(0);
            if (oldData.photos.size() == 2) {
                mdzpUrl2 = oldData.photos.get(1);
            }
        }
        showImage();
        judgeClick();
    }

    /**
     * Draws the three photo slots, with the add icon standing in for empty ones. The second shop
     * slot is hidden until the first has a photo, and delete icons are hidden for empty slots and
     * while LOCK is set. It ends with judgeClick, because photos are required.
     */
    private void showImage() {
        Glide.with(this)
                .load(TextUtils.isEmpty(yyzzUrl) ? R.drawable.jia : yyzzUrl)
                .apply(new RequestOptions()
                        .error(R.drawable.jia))
                .into(ivAcRcYyzz);
        ivAcRcDelYyzzp.setVisibility(TextUtils.isEmpty(yyzzUrl) || LOCK ? View.INVISIBLE : View.VISIBLE);
        tvAcRcYyzzCount.setText(TextUtils.isEmpty(yyzzUrl) ? "0/1" : "1/1");
        Glide.with(this)
                .load(mdzpUrl1)
                .apply(new RequestOptions()
                        .error(R.drawable.jia))
                .into(ivAcRcMdzp1);
        ivAcRcDelMdzzp1.setVisibility(TextUtils.isEmpty(mdzpUrl1) || LOCK ? View.INVISIBLE : View.VISIBLE);
        ivAcRcMdzp2.setVisibility(TextUtils.isEmpty(mdzpUrl1) ? View.INVISIBLE : View.VISIBLE);
        Glide.with(this)
                .load(mdzpUrl2)
                .apply(new RequestOptions()
                        .error(R.drawable.jia))
                .into(ivAcRcMdzp2);
        ivAcRcDelMdzzp2.setVisibility(TextUtils.isEmpty(mdzpUrl2) || LOCK ? View.INVISIBLE : View.VISIBLE);
        // The counter shows how many of the two shop slots are filled; for example, one URL gives
        // "1/2".
        if (TextUtils.isEmpty(mdzpUrl1) && TextUtils.isEmpty(mdzpUrl2)) {
            tvAcRcMdzpCount.setText("0/2");
        } else if (!TextUtils.isEmpty(mdzpUrl1) && !TextUtils.isEmpty(mdzpUrl2)) {
            tvAcRcMdzpCount.setText("2/2");
        } else {
            tvAcRcMdzpCount.setText("1/2");
        }
        judgeClick();
    }

    @Override
    public void upgradeUserSuccess(BaseJson<UpgradeUserInfo> baseJson) {
        // Opens the success screen and closes this one, so back does not return to the form.
        launchActivity(new Intent(this, UpdateSuccessAct.class));
        killMyself();
    }

    @Override
    public void upgradeUserFail(BaseJson<UpgradeUserInfo> baseJson) {
        ToastUtils.show(baseJson.getMsg());
    }

    @Override
    public void upgradeUserError() {
        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
    }

    @Override
    public void netWorkError() {
        // Replaces the form with the error view; its retry calls reGetData.
        varyViewHelper.showErrorView();
    }

    @Override
    public void getReRegisterInfoFail(BaseJson<BusinessDetails> baseJson) {
        ToastUtils.show(baseJson.getMsg());
    }

    @Override
    public void getYYZZMessageSuccess(BaseJson<YYZZMessage> baseJson) {
        yyzzMessageList.clear();
        // Copies at most five matches, in server order.
        for (YYZZMessage.DatalistBean.ElementsBean elementsBean : baseJson.getData().datalist.elements) {
            yyzzMessageList.add(elementsBean);
            if (yyzzMessageList.size() == 5) {
                break;
            }
        }
        yyzzMessageAdapter.notifyDataSetChanged();
        // With no matches the popup closes. Otherwise it opens below the licence row, or just
        // refreshes if it is already showing.
        if (yyzzMessageList.size() == 0) {
            yyzzPopupWindow.dismiss();
        } else {
            if (!yyzzPopupWindow.isShowing()) {
                yyzzPopupWindow.showAsDropDown(llAcUuYyzz);
            }
        }
    }

    @Override
    public void getYYZZMessageError() {
    }

    /**
     * Clears the licence field. When a suggestion was in use, both flags are cleared first, so the
     * watcher only closes the popup, and then the form is reset and the saved registration
     * reloaded here.
     */
    @OnClick(R.id.iv_ac_rc_del_yyzz)
    public void onViewClicked() {
        if (chooseItem) {
            chooseItem = false;
            chooseYyzz = false;
            etAcRrrYyzz.setText("");
            resetAllData();
            setOldData();
        } else {
            chooseItem = false;
            chooseYyzz = false;
            etAcRrrYyzz.setText("");
        }
    }
}
