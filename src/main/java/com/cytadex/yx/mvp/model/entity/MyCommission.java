/*
 * Carries one double commission amount, 0.0 until assigned.
 */
package com.cytadex.yx.mvp.model.entity;

public class MyCommission {

    public double commission;

}
