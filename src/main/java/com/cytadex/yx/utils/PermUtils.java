/*
 * Runtime permission helpers. Each public method picks a fixed set of Android permissions and
 * passes it to requestPermission. That method skips permissions already granted, asks
 * RxPermissions for the rest and reports the outcome through a RequestPerm callback. Success is
 * reported synchronously when nothing is missing, and after the system prompt otherwise.
 */
package com.cytadex.yx.utils;

import android.Manifest;
import android.os.Build;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * ================================================
 * 动态权限申请工具类
 *
 *
 * ================================================
 */
public class PermUtils {

    /**
     * Static helpers only; the private constructor stops instantiation.
     */
    private PermUtils() {
    }

    private static String TAG = "PermUtils";

    /* 相机权限 */
    public static void requestCamera(RxPermissions rxPermissions, RequestPerm requestPerm) {
        requestPermission(requestPerm, rxPermissions, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void requestLocation(RequestPerm requestPerm, RxPermissions rxPermissions) {
        requestPermission(requestPerm, rxPermissions, (Build.VERSION.SDK_INT >= 29?new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}: new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}));
    }

    /* 外部存储权限 */
    public static void externalStorage(RxPermissions rxPermissions, RequestPerm requestPerm) {
        String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // This overload requests write access alone; the overload below, with its arguments in the
        // other order, asks for both write and read.
        requestPermission(requestPerm, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /* 外部存储权限 */
    public static void externalStorage(RequestPerm requestPerm,RxPermissions rxPermissions) {
        requestPermission(requestPerm, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /* 发送短信 */
    public static void sendSms(RxPermissions rxPermissions, RequestPerm requestPerm) {
        requestPermission(requestPerm, rxPermissions, Manifest.permission.SEND_SMS);
    }

    /* 打电话 */
    public static void callPhone(RxPermissions rxPermissions, RequestPerm requestPerm) {
        requestPermission(requestPerm, rxPermissions, Manifest.permission.CALL_PHONE);
    }

    public static void readPhonestate(RxPermissions rxPermissions, RequestPerm requestPerm) {
        requestPermission(requestPerm, rxPermissions, Manifest.permission.READ_PHONE_STATE);
    }


    private static void requestPermission(RequestPerm requestPerm, RxPermissions rxPermissions, String... permission) {
        // A null or empty list returns at once without calling either callback method.
        if(permission == null || permission.length == 0) return;
        List<String> notGranted = new ArrayList();
        String[] allPermissions = permission;
        int count = permission.length;

        for(int index = 0; index < count; ++index) {
            String p = allPermissions[index];
            // Only missing permissions go into the request; for example, with CAMERA already
            // granted, requestCamera prompts only for the two storage permissions.
            if(!rxPermissions.isGranted(p)) {
                notGranted.add(p);
            }
        }

        if(notGranted.size() == 0) {
            requestPerm.onPermSuccess();
        } else {
            // RxPermissions emits a single Boolean here that is true only when every requested
            // permission was granted, so one denial among several reports failure.
            rxPermissions.request((String[])notGranted.toArray(new String[notGranted.size()])).subscribe(new Observer<Boolean>() {
                public void onSubscribe(Disposable d) {
                }

                public void onNext(Boolean granted) {
                    if(granted.booleanValue()) {
                        Timber.tag(PermUtils.TAG).w("Request permissons success", new Object[0]);
                        requestPerm.onPermSuccess();
                    } else {
                        Timber.tag(PermUtils.TAG).w("Request permissons failure", new Object[0]);
                        requestPerm.onPermFailure();
                    }

                }

                // An error in the request stream is reported as a failure.
                public void onError(Throwable e) {
                    requestPerm.onPermFailure();
                }

                public void onComplete() {
                }
            });
        }

    }

    /**
     * Receives the outcome; success comes either straight from the granted check or from the
     * prompt's result.
     */
    public interface RequestPerm {
        void onPermSuccess();

        void onPermFailure();
    }
}
