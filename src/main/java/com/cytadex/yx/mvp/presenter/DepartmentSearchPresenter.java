/*
 * Loads the department tree for the logged-in trader and shows one level of it as two lists: the
 * left list holds the siblings at the current depth, and the right list holds the children of the
 * highlighted sibling. Navigation state is the static path departmentIndex plus the depth
 * departmentTier; every refresh walks from data down that path to find the current level.
 * Whichever loader runs first creates the adapters, and each loader then fills data and rebuilds
 * the lists. In the dialog modes, refershSelect walks the whole tree to count and collect selected
 * entries and to set each node's allSelect flag. selectAll, cancelSelect and setSelectItem change
 * flags in the tree and then notify the adapters.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.adapter.DepartmentSearchLiftAdapter;
import com.cytadex.yx.mvp.ui.adapter.DepartmentSearchRightAdapter;
import com.cytadex.yx.mvp.ui.adapter.DepartmentSelectLiftAdapter;
import com.cytadex.yx.mvp.ui.adapter.DepartmentSelectRightAdapter;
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
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DepartmentSearchPresenter extends BasePresenter<DepartmentSearchContract.Model, DepartmentSearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Root departments from the last accepted response; null until a load succeeds, and the
     * refresh methods return early while it is null.
     */
    public List<DepartmentList> data;

    /**
     * Static, so shared by every instance; departmentIndex[i] for i below departmentTier picks the
     * node to descend through, and departmentIndex[departmentTier] is the highlighted item at the
     * current depth.
     */
    public static Integer[] departmentIndex;//层级选择
    public static int departmentTier;//当前层级

    /**
     * Both lists are cleared and refilled in place, so the adapters built on them keep seeing the
     * same list objects.
     */
    private List<DepartmentList> liftInfos = new ArrayList<>();
    private List<DepartmentList> rigthInfos = new ArrayList<>();

    /**
     * Built once by whichever loader runs first; later loaders reuse them even if they would have
     * built a different adapter type.
     */
    private DefaultAdapter mAdapterLift;
    private DefaultAdapter mAdapterRight;

    /**
     * Scratch pointer to the current level, overwritten by every walk down the path.
     */
    private List<DepartmentList> temp;

    /**
     * Filled by refershSelect and cleared before each full recount.
     */
    private ArrayList<DepartmentList.ListBean> selectDataList = new ArrayList<>();
    private int selectMarchantNum;
    /**
     * Maps employeeId to its entry; it is written only while hashMapHaveData is false, and a
     * repeated employeeId keeps the last entry put.
     */
    private HashMap<Integer, DepartmentList. ListBean> allDataHashMap = new HashMap<>();
    private boolean hashMapHaveData =false;

    @Inject
    public DepartmentSearchPresenter(DepartmentSearchContract.Model model, DepartmentSearchContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
        // Twenty zeros, so the valid depths are 0 to 19; because the fields are static, building a
        // presenter resets navigation for every other reader too.
        departmentIndex = new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        departmentTier = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled after the base teardown; getDialogList checks mErrorHandler for
        // null because its response can still arrive afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获得部门列表
    public void getList(boolean isDialog) {
        // isDialog is passed to both adapters only on the first call.
        if (mAdapterLift == null) {
            mAdapterLift = new DepartmentSearchLiftAdapter(liftInfos, isDialog,mRootView);
            mAdapterRight = new DepartmentSearchRightAdapter(rigthInfos, isDialog,mRootView);
            mRootView.setAdapter(mAdapterLift, mAdapterRight);
        }
        HashMap<String, Object> map = new HashMap();
        // The request carries only traderId, read from the stored login info.
        map.put("traderId", SPManage.getLoginInfo(mApplication).traderId);
        // Runs on the io scheduler, delivers on the main thread and is bound to the view's
        // lifecycle through RxUtils.
        mModel.getList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<DepartmentList>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<DepartmentList>> clientAreaListBaseJson) {
                        // hasSon is set before data is published, so the refresh that follows can
                        // use it; listHasSon returns early on null, and refreshList then returns
                        // early because data is null.
                        listHasSon(clientAreaListBaseJson.getData());
                        data = clientAreaListBaseJson.getData();
                        refreshList();
                    }

                    // Failures go to mErrorHandler, and the lists keep whatever they showed before.
                    @Override
                    public void onError(Throwable e) {
                        mErrorHandler.handleError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //刷新列表
    public void refreshList() {
        // Nothing to show before the first load.
        if (data == null) {
            return;
        }
        rigthInfos.clear();
        liftInfos.clear();
        temp = data;
        // Example: with tier 2 and index {1, 3, ...}, temp becomes data[1].sub, then
        // data[1].sub[3].sub; every node on the path needs a non-null sub.
        for (int i = 0; i < departmentTier; i++) {
            temp = temp.get(departmentIndex[i]).sub;
        }
        // The back entry takes left position 0, so when the tier is above 0 the real siblings
        // start at position 1.
        if (departmentTier > 0) {
            DepartmentList departmentList = new DepartmentList();
            departmentList.text = "返回上级";
            departmentList.hasSon = true;
            liftInfos.add(departmentList);
        }
        liftInfos.addAll(temp);
        // The right list stays empty when the highlighted item has no children.
        if (temp.get(departmentIndex[departmentTier]).hasSon) {
            rigthInfos.addAll(temp.get(departmentIndex[departmentTier]).sub);
        }

        mAdapterLift.notifyDataSetChanged();
        mAdapterRight.notifyDataSetChanged();
    }

    /**
     * Returns the id of the highlighted node at the current level, or its parentId when that id is
     * -1. Example: with tier 1 and index {2, 4}, it reads data[2].sub[4]. Passing right == 1 also
     * moves one level up.
     */
    public int getClientAreaJson(int right) {
        temp = data;
        for (int i = 0; i < departmentTier; i++) {
            temp = temp.get(departmentIndex[i]).sub;
        }
        //取值仍按返回上级之前的层级
        int tier = departmentTier;
        // Any other value of right leaves the depth unchanged.
        if (right == 1) {
            departmentTier = departmentTier - 1;
        }
        if(temp.get(departmentIndex[tier]).id==-1){
            return temp.get(departmentIndex[tier]).parentId;
        }else {
            return temp.get(departmentIndex[tier]).id;
        }

    }



    /**
     * Returns the live map, so the caller sees later changes.
     */
    public HashMap<Integer, DepartmentList.ListBean> getDataList() {
        return allDataHashMap;
    }

    //获得hashMap的数据列表
    public void getDialogList(boolean isDialog){
        // Same flow as getList, but it has no lifecycle binding and drops a response without data.
        if (mAdapterLift == null) {
            mAdapterLift = new DepartmentSearchLiftAdapter(liftInfos, isDialog,mRootView);
            mAdapterRight = new DepartmentSearchRightAdapter(rigthInfos, isDialog,mRootView);
            mRootView.setAdapter(mAdapterLift, mAdapterRight);
        }
        HashMap<String, Object> map = new HashMap();
        map.put("traderId", SPManage.getLoginInfo(mApplication).traderId);
        mModel.getDialogList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<ArrayList<DepartmentList>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<DepartmentList>> clientAreaListBaseJson) {
                        if(clientAreaListBaseJson.getData() == null){
                            return;
                        }
                        listHasSon(clientAreaListBaseJson.getData());
                        data = clientAreaListBaseJson.getData();
                        refreshDialogList();
                        // Set after the refresh, so only the first dialog load's refershSelect
                        // pass fills allDataHashMap.
                        hashMapHaveData = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mErrorHandler != null) {
                            mErrorHandler.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



    //获得部门选择对话框
    public void getDepartmentSelect(){
        // Uses the selection adapters; errors are routed to mErrorHandler through
        // ErrorHandleSubscriber.
        if (mAdapterLift == null) {
            mAdapterLift = new DepartmentSelectLiftAdapter(liftInfos, mRootView);
            mAdapterRight = new DepartmentSelectRightAdapter(rigthInfos,mRootView);
            mRootView.setAdapter(mAdapterLift, mAdapterRight);
        }
        HashMap<String, Object> map = new HashMap();
        map.put("traderId", SPManage.getLoginInfo(mApplication).traderId);
        mModel.getDepartmentSelect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DepartmentList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<DepartmentList>> clientAreaListBaseJson) {
                        // Unsuccessful responses and responses without data are ignored, and the
                        // lists stay as they were.
                        if(!clientAreaListBaseJson.isSuccess()||clientAreaListBaseJson.getData() == null){
                            return;
                        }
                        listHasSon(clientAreaListBaseJson.getData());
                        data = clientAreaListBaseJson.getData();
                        // The first root department starts selected and is passed to the view,
                        // which expects the list to hold at least one entry.
                        data.get(0).select=true;
                        mRootView.setSelectData(data.get(0));
                        refreshDialogList();
                        hashMapHaveData = true;
                    }
                });



    };


    //递归标记有子部门的项
    public void listHasSon(List<DepartmentList> data){
        // Only sets hasSon to true and never clears it, recursing into non-empty sub-lists only.
        if(data==null||data.size()==0){
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i).sub!=null&&data.get(i).sub.size()>0){
                data.get(i).hasSon=true;
                listHasSon(data.get(i).sub);
            }
        }
    }

    //获得对话框列表,带上商户信息
    public void refreshDialogList() {
        // The count is reset before the null check, but setSelectCount is not called when data is
        // null.
        selectDataList.clear();
        selectMarchantNum=0;
        if (data == null) {
            return;
        }

        // Runs before the lists are rebuilt, so the allSelect flags checked below are fresh.
        refershSelect(data);
        rigthInfos.clear();
        liftInfos.clear();
        temp = data;
        for (int i = 0; i < departmentTier; i++) {
            temp = temp.get(departmentIndex[i]).sub;
        }
        if (departmentTier > 0) {
            DepartmentList departmentList = new DepartmentList();
            departmentList.text = "返回上级";
            departmentList.hasSon = true;
            liftInfos.add(departmentList);
        }
        liftInfos.addAll(temp);
        if (temp.get(departmentIndex[departmentTier]).hasSon) {
            rigthInfos.addAll(temp.get(departmentIndex[departmentTier]).sub);
        }
        //更新选中的商户信息
        mAdapterLift.notifyDataSetChanged();
        mAdapterRight.notifyDataSetChanged();

        //判断是否当前部门全选
        boolean selectAll = true;
        // An empty right list leaves selectAll true.
        for (int i = 0; i < rigthInfos.size(); i++) {
            if (!rigthInfos.get(i).allSelect) {
                selectAll = false;
                break;
            }
        }
        mRootView.setSelectCount(selectMarchantNum, selectAll);

    }

    /**
     * Rebuilds the two lists like refreshDialogList but leaves the counts and allSelect flags
     * untouched.
     */
    public void refreshSelectDialogList() {
        if (data == null) {
            return;
        }
        rigthInfos.clear();
        liftInfos.clear();
        temp = data;
        for (int i = 0; i < departmentTier; i++) {
            temp = temp.get(departmentIndex[i]).sub;
        }
        if (departmentTier > 0) {
            DepartmentList departmentList = new DepartmentList();
            departmentList.text = "返回上级";
            departmentList.hasSon = true;
            liftInfos.add(departmentList);
        }
        liftInfos.addAll(temp);
        if (temp.get(departmentIndex[departmentTier]).hasSon) {
            rigthInfos.addAll(temp.get(departmentIndex[departmentTier]).sub);
        }

        //更新选中的商户信息
        mAdapterLift.notifyDataSetChanged();
        mAdapterRight.notifyDataSetChanged();
    }

    /**
     * 递归所有列表，刷新选中的值成list，并让引用的列表子项也更新。
     * @param d 商户接口返回的数据信息
     */
    public boolean refershSelect(List<DepartmentList> d) {
        // A node is all-selected when each of its own entries is selected and, if it has children,
        // all of its children are; a node with no entries and no children counts as all-selected.
        // The count adds to selectMarchantNum, so callers reset it first. Example: a node with
        // entries [selected, unselected] gets false, and so does the return value for its level.
        boolean allSelect = true;
        for(int i = 0;i<d.size();i++){
            boolean allMerchantSelect = true;
            if (d.get(i).list != null && d.get(i).list.size() > 0) {
                for (int j = 0; j < d.get(i).list.size(); j++) {
                    if(!hashMapHaveData){
                        allDataHashMap.put(d.get(i).list.get(j).employeeId,d.get(i).list.get(j));
                    }
                    if(!d.get(i).list.get(j).select){
                        allMerchantSelect = false;
                    }else{
                        selectDataList.add(d.get(i).list.get(j));
                        selectMarchantNum = selectMarchantNum+1;
                    }

                }
            }
            if(d.get(i).sub!=null&&d.get(i).sub.size()>0){
                // The non-short-circuit & keeps the recursion running when this node has already
                // failed, so deeper flags and counts are still updated.
                allMerchantSelect = refershSelect(d.get(i).sub)&allMerchantSelect;
                if(!allMerchantSelect){
                    allSelect = false;
                }
            }else{
                if(!allMerchantSelect){
                    allSelect=false;
                }
            }
            d.get(i).allSelect=allMerchantSelect;
        }

        return allSelect;
    }

    /**
     * Recounts from the tree without rebuilding the lists; the all-selected check uses the right
     * list from the last rebuild.
     */
    public void onViewStart() {
        selectMarchantNum = 0;
        selectDataList.clear();
        refershSelect(data);
        mAdapterLift.notifyDataSetChanged();
        mAdapterRight.notifyDataSetChanged();
        //判断是否当前部门全选
        boolean selectAll = true;
        for (int i = 0; i < rigthInfos.size(); i++) {
            if (!rigthInfos.get(i).allSelect) {
                selectAll = false;
                break;
            }
        }
        mRootView.setSelectCount(selectMarchantNum, selectAll);
    }

    public ArrayList<DepartmentList.ListBean> getSelectDataList() {
        return selectDataList;
    }

    /**
     * Applies the selection to the highlighted node at the current level, which covers the whole
     * subtree shown on the right.
     */
    public void selectAllButton(boolean select) {
        temp = data;
        for (int i = 0; i < departmentTier; i++) {
            temp = temp.get(departmentIndex[i]).sub;
        }
        selectAll(temp.get(departmentIndex[departmentTier]), select);
    }

    /**
     * Sets the flags of the node, of its own entries and of every descendant.
     */
    public void selectAll(DepartmentList d, boolean select) {
        d.allSelect = select;
        if (d.list != null && d.list.size() != 0) {
            for (int i = 0; i < d.list.size(); i++) {
                d.list.get(i).select = select;
            }
        }
        if (d.sub != null && d.sub.size() != 0) {
            for (int i = 0; i < d.sub.size(); i++) {
                d.sub.get(i).allSelect = select;
                selectAll(d.sub.get(i), select);
            }
        }
        // Runs again in each recursive call; the top call's refresh comes last, after the whole
        // subtree has been set.
        refreshDialogList();
    }


    //-------------商户部门选择列表
    public void cancelSelect() {
        // Clears only the department select flags; entry selections are left alone.
        cancelSelect(data);
        mAdapterLift.notifyDataSetChanged();
        mAdapterRight.notifyDataSetChanged();
    }

    public void cancelSelect(List<DepartmentList> d) {
        if (d == null || d.size() == 0) {
            return;
        }
        for (int i = 0; i < d.size(); i++) {
            d.get(i).select = false;
            cancelSelect(d.get(i).sub);
        }
    }

    /**
     * A null argument falls back to selecting the first root department.
     */
    public void setSelectItem(DepartmentList departmentList) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (departmentList == null) {
            cancelSelect(data);
            data.get(0).select = true;
        } else {
            setSelectItemRecursion(data, departmentList.id);
        }
        mAdapterLift.notifyDataSetChanged();
        mAdapterRight.notifyDataSetChanged();
    }

    /**
     * Every node whose id matches is selected and every other node is cleared, so the call also
     * clears the previous selection.
     */
    public void setSelectItemRecursion(List<DepartmentList> d, int id) {
        if (d == null) {
            return;
        }
        for (int i = 0; i < d.size(); i++) {
            if (d.get(i).id == id) {
                d.get(i).select = true;
            } else {
                d.get(i).select = false;
            }
            setSelectItemRecursion(d.get(i).sub,id);
        }
    }

}
