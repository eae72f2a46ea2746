/*
 * Shows the trader's brands in a list and returns the ones the user ticked to the calling
 * activity. initData puts the logged-in trader id into a request map and asks the presenter to
 * load the brands. The presenter then hands back the adapter through setAdapter and switches
 * between data, empty and error views through the VaryView methods. On submit, the ticked entries
 * from the presenter's list go back in an Intent under "brandId" with result code 6789, while
 * setResult() sends back one placeholder entry instead.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerChooseBrandsComponent;
import com.cytadex.yx.di.module.ChooseBrandsModule;
import com.cytadex.yx.mvp.contract.ChooseBrandsContract;
import com.cytadex.yx.mvp.model.entity.ChooseBrands;
import com.cytadex.yx.mvp.presenter.ChooseBrandsPresenter;
import com.cytadex.yx.mvp.ui.adapter.ChooseBrandsAdapter;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.VaryViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

public class ChooseBrandsActivity extends BaseActivity<ChooseBrandsPresenter> implements ChooseBrandsContract.View, VaryViewUtil.VaryView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Request parameters for the brand list; it holds only traderId, read from the saved login
     * info.
     */
    private HashMap<String,Object> hashMap;

    /**
     * Strings passed in under the "longId" extra and handed to the presenter through getmList;
     * null if the caller did not supply that extra.
     */
    private ArrayList<String> mList;

    /**
     * Swaps the recycler view for empty or error layouts; it is created in initData before the
     * load request goes out.
     */
    private VaryViewHelper varyViewHelper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseBrandsComponent
                .builder()
                .appComponent(appComponent)
                .chooseBrandsModule(new ChooseBrandsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_brands; // 设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择销售品牌");
        mList = this.getIntent().getStringArrayListExtra("longId");
        initRecycleView();
        varyViewHelper = VaryViewUtil.newInstance(this,this);


        hashMap = new HashMap<>();
        hashMap.put("traderId", SPManage.getLoginInfo(this).traderId);
        mPresenter.getChooseBrands(hashMap);
    }

    @Override
    public List<String> getmList() {
        return mList;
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initRecycleView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void reGetData() {
    }

    @Override
    public void setErrorView() {
        varyViewHelper.showErrorView();
    }

    @Override
    public void setEmpty() {
        varyViewHelper.showEmptyView();
    }

    @Override
    public void setDataView() {
        varyViewHelper.showDataView();
    }

    @Override
    public void setAdapter(ChooseBrandsAdapter mAdapter) {
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Tells VaryViewHelper which view to replace with the empty and error layouts.
     */
    @Override
    public View getVaryView() {
        return recyclerView;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The list is rebuilt on every tap, so an earlier submit leaves no entries behind; with
        // three brands where the first and third have select set, the result holds those two in
        // list order.
        brandId=new ArrayList<>();
        for (ChooseBrands.ElementsBean e:mPresenter.getMlist()) {
            if(e.select){
                brandId.add(e);
            }
        }
        Intent intent = new Intent();
        //把返回数据存入Intent
        intent.putExtra("brandId", brandId);
        //设置返回数据
        this.setResult(6789, intent);
        // Finishing right after setResult delivers code 6789 and the list to the caller's
        // onActivityResult.
        killMyself();
    }

    /**
     * Enables submit only while the presenter's isBtnEnable reports true, so the button shows the
     * state as of the last call.
     */
    public  void setBtnEnable(){
        tvSubmit.setEnabled(mPresenter.isBtnEnable());
    }


    private ArrayList<ChooseBrands.ElementsBean> brandId;
    /**
     * Returns a one-entry list with brandId 0 and name "无" in place of a user selection. It uses
     * the same extra and result code as onViewClicked, so the caller reads both the same way. It
     * builds a local list and leaves the field brandId unchanged.
     */
    public void setResult() {
        ArrayList<ChooseBrands.ElementsBean> brandId = new ArrayList<>();
        ChooseBrands.ElementsBean elementsBean = new ChooseBrands.ElementsBean();
        elementsBean.brandId = 0L;
        elementsBean.brandName = "无";
        brandId.add(elementsBean);

        Intent intent = new Intent();
        //把返回数据存入Intent
        intent.putExtra("brandId", brandId);
        //设置返回数据
        this.setResult(6789, intent);
        killMyself();
    }
}
