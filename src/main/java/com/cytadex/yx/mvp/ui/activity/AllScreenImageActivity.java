/*
 * Shows one image full screen in a zoomable PhotoView, loading the "image" intent extra with
 * Glide. A tap on the image and the back key both leave through finishAfterTransition. On API 21
 * and later, an explode exit transition is set before the layout is inflated.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;

public class AllScreenImageActivity extends BaseActivity {
    @BindView(R.id.pv_ac_asi_all)
    PhotoView pvAcAsiAll;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // requestFeature must run before the content view is set, which is why it sits in initView
        // before the layout id is returned.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // The explode transition is only set from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Explode explode = new Explode();
            getWindow().setExitTransition(explode);
        }
        return R.layout.activity_all_screen_image;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("图片预览");
        // The extra is passed to Glide as a string; if it is missing, Glide receives null and no
        // image is shown.
        Glide.with(this).load(getIntent().getStringExtra("image")).into(pvAcAsiAll);
        pvAcAsiAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 21 and later this plays the window transition in reverse before
                // finishing; below that it simply finishes.
                ActivityCompat.finishAfterTransition(AllScreenImageActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same transition-aware exit as tapping the image.
        ActivityCompat.finishAfterTransition(this);
    }
}
