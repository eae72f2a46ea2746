/*
 * Wraps one list of SalesReturnDetails rows under the field elements.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class SalesReturnListBase {

    public List<SalesReturnDetails> elements;
}
