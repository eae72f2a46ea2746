// Stand-in for Baidu's track service client: the project builds one but asks it for nothing.
package com.baidu.trace;

import android.content.Context;

public class LBSTraceClient {

    public LBSTraceClient(Context context) {
    }
}
