/*
 * Full-screen filter dialog: the user picks a client area, a province/city/county, employees and
 * client grades, and confirming packs the choices into a MerchantManageAct.CountParam for the
 * FiltrateCallBack. onCreate injects the presenter, list adapter and layout manager, binds the
 * views and asks the presenter for grades, administrative regions and address data. The presenter
 * answers through getAddressJsonSucc, initPicker and refershSelect, which fill the state read by
 * the pickers and by confirm. onStop reports a cancel unless the dialog closed through confirm,
 * and onDestroy releases the view bindings, the presenter and the child dialogs.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.addapp.pickers.entity.ItemBean;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerFiltrateDialogComponent;
import com.cytadex.yx.di.module.FiltrateDialogModule;
import com.cytadex.yx.mvp.contract.FiltrateDialogContract;
import com.cytadex.yx.mvp.model.entity.AdministrativeRegionInfo;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.presenter.FiltrateDialogPresenter;
import com.cytadex.yx.mvp.ui.activity.MerchantManageAct;
import com.cytadex.yx.utils.AddressPickTask;
import com.cytadex.yx.utils.SPManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DialogFiltrate extends Dialog implements FiltrateDialogContract.View {
    @Inject
    protected FiltrateDialogPresenter mPresenter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_client)
    TextView tvClient;
    @BindView(R.id.tv_administrative)
    TextView tvAdministrative;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Reset to true on every start and cleared only by confirm, so onStop can tell a confirmed
     * close from any other close.
     */
    private boolean needCallCancle = true;
    private Context mContext;
    private Unbinder mUnbinder;
    private DialogDepartmentSerach dialogDepartment;
    private DialogClientArea dialogClientArea;
    private FiltrateCallBack callBack;
    /**
     * Employee ids from the department dialog; replaced as a whole on each selection.
     */
    private List<String> managerIdList = new ArrayList<>();
    /**
     * Ids of the selected client grades, rebuilt by refershSelect from the presenter's list.
     */
    private List<String> levelIdList = new ArrayList<>();
    /**
     * Holds at most one id, the area most recently picked in the client-area dialog.
     */
    private List<String> districtList = new ArrayList<>();
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Request parameters for the grade query; traderId is added in onCreate before the request
     * goes out.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    private ArrayList<Province> data;
    /**
     * Set by initPicker; onAddress2Picker refuses to open until this is true.
     */
    private boolean pickerOk = false;
    /**
     * Null until the presenter delivers it through getAddressJsonSucc; both pickers show a toast
     * while it is null.
     */
    ArrayList<ItemBean> addressJson = null;

    public DialogFiltrate(Context context, FiltrateCallBack callBack) {
        super(context, R.style.FiltrateDialog);
        mContext = context;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filtrate);
        // The application context must be the framework's App, which supplies the component the
        // dialog's own component builds on.
        AppComponent appComponent = ((App) mContext.getApplicationContext()).getAppComponent();
        DaggerFiltrateDialogComponent
                .builder()
                .appComponent(appComponent)
                .filtrateDialogModule(new FiltrateDialogModule(this))
                .build()
                .inject(this);
        // The login info must be readable here, because the grade request below is sent with this
        // map.
        hashMap.put("traderId", SPManage.getLoginInfo(mContext).traderId);
        // Binding comes after setContentView, since the views are looked up in the dialog's
        // content.
        mUnbinder = ButterKnife.bind(this);
        // When the user is a department leader or an admin (either flag equal to 1), the employee
        // filter row is hidden.
        if (SPManage.getLoginInfo(mContext).isDepartmentLeader == 1 || SPManage.getLoginInfo(mContext).isAdmin == 1) {
            rl3.setVisibility(View.GONE);
        }
        // Needs both the bound recyclerView and the injected layout manager and adapter, so it
        // runs after injection and binding.
        initRecycleView();
        mPresenter.getClinetGrade(hashMap);
        mPresenter.getAdministrativeRegion();
        mPresenter.addressJson();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Any message from the presenter hides the grade label; the text is not shown.
        tvGrade.setVisibility(View.INVISIBLE);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        dismiss();
    }

    /**
     * 修改为全屏填充
     */
    @Override
    public void show() {
        // Layout attributes are applied after the dialog is shown: bottom gravity, both sizes
        // matching the parent and zero decor padding make the dialog fill the screen.
        super.show();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p.height = LinearLayout.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p);
    }

    private void initRecycleView() {
        ArmsUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.tv_affirm, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                // A new area dialog is created on every click; its result is a JSON string whose
                // name goes to tv1 and whose id becomes the only entry in districtList.
                dialogClientArea = new DialogClientArea(mContext, new DialogClientArea.SelectSuccessListener() {
                    @Override
                    public void selectSuccess(String client) {
                        tvAdministrative.setTextColor(ArmsUtils.getColor(mContext, R.color.black_9));
                        districtList.clear();
                        Map map = JSON.parseObject(client);
                        tv1.setText((String) map.get("name"));
                        tv1.setTextColor(ArmsUtils.getColor(mContext, R.color.stroke_line));
                        districtList.add((String) map.get("id"));
                    }
                });
                dialogClientArea.show();
                break;
            case R.id.rl_2:
                onAddress2Picker();
                break;
            case R.id.rl_3:
                {
                    // The employee dialog is created once and reused on later clicks; each result
                    // replaces managerIdList. Example: three selections whose first department is
                    // "销售部" show "销售部等3个人".
                    if (dialogDepartment == null)
                        dialogDepartment = new DialogDepartmentSerach(mContext, new DialogDepartmentSerach.SelectSuccessListener() {
                            @Override
                            public void selectSuccess(ArrayList<DepartmentList.ListBean> select) {
                                managerIdList.clear();
                                if (select.size() == 0) {
                                    tv3.setText("选择");
                                    tv3.setTextColor(ArmsUtils.getColor(mContext, R.color.black_9));
                                } else {
                                    for (int i = 0; i < select.size(); i++)
                                        managerIdList.add(select.get(i).managerId + "");
                                    tv3.setText(setTextLenght(select.get(0).departmentName) + "等" + select.size() + "个人");
                                    tv3.setTextColor(ArmsUtils.getColor(mContext, R.color.stroke_line));
                                }
                            }
                        });
                    dialogDepartment.show();
                }
                break;
            case R.id.tv_affirm:
                // Cleared before dismiss so the onStop that follows does not also report a cancel.
                needCallCancle = false;
                MerchantManageAct.CountParam countParam = new MerchantManageAct.CountParam();
                countParam.provinceId = this.provinceId;
                countParam.cityId = this.cityId;
                countParam.regionId = this.areaId;
                // Lists are attached only when non-empty, otherwise CountParam keeps its own
                // default; the lists passed are this dialog's instances, so a later reset clears
                // them in the CountParam too.
                if (districtList.size() > 0)
                    countParam.districtList = districtList;
                if (levelIdList.size() > 0)
                    countParam.levelIdList = levelIdList;
                if (managerIdList.size() > 0)
                    countParam.managerIdList = managerIdList;
                // Only provinceId is tested among the place ids, since both pickers set province,
                // city and area together.
                if (provinceId == null && districtList.isEmpty() && levelIdList.isEmpty() && managerIdList.isEmpty()) {
                    countParam.isHaveData = false;
                } else {
                    countParam.isHaveData = true;
                }
                callBack.succeed(countParam);
                dismiss();
                break;
            case R.id.tv_reset:
                // Re-enables both rows because a pick made through onAddressPicker disables the
                // area row.
                rl2.setEnabled(true);
                rl1.setEnabled(true);
                tvAdministrative.setTextColor(ArmsUtils.getColor(mContext, R.color.black));
                tvClient.setTextColor(ArmsUtils.getColor(mContext, R.color.black));
                //重置重置所有筛选条件的变量和视图
                managerIdList.clear();
                levelIdList.clear();
                districtList.clear();
                provinceId = null;
                cityId = null;
                areaId = null;
                tv1.setText("选择");
                tv2.setText("选择");
                tv3.setText("选择");
                tv1.setTextColor(ArmsUtils.getColor(mContext, R.color.black_9));
                tv2.setTextColor(ArmsUtils.getColor(mContext, R.color.black_9));
                tv3.setTextColor(ArmsUtils.getColor(mContext, R.color.black_9));
                mPresenter.reset();
                break;
        }
    }

    /**
     * Keeps the first 7 characters and adds "..." when longer: a 9-character name becomes 7
     * characters plus "...", and a 7-character name is returned as is. A null text throws
     * NullPointerException.
     */
    public String setTextLenght(String text) {
        if (text.length() > 7) {
            return text.substring(0, 7) + "...";
        } else {
            return text;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restored on each start so a confirm from an earlier showing does not suppress cancel
        // reports for this one.
        needCallCancle = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (needCallCancle)
            callBack.cancle();
    }


    /**
     * Opens the address task over the loaded address data; unlike onAddress2Picker, a pick here
     * also disables the client-area row. mContext must be an Activity for the cast to succeed.
     */
    public void onAddressPicker() {
        if (addressJson == null) {
            ToastUtils.show("地址初始化中");
            return;
        }

        AddressPickTask task = new AddressPickTask((Activity) mContext, addressJson);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(ItemBean province, ItemBean city, ItemBean county) {
                tvClient.setTextColor(ArmsUtils.getColor(mContext, R.color.black_9));
                rl1.setEnabled(false);
                String areaName = county.getName();
                areaId = county.getId();

                String cityName = city.getName();
                cityId = city.getId();

                String provinceName = province.getName();
                provinceId = province.getId();

                tv2.setText(provinceName + cityName + areaName);
                tv2.setTextColor(ArmsUtils.getColor(mContext, R.color.stroke_line));
            }
        });
        // The three place names are passed to the task along with the address data it was built
        // with.
        task.execute("浙江", "杭州", "江干");
    }

    @Override
    public void getAddressJsonSucc(ArrayList<ItemBean> result) {
        // From now on both pickers can use the data, although onAddress2Picker also waits for
        // initPicker.
        addressJson = result;
    }

    /**
     * Opens the linked wheel picker only after both the address data and the region data have
     * arrived; a pick stores the province, city and county ids and shows their names joined in
     * tv2.
     */
    public void onAddress2Picker() {
        final ArrayList<ItemBean> options = addressJson;
        if (options == null) {
            ToastUtils.show("地址初始化中");
            return;
        }
        if (!pickerOk) {
            ToastUtils.show("初始化中");
            return;
        }
        AddressPicker picker = new AddressPicker((Activity) mContext, options);
        picker.setHideProvince(false);
        picker.setCanLoop(true);
        picker.setWheelModeEnable(true);
        picker.setCanLoop(false);
        picker.setOnLinkageListener(new OnLinkageListener() {


            @Override
            public void onAddressPicked(ItemBean province, ItemBean city, ItemBean county) {
                tvClient.setTextColor(ArmsUtils.getColor(mContext, R.color.black_9));
                String areaName = county.getName();
                areaId = county.getId();

                String cityName = city.getName();
                cityId = city.getId();

                String provinceName = province.getName();
                provinceId = province.getId();

                tv2.setText(provinceName + cityName + areaName);
                tv2.setTextColor(ArmsUtils.getColor(mContext, R.color.stroke_line));
            }
        });
        picker.show();
    }

    @Override
    public void initPicker(ArrayList<AdministrativeRegionInfo> bean) {
        data = new ArrayList<>();
        // Gson serializes the regions, then plain text replacement renames id, text and sub to the
        // names Province expects before fastjson parses the list.
        String listJson = new Gson().toJson(bean).replace("id", "areaId").replace("text", "areaName").replace("sub", "cities");
        data.addAll(com.alibaba.fastjson.JSON.parseArray(listJson, Province.class));
        pickerOk = true;
    }

    /**
     * Releases the view bindings, the presenter and any child dialogs, then drops each reference;
     * nothing in this class calls it.
     */
    public void onDestroy() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
        if (dialogDepartment != null) dialogDepartment.onDestroy();
        this.dialogDepartment = null;
        if (dialogClientArea != null) dialogClientArea.onDestroy();
        this.dialogClientArea = null;
    }

    @Override
    public void refershSelect() {
        // Rebuilds levelIdList from scratch: every entry of the presenter's list is cast to
        // ClientGrade and its id is kept when isSelect is set.
        List mlist = mPresenter.getmList();
        levelIdList.clear();
        if (mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                if (((ClientGrade) mlist.get(i)).isSelect) {//选择
                    levelIdList.add(((ClientGrade) mlist.get(i)).id + "");
                }
            }

        }
    }

    /**
     * succeed is called on confirm; cancle is called from onStop for every other way the dialog
     * stops.
     */
    public interface FiltrateCallBack {
        void succeed(MerchantManageAct.CountParam countParam);

        void cancle();
    }

    /**
     * Replaces the callback given to the constructor; confirm and onStop use whichever was set
     * last.
     */
    public void setCallBack(FiltrateCallBack callBack) {
        this.callBack = callBack;
    }
}
