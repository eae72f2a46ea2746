/*
 * Groups three callback interfaces, each reporting success with a result (string paths, media
 * items or one string) or failure with a message.
 */
package com.cytadex.yx.utils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CallBack {
    public interface PreCallBack {
        void onSuccess(List<String> mPaths);
        void onFail(String msg);
    }
    public interface PicCallBack {
        void onSuccess(List<LocalMedia> mPaths);
        void onFail(String msg);
    }
    public interface WebViewBack {
        void onSuccess(String mPaths);
        void onFail(String msg);
    }
}
