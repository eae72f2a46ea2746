/*
 * Binds one employee row on the employee list screen, where the shared
 * WEApplication.globalField.employeeList_state decides what the row shows and what a tap does. In
 * state "0", the location hint appears for employees whose isNeedPosition is 0. Tapping any other
 * employee in that state posts a MessageEvent tagged "WorkTrackAct" that carries the bean, then
 * calls killAllAct. In state "1", a tap opens WebViewActivity with a page built from the
 * employee's loginName. The constructor casts the Context, so the host must be an EmployeeListAct.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.mvp.model.entity.EmploList;
import com.cytadex.yx.mvp.ui.activity.EmployeeListAct;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;

import org.simple.eventbus.EventBus;

public class EmpleListHollder extends BaseHolder<EmploList.ElementsBean> {
    @BindView(R.id.iv_emplo_head)
    ImageView ivEmploHead;

    @BindView(R.id.tv_emplo_name)
    TextView tvEmploName;

    @BindView(R.id.tv_emplo_roleName)
    TextView tvEmploRoleName;

    @BindView(R.id.tv_is_location)
    TextView tvIsLocation;


    private AppComponent mAppComponent;

    /**
     * Stored by setData so that onViewClicked acts on the bean currently shown in this recycled
     * row.
     */
    private EmploList.ElementsBean data;

    /**
     * The cast throws ClassCastException if this row is inflated under any other activity.
     */
    private EmployeeListAct mActivity;

    public EmpleListHollder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mActivity = (EmployeeListAct) itemView.getContext();
    }

    @Override
    public void setData(EmploList.ElementsBean data, int position) {
        this.data = data;

        tvEmploName.setText(data.employeeName);
        tvEmploRoleName.setText(data.roleName);
        if (data.headportraitUrl!=null) {
            // Unlike the dialog holders, this call loads the URL without the small-size suffix.
            Glide.with(mAppComponent.application()).load( data.headportraitUrl)
                    .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.zhenweitu_head).centerCrop().transform(new CircleCrop()))
                    .into(ivEmploHead);
        } else {
            // Cancelling the previous request stops an earlier row's avatar from landing after the
            // placeholder has been set.
            Glide.with(mAppComponent.application()).clear(ivEmploHead);
            ivEmploHead.setImageResource(R.drawable.zhenweitu_head);
        }
        // Both conditions must hold. A null or other state fails TextUtils.equals and hides the
        // hint; INVISIBLE keeps its space.
        if (TextUtils.equals("0",WEApplication.globalField.employeeList_state)
                &&data.isNeedPosition==0){
            tvIsLocation.setVisibility(View.VISIBLE);
        }else {
            tvIsLocation.setVisibility(View.INVISIBLE);
        }


    }

    @OnClick(R.id.rl_item)
    public void onViewClicked() {
        // This mirrors the hint rule: in state "0", only rows without the hint (nonzero
        // isNeedPosition) are picked, and tapping a hinted row does nothing.
        if (TextUtils.equals("0",WEApplication.globalField.employeeList_state)
                &&data.isNeedPosition!=0){
            EventBus.getDefault().post(new MessageEvent(data,"WorkTrackAct"));
            mActivity.killAllAct();
        }else if (TextUtils.equals("1",WEApplication.globalField.employeeList_state)){
            Intent intent=new Intent(mActivity,WebViewActivity.class);
            // When loginName is null or empty, the intent is built but never started.
            if (!TextUtils.isEmpty(data.loginName)) {
                intent.putExtra("url", "https://sales.shop.example/staffIndex?mobile=" + data.loginName);
                ArmsUtils.startActivity(intent);
            }
        }

    }
}
