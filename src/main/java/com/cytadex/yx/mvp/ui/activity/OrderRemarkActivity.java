/*
 * Lets the user edit a remark of up to 200 characters and attach up to three uploaded pictures,
 * then either saves it through the presenter or hands it back over EventBus. initData reads intent
 * extras to pick the title and the default-remark row, restores any earlier remark and pictures,
 * then builds the picture grid and input filters. The pictures list backs the grid and may end
 * with one placeholder tile, while urls holds only uploaded picture URLs; grid clicks and
 * picture-selector results keep the two in step. Which submit path runs depends on whether an
 * order number extra was passed.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.di.component.DaggerOrderRemarkComponent;
import com.cytadex.yx.mvp.contract.OrderRemarkContract;
import com.cytadex.yx.mvp.model.entity.UploadProofPirctureInfo;
import com.cytadex.yx.mvp.presenter.OrderRemarkPresenter;
import com.cytadex.yx.mvp.ui.adapter.UploadProofPictureAdapter;
import com.cytadex.yx.mvp.ui.function.PictureSelectorHelp;
import com.cytadex.yx.mvp.ui.function.UploadFileHelper;
import com.cytadex.yx.utils.shape.ShapeBgUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

public class OrderRemarkActivity extends BaseActivity<OrderRemarkPresenter> implements OrderRemarkContract.View {
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_ac_up_picture)
    RecyclerView rvAcUpPicture;
    @BindView(R.id.tv_remark_default_content)
    TextView tvRemarkDefaultContent;
    private UploadProofPictureAdapter uploadProofPictureAdapter;
    /**
     * Backing list of the grid adapter: photo tiles followed by at most one non-photo placeholder
     * that opens the picker, three slots at most.
     */
    private List<UploadProofPirctureInfo> pictures = new ArrayList<>();
    private PictureSelectorHelp pictureSelectorHelp;
    /**
     * Uploaded picture URLs in display order; this list, not pictures, is what gets submitted or
     * posted back.
     */
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * When either order number is non-null, the confirm button saves through the presenter instead
     * of posting an event.
     */
    private String orderSn;
    private String parentOrderSn;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderRemarkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_remark;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A passed OrderRemarkBean decides the title by its type field; without one, the int extra
        // "type" (default 0) decides. Type 1 gets the business-remark title and no default row,
        // while any other type gets the order-remark title and, when a defaultRemark extra exists,
        // a row with a red label followed by that text.
        OrderRemarkBean serializableExtra = (OrderRemarkBean) getIntent().getSerializableExtra("orderRemark");
        if (serializableExtra != null) {
            if (serializableExtra.type == 1) {
                setTitle("业务备注");
            } else {
                setTitle("订单备注");
                String defaultRemark = getIntent().getStringExtra("defaultRemark");
                if (defaultRemark != null) {
                    tvRemarkDefaultContent.setVisibility(View.VISIBLE);
                    String defaultLabel = "默认";
                    String s = defaultLabel + " " + defaultRemark;
                    // Only the label is painted red, e.g. "默认 abc" gets one red span over
                    // characters 0 to 2.
                    tvRemarkDefaultContent.setText(handleRedColor(defaultLabel, s));
                    tvRemarkDefaultContent.setBackground(ShapeBgUtil.setBgStrokeWidthColor(this, R.color.white, R.color.color_999, 1, 15));
                } else {
                    tvRemarkDefaultContent.setVisibility(View.GONE);
                }
            }
        } else {
            if (getIntent().getIntExtra("type", 0) == 1) {
                setTitle("业务备注");
            } else {
                setTitle("订单备注");
                String defaultRemark = getIntent().getStringExtra("defaultRemark");
                if (defaultRemark != null) {
                    tvRemarkDefaultContent.setVisibility(View.VISIBLE);
                    String defaultLabel = "默认";
                    String s = defaultLabel + " " + defaultRemark;
                    tvRemarkDefaultContent.setText(handleRedColor(defaultLabel, s));
                    tvRemarkDefaultContent.setBackground(ShapeBgUtil.setBgStrokeWidthColor(this, R.color.white, R.color.color_999, 1, 15));
                } else {
                    tvRemarkDefaultContent.setVisibility(View.GONE);
                }
            }
        }
        // The helper must exist before the grid is built, because the placeholder tile's click
        // starts the picker through it.
        pictureSelectorHelp = new PictureSelectorHelp(this);
        // Must run before initPictureView so restored pictures are already in the list when the
        // placeholder is appended after them.
        resumeData();
        initPictureView();
        initFilter();
    }

    /**
     * 数据回显
     */
    private void resumeData() {
        OrderRemarkBean serializableExtra = (OrderRemarkBean) getIntent().getSerializableExtra("orderRemark");
        orderSn = getIntent().getStringExtra("orderSn");
        parentOrderSn = getIntent().getStringExtra("parentOrderSn");
        if (serializableExtra != null) {
            // Each restored URL goes into urls and, as a photo tile, into pictures, so both lists
            // start in the same order.
            etRemark.setText(serializableExtra.remark);
            this.urls.addAll(serializableExtra.urls);
            for (String url : serializableExtra.urls) {
                pictures.add(new UploadProofPirctureInfo(url, true));
            }
        }
    }


    private void initFilter() {
        // The emoji filter runs first, so a rejected insertion is already emptied before the
        // 200-character limit is applied.
        etRemark.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(200)});
    }

    /**
     * Rejects a whole insertion when any character in it falls in the matched ranges: two
     * supplementary-plane ranges written as surrogate pairs, plus U+2600 to U+27FF. Returning an
     * empty string drops the inserted text and shows a toast, and returning null keeps the input
     * as typed, so pasting "ab" plus one matched symbol inserts nothing.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|" +
                "[\uD83D\uDC00-\uD83D\uDFFF]|" +
                "[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.show("不支持输入表情");
                return "";
            }
            return null;
        }
    };

    private void initPictureView() {
        // Three columns with vertical scrolling turned off, so the grid lays out all tiles inside
        // its parent.
        rvAcUpPicture.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The placeholder is appended only when a slot is free; with three restored photos the
        // grid shows no add tile.
        if (pictures.size() < 3) {
            pictures.add(new UploadProofPirctureInfo(null, false));
        }
        uploadProofPictureAdapter = new UploadProofPictureAdapter(R.layout.item_upload_picture, pictures);
        rvAcUpPicture.setAdapter(uploadProofPictureAdapter);
        uploadProofPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Photo tiles open a full-screen preview, and the placeholder opens the
                    // picture selector.
                    case R.id.iv_photo:
                        if (pictures.get(position).isPhoto) {
                            goToPreview(pictures.get(position).image, position);
                        } else {
                            pictureSelectorHelp.startPhoto(2, null, null);
                        }
                        break;
                    case R.id.iv_dle:
                        // Removes by value from urls and by position from pictures, which keeps
                        // both lists in the same order.
                        urls.remove(pictures.get(position).image);
                        pictures.remove(position);
                        // The placeholder is re-added only when the last tile is a photo, which
                        // happens when three photos were shown: deleting one leaves two photos,
                        // and a placeholder makes three slots again. With two photos and a
                        // placeholder, deleting one leaves a photo plus the placeholder and
                        // nothing is added.
                        if (pictures.size() < 3 && pictures.get(pictures.size() - 1).isPhoto) {
                            pictures.add(new UploadProofPirctureInfo(null, false));
                        }
                        uploadProofPictureAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * 跳转大图
     */
    private void goToPreview(String image, int position) {
        Intent intent = new Intent(this, AllScreenImageActivity.class);
        intent.putExtra("image", image);

        // Animates the tapped grid child into the next screen under the transition name "image".
        ActivityOptionsCompat compat=ActivityOptionsCompat.makeSceneTransitionAnimation(this,rvAcUpPicture.getChildAt(position),"image");
        ActivityCompat.startActivity(this,intent,compat.toBundle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        ArrayList<String> newPath = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            // Compressed file paths are uploaded, not the original ones.
                            newPath.add(localMedia.getCompressPath());
                        }
                        new UploadFileHelper(this).upload(newPath, new UploadFileHelper.Callback() {
                            @Override
                            public void success(ArrayList<String> urlList) {
                                // All returned URLs are appended to urls, but a tile is made only
                                // for the first one, inserted at index urls.size() - 1, just
                                // before the placeholder. For example, with one photo and a
                                // placeholder, urls grows to two and the new tile lands at index
                                // 1, ahead of the placeholder.
                                urls.addAll(urlList);
                                pictures.add(urls.size() - 1, new UploadProofPirctureInfo(urlList.get(0), true));
                                // When the upload fills the third slot the list holds four
                                // entries, and the placeholder now at index 3 is dropped so the
                                // grid never shows more than three tiles.
                                if (pictures.size() > 3 && !pictures.get(3).isPhoto) {
                                    pictures.remove(3);
                                }
                                uploadProofPictureAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void failed(String e) {

                            }
                        });
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        String remark = etRemark.getText().toString().trim();
        // Both order numbers share the "orderSn" key, so when both are present the parent order
        // number overwrites the order number. Pictures are sent only when at least one was
        // uploaded, and the remark is always sent, possibly empty after trimming.
        if (orderSn != null || parentOrderSn != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("remarkForModify", remark);
            if (orderSn != null) {
                params.put("orderSn", orderSn);
            }
            if (parentOrderSn != null) {
                params.put("orderSn", parentOrderSn);
            }
            if (urls.size() > 0) {
                params.put("remarkForModifyPics", urls);
            }
            mPresenter.setRemark(params);
        } else {
            // Without order numbers the remark, type and URLs go back as an event tagged
            // "order_remark"; the type here always comes from the int extra, not from a passed
            // bean.
            EventBus.getDefault().post(new MessageEvent(new OrderRemarkBean(getIntent().getIntExtra("type", 0), remark, urls), "order_remark"));
            finish();
        }
    }

    /**
     * Returns content with every occurrence of key colored red; null content gives an empty string
     * and null key gives uncolored content. The search resumes at the end of each match, so
     * matches never overlap: key "aa" in "aaaa" colors 0 to 2 and 2 to 4.
     */
    public SpannableString handleRedColor(String key, String content) {
        if (content == null) {
            return new SpannableString("");
        }
        if (key == null) {
            return new SpannableString(content);
        }
        SpannableString spannableString = new SpannableString(content);
        int end;
        for (int index = content.indexOf(key); index >= 0; index = content.indexOf(key, end)) {
            end = index + key.length();
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    /**
     * Serializable so it can travel as the "orderRemark" intent extra and inside the event posted
     * on confirm.
     */
    public static class OrderRemarkBean implements Serializable {
        public ArrayList<String> urls;
        public String remark;
        public int type;

        public OrderRemarkBean(int type, String remark, ArrayList<String> urls) {
            this.type = type;
            this.remark = remark;
            this.urls = urls;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();

    }
}
