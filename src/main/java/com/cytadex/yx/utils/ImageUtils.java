/*
 * Prepares a photo in two steps. compressImageFromFile decodes a downsampled Bitmap sized for the
 * current network type. compressImage then re-encodes it as JPEG at falling quality until it fits
 * a per-network size cap, and writes it to a temp file on external storage. The two share the
 * static tempFileIndex: the first sets it and the second uses it in the file name, so they must
 * run in that order for the name to match.
 */
package com.cytadex.yx.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.cytadex.yx.app.WEApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * Last index passed to compressImageFromFile; compressImage names its output temp<index>.jpeg
     * from it.
     */
    private static int tempFileIndex;
    /**
     * 从文件中读取图片缩放，减少内存使用
     */
    public static Bitmap compressImageFromFile(String srcPath,float desWidth,int tempFileIndex) {
        String netWorkType = NetwokeTypeUtil.GetNetworkType(WEApplication.getMyContext());
        // The caller's desWidth is kept only for 5G, UNKNOWN and any other type; WIFI, 3G and 4G
        // force 500 pixels and 2G forces 400.
        switch (netWorkType){
            case "WIFI":
                desWidth = 500f;
                break;
            case "2G":
                desWidth = 400f;
                break;
            case "3G":
                desWidth = 500f;
                break;
            case "4G":
                desWidth = 500f;
                break;
            case "5G":
                break;
            case "UNKNOWN":
                break;
            default:
                break;
        };
        ImageUtils.tempFileIndex = tempFileIndex;
        float desHeight = desWidth * 1.0f / 1.0f;
        float srcWidth = 0;
        float srcHeight = 0;
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 只读边,不读内容
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        srcHeight = newOpts.outHeight;
        srcWidth = newOpts.outWidth;
        // desHeight keeps the source aspect ratio. For example, on 2G a 3000x4000 portrait gives
        // 400*4000/3000 = 533.33, and the else-if branch gives ratio 4000/533.33 = 7.5, truncated
        // to a sample size of 7.
        desHeight = (float) (desWidth * srcHeight / srcWidth);
        float ratio = 0.0f;
        // Square images are scaled by width. Continuing the example: 4000
        // / 666.67 gives ratio 6.
        if (srcWidth >= srcHeight && srcWidth > desWidth) {// 如果宽度大的话根据宽度固定大小缩放
            ratio = (float) (newOpts.outWidth / desWidth);
        } else if (srcWidth < srcHeight && srcHeight > desHeight) {// 如果高度高的话根据高度固定大小缩放
            ratio = (float) (newOpts.outHeight / desHeight);
        } else {
            ratio = 1.0f;
        }
        // Images already within bounds take ratio 1, and the clamp keeps the sample size at least
        // 1, so a ratio below 1 still decodes at full size.
        int tempSampleSize =  (int) ratio;
        if (tempSampleSize <= 0) {
            tempSampleSize = 1;
        }
        newOpts.inSampleSize = tempSampleSize;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        // This decode reads the pixels, since inJustDecodeBounds was cleared above; the first call
        // only filled outWidth and outHeight.
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }

    /**
     * 压缩图片
     */
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int teqQuality = 100;
        int maxSizeKB = 100;
        image.compress(Bitmap.CompressFormat.JPEG, teqQuality, baos);//质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)

        String netWorkType = NetwokeTypeUtil.GetNetworkType(WEApplication.getMyContext());
        // Size cap in KB: 100 for WIFI, 3G and 4G, 35 for 2G, and 500 otherwise.
        switch (netWorkType){
            case "WIFI":
                break;
            case "2G":
                maxSizeKB = 35;
                break;
            case "3G":
                break;
            case "4G":
                break;
            case "5G":
                maxSizeKB = 500;
                break;
            case "UNKNOWN":
                maxSizeKB = 500;
                break;
            default:
                maxSizeKB = 500;
                break;
        };

        /*大于maxSizeKB 则继续压缩 小于 maxSizeKB 则跳出循环*/
        while (baos.toByteArray().length / 1024 > maxSizeKB && teqQuality > 0) {
            baos.reset();//重置baos，即前清空baos
            /*小了20的质量*/
            teqQuality -= 20;
            image.compress(Bitmap.CompressFormat.JPEG, teqQuality, baos);//这里压缩teqQuality%，把压缩后的数据存放到baos中
            int size = baos.toByteArray().length;
        }
        LogUtil2.d("压缩照片","大小："  + baos.toByteArray().length / 1024 + "k");

        // Each call with the same index overwrites the earlier temp file of that name.
        File resultFile = new File(Environment.getExternalStorageDirectory()+"/temp"+ tempFileIndex  + ".jpeg");
        try {
            FileOutputStream fos = new FileOutputStream(resultFile);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                resultFile = null;
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            resultFile = null;
        }
        // Null when the file could not be opened or written, so no missing or partial file is
        // handed on.
        return resultFile;
    }
}
