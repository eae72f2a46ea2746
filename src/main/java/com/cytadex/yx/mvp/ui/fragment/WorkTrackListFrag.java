/*
 * Shows one employee's work-track points for a single day as a timeline list inside WorkTrackAct,
 * whose shared dateName object carries the name, avatar, managerId and date that this fragment
 * reads and overwrites. Loading is lazy: the view must exist and the fragment must be visible,
 * both tracked in loadBean, before onLazyData fills the header and requests the track list. The
 * presenter answers through showTrackList, which turns entries into TimelineRows for
 * TimelineViewAdapter or switches VaryViewHelper to its empty view. Picking a date writes it into
 * dateName and reloads, while reGetData goes through the leader-underling request, which may
 * select the first employee before reloading.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerWorkTrackListComponent;
import com.cytadex.yx.di.module.WorkTrackListModule;
import com.cytadex.yx.mvp.contract.WorkTrackListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LeaderUnderling;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.RouteListBean;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.mvp.presenter.WorkTrackListPresenter;
import com.cytadex.yx.mvp.ui.activity.WorkTrackAct;
import com.cytadex.yx.mvp.ui.widget.NameDatePick;
import com.cytadex.yx.mvp.ui.widget.ctimelineview.TimelineRow;
import com.cytadex.yx.mvp.ui.widget.ctimelineview.TimelineViewAdapter;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.VaryViewUtil;
import com.cytadex.yx.utils.ViewUtil;
import com.cytadex.yx.utils.glide.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

/**
 * 工作轨迹列表
 */
public class WorkTrackListFrag extends BaseFragment<WorkTrackListPresenter> implements WorkTrackListContract.View, VaryViewUtil.VaryView {
    String TAG = getClass().getSimpleName();
    /**
     * Set to the hosting activity in initView and used for the picker, image loading, the progress
     * dialog and the login lookup.
     */
    Context mContext;
    @BindView(R.id.avatar_icon_iv) CircleImageView avatarIv;
    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.date_tv) TextView dateTv;
    @BindView(R.id.date_spinner_ll) LinearLayout dateSpinnerLl;
    @BindView(R.id.date_spinner_iv) ImageView dateSpinnerIv;
    @BindView(R.id.rc_list) ListView rcListView;
    @BindView(R.id.empty_layout) LinearLayout emptyLL;

    /**
     * Flags that gate the lazy load: isViewPrepared follows the view's lifetime (set in initView,
     * cleared in onDestroyView) and isVisibleToUser mirrors the last setUserVisibleHint value.
     */
    class LoadBean{
        public boolean isViewPrepared = false;
        public boolean isVisibleToUser = false;
        public boolean isLoadedData = false;//是否加载过数据
    }

    @Override
    public void setData(Object data) {}

    DialogUtil dialogUtil;
    SweetAlertDialog pDialog;

    /**
     * Assigned only in onLazyData, so it stays null until the first lazy load; datePick checks
     * this before using it.
     */
    WorkTrackAct act;

    List<RouteListBean.SignVisitTrackBean> dataList;

    public static WorkTrackListFrag newInstance() {
        return new WorkTrackListFrag();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWorkTrackListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .workTrackListModule(new WorkTrackListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Marked here so that the onLazyData call at the end of initData can pass the view check.
        loadBean.isViewPrepared = true;
        return inflater.inflate(R.layout.frag_work_track_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyLL.setVisibility(View.GONE);
        nameDatePick = new NameDatePick(mContext);
        // Both helpers must exist before onLazyData runs, because the track-list reply reaches
        // setEmpty or setDataView, which use varyViewHelper, and datePick uses nameDatePick.
        varyViewHelper = VaryViewUtil.newInstance(getActivity(), WorkTrackListFrag.this);
        // Covers the case where the fragment became visible before its view existed, when the call
        // from setUserVisibleHint was skipped.
        onLazyData();
    }

    LoadBean loadBean = new LoadBean();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadBean.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && loadBean.isViewPrepared) {

        }
        // Runs on every visibility change, so each time the fragment turns visible with a live
        // view, the header is refilled and the list is requested again.
        onLazyData();
    }

    /**
     * Does nothing unless both the view flag and the visibility flag are true; act is refreshed
     * from the activity on each pass.
     */
    private void onLazyData() {
        if (!loadBean.isViewPrepared || !loadBean.isVisibleToUser){
        }else {
            LogUtils.warnInfo(TAG, "listFrag onLazyData...");
            act = getSuperAct();

            initGetString();
        }
    }

    private WorkTrackAct getSuperAct() {
        // Assumes the host is WorkTrackAct; any other activity makes this cast throw
        // ClassCastException.
        return (WorkTrackAct) getActivity();
    }

    void initGetString(){
        // Header values come from the activity's dateName; the name is cut by StringUtil.subString
        // with a limit of 10, while the leader path uses 5.
        nameTv.setText(StringUtil.subString(act.dateName.employeeNameStr,10));
        GlideUtils.loadIv(mContext,act.dateName.headportraitUrl,avatarIv, R.drawable.zhenweitu_head,R.drawable.zhenweitu_head,null);
        dateTv.setText(act.dateName.monthDayStr);
        if(!TextUtils.isEmpty(act.dateName.managerId)&&!TextUtils.isEmpty(act.dateName.trackDate)){
            getTrackListData();
        }else{//未传入经销主id和时间，重新查询
            getTrackListData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag stops later visibility changes from loading into views that no longer
        // exist.
        loadBean.isViewPrepared = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void getTrackListData(){
        // Sends the managerId and trackDate currently held in the shared dateName; the reply
        // arrives in showTrackList.
        mPresenter.getTrackList(act.dateName.managerId,act.dateName.trackDate);
    }

    private void getLeaderUnderling() {
        // Needs saved login info; without it no request is sent and nothing on screen changes. The
        // id is sent in its string form.
        LoginInfo loginInfo = SPManage.getLoginInfo(mContext);
        if (loginInfo == null || TextUtils.isEmpty("" + loginInfo.id)) {
            return;
        }
        mPresenter.getLeaderUnderling("" + loginInfo.id);
    }

    @Override
    public void showLeaderUnderling(LeaderUnderling respone) {
        // When dateName already holds both a managerId and a trackDate, the header is left alone;
        // otherwise the reply's first employee is shown and selected.
        if(!TextUtils.isEmpty(act.dateName.managerId)&&!TextUtils.isEmpty(act.dateName.trackDate)){
            initShowLeaderUnderling(respone,false);
        }else{//未传入经销主id和时间，重新查询
            initShowLeaderUnderling(respone,true);
        }
    }

    void initShowLeaderUnderling(LeaderUnderling respone,boolean isVisable){
        // A null or empty reply leaves both lists and dateName untouched and sends no track-list
        // request. Otherwise both lists are replaced with this reply's names and managerIds in
        // order; for example, with entries A (managerId 12) and B and isVisable true, nameTv shows
        // A cut to 5, dateName.managerId becomes "12", and the track list for that manager is
        // requested.
        if (respone.data!=null&&respone.data.size()>0){
            leaderUnderList = new ArrayList<>();
            employeeNameList = new ArrayList<>();
            for (int i = 0; i < respone.data.size(); i++) {
                LeaderUnderling.LeaderUnderBean bean = new LeaderUnderling.LeaderUnderBean();
                bean.employeeName = respone.data.get(i).employeeName;
                bean.managerId = respone.data.get(i).managerId;
                leaderUnderList.add(bean);
                employeeNameList.add(respone.data.get(i).employeeName);
            }
            if(isVisable){
                nameTv.setText(StringUtil.subString(leaderUnderList.get(0).employeeName,5));
                act.dateName.managerId = ""+leaderUnderList.get(0).managerId;
            }
            getTrackListData();
        }
    }

    /**
     * Rebuilt from each non-empty leader-underling reply; entries keep the reply's order, so index
     * 0 is the employee chosen when no managerId or date was passed in.
     */
    List<String> employeeNameList;
    List<LeaderUnderling.LeaderUnderBean> leaderUnderList;

    @Override
    public void showTrackList(BaseJson<TrackList> respone) {
        // Only the code "000000" leads to building the list; any other code toasts the server
        // message and shows the empty view.
        if("000000".equals(respone.getCode())){
            initNetData2(respone);
        }else{
            ToastUtils.show(respone.getMsg());
            setEmpty();
        }
    }

    private void initNetData2(BaseJson<TrackList> respone) {
        // The shared row list is cleared and refilled in place, so rows from an earlier day do not
        // pile up and the same list object is handed to the adapter again.
        if(TimelineRowsList!=null){
            TimelineRowsList.clear();
        }
        // Assumes getData() is non-null once the code matched; this local list hides the field of
        // the same name.
        final List<TrackList.SignVisitTrackListBean> dataList = respone.getData().signVisitTrackList;
        if(dataList!=null&&dataList.size()>0){
            for(int i = 0;i<dataList.size();i++){
                TimelineRow timelineRow = new TimelineRow();
                timelineRow.visitSignId = dataList.get(i).visitSignId;
                timelineRow.trackDateHm = dataList.get(i).trackDateHm;
                timelineRow.startTime = dataList.get(i).startTime;
                timelineRow.endTime = dataList.get(i).endTime;
                timelineRow.type = dataList.get(i).type;
                timelineRow.traderId = dataList.get(i).traderId;
                timelineRow.addr = dataList.get(i).addr;
                timelineRow.bellowLineSize = 1;
                timelineRow.imageSize = 25;
                timelineRow.backgroundColor = -1;
                timelineRow.backgroundSize = 25;
                // Copied before the prefix check below, which tests timelineRow.taskName rather
                // than the source entry.
                timelineRow.taskName = dataList.get(i).taskName;
                // Non-empty names get a label prefix; empty ones become null rather than a bare
                // prefix.
                if(!TextUtils.isEmpty(dataList.get(i).traderName)){
                    timelineRow.traderName = "拜访商户:"+dataList.get(i).traderName;
                }else{
                    timelineRow.traderName = null;
                }
                if(!TextUtils.isEmpty(timelineRow.taskName)){
                    timelineRow.taskName = "事件报备:"+dataList.get(i).taskName;
                }else{
                    timelineRow.taskName = null;
                }
                // Types 0, 1, 3 and 5 each get their own label; 0 and 1 share the sign icon, 3
                // uses the visit icon and 5 the event icon, while 4 and any other type get an
                // empty label and the visit icon.
                if(0==timelineRow.type){
                    timelineRow.state = "签到";
                    timelineRow.image = BitmapFactory.decodeResource(getResources(),R.drawable.icon_map_sign);
                }else if(1==timelineRow.type){
                    timelineRow.state = "签退";
                    timelineRow.image = BitmapFactory.decodeResource(getResources(),R.drawable.icon_map_sign);
                }else if(3==timelineRow.type){
                    timelineRow.state = "拜访";
                    timelineRow.image = BitmapFactory.decodeResource(getResources(),R.drawable.icon_map_visit);
                }else if(4==timelineRow.type){
                    timelineRow.state = "";
                    timelineRow.image = BitmapFactory.decodeResource(getResources(),R.drawable.icon_map_visit);
                }else if(5==timelineRow.type){
                    timelineRow.state = "报备";
                    timelineRow.image = BitmapFactory.decodeResource(getResources(),R.drawable.icon_map_event_list);
                }else{
                    timelineRow.state = "";
                    timelineRow.image = BitmapFactory.decodeResource(getResources(),R.drawable.icon_map_visit);
                }
                // Only type 4 rows keep outLineException; every other row has it set to null.
                if(4==timelineRow.type){
                    timelineRow.outLineException = dataList.get(i).outLineException;
                }else{
                    timelineRow.outLineException = null;
                }
                timelineRow.bellowLineColor = ViewUtil.getColorId(R.color.color_d1d1d1);
                TimelineRowsList.add(timelineRow);
            }
            initRcList2(TimelineRowsList);
        }else{
            // An empty or missing entry list still passes the cleared row list, which initRcList2
            // turns into the empty view.
            initRcList2(TimelineRowsList);
        }
        if(isTest) {
            testData();
        }
    }

    boolean isTest = false;

    /**
     * Null or empty input shows the empty view and stops; otherwise the data view is shown and a
     * new TimelineViewAdapter is bound to the given list on every call.
     */
    private void initRcList2(ArrayList<TimelineRow> timelineRowsList) {
        if(timelineRowsList!=null){
            if(timelineRowsList.size()==0){
                setEmpty();
                return;
            }
            setDataView();
            final TimelineViewAdapter adapter = new TimelineViewAdapter(getActivity(), 0, timelineRowsList, false);
            rcListView.setAdapter(adapter);
            AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                }
            };
            rcListView.setOnItemClickListener(onItemClickListener);
            adapter.notifyDataSetChanged();
        }else{
            setEmpty();
        }

    }

    ArrayList<TimelineRow> TimelineRowsList = new ArrayList<>();

    private void testData() {
        initTestGetData();
        initRcList2(TimelineRowsList);
    }

    private void initTestGetData() {
        String[] addrStr = {"分开发大哥放冯浪费你发福利你个地方了规范管理发个官方李开复 离开的发过来理发过来看东风来了看待付款里ldv那地方放古典风格梵蒂冈分隔符个各个地方几个地方高v能否的地方  古典风格 古典风格","我是地址.........."};
        for(int i = 0;i<15;i++){
            TimelineRow timelineRow = new TimelineRow();
            timelineRow.visitSignId = 1L;
            timelineRow.date = "2017-06-16";
            timelineRow.addr = addrStr[0]+i;
            timelineRow.traderName = "拜访商户 "+i;
            timelineRow.image = BitmapFactory.decodeResource(getResources(),R.drawable.icon_map_sign);
            timelineRow.bellowLineColor = Color.parseColor("#999999");
            timelineRow.bellowLineSize = 1;
            timelineRow.imageSize = 25;
            timelineRow.backgroundColor = -1;
            timelineRow.backgroundSize = 25;
            TimelineRowsList.add(timelineRow);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }

    @OnClick({R.id.date_spinner_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {//date_spinner_ll
            case R.id.date_spinner_ll:
                datePick();
                break;
            default:
                break;
        }
    }

    NameDatePick nameDatePick;
    private void datePick() {
        // act is only set by onLazyData, so until the first lazy load the picker is refused with a
        // wait message.
        if(act==null||act.dateName==null){
            ToastUtils.show("正在加载数据，请稍候再试");
            return;
        }
        // The picker opens on the year, month and day currently stored in dateName.
        nameDatePick.onYearMonthDayPicker(act.dateName.year,act.dateName.month,act.dateName.day, new NameDatePick.DateCallBack() {//初始化记录
            @Override
            public void onSelected(String year, String month, String day) {
                // The header shows year.month.day with dots while trackDate joins the same strings
                // with hyphens, so each keeps whatever zero padding the picker returns; parseInt
                // below throws NumberFormatException if a part is not numeric.
                dateTv.setText(year + "." + month + "." + day);
                act.dateName.monthDayStr = dateTv.getText().toString().trim();
                act.dateName.trackDate = year+"-"+month+"-"+day;
                act.dateName.year = Integer.parseInt(year);
                act.dateName.month = Integer.parseInt(month);
                act.dateName.day = Integer.parseInt(day);
                // Reloads with the new trackDate and the unchanged managerId.
                getTrackListData();//根据日期刷新列表数据
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        // The progress dialog and its DialogUtil are created on first use and reused for every
        // later load.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
            dialogUtil = new DialogUtil(getActivity(), pDialog);
        }
        dialogUtil.showLoading();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never run.
        if (dialogUtil != null) {
            dialogUtil.hideLoading();
        }
    }

    private VaryViewHelper varyViewHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogUtil != null) {
            dialogUtil.destroyLoading();
        }
        // Relies on initData having run, since varyViewHelper is only created there.
        varyViewHelper.releaseVaryView();
        varyViewHelper = null;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View getVaryView(){
        // The list view is the view handed to VaryViewUtil for its data, empty and error states.
        return rcListView;
    }

    @Override
    public void reGetData(){
        // A retry goes through the leader-underling request, whose reply then reloads the track
        // list.
        getLeaderUnderling();
    }

    @Override
    public void setErrorView(){
        varyViewHelper.showErrorView();
    }

    @Override
    public void setEmpty() {
        // Also hides the progress dialog, since an empty or failed reply ends the load here.
        hideLoading();
        varyViewHelper.showEmptyView();
    }

    @Override
    public void setDataView() {
        varyViewHelper.showDataView();
    }
}
