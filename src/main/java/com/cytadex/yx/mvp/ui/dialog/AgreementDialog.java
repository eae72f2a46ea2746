/*
 * Shows a modal privacy-policy prompt whose text tints the bracketed policy title, and handles
 * three taps: the text opens the agreement page, the right button records consent and notifies the
 * caller, and the left button calls ArmsUtils.killAll. Views are bound in onCreate, so setContent
 * works only after the dialog has been created.
 */
package com.cytadex.yx.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.activity.AgreementChangeActivity;
import com.cytadex.yx.utils.SPUtils;

public class AgreementDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private Unbinder mUnbinder;

    private AgreementListener listener;


    public AgreementDialog(Context context, AgreementListener listener) {
        super(context, R.style.MessageDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        // Keeps the prompt up when the user taps beside it, so it is normally closed through one
        // of its two buttons.
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView, because the bound views are looked up in the
        // dialog's content, and it must come before setContent, which writes to tvContent.
        mUnbinder = ButterKnife.bind(this);

        setContent();

    }


    public void setContent() {
        // Span indices 4 to 10 cover characters 4 through 9, which is the six-character bracketed
        // title with both brackets; changing the sentence means moving these bounds.
        SpannableStringBuilder style = new SpannableStringBuilder("你可阅读《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        // highlight 《隐私政策》
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue_00aaee)), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(style);
    }

    /**
     * One handler serves all three ids, and the switch picks the action from the clicked view's
     * id.
     */
    @OnClick({R.id.tv_content, R.id.tv_right, R.id.tv_lift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_content:
                ArmsUtils.startActivity(AgreementChangeActivity.class);
                break;
            case R.id.tv_right:
                SPUtils.put(getContext(), "firstAgreement", false);
                listener.agree();
                dismiss();
                break;
            case R.id.tv_lift:
                ArmsUtils.killAll();
                dismiss();
                break;
        }
    }

    public interface AgreementListener {
        void agree();
    }
}
