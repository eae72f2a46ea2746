/*
 * Holds one int result; the sample returns 1.
 */
package com.cytadex.yx.mvp.model.entity;

public class UpdateLogoInfo {

    /**
     * result : 1
     *
     */

    public int result;
}
