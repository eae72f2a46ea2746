/*
 * Formats a byte count as a two-decimal size in B, KB, MB or GB with 1024-based steps.
 */
package com.cytadex.yx.utils;

import java.text.DecimalFormat;

/**
 * 文件大小格式化
 */
public class FileSizeUtil {

    /**
     * 字节数转成 B/KB/MB/GB，保留两位小数，例如 1536 为 "1.50KB"
     */
    public static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Zero and negative sizes give "0B" without decimals.
        if (fileS <= 0) {
            return "0B";
        }
        // The bounds are 1024, 1024² and 1024³. 1023 gives "1023.00B" and 1073741824 gives
        // "1.00GB".
        if (fileS < 1024) {
            return df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            return df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            return df.format((double) fileS / 1048576) + "MB";
        }
        return df.format((double) fileS / 1073741824) + "GB";
    }
}
