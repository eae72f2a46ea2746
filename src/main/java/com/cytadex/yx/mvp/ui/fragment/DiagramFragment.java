/*
 * Hosts a web chart page in a tab fragment and keeps the native toolbar in step with it. initData
 * builds the page URL from a timestamp, the encoded login name and a partner flag, copies the
 * newest stored cookie into the WebView, and registers a back-key hook with MainActivity. The page
 * loads only the first time onHiddenChanged reports the fragment shown; each later show calls the
 * page's getChartData() instead. Toolbar controls call back into page JavaScript: the department
 * dialog passes an id and a name, the business popup passes 0, 1 or 2, and refresh reloads. The
 * presenter's answer to getCartSellButton, kept in cartSellButtonVisible, steers which toolbar
 * control setTitle shows.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerDiagramComponent;
import com.cytadex.yx.di.module.DiagramModule;
import com.cytadex.yx.mvp.contract.DiagramContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.presenter.DiagramPresenter;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogDepartmentSelect;
import com.cytadex.yx.mvp.ui.widget.webview.WebCookieUtil;
import com.cytadex.yx.mvp.ui.widget.webview.WebViewView;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

/**
 * A simple {@link Fragment} subclass. Use the {@link DiagramFragment#newInstance} factory method to create an instance of
 * this fragment.
 */
public class DiagramFragment extends BaseFragment<DiagramPresenter> implements DiagramContract.View {
    /**
     * Activity captured in initView; initData uses it for login lookups, the cookie helper and a
     * cast to MainActivity, so the host activity has to be MainActivity.
     */
    Context mContext;

    @BindView(R.id.webViewView)
    WebViewView webViewView;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.toolbar_title_web)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout toolbarRight;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.tv_subhead)
    TextView tvSubhead;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.toolbar_filtrate)
    AutoRelativeLayout toolbarFiltrate;
    @BindView(R.id.tv_cart_sell)
    TextView tvCartSell;
    @BindView(R.id.iv_cart_sell)
    ImageView ivCartSell;
    @BindView(R.id.toolbar_right_cart_sell)
    AutoRelativeLayout toolbarRightCartSell;
    /**
     * Taken from webViewView in initData and null before that, which is why destroyWebView and
     * onBackPressed check it.
     */
    private WebView webView;
    private WebCookieUtil webCookieUtil;

    public DiagramFragment() {
        // Required empty public constructor
    }

    /**
     * Written only by setCartSellButtonVisible and read only by setTitle, so a title set before
     * the presenter answers sees the false default.
     */
    private boolean cartSellButtonVisible = false;

    /**
     * Takes no arguments; the page address lives in the url field.
     */
    public static DiagramFragment newInstance() {
        DiagramFragment fragment = new DiagramFragment();
        return fragment;
    }


    /**
     * Injects mPresenter through a DiagramModule that wraps this view; initData calls mPresenter,
     * so injection has to have happened first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiagramComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .diagramModule(new DiagramModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        return inflater.inflate(R.layout.frag_diagram, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // INVISIBLE hides the arrow but keeps its layout space; setBackVisibility shows it again
        // later.
        toolbarBack.setVisibility(View.INVISIBLE);
        webView = webViewView.getWebView();
        webViewView.initWebview(progressBar);
        webCookieUtil = new WebCookieUtil(mContext, webView);
        String userAgent = webViewView.getWebView().getSettings().getUserAgentString();
        // The page gets the default user agent followed by a fixed suffix and the version name;
        // when getAppVersionName returns "", the string ends at the slash.
        webViewView.getWebView().getSettings().setUserAgentString(userAgent + "android/shangyuan/" + getAppVersionName(getContext()));

        // 1 when supplierType is 3 or 4, otherwise 0; for example supplierType 4 adds
        // "&isCityPartner=1".
        int isCityPartner = 0;
        if(SPManage.getLoginInfo(mContext).appTraderVO.supplierType==3
            || SPManage.getLoginInfo(mContext).appTraderVO.supplierType==4){
            isCityPartner=1;
        }

        long time = System.currentTimeMillis();
        // The field is rewritten in place, with "&" if it already has a query and "?" if not. The
        // default has none, so it becomes
        // ".../chart?time=<millis>&loginName=<encoded>&isCityPartner=0". onHiddenChanged later
        // loads this decorated value.
        if (url.contains("?")) {
            url = url + "&time=" + time + "&loginName=" + Uri.encode(getLoginName()) + "&isCityPartner=" + isCityPartner;
        } else {
            url = url + "?time=" + time   + "&loginName=" + Uri.encode(getLoginName())+ "&isCityPartner=" + isCityPartner;
        }

        // Runs before any load, because the page is first loaded from onHiddenChanged.
        initCookie(url);
        ((MainActivity) mContext).setMainBackListener(new MainActivity.MainBackListener() {
            @Override
            public boolean onKeyDown() {
                // Consumes the key only while this fragment is visible and the WebView has
                // history; returning false lets MainActivity handle the press.
                if (fragmentVisible && webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });


        // The answer arrives through setCartSellButtonVisible.
        mPresenter.getCartSellButton();
    }

    private void initCookie(String url) {
        // With a null or empty store nothing is synced.
        if (WEApplication.getCookieStore().getCookies() != null && WEApplication.getCookieStore().getCookies().size() > 0) {

            // Only the value of the last cookie in the store is passed on, as a one-item list.
            String cookie = ((Cookie) WEApplication.getCookieStore().getCookies().get(WEApplication.getCookieStore().getCookies().size() - 1)).value();
            List<String> cookies = new ArrayList<>();
            cookies.add(cookie);
            webCookieUtil.syncCookieToWebView(url, cookies);//添加cookie

        }
    }

    /**
     * Reads versionName for this package. It returns "" when the name is null or empty, or when
     * the lookup throws; in that case the exception is logged.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    private String getLoginName() {
        LoginInfo loginInfo = SPManage.getLoginInfo(mContext);
        // Gives "" when no login info is stored; the caller applies Uri.encode.
        return loginInfo != null ? loginInfo.loginName : "";
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Built lazily by dialogDepartmentShow and set to null on every hide, so the next use after
     * returning builds a new dialog that matches the reset label.
     */
    DialogDepartmentSelect dialogDepartment;


    /**
     * Cleared on the first show, after the full page has been loaded.
     */
    public boolean first = true;
    public boolean isTodo = false;


    /**
     * Base chart address; initData appends the query parameters to this field.
     */
    String url = "https://sales.shop.example/chart";

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            webView.onResume();
            webView.resumeTimers();
            if (first) {
                webViewView.initData(url);
                first = false;
            } else {
                webView.loadUrl("javascript:getChartData()");
            }
            fragmentVisible = true;
            ((MainActivity) getActivity()).goneToolBar(true);
        } else {
            dialogDepartment = null;
            tvFiltrate.setText("全部部门");
            fragmentVisible = false;
            webView.onPause();
        }

    }

    /**
     * Static, so one value is shared by every instance; the MainActivity back listener reads it.
     */
    public static boolean fragmentVisible;

    @Override
    public void onDestroy() {
        // Cleared before teardown so the back listener stops touching the WebView.
        fragmentVisible = false;
        destroyWebView(webView);
        super.onDestroy();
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

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Removes the WebView from its parent, stops loading, disables JavaScript, clears history and
     * content, and loads a blank page before destroy. Any Throwable from destroy is swallowed.
     */
    private void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        ViewParent parent = webView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.loadUrl("about:blank");
        webView.freeMemory();
        webView.pauseTimers();
        try {
            webView.destroy();
        } catch (Throwable ex) {

        }
    }


    public void onBackPressed() {
        if (isTodo) {
            webView.loadUrl("javascript:todo()");
        } else {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

    /**
     * Hides the subhead when it is null or empty, then shows one of three right-hand controls. The
     * first matching branch wins, so a department leader with cartSellButtonVisible set gets
     * refresh, not the filter, on the report title.
     */
    public void setTitle(String title, String subhead) {
        toolbarTitle.setText(title);
        if (!TextUtils.isEmpty(subhead)) {
            tvSubhead.setVisibility(View.VISIBLE);
            tvSubhead.setText(subhead);
        } else {
            tvSubhead.setVisibility(View.GONE);
        }
        if (cartSellButtonVisible && title.equals("报表")) {
            // The business label is reset to its default and refresh is shown.
            tvCartSell.setText("全部业务");
            toolbarFiltrate.setVisibility(View.GONE);
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRightCartSell.setVisibility(View.GONE);

        } else if (cartSellButtonVisible && title.equals("赠品分析")|| cartSellButtonVisible && title.equals("商品分析")
                || cartSellButtonVisible && title.equals("客户分析")) {
            // Reached when the flag is set and the title is one of the three analysis titles; the
            // business-type popup button is shown.
            toolbarFiltrate.setVisibility(View.GONE);
            toolbarRight.setVisibility(View.GONE);
            toolbarRightCartSell.setVisibility(View.VISIBLE);


        } else if (SaveInfoUtil.getLoginInfo(mContext).isDepartmentLeader == 1 && title.equals("报表")) {
            // The department filter appears only for leaders, and only on the report title.
            toolbarFiltrate.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
            toolbarRightCartSell.setVisibility(View.GONE);

        } else {
            // Every other title falls back to the refresh button.
            toolbarFiltrate.setVisibility(View.GONE);
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRightCartSell.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.toolbar_filtrate,R.id.toolbar_right_cart_sell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_filtrate:
                dialogDepartmentShow();
                break;
            case R.id.toolbar_right:
                webView.reload();
                break;
            case R.id.toolbar_right_cart_sell:
                showPopWindow();
                break;
        }
    }


    public void setBackVisibility(boolean b) {
        // Uses GONE, so unlike initData's INVISIBLE, hiding here also frees the space.
        toolbarBack.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setRefershVisible(int visible) {
        // Expects a View visibility constant such as View.GONE.
        toolbarRight.setVisibility(visible);
    }

    public void dialogDepartmentShow() {
        // The listener is attached once, on the first call. A null selection calls getChartData()
        // with no arguments. Otherwise the label is cut to 4 characters plus "...", for example
        // "Sales East" becomes "Sale...". Later calls run setSelectItem on the kept dialog before
        // it is shown.
        if (dialogDepartment == null) {
            dialogDepartment = new DialogDepartmentSelect(getContext(), new DialogDepartmentSelect.SelectSuccessListener() {
                @Override
                public void selectSuccess(DepartmentList selectData) {
                    if (selectData == null) {
                        tvFiltrate.setText("全部部门");
                        webView.loadUrl("javascript:getChartData()");
                    } else {
                        if (selectData.text.length() > 4) {
                            tvFiltrate.setText(selectData.text.substring(0, 4) + "...");
                        } else {
                            tvFiltrate.setText(selectData.text);
                        }
                        // Both values sit inside single-quoted JS literals; id 12 and text O'Neil
                        // give getChartData('12','O\'Neil').
                        webView.loadUrl("javascript:getChartData('" + escapeJs(String.valueOf(selectData.id)) + "','" + escapeJs(selectData.text) + "')");
                    }


                }
            });
        } else {
            dialogDepartment.setSelectItem();
        }
        dialogDepartment.show();
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped. For "a'b" this gives a\'b; the
        // reverse order would double the added backslash and end the literal early.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void setCartSellButtonVisible(boolean isOpenSic) {
        // Only stores the value; nothing changes until the next setTitle.
        cartSellButtonVisible = isOpenSic;
    }



    /**
     * Built on the first showPopWindow and reused after that.
     */
    PopupWindow pop;
    /**
     * Each option calls businessType with 0, 1 or 2, sets the label and dismisses. A second tap
     * while open dismisses, and every dismissal runs lighton.
     */
    public void showPopWindow(){
        if(pop==null){
            View contentView = getLayoutInflater().inflate(R.layout.pop_diagram_goods_analyze_button,null);
            contentView.findViewById(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    webView.loadUrl("javascript:businessType(0)");
                    tvCartSell.setText("全部业务");
                    pop.dismiss();
                }
            });
            contentView.findViewById(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    webView.loadUrl("javascript:businessType(1)");
                    tvCartSell.setText("车销商品");
                    pop.dismiss();
                }
            });
            contentView.findViewById(R.id.tv_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvCartSell.setText("B2B商品");
                    webView.loadUrl("javascript:businessType(2)");
                    pop.dismiss();
                }
            });

            // Focusable with outside touch enabled, so a tap outside closes it and triggers the
            // dismiss listener.
            pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop.setOutsideTouchable(true);
            pop.setBackgroundDrawable(null);
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });

        }

        if(pop.isShowing()){
            pop.dismiss();
        }else {
            lightoff();
            // Anchored below the arrow and shifted 190 px left and 20 px down.
            pop.showAsDropDown(ivCartSell,-190,20);
        }
    }


    /**
     * Dims the whole activity window to 0.4 alpha and points the arrow up while the popup is open;
     * lighton restores 1.0 and the down arrow.
     */
    private void lightoff( ) {
        ivCartSell.setImageResource(R.drawable.arrow_gray_up);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
    }

    private void lighton( ) {
        ivCartSell.setImageResource(R.drawable.arrow_gray_down);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1.0f;
        getActivity().getWindow().setAttributes(lp);
    }
}
