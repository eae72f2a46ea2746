/*
 * Formats and parses dates with SimpleDateFormat. It turns the current time or epoch milliseconds
 * or seconds into text, reads text back to milliseconds, and gives weekday names, the current hour
 * and a pair of dates for today and three months ago. Each method builds its own formatter per
 * call, so no formatter is shared between threads. Formatting uses the device's default time zone.
 */
package com.cytadex.yx.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeUtil {


    private static String TAG = "TimeUtil";


    /**
     * Both strings come from one Date, so they describe the same instant: a 17-digit
     * yyyyMMddHHmmssSSS stamp, and the same digits with a slash after the date.
     */
    public static List<String> getMS() {
        Date nowDate = new Date();
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        SimpleDateFormat dataF = new SimpleDateFormat("yyyyMMdd/HHmmssSSS");
        String today = dataFormat.format(nowDate);
        String todayData = dataF.format(nowDate);
        List<String> timeStamp = new ArrayList<>();
        timeStamp.add(today);
        timeStamp.add(todayData);
        return timeStamp;
    }

    /**
     * An empty or null pattern falls back to yyyy-MM-dd HH:mm:ss, and an invalid one makes
     * SimpleDateFormat throw IllegalArgumentException.
     */
    public static String getNowTime(String str) {
        String spec = "yyyy-MM-dd HH:mm:ss";
        if (!TextUtils.isEmpty(str)) {
            spec = str;
        }
        long time = System.currentTimeMillis();
        Date nowDate = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(spec);
        String time1 = simpleDateFormat.format(nowDate);
        return time1;
    }


    public static String getTime(long time, String strPattern) {
        Date date = null;
        // A time of 0 means now rather than the epoch.
        if (time == 0) {
            date = new Date();
        } else {
            date = new Date(time);
        }
        if (TextUtils.isEmpty(strPattern)) {
            strPattern = "yyyy-MM-dd HH:mm:ss";
        }
        String result = new SimpleDateFormat(strPattern).format(date);

        return result;
    }

    /**
     * Formats epoch milliseconds with Chinese locale symbols; an invalid pattern is swallowed and
     * yields the text NULL instead of an exception.
     */
    public static String formatUTC(long l, String strPattern) {
        if (TextUtils.isEmpty(strPattern))
            strPattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = null;
        try {
            sdf = new SimpleDateFormat(strPattern, Locale.CHINA);
        } catch (Throwable e) {
        }
        return sdf == null ? "NULL" : sdf.format(l);
    }

    public static String timestampToSecond(String cc_time, String strPattern) {
        if (TextUtils.isEmpty(cc_time)) {
            return "";
        }
        long aa = Long.valueOf(cc_time);
        String re_StrTime = null;
        if (TextUtils.isEmpty(strPattern)) {
            strPattern = "yyyy/MM/dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(strPattern);

        // The input is in seconds, so "60" becomes 60000 ms, one minute after the epoch;
        // non-numeric text has already thrown NumberFormatException above.
        long lcc_time = aa * 1000L;

        re_StrTime = sdf.format(new Date(lcc_time));

        return re_StrTime;

    }

    public static String timestampToSecond2(String cc_time) {
        String aaa, re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // A null argument becomes the text "null" here, so Long.valueOf then throws
        // NumberFormatException.
        aaa = "" + cc_time;
        long aa = Long.valueOf(aaa);

        long lcc_time = aa * 1000L;

        re_StrTime = sdf.format(new Date(lcc_time));

        return re_StrTime;

    }

    /**
     * Returns epoch milliseconds for timeStr read with pattern times; a parse failure is only
     * printed and returns 0, the same value as the epoch instant.
     */
    public static long getTimeStamp(String timeStr, String times) {
        long l = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat(times);

        try {

            Date date2 = sdf.parse(timeStr);

            l = date2.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;

    }

    public static String getWeekDay(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String[] weekArray = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        try {
            calendar.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekArray
        // from 周日 to 周六; text not in yyyy-MM-dd form throws RuntimeException at the parse.
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekArray[weekDay];
    }

    public static String getTime(String str) {
        String spec = "yyyy-MM-dd HH:mm:ss";
        if (!TextUtils.isEmpty(str)) {
            spec = str;
        }
        Date nowDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(spec);
        String time = simpleDateFormat.format(nowDate);
        return time;
    }


    /**
     * Returns the hour of day from 0 to 23.
     */
    public static int getCurrentTime() {
        Calendar a = Calendar.getInstance();
        int intHour = a.get(Calendar.HOUR_OF_DAY);
        return intHour;
    }

    /**
     * Element 0 is today and element 1 is the date three months earlier, both as yyyy-MM-dd.
     */
    public static String[] getCurrentDate() {
        Date date = new Date();
        String[] time = new String[2];

        Date date2 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add keeps the day when the target month has it and otherwise clamps to that
        // month's last day, so going back from the 31st into a 30-day month gives the 30th.
        calendar.add(Calendar.MONTH, -3);
        Date m3 = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String daystr = sdf.format(date);
        String daystr2 = sdf.format(m3);
        time[0] = daystr;
        time[1] = daystr2;
        return time;

    }

    /**
     * Prints the result of moving the 31st of month index 4 back three months in two years, where
     * the clamped last day of month index 1 differs because one year is a leap year.
     */
    private void getDateUtil2() {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2001);
        calendar.set(Calendar.MONTH, 4);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.add(Calendar.MONTH, -3);
        System.out.println("YEAR: " + calendar.get(Calendar.YEAR));
        System.out.println("MONTH: " + (calendar.get(Calendar.MONTH) + 1));
        System.out.println("DAY_OF_MONTH: " + calendar.get(Calendar.DAY_OF_MONTH));


        calendar.set(Calendar.YEAR, 2000);
        calendar.set(Calendar.MONTH, 4);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.add(Calendar.MONTH, -3);

        System.out.println("YEAR: " + calendar.get(Calendar.YEAR));
        System.out.println("MONTH: " + (calendar.get(Calendar.MONTH) + 1));
        System.out.println("DAY_OF_MONTH: " + calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * A null time gives an empty string and 0 gives the current time; the default pattern is
     * yyyy-MM-dd.
     */
    public static String getTime2(Long time, String strPattern) {
        if (time == null) {
            return "";
        }
        Date date = null;
        if (time == 0) {
            date = new Date();
        } else {
            date = new Date(time);
        }
        if (TextUtils.isEmpty(strPattern)) {
            strPattern = "yyyy-MM-dd";
        }
        String result = new SimpleDateFormat(strPattern).format(date);

        // Output containing dashes is split on them, and its first three parts are rejoined with
        // 年, 月 and 日, so the default yyyy-MM-dd becomes the Chinese year-month-day form.
        if (!TextUtils.isEmpty(result) && result.contains("-")) {
            String[] date1 = result.split("-");
            result = date1[0] + "年" + date1[1] + "月" + date1[2] + "日";
        }

        return result;
    }

}
