package com.cytadex.yx.mvp.model.entity;

/**
 * 文件下载信息
 */
public class DownloadInfo {
}
