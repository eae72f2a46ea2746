package com.cytadex.yx.mvp.ui.listener;

/**
 * description：进度回调
 */
public interface ProgressListener {
    /**
     * 刷新进度
     *
     * @param totalBytes  文件总大小
     * @param remainBytes 剩余下载大小
     * @param done        是否下载完成
     */
    void onProgress(long totalBytes, long remainBytes, boolean done);
}
