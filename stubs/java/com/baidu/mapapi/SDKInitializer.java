// Stand-in for Baidu's map SDK start-up: records the privacy consent and the coordinate type.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("not agree privacyMode, please invoke SDKInitializer.setAgreePrivacy(Context, boolean) first");
        }
        initialized = true;
    }

    /**
     * Only stored in this stub; no coordinate is converted by it, unlike Baidu's SDK.
     */
    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
