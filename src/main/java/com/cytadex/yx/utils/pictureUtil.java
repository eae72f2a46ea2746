/*
 * Builds three watermarkParam entries joined by ?, each with Base64-encoded text: person at y_90,
 * address at y_50 and a dateTime placeholder at y_10, all white.
 */
package com.cytadex.yx.utils;

public class pictureUtil {
    public  static  String  getString(String address, String person){
        String r1 = "watermarkParam=" +
                "text_"+ Base64.encode(person)+",color_FFFFFF,t_60,g_se,x_20,y_90,size_36,shadow_30" +
                "?watermarkParam="+"text_" + Base64.encode(address)+ ",color_FFFFFF,t_60,g_se,x_20,y_50,size_36,shadow_30" +
                "?watermarkParam=text_"+Base64.encode(("[dateTime,format=yyyy-MM-dd]"))+",color_FFFFFF,t_60,g_se,x_20,y_10,size_36,shadow_30";
        return  r1;
    }
}
