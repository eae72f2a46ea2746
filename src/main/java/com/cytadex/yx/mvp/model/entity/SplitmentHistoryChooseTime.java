/*
 * Holds a single int time-type value set at construction.
 */
package com.cytadex.yx.mvp.model.entity;

public class SplitmentHistoryChooseTime {
    //时间
    public int type;

    public SplitmentHistoryChooseTime(int type){
        this.type = type;
    }
}
