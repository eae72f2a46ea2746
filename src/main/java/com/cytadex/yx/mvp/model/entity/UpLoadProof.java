/*
 * Holds one nullable Integer result from a proof upload.
 */
package com.cytadex.yx.mvp.model.entity;

public class UpLoadProof {

    public Integer result;
}
