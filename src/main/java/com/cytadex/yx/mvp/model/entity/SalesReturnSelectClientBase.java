/*
 * Wraps one list of SalesReturnSelectClient entries under the field elements.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class SalesReturnSelectClientBase {
    public List<SalesReturnSelectClient> elements;
}
