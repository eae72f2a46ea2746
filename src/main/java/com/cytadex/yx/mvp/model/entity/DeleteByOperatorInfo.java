/*
 * Holds only an int result, which reads as 0 when never set.
 */
package com.cytadex.yx.mvp.model.entity;

public class DeleteByOperatorInfo {


    /**
     * result : 1
     */

    public int result;
}
