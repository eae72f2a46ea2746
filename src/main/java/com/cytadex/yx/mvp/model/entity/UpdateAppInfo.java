package com.cytadex.yx.mvp.model.entity;

/**
 * versionNumber is a dotted string such as 0.0.2. Comparing versions as text orders 0.0.10 before
 * 0.0.2.
 */
public class UpdateAppInfo {

    /**
     * downloadUrl :
     * stutas : 1
     * updateDescription : 修复已知bug；
     * versionNumber : 0.0.2
     */

    public String downloadUrl;


    /**
     * 更新描述
     */
    public String updateDescription;

    /**
     * 版本号
     */
    public String versionNumber;

    ///////////////////////新版本使用新的接口 走的更新描述//////////////////////
    /**
     * 更新描述文字 接口和客户端用的接口不一致 只能用两个字段
     */
    public String appUpdateDesc;
}
