package com.cytadex.yx;

import static com.cytadex.yx.CarSaleTest.click;
import static com.cytadex.yx.CarSaleTest.intent;
import static com.cytadex.yx.CarSaleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.model.entity.OrderList.CartLiExPoBean.ActPosBean;
import com.cytadex.yx.mvp.model.entity.OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean;
import com.cytadex.yx.mvp.ui.activity.RedemptionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** D1 redemption goods during ordering (area 4): the order screen hands over its activities. */
public class RedemptionTest extends AppTest {

    @Test
    public void pickingIsCappedAndReturnedToTheOrder() {
        ActPosBean act = new ActPosBean();
        act.activityType = 4;
        act.activityName = "加1元换购";
        act.optionalNum = 1;
        act.changePurchaseGoodsVoList = new ArrayList<>();
        for (String sku : new String[]{"SKU2001", "SKU2003"}) {
            ChangePurchaseNeedGoodsVoListBean g = new ChangePurchaseNeedGoodsVoListBean();
            g.skuNo = sku;
            g.skuName = sku;
            g.num = 1;
            act.changePurchaseGoodsVoList.add(g);
        }
        ArrayList<ActPosBean> acts = new ArrayList<>();
        acts.add(act);
        RedemptionActivity screen = open(RedemptionActivity.class, intent(RedemptionActivity.class).putExtra("redemptionGoods", acts));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_ac_rg_page).getVisibility());
        RecyclerView goods = screen.findViewById(R.id.rv_fmt_redemption);
        waitFor("the goods", () -> goods.getChildCount() == 2);
        click(goods.getChildAt(0));
        assertEquals("已选1件，最多选择1件", text(screen, R.id.tv_ac_rg_num));
        click(goods.getChildAt(1));
        assertEquals("您已到达选择上限", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.btn_ac_rg_confirm));
        assertEquals(333, shadowOf(screen).getResultCode());
        List<?> chosen = (List<?>) shadowOf(screen).getResultIntent().getSerializableExtra("chooseGoods");
        assertEquals(1, chosen.size());
        assertTrue(screen.isFinishing());
    }
}
