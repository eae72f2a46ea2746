/*
 * Binds ResultAccoPeriodPayActivity's views and its click handler. The constructor finds the three
 * TextViews and the confirm button under a source view, stores the TextViews in the activity's
 * fields and attaches the click listener. unbind clears these fields and detaches the listener,
 * and it may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class ResultAccoPeriodPayActivity_ViewBinding implements Unbinder {
  private ResultAccoPeriodPayActivity target;

  private View view7f0900d3;

  public ResultAccoPeriodPayActivity_ViewBinding(ResultAccoPeriodPayActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ResultAccoPeriodPayActivity_ViewBinding(final ResultAccoPeriodPayActivity target,
      View source) {
    this.target = target;

    View view;
    target.resultIv = Utils.findRequiredViewAsType(source, R.id.result_iv, "field 'resultIv'", TextView.class);
    target.resultTitleTv = Utils.findRequiredViewAsType(source, R.id.result_title_tv, "field 'resultTitleTv'", TextView.class);
    target.resultDesTv = Utils.findRequiredViewAsType(source, R.id.result_des_tv, "field 'resultDesTv'", TextView.class);
    // The confirm button is kept in view7f0900d3 only so that unbind can later remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    view7f0900d3 = view;
    // The debouncing listener ignores repeated taps that arrive before the first click is handled,
    // so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResultAccoPeriodPayActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultIv = null;
    target.resultTitleTv = null;
    target.resultDesTv = null;

    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
