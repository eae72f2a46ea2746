/*
 * Shows one employee's work track for one day as a timeline of sign-in, sign-out, visit and report
 * entries. On start, initGetString reads the employee id and date from the launching Intent,
 * falling back to today's date, and asks the presenter for the track list. The presenter answers
 * through showTrackList, which turns each entry into a TimelineRow and hands the rows to the list,
 * or switches to the empty view through VaryViewHelper. Picking a date or a subordinate (the list
 * comes back through showLeaderUnderling) updates dateName and trackDate and fetches again. The
 * map button returns the current selection to the caller as the activity result.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerWorkRouteListComponent;
import com.cytadex.yx.di.module.WorkRouteListModule;
import com.cytadex.yx.mvp.contract.WorkRouteListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LeaderUnderling;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.RouteListBean;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.mvp.presenter.WorkRouteListPresenter;
import com.cytadex.yx.mvp.ui.widget.NameDatePick;
import com.cytadex.yx.mvp.ui.widget.ctimelineview.TimelineRow;
import com.cytadex.yx.mvp.ui.widget.ctimelineview.TimelineViewAdapter;
import com.cytadex.yx.utils.Bean;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.TimeUtil;
import com.cytadex.yx.utils.VaryViewUtil;
import com.cytadex.yx.utils.ViewUtil;
import com.cytadex.yx.utils.glide.GlideUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

/**
 * 工作轨迹列表
 * <p>
 * 包含：签到，签退，拜访
 */
public class WorkRouteListActivity extends BaseActivity<WorkRouteListPresenter> implements WorkRouteListContract.View, VaryViewUtil.VaryView {

    /**
     * Assigned in initData before anything that needs a Context, such as the picker, Glide and the
     * loading dialog.
     */
    private Context mContext;
    private String TAG = this.getClass().getSimpleName();
    @BindView(R.id.rc_list)
    ListView rcListView;
    @BindView(R.id.date_spinner_ll)
    LinearLayout dateSpinnerLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.date_spinner_iv)
    ImageView dateSpinnerIv;
    private SweetAlertDialog pDialog;  //加载对话框
    private DialogUtil dialogUtil;
    @BindView(R.id.avatar_icon_iv)
    CircleImageView avatarIv;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLL;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout rightRL;
    @BindView(R.id.right_tv)
    TextView rightTv;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_work_route_list;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkRouteListComponent
                .builder()
                .appComponent(appComponent)
                .workRouteListModule(new WorkRouteListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Order matters: mContext must be set before NameDatePick is built and before initGetString,
     * which loads the avatar with it and starts the first track request.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("工作轨迹");
        mContext = this;
        emptyLL.setVisibility(View.GONE);
        nameDatePick = new NameDatePick(mContext);
        initGetString();
        varyViewHelper = VaryViewUtil.newInstance(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取下属员工列表
     */
    private void getLeaderUnderling() {
        LoginInfo loginInfo = SaveInfoUtil.getLoginInfo(mContext);
        if (loginInfo != null && !TextUtils.isEmpty("" + loginInfo.id)) {
            mPresenter.getLeaderUnderling("" + loginInfo.id);
        }
    }

    /**
     * 获取轨迹列表
     */
    private void getTrackListData() {
        mPresenter.getTrackList(dateName.managerId, trackDate);
    }

    /**
     * If the Intent already supplied both an employee id and a date, the shown employee is kept
     * (false); otherwise the first subordinate is preselected (true).
     */
    @Override
    public void showLeaderUnderling(LeaderUnderling respone) {
        if (!TextUtils.isEmpty(dateName.managerId) && !TextUtils.isEmpty(trackDate)) {
            initShowLeaderUnderling(respone,false);
        } else {
            initShowLeaderUnderling(respone,true);
        }
    }

    /**
     * Builds leaderUnderList and employeeNameList in the same order, so a picker index in namePick
     * maps straight to a managerId. A null or empty reply changes nothing and starts no fetch.
     */
    void initShowLeaderUnderling(LeaderUnderling respone,boolean isVisable){
        if (respone.data != null && respone.data.size() > 0) {
            leaderUnderList = new ArrayList<>();
            employeeNameList = new ArrayList<>();
            for (int i = 0; i < respone.data.size(); i++) {
                LeaderUnderling.LeaderUnderBean leaderUnderBean = new LeaderUnderling.LeaderUnderBean();
                leaderUnderBean.employeeName = respone.data.get(i).employeeName;
                leaderUnderBean.managerId = respone.data.get(i).managerId;
                leaderUnderList.add(leaderUnderBean);
                employeeNameList.add(respone.data.get(i).employeeName);
            }

            if(isVisable){
                // Only the first subordinate's name (cut by StringUtil.subString to length 5) and
                // id are taken when no employee came from the Intent.
                nameTv.setText(StringUtil.subString(leaderUnderList.get(0).employeeName, 5));
                dateName.managerId = "" + leaderUnderList.get(0).managerId;
            }
            // The track list is fetched again in both cases, for whichever managerId is now
            // current.
            getTrackListData();
        }

    }

    /**
     * Shared selection state: the current employee id, avatar URL, staff-list flag, and the year,
     * month and day ints given to the date picker as its initial selection.
     */
    Bean.DateName dateName = new Bean.DateName();
    @Override
    public void showTrackList(BaseJson<TrackList> respone) {
        // "000000" is treated as success. Any other code toasts the server message and shows the
        // empty view.
        if ("000000".equals(respone.getCode())) {
            initNetData2(respone);
        } else {
            ToastUtils.show(respone.getMsg());
            setEmpty();
        }
    }

    @BindView(R.id.map_list_bt)
    Button mapListBt;
    /**
     * Reused across fetches and cleared at the start of each response, so rows from the previous
     * employee or date never remain.
     */
    ArrayList<TimelineRow> TimelineRowsList = new ArrayList<TimelineRow>();
    List<RouteListBean.SignVisitTrackBean> dataList;
    /**
     * When true, testData appends 15 sample rows after the real ones and rebinds the list.
     */
    boolean isTest = false;

    List<String> employeeNameList;
    List<LeaderUnderling.LeaderUnderBean> leaderUnderList;

    /**
     * Copies each server entry into a TimelineRow. The drawing sizes and the white background are
     * fixed for every row.
     */
    private void initNetData2(BaseJson<TrackList> respone) {
        if (TimelineRowsList != null)
            TimelineRowsList.clear();
        List<TrackList.SignVisitTrackListBean> list = respone.getData().signVisitTrackList;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TimelineRow timelineRow = new TimelineRow();
                timelineRow.visitSignId = list.get(i).visitSignId;
                timelineRow.trackDateHm = list.get(i).trackDateHm;
                timelineRow.startTime = list.get(i).startTime;
                timelineRow.endTime = list.get(i).endTime;
                timelineRow.type = list.get(i).type;
                timelineRow.traderId = list.get(i).traderId;
                timelineRow.addr = list.get(i).addr;
                timelineRow.bellowLineSize = 1;//下线线粗
                timelineRow.imageSize = 25;//点半径
                timelineRow.backgroundColor = Color.WHITE;
                timelineRow.backgroundSize = 25;
                timelineRow.taskName = list.get(i).taskName;

                // The label is prefixed only when a name exists; an empty name becomes null
                // instead of a bare prefix.
                if (!TextUtils.isEmpty(list.get(i).traderName)) {
                    timelineRow.traderName = "拜访商户:"+list.get(i).traderName;
                } else {
                    timelineRow.traderName = null;
                }

                // Tests the taskName copied at the start of the loop, then rewrites it with the
                // prefix or null.
                if (!TextUtils.isEmpty(timelineRow.taskName)) {
                    timelineRow.taskName = "事件报备:" + list.get(i).taskName;
                } else {
                    timelineRow.taskName = null;
                }
                // Maps type to label and icon: 0 sign-in, 1 sign-out, 3 visit, 5 report. Type 4
                // and any other value, including 2, get an empty label and the visit icon.
                if (timelineRow.type == 0) {
                    timelineRow.state = "签到";
                    timelineRow.image = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_map_sign);
                } else if (1 == timelineRow.type) {
                    timelineRow.state = "签退";
                    timelineRow.image = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_map_sign);
                } else if (3 == timelineRow.type) {
                    timelineRow.state = "拜访";
                    timelineRow.image = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_map_visit);
                }else if (4 == timelineRow.type) {
                    timelineRow.state = "";
                    timelineRow.image = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_map_visit);
                }else if (5 == timelineRow.type) {
                    timelineRow.state = "报备";
                    timelineRow.image = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_map_event_list);
                } else {
                    timelineRow.state = "";
                    timelineRow.image = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_map_visit);
                }
                // outLineException is kept only for type 4 and cleared for every other type.
                if(4 == timelineRow.type){
                    timelineRow.outLineException = list.get(i).outLineException;
                }else {
                    timelineRow.outLineException = null;
                }

                timelineRow.bellowLineColor = ViewUtil.getColorId(R.color.color_d1d1d1);
                TimelineRowsList.add(timelineRow);
            }
            // Both branches pass the list; an empty list is routed to the empty view inside
            // initRcList2.
            initRcList2(TimelineRowsList);
        } else {
            initRcList2(TimelineRowsList);
        }
        if (isTest)
            testData();
    }

    /**
     * 列表
     *
     * @param timelineRowsList
     */
    private void initRcList2(ArrayList<TimelineRow> timelineRowsList) {
        // A new adapter is built on every call, replacing the previous one. A null or empty list
        // shows the empty view and returns before any adapter is set.
        if (timelineRowsList != null) {
            if (timelineRowsList.size() == 0) {
                //空界面
                setEmpty();
                return;
            }
            setDataView();
            ArrayAdapter<TimelineRow> adapter = new TimelineViewAdapter(this, 0, timelineRowsList, false);
            rcListView.setAdapter(adapter);
            AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                }
            };
            rcListView.setOnItemClickListener(itemClickListener);
            adapter.notifyDataSetChanged();
        } else {
            setEmpty();
        }
    }

    /**
     * Appends the sample rows to whatever the response produced, then rebinds the list.
     */
    private void testData() {
        initTestGetData();
        initRcList2(TimelineRowsList);
    }

    /**
     * Adds 15 rows that share one icon and line style; the row number is appended to the address
     * and merchant text.
     */
    private void initTestGetData() {
        String[] timeArray = {"分开发大哥放凯浪费你发福利你个地方了规范管理发个官方李开复 " +
                "离开的发过来理发过来看东风来了看待付款里ldv那地方放古典风格梵蒂冈分隔符个各个地方几个地方高v能否的地方  古典风格 古典风格",
                "我是地址.........."};
        for (int i = 0; i < 15; i++) {
            TimelineRow timelineRow = new TimelineRow();
            timelineRow.visitSignId = 1l;
            timelineRow.date = "2017-06-16";
            timelineRow.addr = timeArray[0] + i;
            timelineRow.traderName = "拜访商户 " + i;
            timelineRow.image = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_map_sign);
            timelineRow.bellowLineColor = Color.parseColor("#999999");
            timelineRow.bellowLineSize = 1;//下线线粗
            timelineRow.imageSize = 25;//点半径
            timelineRow.backgroundColor = Color.WHITE;
            timelineRow.backgroundSize = 25;
            TimelineRowsList.add(timelineRow);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.date_spinner_ll, R.id.map_list_bt, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_spinner_ll:
                datePick();
                break;
            case R.id.map_list_bt:
                // Blocks the return until an employee id, a date and both labels are filled, so
                // the caller never receives a partial selection.
                if (TextUtils.isEmpty(dateName.managerId) || TextUtils.isEmpty(trackDate)
                        || TextUtils.isEmpty(nameTv.getText().toString()) || TextUtils.isEmpty(dateTv.getText().toString())) {
                    ToastUtils.show("正在加载数据,请稍候再试...");
                    return;
                }
                //返回当前员工和日期
                Intent intent = new Intent(mContext, WorkRouteActivity.class);
                intent.putExtra("managerId",dateName.managerId);
                intent.putExtra("headportraitUrl",dateName.headportraitUrl);
                intent.putExtra("isVisableRightRL",dateName.isVisableRightRL);
                intent.putExtra("trackDate",trackDate);
                intent.putExtra("employeeNameStr",nameTv.getText().toString());
                intent.putExtra("monthDayStr",dateTv.getText().toString());
                intent.putExtra("yearIndex",dateName.year);
                intent.putExtra("monthIndex",dateName.month);
                intent.putExtra("dayindex",dateName.day);
                // The result is set before finish so that it reaches the calling activity.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.toolbar_right:
                //选择员工列表
                if (employeeNameList == null) {
                    getLeaderUnderling();
                } else {
                    namePick();
                }
                break;
        }
    }

    /**
     * 选择的时间
     */
    String trackDate = "";
    NameDatePick nameDatePick;

    /**
     * With both an employee id and a date in the Intent, their labels and picker ints are
     * restored. Otherwise today's date is used, and the request is still made even if the employee
     * id is empty.
     */
    void initGetString() {
        dateName.managerId = getIntent().getStringExtra("managerId");
        dateName.headportraitUrl = getIntent().getStringExtra("headportraitUrl");
        dateName.isVisableRightRL = getIntent().getBooleanExtra("isVisableRightRL",false);
        trackDate = getIntent().getStringExtra("trackDate");
        dateName.employeeNameStr = getIntent().getStringExtra("employeeNameStr");
        dateName.monthDayStr = getIntent().getStringExtra("monthDayStr");
        // The default circle drawable is passed for both the placeholder and the error image.
        GlideUtils.loadIv(mContext, dateName.headportraitUrl, avatarIv, R.drawable.def_icon_circle, R.drawable.def_icon_circle, null, true);

        // The "员工列表" button that opens the subordinate picker appears only when the caller passes
        // isVisableRightRL as true.
        if (dateName.isVisableRightRL) {
            rightRL.setVisibility(View.VISIBLE);
            rightTv.setText("员工列表");
            rightTv.setTextColor(ViewUtil.getColorId(R.color.blue_00aaee));
        }else {
            rightRL.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(dateName.managerId) && !TextUtils.isEmpty(trackDate)){
            nameTv.setText(dateName.employeeNameStr);
            dateTv.setText(dateName.monthDayStr);
            dateName.year = getIntent().getIntExtra("yearIndex",0);
            dateName.month = getIntent().getIntExtra("monthIndex",0);
            dateName.day = getIntent().getIntExtra("dayindex",0);
            getTrackListData();
        }else {
            trackDate = getCurrentDate();
            getTrackListData();
        }
    }

    /**
     * The picker opens on dateName's year, month and day, so it starts on the date last shown.
     */
    private void datePick() {
        nameDatePick.onYearMonthDayPicker(dateName.year, dateName.month, dateName.day, new NameDatePick.DateCallBack() {
            @Override
            public void onSelected(String year, String month, String day) {
                // For year "Y", month "06" and day "09", the label becomes "Y.06.09" and trackDate
                // becomes "Y-06-09".
                dateTv.setText(year + "." + month + "." + day);
                trackDate = year + "-" + month + "-" + day;
                // The picked values are stored as numbers, for example "07" as 7. They are passed
                // back to the picker as its initial selection. Integer.parseInt throws on
                // non-numeric text.
                dateName.year = Integer.parseInt(year);
                dateName.month = Integer.parseInt(month);
                dateName.day = Integer.parseInt(day);
                getTrackListData();
            }
        });
    }

    /**
     * With exactly one subordinate there is nothing to choose, so no picker opens.
     */
    private void namePick() {
        if (employeeNameList.size() == 1)
            return;
        nameDatePick.namePicker(dateName.nameIndex, employeeNameList, new NameDatePick.NameCallBack() {
            @Override
            public void onSelected(int index, String picName) {
                nameTv.setText(StringUtil.subString(picName, 5));
                // The index is valid in leaderUnderList because it was filled in the same order as
                // employeeNameList.
                dateName.managerId = "" + leaderUnderList.get(index).managerId;
                getTrackListData();
            }
        });
    }

    /**
     * 获取时间
     */
    private String getCurrentDate() {
        String currentDate = TimeUtil.getCurrentDate()[0];
        if (currentDate.contains("-")) {
            String[] arr = currentDate.split("-");
            if (arr.length == 3) {
                dateTv.setText(arr[0] + "." + arr[1] + "." + arr[2]);
                dateName.year = Integer.parseInt(arr[0]);
                dateName.month = Integer.parseInt(arr[1]);
                dateName.day = Integer.parseInt(arr[2]);
            }
        }
        return currentDate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Logs the call, then shows the shared progress dialog.
     */
    @Override
    public void showLoading() {
        LogUtil2.warnInfo(TAG, "showLoading...");
        baseShowLoading();
    }

    @Override
    public void hideLoading() {
        LogUtil2.warnInfo(TAG, "hideLoading...");
        baseHideLoading();
    }

    /**
     * Releases the VaryView and the loading dialog; varyViewHelper is null afterwards, so the
     * view-state methods must not run after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        varyViewHelper.releaseVaryView();
        varyViewHelper = null;
        baseDestroyLoading();
    }

    /**
     * Throws on a null message before showing the snackbar.
     */
    @Override
    public void showMessage(String message) {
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
        finish();
    }

    /**
     * Swaps rcListView between the data, empty and error views; created in initData.
     */
    private VaryViewHelper varyViewHelper;

    @Override
    public View getVaryView() {
        return rcListView;
    }

    /**
     * A retry starts again from the subordinate list; its reply then triggers a new track-list
     * fetch.
     */
    @Override
    public void reGetData() {
        getLeaderUnderling();
    }

    @Override
    public void setErrorView() {
        varyViewHelper.showErrorView();
    }

    /**
     * The loading dialog is hidden first so it does not stay on top of the empty view.
     */
    @Override
    public void setEmpty() {
        //空界面
        baseHideLoading();
        varyViewHelper.showEmptyView();
    }

    @Override
    public void setDataView() {
        varyViewHelper.showDataView();
    }

    /**
     * 销毁dialog
     */
    public void baseDestroyLoading() {
        if (dialogUtil != null) {
            dialogUtil.destroyLoading();
            dialogUtil = null;
        }
    }

    /**
     * 初始化dialog
     */
    public void baseShowLoading() {
        if (pDialog == null)
            pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(this, pDialog);
        }
        dialogUtil.showLoading();
    }

    /**
     * 隐藏dialog
     */
    public void baseHideLoading() {
        if (dialogUtil != null) {
            dialogUtil.hideLoading();
        }
    }

}
