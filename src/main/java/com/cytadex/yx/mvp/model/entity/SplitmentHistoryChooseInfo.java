/*
 * Wraps SplitmentHistoryCheckInfo as a section entry for the adapter library's SectionEntity. One
 * constructor builds a header row and the other builds an item row.
 */
package com.cytadex.yx.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 头部一级列表和二级列表
 */
public class SplitmentHistoryChooseInfo extends SectionEntity<SplitmentHistoryCheckInfo> {

    public SplitmentHistoryChooseInfo(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SplitmentHistoryChooseInfo(SplitmentHistoryCheckInfo splitmentHistoryCheckInfo){
        super(splitmentHistoryCheckInfo);
    }
}
