/*
 * Lets the user rearrange two grids of function entries, "my channel" and "recommended channel",
 * loaded through the presenter's getFunctionInfo. Editing mode, tracked by CUSTOM, is entered by
 * long-pressing a my-channel item or by tapping the toolbar's right button; while editing, child
 * clicks move an entry to the end of the other grid's list. Tapping the right button again
 * collects every resource id left in my channel and sends them with getCustomFunctionInfo behind a
 * progress dialog; the success, fail and network callbacks all leave editing mode. Back while
 * editing only leaves editing mode; otherwise the activity finishes with result code 654 and a
 * boolean extra "change".
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerMoreAppComponent;
import com.cytadex.yx.di.module.MoreAppModule;
import com.cytadex.yx.mvp.contract.MoreAppContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.mvp.presenter.MoreAppPresenter;
import com.cytadex.yx.mvp.ui.adapter.HomeFunctionAdapter;
import com.cytadex.yx.utils.ViewUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreAppActivity extends BaseActivity<MoreAppPresenter> implements MoreAppContract.View{
    @BindView(R.id.rv_ac_ma_my_channel)
    RecyclerView rvAcMaMyChannel;
    @BindView(R.id.rv_ac_ma_recommended_channel)
    RecyclerView rvAcMaRecommendedChannel;
    @BindView(R.id.tv_ac_ma_custom)
    TextView tvAcMaCustom;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout toolbarRight;
    private HomeFunctionAdapter myFunctionAdapter;
    private HomeFunctionAdapter recommendFunctionAdapter;
    private List<HomeFunctionInfo.DataBean> myFunctionOriginList = new ArrayList<>();
    private List<HomeFunctionInfo.DataBean> recommendFunctionOriginlist = new ArrayList<>();
    private List<HomeFunctionInfo.DataBean> myFunctionList = new ArrayList<>();
    private List<HomeFunctionInfo.DataBean> recommendFunctionlist = new ArrayList<>();
    private ArrayList<Integer> addList = new ArrayList<>();//编辑完成后我的频道的id（参数）
    private ArrayList<Integer> delList = new ArrayList<>();
    private int flag1 = -1;//0代表数据加载失败，1代表数据加载成功，-1代表未请求数据
    private int flag2 = -1;//0代表数据加载失败，1代表数据加载成功，-1代表未请求数据
    private boolean CUSTOM = false;//编辑按钮的点击标志
    private String message = "正在编辑";//设置Dialog的文本
    private SweetAlertDialog pDialog;
    /**
     * Set when a save succeeds with a non-empty id list and cleared when a save fails; returned to
     * the caller as the "change" extra.
     */
    private boolean CHANGE;//是否有update的标志
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMoreAppComponent
                .builder()
                .appComponent(appComponent)
                .moreAppModule(new MoreAppModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_more_app;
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
    public void initData(Bundle savedInstanceState) {
        setTitle("全部");
        mPresenter.getFunctionInfo();
        // Both grids use 4 columns and report that they cannot scroll vertically, so neither
        // scrolls on its own.
        rvAcMaMyChannel.setLayoutManager(new GridLayoutManager(this,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvAcMaRecommendedChannel.setLayoutManager(new GridLayoutManager(this,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        myFunctionAdapter=new HomeFunctionAdapter(R.layout.channel_item,myFunctionList);
        recommendFunctionAdapter=new HomeFunctionAdapter(R.layout.channel_item,recommendFunctionlist);
        recommendFunctionAdapter.isRecommend=true;
        rvAcMaMyChannel.setAdapter(myFunctionAdapter);
        rvAcMaRecommendedChannel.setAdapter(recommendFunctionAdapter);
        //长按进入频道的编辑模式
        myFunctionAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (CUSTOM){//若已处于编辑模式，不再进入
                    return false;
                }
                CUSTOM=true;
                myFunctionAdapter.showIcon();
                recommendFunctionAdapter.showIcon();
                tvAcMaCustom.setText("完成");
                tvAcMaCustom.setTextColor(Color.RED);
                // Returning true consumes the long-press, so no normal click follows it.
                return true;
            }
        });
        //我的频道中，移动频道到推荐频道中
        myFunctionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks that ViewUtil.isFastDoubleClick(500) reports are ignored, so a quick
                // double tap moves only one entry.
                if (!ViewUtil.isFastDoubleClick(500)){
                    // The entry is appended to the other list before it is removed here.
                    // remove(Object) drops the first equal element, and notifyItemInserted uses
                    // size - 1 because the new entry is last. For example, moving position 2 of 5
                    // leaves my channel with 4 entries and adds one at the end of the recommended
                    // list.
                    recommendFunctionlist.add(myFunctionList.get(position));//添加至RV2
                    myFunctionList.remove(myFunctionList.get(position));
                    myFunctionAdapter.notifyItemRemoved(position);
                    recommendFunctionAdapter.notifyItemInserted(recommendFunctionlist.size() - 1);
                }
            }
        });
        //推荐频道中，添加频道到我的频道中
        recommendFunctionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ViewUtil.isFastDoubleClick(500)){
                    // The same move in the other direction, from the recommended grid to the end
                    // of my channel.
                    myFunctionList.add(recommendFunctionlist.get(position));//添加至RV1
                    recommendFunctionlist.remove(recommendFunctionlist.get(position));
                    myFunctionAdapter.notifyItemInserted(myFunctionList.size() - 1);
                    recommendFunctionAdapter.notifyItemRemoved(position);
                }
            }
        });
    }
    @Override
    public void showMessage(String message) {

    }
    @Override
    public void showLoading() {
        // The dialog is built once and made non-cancelable, so the user cannot dismiss it during a
        // save; later calls reuse it with the current message text.
        if (pDialog==null){
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setCancelable(false);
        }
        pDialog.setTitleText(message).show();
    }
    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is not showing.
        if (pDialog!=null&&pDialog.isShowing()){
            pDialog.dismiss();
        }
    }
    @Override
    public void killMyself() {
            finish();
    }
    @Override
    public void onBackPressed() {//仿按钮点击
        if (CUSTOM){//若处于编辑模式，则返回时取消/*不接口调用*/
            myFunctionAdapter.hideIcon();
            recommendFunctionAdapter.hideIcon();
            // Entries already moved stay where they are; only the icons and the button text are
            // reset.
            tvAcMaCustom.setTextColor(Color.parseColor("#333333"));
            tvAcMaCustom.setText("编辑");
            CUSTOM=false;
        }else {
            // When not editing, the activity finishes with result code 654 and whether a save
            // changed my channel.
            Intent intent=new Intent();
            intent.putExtra("change",CHANGE);
            setResult(654,intent);
            killMyself();
        }
    }
    @Override
    public void getMyFunctionInfoSuccess(HomeFunctionInfo homeFunctionInfo) {
        flag1=1;
        // Clears the visible list first, so a reload after a failed save replaces the entries
        // instead of duplicating them.
        myFunctionList.clear();
        myFunctionOriginList.addAll(homeFunctionInfo.data);
        myFunctionList.addAll(homeFunctionInfo.data);
        myFunctionAdapter.notifyDataSetChanged();
    }
    @Override
    public void getMyFunctionInfoFail(HomeFunctionInfo myFunctionInfo) {
        // A failed load leaves flag1 at 0, which makes the toolbar button refuse to enter editing.
        flag1=0;
    }
    @Override
    public void getRecommendFunctionInfoSuccess(HomeFunctionInfo homeFunctionInfo) {
        flag2=1;
        recommendFunctionlist.clear();
        recommendFunctionOriginlist.addAll(homeFunctionInfo.data);
        recommendFunctionlist.addAll(homeFunctionInfo.data);
        recommendFunctionAdapter.notifyDataSetChanged();
    }
    @Override
    public void getRecommendFunctionInfoFail(HomeFunctionInfo homeFunctionInfo) {
        flag2=0;
    }
    @Override
    public void getCustomFunctionInfoSuccess(BaseJson<LogIn> logInBaseJson) {
        hideLoading();
        ToastUtils.show("编辑成功");
        CUSTOM=false;
        // addList holds every id left in my channel, so CHANGE becomes true whenever my channel
        // was non-empty at save time. For example, 3 entries give 3 ids, and CHANGE is set.
        if (addList!=null&&addList.size()!=0){//若有更改频道，则设置编辑标志位
            CHANGE=true;
        }
        // Cleared so the next save starts from an empty id list instead of appending to this one.
        addList.clear();
        tvAcMaCustom.setText("编辑");
        tvAcMaCustom.setTextColor(Color.BLACK);
        myFunctionAdapter.hideIcon();
        recommendFunctionAdapter.hideIcon();
    }
    @Override
    public void getCustomFunctionInfoFail(BaseJson<LogIn> logInBaseJson) {
        hideLoading();
        CHANGE=false;
        addList.clear();
        // An empty server message gets a generic text; otherwise the server's message is appended
        // to the toast.
        if (TextUtils.isEmpty(logInBaseJson.getMsg())) {
            ArmsUtils.makeText(getApplicationContext(),"编辑失败,已恢复初始数据");
        }else {
            ToastUtils.show("编辑失败,"+logInBaseJson.getMsg());
        }
        // Reloads the function data, so the success callbacks rebuild both lists from the server's
        // state.
        mPresenter.getFunctionInfo();
        tvAcMaCustom.setText("编辑");
        tvAcMaCustom.setTextColor(Color.BLACK);
        CUSTOM=false;
        myFunctionAdapter.hideIcon();
        recommendFunctionAdapter.hideIcon();
    }
    @Override
    public void NetWordError() {
        // Resets both load states to -1, so the toolbar button refuses editing until data loads
        // again.
        flag1=-1;
        flag2=-1;
        ToastUtils.show("您的网络有问题，请稍候再试");
    }
    /**
     * A save that hits a network error leaves editing mode and clears addList and CHANGE, but does
     * not reload, so entries moved during the session stay in place.
     */
    @Override
    public void customNetWordError() {
        hideLoading();
        CHANGE=false;
        addList.clear();
        ToastUtils.show("编辑失败");
        tvAcMaCustom.setText("编辑");
        tvAcMaCustom.setTextColor(Color.BLACK);
        CUSTOM=false;
        myFunctionAdapter.hideIcon();
        recommendFunctionAdapter.hideIcon();
    }
    @OnClick({R.id.toolbar_right})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.toolbar_right){
            // Editing is allowed only after both grids have loaded successfully, with flag1 and
            // flag2 both equal to 1.
            if (flag1==-1||flag1==0){
                ToastUtils.show("暂无我的频道数据，请稍后再试");
                return;
            }
            if (flag2==0||flag2==-1){
                ToastUtils.show("暂无推荐频道数据，请稍后再试");
                return;
            }
            // In editing mode this tap saves: every resource id in my channel is collected in its
            // current order and sent.
            if (CUSTOM){
                for (HomeFunctionInfo.DataBean dataBean:myFunctionAdapter.getData()){
                   addList.add(dataBean.resourceId);
                }
                showLoading();
                mPresenter.getCustomFunctionInfo(addList);
            }else {
                tvAcMaCustom.setText("完成");
                tvAcMaCustom.setTextColor(Color.RED);
                myFunctionAdapter.showIcon();
                recommendFunctionAdapter.showIcon();
            }
            // Flips the mode after either branch: it leaves editing on save, and the callbacks set
            // it to false again, or it enters editing when not editing.
            CUSTOM=!CUSTOM;
        }
    }
    /**
     * The toolbar back button behaves the same as the system back key.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        if (CUSTOM){//若处于编辑模式，则返回时取消/*不接口调用*/
            myFunctionAdapter.hideIcon();
            recommendFunctionAdapter.hideIcon();
            tvAcMaCustom.setTextColor(Color.parseColor("#333333"));
            tvAcMaCustom.setText("编辑");
            CUSTOM=false;
        }else {
            Intent intent=new Intent();
            intent.putExtra("change",CHANGE);
            setResult(654,intent);
            killMyself();
        }
    }
}
