/*
 * Uploads files through the UserService Retrofit service. Both uploadPhoto overloads send only the
 * first path as a multipart/form-data body. When person or place is given, the three-argument form
 * also sends a parameter of three text segments, each made of URL-safe Base64 text plus fixed
 * colour, gravity, offset and size settings. upLoadFile instead sends a part map whose key carries
 * the file name.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;
import android.net.Uri;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.UpLoadWbPicContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.UpLoadPhotoInfo;
import com.cytadex.yx.utils.SafeUrlBase64Utils;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class UpLoadWbPicModel extends BaseModel implements UpLoadWbPicContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UpLoadWbPicModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }


    /**
     * 通过Retrofit上传图片
     */
    @Override
    public Observable<UpLoadPhotoInfo> uploadPhoto(List<String> paths, String person, String place) {
        // Only paths.get(0) is sent and any further entries are ignored; an empty list throws
        // IndexOutOfBoundsException before any request is made.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(paths.get(0)));
        // The plain upload is used only when both values are null; if just one is null, the branch
        // below still runs and passes that null to the encoder.
        if(person == null && place == null){
            return mRepositoryManager.obtainRetrofitService(UserService.class).getUpLoadPhotoInfo(requestFile);
        }
        // Segments are joined by semicolons and share the colour, g_se and size settings, with y
        // offsets 90, 50 and 10 giving three stacked lines. The third segment encodes the literal
        // placeholder text, not a date computed on the device.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUpLoadPhotoInfo(requestFile
                ,"text_" + SafeUrlBase64Utils.safeUrlBase64Encode(person)+",color_FFFFFF,g_se,x_20,y_90,size_36;text_"+SafeUrlBase64Utils.safeUrlBase64Encode(place) + ",color_FFFFFF,g_se,x_20,y_50,size_36;text_"
                +SafeUrlBase64Utils.safeUrlBase64Encode("[dateTime,format=yyyy-MM-dd]") +",color_FFFFFF,g_se,x_20,y_10,size_36");
    }

    /**
     * Same single-file upload as the case where both person and place are null, with no text
     * parameter.
     */
    @Override
    public Observable<UpLoadPhotoInfo> uploadPhoto(List<String> paths) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(paths.get(0)));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUpLoadPhotoInfo(requestFile);
    }

    /**
     * 文件上传
     */
    @Override
    public Observable<UpLoadPhotoInfo> upLoadFile(String path) {
        Map<String, RequestBody> images  = new HashMap<>();
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Retrofit writes a part map entry's header as form-data; name="key", so this key closes
        // the name quote and adds a filename attribute. The part's name becomes file, and the name
        // is URI-encoded, so "my pic.jpg" is sent as "my%20pic.jpg".
        images.put("file\"; filename=\""+Uri.encode(file.getName()), requestFile);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUpLoadFile(images);
    }

    /**
     * Base teardown runs first, then the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
