/*
 * Describes a file to download. The constructor takes a URL and fills name and type from it, while
 * size arrives later through setSize and path is left for callers to set.
 */
package com.cytadex.yx.mvp.model.entity;

import com.cytadex.yx.mvp.presenter.DownloadFilePresenter;

public class DownloadFileInfo implements DownloadFilePresenter.SizeAble {
    public String name;
    public String url;
    //文件格式
    public String type;
    public long size;
    public String path;

    public DownloadFileInfo(String url) {
        this.url = url;
        getNameForUrl(this.url);
    }

    /**
     * For files/report.pdf, type becomes pdf and name becomes report.pdf. Without a dot,
     * lastIndexOf gives -1, so type is the whole URL, and a null URL throws NullPointerException.
     */
    private void getNameForUrl(String url) {
       type = url.substring(url.lastIndexOf(".")+1);
       name = url.substring(url.lastIndexOf("/")+1);
    }
    @Override
    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "DownloadFileInfo{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", type='" + type + '\'' +
                ", size=" + size +
                ", path='" + path + '\'' +
                '}';
    }
}
