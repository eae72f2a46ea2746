/*
 * Declares an empty service interface that defines no methods.
 */
package com.cytadex.yx.mvp.model.api.service;

public interface CommonService {
}
