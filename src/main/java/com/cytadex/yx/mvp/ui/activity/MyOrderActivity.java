/*
 * Shows orders in tabbed pages of MyOrderFragment inside a ViewPager, and routes dialog and
 * fragment actions between those pages. initData runs initViews, which reads filters from the
 * launching Intent, sets the title, builds the pager, jumps to the starting tab and builds one of
 * two filter popups depending on whether an employee name was passed. Confirming a filter popup
 * checks the date range in handleDate, then pushes each value to every fragment through
 * setParaRefresh. The other public methods hand receipt, cancel, reorder, return and payment work
 * to fragments at fixed page indices, so they depend on the adapter's page order and on the
 * adapter, which onDestroy sets to null.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.mvp.ui.adapter.MyOrderPagerAdapter;
import com.cytadex.yx.mvp.ui.fragment.MyOrderFragment;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.SaveInfoUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

//我的订单
public class MyOrderActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * More menu from the toolbar's right button; showPopWindow builds it on first use and reuses
     * it after that.
     */
    PopupWindow pop;
    private MyOrderPagerAdapter myFragmentPagerAdapter;
    /**
     * Filter popup that drops from the title bar, built once by initPop or initEmployeeorderPop in
     * initViews; onViewClicked shows it, so initData must have run first.
     */
    private PopupWindow popupWindow;
    /**
     * The four scope options from initPop, which setPopSelect compares by id; it stays empty when
     * the employee popup is used instead.
     */
    private ArrayList<TextView> views = new ArrayList<>();
    private String subEmployeeId;
    private String employeeName;
    private String buyerId;
    private String startGmtPay;
    private String endGmtPay;
    /**
     * Epoch milliseconds for the range that handleDate fills; the end is the last millisecond of
     * the chosen day, and 0 counts as unset.
     */
    private long gmtOrderStart;
    private long gmtOrderEnd;
    private int businessType;
    /**
     * Scope code set by setPopSelect (0 all, 1 mine, 2 colleague, 3 client); it is sent to the
     * fragments as a string and mapped back to a title by setOrderTitle.
     */
    private int oprateType = 0;
    /**
     * Date labels of whichever popup was built last; handleDate reads them and the date picker
     * writes to them.
     */
    private TextView tvOrderStartDate;
    private TextView tvOrderEndDate;
    private int type;
    /**
     * Decides whether the more menu offers split history; initViews clears it for an employee's
     * orders and for supplierType 4 or dealer logins.
     */
    private boolean splitHistoryVisibility = true;
    private String period;
    /**
     * Tells the picker callback which label to fill; the click handler sets it before calling
     * showDatePicker.
     */
    private boolean isStart=false;

    private void initViews() {
        Intent intent = getIntent();
        // With no extras the first tab is shown and businessType falls back to 2.
        type = intent.getIntExtra("type", 0);
        businessType = intent.getIntExtra("businessType", 2);
        subEmployeeId = intent.getStringExtra("subEmployeeId");
        employeeName = intent.getStringExtra("employeeName");
        buyerId = intent.getStringExtra("buyerId");
        startGmtPay = intent.getStringExtra("startGmtPay");
        endGmtPay = intent.getStringExtra("endGmtPay");
        period = intent.getStringExtra("period");
        if(TextUtils.isEmpty(employeeName)){
            setTitle("全部订单");
        }else{
            setTitle(employeeName);
            splitHistoryVisibility = false;
        }
        // This check runs even when no employee name was given, so these login types never see
        // split history.
        if(SaveInfoUtil.getLoginInfo(MyOrderActivity.this).appTraderVO.supplierType == 4 || SaveInfoUtil.getLoginInfo(MyOrderActivity.this).dealerUser){
            splitHistoryVisibility = false;
        }

        myFragmentPagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager(),this);

        viewPager.setAdapter(myFragmentPagerAdapter);
        // Keeps up to 9 pages on each side alive, so fragments kept this way hold their state when
        // the user swipes between tabs.
        viewPager.setOffscreenPageLimit(9);
        // Runs after setAdapter so the index has pages to land on; a type outside 0 to 4 leaves
        // the first page selected.
        setFragmentType(type,viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewPager.setCurrentItem(i);
                MyOrderFragment fragment = (MyOrderFragment) myFragmentPagerAdapter.getItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Builds the tabs from the adapter's page titles and keeps the tab selection and the pager
        // in step.
        tabLayout.setupWithViewPager(viewPager);
        // With no employee name the popup also offers a scope choice; otherwise it filters by date
        // only.
        if(TextUtils.isEmpty(employeeName)){
            initPop();
        }else {
            initEmployeeorderPop();
        }

    }

    /**
     * Same as setCurrentItem(type) for types 0 to 4, while any other value changes nothing.
     */
    private void setFragmentType(int type, ViewPager mViewPager) {
        switch (type){
            case 0:
                mViewPager.setCurrentItem(0);
                break;
            case 1:
                mViewPager.setCurrentItem(1);
                break;
            case 2:
                mViewPager.setCurrentItem(2);
                break;
            case 3:
                mViewPager.setCurrentItem(3);
                break;
            case 4:
                mViewPager.setCurrentItem(4);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_my_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        // The static jump target on the application is cleared once the pager has been set up.
        WEApplication.jumpType = null;
    }


    /**
     * Nothing reaches a fragment if the user cancels; on confirm the raw data string is passed on
     * unchanged.
     */
    public void affirmReceive(String data) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MyOrderActivity.this, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText("是否确认收货")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
                if(viewPager.getCurrentItem()==0){
                    // Confirming receipt goes to the fragment of the first tab (全部) while it is
                    // showing, and to fragment 3 on any other tab.
                    ((MyOrderFragment) myFragmentPagerAdapter.getItem(viewPager.getCurrentItem())).setData(data);
                }else{
                    myFragmentPagerAdapter.getFragment(3).setData(data);
                }

            }
        }).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        myFragmentPagerAdapter=null;

    }

    /**
     * orderSn, sellerId and buyerId are put into the cancel request as given; orderStatus only
     * chooses the target page.
     */
    public void cancelOrderSn(String orderSn, long sellerId, int buyerId, int orderStatus){
        final String[] datas = { "现在不想买", "商品价格比较贵", "重复下单", "收件信息有误", "无法支付订单"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Both buttons dismiss this dialog, which comes from the same builder that DialogUtil is
        // given.
        final AlertDialog  singleChoiceDialog= builder.create();
        new DialogUtil(this,builder).showSingleChoiceDialog(datas, new DialogUtil.SingleChoiceAlertListener() {
            @Override
            public void setOkButton(DialogInterface dialog, int item) {
                singleChoiceDialog.dismiss();
                HashMap<String,Object> map = new HashMap<>();
                map.put("orderSn",orderSn);
                // The chosen reason label itself is sent, found by the selected item's index in
                // datas, and cancleType is always "1".
                map.put("cancleReason",datas[item]);
                map.put("cancleType","1");
                map.put("sellerId",sellerId);
                map.put("buyerId",buyerId);
                if(viewPager.getCurrentItem()==0){
                    // On the first tab the cancel goes to that tab's fragment. Otherwise orderStatus
                    // is used directly as the fragment index, so it must be a valid page index.
                    ((MyOrderFragment) myFragmentPagerAdapter.getItem(viewPager.getCurrentItem())).cancleOrder(map);
                }else{
                    myFragmentPagerAdapter.getFragment(orderStatus).cancleOrder(map);
                }

            }

            @Override
            public void setCancelButton(DialogInterface dialog) {
                singleChoiceDialog.dismiss();
            }
        });

    }


    /**
     * These getters turn both a missing extra and an empty one into null, so callers only need to
     * test for null.
     */
    public String subEmployeeId(){
        return TextUtils.isEmpty(subEmployeeId)?null:subEmployeeId;
    }

    public String buyerId(){
        return TextUtils.isEmpty(buyerId)?null:buyerId;
    }

    public String startGmtPay(){
        return TextUtils.isEmpty(startGmtPay)?null:startGmtPay;
    }

    public String endGmtPay(){
        return TextUtils.isEmpty(endGmtPay)?null:endGmtPay;
    }

    /**
     * Never null here, because initViews stores the Intent value or its default of 2.
     */
    public Integer businessType(){
        return businessType;
    }

    public String period() {
        return TextUtils.isEmpty(period) ? null : period;
    }

    /**
     * Split shipment lookups always go to page 2, whichever tab is showing.
     */
    public void getSplitShipmentInfo(HashMap<String,Object> splitShipmentInput){
            myFragmentPagerAdapter.getFragment(2).getSplitShipmentInfo(splitShipmentInput);
    }

    /**
     * 初始化同事订单PopupWindow
     */
    public void initEmployeeorderPop(){
        // Date-only variant: the range starts one year before today and ends today, and confirm
        // and both date rows are handled in onClick.
        View customView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_employeeorder_state, null);
        TextView tvAffirm = (TextView) customView.findViewById(R.id.tv_affirm);
        tvOrderStartDate = (TextView) customView.findViewById(R.id.tv_order_start_date);
        tvOrderEndDate = (TextView) customView.findViewById(R.id.tv_order_end_date);
        LinearLayout llOrderStartDate = (LinearLayout) customView.findViewById(R.id.ll_order_start_date);
        LinearLayout llOrderEndData = (LinearLayout) customView.findViewById(R.id.ll_order_end_date);
        //初始化时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String nowDate = simpleDateFormat.format(new Date());
        tvOrderEndDate.setText(nowDate);
        Calendar calendar1= Calendar.getInstance(); // 得到日历
        //减一年
        calendar1.add(Calendar.YEAR, -1);
        String yearDate = simpleDateFormat.format(calendar1.getTime());
        tvOrderStartDate.setText(yearDate);

        tvAffirm.setOnClickListener(this);
        llOrderStartDate.setOnClickListener(this);
        llOrderEndData.setOnClickListener(this);
        // On API 24 only, the height is set to the space below the anchor before showing, e.g. a
        // screen 1920 px tall with the anchor's bottom at 200 px gives a height of 1720 px.
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT){
            @Override
            public void showAsDropDown(View anchor) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    Rect rect = new Rect();
                    anchor.getGlobalVisibleRect(rect);
                    int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    setHeight(h);
                }
                super.showAsDropDown(anchor);
            }
        };
        // From API 23 on, the popup window is given the application panel type.
        if (Build.VERSION.SDK_INT>22){
            popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts back the down arrow that onViewClicked switched to the up arrow when it
                // opened the popup.
                ivTitle.setImageResource(R.drawable.arrow_gray_down);
            }
        });
        //获取焦点
        popupWindow.setFocusable(true);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
    }

    /**
     * 初始化筛选条件PopupWindow
     */
    public void initPop(){
        // Scope and date filter; the dates default to one year back through today, as in
        // initEmployeeorderPop, and every option reports to onClick.
        View customView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_myorder_state, null);
        TextView tvAll=(TextView)customView.findViewById(R.id.tv_all);
        TextView tvMy=(TextView)customView.findViewById(R.id.tv_my);
        TextView tvClient=(TextView)customView.findViewById(R.id.tv_client);
        TextView tvColleague=(TextView)customView.findViewById(R.id.tv_colleague);
        TextView tvAffirm = (TextView) customView.findViewById(R.id.tv_affirm);
        tvOrderStartDate = (TextView) customView.findViewById(R.id.tv_order_start_date);
        tvOrderEndDate = (TextView) customView.findViewById(R.id.tv_order_end_date);
        LinearLayout llOrderStartDate = (LinearLayout) customView.findViewById(R.id.ll_order_start_date);
        LinearLayout llOrderEndData = (LinearLayout) customView.findViewById(R.id.ll_order_end_date);
        //初始化时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String nowDate = simpleDateFormat.format(new Date());
        tvOrderEndDate.setText(nowDate);
        Calendar calendar1= Calendar.getInstance(); // 得到日历
        //减一年
        calendar1.add(Calendar.YEAR, -1);
        String yearDate = simpleDateFormat.format(calendar1.getTime());
        tvOrderStartDate.setText(yearDate);

        // Only these scope views take part in the selection highlight in setPopSelect.
        views.add(tvAll);
        views.add(tvMy);
        views.add(tvClient);
        views.add(tvColleague);

        tvAll.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvMy.setOnClickListener(this);
        tvClient.setOnClickListener(this);
        tvColleague.setOnClickListener(this);
        tvAffirm.setOnClickListener(this);
        llOrderStartDate.setOnClickListener(this);
        llOrderEndData.setOnClickListener(this);
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT){
            @Override
            public void showAsDropDown(View anchor) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    Rect rect = new Rect();
                    anchor.getGlobalVisibleRect(rect);
                    int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    setHeight(h);
                }
                super.showAsDropDown(anchor);
            }
        };
        if (Build.VERSION.SDK_INT>22){
            popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivTitle.setImageResource(R.drawable.arrow_gray_down);
            }
        });
        //获取焦点
        popupWindow.setFocusable(true);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width  = wm.getDefaultDisplay().getWidth();
        int popWinWidth = popupWindow.getWidth();
        int distance = width/2 - popWinWidth/2;
    }
    /**
     * 设置成添加屏幕的背景透明度
     */
    private void lightoff(){
        // Dims the whole activity window to 40% while the more menu is open; the menu's dismiss
        // listener calls lighton to restore full opacity.
        WindowManager.LayoutParams lp =getWindow().getAttributes();
        lp.alpha =0.4f;
        getWindow().setAttributes(lp);
    }

    /**
     * 当popWindow消失时，将背景恢复为不透明
     */
    private void lighton(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @OnClick({R.id.ll_title,R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title:
                ivTitle.setImageResource(R.drawable.arrow_gray_up);
                // The arrow turns up here and the dismiss listener turns it back down.
                popupWindow.showAsDropDown(view);
                break;
            case R.id.toolbar_right:
                showPopWindow();
                break;
            default:
                break;
        }
    }


    /**
     * 打开右上角更多菜单
     */
    public void showPopWindow() {
        // The listeners below refer to the pop field, so they dismiss this same cached window;
        // later calls only toggle it.
        if(pop==null){
            View popView = getLayoutInflater().inflate(R.layout.pop_order_more, null);
            popView.findViewById(R.id.tv_sales_return).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyOrderActivity.this,SalesReturnListActivity.class);
                    startActivity(intent);
                    pop.dismiss();
                }
            });
            // Because the menu is cached, this flag is read only when the menu is first built.
            if (splitHistoryVisibility){
                popView.findViewById(R.id.tv_split_history).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MyOrderActivity.this, SplitmentHistoryActivity.class);
                        intent.putExtra("subEmployeeId", subEmployeeId);
                        // Both screens are started with 123, and onActivityResult checks the
                        // result code against 123, not the request code.
                        startActivityForResult(intent, 123);
                        pop.dismiss();
                    }
                });
            }else {
               popView.findViewById(R.id.tv_split_history).setVisibility(View.GONE);
            }

            popView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyOrderActivity.this,OrderSearchActivity.class);
                    startActivityForResult(intent,123);
                    pop.dismiss();
                }
            });
            pop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop.setOutsideTouchable(true);
            pop.setBackgroundDrawable(null);
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
        }

        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            lightoff();
            // Drops below ivMore, shifted 190 px left and 20 px down.
            pop.showAsDropDown(ivMore,-190, 20);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_client:
            case R.id.tv_my:
            case R.id.tv_all:
            case R.id.tv_colleague:
                setPopSelect(view);
                break;
            case R.id.tv_affirm:
                // When handleDate fails, its toast explains why and the popup stays open for
                // correction.
                if(handleDate()){
                    popupWindow.dismiss();
                    if(TextUtils.isEmpty(employeeName)){

                        // Each value goes to every fragment with refresh off, and only the last
                        // call turns it on, so one refresh follows the whole batch.
                        setParaRefresh("oprateType",""+oprateType,false);
                        setParaRefresh("gmtOrderStart",gmtOrderStart,false);
                        setParaRefresh("gmtOrderEnd",gmtOrderEnd,true);
                        setOrderTitle();
                    }else{
                        // The employee popup has no scope choice, so only the dates are sent and
                        // the title stays the employee's name.
                        setParaRefresh("gmtOrderStart",gmtOrderStart,false);
                        setParaRefresh("gmtOrderEnd",gmtOrderEnd,true);
                    }

                }
                break;
            case R.id.ll_order_start_date:
                isStart=true;
                showDatePicker();
                break;
            case R.id.ll_order_end_date:
                isStart=false;
                showDatePicker();
                break;
            default:
                break;
        }
    }

    /**
     * 处理日期问题
     */
    public boolean handleDate(){
        // Both labels must be non-empty and parse, and the span in whole days may be at most 1095:
        // start and end dates 1095 days apart pass, while dates 1096 days apart fail.
        String startDate=tvOrderStartDate.getText().toString().trim();
        String endDate=tvOrderEndDate.getText().toString().trim();
        if(!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)){
            SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            //开始时间
            if(!TextUtils.isEmpty(startDate)){
                try {
                    gmtOrderStart = dateFormat.parse(startDate).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            //结束时间
            if(!TextUtils.isEmpty(endDate)){
                try {
                    // Adding 86,400,000 ms and subtracting 1 moves the end from local midnight to
                    // 23:59:59.999 of that day, so the whole end day is included.
                    gmtOrderEnd =dateFormat.parse(endDate).getTime()+24*60*60*1000-1;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // A value still at 0 counts as not chosen, and then the range is reported as
            // incomplete.
            if(gmtOrderStart!=0&&gmtOrderEnd!=0){
                // Integer division drops the partial day that the end-of-day adjustment adds, so
                // the count is the number of midnights between the dates.
                long time=(gmtOrderEnd-gmtOrderStart)/1000/3600/24;
                if(time>1095){
                    ToastUtils.show("时间区间应在三年之内,请重新选择");
                    return  false;
                }
            }else{
                ToastUtils.show("时间区间不完整,请选择");
                return  false;
            }
        }else{
            ToastUtils.show("时间区间不完整,请选择");
            return  false;
        }

        return  true;
    }



    //时间选择
    protected void showDatePicker() {
        DatePicker picker = new DatePicker(this);

        // Dates from 1970 to 2100 can be picked; the picker opens on today, with the month shifted
        // by one because Calendar months start at 0.
        picker.setRangeStart(1970, 1, 1);
        picker.setRangeEnd(2100, 1, 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // isStart was set by the row that was tapped, so the chosen date fills the start
                // or end label of the current popup.
                if(isStart){
                    tvOrderStartDate.setText(year + "-" + month + "-" + day);
                }else{
                    tvOrderEndDate.setText(year + "-" + month + "-" + day);
                }

            }
        });
        Calendar instance = Calendar.getInstance();
        picker.setSelectedItem(instance.get(Calendar.YEAR), (instance.get(Calendar.MONTH)) + 1, instance.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }


    /**
     * The chosen option is disabled to mark it as selected and the others are enabled again; the
     * title changes only after confirm, through setOrderTitle.
     */
    public void setPopSelect(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                oprateType=0;
                break;
            case R.id.tv_my:
                oprateType=1;
                break;
            case R.id.tv_client:
                oprateType=3;
                break;
            case R.id.tv_colleague:
                oprateType=2;
                break;
            default:
                break;
        }
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).getId() == v.getId()) {
                views.get(i).setEnabled(false);
            } else {
                views.get(i).setEnabled(true);
            }
        }
    }

    //设置标题
    public void setOrderTitle(){
        // Uses the same codes as setPopSelect, so code 2 means colleague and code 3 means client.
        switch (oprateType){
            case 0:
                toolbarTitle.setText("全部订单");
                break;
            case 1:
                toolbarTitle.setText("我的订单");
                break;
            case 2:
                toolbarTitle.setText("同事订单");
                break;
            case 3:
                toolbarTitle.setText("客户订单");
                break;
            default:
                break;
        }

    }

    /**
     * Sends the key and value to every fragment in the adapter's list, including pages that are
     * not on screen.
     */
    public void setParaRefresh(String key,Object object,boolean refresh){

        ArrayList<MyOrderFragment> fragmentList = myFragmentPagerAdapter.getFragmentList();
        for (int i = 0; i < fragmentList.size(); i++) {
            fragmentList.get(i).setParaReresh(key, object, refresh);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 123 carries a store name, which is sent to every fragment without a refresh.
        if(resultCode==123){
            setParaRefresh("storeName",data.getStringExtra("storeName"),false);
        }

    }

    public void orderAgain(HashMap<String,Object> orderPara) {
        // Reorder, original-order return and payment results always go to page 1.
        myFragmentPagerAdapter.getFragment(1).againOrder(orderPara);
    }
    public void originalOrderReturn(String orderSn,String payTypeName,Integer buyerId) {
        // An empty order number is ignored and nothing reaches the fragment.
        if(!TextUtils.isEmpty(orderSn)){
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderSn", orderSn);
            map.put("payTypeName", payTypeName);
            map.put("buyerId", buyerId);
            myFragmentPagerAdapter.getFragment(1).originalOrderReturn(map);
        }

    }


    public void getPayResult(String orderSn, long entTraderId,double payTotal) {
        myFragmentPagerAdapter.getFragment(1).getPayResult(orderSn,entTraderId,payTotal);

    }



}
