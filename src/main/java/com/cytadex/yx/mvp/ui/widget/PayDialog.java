/*
 * Bottom-sheet dialog for choosing how many units of one SKU to add to the cart. onCreate inflates
 * the layout and finds the views, installs the layout, then fills in price, image, units and the
 * minimum-purchase and stock line, and starts num at goodsMinNum. The minus and plus buttons step
 * num within goodsMinNum and goodsMaxNum and show a toast at the limits. The middle count opens
 * DialogCartCount for typed input, and confirm hands skuNo and num to
 * GoodsDetailsActivity.insertCart before dismissing.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.activity.GoodsDetailsActivity;
import com.cytadex.yx.utils.CountPriceFormater;

import java.util.HashMap;

public class PayDialog extends Dialog implements View.OnClickListener{
    private TextView tv_price;
    private TextView tv_count;
    private ImageView imageView;
    /**
     * Filled by PayDialog_ViewBinding; the code in this class loads the image into imageView,
     * which initView finds by the same id.
     */
    @BindView(R.id.iv_imageView)
    ImageView ivImageView;
    private TextView tv_no;
    private TextView tv_yes;
    private RelativeLayout rl_reduce;
    private RelativeLayout rl_add;
    private RelativeLayout rl_count;
    private TextView tv_minimunMoq;
    /**
     * Quantity currently chosen; it starts at goodsMinNum in initDate and is what the confirm
     * button sends.
     */
    private Integer num;

    Context context;
    private double price;
    /**
     * Bounds that the minus and plus buttons keep num within; they are also passed on to
     * DialogCartCount.
     */
    public Integer goodsMaxNum;
    public Integer goodsMinNum;
    private Integer specInfoNum;
    private Integer stockEnableQuantity;
    private Long minimunMoq;
    private String url;
    private int type;
    View payDialog;
    private String skuNo;
    private int buyerId;
    private GoodsDetailsActivity mActivity;
    private TextView tv_unit1;
    private TextView tv_unit2;
    private String units;
    private String sellingUnitName;
    private String showUnitName;
    private HashMap<Object,Object> objectObjectHashMap;

    /**
     * Only stores the arguments; the views are built in onCreate.
     */
    public PayDialog(Context context, double price, String url, Integer specInfoNum, Integer stockEnableQuantity, Integer goodsMaxNum, int goodsMinNum, int type,
                     String skuNo, int buyerId , GoodsDetailsActivity mActivity,String units,String sellingUnitName,String showUnitName) {
        super(context , R.style.MyDialog);
        this.context = context;
        this.price = price;
        this.url = url;
        this.goodsMaxNum = goodsMaxNum;
        this.goodsMinNum = goodsMinNum;
        this.specInfoNum = specInfoNum;
        this.stockEnableQuantity = stockEnableQuantity;
        this.minimunMoq = minimunMoq;
        this.type = type;
        this.skuNo = skuNo;
        this.buyerId = buyerId;
        this.mActivity = mActivity;
        this.units = units;
        this.sellingUnitName = sellingUnitName;
        this.showUnitName = showUnitName;
    }

    protected PayDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // initView must run first: setContentView installs the payDialog view it inflates, and
        // initDate writes into the views it finds.
        setContentView(payDialog);
        initDate();
    }

    private void initDate() {
        tv_price.setText(CountPriceFormater.format(price));
        if (!TextUtils.isEmpty(url)){
            Glide.with(context).load(url).into(imageView);
        }
        tv_unit1.setText("/"+showUnitName);
        tv_unit2.setText(sellingUnitName);
        // For example, goodsMinNum 2, sellingUnitName "箱", stockEnableQuantity 50 and units "件"
        // give "2箱起购／库存50件".
        tv_minimunMoq.setText(goodsMinNum+sellingUnitName+"起购／库存"+stockEnableQuantity+units);
        tv_count.setText(""+goodsMinNum);
        num = goodsMinNum;
    }

    private void initView() {
        payDialog = View.inflate(context, R.layout.pay_dialog, null);
        tv_price = payDialog.findViewById(R.id.tv_price);
        tv_minimunMoq = payDialog.findViewById(R.id.tv_minimunMoq);
        tv_count = payDialog.findViewById(R.id.tv_count);
        tv_no = payDialog.findViewById(R.id.tv_no);
        tv_yes = payDialog.findViewById(R.id.tv_yes);
        rl_reduce = payDialog.findViewById(R.id.rl_reduce);
        rl_add = payDialog.findViewById(R.id.rl_add);
        rl_count = payDialog.findViewById(R.id.rl_count);
        imageView = payDialog.findViewById(R.id.iv_imageView);
        tv_unit1 = payDialog.findViewById(R.id.tv_unit1);
        tv_unit2 = payDialog.findViewById(R.id.tv_unit2);

        rl_count.setOnClickListener(this);
        rl_reduce.setOnClickListener(this);
        rl_add.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        tv_yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_reduce://减
                // With goodsMinNum 2 and goodsMaxNum 10, num 5 becomes 4; num 2 stays and shows
                // the minimum toast, and num 11 shows the stock toast instead of going down.
                if(num>goodsMaxNum){
                    ToastUtils.show("数量已达可用库存");
                    return;
                }
                if ((num-1)<goodsMinNum){
                    ToastUtils.show("该商品最低起购量为"+goodsMinNum+sellingUnitName);
                    return;
                }else {
                    num = num-1;
                    setCount();
                }

                break;
            case R.id.rl_add://加
                // With goodsMaxNum 10, num 10 stays. A num below goodsMinNum, such as 1 with a
                // minimum of 2, jumps to the minimum rather than going up by one.
                if (num>=goodsMaxNum){
                    ToastUtils.show("数量已达可用库存");
                    return;
                }
                if (num<goodsMinNum) {
                    num = goodsMinNum;
                    setCount();
                }else {
                    num = num+1;
                    setCount();
                }
                break;
            case R.id.rl_count://居中
                // DialogCartCount receives the limits and the current num; its callback writes the
                // chosen value to both the label and num, so later steps and the confirm button
                // use it.
                new DialogCartCount(mActivity,stockEnableQuantity,goodsMaxNum,goodsMinNum,num,specInfoNum,false,
                        new DialogCartCount.CartCountChangeCallback() {
                            @Override
                            public void callback(int num) {
                                tv_count.setText(num+"");
                                setNum(num);
                            }
                        }).show();
                break;
            case R.id.tv_no://取消
                dismiss();
                break;
            case R.id.tv_yes://加入购物车
                // insertCart receives the keys "skuNo" and "num", with num boxed as an Integer.
                HashMap<String,Object> map = new HashMap<>();
                map.put("skuNo",skuNo);
                map.put("num",num);
                mActivity.insertCart(map);
               dismiss();
                break;
        }
    }

    public void setNum(Integer num){
        this.num = num;
    }
    private void setCount() {
        tv_count.setText(num+"");
    }

    @Override
    public void show() {
        super.show();
        // The attributes are changed after super.show(). They anchor the window to the bottom at
        // full width, and the decor padding is removed so the content reaches the screen edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 设置Dialog的位置
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
