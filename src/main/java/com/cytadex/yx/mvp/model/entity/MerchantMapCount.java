/*
 * Holds a code, a message and a four-level tree of regions with counts. DataBean holds SubBeanXX
 * entries, each SubBeanXX holds SubBeanX entries, and each SubBeanX holds SubBean leaves. Every
 * level has an id, a parentId, text, a count and a center string.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class MerchantMapCount {

    public String code;
    public String message;
    public DataBean data;

    public boolean isSuccess() {
        if (code.equals("000000")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isLapse() {
        if (code.equals("LOGIN_006")) {
            return true;
        } else {
            return false;
        }
    }


    public static class DataBean {

        public int id;
        public int parentId;
        public String text;
        /**
         * The top-level count is a boxed Integer that may be null, while the lower levels use int
         * counts that default to 0.
         */
        public Integer count;
        public String center;
        public List<SubBeanXX> sub;
    }

    public static class SubBeanXX {

        public int id;
        public int parentId;
        public String text;
        public int count;
        public String center;
        /**
         * These Object fields have no fixed type and can be read only by casting.
         */
        public Object level;
        public Object icon;
        public Object type;
        public Object sort;
        public Object isDisplay;
        public Object isTop;
        public Object path;
        public Object code;
        public Object url;
        public List<SubBeanX> sub;
    }

    public static class SubBeanX {

        public int id;
        public int parentId;
        public String text;
        public int count;
        public String center;
        public Object level;
        public Object icon;
        public Object type;
        public Object sort;
        public Object isDisplay;
        public Object isTop;
        public Object path;
        public Object code;
        public Object url;
        public List<SubBean> sub;
    }

    public static class SubBean {

        public int id;
        public int parentId;
        public String text;
        public int count;
        public String center;
        /**
         * In the leaf level sub is typed Object, so the typed nesting stops here and any value
         * needs a cast.
         */
        public Object sub;
        public Object level;
        public Object icon;
        public Object type;
        public Object sort;
        public Object isDisplay;
        public Object isTop;
        public Object path;
        public Object code;
        public Object url;
    }
}
