/*
 * Binds Protocol2Activity's wvAcProtocol2 field to the WebView with id wv_ac_protocol2, a
 * com.tencent.smtt.sdk view rather than an android.webkit one, and the lookup throws if the id is
 * missing. unbind nulls that field and throws if it is called twice.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.tencent.smtt.sdk.WebView;

public class Protocol2Activity_ViewBinding implements Unbinder {
  private Protocol2Activity target;

  public Protocol2Activity_ViewBinding(Protocol2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Protocol2Activity_ViewBinding(Protocol2Activity target, View source) {
    this.target = target;

    target.wvAcProtocol2 = Utils.findRequiredViewAsType(source, R.id.wv_ac_protocol2, "field 'wvAcProtocol2'", WebView.class);
  }

  @Override
  public void unbind() {
    Protocol2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvAcProtocol2 = null;
  }
}
