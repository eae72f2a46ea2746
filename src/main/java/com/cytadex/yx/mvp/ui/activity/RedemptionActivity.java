/*
 * Shows the exchange activities handed over in the intent as swipeable tabs, one
 * RedemptionFragment per activity of type 4, with a text under them giving how many goods of the
 * current activity are ticked against how many may be chosen. redemptionsList holds only the
 * type-4 activities in page order, while actPosBeanArrayList holds all of them. Both lists refer
 * to the same objects, so isCheck flags changed on a page are seen by the count and by the
 * confirm. Selecting or re-creating a page refreshes the count, and confirm returns every ticked
 * good plus the full activity list as result 333.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerRedemptionComponent;
import com.cytadex.yx.di.module.RedemptionModule;
import com.cytadex.yx.mvp.contract.RedemptionContract;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.presenter.RedemptionPresenter;
import com.cytadex.yx.mvp.ui.fragment.RedemptionFragment;
import com.cytadex.yx.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 优惠换购
 */
public class RedemptionActivity extends BaseActivity<RedemptionPresenter> implements RedemptionContract.View {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_ac_rg_goods)
    ViewPager vpAcRgGoods;
    @BindView(R.id.tv_ac_rg_num)
    TextView tvAcRgNum;
    @BindView(R.id.ll_ac_rg_page)
    LinearLayout llAcRgPage;

    /**
     * Type-4 activities in page order; index i here is page i, tab title i and fragment i.
     */
    private List<OrderList.CartLiExPoBean.ActPosBean> redemptionsList;
    /**
     * The full list from the intent; confirm reads ticks from it and sends it back as "acts".
     */
    private ArrayList<OrderList.CartLiExPoBean.ActPosBean> actPosBeanArrayList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRedemptionComponent.builder()
                .appComponent(appComponent)
                .redemptionModule(new RedemptionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setTitle("换购商品");
        return R.layout.activity_redemption;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must put an ArrayList of activities under "redemptionGoods", since the loop
        // below iterates it directly.
        actPosBeanArrayList = (ArrayList<OrderList.CartLiExPoBean.ActPosBean>) getIntent().getSerializableExtra("redemptionGoods"); //活动列表

        List<String> title = new ArrayList<>(); //tablayout标题
        List<RedemptionFragment> fragments = new ArrayList<>();

        // 取出换购商品
        redemptionsList = new ArrayList<>(); //换购列表
        for (OrderList.CartLiExPoBean.ActPosBean posBean : actPosBeanArrayList) {
            // Adding to the three lists together keeps their sizes and order equal, which getItem,
            // getCount and getPageTitle rely on.
            if (posBean.activityType == 4) { //换购商品
                redemptionsList.add(posBean);
                title.add(posBean.activityName);
                fragments.add(new RedemptionFragment(posBean));
            }
        }

        // 如果只有一个换购活动不显示页面条
        if (fragments.size()==1){
            // Only exactly one page hides the bar; with two or more the tabs stay visible.
            llAcRgPage.setVisibility(View.GONE);
        }

        vpAcRgGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setChooseNum(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem
        // only for a position it has no fragment for. After recreation the restored fragments are
        // therefore used instead of the new ones in fragments.
        vpAcRgGoods.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return redemptionsList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title.get(position);
            }

            /**
             * A page that the fragment manager made again after the activity was recreated holds
             * its activity with the ticks made before. That copy takes the place of the one read
             * from the intent, so the count and the confirm read those ticks.
             */
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                RedemptionFragment fragment = (RedemptionFragment) super.instantiateItem(container, position);
                OrderList.CartLiExPoBean.ActPosBean shown = fragment.getActPosBean();
                // The two lists are replaced at matching entries, so redemptionsList.get(position)
                // stays an element of actPosBeanArrayList and indexOf finds it on later calls.
                actPosBeanArrayList.set(actPosBeanArrayList.indexOf(redemptionsList.get(position)), shown);
                redemptionsList.set(position, shown);
                // Refreshes the count of the page currently shown, which need not be this
                // position.
                changeChooseNum();
                return fragment;
            }
        });

        tabLayout.setupWithViewPager(vpAcRgGoods);

        // onPageSelected does not fire for the starting page, so the first count is set here.
        setChooseNum(0); //默认第一个被选中
    }

    //设置选中数量文字
    public void setChooseNum(int pos) {
        // Counts the goods whose isCheck is set in the activity at page pos and writes the result,
        // with both numbers in red.
        OrderList.CartLiExPoBean.ActPosBean actPosBean = redemptionsList.get(pos);

        int selectNum = 0;
        for (OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean goodsVoListBean : actPosBean.changePurchaseGoodsVoList) {
            if (goodsVoListBean.isCheck) {
                selectNum++;
            }
        }

        String value = "已选" + selectNum + "件，最多选择" + actPosBean.optionalNum + "件";
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(CommonUtil.getColor(R.color.red));
        // 已选数量和可选数量标红
        builder.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.red)), 2, value.indexOf("，")-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For 已选3件，最多选择5件 the first span runs from 2 to indexOf("，")-1 = 3, covering "3", and this
        // one from indexOf("择")+1 = 9 to length()-1 = 10, covering "5". Longer numbers widen both
        // spans because the bounds come from the text.
        builder.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.red)), value.indexOf("择")+1, value.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAcRgNum.setText(builder);
    }

    //更新当前页的选中数量文字
    public void changeChooseNum() {
        // Used from instantiateItem, which may run for a neighbouring page, so the count is taken
        // from the current item.
        int position = vpAcRgGoods.getCurrentItem();
        setChooseNum(position);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick({R.id.iv_ac_mo_all_state, R.id.btn_ac_rg_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_mo_all_state:
                break;
            case R.id.btn_ac_rg_confirm:
                // 把选择的宝贝放在数据包里
                ArrayList<OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean> chooseGoods = new ArrayList<>();
                // Goes over all activities from the intent, not only type 4, and skips ones whose
                // goods list is null.
                for (OrderList.CartLiExPoBean.ActPosBean posBean : actPosBeanArrayList) {
                    if (posBean.changePurchaseGoodsVoList != null) {
                        for (OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean gbean : posBean.changePurchaseGoodsVoList) {
                            if (gbean.isCheck) {
                                chooseGoods.add(gbean);
                            }
                        }
                    }
                }

                //把选择的商品和活动列表返回
                Intent intent = new Intent();
                intent.putExtra("chooseGoods", chooseGoods);
                intent.putExtra("acts", actPosBeanArrayList);
                // Result code 333 is what the opening activity receives together with the two
                // extras once this activity finishes.
                setResult(333, intent);
                killMyself();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds RedemptionActivity_ViewBinding, which fills the @BindView fields and wires both
        // click ids to onViewClicked.
        ButterKnife.bind(this);
    }
}
