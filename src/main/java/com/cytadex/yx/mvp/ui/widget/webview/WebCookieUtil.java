/*
 * Writes and clears cookies for web pages through the shared CookieManager singleton of the
 * imported WebView library. Instance methods use the context and WebView given to the constructor,
 * while the static ones take a context per call. Most writes allow cookies, set them for a URL,
 * then push them to storage with flush on newer API levels or a CookieSyncManager sync on older
 * ones. The clear methods remove every cookie rather than those of one URL.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class WebCookieUtil {

    WebView webView;
    private String TAG = WebCookieUtil.class.getSimpleName();
    private Context mContext;
    /**
     * 同步cookie到WebView
     * @param jSessionList  JSESSIONID 列表
     */
    public void syncCookieToWebView(String url, List<String> jSessionList) {
        // Third-party cookies are allowed for the stored WebView only above API 21 here, whereas
        // setCookieData includes API 21.
        if (Build.VERSION.SDK_INT > 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }


        CookieSyncManager.createInstance(mContext);
        final CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        // Each ID becomes its own JSESSIONID cookie for the same URL; cookies with the same name
        // and scope replace each other, so for IDs a then b the stored value is normally b. A null
        // list writes nothing but still flushes.
        if(jSessionList != null){
            Iterator<String> iterator = jSessionList.iterator();
            while (iterator.hasNext()){
                String next = iterator.next();
                instance.setCookie(url,"JSESSIONID=" + next);
            }
        }


        // Flush on API 22 and up, CookieSyncManager sync below; the instance used for sync was
        // created at the start of the method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * 同步Cookies的方法
     *
     * @param webUrl  WebUrl
     * @param jSession  存入的cookies
     */
    public static void synCookies(Context context,String webUrl,String jSession) {
        // jSession is the whole cookie string, such as name=value, written as given.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(webUrl ,jSession);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
            cookieSyncManager.sync();
        }else {
            cookieManager.flush();
        }
    }

    /**
     * 同步Cookies的方法
     * @param webUrl
     * @return
     */
    public boolean syncCookie(String webUrl){
        // Writes the two values held in this method, then reads back; true means the manager has
        // any cookie for the URL, which can include ones written earlier.
        CookieManager cookieManager = CookieManager.getInstance();

        String jSession = "cookie的值";
        String ASPXAUTH = "cookie的值";
        cookieManager.setCookie(webUrl, jSession);
        cookieManager.setCookie(webUrl, ASPXAUTH);
        String cookies = cookieManager.getCookie(webUrl);
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(mContext).sync();
        }
        return !TextUtils.isEmpty(cookies);
    }


    private void setCookieData() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//控制5.0
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
    }


    /**
     * Clears every cookie first, then writes a string holding only domain and path attributes
     * taken from the URL: for host h it is ;domain=h;path=/. A malformed URL throws inside new URL
     * and the catch stops the rest.
     */
    public void syncCookie(Context context, String url) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();//移除
            cookieManager.removeAllCookie();
            cookieManager.getCookie(url);

            String newCookie = String.format(";domain=%s",new URL(url).getHost())
                    + String.format(";path=%s", "/") ;
            cookieManager.setCookie(url, newCookie);
            CookieSyncManager.getInstance().sync();
            cookieManager.getCookie(url);

        }catch (Exception e){

        }
    }


    private void clearWebviewCookie() {
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    public void clearCookies2(Context context){
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= 21)
            cookieManager.removeAllCookies(null);
        else
            cookieManager.removeAllCookie();
    }


    public static void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }


    private void clearWebViewCache(){
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();//移除
        cookieManager.removeAllCookie();
        //清理数据库
        mContext.deleteDatabase("webview.db");
        mContext.deleteDatabase("webviewCookiesChromium.db");
        mContext.deleteDatabase("webviewCache.db");

    }




    /**
     * Both arguments are kept for the instance methods; webView is used for the third-party cookie
     * setting and by postInfo.
     */
    public WebCookieUtil(Context context, WebView webView){
        mContext = context;
        this.webView = webView;
    }






    private void postInfo(){
        LoginInfo info = SaveInfoUtil.getLoginInfo(mContext);
        Map<String, String> postParam = new HashMap<>();
        postParam.put("loginName",!TextUtils.isEmpty(info.loginName) ? info.loginName :"");
        // Builds a form body from the map's text: HashMap prints {loginName=ab}, braces are
        // stripped and commas become &, giving loginName=ab.
        String s = postParam.toString().replaceAll("[{}]", "").replace(",", "&");
        webView.postUrl("", EncodingUtils.getBytes(s, "BASE64"));
    }
}
