/*
 * Shows a grid of images that starts from the network URLs in a PickConfig and can be replaced by
 * photos chosen in a picker, with a large preview, a "count/max" label and an upload button. On
 * upload it splits the selection into paths that equal one of the starting URLs and other paths,
 * uploads only the others through UpLoadWbPic, and returns starting plus uploaded URLs in the
 * "urlList" result extra. The Intent must carry a "pickConfig" extra, because initView reads its
 * fields straight away. The picker's RESULT_OK for PictureConfig.CHOOSE_REQUEST replaces
 * selectList, and the upload logic compares that list against netUrlList.
 */
package com.cytadex.yx.utils.pick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.function.PictureSelectorHelp;
import com.cytadex.yx.mvp.ui.listener.FullyGridLayoutManager;
import com.cytadex.yx.mvp.ui.widget.webview.UpLoadWbPic;
import com.cytadex.yx.utils.CallBack;
import com.cytadex.yx.utils.GlideUtils;
import com.cytadex.yx.utils.LogUtil2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PickPreView extends BaseActivity implements View.OnClickListener {
    public TextView titleTv;
    AutoRelativeLayout leftBackIv;
    RecyclerView recyclerView;
    GridImageAdapter adapter;
    List<LocalMedia> selectList = new ArrayList<>();
    Context mContext;
    Button uploadingBtn;
    ImageView showBigIv;
    TextView countTv, desTv;
    PictureSelectorHelp pictureSelectorHelp;
    PickConfig pickConfig;
    static final String TAG = "PickPreView";
    /**
     * Replaced in initView by pickConfig.netUrlList, which may be null; null is tolerated by the
     * later null checks.
     */
    List<String> netUrlList = new ArrayList<>();
    /**
     * Set by uploadingBtnLogic before getLocalUrlList runs, which reads this field to drop
     * already-uploaded paths.
     */
    List<String> sameNetUrlList;

    /**
     * Caller settings passed as a Serializable extra; max is both the count denominator and the
     * picker limit, and type and max are handed to startPhoto.
     */
    public static class PickConfig implements Serializable {
        public String actTtitle;
        public String pickDes;
        public List<String> netUrlList;
        public int max;
        public int type;

        public PickConfig(String actTtitle, String pickDes, List<String> netUrlList, int max, int type) {
            this.actTtitle = actTtitle;
            this.pickDes = pickDes;
            this.netUrlList = netUrlList;
            this.max = max;
            this.type = type;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        pickConfig= (PickConfig) getIntent().getSerializableExtra("pickConfig");
        if (pickConfig==null){
           new Throwable("请传 pickConfig");
        }
        pictureSelectorHelp = new PictureSelectorHelp(this);
        initView();
    }

    private void initView() {
        titleTv = (TextView) findViewById(R.id.my_toolbar_title);
        leftBackIv = (AutoRelativeLayout) findViewById(R.id.toolbar_back);
        leftBackIv.setOnClickListener(this);
        showBigIv = (ImageView) findViewById(R.id.iv_show_big);
        countTv = (TextView) findViewById(R.id.count_tv);
        desTv = (TextView) findViewById(R.id.des_tv);
        uploadingBtn = (Button) findViewById(R.id.uploading_btn);
        uploadingBtn.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        titleTv.setText(pickConfig.actTtitle);
        desTv.setText(pickConfig.pickDes);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // Each starting URL is wrapped in a LocalMedia with compressed and cut cleared, so path
        // resolution falls back to getPath and the URL itself can later be matched against
        // netUrlList.
        netUrlList = pickConfig.netUrlList;
        if (netUrlList != null && netUrlList.size() > 0) {
            showBigIv.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewLoding(mContext, netUrlList.get(0), showBigIv, -1, -1, null);
            List<LocalMedia> listNet = new ArrayList<>();
            for (int i = 0; i < netUrlList.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressed(false);
                localMedia.setCut(false);
                localMedia.setPath(netUrlList.get(i));
                listNet.add(localMedia);
            }
            selectList = listNet;
            adapter.setList(listNet);
            setCountTvView(selectList.size());
            setUploadState(listNet);
        } else {
            setCountTvView(0);
            setUploadState(null);
            showBigIv.setVisibility(View.GONE);
            adapter.setList(selectList);
        }
        // Caps the grid at pickConfig.max items, the same number shown after the slash in countTv.
        adapter.setSelectMax(pickConfig.max);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a click while selectList is empty; position comes from the
                // adapter's grid.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    setImageBigView(media);
                }
            }
        });
    }

    /**
     * For example 2 selected with max 9 shows "2/9".
     */
    private void setCountTvView(int size) {
        countTv.setText(size + "/" + (pickConfig.max));
    }

    /**
     * The parameter hides the field of the same name; null or empty disables uploading, so nothing
     * can be sent with no images.
     */
    private void setUploadState(List<LocalMedia> selectList) {
        if (selectList != null && selectList.size() > 0) {
            uploadingBtn.setEnabled(true);
        } else {
            uploadingBtn.setEnabled(false);
        }
    }

    private void setImageBigView(LocalMedia media) {
        // Prefers the compressed file, then the cropped one, then the original path; the helper
        // methods below use the same order, so paths compare equal to what is shown.
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        GlideUtils.loadImageViewLoding(mContext, path, showBigIv, -1, -1, null);
    }

    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (pictureSelectorHelp != null) {
                // Hands the current selection to the picker; a confirmed result replaces
                // selectList through onActivityResult and backResultData.
                pictureSelectorHelp.startPhoto(pickConfig.type, pickConfig.max, selectList);
            }
        }
        @Override
        public void onDeleteClick(int position) {
            // When the list still has an item at the deleted position, the preview falls back to
            // the first item; when the list is empty the preview is loaded with an empty path
            // instead.
            if (selectList != null && selectList.size() > 0 && selectList.size() > position) {
                if (selectList.size() > 0) {
                    setImageBigView(selectList.get(0));
                }
            } else if (selectList == null || selectList.size() == 0) {
                GlideUtils.loadImageViewLoding(mContext, "", showBigIv, -1, -1, null);
            }
            // Count and button state are refreshed from selectList after either branch.
            setCountTvView(selectList.size());
            setUploadState(selectList);
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.pick_act_preview;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.uploading_btn:
                uploadingBtnLogic();
                break;
        }

    }

    private void uploadingBtnLogic() {
        UpLoadWbPic upLoadWbPic=new UpLoadWbPic(mContext);
        sameNetUrlList=new ArrayList<>();
        // Must run before getLocalUrlList, which reads the sameNetUrlList field. Example: starting
        // URLs [a, b], selection [a, /sd/c] gives same [a] and local [/sd/c].
        sameNetUrlList = getSameUrlList(selectList, netUrlList);
        List<String> localUrlList = getLocalUrlList(selectList);
        List<String> postUrlList =new ArrayList<>();
        // Starting URLs go first, so uploaded URLs are appended after them in the result.
        if (sameNetUrlList.size()>0){
            postUrlList.addAll(sameNetUrlList);
        }
        if (selectList != null && selectList.size() > 0) {
            // If as many selected paths match starting URLs as max allows, for example 3 of 3,
            // nothing changed and the screen closes without setting a result.
            if (sameNetUrlList.size() == pickConfig.max) {
                //完全一致都是相同的
                finish();
            } else {
                // No new local files means every selected path is returned as is, without an
                // upload.
                if (localUrlList.size() == 0) {
                    Intent intent = new Intent();
                    ArrayList<String> data = (ArrayList<String>) getUrlList(selectList);
                    intent.putStringArrayListExtra("urlList", data);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    upLoadWbPic.uploadPhotoDouble(localUrlList, new CallBack.PreCallBack() {
                        @Override
                        public void onSuccess(List<String> urlList) {
                            // Uploaded URLs follow the kept starting URLs; with the example above
                            // the result is [a, uploaded c].
                            postUrlList.addAll(urlList);
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("urlList", (ArrayList<String>) postUrlList);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        @Override
                        public void onFail(String name) {

                        }
                    });
                }

            }

        }
    }

    /**
     * Collects selected paths that equal a starting URL, in selection order; a path is added once
     * per equal entry, so a URL listed twice in netUrlList is collected twice.
     */
    List<String> getSameUrlList(List<LocalMedia> selectList, List<String> netUrlList) {
        List<String> list = new ArrayList<>();
        // A null or empty selection or URL list yields an empty list, never null.
        if (selectList != null && selectList.size() > 0) {
            for (LocalMedia media : selectList) {
                String selectPath = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
                if (netUrlList != null && netUrlList.size() > 0) {
                    for (int i = 0; i < netUrlList.size(); i++) {
                        if (TextUtils.equals(netUrlList.get(i), selectPath)) {
                            list.add(selectPath);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Resolves each selected item to its display path and skips empty ones; used when nothing
     * needs uploading.
     */
    List<String> getUrlList(List<LocalMedia> selectList) {
        List<String> list = new ArrayList<>();
        if (selectList != null && selectList.size() > 0) {
            for (LocalMedia media : selectList) {
                String selectPath = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
                if (!TextUtils.isEmpty(selectPath)) {
                    list.add(selectPath);
                }
            }
        }
        return list;
    }

    /**
     * Returns the selected paths that are not among sameNetUrlList, that is, the files that still
     * need uploading.
     */
    List<String> getLocalUrlList(List<LocalMedia> selectList) {
        List<String> list = new ArrayList<>();
        if (selectList != null && selectList.size() > 0) {
            for (LocalMedia media : selectList) {
                String selectPath = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
                if (!TextUtils.isEmpty(selectPath)) {
                    list.add(selectPath);
                }
            }
            if (list.size() > 0) {
                // Walks backwards so remove(i) shifts only already-visited entries and no index is
                // skipped.
                for (int i = list.size() - 1; i >= 0; i--) {
                    String url = list.get(i);
                    if (sameNetUrlList!=null && sameNetUrlList.size() > 0) {
                        for (int j = 0; j < sameNetUrlList.size(); j++) {
                            if (TextUtils.equals(sameNetUrlList.get(j), url)) {
                                list.remove(i);
                                // One match is enough to drop the path, so the inner loop stops.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Replaces the whole selection, including any starting-URL items, with what the picker
     * returned, then redraws the grid and the header views.
     */
    private void backResultData(Intent data) {
        selectList = PictureSelector.obtainMultipleResult(data);
        LogUtil2.warnInfo(TAG, "onActivityResult:" + selectList.size());
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
        backResultView(selectList);

    }

    /**
     * Resets to the empty state first (preview hidden, count 0/max, upload disabled) and only then
     * fills in from a non-empty list, so an empty picker result leaves the screen cleared.
     */
    private void backResultView(List<LocalMedia> selectList) {
        showBigIv.setVisibility(View.GONE);
        setUploadState(null);
        setCountTvView(0);
        if (selectList != null && selectList.size() > 0) {
            showBigIv.setVisibility(View.VISIBLE);
            setImageBigView(selectList.get(0));
            countTv.setText(selectList.size() + "/" + (pickConfig.max));
            setUploadState(selectList);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for PictureConfig.CHOOSE_REQUEST is handled; a cancelled picker leaves
        // the current selection untouched.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // picture selector request code
                    case PictureConfig.CHOOSE_REQUEST:
                        backResultData(data);
                        break;
                }
                break;
        }
    }
}
