/*
 * Lets the user pick a PDF file and returns its path to the calling screen. A background thread
 * first queries the media store for files whose MIME type matches the "pdf" entry of
 * FileSuffix.MIMETable, then walks several fixed folders under external storage recursively,
 * adding to the shared allList any visible .pdf not yet recorded. After each phase it posts
 * message 110 to the main-thread handler, which copies allList into mList and redraws the list or
 * the empty view. The search box filters allList into mList by name, and selectSucceed hands the
 * chosen path back through setResult.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.FileBean;
import com.cytadex.yx.mvp.model.entity.FileSuffix;
import com.cytadex.yx.mvp.ui.adapter.SelectFileAdapter;
import com.cytadex.yx.utils.FileUtils;
import com.cytadex.yx.utils.VaryViewUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

import me.corer.varyview.VaryViewHelper;

public class SelectFileActivity extends BaseActivity implements VaryViewUtil.VaryView, IView {
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Rows the adapter shows; the adapter is built with this same list, so code changes it in
     * place and then calls notifyDataSetChanged.
     */
    private ArrayList<FileBean> mList = new ArrayList<>();
    /**
     * Every file found so far; the scan thread adds to it while the main thread copies and filters
     * it, so each add or copy holds this list's monitor.
     */
    private ArrayList<FileBean> allList = new ArrayList<>();

    private SelectFileAdapter mAdapter;
    private VaryViewHelper varyViewHelper;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_file;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("文件选择");
        // Order matters: the adapter and VaryViewHelper must exist before the scan thread starts,
        // because the handler's message 110 uses both.
        initRecyclerView();
        seachAllPath();
        initKeyListener();
    }

    private void seachAllPath() {
        //扫描的路径
        String[] paths = new String[]{
                Environment.getExternalStorageDirectory().toString() + "/tencent/MicroMsg/Download",
                Environment.getExternalStorageDirectory().toString() + "/tencent/QQfile_recv",
                Environment.getExternalStorageDirectory().toString() + "/Download",
                Environment.getExternalStorageDirectory().toString() + "/CamScanner",
                Environment.getExternalStorageDirectory().toString() + "/documents"};

        // Storage access runs off the main thread; results reach the UI only through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<FileBean> found = searchType(SelectFileActivity.this, "pdf");
                synchronized (allList) {
                    allList.addAll(found);
                }
                // This first update shows the media-store hits before the slower folder walk; the
                // second message after the loop shows the merged list.
                handler.sendEmptyMessage(110);
                for (int i = 0; i < paths.length; i++) {
                    // A folder that does not exist or is not a directory makes listFiles return
                    // null without calling the filter, so it adds nothing.
                    fileScan(new File(paths[i]));
                }
                handler.sendEmptyMessage(110);
            }
        }).start();
    }

    private void initKeyListener() {
        searchEtInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Acts only on Enter's key-down, so one press runs one search; returning false
                // leaves the event to the EditText's own handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                }
                return false;
            }
        });
    }

    /**
     * Stops the spinner and turns pull-to-refresh off, which nothing in this class turns back on,
     * then shows the empty view when mList has no rows or the list otherwise.
     */
    private void refersh() {
        refresh.setRefreshing(false);
        refresh.setEnabled(false);
        if (mList.size() == 0) {
            varyViewHelper.showEmptyView();
        } else {
            mAdapter.notifyDataSetChanged();
            varyViewHelper.showDataView();
        }
    }


    /**
     * Created during construction on the main thread, so messages sent from the scan thread are
     * handled there; code 110 rebuilds mList from the full allList, which also drops any filter an
     * earlier search applied.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 110) {
                initAllList();
                refersh();
            }

        }
    };

    private void initAllList() {
        mList.clear();
        // Copying under the lock keeps the scan thread from adding to allList in the middle of the
        // copy.
        synchronized (allList) {
            mList.addAll(allList);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        refresh.setRefreshing(true);
        // Sets the spinner again on a later pass of the main thread, in addition to the direct
        // call above.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> refresh.setRefreshing(true));
        // The helper wraps the view returned by getVaryView, so refersh can swap the list for an
        // empty view.
        varyViewHelper = VaryViewUtil.newInstance(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectFileAdapter(mList);
        recyclerView.setAdapter(mAdapter);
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

    }

    @Override
    public void reGetData() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.rl_search_clear, R.id.tv_search_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_clear:
                searchEtInput.setText("");
                break;
            case R.id.tv_search_affirm:
                search();
                break;
        }
    }

    /**
     * Blank input restores every file; otherwise keeps files whose name contains the text,
     * case-sensitively, so "rep" matches "report.pdf" but not "Report.pdf". Only files found so
     * far are searched, and a later message 110 from a running scan replaces the filtered rows
     * with the full list.
     */
    private void search() {
        mList.clear();
        String s = searchEtInput.getText().toString().trim();
        synchronized (allList) {
            if (TextUtils.isEmpty(s)) {
                mList.addAll(allList);
            } else {
                for (int i = 0; i < allList.size(); i++) {
                    if (allList.get(i).name.contains(s)) {
                        mList.add(allList.get(i));
                    }
                }
            }
        }
        refersh();
    }

    /**
     * The caller receives the path under extra "path" with result code 11234, and this screen
     * closes.
     */
    public void selectSucceed(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(11234, intent);
        finish();
    }


    @Override
    public View getVaryView() {
        // This is the view VaryViewHelper swaps out for its empty view.
        return recyclerView;
    }

    /**
     * 递归扫描目录，把未隐藏且尚未记录的 .pdf 文件加入列表
     */
    public void fileScan(File file) {

        // The filter only visits entries: it recurses into visible folders, records matching files
        // and always returns false, so the array listFiles builds is empty and ignored.
        file.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                File file = new File(dir, filename);
                if (file.isDirectory() && !file.isHidden()) {
                    fileScan(file);
                } else {
                    // endsWith is case-sensitive, so "a.PDF" is skipped.
                    if (!file.isHidden() && file.getName().endsWith(".pdf")) {//选定扩展名
                        FileBean bean = new FileBean();
                        bean.path = file.getAbsolutePath();
                        int isNewFile = 1;
                        // Compares the full path with every entry, so a file already returned by
                        // the media-store query, or reached twice, is not added again.
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(i).path.equals(bean.path)) {
                                isNewFile = 0;
                                break;
                            }
                        }
                        if (isNewFile == 1) {
                            // Name is the text after the last slash, e.g. "/x/Download/a.pdf"
                            // gives "a.pdf".
                            bean.name = bean.path.substring(bean.path.lastIndexOf("/") + 1);
                            bean.size = FileUtils.getAutoFileOrFilesSize(bean.path);
                            synchronized (allList) {
                                allList.add(bean);
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * @param context 上下文
     * @param type    文件类型后缀，用于查找对应的MIME类型
     */
    private ArrayList<FileBean> searchType(Context context, String type) {
        // Returns one FileBean per media-store row whose MIME type equals the one mapped to type,
        // with path, name and formatted size, or an empty list when the query gives no cursor.
        ArrayList<FileBean> list = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri fileUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
        };
        //筛选条件
        String selection = "";
        // If several rows carry the same suffix, the last match wins.
        for (int i = 0; i < FileSuffix.MIMETable.length; i++) {
            if (type.equals(FileSuffix.MIMETable[i][0])) {
                selection = FileSuffix.MIMETable[i][1];
            }
        }
        // Becomes a WHERE clause comparing the MIME_TYPE column with the looked-up string.
        selection = MediaStore.Files.FileColumns.MIME_TYPE + " = '" + selection + "'";

        // 对uri对资源进行查询
        Cursor cursor = contentResolver.query(fileUri, projection,
                selection, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                FileBean bean = new FileBean();
                bean.path = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                bean.name = bean.path.substring(bean.path.lastIndexOf("/") + 1);

                // 文件大小
                long temp = cursor.getLong(cursor
                        .getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                // Size comes from the SIZE column in bytes and is formatted here, whereas fileScan
                // asks FileUtils for a size by path.
                bean.size = FileUtils.FormetFileSize(temp);
                list.add(bean);
            }
            // Closed only after every row has been read.
            cursor.close();
        }
        return list;
    }
}
