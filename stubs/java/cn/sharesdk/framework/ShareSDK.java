// Stand-in for ShareSDK: the platforms that can be shared to (no share leaves this machine).
package cn.sharesdk.framework;

public class ShareSDK {
    private static final Platform[] PLATFORMS = {new Platform("Wechat"), new Platform("WechatMoments")};

    public static Platform[] getPlatformList() {
        return PLATFORMS;
    }
}
