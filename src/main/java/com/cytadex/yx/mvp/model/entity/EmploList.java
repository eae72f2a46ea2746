/*
 * Holds one page of employees; the paging counters are boxed Integers, so missing values stay
 * null.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class EmploList implements Serializable {

    /**
     * pageSize : 1
     * totalCount : 7
     * pageIndex : 1
     * totalPages : 7
     */

    public Integer pageSize;
    public Integer totalCount;
    public Integer pageIndex;
    public Integer totalPages;
    public List<ElementsBean> elements;

    /**
     * Must be Serializable too, since serializing the outer object would otherwise throw
     * NotSerializableException on its elements.
     */
    public static class ElementsBean implements Serializable{
        /**
         * id : 614
         * headportraitUrl :
         * mobile :
         * roleName :
         * managerId : 1
         * isDepartmentLeader : 0
         * traderId : 2
         */

        public Long id;
        public String employeeName;
        public String loginName;
        public String headportraitUrl;
        public String mobile;
        public String roleName;
        public int managerId;
        public Integer isDepartmentLeader;
        public int traderId;

        public int isNeedPosition;

        /**
         * isSelect starts false on each new element and is the only field here with a default.
         */
        public boolean isSelect=false;

    }
}
