// Stand-in for Baidu's map SDK: thrown when the SDK is started without consent.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {

    public BaiduMapSDKException(String message) {
        super(message);
    }
}
