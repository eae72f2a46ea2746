/*
 * Maps one province entry of a nested region list, as in the sample below: a province name with
 * its cities, and each city holding its district names as plain strings.
 */
package com.cytadex.yx.utils.bean;

import java.util.List;

public class ProvinceBean {
    /**
     * name : 北京
     * city : [{"name":"北京市","area":["东城","西城","崇文","宣武","朝阳","丰台","石景山","海淀","门头沟","房山","通州","顺义","昌平","大兴","平谷","怀柔","密云","延庆"]}]
     */

    public String name;
    public List<CityBean> city;

    public static class AreaBean {
        public String name;
    }

    public static class CityBean {
        /**
         * name : 北京市
         * area : ["东城","西城","崇文","宣武","朝阳","丰台","石景山","海淀","门头沟","房山","通州","顺义","昌平","大兴","平谷","怀柔","密云","延庆"]
         */

        public String name;
        public List<String> area;
    }
}
