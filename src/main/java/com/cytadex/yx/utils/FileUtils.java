/*
 * Measures the byte size of a file or a whole directory tree and turns it into either a number
 * rounded to two decimals in a chosen unit or a text with an automatic unit. It also pulls the
 * extension out of a path. Both size methods share the recursive getSize walk and differ only in
 * the formatting step.
 */
package com.cytadex.yx.utils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * Unit selectors for getFileOrFilesSize. Any other value falls through to bytes.
     */
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB

    /**
     * 获取文件或文件夹大小，sizeType 取上面的单位
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long blockSize = getSize(new File(filePath));
        return formetFileSize(blockSize, sizeType);
    }

    /**
     * 获取文件或文件夹大小，自动选择单位
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        return FormetFileSize(getSize(new File(filePath)));
    }

    /**
     * 文件后缀（不含点），没有后缀时返回 ""，例如 "/a/b.pdf" 为 "pdf"
     */
    public static String getSuffix(String path) {
        if (path == null) {
            return "";
        }
        // Only the part after the last '/' is searched. A dot in a directory name does not count,
        // so "/a.b/c" gives name "c" and returns "".
        String name = path.substring(path.lastIndexOf("/") + 1);
        int dot = name.lastIndexOf(".");
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * 字节数转成带单位的字符串
     */
    public static String FormetFileSize(long fileS) {
        return FileSizeUtil.FormetFileSize(fileS);
    }

    /**
     * Recursive byte count. A missing path gives 0, a plain file gives its length, and a directory
     * gives the sum of its children. When listFiles returns null, for example for an unreadable
     * directory, that directory adds 0.
     */
    private static long getSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getSize(f);
            }
        }
        return size;
    }

    private static double formetFileSize(long fileS, int sizeType) {
        // Locale.US keeps the decimal separator a dot, so Double.valueOf can parse the formatted
        // text back. Example: 1536 bytes as KB is 1.5, formatted as "1.50" and returned as 1.5.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        switch (sizeType) {
            case SIZETYPE_KB:
                return Double.valueOf(df.format((double) fileS / 1024));
            case SIZETYPE_MB:
                return Double.valueOf(df.format((double) fileS / 1048576));
            case SIZETYPE_GB:
                return Double.valueOf(df.format((double) fileS / 1073741824));
            // SIZETYPE_B and any unknown sizeType land here and return the byte count itself,
            // still rounded to two decimals.
            default:
                return Double.valueOf(df.format((double) fileS));
        }
    }
}
