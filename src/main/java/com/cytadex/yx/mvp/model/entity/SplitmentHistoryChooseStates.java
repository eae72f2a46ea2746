/*
 * Holds a single int state value, set at construction.
 */
package com.cytadex.yx.mvp.model.entity;

public class SplitmentHistoryChooseStates {
    //状态
    public int states;

    public SplitmentHistoryChooseStates(int states){
        this.states = states;
    }
}
