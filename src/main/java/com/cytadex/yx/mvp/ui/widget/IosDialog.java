/*
 * Bottom-anchored menu dialog that lists IosDialogItem rows in a RecyclerView above a cancel
 * button and reports the position of a clicked row to a listener. The caller constructs it and
 * calls builder() to inflate the layout and create the Dialog. It may then chain setTitle,
 * setCancelable and setCanceledOnTouchOutside, and it sets the menu and the item listener before
 * calling show(). setTitle, setCancelable, setCanceledOnTouchOutside, close and show use views or
 * the dialog that builder() creates, so builder() must come first. The rows are attached in
 * show(), so setMenu must be called before it.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.IosDialogItem;
import com.cytadex.yx.mvp.ui.adapter.IosDialogAdapter;

import java.util.List;

public class IosDialog {
    private boolean showTitle = false;
    private boolean showCancle = false;
    private Context context;
    private Dialog dialog;
    /**
     * Default display, read once in the constructor; its width becomes the minimum width of the
     * dialog content.
     */
    private Display display;
    private List<IosDialogItem> items;
    private IosDialogAdapter iosDialogAdapter;
    public OnIosDialogItemClickListener onIosDialogItemClickListener;


    /**
     * These views are looked up in builder() and stay null until it runs.
     */
    TextView tvDialogTitle;
    RecyclerView rvDialogContent;
    TextView tvDialogCancel;

    public IosDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public void setMenu(List<IosDialogItem> items) {
        this.items = items;
    }

    public IosDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_ios_dialog, null);

        // 获取自定义Dialog布局中的控件
        tvDialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        rvDialogContent = (RecyclerView) view.findViewById(R.id.rv_dialog_content);
        tvDialogCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != dialog){
                    dialog.dismiss();
                }
            }
        });


        // A minimum width equal to the display width makes the menu span the screen even when its
        // rows are narrow.
        view.setMinimumWidth(display.getWidth());
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.IosDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // 对话框贴在左下角
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        // Zero offsets keep the window flush with the bottom-left corner.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public IosDialog setTitle(String title) {
        showTitle = true;
        tvDialogTitle.setVisibility(View.VISIBLE);
        tvDialogTitle.setText(title);
        return this;
    }

    public IosDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public IosDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Target of the click binding in IosDialog_ViewBinding; it does the same as the cancel
     * listener set in builder().
     */
    @OnClick(R.id.tv_dialog_cancel)
    public void onViewClicked() {
        if (null != dialog){
            dialog.dismiss();
        }
    }
    /**
     * Requires builder() to have run, since dialog is used without a check.
     */
    public void close(){
        dialog.dismiss();
    }


    /**
     * 设置菜单条目
     */
    private void setItems() {
        // With a null or empty menu nothing is attached and the list stays empty; otherwise each
        // call builds a new adapter from the current items.
        if (null != items && items.size() > 0) {
            //初始化recyclerView
            rvDialogContent.setLayoutManager(new LinearLayoutManager(context));
            iosDialogAdapter = new IosDialogAdapter(R.layout.item_ios_dialog, items);
            rvDialogContent.setAdapter(iosDialogAdapter);
            //分割线
            DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_line));
            rvDialogContent.addItemDecoration(divider);
            //点击事件
            iosDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Forwards the adapter position. The listener is called without a check, so it
                    // must be set before any row is clicked.
                    onIosDialogItemClickListener.onClick(position);
                }
            });
        }
    }

    /**
     * Rows are bound here rather than in builder(), so a menu set after builder() still shows.
     */
    public void show() {
        setItems();
        dialog.show();
    }

    public void setOnIosDialogItemClickListener(OnIosDialogItemClickListener onIosDialogItemClickListener) {
        this.onIosDialogItemClickListener = onIosDialogItemClickListener;
    }

    public interface OnIosDialogItemClickListener {
        void onClick(int position);
    }

}
