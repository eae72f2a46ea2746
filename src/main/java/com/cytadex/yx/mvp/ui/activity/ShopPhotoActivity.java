/*
 * Shows one or two shop images whose URLs arrive as "url1" and "url2" extras. Glide loads each
 * into its ImageView with center crop, no disk cache and def_icon as both placeholder and error
 * image; the row for the second image is hidden when url2 is empty. The back button closes the
 * screen.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;

public class ShopPhotoActivity extends BaseActivity implements IActivity{

    @BindView(R.id.iv_ac_ss_1)
    ImageView ivAcSs1;//内景1
    @BindView(R.id.iv_ac_ss_2)
    ImageView ivAcSs2;//内景2
    @BindView(R.id.ll_ac_sp_neijing)
    LinearLayout llAcSpNeijing;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back-button handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url1 = getIntent().getStringExtra("url1");
        String url2 = getIntent().getStringExtra("url2");

        //显示图片
        Glide.with(this)
                .load(url1)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.def_icon)
                        .placeholder(R.drawable.def_icon))
                .into(ivAcSs1);

        // Without url2 the whole second row is hidden; otherwise it is made visible explicitly
        // before loading.
        if (TextUtils.isEmpty(url2)) {
            llAcSpNeijing.setVisibility(View.GONE);
        } else {
            llAcSpNeijing.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(url2)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.drawable.def_icon)
                            .placeholder(R.drawable.def_icon))
                    .into(ivAcSs2);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
