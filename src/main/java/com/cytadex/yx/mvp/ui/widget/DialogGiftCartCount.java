/*
 * Dialog for picking a gift quantity in the cart-count layout, with the keyboard raised on open.
 * It mirrors the cart dialog, with two differences. The goodsMaxNum bound applies only when
 * needCheckGiftStock is true. The value 99999 is a hard ceiling both for the plus button and on
 * commit. Commit parses the field into num, then calls the callback and closes only when isMeet
 * accepts it; an empty field just closes the dialog.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytadex.yx.R;

/**
 * 购物车数量增减
 */
public class DialogGiftCartCount extends Dialog implements View.OnClickListener{
    ImageView ivReduce,ivCartAdd;
    TextView tvDesc;
    EditText edNumber;
    TextView tvCancel, tvCommit;
    public int goodsMaxNum;//最大购买数量
    public int goodsMinNum;//最小购买数量
    /**
     * When false, the plus button and isMeet skip the goodsMaxNum check; the minimum always
     * applies.
     */
    public boolean needCheckGiftStock;
    public int num;
    CartCountChangeCallback cartCountChangeCallback;
    public DialogGiftCartCount(Context context, int goodsMaxNum, int goodsMinNum, int num, boolean needCheckGiftStock, CartCountChangeCallback cartCountChangeCallback) {
        super(context, R.style.MyCartDialog);
        this.cartCountChangeCallback=cartCountChangeCallback;
        this.goodsMinNum=goodsMinNum;
        this.goodsMaxNum=goodsMaxNum;
        this.num=num;
        this.needCheckGiftStock=needCheckGiftStock;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cart_count);
        ivReduce=(ImageView) findViewById(R.id.iv_reduce) ;
        tvDesc=(TextView) findViewById(R.id.tv_desc) ;
        edNumber= (EditText) findViewById(R.id.ed_number) ;
        ivCartAdd= (ImageView) findViewById(R.id.iv_cart_add) ;
        tvCancel= (TextView) findViewById(R.id.tv_cancel) ;
        tvCommit= (TextView) findViewById(R.id.tv_commit) ;
        ivCartAdd.setOnClickListener(this);
        ivReduce.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        edNumber.setText(num+"");
        showKeyboard(edNumber);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reduce:
                int now=0;
                // An empty field is read as 0 before stepping.
                if(edNumber.getText().toString().trim().length()>0) {
                    now = Integer.parseInt(edNumber.getText().toString().trim());
                }
                now=now-1;
                // With goodsMinNum 1 and the field at 1, now becomes 0, the message shows and the
                // field keeps 1.
                if(now<goodsMinNum){
                    tvDesc.setText("最低起购量为"+goodsMinNum);
                    return;
                }
                edNumber.setText(""+now);
                edNumber.setSelection(edNumber.getText().toString().trim().length());
                break;
            case R.id.iv_cart_add:
                int nowg=0;
                if(edNumber.getText().toString().trim().length()>0) {
                    nowg = Integer.parseInt(edNumber.getText().toString().trim());
                }
                // Values at or above 99999 stop the plus button silently, before the stock check.
                if(nowg>=99999){

                    return;
                }
                if(nowg >= goodsMaxNum && needCheckGiftStock){
                    tvDesc.setText("可用库存为"+goodsMaxNum);
                    return;
                }
                nowg=nowg+1;
                edNumber.setText(nowg+"");
                edNumber.setSelection(edNumber.getText().toString().trim().length());
                break;
            case  R.id.tv_commit:
                if(edNumber.getText().toString().trim().length()==0){
                    cancel();
                    return;
                }
                // num must be updated before isMeet runs, because isMeet reads this member rather
                // than taking a parameter.
                num=Integer.parseInt(edNumber.getText().toString().trim());
                if(isMeet()){

                    cartCountChangeCallback.callback(num);
                    cancel();
                }
                break;
            case R.id.tv_cancel :
                cancel();
                break;
        }

    }

    public interface CartCountChangeCallback{
        void callback(int data);
    }

    public boolean isMeet(){
        // A committed value of 99999 or more is rejected without a message, so the dialog stays
        // open with tvDesc unchanged.
        if(num>=99999) {
            return false;
        }
        // With goodsMaxNum 10 and gift stock checking on, 11 fails here with the stock message,
        // while 10 passes on to the minimum check.
        if(num>goodsMaxNum && needCheckGiftStock){
            tvDesc.setText("可用库存为"+goodsMaxNum);
            return false;
        }
        if(num<goodsMinNum){
            tvDesc.setText("最低起购量为"+goodsMinNum);
            return false;
        }
        return true;
    }

    /**
     * 弹出键盘
     *
     * @param mEditText 输入框
     */
    public void showKeyboard(EditText mEditText) {
        // Makes the field focusable and focused, then asks the input method service to show the
        // soft keyboard for it.
        if (mEditText != null) {
            //设置可获得焦点
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            //请求获得焦点
            mEditText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mEditText, 0);
        }
    }
}
