/*
 * Presents client grade names as a single-choice list in a popup below an anchor layout, and
 * reports the picked position through a callback. setData turns ClientGrade entries into name
 * strings. initPop inflates the list view once, gives the current list to a BusinessAdapter with a
 * click handler, and prepares a builder. showDegreePop creates the popup from that builder on the
 * first show and reuses it afterwards. Choosing a row notifies the callback, marks the row
 * selected and closes the popup.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.ui.adapter.BusinessAdapter;
import com.cytadex.yx.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreDegreePop {

    private String TAG = getClass().getSimpleName();


    CustomPopWindow degreePopW;
    private Activity mContext;
    CustomPopWindow.PopupWindowBuilder builder;
    View degreeView;

    RecyclerView recyclerView;
    List<String> dataList = new ArrayList<>();
    BusinessAdapter degreeAdapter;
    public StoreDegreePop(Activity context) {
        mContext = context;
    }


    public CustomPopWindow getPopView() {

        return degreePopW;
    }



    public void initPop() {

        // The view and adapter are set up only on the first call; later calls reuse them.
        if (degreeView==null) {
            degreeView = LayoutInflater.from(mContext).inflate(R.layout.list_name_date_pop, null);

            handleListView(degreeView);

            initPopClick(degreeAdapter);
        }


        // Only the builder is prepared here, because the width is computed from the anchor's
        // screen in showDegreePop. initPop must therefore run before the first showDegreePop, or
        // builder is null there.
        if (degreePopW==null){

            builder = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(degreeView);
        }


    }

    public void showDegreePop(RelativeLayout itemSouRL) {

        // The width is the screen width minus a 15dp margin on each side. For example, a 1080px
        // screen at density 3 gives 1080 - 90 = 990px.
        int popupWidth=ViewUtil.getScreenWidthHeight((Activity) itemSouRL.getContext())[0]-ViewUtil.dp2px(mContext,15)*2;
        if (degreePopW==null){
            degreePopW=builder.size(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT).create()
                    .showAsDropDown(itemSouRL, ViewUtil.dp2px(mContext, 0), ViewUtil.dp2px(mContext, 0));

        }else {
            degreePopW.showAsDropDown(itemSouRL, ViewUtil.dp2px(mContext, 0), ViewUtil.dp2px(mContext, 0));
        }


    }



    private void handleListView(View contentView) {
         recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // 设置布局管理器
        manager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(manager);



    }

    /**
     * Replaces dataList with a new list of levelName values in input order; a null list throws.
     * The adapter received whatever list object dataList held at the first initPop call, so
     * setData must come before that call.
     */
    public  void setData(List<ClientGrade> clientGradeList){
        //定义List 存储数据
        dataList = new ArrayList<>();
        for (int i = 0; i < clientGradeList.size(); i++) {
            dataList.add(clientGradeList.get(i).levelName);
        }
    }

    private void initPopClick(BusinessAdapter degreeAdapter) {
        if (degreeAdapter==null){
            degreeAdapter=new BusinessAdapter();

        }
        //调用刷新数据
        degreeAdapter.setData(dataList);
        //定义列表适配器
        recyclerView.setAdapter(degreeAdapter);

        BusinessAdapter finalDegreeAdapter = degreeAdapter;
        degreeAdapter.setOnItemClickListener(new BusinessAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                
                // callBackListener must be set through setCallBackItem before any row is tapped.
                // The callback runs before the selection is redrawn and the popup closes.
                callBackListener.callBackItem(position);
                finalDegreeAdapter.setSelectedPosition(position);
                finalDegreeAdapter.notifyDataSetChanged();

                cancleDegressPop();


            }
        });
        degreeAdapter.notifyDataSetChanged();


    }

    public void cancleDegressPop() {

        if (degreePopW!=null){
            degreePopW.dissmiss();
        }
    }


    public  interface CallBackListener {
        void callBackItem(int position);
    }
    public  CallBackListener callBackListener;

    public void setCallBackItem(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }
}
