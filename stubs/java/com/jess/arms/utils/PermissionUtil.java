// Stand-in for MVPArms' PermissionUtil: asks for permissions through RxPermissions and reports the outcome to a callback.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void requestPermission(final RequestPermission callback, final RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, final String... permissions) {
        rxPermissions.request(permissions).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    callback.onRequestPermissionSuccess();
                    return;
                }
                List<String> denied = new ArrayList<>();
                for (String p : permissions) {
                    if (!rxPermissions.isGranted(p)) {
                        denied.add(p);
                    }
                }
                String[] deniedArray = denied.toArray(new String[0]);
                // All denied permissions go to one callback, chosen by whether any of them still
                // shows a rationale, while MVPArms sorts each denied permission into its own list
                // and may call both failure callbacks.
                if (rxPermissions.shouldShowRequestPermissionRationale(deniedArray)) {
                    callback.onRequestPermissionFailure(denied);
                } else {
                    callback.onRequestPermissionFailureWithAskNeverAgain(denied);
                }
            }
        });
    }
}
