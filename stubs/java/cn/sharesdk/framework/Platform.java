// Stand-in for ShareSDK: a platform to share to, and what is shared.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_IMAGE = 2;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    private boolean ssoDisabled;

    public String getName() {
        return name;
    }

    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    /** Nothing is sent from this machine: there is no share service here. */
    public void share(ShareParams params) {
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String imagePath;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
