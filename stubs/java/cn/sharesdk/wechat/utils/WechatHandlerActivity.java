// Stand-in for ShareSDK's WeChat support: the activity WeChat opens; an intent with extra "wx_request" ("get" or "show") and "wx_ext_info" hands the app message to the hooks, then it closes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    public static final String EXTRA_REQUEST = "wx_request";
    public static final String EXTRA_EXT_INFO = "wx_ext_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String request = intent == null ? null : intent.getStringExtra(EXTRA_REQUEST);
        if (request != null) {
            WXMediaMessage message = new WXMediaMessage(new WXAppExtendObject(intent.getStringExtra(EXTRA_EXT_INFO), null));
            if ("get".equals(request)) {
                onGetMessageFromWXReq(message);
            } else if ("show".equals(request)) {
                onShowMessageFromWXReq(message);
            }
        }
        finish();
    }

    /** WeChat asks the app for a message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat shows the app a message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
