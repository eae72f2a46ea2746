/*
 * Models one node of a department tree. sub holds child departments of the same type, so the tree
 * nests to any depth, and list holds the employees of this node. The three boolean flags start
 * false on every new node.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class DepartmentList {

    /**
     * id : 1
     * text : aa
     * parentId : 0
     * count : 10
     */

    public int id;
    public String text;
    public int parentId;
    public int count;

    public List<DepartmentList> sub;

    public boolean hasSon = false;

    public List<ListBean> list;

    public boolean allSelect = false;

    public boolean select = false;

    /**
     * One employee entry under a department; select and remove both start false for each new
     * entry.
     */
    public static class ListBean {
        /**
         * id : 614
         * departmentName : 1
         * departmentPath : 4656
         * headportraitUrl :
         * employeeId : 2
         * managerId : 1
         * position :
         */
        public int id;
        public String employeeName;
        public String departmentName;
        public String departmentPath;
        public String headportraitUrl;
        public int employeeId;
        public int managerId;
        public String position;

        public boolean select = false;

        public boolean remove = false;

    }
}
