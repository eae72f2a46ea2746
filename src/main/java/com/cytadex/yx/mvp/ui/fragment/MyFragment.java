/*
 * Shows the signed-in employee's name, login name and round avatar, read from SPManage when the
 * data is set up. Dagger injects the presenter with this fragment as its view. Taps open the
 * profile, password and about screens. Logout first asks for confirmation and then hands over to
 * the presenter, which reports back through logoutFail or NetWorkError. An avatar changed on the
 * profile screen comes back later through setData.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerMyComponent;
import com.cytadex.yx.di.module.MyModule;
import com.cytadex.yx.mvp.contract.MyContract;
import com.cytadex.yx.mvp.model.api.Api;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LogOutInfo;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.presenter.MyPresenter;
import com.cytadex.yx.mvp.ui.activity.AboutYXActivity;
import com.cytadex.yx.mvp.ui.activity.ChangePwdActivity;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.MyInformationActivity;
import com.cytadex.yx.utils.SPManage;

/**
 * "我的" tab of MainActivity: the signed-in employee with entries to the profile, password and
 * about screens, and logout.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {
    @BindView(R.id.iv_fmt_my_head)
    ImageView ivFmtMyHead;
    @BindView(R.id.tv_fmt_my_name)
    TextView tvFmtMyName;
    @BindView(R.id.tv_fmt_my_account)
    TextView tvFmtMyAccount;

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // MyModule receives this fragment as the MyContract.View, and inject fills mPresenter
        // before initData and the click handlers use it.
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no saved login, the name and account keep the layout's text and the default head
        // image is shown.
        LoginInfo loginInfo = SPManage.getLoginInfo(getActivity());
        if (loginInfo != null) {
            tvFmtMyName.setText(loginInfo.employeeName);
            tvFmtMyAccount.setText(loginInfo.loginName);
            showHead(loginInfo.headportraitUrl);
        } else {
            showHead(null);
        }
    }

    /**
     * A null or empty URL loads the bundled head drawable. zhenweitu_head shows while an image
     * loads, and CircleCrop cuts the result to a circle.
     */
    private void showHead(String headUrl) {
        Glide.with(this)
                .load(TextUtils.isEmpty(headUrl) ? R.drawable.head : headUrl)
                .apply(new RequestOptions().placeholder(R.drawable.zhenweitu_head).transform(new CircleCrop()))
                .into(ivFmtMyHead);
    }

    /**
     * MainActivity passes the new avatar URL here after MyInformationActivity returns 655.
     */
    @Override
    public void setData(Object data) {
        // Any data that is not a String is ignored.
        if (data instanceof String) {
            showHead((String) data);
        }
    }

    /**
     * The toolbar belongs to MainActivity and is shared by all tabs, so showing this tab sets its
     * title and hides the right button.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The cast requires MainActivity as the host; any other host throws
            // ClassCastException.
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.goneToolBar(false);
            mainActivity.toolbarTitle.setText("我的");
            mainActivity.toolbarRight.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_fmt_my_info, R.id.rl_fmt_my_pwd, R.id.rl_fmt_my_about, R.id.btn_fmt_my_logout})
    public void onViewClicked(View view) {
        // One handler serves the four rows bound above and branches on the tapped view's id.
        switch (view.getId()) {
            case R.id.rl_fmt_my_info:
                // Started from the activity, whose onActivityResult hands result 655 back to
                // setData.
                getActivity().startActivityForResult(new Intent(getActivity(), MyInformationActivity.class), 655);
                break;
            case R.id.rl_fmt_my_pwd:
                launchActivity(new Intent(getActivity(), ChangePwdActivity.class));
                break;
            case R.id.rl_fmt_my_about:
                launchActivity(new Intent(getActivity(), AboutYXActivity.class));
                break;
            case R.id.btn_fmt_my_logout:
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("提示")
                        .setContentText("确定退出登录吗？")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .showCancelButton(true)
                        .setCancelClickListener(sDialog -> sDialog.cancel())
                        .setConfirmClickListener(sDialog -> {
                            sDialog.cancel();
                            // The sign-in status goes off first; the presenter logs out after it.
                            mPresenter.upDataStatus();
                        })
                        .show();
                break;
        }
    }

    @Override
    public void logoutSuccess(BaseJson<LogOutInfo> logOutInfo) {

    }

    @Override
    public void logoutFail(BaseJson<LogOutInfo> logOutInfo) {
        // The server's message is shown when present, and the fixed text otherwise.
        ToastUtils.show(TextUtils.isEmpty(logOutInfo.getMsg()) ? "退出登录失败" : logOutInfo.getMsg());
    }

    @Override
    public void NetWorkError() {
        ToastUtils.show(Api.ERROR);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // The other entries open their screens through this path, via ArmsUtils.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
