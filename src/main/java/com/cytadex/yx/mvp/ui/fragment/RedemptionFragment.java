/*
 * Shows one promotion's redemption goods with its title and rule text, and lets the user tick
 * goods up to the promotion's optionalNum limit. The promotion object travels in the fragment
 * arguments. onCreate reads it and its goods list, onCreateView inflates and binds the views, and
 * onViewCreated builds the list and fills the texts. Each tap flips the tapped item's isCheck flag
 * in that shared list and then asks the hosting RedemptionActivity to recount.
 */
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.activity.RedemptionActivity;
import com.cytadex.yx.mvp.ui.adapter.RedemptionGoodsAdapter;

import java.util.List;

public class RedemptionFragment extends Fragment {

    @BindView(R.id.rv_fmt_redemption)
    RecyclerView rvFmtRedemption;
    Unbinder unbinder;
    @BindView(R.id.tv_fmt_act_title)
    TextView tvFmtActTitle;
    @BindView(R.id.tv_fmt_act_rule)
    TextView tvFmtActRule;
    private List<OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean> redemptionGoods;
    private OrderList.CartLiExPoBean.ActPosBean actPosBean;

    /**
     * For the fragment manager, which makes the page again from its arguments when the activity is
     * recreated, as after the screen turns.
     */
    public RedemptionFragment() {
    }

    /**
     * Stores the promotion under the same key that getActPosBean reads, so both constructors end
     * up on one path.
     */
    public RedemptionFragment(OrderList.CartLiExPoBean.ActPosBean actPosBean) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("actPosBean", actPosBean);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's own object until the page is made again; then a copy that keeps the ticks.
        actPosBean = getActPosBean();
        // This is the promotion's own list, so every tick written below is seen by anyone holding
        // actPosBean.
        redemptionGoods = actPosBean.changePurchaseGoodsVoList;
    }

    /**
     * Read from the arguments, so it answers before onCreate too. It is the object that the page
     * shows.
     */
    public OrderList.CartLiExPoBean.ActPosBean getActPosBean() {
        return (OrderList.CartLiExPoBean.ActPosBean) getArguments().getSerializable("actPosBean");
    }

    /**
     * Needs the bound views, so it is only valid between onCreateView and onDestroyView. Each call
     * makes a new adapter and listener over the given list.
     */
    public void setGoods(List<OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean> redemptionGoods) {
        rvFmtRedemption.setLayoutManager(new LinearLayoutManager(getContext()));
        RedemptionGoodsAdapter redemptionGoodsAdapter = new RedemptionGoodsAdapter(R.layout.item_redemption, redemptionGoods);
        rvFmtRedemption.setAdapter(redemptionGoodsAdapter);
        redemptionGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recounts the ticked items on every tap. For example, with optionalNum 2 and two
                // items ticked, tapping a third unticked item shows the toast and stops, while
                // tapping a ticked one passes and unticks it.
                int num = 0;
                for (OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean i : redemptionGoods) {
                    if (i.isCheck) {
                        num = num + 1;
                    }
                }
                // The limit blocks only adding a tick, and removing one is always allowed. With
                // optionalNum 0 no item can ever be ticked.
                if (num>=actPosBean.optionalNum&&!redemptionGoods.get(position).isCheck){
                    ToastUtils.show("您已到达选择上限");
                    return;
                }
                redemptionGoods.get(position).isCheck = !redemptionGoods.get(position).isCheck;
                redemptionGoodsAdapter.notifyItemChanged(position);
                changeChoose();
            }
        });
    }


    /**
     * The cast ties this page to RedemptionActivity, and any other host throws ClassCastException
     * here.
     */
    private void changeChoose() {
        ((RedemptionActivity) getActivity()).changeChooseNum();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setGoods(redemptionGoods);
        tvFmtActTitle.setText(actPosBean.activityName);
        tvFmtActRule.setText(actPosBean.ruleDescriptionText);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fmt_redemption, null);
        // The Unbinder is kept so onDestroyView can release exactly these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so setGoods or any text update must not run until a
        // new view is bound.
        unbinder.unbind();
    }
}
