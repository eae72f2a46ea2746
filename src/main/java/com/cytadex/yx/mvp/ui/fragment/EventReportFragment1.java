/*
 * Shows ten placeholder strings, "0" to "9", in a vertical RecyclerView; tapping a row toasts its
 * position. Each row's state label is enabled or disabled by a flag that flips on every bind, and
 * setData ignores its input.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;

import java.util.ArrayList;
import java.util.List;

public class EventReportFragment1 extends BaseFragment {


    @BindView(R.id.rv_fmt_er_mission)
    RecyclerView rvFmtErMission;
    @BindView(R.id.srl_fmt_er_refresh)
    SwipeRefreshLayout srlFmtErRefresh;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    /**
     * Starts false and flips on each convert call, so labels alternate in bind order rather than
     * by row. The first row bound is disabled and shows the finished text; rows rebound after
     * scrolling can change.
     */
    private boolean flag;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_er1, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        List<String> data=new ArrayList<>();
        // Produces the items "0" through "9".
        for (int i = 0; i < 10; i++) {
            data.add(i+"");
        }
        rvFmtErMission.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The state view is enabled only while flag is true, and the text changes with it.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fmt_er,data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {


                helper.getView(R.id.tv_item_er_state).setEnabled(flag);
                helper.setText(R.id.tv_item_er_state,flag?"进行中":"已完成");
                flag=!flag;
            }

        };
        rvFmtErMission.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the zero-based adapter index.
                ToastUtils.show("我是第几个"+position);
            }
        });

    }

    @Override
    public void setData(@Nullable Object data) {

    }


}
