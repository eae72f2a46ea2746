package com.cytadex.yx.utils;

import java.io.Serializable;

public class Bean implements Serializable {

    /**
     * Serializable, and every field type is serializable too, so whole instances go through Java
     * serialization.
     */
    public static class DateName implements Serializable{
        public int yearIndex = 0 ;//自己的index->Employee集合
        public int monthIndex = 0;//可以用来查询某天的数据
        public int dayindex = 0;//如果是 具体某天 可以记录Date对象中的Day

        public String managerId = "";
        public String employeeNameStr ;
        public String trackDate = "";//yyyy-MM-DD
        public String headportraitUrl = "";
        public String monthDayStr ;//格式化后的日期，显示到滑动菜单上

        /**
         * A Boolean wrapper that starts false. If it is set to null, unboxing it throws.
         */
        public Boolean isVisableRightRL = false;//用来标识是否显示右边的文字部分 true 显示 false 不显示
        public int nameIndex = 0;//用来标记当前的下标

    }

}
