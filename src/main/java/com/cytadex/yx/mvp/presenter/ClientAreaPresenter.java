/*
 * Drives a two-pane, drill-down picker over a tree of districts. getClientAreaList creates the
 * left and right adapters once, requests the tree for the logged-in trader, flags every node that
 * has children through listHasSon, and then calls refreshList. The position in the tree is read
 * from the public static fields index and tier. refreshList walks down tier levels by index,
 * putting the current level in the left pane and the children of the selected entry in the right
 * pane. getClientAreaJson walks the same path to build the chosen id and name. Each constructor
 * resets those statics, and they are shared by all instances.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.google.gson.Gson;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.ClientAreaContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientAreaList;
import com.cytadex.yx.mvp.ui.adapter.ClientAreaLiftAdapter;
import com.cytadex.yx.mvp.ui.adapter.ClientAreaRightAdapter;
import com.cytadex.yx.utils.RxUtils;
import com.cytadex.yx.utils.SPManage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClientAreaPresenter extends BasePresenter<ClientAreaContract.Model, ClientAreaContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private DefaultAdapter mAdapterLift ;
    private DefaultAdapter mAdapterRight;
    /**
     * The two lists are passed to the adapters once, and refreshList clears and refills them
     * rather than assigning new lists.
     */
    private List<ClientAreaList> liftInfos=new ArrayList<>();
    private List<ClientAreaList> rigthInfos=new ArrayList<>();
    private List<ClientAreaList> temp;
   /**
    * index[k] is the position chosen at depth k; it has 20 slots, so the walks here can read
    * depths 0 to 19.
    */
   public static Integer[] index;
   public static Boolean isFirst;
   public static int tier;//级级距
   /**
    * Each successful response adds its root node here, so every call adds one more entry to the
    * top level.
    */
   private List<ClientAreaList> data = new ArrayList<>();

  @Inject
  public ClientAreaPresenter(ClientAreaContract.Model model, ClientAreaContract.View rootView
    , RxErrorHandler handler, Application application, ImageLoader imageLoader
    , AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
    // Every depth starts at position 0 and the walk starts at the top level, so the first refresh
    // selects the first entry at each level.
    Integer[] integers=new Integer[20];
    for (int i = 0; i < integers.length; i++) {
      integers[i]=0;
    }
    index=integers;
    isFirst=true;
    tier=0;
  }

    public void getClientAreaList(int accountSource){
      // The adapters are created and given to the view only on the first call; later calls reuse
      // them.
      if(mAdapterLift==null) {
        mAdapterLift = new ClientAreaLiftAdapter(liftInfos,mRootView);
        mAdapterRight = new ClientAreaRightAdapter(rigthInfos,mRootView);
        mRootView.setAdapter(mAdapterLift,mAdapterRight);
      }
      HashMap<String, Object> map=new HashMap<>();
      map.put("traderId", SPManage.getLoginInfo(mApplication).traderId);
      // accountSource is sent only when it is positive; zero or a negative value leaves the
      // parameter out.
      if(accountSource>0) {
        map.put("accountSource", accountSource);
      }
        mModel.getClientAreaList(map).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new Observer<BaseJson<ClientAreaList>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson<ClientAreaList> subDistrictIdBaseJson) {
                if(subDistrictIdBaseJson.isSuccess()&&subDistrictIdBaseJson.getData()!=null){
                    data.add(subDistrictIdBaseJson.getData());
                    // The flags must be set before refreshList runs, because it reads hasSon to
                    // decide whether to fill the right pane.
                    listHasSon(data);
                    refreshList();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Recursively sets hasSon on each node whose subDistrictList is non-empty. A node whose
     * children are null or empty keeps the hasSon value it already had. A null or empty list
     * returns at once, which is also what ends the recursion.
     */
    public  void listHasSon(List<ClientAreaList> list){
        if(list==null||list.size()==0){
          return;
        }
        for (int i = 0; i <list.size() ; i++) {
            if(list.get(i).subDistrictList!=null&&list.get(i).subDistrictList.size()>0){
                list.get(i).hasSon=true;
                listHasSon(list.get(i).subDistrictList);
            }
        }
    }


  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
       index=null;
       isFirst=null;
  }
    public void refreshList() {
      if(data==null){
        return;
      }
        rigthInfos.clear();
        liftInfos.clear();
        // The prompt is hidden while isFirst is true and shown otherwise.
        mRootView.setRightToSee(isFirst? View.GONE :View.VISIBLE); //设置提示框是否显示
        temp=data;
        // With tier 2 and index starting {3,1}, temp ends as
        // data.get(3).subDistrictList.get(1).subDistrictList.
        for (int i = 0; i < tier; i++) {
                temp=temp.get(index[i]).subDistrictList;
        }
        // Below the top level, an extra first row labelled as a way back one level is added and
        // marked hasSon. This shifts each left-pane position one past its place in temp.
        if(tier>0){
            ClientAreaList clientAreaList=new ClientAreaList();
            clientAreaList.districtName="返回上級";
            clientAreaList.hasSon=true;
            liftInfos.add(clientAreaList);
        }
        liftInfos.addAll(temp);
        // The right pane lists the children of the entry chosen at the current depth, or stays
        // empty when that entry has none.
        if(temp.get(index[tier]).hasSon) {
            rigthInfos.addAll(temp.get(index[tier]).subDistrictList);
        }
        mAdapterLift.notifyDataSetChanged();
        mAdapterRight.notifyDataSetChanged();
    }
    // 拼接选中地区的 id 与名称为 JSON
    public String getClientAreaJson(){
      HashMap<String,String> mMaps=new HashMap<String,String>();
      temp=data;
      String name="";
      // Names along the path are joined with no separator: with path A then B and C chosen at tier
      // 2, name becomes "ABC", and id is C's id as a string.
      for (int i = 0; i < tier; i++) {
        name+=temp.get(index[i]).districtName;
        temp=temp.get(index[i]).subDistrictList;
      }
      mMaps.put("id",temp.get(index[tier]).id+"");
      mMaps.put("name",name+temp.get(index[tier]).districtName);
      Gson gson=new Gson();
      return gson.toJson(mMaps);
    }

}
