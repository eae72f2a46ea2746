package com.cytadex.yx.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.adapter.GiftGroupAdapter;

/**
 * Lists the gift groups of one activity. GiftGroupAdapter keeps one group checked; it changes the
 * beans in place, so GiftGoodsActivity reads the choice from the same objects.
 */
public class GiftFragment extends Fragment {
    @BindView(R.id.rv_fmt_gift)
    RecyclerView rvFmtGift;
    @BindView(R.id.tv_fmt_act_title)
    TextView tvFmtActTitle;
    @BindView(R.id.tv_fmt_act_rule)
    TextView tvFmtActRule;
    Unbinder unbinder;
    private OrderList.CartLiExPoBean.ActPosBean actPosBean;

    /**
     * For the fragment manager, which makes the page again from its arguments when the activity is
     * recreated, as after the screen turns.
     */
    public GiftFragment() {
    }

    public GiftFragment(OrderList.CartLiExPoBean.ActPosBean actPosBean) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("actPosBean", actPosBean);
        setArguments(arguments);
    }

    /**
     * Read from the arguments: the activity's own object until the page is made again, then a
     * copy that keeps the checked group.
     */
    public OrderList.CartLiExPoBean.ActPosBean getActPosBean() {
        return (OrderList.CartLiExPoBean.ActPosBean) getArguments().getSerializable("actPosBean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_gift, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actPosBean = getActPosBean();
        tvFmtActTitle.setText(actPosBean.activityName);
        tvFmtActRule.setText(actPosBean.ruleDescriptionText);
        rvFmtGift.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFmtGift.setAdapter(new GiftGroupAdapter(R.layout.item_gift_group, actPosBean.groupActivityGifts));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
