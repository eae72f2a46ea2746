/*
 * Holds a code, a message, a trace id and a list of districts shown in a picker. Each district
 * carries its own id, a parentId and a level, along with a center string and a path string.
 */
package com.cytadex.yx.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class LevelFAddressInfo {

    public String code;
    public String message;
    public ContextBean context;
    public List<DataBean> data;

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

    public static class DataBean implements IPickerViewData {

        public int id;
        public String districtName;
        public int parentId;
        public int level;
        public String center;
        public String path;


        /**
         * Returns districtName so the contrarywind picker shows it as the row text; a null name is
         * passed through unchanged.
         */
        @Override
        public String getPickerViewText() {
            return districtName;
        }
    }
}
