/*
 * Carries one boxed Integer result, which is null until assigned.
 */
package com.cytadex.yx.mvp.model.entity;

public class OrderCancel {

    public Integer result;
}
