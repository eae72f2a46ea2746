/*
 * Holds the classify options used to filter goods; both toString methods build readable text from
 * the fields.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

/**
 * 商品分类筛选
 */
public class GoodsListFiltrate {

    /**
     * classifyConditionSet : [{"sort":"","dictKey":"46","dictValue":"分类一","dictType":"classify","id":46,"isSelected":false},{"sort":"","dictKey":"47","dictValue":"分类二","dictType":"classify","id":47,"isSelected":false},{"sort":"","dictKey":"48","dictValue":"分类三","dictType":"classify","id":48,"isSelected":false},{"sort":"","dictKey":"50","dictValue":"哇哈哈商品分类","dictType":"classify","id":50,"isSelected":false}]
     */
    public List<ClassifyConditionSetBean> classifyConditionSet;

    /**
     * A separate type from GoodsList.ClassifyConditionSetBean with the same fields, so lists of
     * one cannot be assigned to lists of the other.
     */
    public static class ClassifyConditionSetBean {
        /**
         * sort :
         * dictKey : 46
         * dictValue : 分类一
         * dictType : classify
         * id : 46
         * isSelected : false
         */

        public String sort;
        public String dictKey;
        public String dictValue;
        public String dictType;
        public Integer id;
        public boolean isSelected = false;

        public ClassifyConditionSetBean() {
            isSelected = false;
        }

        /**
         * Leaves out isSelected, so two beans that differ only in selection print the same text.
         */
        @Override
        public String toString() {
            return "ClassifyConditionSetBean{" +
                    "sort='" + sort + '\'' +
                    ", dictKey='" + dictKey + '\'' +
                    ", dictValue='" + dictValue + '\'' +
                    ", dictType='" + dictType + '\'' +
                    ", id=" + id +
                    '}';
        }
    }

    /**
     * String concatenation calls the list's toString, which prints each bean through its own
     * toString; a null list prints as null.
     */
    @Override
    public String toString() {
        return "GoodsListFiltrate{" +
                "classifyConditionSet=" + classifyConditionSet +
                '}';
    }

}
