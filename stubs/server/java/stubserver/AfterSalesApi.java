// Stand-in for the app's backend: car sales menu, after-sales (returns) and bids.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.b;
import static stubserver.Store.d;
import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * 区四：车销菜单、售后服务单、竞价。车销购物车和下单走 GoodsApi（operatorType 5）。
 * 售后 applyState：1 待处理 2 已完成 3 已拒绝 4 处理中 0 已关闭；serviceType：1 仅退款 2 退款退货 3 换货。
 * 竞价 bidderState：-1 未报名 0 已报名 1 竞标成功 2 未中标（可再报）3 未开始。
 */
class AfterSalesApi {

    private final StubServer srv;
    private final Store st;

    AfterSalesApi(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        srv.route("sales/sic/resource/list", r -> ok(st.table("sicFunctions")));
        srv.route("sales/order/serviceAfterSales/channel", r -> {
            JsonObject t = st.byId("traders", "id", s(r.employee, "traderId"));
            JsonObject v = new JsonObject();
            v.addProperty("isOpenSales", b(t, "isOpenAfterSales"));
            v.addProperty("isOpenCloud", false);
            return ok(v);
        });
        srv.route("sales/order/deliveryAddress/selectList", r -> ok(GoodsApi.toArray(
                st.rows("addresses", a -> Store.sameValue(s(a, "traderId"), String.valueOf(r.num("traderId", r.num("buyerId", 0))))))));
        srv.route("sales/order/serviceAfterSales/preCreate", this::preCreate);
        srv.route("sales/sku/app/search", r -> { // 按客户退货（无原单）：可退的商品，按瓶计价
            String name = r.str("skuName");
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject g : st.rows("goods", x -> name == null || s(x, "skuName").contains(name))) {
                JsonObject it = g.deepCopy();
                it.addProperty("baseUnit", s(g, "unit"));
                long spec = Math.max(1, l(g, "specInfoNum"));
                JsonObject x = returnItem(it, spec, d(g, "price"), d(g, "msrp"), 1);
                // 可退数量：库存按瓶，整箱按 specInfoNum 折算
                x.addProperty("availableUnitNum", l(g, "stock"));
                x.addProperty("availableIntegerNum", l(g, "stock") / spec);
                list.add(x);
            }
            return ok(Store.page(list, r.pageIndex(), r.pageSize()));
        });
        srv.route("sales/order/serviceAfterSales/insert", r -> save(r, null));
        srv.route("sales/order/serviceAfterSales/update", r -> save(r, r.str("serviceNo")));
        srv.route("sales/order/serviceAfterSales/query", this::query);
        srv.route("sales/order/serviceAfterSales/info", this::info);
        srv.route("sales/order/serviceAfterSales/cancel", this::cancel);
        srv.route("payCenter/payGateway/selectBySn", this::payGateway);
        srv.route("payCenter/payGateway/payment/update", this::updatePayment);
        srv.route("sales/bankTypeSet/query", r -> {
            String name = r.str("bankName");
            return ok(GoodsApi.toArray(st.rows("bankTypes", x -> name == null || s(x, "bankShortName").contains(name))));
        });
        srv.route("trader/bid/sku/classifyList", this::bidClasses);
        srv.route("trader/bid/list/buyer", this::bidList);
        srv.route("trader/bid/detail/buyer", this::bidDetails);
        srv.route("trader/bid/submit", this::bidSubmit);
        srv.route("trader/bid/list/my", this::myBids);
    }

    // ---------------- 售后 ----------------

    private JsonObject order(String sn) {
        return st.byId("orders", "sn", sn);
    }

    /** 该订单已申请（未关闭、未拒绝）的数量，按 goodsType:skuNo 计（商品按瓶，赠品按件） */
    private Map<String, Long> applied(String orderSn, String exceptServiceNo) {
        Map<String, Long> m = new HashMap<>();
        for (JsonObject a : st.rows("afterSales", x -> orderSn != null && orderSn.equals(s(x, "orderSn"))
                && l(x, "applyState") != 0 && l(x, "applyState") != 3 && !s(x, "serviceNo").equals(exceptServiceNo))) {
            for (JsonElement e : a.getAsJsonArray("serviceAfterSalesItemVOList")) {
                JsonObject it = e.getAsJsonObject();
                m.merge(l(it, "goodsType") + ":" + s(it, "skuNo"), l(it, "applyQuantity"), Long::sum);
            }
        }
        return m;
    }

    /** 原单退货：订单已完成时，列出还能退的商品和赠品（SalesReturnGoodsUnrelated） */
    private Object preCreate(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        if (!b(o, "enableAfterSale")) return fail("AS1001", "该订单暂不能申请售后");
        Map<String, Long> used = applied(s(o, "sn"), null);
        JsonArray skus = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("orderItemVos")) {
            JsonObject it = e.getAsJsonObject();
            long spec = Math.max(1, l(it, "specInfoNum"));
            long left = l(it, "specNum") * (b(it, "isIntegerMultiple") ? spec : 1) - used.getOrDefault("1:" + s(it, "skuNo"), 0L);
            if (left <= 0) continue;
            JsonObject x = returnItem(it, spec, d(it, "discountSpecPrice"), d(st.byId("goods", "skuNo", s(it, "skuNo")), "msrp"), 1);
            x.addProperty("availableUnitNum", left);
            x.addProperty("availableIntegerNum", left / spec);
            skus.add(x);
        }
        JsonArray gifts = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("orderGiftResVos")) {
            JsonObject it = e.getAsJsonObject();
            long left = l(it, "giftNum") - used.getOrDefault("2:" + s(it, "skuNo"), 0L);
            if (left <= 0) continue;
            JsonObject x = returnItem(it, 1, 0, 0, 2);
            x.addProperty("giftPic", s(it, "skuImage"));
            x.addProperty("availableUnitNum", left);
            x.addProperty("availableIntegerNum", 0);
            gifts.add(x);
        }
        JsonObject d = new JsonObject();
        d.add("availableSkuList", skus);
        d.add("availableGiftList", gifts);
        return ok(d);
    }

    /** 按客户退货（无原单）可退的赠品：不计价，整箱按赠品的 specInfoNum 折算（GoodsApi 的赠品查询带 isServiceAfterSales 时） */
    static JsonObject returnGift(JsonObject g) {
        JsonObject it = g.deepCopy();
        it.addProperty("unit", s(g, "giftUnit"));
        JsonObject x = returnItem(it, Math.max(1, l(g, "specInfoNum")), 0, 0, 2);
        x.addProperty("giftPic", s(g, "giftPic"));
        x.addProperty("availableUnitNum", l(g, "giftStock"));
        x.addProperty("availableIntegerNum", l(g, "giftSpecStock"));
        return x;
    }

    private static JsonObject returnItem(JsonObject it, long spec, double unitPrice, double msrp, int goodsType) {
        JsonObject x = new JsonObject();
        x.addProperty("skuNo", s(it, "skuNo"));
        x.addProperty("skuName", s(it, "skuName"));
        x.addProperty("fileUrl", s(it, "skuImage"));
        x.addProperty("specInfoNum", spec);
        x.addProperty("goodsType", goodsType);
        x.addProperty("basePrice", unitPrice);
        x.addProperty("singlePriorityPrice", unitPrice);
        x.addProperty("boxPriorityPrice", Store.money(unitPrice * spec));
        x.addProperty("boxPrice", Store.money(unitPrice * spec));
        x.addProperty("integerUnitName", goodsType == 1 ? "箱" : s(it, "unit"));
        x.addProperty("salesUnitType", 3);
        x.addProperty("defaultSalesUnitType", 3);
        x.addProperty("agreementGood", true);
        String unit = s(it, goodsType == 1 ? "baseUnit" : "unit");
        JsonObject bottle = new JsonObject();
        bottle.addProperty("price", unitPrice);
        bottle.addProperty("showPrice", unitPrice);
        bottle.addProperty("salesUnitName", unit);
        bottle.addProperty("priceUnitName", unit);
        // 单位按钮上的文案，和商品详情（GoodsApi.unitInfo）一样
        bottle.addProperty("showTextContext", "单" + unit);
        x.add("bottleInfo", bottle);
        JsonObject box = new JsonObject();
        box.addProperty("price", Store.money(unitPrice * spec));
        box.addProperty("showPrice", Store.money(unitPrice * spec));
        box.addProperty("salesUnitName", "箱");
        box.addProperty("priceUnitName", "箱");
        box.addProperty("showTextContext", "1箱=" + spec + unit);
        // 建议零售价：列表按显示单位（瓶）读 boxInfo.msrp
        box.addProperty("msrp", msrp);
        x.add("boxInfo", box);
        return x;
    }

    /** 提交（serviceNo 为空）或修改服务单；数量不能超过可退数量（原单退货按原单，按客户退货按库存） */
    private Object save(StubServer.Req r, String serviceNo) {
        JsonObject rec = null;
        if (serviceNo != null) {
            rec = st.byId("afterSales", "serviceNo", serviceNo);
            if (rec == null) return fail("AS1002", "服务单不存在");
            if (l(rec, "applyState") != 1) return fail("AS1003", "服务单已处理，不能修改");
        }
        JsonArray items = r.body.has("serviceAfterSalesItems") ? r.body.getAsJsonArray("serviceAfterSalesItems") : new JsonArray();
        if (items.size() == 0) return fail("AS1004", "请选择退货商品");
        long buyer = r.num("buyerId", 0);
        JsonObject m = st.byId("merchants", "id", buyer);
        if (m == null) return fail("SALES0010", "客户不存在");
        JsonObject addr = st.byId("addresses", "id", r.str("addrId"));
        if (addr == null || l(addr, "traderId") != buyer) return fail("AS1005", "请选择地址");
        String orderSn = r.str("orderSn");
        JsonObject o = orderSn == null || orderSn.isEmpty() ? null : order(orderSn);
        if (orderSn != null && !orderSn.isEmpty() && o == null) return fail("OS1010", "订单不存在");
        Map<String, Long> used = applied(orderSn, serviceNo);
        JsonArray lines = new JsonArray();
        double goodsTotal = 0, cuts = 0;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            long goodsType = it.has("goodsType") ? l(it, "goodsType") : 1;
            JsonObject g = goodsType == 1 ? st.byId("goods", "skuNo", s(it, "skuNo")) : st.byId("gifts", "skuNo", s(it, "skuNo"));
            if (g == null) return fail("AS1006", "商品不存在：" + s(it, "skuNo"));
            long spec = b(it, "isIntegerMultiple") ? Math.max(1, l(g, "specInfoNum")) : 1;
            long qty = l(it, "applyNum") * spec;
            if (qty <= 0) return fail("AS1007", "退货数量必须大于0");
            double unitPrice = goodsType == 1 ? d(g, "price") : 0;
            if (o != null) {
                long bought = 0;
                for (JsonElement x : o.getAsJsonArray(goodsType == 1 ? "orderItemVos" : "orderGiftResVos")) {
                    JsonObject oi = x.getAsJsonObject();
                    if (s(oi, "skuNo").equals(s(it, "skuNo"))) {
                        bought += goodsType == 1 ? l(oi, "specNum") * (b(oi, "isIntegerMultiple") ? l(oi, "specInfoNum") : 1) : l(oi, "giftNum");
                        if (goodsType == 1) unitPrice = d(oi, "discountSpecPrice");
                    }
                }
                if (qty + used.getOrDefault(goodsType + ":" + s(it, "skuNo"), 0L) > bought) {
                    return fail("AS1008", "原单商品数量不足，无法进行退货：" + s(g, "skuName"));
                }
            } else if (qty > l(g, goodsType == 1 ? "stock" : "giftStock")) {
                return fail("AS1008", "可退数量不足，无法进行退货：" + s(g, "skuName"));
            }
            JsonObject line = new JsonObject();
            line.addProperty("skuId", l(g, "id"));
            line.addProperty("skuNo", s(it, "skuNo"));
            line.addProperty("skuName", s(g, "skuName"));
            line.addProperty("image", goodsType == 1 ? s(g, "image") : s(g, "giftPic"));
            line.addProperty("specInfo", s(g, "specInfo"));
            line.addProperty("specInfoNum", l(g, "specInfoNum"));
            line.addProperty("goodsType", goodsType);
            line.addProperty("isIntegerMultiple", b(it, "isIntegerMultiple"));
            line.addProperty("applyNum", l(it, "applyNum"));
            line.addProperty("applyQuantity", qty);
            line.addProperty("returnNumber", qty);
            line.addProperty("sellingPrice", unitPrice);
            // 显示的单价和单位：整箱按箱，否则按瓶（赠品按件）
            String base = goodsType == 1 ? s(g, "unit") : s(g, "giftUnit"), box = s(g, goodsType == 1 ? "boxUnit" : "integerUnitName");
            line.addProperty("showUnitPrice", Store.money(unitPrice * spec));
            line.addProperty("showUnitName", b(it, "isIntegerMultiple") ? box : base);
            line.addProperty("boxName", box);
            line.addProperty("baseName", base);
            line.addProperty("sellerId", l(r.employee, "traderId"));
            lines.add(line);
            goodsTotal += unitPrice * qty;
            cuts += d(it, "discountCutPrice") + d(it, "couponCutTotalPrice") + d(it, "activityCutTotalPrice");
        }
        long now = System.currentTimeMillis();
        if (rec == null) {
            rec = new JsonObject();
            long id = st.nextId("afterSales");
            rec.addProperty("id", id);
            rec.addProperty("serviceNo", "SH" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", id));
            rec.addProperty("gmtCreate", now);
            rec.addProperty("applyState", 1);
            rec.add("serviceAfterSalesLogsVOList", new JsonArray());
            st.table("afterSales").add(rec);
        }
        JsonObject t = st.byId("traders", "id", s(r.employee, "traderId"));
        rec.addProperty("gmtModified", now);
        rec.addProperty("sellerId", l(t, "id"));
        rec.addProperty("buyerId", buyer);
        rec.addProperty("buyerName", s(m, "storeName"));
        rec.addProperty("buyerTel", s(m, "tel"));
        rec.addProperty("serviceType", r.num("serviceType", 2));
        rec.addProperty("orderSn", orderSn);
        rec.addProperty("payTypeName", o == null ? null : s(o, "payTypeName"));
        rec.addProperty("additionalRemarks", r.str("additionalRemarks"));
        JsonElement urls = r.body.get("additionalUrls");
        rec.addProperty("additionalUrls", urls != null && urls.isJsonArray() ? String.join(",", GoodsApi.idList(urls)) : r.str("additionalUrls"));
        rec.addProperty("calcIntegration", b(r.body, "calcIntegration"));
        rec.addProperty("addrId", l(addr, "id"));
        rec.addProperty("addr", s(addr, "addr"));
        rec.addProperty("addrName", s(addr, "linkman"));
        rec.addProperty("addrTel", s(addr, "tel"));
        rec.addProperty("provinceName", s(addr, "provinceName"));
        rec.addProperty("cityName", s(addr, "cityName"));
        rec.addProperty("regionName", s(addr, "regionName"));
        rec.addProperty("streetName", s(addr, "streetName"));
        rec.addProperty("goodsTotalMoney", Store.money(goodsTotal));
        rec.addProperty("discountCutMoney", 0);
        rec.addProperty("couponCutMoney", 0);
        rec.addProperty("activityCutMoney", 0);
        rec.addProperty("freightMoney", 0);
        double amount = r.num("serviceType", 2) == 3 ? 0 : Store.money(Math.max(0, goodsTotal - cuts));
        rec.addProperty("applyAmount", amount);
        rec.addProperty("showTotalAmount", amount);
        rec.add("serviceAfterSalesItemVOList", lines);
        JsonObject seller = new JsonObject();
        seller.addProperty("id", l(t, "id"));
        seller.addProperty("storeName", s(t, "traderName"));
        rec.add("sellerTrader", seller);
        log(rec, r.employee, serviceNo == null ? "INSERT" : "UPDATE");
        return ok(null);
    }

    private JsonObject log(JsonObject rec, JsonObject employee, String step) {
        JsonObject lg = new JsonObject();
        JsonArray logs = rec.getAsJsonArray("serviceAfterSalesLogsVOList");
        lg.addProperty("id", logs.size() + 1);
        lg.addProperty("serviceNo", s(rec, "serviceNo"));
        lg.addProperty("operatorStep", step);
        lg.addProperty("operatorId", l(employee, "id"));
        lg.addProperty("operatorName", s(employee, "employeeName"));
        lg.addProperty("gmtCreate", System.currentTimeMillis());
        logs.add(lg);
        return lg;
    }

    /** 本经销商的服务单，新的在前，分页（SalesReturnListBase.elements） */
    private Object query(StubServer.Req r) {
        long trader = l(r.employee, "traderId");
        String state = r.str("applyState");
        List<JsonObject> list = st.rows("afterSales", a -> l(a, "sellerId") == trader
                && (state == null || state.isEmpty() || Store.sameValue(state, s(a, "applyState"))));
        list.sort(Store.byNumber("gmtCreate").reversed());
        return ok(Store.page(list, r.pageIndex(), r.pageSize()));
    }

    private Object info(StubServer.Req r) {
        JsonObject a = st.byId("afterSales", "serviceNo", r.str("serviceNo"));
        if (a == null) a = st.byId("afterSales", "id", r.str("id"));
        return a == null ? fail("AS1002", "服务单不存在") : ok(a);
    }

    /** 取消 {id, applyCancelReason}：只有待处理、处理中的可取消 */
    private Object cancel(StubServer.Req r) {
        JsonObject a = st.byId("afterSales", "id", r.str("id"));
        if (a == null) a = st.byId("afterSales", "serviceNo", r.str("serviceNo"));
        if (a == null) return fail("AS1002", "服务单不存在");
        if (l(a, "applyState") != 1 && l(a, "applyState") != 4) return fail("AS1009", "服务单当前状态不能取消");
        a.addProperty("applyState", 0);
        a.addProperty("dealRemark", r.str("applyCancelReason"));
        log(a, r.employee, "CANCEL").addProperty("remark", r.str("applyCancelReason"));
        return ok(null);
    }

    /** 订单的支付网关记录（OrderBigPayInfo）：payType 12 为对公转账，需要付款银行信息 */
    private Object payGateway(StubServer.Req r) {
        JsonObject o = order(r.str("outSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        JsonObject p = new JsonObject();
        p.addProperty("outSn", s(o, "sn"));
        p.addProperty("outType", r.str("outType") != null ? r.str("outType") : "order");
        p.addProperty("amount", d(o, "totalMoney"));
        p.addProperty("payType", l(o, "payType"));
        for (String k : new String[]{"paymentBankCode", "paymentBankNo", "paymentUserName", "paymentCardType", "paymentBankName"}) {
            p.addProperty(k, s(o, k));
        }
        return ok(p);
    }

    /** 补充付款银行 {outSn, paymentBankCode, paymentCardType} */
    private Object updatePayment(StubServer.Req r) {
        JsonObject o = order(r.str("outSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        JsonObject bank = st.byId("bankTypes", "bankCode", r.str("paymentBankCode"));
        if (bank == null) return fail("PAY1001", "请选择付款银行");
        if (r.str("paymentCardType") == null) return fail("PAY1002", "请选择银行类型");
        o.addProperty("paymentBankCode", s(bank, "bankCode"));
        o.addProperty("paymentBankName", s(bank, "bankShortName"));
        o.addProperty("paymentCardType", r.str("paymentCardType"));
        JsonObject d = new JsonObject();
        d.addProperty("code", StubServer.OK);
        d.addProperty("message", "成功");
        return ok(d);
    }

    // ---------------- 竞价 ----------------

    private Object bidClasses(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.table("bids")) {
            JsonObject g = st.byId("goods", "skuNo", s(e.getAsJsonObject(), "skuNo"));
            JsonObject c = g == null ? null : st.byId("classes", "id", s(g, "classifyId"));
            if (c == null || out.toString().contains("\"id\":" + l(c, "id") + ",")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", l(c, "id"));
            o.addProperty("classifyName", s(c, "name"));
            out.add(o);
        }
        return ok(out);
    }

    /** 竞价状态：0 未开始 1 进行中 2 已结束，按当前时间计算 */
    private static int state(JsonObject bid) {
        long now = System.currentTimeMillis();
        return now < l(bid, "bidDateFrom") ? 0 : now <= l(bid, "bidDateTo") ? 1 : 2;
    }

    private JsonObject bidView(JsonObject bid) {
        JsonObject o = bid.deepCopy();
        JsonObject g = st.byId("goods", "skuNo", s(bid, "skuNo"));
        o.addProperty("skuName", s(g, "skuName"));
        o.addProperty("skuImage", s(g, "image"));
        o.addProperty("skuUnit", s(g, "boxUnit"));
        o.addProperty("state", state(bid));
        return o;
    }

    /** 可报名的竞价：按状态、分类、商品名筛选，分页 */
    private Object bidList(StubServer.Req r) {
        List<String> states = GoodsApi.idList(r.body.get("stateList"));
        List<String> classes = GoodsApi.idList(r.body.get("skuClassifyIdList"));
        String name = r.str("skuName");
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : st.table("bids")) {
            JsonObject v = bidView(e.getAsJsonObject());
            JsonObject g = st.byId("goods", "skuNo", s(v, "skuNo"));
            if (!states.isEmpty() && !states.contains(s(v, "state"))) continue;
            if (!classes.isEmpty() && !classes.contains(s(g, "classifyId"))) continue;
            if (name != null && !name.isEmpty() && !s(v, "skuName").contains(name) && !s(v, "name").contains(name)) continue;
            list.add(v);
        }
        return ok(Store.page(list, r.pageIndex(), r.pageSize()));
    }

    private JsonObject bidder(long bidId, long buyerId) {
        return st.first("bidders", x -> l(x, "bidId") == bidId && l(x, "buyerId") == buyerId);
    }

    /** 竞价详情，带该客户的报名状态 bidderState */
    private Object bidDetails(StubServer.Req r) {
        JsonObject bid = st.byId("bids", "id", r.str("id"));
        if (bid == null) return fail("BID1001", "竞价不存在");
        JsonObject v = bidView(bid);
        long buyer = r.num("buyerId", 0);
        JsonObject m = st.byId("merchants", "id", buyer);
        v.addProperty("buyerName", s(m, "storeName"));
        JsonObject me = bidder(l(bid, "id"), buyer);
        int bs = state(bid) == 0 ? 3 : me == null ? -1 : (int) l(me, "bidderState");
        v.addProperty("bidderState", bs);
        if (me != null) {
            v.addProperty("bidderQty", l(me, "contractQty"));
            v.addProperty("bidderPrice", d(me, "contractPrice"));
            v.addProperty("bidderRebate", d(me, "contractRebate"));
            v.addProperty("contractDateFrom", l(me, "contractDateFrom"));
            v.addProperty("contractDateTo", l(me, "contractDateTo"));
        }
        return ok(v);
    }

    /** 报名 {buyerId, bidId, bidPriceId, bidQty, bidPrice, bidRebate}：进行中且未报名（或未中标）才可报 */
    private Object bidSubmit(StubServer.Req r) {
        JsonObject bid = st.byId("bids", "id", r.str("bidId"));
        if (bid == null) return fail("BID1001", "竞价不存在");
        if (state(bid) != 1) return fail("BID1002", "竞价不在报名时间内");
        long buyer = r.num("buyerId", 0);
        JsonObject m = st.byId("merchants", "id", buyer);
        if (m == null) return fail("SALES0010", "客户不存在");
        JsonObject me = bidder(l(bid, "id"), buyer);
        if (me != null && l(me, "bidderState") != 2) return fail("BID1003", "已报名，请勿重复报名");
        JsonObject price = null;
        for (JsonElement e : bid.getAsJsonArray("bidPriceList")) {
            if (Store.sameValue(s(e.getAsJsonObject(), "id"), String.valueOf(r.num("bidPriceId", -1)))) price = e.getAsJsonObject();
        }
        if (price == null) return fail("BID1004", "请选择报价档位");
        if (me == null) {
            me = new JsonObject();
            me.addProperty("id", st.nextId("bidders"));
            st.table("bidders").add(me);
        }
        long now = System.currentTimeMillis();
        me.addProperty("bidId", l(bid, "id"));
        me.addProperty("buyerId", buyer);
        me.addProperty("buyerName", s(m, "storeName"));
        me.addProperty("employeeId", l(r.employee, "id"));
        me.addProperty("bidderState", 0);
        me.addProperty("contractQty", l(price, "qty"));
        me.addProperty("contractPrice", d(price, "price"));
        me.addProperty("contractRebate", d(price, "rebate"));
        me.addProperty("contractDateFrom", now);
        me.addProperty("contractDateTo", now + l(bid, "validPeriod") * 365L * 24 * 3600 * 1000);
        me.addProperty("gmtCreate", now);
        return ok(null);
    }

    /** 我的报名记录：按 bidderState、客户名筛选，buyerId 给了就只看该客户 */
    private Object myBids(StubServer.Req r) {
        String bs = r.str("bidderState");
        String find = r.str("searchBuyerString");
        long buyer = r.num("buyerId", 0);
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject x : st.rows("bidders", x -> (buyer == 0 || l(x, "buyerId") == buyer)
                && (bs == null || bs.isEmpty() || Store.sameValue(bs, s(x, "bidderState")))
                && (find == null || find.isEmpty() || s(x, "buyerName").contains(find)))) {
            JsonObject bid = st.byId("bids", "id", s(x, "bidId"));
            JsonObject v = x.deepCopy();
            v.addProperty("bidderId", l(x, "id"));
            v.addProperty("id", l(bid, "id"));
            v.addProperty("name", s(bid, "name"));
            v.addProperty("skuNo", s(bid, "skuNo"));
            JsonObject bv = bidView(bid);
            v.addProperty("skuName", s(bv, "skuName"));
            v.addProperty("skuImage", s(bv, "skuImage"));
            v.addProperty("skuUnit", s(bv, "skuUnit"));
            v.addProperty("state", l(bv, "state"));
            list.add(v);
        }
        list.sort(Store.byNumber("gmtCreate").reversed());
        return ok(Store.page(list, r.pageIndex(), r.pageSize()));
    }
}
