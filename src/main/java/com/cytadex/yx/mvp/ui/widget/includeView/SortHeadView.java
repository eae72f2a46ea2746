/*
 * Renders a row of sort options for a list: a combined option, sales, price, listing time and
 * volume. The chosen option's label turns red and the rest grey, and price, listing time and
 * volume also show an arrow icon for ascending or descending. Child views are looked up once after
 * XML inflation. After that, taps go through onClick, which flips the per-option direction flag,
 * redraws through changeViewType and informs the registered SortLisener. The three direction
 * booleans are the shared state; a tap on one option resets the others to false, so the next tap
 * on one of those shows ascending unless a setter has changed it in between.
 */
package com.cytadex.yx.mvp.ui.widget.includeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytadex.yx.R;

public class SortHeadView extends LinearLayout implements View.OnClickListener {

    private String TAG = this.getClass().getSimpleName();
    LinearLayout zongHeLl;
    LinearLayout salesLl;
    LinearLayout priceLl;
    LinearLayout volumeLl;
    LinearLayout groundingTimeLl;

    ImageView priceSortIv;
    ImageView volumeIv;
    ImageView selectSortIv;
    ImageView groundingTimeIv;

    TextView zongHeTv;
    TextView volumeTv;
    TextView selectTv;
    TextView priceTv;
    TextView groundingTimeTv;

    Context mContext;

    SortLisener lisener;
    /**
     * Read by changeViewType when price is highlighted: true picks the up icon, false the down
     * icon. It starts false, so the first price tap flips it to true and shows up.
     */
    boolean isPriceUp = false;//判断的是升序 降序
    boolean isVolumeUp = false;
    boolean isGroundingTimeUp = false;
    /**
     * Gates only the taps handled in onClick; the public setters below still redraw and change
     * flags while this is false.
     */
    public boolean canClick = true;

    /**
     * Each constructor only stores the context; child lookups wait for onFinishInflate, because
     * the option views exist only once this view's XML children have been inflated.
     */
    public SortHeadView(Context context) {
        super(context);
        mContext = context;
    }

    public SortHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public SortHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Every id looked up here must exist among the inflated children, otherwise findViewById
     * returns null and registering the listener or the first redraw throws. It ends by showing the
     * combined option as the selected default with all arrows neutral.
     */
    private void init() {
        zongHeLl = findViewById(R.id.zong_he_ll);
        salesLl = findViewById(R.id.selct_ll);
        priceLl = findViewById(R.id.price_ll);
        groundingTimeLl = findViewById(R.id.grounding_time_ll);
        volumeLl = findViewById(R.id.volume_ll);
        volumeLl.setOnClickListener(this);

        zongHeLl.setOnClickListener(this);
        salesLl.setOnClickListener(this);
        priceLl.setOnClickListener(this);
        groundingTimeLl.setOnClickListener(this);

        priceSortIv = findViewById(R.id.price_sort_iv);
        volumeIv = findViewById(R.id.volume_iv);
        selectSortIv = findViewById(R.id.select_sort_iv);
        groundingTimeIv = findViewById(R.id.grounding_time_iv);

        zongHeTv = findViewById(R.id.zong_he_tv);
        volumeTv = findViewById(R.id.volume_tv);
        selectTv = findViewById(R.id.select_tv);
        priceTv = findViewById(R.id.price_tv);
        groundingTimeTv = findViewById(R.id.grounding_time_tv);

        setDefaultView();
    }

    /**
     * Replaces any earlier listener; null is accepted, since every callback site in onClick checks
     * for null first.
     */
    public void setSortListener(SortLisener sortListener) {
        this.lisener = sortListener;
    }

    private void setDefaultView() {
        changeViewType(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * Shows price as selected with the given direction, for example true gives the up icon. It
     * neither calls the listener nor resets the other two flags.
     */
    public void setPriceUp(boolean priceUp) {
        isPriceUp = priceUp;
        changeViewType(2);
    }

    /**
     * Clears all three direction flags and highlights the combined option without notifying the
     * listener, which leaves the same state a combined tap leaves.
     */
    public void setZongHe() {
        isPriceUp = false;
        isGroundingTimeUp = false;
        isVolumeUp = false;
        changeViewType(0);
    }

    /**
     * Shows listing time as selected with the given direction. As with setPriceUp, the other flags
     * are left as they were and no callback fires.
     */
    public void setGroundingTimeUp(boolean groundingTimeUp) {
        isGroundingTimeUp = groundingTimeUp;
        changeViewType(3);
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    public void onClick(View v) {
        // When taps are disabled, no redraw, flag change or callback happens for any option.
        if (!canClick) {
            return;
        }
        switch (v.getId()) {
            //综合
            case R.id.zong_he_ll:
                // Redrawing before the flag reset is harmless here, because case 0 of
                // changeViewType reads none of the flags.
                changeViewType(0);
                if (lisener != null) {
                    lisener.onSortZongHe();
                }
                //其他变成默认
                isPriceUp = false;
                isGroundingTimeUp = false;
                isVolumeUp = false;
                break;
            //销量
            case R.id.selct_ll:
                if (lisener != null) {
                    lisener.onSortSelect();
                }
                //其他变成默认
                isPriceUp = false;
                isGroundingTimeUp = false;
                isVolumeUp = false;
                break;
            //价格
            case R.id.price_ll:
                // The flag is toggled before the redraw because changeViewType(2) reads isPriceUp
                // to pick the arrow. From false, a tap gives true and the up icon; the next tap
                // gives false and the down icon.
                isPriceUp = !isPriceUp;
                changeViewType(2);
                if (lisener != null) {
                    lisener.onSortPrice();
                }
                //其他变成默认
                isGroundingTimeUp = false;
                isVolumeUp = false;
                break;
            //上架时间
            case R.id.grounding_time_ll:
                // Same toggle-then-redraw order as price, applied to the listing-time arrow.
                isGroundingTimeUp = !isGroundingTimeUp;
                changeViewType(3);
                if (lisener != null) {
                    lisener.onSortGroundingTime();
                }
                //其他变成默认
                isPriceUp = false;
                isVolumeUp = false;
                break;

            //成交量
            case R.id.volume_ll:
                // Same toggle-then-redraw order as price, applied to the volume arrow; clearing
                // the other two flags afterwards means a later tap on price or listing time starts
                // at up.
                isVolumeUp = !isVolumeUp;
                changeViewType(4);
                if (lisener != null) {
                    lisener.onVolume();
                }
                //其他变成默认
                isGroundingTimeUp = false;
                isPriceUp = false;
                break;
        }
    }

    /**
     * 0.综合
     * 1.销量
     * 2.价格
     * 3.上架时间
     * 4.成交量
     */
    void changeViewType(int selctIndex) {
        // An index outside 0 to 4 matches no case and leaves every view untouched.
        switch (selctIndex) {
            //综合
            case 0:
                zongHeTv.setTextColor(getResources().getColor(R.color.red));
                selectTv.setTextColor(getResources().getColor(R.color.color_666));
                priceTv.setTextColor(getResources().getColor(R.color.color_666));
                groundingTimeTv.setTextColor(getResources().getColor(R.color.color_666));
                volumeTv.setTextColor(getResources().getColor(R.color.color_666));
                //升序降序
                setPriceType(0);
                setGroundingTimeType(0);
                setvolumeType(0);

                break;
            //销量
            case 1:

                zongHeTv.setTextColor(getResources().getColor(R.color.color_666));
                selectTv.setTextColor(getResources().getColor(R.color.red));
                priceTv.setTextColor(getResources().getColor(R.color.color_666));
                groundingTimeTv.setTextColor(getResources().getColor(R.color.color_666));
                volumeTv.setTextColor(getResources().getColor(R.color.color_666));
                //升序降序
                setPriceType(0);
                setGroundingTimeType(0);
                setvolumeType(0);
                break;
            //价格
            case 2:
                zongHeTv.setTextColor(getResources().getColor(R.color.color_666));
                selectTv.setTextColor(getResources().getColor(R.color.color_666));
                priceTv.setTextColor(getResources().getColor(R.color.red));
                groundingTimeTv.setTextColor(getResources().getColor(R.color.color_666));
                volumeTv.setTextColor(getResources().getColor(R.color.color_666));

                // The other two arrows are set to neutral before the price arrow is chosen, so
                // after any call at most one arrow shows a direction.
                setGroundingTimeType(0);
                setvolumeType(0);
                //升序降序
                if (isPriceUp) {
                    setPriceType(1);
                } else {
                    setPriceType(2);
                }

                break;

            //上架时间
            case 3:
                zongHeTv.setTextColor(getResources().getColor(R.color.color_666));
                selectTv.setTextColor(getResources().getColor(R.color.color_666));
                priceTv.setTextColor(getResources().getColor(R.color.color_666));
                groundingTimeTv.setTextColor(getResources().getColor(R.color.red));
                volumeTv.setTextColor(getResources().getColor(R.color.color_666));
                setPriceType(0);
                setvolumeType(0);
                //升序降序
                if (isGroundingTimeUp) {
                    setGroundingTimeType(1);
                } else {
                    setGroundingTimeType(2);
                }
                break;
            //成交量
            case 4:
                zongHeTv.setTextColor(getResources().getColor(R.color.color_666));
                selectTv.setTextColor(getResources().getColor(R.color.color_666));
                priceTv.setTextColor(getResources().getColor(R.color.color_666));
                groundingTimeTv.setTextColor(getResources().getColor(R.color.color_666));
                volumeTv.setTextColor(getResources().getColor(R.color.red));
                setPriceType(0);
                setGroundingTimeType(0);
                //升序降序
                if (isVolumeUp) {
                    setvolumeType(1);
                } else {
                    setvolumeType(2);
                }
                break;

        }
    }

    /**
     * 设置价格升序降序类型
     *
     * @param type 0.默认，默认固定，1.向上，2，向下
     */
    void setPriceType(int type) {
        // Any type other than 1 or 2, including out-of-range values, shows the neutral icon.
        if (type == 0) {
            priceSortIv.setBackgroundResource(R.drawable.icon_sort_normal);
        } else if (1 == type) {
            priceSortIv.setBackgroundResource(R.drawable.icon_sort_up);
        } else if (2 == type) {
            priceSortIv.setBackgroundResource(R.drawable.icon_sort_down);
        } else {
            priceSortIv.setBackgroundResource(R.drawable.icon_sort_normal);
        }
    }

    /**
     * 设置上架时间排序
     *
     * @param type 0.默认，默认固定，1.向上，2，向下
     */
    void setGroundingTimeType(int type) {
        // Same mapping as setPriceType, applied to the listing-time icon.
        if (type == 0) {
            groundingTimeIv.setBackgroundResource(R.drawable.icon_sort_normal);
        } else if (1 == type) {
            groundingTimeIv.setBackgroundResource(R.drawable.icon_sort_up);
        } else if (2 == type) {
            groundingTimeIv.setBackgroundResource(R.drawable.icon_sort_down);
        } else {
            groundingTimeIv.setBackgroundResource(R.drawable.icon_sort_normal);
        }
    }

    /**
     * 设置成交量排序
     *
     * @param type 0.默认，默认固定，1.向上，2，向下
     */
    void setvolumeType(int type) {
        // Same mapping as setPriceType, applied to the volume icon.
        if (type == 0) {
            volumeIv.setBackgroundResource(R.drawable.icon_sort_normal);
        } else if (1 == type) {
            volumeIv.setBackgroundResource(R.drawable.icon_sort_up);
        } else if (2 == type) {
            volumeIv.setBackgroundResource(R.drawable.icon_sort_down);
        } else {
            volumeIv.setBackgroundResource(R.drawable.icon_sort_normal);
        }
    }


    /**
     * One callback per option tap, fired after the flags for that tap have been toggled. None
     * receives the direction as an argument.
     */
    public interface SortLisener {
        /**
         * 综合
         */
        void onSortZongHe();

        /**
         * 销量
         */
        void onSortSelect();

        /**
         * 价格
         */
        void onSortPrice();

        /**
         * 上架
         */
        void onSortGroundingTime();

        /**
         * 成交量
         */
        void onVolume();

    }
}
