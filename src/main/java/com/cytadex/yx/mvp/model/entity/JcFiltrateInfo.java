/*
 * Holds a code, a message, a trace id and a list of entries, each with a name, an id and a checked
 * flag. isSuccess and isLapse each test code against one fixed string.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class JcFiltrateInfo {

    public String code;
    public String message;
    public ContextBean context;
    public List<DataBean> data;

    /**
     * Throws NullPointerException if code was never set, since equals is called on code itself.
     */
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

    public static class ContextBean {

        public String traceId;
    }

    public static class DataBean {

        public boolean isCheck;
        public String classifyName;
        public int id;

        public DataBean(boolean isCheck, String classifyName, int id) {
            this.isCheck = isCheck;
            this.classifyName = classifyName;
            this.id = id;
        }
    }
}
