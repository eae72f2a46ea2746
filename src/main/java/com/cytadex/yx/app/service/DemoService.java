/*
 * Minimal BaseService subclass; its init override is empty, so it performs no work itself.
 */
package com.cytadex.yx.app.service;

import com.jess.arms.base.BaseService;

/**
 * ================================================
 * 展示 {@link BaseService} 的用法
 *
 */
public class DemoService extends BaseService {

    @Override
    public void init() {
    }


}
