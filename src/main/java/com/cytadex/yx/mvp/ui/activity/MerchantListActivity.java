/*
 * Shows the merchant list fetched through the presenter, narrowed by an optional search text and a
 * client grade picked from a drop-down popup. Grades are requested once in initData, and
 * showClientGrade records the outcome in gradeState, which the filter bar checks before it builds
 * the popup. Every list request goes through disposeMap, which adds "findString" and "cLevel" only
 * when they are set. Responses arrive in getMerchantListInfoSuccess, getMerchantListInfoFail or
 * NetWorkError, which switch between the list and the error layout. onResume reloads the list with
 * the current grade but no search text, so coming back from another screen sends no keyword.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerMerchantListComponent;
import com.cytadex.yx.di.module.MerchantListModule;
import com.cytadex.yx.mvp.contract.MerchantListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.mvp.presenter.MerchantListPresenter;
import com.cytadex.yx.mvp.ui.adapter.MerchantListAdapter;
import com.cytadex.yx.mvp.ui.adapter.PopSelectAdapter;
import com.cytadex.yx.utils.SPManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商家列表页
 */

public class MerchantListActivity extends BaseActivity<MerchantListPresenter> implements MerchantListContract.View {

    @BindView(R.id.rv_ac_ml_list)
    RecyclerView rvAcMlList;
    @BindView(R.id.tv_ac_ml_select)
    TextView tvAcMlSelect;
    @BindView(R.id.iv_ac_ml_select)
    ImageView ivAcMlSelect;
    @BindView(R.id.ll_ac_ml_select)
    LinearLayout llAcMlSelect;
    @BindView(R.id.et_ac_ml_search)
    EditText etAcMlSearch;
    private String TAG = getClass().getSimpleName();
    private MerchantListAdapter merchantListAdapter;
    /**
     * Backing list shared with merchantListAdapter; the success handler clears and refills it in
     * place, so the adapter always sees the same list object.
     */
    private List<MerchantListInfo.DataBean> list = new ArrayList<>();
    private String keyWords;
    private boolean flag;//搜索内容是否包含非法字符
    private SweetAlertDialog pDialog;
    @BindView(R.id.ll_ac_ml_error)
    LinearLayout llAcMlError;
    private PopupWindow popupWindow;
    /**
     * Grades from the server plus an appended "未设置" entry with id -1; stays null until a
     * successful, non-empty grade response arrives.
     */
    private List<ClientGrade> gradeList;
    /**
     * Index of the grade currently checked in the popup, used to uncheck it when another grade is
     * picked or the filter is reset.
     */
    private int oldPosition = 0;
    private String id;
    /**
     * Default filter label, restored on tvAcMlSelect when a detail screen reports a change.
     */
    private String name = "筛选 ";
    /**
     * -1 means grades not loaded yet, 0 means the server returned none, -2 means the request
     * failed, and 1 means gradeList is ready; the filter click refuses to open the popup unless it
     * is 1.
     */
    private int gradeState = -1;
    private PopSelectAdapter popSelectAdapter;
    /**
     * -1999 means no grade filter and makes disposeMap leave "cLevel" out; it has to differ from
     * -1, which is the id of the appended "未设置" grade.
     */
    private long cLevel = -1999;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Keeps the keyboard from popping up for the search box when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Builds the component with this view in the module and injects mPresenter, which stays
        // null until this runs.
        DaggerMerchantListComponent
                .builder()
                .appComponent(appComponent)
                .merchantListModule(new MerchantListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, requesting with the current
        // grade and a null keyword.
        mPresenter.getMerchantList(disposeMap(null, cLevel));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This dialog stays up until a list response hides it; the grade request below never hides
        // it.
        showLoading();

        HashMap<String, Object> datamap = new HashMap<>();
        // Grades are requested per trader, using the id from the stored login info.
        datamap.put("traderId", SPManage.getLoginInfo(this).traderId);
        mPresenter.getClinetGrade(datamap);

        setTitle("商户列表");
        etAcMlSearch.clearFocus();
        // Tapping the search box closes the grade popup so it does not cover the keyboard.
        etAcMlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        rvAcMlList.setLayoutManager(new LinearLayoutManager(this));
        merchantListAdapter = new MerchantListAdapter(R.layout.item_merchant_list, list);
        rvAcMlList.setAdapter(merchantListAdapter);
        merchantListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MerchantListActivity.this, BusinessDetailsActivity.class);
                // Ids are sent as strings built by concatenation with "", which the detail screen
                // must read with getStringExtra.
                intent.putExtra("id", "" + merchantListAdapter.getData().get(position).id);
                id = "" + merchantListAdapter.getData().get(position).id;
                intent.putExtra("sellerId", "" + merchantListAdapter.getData().get(position).sellerId);
                // Request code 987 is matched in onActivityResult to pick up a "change" result.
                startActivityForResult(intent, 987);
            }
        });

    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; it cannot be cancelled, so only hideLoading
        // closes it.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setCancelable(false);
        }
        pDialog.setTitleText("正在搜索").show();
    }

    @Override
    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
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


    @Override
    public void getMerchantListInfoSuccess(MerchantListInfo merchantListInfo) {
        hideLoading();
        // Closes the keyboard once results come back from a search.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etAcMlSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        llAcMlError.setVisibility(View.GONE);
        rvAcMlList.setVisibility(View.VISIBLE);
        flag = false;
        // A null data list and an empty one are handled the same: clear the shared list, notify
        // the adapter, then show the empty view.
        if (merchantListInfo.data == null) {
            list.clear();
            merchantListAdapter.notifyDataSetChanged();
            View emptyView = View.inflate(this, R.layout.layout_emptyview, null);
            merchantListAdapter.setEmptyView(emptyView);
        } else {
            if (merchantListInfo.data.size() == 0) {
                list.clear();
                merchantListAdapter.notifyDataSetChanged();
                View emptyView = View.inflate(this, R.layout.layout_emptyview, null);
                merchantListAdapter.setEmptyView(emptyView);
            } else {
                list.clear();
                list.addAll(merchantListInfo.data);
                merchantListAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with "change" set to true resets the filter: no grade, default label, the
        // old grade unchecked, and a reload without a keyword.
        if (data != null) {
            if (requestCode == 987) {
                boolean result = data.getBooleanExtra("change", false);
                if (result) {
                    cLevel = -1999;
                    tvAcMlSelect.setText(name);
                    if (gradeList != null) {
                        // gradeList is null if grades never loaded; oldPosition starts at 0, so
                        // unchecking index 0 is harmless when nothing was picked.
                        gradeList.get(oldPosition).isCheck = false;
                    }
                    mPresenter.getMerchantList(disposeMap(null,cLevel));
                }
            }
        }
    }

    @Override
    public void getMerchantListInfoFail(MerchantListInfo merchantListInfo) {
        hideLoading();
        flag = false;
        rvAcMlList.setVisibility(View.GONE);
        llAcMlError.setVisibility(View.VISIBLE);

    }

    @Override
    public void NetWorkError() {
        hideLoading();
        rvAcMlList.setVisibility(View.GONE);
        llAcMlError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClientGrade(boolean isSuccess, String mess, BaseJson<ArrayList<ClientGrade>> baseJson) {
        if (isSuccess) {

            // The server list itself becomes gradeList and gets the "未设置" entry with id -1
            // appended. For example, 3 grades give 4 entries, and picking index 3 sends cLevel -1
            // instead of leaving the filter out.
            if (baseJson.getData() != null && baseJson.getData().size() > 0) {
                gradeList = new ArrayList<>();
                gradeList = baseJson.getData();
                ClientGrade clientGrade = new ClientGrade();
                clientGrade.levelName = "未设置";
                clientGrade.id = -1L;
                gradeList.add(clientGrade);
                gradeState = 1;

            } else {
                gradeState = 0;
            }
        } else {
            gradeState = -2;
        }
    }


    @OnClick({R.id.btn_ac_ml_distribute, R.id.ll_ac_ml_select, R.id.tv_ac_ml_search, R.id.vv_error_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the popup and keyboard before opening the merchant management screen.
            case R.id.btn_ac_ml_distribute:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etAcMlSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                launchActivity(new Intent(this, MerchantManageAct.class));
                break;
            case R.id.vv_error_refresh:
                // Retries with the last keyword and grade that were kept.
                showLoading();
                mPresenter.getMerchantList(disposeMap(keyWords, cLevel));
                break;
            case R.id.ll_ac_ml_select:
                if (gradeState == -1) {
                    ToastUtils.show("还未获取到数据，请稍后再试");
                    return;
                } else if (gradeState == 0) {
                    ToastUtils.show("暂无数据");
                    return;
                } else if (gradeState == -2) {
                    ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    return;
                }
                // The popup and its adapter are built only on the first tap. The adapter holds
                // gradeList, so later taps just notify it and show the popup again.
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(this);
                    RecyclerView popRecyclerView = (RecyclerView) View.inflate(this, R.layout.pop_ml_select, null);
                    popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                    popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                    popupWindow.setContentView(popRecyclerView);
                    popRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    popSelectAdapter = new PopSelectAdapter(R.layout.item_pop_ml_select, gradeList);
                    popSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            popupWindow.dismiss();
                            showLoading();
                            // The picked grade's id becomes the filter, including -1 for "未设置".
                            cLevel = gradeList.get(position).id;
                            // Moves the check mark. On the first pick oldPosition is 0, so index 0
                            // is unchecked even though it was never checked.
                            gradeList.get(oldPosition).isCheck = false;
                            gradeList.get(position).isCheck = true;
                            oldPosition = position;
                            // Picking a grade also applies the current search text. If it had a
                            // quote, backslash or slash, the whole keyword is dropped rather than
                            // sent stripped: "ab/c" becomes "abc" with flag set, then keyWords is
                            // reset to "" and the box is cleared, so only the grade is sent.
                            keyWords = etAcMlSearch.getText().toString().trim();
                            judgeString();
                            if (flag) {
                                ToastUtils.show("您的搜索中包含非法字符");
                                etAcMlSearch.setText("");
                                keyWords = "";
                                flag = false;
                            }
                            tvAcMlSelect.setText(gradeList.get(position).levelName);
                            mPresenter.getMerchantList(disposeMap(keyWords, cLevel));
                        }
                    });
                    popRecyclerView.setAdapter(popSelectAdapter);
                    popupWindow.setTouchable(true);
                    // Focusable so the popup takes key events while shown, which lets
                    // onBackPressed see it open.
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(false);
                    // Color 0 gives a fully transparent background behind the list.
                    ColorDrawable colorDrawable = new ColorDrawable(0);
                    popupWindow.setBackgroundDrawable(colorDrawable);
                    popupWindow.showAsDropDown(llAcMlSelect, 0, 0);
                } else {
                    // Later taps toggle the popup: they close it if it is shown, and otherwise
                    // refresh the check marks and show it again.
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popSelectAdapter.notifyDataSetChanged();
                        popupWindow.showAsDropDown(llAcMlSelect, 0, 0);
                    }
                }
                break;
            case R.id.tv_ac_ml_search:
                // A keyword with forbidden characters is cleared and no request is made; the user
                // must search again.
                keyWords = etAcMlSearch.getText().toString().trim();
                judgeString();
                if (flag) {
                    ToastUtils.show("您的搜索中包含非法字符");
                    etAcMlSearch.setText("");
                    keyWords = "";
                    flag = false;
                    return;
                }
                showLoading();
                // Reads the box again rather than keyWords; both hold the same text here, because
                // reaching this line means judgeString stripped nothing.
                mPresenter.getMerchantList(disposeMap(etAcMlSearch.getText().toString().trim(), cLevel));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request parameters. The arguments shadow the fields of the same names.
     * disposeMap(null, -1999) gives an empty map, and disposeMap("tea", 2) gives {findString=tea,
     * cLevel=2}; an empty or null name is left out.
     */
    private HashMap<String, Object> disposeMap(String name, long cLevel) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            map.put("findString", name);
        }
        if (cLevel != -1999) {
            map.put("cLevel", cLevel);
        }
        return map;

    }

    /**
     * Strips every double quote, backslash and slash from keyWords and sets flag if any was
     * present. It never clears flag itself, and keyWords must be non-null, which both callers
     * ensure by assigning from the edit text first.
     */
    private void judgeString() {
        if (keyWords.contains("\"")) {
            flag = true;
            keyWords = keyWords.replace("\"", "");
        }
        if (keyWords.contains("\\")) {
            keyWords = keyWords.replace("\\", "");
            flag = true;
        }
        if (keyWords.contains("/")) {
            keyWords = keyWords.replace("/", "");
            flag = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open grade popup first and only leaves the screen when none is showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity sets this layout as the content view.
        return R.layout.activity_merchant_list;
    }


}
