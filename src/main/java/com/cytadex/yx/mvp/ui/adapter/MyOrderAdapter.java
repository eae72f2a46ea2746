/*
 * Flattens a list of order beans into a flat row list that a RecyclerView shows with several
 * holder types. initList walks each order and appends ItemHolderData rows, each holding a view
 * type and the indices needed to find its bean again. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read those rows, so the type chosen in initList decides both the holder
 * class and how it is bound. The bean list and row list are shared state, so setList and addList
 * must rebuild the rows after changing the beans. Summary rows may own a Timer, and
 * cancelAllTimers stops them before a rebuild drops the rows holding them.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.ui.holder.MyOrderFiveHolder;
import com.cytadex.yx.mvp.ui.holder.MyOrderFourHolder;
import com.cytadex.yx.mvp.ui.holder.MyOrderOneHolder;
import com.cytadex.yx.mvp.ui.holder.MyOrderSixHolder;
import com.cytadex.yx.mvp.ui.holder.MyOrderThreeHolder;
import com.cytadex.yx.mvp.ui.holder.MyOrderTwoHolder;
import com.cytadex.yx.utils.Timer;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source beans; rows refer into it only by index, so it must not change without a later call
     * to initList.
     */
    List<MyOrderList.DataBean> list = new ArrayList<>();

    /**
     * When true, every summary row (type 3 or 8) gets a Timer, falling back to a zero Timer when
     * the remaining time is not positive; when false, the row's timer stays null.
     */
    private boolean haveTime;

    private int orderStatus;

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public MyOrderAdapter(boolean haveTime) {
        this.haveTime = haveTime;
    }

    //首先构建数据结构
    public void initList() {
        // type 1是主订单 2单订单多商品 4礼品 3底部合计
        // order
        // - 1
        // -  - 2
        // -  - 2
        // -  - 2
        // -  - （4）
        // -  - （4）
        // -  - 3
        itemHolderData.clear();
        // Each order becomes one of three row layouts depending on parentOrSon and orderStatus.
        // Example: a parent order (parentOrSon 3) with status 2 and two sons of two items each and
        // no gifts gives rows 1,5,6,6,8,5,6,6,8; the same order with status 1 gives 1,6,6,9,6,6,3.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).parentOrSon == 3 && list.get(i).orderStatus != 1 && list.get(i).orderStatus != 0) {
//                订单状态不是待付款的主订单
                itemHolderData.add(new ItemHolderData(1, null, i, -1, -1));
                // Each son gets a header row (5), item rows (6), gift rows (7) and its own summary
                // row (8), whose timer comes from the son's remainAutoCancleTime.
                for (int j = 0; j < list.get(i).sonOrders.size(); j++) {
//                    子订单
                    itemHolderData.add(new ItemHolderData(5, null, i, j, -1));
                    for (int k = 0; k < list.get(i).sonOrders.get(j).orderItemVos.size(); k++) {
//                        子订单商品
                        itemHolderData.add(new ItemHolderData(6, null, i, j, k));
                    }
                    // A null gift list just means no gift rows; item and son lists are iterated
                    // without such a check, so they must be non-null here.
                    if (list.get(i).sonOrders.get(j).orderGiftResVos != null) {
                        for (int y = 0; y < list.get(i).sonOrders.get(j).orderGiftResVos.size(); y++) {
//                        礼品
                            itemHolderData.add(new ItemHolderData(7, null, i, j, y));
                        }
                    }
                    //                    合计
                    Timer timer = null;
                    if (haveTime && list.get(i).sonOrders.get(j).remainAutoCancleTime > 0) {
                        timer = new Timer(list.get(i).sonOrders.get(j).remainAutoCancleTime, 1000);
                    } else if (haveTime) {
                        timer = new Timer(0, 1000);
                    }
                    itemHolderData.add(new ItemHolderData(8, timer, i, j, -1));
                }
            } else if (list.get(i).parentOrSon == 3 && (list.get(i).orderStatus == 1 || list.get(i).orderStatus == 0)) {
//                订单状态是待付款且是等于主订单
                itemHolderData.add(new ItemHolderData(1, null, i, -1, -1));
                // In this branch sons get no header or summary; their items and gifts run
                // together, with a separator row between consecutive sons.
                for (int j = 0; j < list.get(i).sonOrders.size(); j++) {
                    for (int k = 0; k < list.get(i).sonOrders.get(j).orderItemVos.size(); k++) {
//                        子订单商品
                        itemHolderData.add(new ItemHolderData(6, null, i, j, k));
                    }
                    if (list.get(i).sonOrders.get(j).orderGiftResVos != null) {
                        for (int y = 0; y < list.get(i).sonOrders.get(j).orderGiftResVos.size(); y++) {
//                        礼品
                            itemHolderData.add(new ItemHolderData(7, null, i, j, y));
                        }
                    }
                    // A separator (9) follows every son except the last, so n sons give n - 1
                    // separators; all its indices are -1 because binding it needs no bean.
                    if (j != list.get(i).sonOrders.size() - 1) {
                        itemHolderData.add(new ItemHolderData(9, null, -1, -1, -1));
                    }
                }
//                    合计
                Timer timer = null;
                // One summary row for the whole parent, timed from the parent's own
                // remainAutoCancleTime rather than each son's.
                if (haveTime && list.get(i).remainAutoCancleTime > 0) {
                    timer = new Timer(list.get(i).remainAutoCancleTime, 1000);
                } else if (haveTime) {
                    timer = new Timer(0, 1000);
                }
                itemHolderData.add(new ItemHolderData(3, timer, i, -1, -1));
            } else {
//                非主订单
                itemHolderData.add(new ItemHolderData(1, null, i, -1, -1));
                for (int j = 0; j < list.get(i).orderItemVos.size(); j++) {
//                        订单商品
                    itemHolderData.add(new ItemHolderData(2, null, i, j, -1));
                }
                if (list.get(i).orderGiftResVos != null) {
                    for (int y = 0; y < list.get(i).orderGiftResVos.size(); y++) {
//                        礼品
                        itemHolderData.add(new ItemHolderData(4, null, i, y, -1));
                    }
                }
//                    合计
                Timer timer = null;
                if (haveTime && list.get(i).remainAutoCancleTime > 0) {
                    timer = new Timer(list.get(i).remainAutoCancleTime, 1000);
                } else if (haveTime) {
                    timer = new Timer(0, 1000);
                }
                itemHolderData.add(new ItemHolderData(3, timer, i, -1, -1));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * One flattened row: type is the view type and outPosition indexes list. inPosition is a son,
     * item or gift index depending on type, and inPositionIn is an item or gift index inside a
     * son; -1 marks an index the type does not use.
     */
    public class ItemHolderData {
        public ItemHolderData(int type, Timer timer, int outPosition, int inPosition, int inPositionIn) {
            this.type = type;
            this.timer = timer;
            this.outPosition = outPosition;
            this.inPosition = inPosition;
            this.inPositionIn = inPositionIn;
        }

        public int type;
        public Timer timer;
        public int outPosition;
        public int inPosition;
        public int inPositionIn;

    }

    private List<ItemHolderData> itemHolderData = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
//        主订单
        switch (viewType) {
            // Pairs 2/6, 3/8 and 4/7 share a holder class, the first of each pair for plain orders
            // and the second for son orders; the null default is reached only by types initList
            // never produces.
            case 1:
                return new MyOrderOneHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order1, parent, false));
            case 2:
            case 6:
                return new MyOrderTwoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order2, parent, false));
            case 3:
            case 8:
//                合计
                return new MyOrderThreeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order3, parent, false));
            case 4://礼品
            case 7:
                // Gift rows reuse the item layout item_my_order2 but bind through
                // MyOrderFourHolder.
                return new MyOrderFourHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order2, parent, false));
            case 5:
//                子订单
                return new MyOrderFiveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order5, parent, false));
            case 9:
                return new MyOrderSixHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order6, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on getItemViewType returning this same type, so onCreateViewHolder has
        // built the matching holder class.
        switch (itemHolderData.get(position).type) {
            case 1:
//                主订单
                ((MyOrderOneHolder) holder).setData(list.get(itemHolderData.get(position).outPosition), position);
                break;
            case 2:
//                订单商品
                ((MyOrderTwoHolder) holder).setData(list.get(itemHolderData.get(position).outPosition), itemHolderData.get(position).inPosition);
                break;
            case 3:
//                合计
                MyOrderThreeHolder myOrderThreeHolder = (MyOrderThreeHolder) holder;
                myOrderThreeHolder.setData(list.get(itemHolderData.get(position).outPosition), position);
                myOrderThreeHolder.setTime(itemHolderData.get(position).timer);
                break;
            case 4:
                //                礼品
                ((MyOrderFourHolder) holder).setData(list.get(itemHolderData.get(position).outPosition), itemHolderData.get(position).inPosition);
                break;
            case 5:
//              子订单
                ((MyOrderFiveHolder) holder).setData(list.get(itemHolderData.get(position).outPosition).sonOrders.get(itemHolderData.get(position).inPosition), itemHolderData.get(position).inPosition);
                break;
            case 6:
//                子订单商品
                ((MyOrderTwoHolder) holder).setData(list.get(itemHolderData.get(position).outPosition).sonOrders.get(itemHolderData.get(position).inPosition), itemHolderData.get(position).inPositionIn);
                break;
            case 7:
                //                子礼品
                ((MyOrderFourHolder) holder).setData(list.get(itemHolderData.get(position).outPosition).sonOrders.get(itemHolderData.get(position).inPosition), itemHolderData.get(position).inPositionIn);
                break;
            case 8:
//                合计
                MyOrderThreeHolder myOrderThreeHolder1 = (MyOrderThreeHolder) holder;
                myOrderThreeHolder1.setData(list.get(itemHolderData.get(position).outPosition).sonOrders.get(itemHolderData.get(position).inPosition), position);
                // The Timer belongs to the row, not the holder, so it is handed over again on each
                // bind of a recycled view.
                myOrderThreeHolder1.setTime(itemHolderData.get(position).timer);
                break;
            case 9:
//                子订单分隔
                ((MyOrderSixHolder) holder).setData(null, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemHolderData.get(position).type;
    }

    @Override
    public int getItemCount() {
        return itemHolderData.size();
    }

    public void setList(List<MyOrderList.DataBean> list) {
        // Timers are cancelled first because clearing the rows drops the only references this
        // adapter keeps to them.
        cancelAllTimers();
        itemHolderData.clear();
        // The caller's list object is kept as is, so later addList calls append into that same
        // list.
        this.list = list;
        initList();
        notifyDataSetChanged();
    }

    public void addList(List<MyOrderList.DataBean> order_list) {
        // New beans are appended and all rows and timers are rebuilt; every timer, old orders
        // included, restarts from its bean's remainAutoCancleTime.
        cancelAllTimers();
        list.addAll(order_list);
        initList();
    }

    public void cancelAllTimers() {
        for (int i = 0; i < itemHolderData.size(); i++) {
            if (itemHolderData.get(i).timer != null) {
                itemHolderData.get(i).timer.cancel();
            }
        }
    }
}
