/*
 * Shows one customer store in the return customer picker: the first character of the store name as
 * an avatar letter, the full name, the platform description and a contact line. Tapping a row
 * opens SalesReturnSelectActivity for that buyer, passing buyerId and openIntegration.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClient;
import com.cytadex.yx.mvp.ui.activity.SalesReturnSelectActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnSelectClientActivity;

public class SalesReturnSelectClientHolder extends BaseHolder<SalesReturnSelectClient> {

    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_short_name)
    TextView tvShortName;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类,默认使用 Glide,使用策略模式,可替换框架
    private final SalesReturnSelectClientActivity mActivity;

    public SalesReturnSelectClientHolder(View itemView) {
        super(itemView);
        // 这里自己也可以拿到 Application 的 AppComponent ,来自己注入
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        // Throws ClassCastException unless the row lives in a SalesReturnSelectClientActivity,
        // which also serves as the context for the tap's intent.
        mActivity = (SalesReturnSelectClientActivity) itemView.getContext();
    }

    @Override
    public void setData(SalesReturnSelectClient data, int position) {
        // storeName must be non-empty: substring(0, 1) throws on an empty string, and a null name
        // throws NullPointerException. For example, "Abc" gives "A".
        tvFirst.setText(data.storeName.substring(0, 1));
        tvName.setText(data.storeName);
        tvShortName.setText(data.platformDescription);
        // The name and phone are joined with two spaces; a null part prints as "null".
        tvContact.setText(data.linkname + "  " + data.tel);
        // Set on every bind, so the intent carries this row's buyer.
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                Intent intent = new Intent(mActivity, SalesReturnSelectActivity.class);
                intent.putExtra("buyerId", data.buyerId);
                intent.putExtra("openIntegration", data.openIntegration);
                ArmsUtils.startActivity(intent);
            }
        });
    }


    @Override
    protected void onRelease() {
        this.mAppComponent = null;
        this.mImageLoader = null;
    }
}
