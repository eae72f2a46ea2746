package com.cytadex.yx.mvp.model.entity;

/**
 * 升级用户
 */
public class UpgradeUserInfo {
}
