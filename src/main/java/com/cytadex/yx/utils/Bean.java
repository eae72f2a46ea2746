/*
 * A Serializable container whose nested DateName holds one date entry: year, month and day, a
 * manager id, a name, a date string, an image URL, a display flag and an index.
 */
package com.cytadex.yx.utils;

import java.io.Serializable;

public class Bean implements Serializable {

    public static class DateName implements Serializable{
        public int year = 0 ;//所选日期的年
        public int month = 0;//所选日期的月
        public int day = 0;//所选日期的日

        public String managerId = "";
        public String employeeNameStr ;
        public String trackDate = "";//yyyy-MM-DD
        public String headportraitUrl = "";
        public String monthDayStr ;//格式化后的日期，显示到滑动菜单上

        public Boolean isVisableRightRL = false;//用来标识是否显示右边的文字部分 true 显示 false 不显示
        public int nameIndex = 0;//用来标记当前的下标

    }

}
