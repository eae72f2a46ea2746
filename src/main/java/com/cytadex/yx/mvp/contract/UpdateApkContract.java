/*
 * Contract for an app update check. The model's isUpdate emits the server's BaseJson-wrapped
 * UpdateAppInfo. The view takes that data through setUpdateInfo or a text through showError, and
 * it supplies its Activity.
 */
package com.cytadex.yx.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.UpdateAppInfo;

import io.reactivex.Observable;

public interface UpdateApkContract {
  interface View extends IView {
    void showError(String str);

    Activity getContext();

    void setUpdateInfo(UpdateAppInfo updateAppInfo);
  }

  interface Model extends IModel {
    Observable<BaseJson<UpdateAppInfo>> isUpdate();
  }
}
