/*
 * Plain holder for a local file's name, path and display-size text.
 */
package com.cytadex.yx.mvp.model.entity;

/**
 * 本地文件：文件名、路径、显示用的大小
 */
public class FileBean {
    public String name;
    public String path;
    public String size;
}
