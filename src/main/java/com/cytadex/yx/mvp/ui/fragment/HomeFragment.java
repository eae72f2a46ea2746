/*
 * Shows the home screen inside MainActivity: a banner carousel and a four-column grid of function
 * tiles, both filled by the injected HomePresenter through the HomeContract.View callbacks.
 * initData runs initLayout, which sets the host toolbar, asks the presenter for the function list
 * and, when a stored login has a nonzero siteId, for the banner list, and then wires the banner
 * and the grid. The presenter answers through getHomeFunctionSuccess/Fail,
 * getHomeBannerInfoSuccess/Fail and netWorkError, which refill homeFunctionInfoList or hide the
 * banner. A tile tap is routed by its resourceCode to a native activity or to WebViewActivity with
 * a url extra.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerHomeComponent;
import com.cytadex.yx.di.module.HomeModule;
import com.cytadex.yx.mvp.contract.HomeContract;
import com.cytadex.yx.mvp.model.entity.HomeBannerInfo;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.presenter.HomePresenter;
import com.cytadex.yx.mvp.ui.activity.AgencyOpenGuideActivity;
import com.cytadex.yx.mvp.ui.activity.CartSellActivity;
import com.cytadex.yx.mvp.ui.activity.CompetitiveBidsActivity;
import com.cytadex.yx.mvp.ui.activity.DepartmentSearchActivity;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.MerchantInsertActivity;
import com.cytadex.yx.mvp.ui.activity.MerchantManageAct;
import com.cytadex.yx.mvp.ui.activity.MessageCenterActivity;
import com.cytadex.yx.mvp.ui.activity.MoreAppActivity;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.OptionMerchantActivity;
import com.cytadex.yx.mvp.ui.activity.SignMapActivity;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.cytadex.yx.mvp.ui.activity.WorkTrackAct;
import com.cytadex.yx.mvp.ui.adapter.MainFunctionAdapter;
import com.cytadex.yx.mvp.ui.widget.GlideImageLoader;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View{

	@BindView(R.id.banner_fmt_home_autoshow)
	Banner bannerFmtHomeAutoshow;
	@BindView(R.id.rv_fmt_home_function)
	RecyclerView rvFmtHomeFunction;

	private GlideImageLoader imageLoader;
	/**
	 * Image URLs handed to the banner; created in initCarousel and filled from each banner in
	 * getHomeBannerInfoSuccess.
	 */
	private ArrayList<String> list;
	private MainFunctionAdapter homeFunctionAdapter;
	/**
	 * The same list instance is given to homeFunctionAdapter, so it is cleared and refilled in
	 * place rather than replaced; notifyDataSetChanged then redraws from it.
	 */
	private List<HomeFunctionInfo.DataBean> homeFunctionInfoList = new ArrayList<>();
	private String TAG = HomeFragment.class.getSimpleName();
	private Badge badge;

	public static HomeFragment newInstance() {
		HomeFragment fragment = new HomeFragment();
		return fragment;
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
	public void setupFragmentComponent(AppComponent appComponent) {
		DaggerHomeComponent
				.builder()
				.appComponent(appComponent)
				.homeModule(new HomeModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment system adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_home, container,false);
		return rootView;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		initLayout();
	}

	private void initLayout() {

		// Assumes the host is MainActivity; any other host makes this cast throw
		// ClassCastException.
		MainActivity mainActivity = (MainActivity)getActivity();
		mainActivity.toolbarTitle.setText("首页");
		mainActivity.toolbarRight.setVisibility(View.GONE);

		mPresenter.getHomeFunctionInfo();
		// The banner request needs login info with a nonzero siteId; otherwise no banner is
		// requested. The siteId is turned into a string by concatenation, so 12 is sent as "12".
		if(SPManage.getLoginInfo(getActivity()) !=  null && SPManage.getLoginInfo(getActivity()).siteId != 0){
			mPresenter.getHomeBannerInfo("3", "0", SPManage.getLoginInfo(getActivity()).siteId + "");
		}

		initRedPoint(mainActivity);
		initCarousel();
		initRecycleView();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	private void initRedPoint(MainActivity mainActivity) {
		// The toolbar's right button opens MessageCenterActivity for a result with request code
		// 444.
		mainActivity.toolbarRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
				startActivityForResult(intent, 444);
			}
		});
	}

	private void initRecycleView() {
		// Four tiles per row, so for example 10 tiles lay out as rows of 4, 4 and 2.
		rvFmtHomeFunction.setLayoutManager(new GridLayoutManager(getContext(), 4));
		homeFunctionAdapter = new MainFunctionAdapter(R.layout.item_home, homeFunctionInfoList);
		rvFmtHomeFunction.setAdapter(homeFunctionAdapter);
		homeFunctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Without a managerId every tap is refused with a toast, before the tile's code is
				// even looked up.
				if(SPManage.getLoginInfo(getActivity()).managerId == null){
					ToastUtils.show("暂无权限，请联系管理员开通");
					return;
				}
				// position indexes homeFunctionInfoList directly, which is valid because it is the
				// list the adapter displays.
				HomeFunctionInfo.DataBean itemInfo = homeFunctionInfoList.get(position);
				String resourceCode = itemInfo.resourceCode;
				// Codes are matched as strings. A code with no branch, such as "1" or "13", falls
				// through and nothing happens.
				if (resourceCode.equals("2")) {// 签到
					launchActivity(new Intent(getActivity(), SignMapActivity.class));
				} else if (resourceCode.equals("3")) {
					launchActivity(new Intent(getActivity(), OptionMerchantActivity.class));
				} else if (resourceCode.equals("4")) {// 开通代理商
					launchActivity(new Intent(getActivity(), AgencyOpenGuideActivity.class));
				} else if (resourceCode.equals("5")) {
					// The web tiles call startActivity directly instead of launchActivity. "5"
					// passes isLocation false, "9" passes true, and "10", "12" and "17" leave it
					// unset.
					Intent intent = new Intent(getActivity(), WebViewActivity.class);
					intent.putExtra("url", "https://sales.store.example/");
					intent.putExtra("isLocation", false);
					startActivity(intent);
				} else if (resourceCode.equals("6")) {// 商户管理
					launchActivity(new Intent(getActivity(), MerchantManageAct.class));
				} else if (resourceCode.equals("7")) {// 工作轨迹
					launchActivity(new Intent(getActivity(), WorkTrackAct.class));
				} else if (resourceCode.equals("8")) {// 我的订单
					launchActivity(new Intent(getActivity(), MyOrderActivity.class));
				} else if (resourceCode.equals("9")) {// 活动准备
					Intent intent = new Intent(getActivity(), WebViewActivity.class);
					intent.putExtra("url", "https://sales.store.example/eventready");
					intent.putExtra("isLocation", true);
					startActivity(intent);
				} else if (resourceCode.equals("10")) {  //报店单
					Intent intent = new Intent(getActivity(), WebViewActivity.class);
					intent.putExtra("url", "https://sales.store.example/baodian");
					startActivity(intent);
				} else if (resourceCode.equals("11")) {  //商户录入(添加商户)
					launchActivity(new Intent(getActivity(), MerchantInsertActivity.class));
				} else if (resourceCode.equals("12")) {
					Intent intent = new Intent(getActivity(), WebViewActivity.class);
					intent.putExtra("url", "https://sales.store.example/storeCode");
					startActivity(intent);
				}else if(TextUtils.equals("14",resourceCode)){
					// The global state is written before launching, so it is already set when
					// DepartmentSearchActivity starts.
					WEApplication.globalField.employeeList_state = "1";
					launchActivity(new Intent(getActivity(), DepartmentSearchActivity.class));
				}else if(TextUtils.equals("15",resourceCode)){
					// Opens the same activity as code "3", but with the jicai extra set to true.
					Intent intent = new Intent(getActivity(), OptionMerchantActivity.class);
					intent.putExtra("jicai",true);
					launchActivity(intent);
				}else if(TextUtils.equals("16",resourceCode)){//集采竞价
					Intent intent = new Intent(getActivity(), CompetitiveBidsActivity.class);
					intent.putExtra("jicai",true);
					launchActivity(intent);
				}else if(TextUtils.equals("17",resourceCode)){//集采订单
					Intent intent = new Intent(getActivity(), WebViewActivity.class);
					// The companyId query value comes from SaveInfoUtil's login info, not from
					// SPManage like the other checks.
					intent.putExtra("url", "https://sales.store.example/"+"JiujiOrder?companyId="+ SaveInfoUtil.getLoginInfo(getContext()).traderId);
					startActivity(intent);
				}else if(TextUtils.equals("18",resourceCode)){
					launchActivity(new Intent(getActivity(), CartSellActivity.class));

				}
			}
		});
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		MainActivity mainActivity = (MainActivity)getActivity();
		if(hidden){
			mainActivity.toolbarRight.setVisibility(View.GONE);
			if (badge != null) {
				badge.hide(false);
			}
		}else {
			mainActivity.goneToolBar(false);
			mainActivity.toolbarTitle.setText("首页");
			mainActivity.toolbarRight.setVisibility(View.GONE);
		}
	}

	private void initCarousel() {
		imageLoader = new GlideImageLoader();
		bannerFmtHomeAutoshow.setImageLoader(imageLoader);
		list = new ArrayList<String>();
		// Banner taps are received but trigger no action.
		bannerFmtHomeAutoshow.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(int position) {
				//点击Banner事件
			}
		});
	}

	@Override
	public void setData(Object data) {
		if(data instanceof Boolean){
			mPresenter.getHomeFunctionInfo();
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
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	/**
	 * 获取首页功能列表成功
	 * @param homeFunctionInfo
	 */
	@Override
	public void getHomeFunctionSuccess(HomeFunctionInfo homeFunctionInfo) {
		// Clearing and refilling in place keeps the adapter's reference valid, so old tiles are
		// replaced rather than added to.
		homeFunctionInfoList.clear();
		homeFunctionInfoList.addAll(homeFunctionInfo.data);

		homeFunctionAdapter.notifyDataSetChanged();
	}

	/**
	 * 获取首页功能列表失败
	 * @param homeFunctionInfo
	 */
	@Override
	public void getHomeFunctionFail(HomeFunctionInfo homeFunctionInfo) {
		ToastUtils.show(homeFunctionInfo.message);
		// On failure the current tiles stay; the toast shows the server message.
		homeFunctionAdapter.notifyDataSetChanged();
	}

	/**
	 * 获取首页轮播图成功
	 * @param homeBannerInfoBaseJson
	 */
	@Override
	public void getHomeBannerInfoSuccess(HomeBannerInfo homeBannerInfoBaseJson) {
		List<HomeBannerInfo.AdvertisementListBean> bannerList = homeBannerInfoBaseJson.data;
		// A null or empty banner list hides the carousel and skips starting it.
		if (bannerList == null || bannerList.isEmpty()){
			bannerFmtHomeAutoshow.setVisibility(View.GONE);
			return;
		}
		// Collects each banner's imgUrl in server order.
		for (HomeBannerInfo.AdvertisementListBean bannerInfo : bannerList) {
			list.add(bannerInfo.imgUrl);
		}
		if(list.size()<1){
			bannerFmtHomeAutoshow.setVisibility(View.GONE);
		}
		// Images must be set before start so the carousel has something to cycle through.
		bannerFmtHomeAutoshow.setImages(list);
		bannerFmtHomeAutoshow.start();
	}

	/**
	 * 获取首页轮播图失败
	 * @param homeBannerInfoBaseJson
	 */
	@Override
	public void getHomeBannerInfoFail(HomeBannerInfo homeBannerInfoBaseJson) {
		// Any banner failure hides the carousel instead of leaving it empty.
		bannerFmtHomeAutoshow.setVisibility(View.GONE);
	}

	@Override
	public void NetWorkError() {

	}

	@Override
	public void netWorkError() {
		// Replaces all tiles with one blank DataBean, so after a network error the grid shows a
		// single empty tile.
		ToastUtils.show("获取首页功能列表失败,请检查您的网络链接");
		homeFunctionInfoList.clear();
		HomeFunctionInfo.DataBean itemInfo = new HomeFunctionInfo.DataBean();
		homeFunctionInfoList.add(itemInfo);
		homeFunctionAdapter.notifyDataSetChanged();

	}

	@Override
	public void killMyself() {

	}

	@OnClick(R.id.tv_all)
	public void onViewClicked() {
		Intent intent = new Intent(getActivity(), MoreAppActivity.class);
		startActivityForResult(intent, 654);
	}
}
