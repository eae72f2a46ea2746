/*
 * Declares callback interfaces for order, department search, filter dialog and photo flows. The
 * first three are held in static fields shared across the process, so each new assignment replaces
 * the previous listener, which stays referenced until replaced; photoCallBack is per instance.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

public class WebInterface {

    public interface OrderCallBack{
        void onOrderSuccess();
    }
    public interface DepartmentSearchCallBack{
        void onSearchSuccess(String info);
        void onSearchFail(String info);
    }
    public interface DialogFiltrateCallBack{
        void succeed(String info);
        void cancle();
    }

    public static OrderCallBack orderCallBack;
    public static DepartmentSearchCallBack departmentSearchCallBack;
    public static DialogFiltrateCallBack filtrateCallBack;

    public PhotoCallBack photoCallBack;
    public interface PhotoCallBack{
        /**
         * H5唤醒照相
         * @param url
         */
        void onPhotoSuccess(String url);
        void onPhotoFail(String url);
    }
}
