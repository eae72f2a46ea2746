package com.cytadex.yx.mvp.model.entity;

/**
 * 文件后缀与 MIME 类型对照，每行为 {后缀, MIME 类型}
 */
public class FileSuffix {
    public static final String[][] MIMETable = {
            {"pdf", "application/pdf"}
    };
}
