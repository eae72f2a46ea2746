/*
 * Modal dialog for editing a shipping quantity between 0 and a caller-given maximum, reusing the
 * cart-count layout. The constructor stores the starting count, the maximum and a unit label.
 * onCreate binds the views and fills the number field with the starting count. The minus and plus
 * buttons step the typed value within its bounds and write warnings to tvDesc. The commit button
 * clamps the typed value, passes it to the callback and closes the dialog.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytadex.yx.R;

/**
 * 修改发货数量
 */
public class CodDialog extends Dialog implements View.OnClickListener{
    TextView tvDesc;
    ImageView ivReduce,ivCartAdd;
    EditText edNumber;
    TextView tvCancel, tvCommit;
    /**
     * Upper bound for the plus button and for the value passed on commit.
     */
    public int allNum;
    public int nowNum;
    public String unitName;
    CartCountChangeCallback cartCountChangeCallback;
    public CodDialog(Context context,int nowNum,int allNum,String unitName,CartCountChangeCallback cartCountChangeCallback) {
        super(context, R.style.MyCartDialog);
        this.cartCountChangeCallback=cartCountChangeCallback;
        this.allNum=allNum;
        this.nowNum=nowNum;
        this.unitName=unitName;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cart_count);
        TextView titleTv=findViewById(R.id.tv_item_cod_title);
        titleTv.setText("修改发货数量");
        ivReduce=findViewById(R.id.iv_reduce);
        tvDesc=findViewById(R.id.tv_desc);
        edNumber=findViewById(R.id.ed_number);
        ivCartAdd=findViewById(R.id.iv_cart_add);
        tvCancel=findViewById(R.id.tv_cancel);
        tvCommit=findViewById(R.id.tv_commit);
        ivCartAdd.setOnClickListener(this);
        ivReduce.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        edNumber.setText(nowNum+"");
    }

    @Override
    public void onClick(View view) {
        // With an empty field every button except cancel does nothing, so the parses below never
        // see an empty string.
        if (TextUtils.isEmpty(edNumber.getText().toString().trim()) && view.getId() != R.id.tv_cancel) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_reduce:
                long now=Long.parseLong(edNumber.getText().toString().trim());
                // The floor is 0: at 0 the minus button only shows the minimum message, so this
                // button never makes the value negative.
                if(now<=0){
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText("最低发货量为0"+unitName);
                    return;
                }
                edNumber.setText(""+(now-1));
                edNumber.setSelection(edNumber.getText().toString().trim().length());
                break;
            case R.id.iv_cart_add:
                int num=Integer.parseInt(edNumber.getText().toString().trim());
                // At 9999 the plus button returns with no message, before the allNum check runs.
                if(num==9999){
                    return;
                }
                if(num>=allNum){
                    tvDesc.setText("可发数"+allNum+unitName);
                    return;
                }
                edNumber.setText((num+1)+"");
                edNumber.setSelection(edNumber.getText().toString().trim().length());
                break;
            case R.id.tv_commit:
                int editNumber = Integer.parseInt(edNumber.getText().toString().trim());
                // Commit clamps rather than rejects: with allNum 5, a typed 3 passes 3, 0 passes
                // 0, and 8 or -2 both pass 5. The dialog closes in every case.
                if(editNumber>0 && editNumber<=allNum){
                    cartCountChangeCallback.callback(editNumber);
                }else if(editNumber==0){
                    cartCountChangeCallback.callback(0);
                }else{
                    cartCountChangeCallback.callback(allNum);
                }
                cancel();

                break;
            case R.id.tv_cancel:
                cancel();
                break;

        }
    }

    /**
     * Receives the count chosen on commit.
     */
    public interface CartCountChangeCallback{
        void callback(int number);
    }

}
