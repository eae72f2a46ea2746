/*
 * Lets callers edit the share parameters for the chosen platform before sending.
 */
package com.cytadex.yx.utils.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * 分享前按平台修改分享内容
 */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
