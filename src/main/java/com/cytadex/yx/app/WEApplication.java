/*
 * Application entry point that forwards lifecycle calls to a framework delegate and holds
 * process-wide static state. attachBaseContext builds the delegate; onCreate then runs it, the
 * keep-alive daemon, toast and database setup, and last stores the context in mContext.
 * getMyContext, initAllSDK, getMainProcessName and getCookieStore read mContext, so they work only
 * once onCreate has finished. initAllSDK is a separate public entry that sets up X5, crash
 * reporting, push and maps in that order.
 */
package com.cytadex.yx.app;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.mvp.model.entity.JudgeInfo;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.ui.activity.LocationAct;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.SPUtils;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.SystemUtil;
import com.cytadex.yx.utils.bean.ManLocParam;
import com.cytadex.yx.utils.cookies.PersistentCookieStore;
import com.cytadex.yx.utils.location.LocDBUtils;
import com.cytadex.yx.utils.locdaemon.TraceServiceImpl;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.xdandroid.hellodaemon.DaemonEnv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * app 入口
 */
public class WEApplication extends MultiDexApplication implements App {

    /**
     * Created in attachBaseContext, which the platform calls before onCreate, so onCreate uses it
     * without a null check.
     */
    private AppLifecycles mAppDelegate;

    public static GlobalField globalField;

    public static boolean isParentOrderSn=false;//是否为父订单号判断

    public static JudgeInfo judgeInfo=new JudgeInfo();

    private static String TAG="WEApplication";

    //极光推送来的消息队列
    public static List<HashMap<String,Object>> jpushMessages=new ArrayList<>();

    public static LoginInfo appLoginInfo=null;

    public static String goSn;//单号
    public static String jumpType;//跳转类型
    public static String sn;

    public static Handler  mainHandler=new Handler();//android默认线程是主线程，所以new Handler就是绑定主线程的Loop（）

    @Override
    public void onCreate() {
        super.onCreate();
        mAppDelegate.onCreate(this);
        initDaemon();


        boolean isSign= (boolean)SPUtils.get(this,"firstAgreement",true);
        // getInstance returns null until onCreate reaches this assignment.
        instance = (WEApplication) getApplicationContext();
        ToastUtils.init(this);
        initDao();
        // This runs last, so mContext is still null while the delegate, initDaemon and initDao
        // run, and code they reach cannot use getMyContext.
        initGlobaleVar();
    }

    private static WEApplication instance;

    public static String fileName=null;
    public static int CartBuyerId=-1;


    //服务器时间
    public static Long serverCurrTime=System.currentTimeMillis();


    public interface OrderCallBack{
        void onOrderSuccess();
    }
    public static OrderCallBack orderCallBack;


    //地图定位，签到或者其他
    public static ManLocParam manLocParam;

    public static List<LocationAct.Item> globalItems;

    /**
     * Must be called after onCreate, because each step takes its context from getMyContext; the
     * process name is read first so initBugly can tell the main process apart.
     */
    public  static void initAllSDK(){
        initX5();
        String mainProcessName = getMainProcessName();
        initBugly(mainProcessName);
        initJPush();//初始化极光推送
        initBaiDuMap();

    }
    //推送
    public static void initJPush(){
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getMyContext());
    }



    private static void initBaiDuMap() {
        //百度地图的初始化
        SDKInitializer.setAgreePrivacy(getMyContext(), true);

        // Consent is set before initialize; if initialize throws BaiduMapSDKException the trace is
        // printed and the coordinate type is still set.
        try {
            SDKInitializer.initialize(getMyContext());
        } catch (BaiduMapSDKException e) {
            e.printStackTrace();
        }
        //设置坐标类型为GCJ02
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }


    /**
     * 初始化腾讯X5
     */
    private static void initX5() {
        // x5內核初始化接口
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_private_classloader", true);        //是否使用私有类加载器
        map.put("app_use_scene", true);
        QbSdk.initTbsSettings(map);

        // x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.d(TAG, " onViewInitFinished is " + b);
            }
        };
        // Completion is reported only through cb, which just logs the view result; nothing here
        // waits for it.
        QbSdk.initX5Environment(getMyContext(), cb);


    }

    /**
     * bugly 初始化
     * @param processName
     */
    static void initBugly(String processName){
        Context context = getMyContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only a process named exactly like the package uploads, e.g. "com.cytadex.yx:push" gives
        // false; a null name is treated as the main process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        // 配置Bugly SDK
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            // 在崩溃信息中添加额外信息
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                LinkedHashMap<String, String> customInfos = new LinkedHashMap<String, String>();
                // Each crash report gets the X5 WebView's own crash message under the key
                // x5crashInfo.
                String x5crashInfo = WebView.getCrashExtraMessage(context);
                customInfos.put("x5crashInfo", x5crashInfo);
                return customInfos;
            }

            // 指定App的Crash数据
            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    // UTF-8 is a charset Java always supports, so the null branch is not expected
                    // to run.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });

        // 初始化Bugly
        CrashReport.initCrashReport(getMyContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * The daemon with TraceServiceImpl is set up only when SaveInfoUtil reports a sign-in;
     * otherwise no keep-alive service starts.
     */
    void initDaemon() {
        SaveInfoUtil s=new SaveInfoUtil(this);
        boolean isSign=s.getIsSign();
        //签到后才开启进程保活
        if(isSign) {
            DaemonEnv.initialize(this, TraceServiceImpl.class, 360000);
        }
    }

    //初始化数据库操作类
    void initDao(){
        LocDBUtils.getInstance(this);
    }

    private static Context mContext;

    //初始化全局变量
    private void initGlobaleVar() {
        WEApplication.mContext=this;
        globalField = new GlobalField();
    }

    public static Context getMyContext(){
        return mContext;
    }

    private static RequestOptions requestOptions;

    /**
     * Built on first call and reused afterwards; same crop and cache settings as
     * GlideOptionsConfig, without the high priority.
     */
    public static RequestOptions getRequestOptions() {
        if(requestOptions == null) {
            requestOptions = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return requestOptions;
    }


    /**
     * 获取主线程的进程名
     * @return
     */
    public static String getMainProcessName(){
        Context context=getMyContext();
        int pid = android.os.Process.myPid();
        String processName = SystemUtil.getProcessName(context,pid);
        LogUtil2.warnInfo(TAG,"processName:"+processName);
        return  processName;
    }

    public static WEApplication getInstance() {
        return instance;

    }

    //获取全局cookie
    public static PersistentCookieStore cookieStore;

    /**
     * Built from mContext on first call, so it must come after onCreate; later calls return the
     * same store unless the public field is replaced.
     */
    public static  PersistentCookieStore getCookieStore(){
        if(cookieStore==null){
            cookieStore=new PersistentCookieStore(mContext);
        }
        return cookieStore;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        this.mAppDelegate = new AppDelegate(base);
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        // Uses the AppDelegate cast to App; calling this before attachBaseContext throws
        // NullPointerException.
        return ((App) mAppDelegate).getAppComponent();
    }

}
