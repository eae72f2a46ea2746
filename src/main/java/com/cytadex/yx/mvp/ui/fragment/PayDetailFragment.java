/*
 * Shows a list of cart activities in a dialog that rises from the bottom, spans the screen width
 * and takes three fifths of the display height. onCreateDialog sets up the window, finds the
 * views, fills the list and loads the four slide animations. Tapping an activity passes its type
 * and messages to the detail adapter, sets the title and slides the detail panel in over the list.
 * The back and know buttons slide the list back, while the confirm button and both close icons
 * dismiss the dialog.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.CartActive;
import com.cytadex.yx.mvp.ui.adapter.ActivitiesAdapter;
import com.cytadex.yx.mvp.ui.adapter.ActivitiesDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayDetailFragment extends DialogFragment {

    RecyclerView rvActActs, rvActDetails;
    ImageView ivActClose, back, closeOne;
    RelativeLayout rlActList, rlActDetails;
    Button btnConfirmPay, btnActKnow;
    TextView tvActTitle;
    /**
     * go plays left_to_left on the list and right_to_left on the details; back plays
     * left_to_left_in on the list and left_to_right on the details.
     */
    private Animation slide_left_to_left;
    private Animation slide_right_to_left;
    private Animation slide_left_to_right;
    private Animation slide_left_to_left_in;

    private ActivitiesDetailsAdapter activitiesDetailsAdapter;
    /**
     * Read by the item click listener at click time by position, and held by reference, so changes
     * the caller makes to this list change which entry a tap opens.
     */
    public List<CartActive> acts;

    /**
     * With no list given, the dialog starts with an empty list; the framework also uses this
     * constructor when it re-creates the fragment.
     */
    public PayDetailFragment() {
        this.acts = new ArrayList<>();
    }

    public PayDetailFragment(List<CartActive> acts) {
        this.acts = acts;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        //底部弹出
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载布局文件
        dialog.setContentView(R.layout.fragment_act_detail);
        //阴影部分是否可以点击取消
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        //设置动画
        window.setWindowAnimations(R.style.AnimBottom);
        // Integer math multiplies before dividing, so a 1920 px display gives 1920 * 3 / 5 = 1152
        // px.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //底部显示
        layoutParams.gravity = Gravity.BOTTOM;
        //宽度铺满屏幕
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //取屏幕高度的3/5为dialog高度
        layoutParams.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 3 / 5;
        window.setAttributes(layoutParams);
        // initView must run first because initList and the click handlers use the views it finds;
        // the animations are loaded before the dialog is returned, so they exist before any tap
        // can call go or back.
        initView(dialog);
        initList();
        slide_left_to_left = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_to_left);
        slide_right_to_left = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_to_left);
        slide_left_to_right = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_to_right);
        slide_left_to_left_in = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_to_left_in);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView(Dialog dialog) {
        ivActClose = dialog.findViewById(R.id.iv_close);
        back = dialog.findViewById(R.id.iv_back);
        rvActActs = dialog.findViewById(R.id.rv_act_acts);
        btnConfirmPay = dialog.findViewById(R.id.btn_confirm_pay);
        closeOne = dialog.findViewById(R.id.close_one);
        tvActTitle = dialog.findViewById(R.id.tv_act_title);
        rvActDetails = dialog.findViewById(R.id.rv_act_details);
        rlActList = dialog.findViewById(R.id.rl_act_list);
        btnActKnow = dialog.findViewById(R.id.btn_act_know);
        rlActDetails = dialog.findViewById(R.id.rl_act_details);

        closeOne.setOnClickListener(listener);
        ivActClose.setOnClickListener(listener);
        back.setOnClickListener(listener);
        btnActKnow.setOnClickListener(listener);
        btnConfirmPay.setOnClickListener(listener);

    }

    private void initList() {
        rvActActs.setLayoutManager(new LinearLayoutManager(getContext()));
        ActivitiesAdapter activitiesAdapter = new ActivitiesAdapter(R.layout.item_activities, acts);
        rvActActs.setAdapter(activitiesAdapter);
        // activitiesDetailsAdapter is assigned below this listener, but taps can only arrive once
        // the dialog is shown, so it is set by then; the tapped entry's type both picks the title
        // and goes to the detail adapter through setType.
        activitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                activitiesDetailsAdapter.setType(acts.get(position).activityType);
                activitiesDetailsAdapter.setNewData(acts.get(position).messages);
                tvActTitle.setText(getTitle(acts.get(position).activityType));
                go();
            }
        });
        rvActDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        activitiesDetailsAdapter = new ActivitiesDetailsAdapter(R.layout.item_activities_details, new ArrayList<>());
        rvActDetails.setAdapter(activitiesDetailsAdapter);

    }

    /**
     * Only types 1, 2 and 4 have titles; any other type returns null, which TextView shows as
     * blank text.
     */
    private String getTitle(int activityType) {
        switch (activityType) {
            case 1:
                return "满赠活动";
            case 2:
                return "满减活动";
            case 4:
                return "换购活动";
            default:
                return null;
        }
    }

    /**
     * Each panel's animation starts just before its visibility changes, so the list slides out as
     * it hides and the details slide in as they show.
     */
    private void go() {
        rlActList.startAnimation(slide_left_to_left);
        rlActList.setVisibility(View.GONE);
        rlActDetails.startAnimation(slide_right_to_left);
        rlActDetails.setVisibility(View.VISIBLE);
    }

    private void back() {
        rlActList.startAnimation(slide_left_to_left_in);
        rlActList.setVisibility(View.VISIBLE);
        rlActDetails.startAnimation(slide_left_to_right);
        rlActDetails.setVisibility(View.GONE);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // btn_act_know and iv_back fall through to back(), returning from the details to the
            // list, while the other three ids dismiss the dialog.
            switch (v.getId()) {
                case R.id.btn_confirm_pay:
                    getDialog().dismiss();
                    break;
                case R.id.close_one:
                    getDialog().dismiss();
                    break;

                case R.id.btn_act_know:
                case R.id.iv_back:
                    back();
                    break;
                case R.id.iv_close:
                    getDialog().dismiss();
                    break;
            }
        }
    };

}
