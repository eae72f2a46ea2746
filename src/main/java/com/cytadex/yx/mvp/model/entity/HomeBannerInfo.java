/*
 * Holds a banner response: a code and a message plus the banner list, with isSuccess reading the
 * code.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

/**
 * Banner
 */
public class HomeBannerInfo{


    /**
     * code : 000000
     * message :
     */

    public String code;
    public String message;
    public List<AdvertisementListBean> data;

    /**
     * Compares code to the fixed success literal; a null code throws NullPointerException here.
     */
    public   boolean isSuccess(){
        if(code.equals("000000")) {
            return true;
        }
        return  false;
    }
    public static class AdvertisementListBean {
        /**
         * id : 1486444
         */

        public int id;
        public String imgUrl;
    }
}
