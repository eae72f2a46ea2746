/*
 * Downloads a file described by a DownloadFileInfo into a "yunxiao" folder on external storage and
 * reports success to the view, and separately looks up a remote file's size. Control runs
 * downloadFile, then getPermission, then the permission callback, then download. download resolves
 * the target path inside the folder and skips the network when a file of the expected size is
 * already there. Otherwise it subscribes to the model's download stream and writes the body with
 * writeResponseBodyToDisk. getFileSize uses a lazily created OkHttpClient that onDestroy drops
 * along with the injected references.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;
import android.os.Environment;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.PermissionUtil;
import com.cytadex.yx.mvp.contract.DownloadFileContract;
import com.cytadex.yx.mvp.model.entity.DownloadFileInfo;
import com.cytadex.yx.mvp.model.entity.DownloadInfo;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@ActivityScope
public class DownloadFilePresenter extends BasePresenter<DownloadFileContract.Model, DownloadFileContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private Observable<ResponseBody> observable;
    private Observer<ResponseBody> observer;
    private ErrorHandleSubscriber<ResponseBody> subscribe;

    private DownloadInfo info;

    @Inject
    public DownloadFilePresenter(DownloadFileContract.Model model, DownloadFileContract.View rootView) {
        super(model, rootView);
    }

    public void downloadFile(DownloadFileInfo bean) {
        getPermission(bean);
    }

    public void download(DownloadFileInfo bean) {
        // Returns null when bean.name would escape the folder, so a name like "../x" fails here
        // before any request is made.
        File destFile = resolveDownloadFile(new File(Environment.getExternalStorageDirectory() + File.separator + "yunxiao"), bean.name);
        if (destFile == null) {
            ToastUtils.show("文件下载失败");
            return;
        }
        // A file already on disk whose length equals bean.size counts as downloaded, so only
        // bean.path is filled in and no network call happens.
        if (destFile.exists() && destFile.length() == bean.size) {
            bean.path = destFile.getAbsolutePath();
            mRootView.setDownloadFileResult(true);
        } else {
                // Retries up to 3 times, 2 seconds apart. The later subscribeOn(mainThread) makes
                // showLoading run on the main thread, and observeOn(io) keeps the disk write in
                // onNext off it.
                mModel.downloadFile(bean).subscribeOn(Schedulers.io()).retryWhen(
                        new RetryWithDelay(3, 2))
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io()).doAfterTerminate(
                        () -> mRootView.hideLoading()).compose(RxUtils.bindToLifecycle((IView) mRootView.getContext()))
                        .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                            @Override
                            public void onError(Throwable t) {
                                // The superclass passes the error to mErrorHandler before the
                                // toast is shown.
                                super.onError(t);
                                Log.d(TAG, "onError: " + t.getMessage());
                                ToastUtils.show("文件下载失败");
                            }

                            @Override
                            public void onNext(ResponseBody body) {
                                // writeResponseBodyToDisk resolves the path again from bean.name
                                // the same way, so the bytes land at destFile, whose path is
                                // reported below.
                                boolean result = writeResponseBodyToDisk(body, bean.name);
                                if (result) {
                                    bean.path = destFile.getAbsolutePath();
                                    mRootView.setDownloadFileResult(result);
                                } else {
                                    ToastUtils.show("文件下载失败");
                                }
                            }
                        });
            }

    }

    /**
     * Asks for external-storage permission and starts download only on a grant. A plain denial
     * shows a message, and a "never ask again" denial does nothing.
     */
    public void getPermission(DownloadFileInfo bean) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                download(bean);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请求权限失败");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Creates the folder with a single-level mkdir, then streams the body into the resolved file
     * in chunks of at most 4096 bytes, overwriting any existing file. It returns true after the
     * flush and false on any IOException. A failing close in the finally block also reaches the
     * outer catch, so it returns false even after a complete write.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String fileName) {
        try {
            File repositoyFiles = new File(Environment.getExternalStorageDirectory() + File.separator + "yunxiao");
            if (!repositoyFiles.exists()) {
                repositoyFiles.mkdir();
            }
            File futureStudioIconFile = resolveDownloadFile(repositoyFiles, fileName);
            if (futureStudioIconFile == null) {
                return false;
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength may be -1 when the length is unknown; it is used only in the
                // progress log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Accepts the file only if its canonical path lies under the folder's canonical path plus a
     * separator. For folder /sdcard/yunxiao, "a.pdf" gives /sdcard/yunxiao/a.pdf and is returned,
     * while "../b" gives /sdcard/b and yields null. The trailing separator also rejects a sibling
     * such as /sdcard/yunxiao2.
     */
    private File resolveDownloadFile(File folder, String fileName) {
        File file = new File(folder + File.separator + fileName);
        try {
            String basePath = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // A later getFileSize call creates a new client because of the null check there.
        this.client = null;
    }

    /**
     * Callback that receives the Content-Length found by getFileSize.
     */
    public interface SizeAble {
        void setSize(long size);
    }

    private OkHttpClient client;

    /**
     * Sends an asynchronous GET, so setSize runs on an OkHttp worker thread rather than the
     * caller's. On failure setSize is never called.
     */
    public void getFileSize(String url, SizeAble fileBean) {
        if (client == null) {
            client = new OkHttpClient();
        }
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // contentLength is -1 when the server sends no length, and that -1 is passed on as
                // is. Only the header value is used, and the call is cancelled instead of the body
                // being read.
                long size = response.body().contentLength();
                fileBean.setSize(size);
                LogUtil2.d("大小", size + "");
                call.cancel();
            }
        });
    }
}
