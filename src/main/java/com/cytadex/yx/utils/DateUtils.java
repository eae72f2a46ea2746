/*
 * Stateless helpers for formatting, parsing and offsetting dates with SimpleDateFormat and
 * Calendar.
 */
package com.cytadex.yx.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 毫秒时间戳按 yyyy-MM-dd HH:mm:ss 格式化
     */
    public static String getDate(long time) {
        return getDate(time, DEFAULT_PATTERN);
    }

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String getDate(long time, String pattern) {
        // A new SimpleDateFormat per call means no formatter is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 按 pattern 解析日期，解析失败返回 null
     */
    public static Date parseDate(String date, String pattern) {
        try {
            // A null date or pattern throws NullPointerException, which is caught here as well, so
            // either also gives null.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * 今天往后 days 天的日期
     */
    public static Calendar getFutureDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over months and years, and a negative days value gives a past date.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar;
    }
}
