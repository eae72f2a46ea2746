/*
 * Empty subclass of JPush's JCommonService that adds nothing to the inherited service behaviour.
 */
package com.cytadex.yx.app.service;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {


}
