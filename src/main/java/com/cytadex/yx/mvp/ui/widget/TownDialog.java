/*
 * Lets a user pick a street or town for a trader and submit it, through a dialog backed by an
 * injected presenter. getTown records the trader id, requests the town list from the presenter and
 * clears any earlier choice. showTownDialog, from the view contract, stores the list and shows the
 * dialog. Tapping the selector row hides the dialog and opens a bottom picker over the list; the
 * dialog comes back once a choice is made or the picker closes. Confirming sends the trader id,
 * street id and street name to the presenter.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerTownDialogComponent;
import com.cytadex.yx.di.module.TownDialogModule;
import com.cytadex.yx.mvp.contract.TownDialogContract;
import com.cytadex.yx.mvp.model.entity.Town;
import com.cytadex.yx.mvp.presenter.TownDialogPresenter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TownDialog extends Dialog implements View.OnClickListener, TownDialogContract.View {


    private Context context;
    RelativeLayout rlClick;
    TextView tvCancel;
    TextView tvAffirm;
    TextView tvDesc;
    int traderId;
    String streetName;
    int streetId;
    /**
     * This map is reused on every confirm, so each submit overwrites the same three keys.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    private List<Town> list;

    @Inject
    protected TownDialogPresenter mPresenter;
    DialogTownCallback callback;

    public TownDialog(Context context, DialogTownCallback callback) {

        super(context, R.style.MyCartDialog);
        this.context = context;
        this.callback = callback;

        // The application context must be the framework's App type, or this cast fails. Injection
        // happens here in the constructor, so mPresenter is ready before getTown is called.
        AppComponent appComponent = ((App) context.getApplicationContext()).getAppComponent();


        DaggerTownDialogComponent
                .builder()
                .appComponent(appComponent)
                .townDialogModule(new TownDialogModule(this))
                .build()
                .inject(this);

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_town);
        rlClick = findViewById(R.id.rl_click);
        tvCancel = findViewById(R.id.tv_cancel);
        tvAffirm = findViewById(R.id.tv_commit);
        tvDesc = findViewById(R.id.tv_desc);
        rlClick.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvAffirm.setOnClickListener(this);
        // Touches outside the dialog leave it open.
        setCanceledOnTouchOutside(false);


    }

    public void getTown(int traderId) {
        this.traderId = traderId;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("traderId", traderId);
        mPresenter.getTown(hashMap);
        // Clearing streetName forces a fresh pick before confirm. tvDesc is null until onCreate
        // has run, so the prompt text is reset only after the dialog has been created.
        streetName = null;
        if (tvDesc != null) {
            tvDesc.setText("选择街道（镇）");
            tvDesc.setTextColor(ArmsUtils.getColor(context, R.color.color_999));
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_click:
                // The dialog is dismissed first so the picker does not sit under it. The picker's
                // select and dismiss handlers both call show() to bring the dialog back.
                dismiss();
                showSelector(list);
                break;
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.tv_commit:
                // Confirm is blocked until a street has been picked since the last getTown call.
                if (streetName==null){
                    ToastUtils.show("请选择地址");
                    return;
                }
                hashMap.put("traderId", traderId);
                hashMap.put("streetId", streetId);
                hashMap.put("streetName", streetName);
                mPresenter.setTown(hashMap);
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void goNo() {
        // Cancels without submitting and then lets the caller react; callback may be null.
        cancel();
        if (callback != null)
            callback.goNo();
    }

    @Override
    public void showTownDialog(List<Town> list) {
        this.list = list;
        show();
    }

    @Override
    public Context getMyContext() {
        return context;
    }

    // 底部显示列表时
    private void showSelector(List<Town> list) {

        OptionsPickerView pvOptions;

        pvOptions =
                new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only the first picker column is used: options1 indexes list, and that
                        // Town's districtName and id become the chosen street.
                        tvDesc.setText(list.get(options1).districtName);
                        tvDesc.setTextColor(ArmsUtils.getColor(context, R.color.color_333));
                        streetId = list.get(options1).id;
                        streetName = list.get(options1).districtName;
                        show();
                    }
                }).build();

        // Closing the picker without choosing still restores the dialog.
        pvOptions.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                show();
            }
        });

        pvOptions.setPicker(list);
        pvOptions.show();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    public interface DialogTownCallback {
        void goNo();
    }
}
