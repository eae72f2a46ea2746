/*
 * Pairs a display name with a check flag and an optional generic payload for one row of a
 * two-level list. The shorter constructors leave data null and isCheck false.
 */
package com.cytadex.yx.mvp.model.entity;

/**
 * 二级列表
 */
public class SplitmentHistoryCheckInfo<T>
{
    public boolean isCheck;
    public String name;
    public T data;

    public SplitmentHistoryCheckInfo(boolean isCheck,String name,T data){
        this.isCheck = isCheck;
        this.name = name;
        this.data = data;
    }

    public SplitmentHistoryCheckInfo(boolean isCheck,String name){
        this.isCheck = isCheck;
        this.name = name;
    }

    public SplitmentHistoryCheckInfo(String name){
        this.name = name;
    }
}
