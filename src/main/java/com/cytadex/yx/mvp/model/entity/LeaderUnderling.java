/*
 * Holds a code, a message and a list of people, each with an id, a name and a managerId that may
 * be null.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class LeaderUnderling {

    public String code;
    public String message;
    public List<LeaderUnderBean> data;

    public static class LeaderUnderBean {

        public Long id;
        public String employeeName;
        public Long managerId;

    }
}
