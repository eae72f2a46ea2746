/*
 * Holds one page of messages with paging totals; each message has an id, a title, content, an int
 * read flag, a link and a long creation time.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class MessageCenterInfo {

    public int pageIndex;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public List<ElementsBean> elements;

    public static class ElementsBean {

        public int id;
        public String title;
        public String messageContent;
        public int isRead;
        public String url;
        public long gmtCreate;
    }
}
