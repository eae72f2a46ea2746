/*
 * Search screen that reads a buyer name when the keyboard's search key is pressed and hands it
 * back to the screen that started it. The editor listener trims the text, rejects empty input with
 * a toast, and otherwise sets the result before finishing. The cancel button finishes with no
 * result and the delete icon clears the field. The injected presenter is not called from this
 * class.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerBidsSearchComponent;
import com.cytadex.yx.mvp.contract.BidsSearchContract;
import com.cytadex.yx.mvp.presenter.BidsSearchPresenter;

/**
 * 招标记录搜索: the buyer name typed here goes back to the bids list under "searchBuyerString"
 * with result code 333.
 */
public class BidsSearchActivity extends BaseActivity<BidsSearchPresenter> implements BidsSearchContract.View {
    @BindView(R.id.et_ac_bs_search)
    EditText etAcBsSearch;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app component and this view, then injects the presenter
        // into this activity.
        DaggerBidsSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bids_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etAcBsSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; any other action returns false and is
                // left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWords = etAcBsSearch.getText().toString().trim();
                    // Text made only of spaces trims to length 0 and is rejected like an empty
                    // field; returning false leaves the keyboard action unconsumed.
                    if (keyWords.length() < 1) {
                        ToastUtils.show("请输入买家名称");
                        return false;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("searchBuyerString", keyWords);
                    // The result is set before killMyself, because finish() delivers whatever
                    // result has been set at that moment.
                    setResult(333, intent);
                    killMyself();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_ac_bs_cancle, R.id.iv_ac_bs_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ac_bs_cancle:
                // Cancelling finishes without setResult, so the caller gets the default canceled
                // result and no keyword.
                killMyself();
                break;
            case R.id.iv_ac_bs_delete:
                etAcBsSearch.setText("");
                break;
        }
    }

    /**
     * The loading hooks stay empty because this screen sends no request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
