// Stand-in for azhon appupdate DownloadManager: asks in a dialog, downloads the APK over HTTP and hands it to Android's installer.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFY_ID = 1011;
    private static DownloadManager manager;

    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkDescription = "";
    private volatile boolean downloading;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        manager.context = context;
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration == null ? new UpdateConfiguration() : configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /** Forgets the screen it was given; a download already running goes on. */
    public void release() {
        context = null;
        synchronized (DownloadManager.class) {
            if (manager == this) {
                manager = null;
            }
        }
    }

    /** Offers the update when the APK's version code is above the app's own, else says it is up to date. */
    public void download() {
        if (apkUrl == null || apkUrl.isEmpty() || apkName == null || apkName.isEmpty()) {
            throw new IllegalArgumentException("apkUrl and apkName must be set");
        }
        if (apkVersionCode != Integer.MIN_VALUE && apkVersionCode <= appVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (!(context instanceof Activity)) {
            startDownload();
            return;
        }
        final OnButtonClickListener listener = configuration.getButtonClickListener();
        // The prompt is a plain AlertDialog with fixed texts, where the library shows its own
        // styled update dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本" + (apkVersionName == null ? "" : " v" + apkVersionName))
                .setMessage(apkDescription)
                .setCancelable(false)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload();
                        if (listener != null) {
                            listener.onButtonClick(OnButtonClickListener.UPDATE);
                        }
                    }
                });
        if (!configuration.isForcedUpgrade()) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onButtonClick(OnButtonClickListener.CANCEL);
                    }
                }
            });
        }
        builder.show();
    }

    private int appVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The APK is fetched on a plain background thread, where the library starts its own download
     * service for it.
     */
    private void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        final Context app = context.getApplicationContext();
        final UpdateConfiguration config = configuration;
        final String url = apkUrl;
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        final File apk = new File(dir, apkName);
        final Handler main = new Handler(Looper.getMainLooper());
        if (config.isShowBgdToast()) {
            Toast.makeText(app, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(app, config, url, apk);
                    log(config, "downloaded " + apk + " (" + apk.length() + " bytes)");
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            notifyProgress(app, config, 100, "下载完成");
                            if (config.isJumpInstallPage()) {
                                install(app, apk);
                            }
                        }
                    });
                } catch (final Exception e) {
                    Log.e(TAG, "download failed: " + url, e);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            notifyProgress(app, config, -1, "下载失败");
                            Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }, "apk-download").start();
    }

    private void fetch(Context app, UpdateConfiguration config, String url, File apk) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + code);
            }
            long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        log(config, "progress " + percent + "%");
                        notifyProgress(app, config, percent, "正在下载新版本");
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private void notifyProgress(Context app, UpdateConfiguration config, int percent, String text) {
        if (!config.isShowNotification()) {
            return;
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(smallIcon != 0 ? smallIcon : android.R.drawable.stat_sys_download)
                .setContentTitle(apkName)
                .setContentText(text)
                .setOnlyAlertOnce(true);
        if (percent >= 0 && percent < 100) {
            builder.setProgress(100, percent, false).setOngoing(true);
        } else {
            builder.setAutoCancel(true);
        }
        nm.notify(NOTIFY_ID, builder.build());
    }

    /** Opens the system installer on the APK (through a FileProvider named <package>.fileProvider from Android 7 on). */
    private static void install(Context app, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        app.startActivity(intent);
    }

    private static void log(UpdateConfiguration config, String message) {
        if (config.isEnableLog()) {
            Log.d(TAG, message);
        }
    }
}
