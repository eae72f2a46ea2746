// Stand-in for the app's backend: goods, cart, order and payment endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.b;
import static stubserver.Store.d;
import static stubserver.Store.l;
import static stubserver.Store.money;
import static stubserver.Store.s;

/**
 * 区二：商品、购物车、下单、订单与支付。
 * 单位：selectedSalesUnitType 2 = 整箱（specInfoNum 瓶），3 = 单瓶；库存按瓶计。
 * 订单状态 orderStatus：0 已关闭 1 待付款 2 待发货 3 已发货 4 已完成 5 已退款。
 */
class GoodsApi {

    static final int BOX = 2, BOTTLE = 3;
    static final long AUTO_CANCEL_MS = 24 * 3600 * 1000L;

    private final StubServer srv;
    private final Store st;
    /** 确认订单页领到的 xToken -> 待提交的订单内容 */
    private final Map<String, JsonObject> preOrders = new HashMap<>();

    GoodsApi(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        srv.route("sales/skuMulti/app/search", r -> ok(search(r, false)));
        srv.route("sales/sic/goodsSearch", r -> ok(search(r, false)));
        srv.route("sales/dealer/app/selectDealerGoods", r -> ok(search(r, true)));
        srv.route("sales/sku/app/selectinfo", this::details);
        srv.route("sales/sic/goodsSkuInfoDetail", this::details);
        srv.route("sales/traderbrand/app/select", this::brands);
        srv.route("sales/cart/app/selectList", this::cartList);
        srv.route("sales/cart/app/insert", this::cartInsert);
        srv.route("sales/cart/app/update", this::cartUpdate);
        srv.route("sales/cart/app/delete", this::cartDelete);
        srv.route("sales/cart/app/deleteByOperator", this::cartDeleteByOperator);
        srv.route("sales/cart/app/batchInsert", this::cartBatchInsert);
        srv.route("cloud/cart/app/checkMinimunmoq", this::checkMinimum);
        srv.route("sales/order/gift/query", this::gifts);
        srv.route("sales/order/app/preSelect", this::preSelect);
        srv.route("sales/order/addCheck/addr", this::checkAddress);
        srv.openRoute("anon/order/freight/calculate", this::freight);
        srv.route("sales/order/app/insert", r -> newToken(r, insertOrder(r)));
        srv.route("sales/sic/cart/list", this::cartList);
        srv.route("sales/sic/cart/insert", this::cartInsert);
        srv.route("sales/sic/cart/update", this::cartUpdate);
        srv.route("sales/sic/app/order/preSelect", this::preSelect);
        srv.route("sales/sic/app/order/add", this::insertSicOrder);
        srv.route("sales/order/app/selectListPage", this::orderList);
        srv.openRoute("sales/anon/parentOrder/detail/info", this::orderDetails);
        srv.route("sales/order/web/cancle", this::cancel);
        srv.route("sales/orderShip/app/confirm", this::confirmReceipt);
        srv.route("order/remarkForModify/update", this::remark);
        srv.route("order/orderitem/list", this::remaining);
        srv.route("order/deliveryItem/add", this::deliveryAdd);
        srv.route("sales/deliveryItem/all/page", this::deliveryHistory);
        srv.route("sales/orderPrePay/web/selectInfo", this::payInfo);
        srv.openRoute("anon/order/hotel/pay", r -> pay(r, 6, "账期支付", "vCode"));
        srv.openRoute("anon/order/cod/pay", r -> pay(r, 5, "货到付款", "creditVcode"));
        srv.route("sales/orderRemittance/app/insert", this::remittance);
        srv.route("trader/findSellerBankInfoList/select", this::bankCards);
        srv.route("order/order/online/pay", this::onlinePay);
        srv.route("order/payStatus/query", this::payStatus);
        srv.route("payCenter/largePay/continuePay", this::continueLargePay);
        srv.route("sales/order/large/pay", this::largePay);
        srv.route("sales/buyerPaymentBankInfo/page", this::buyerBankInfo);
        srv.route("cloud/order/app/get", this::creditResult);
        seedOrders();
    }

    /** data.json 里的订单写成 {employeeId, buyerId, addressId, daysAgo, orderStatus, items[{skuNo, num, unit}]}，启动时展开成完整订单 */
    private void seedOrders() {
        List<JsonObject> seeds = st.rows("orders", o -> b(o, "seed"));
        for (JsonObject sd : seeds) st.table("orders").remove(sd);
        for (JsonObject sd : seeds) {
            JsonArray lines = new JsonArray();
            for (JsonElement e : sd.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                lines.add(orderLine(goods(s(it, "skuNo")), (int) l(it, "unit"), l(it, "num"), null, null));
            }
            JsonObject emp = st.byId("employees", "id", s(sd, "employeeId"));
            JsonObject o = buildOrder(emp, l(sd, "buyerId"), st.byId("addresses", "id", s(sd, "addressId")), lines,
                    new JsonObject(), sd, System.currentTimeMillis() - l(sd, "daysAgo") * 24 * 3600 * 1000L, false);
            int status = (int) l(sd, "orderStatus");
            o.addProperty("orderStatus", status);
            if (status >= 2) {
                o.addProperty("payStatus", 2);
                o.addProperty("payType", l(sd, "payType"));
                o.addProperty("payTypeName", s(sd, "payTypeName"));
            }
            if (status >= 3) {
                o.addProperty("shipStatus", status == 4 ? 3 : 2);
                for (JsonElement e : o.getAsJsonArray("orderItemVos")) e.getAsJsonObject().addProperty("remainingSpecNum", 0);
                log(o, s(st.byId("traders", "id", s(o, "sellerId")), "traderName"), "订单已发货");
            }
            if (status == 4) o.addProperty("enableAfterSale", true);
            if (sd.has("shipStatus")) o.addProperty("shipStatus", l(sd, "shipStatus"));
            st.table("orders").add(o);
        }
    }

    // ---------------- 商品 ----------------

    JsonObject goods(String skuNo) {
        return st.byId("goods", "skuNo", skuNo);
    }

    static int unitCount(JsonObject g, int unitType) {
        return unitType == BOX ? (int) Math.max(1, l(g, "specInfoNum")) : 1;
    }

    static double unitPrice(JsonObject g, int unitType) {
        return money(d(g, "price") * unitCount(g, unitType));
    }

    static String unitName(JsonObject g, int unitType) {
        return unitType == BOX ? s(g, "boxUnit") : s(g, "unit");
    }

    JsonObject warehouse(JsonObject g) {
        JsonObject w = st.byId("warehouses", "warehouseNo", s(g, "warehouseNo"));
        return w != null ? w : st.table("warehouses").get(0).getAsJsonObject();
    }

    private JsonObject unitInfo(JsonObject g, int unitType) {
        JsonObject u = new JsonObject();
        int per = unitCount(g, unitType);
        u.addProperty("enableSales", !b(g, "stopSelling"));
        u.addProperty("minimunMoq", unitType == BOX ? 1 : l(g, "minimunMoq"));
        u.addProperty("stockEnableQuantity", l(g, "stock") / per);
        u.addProperty("salesUnitName", unitName(g, unitType));
        u.addProperty("priceUnitName", unitName(g, unitType));
        u.addProperty("price", unitPrice(g, unitType));
        u.addProperty("showPrice", unitPrice(g, unitType));
        u.addProperty("msrp", money(d(g, "msrp") * per));
        // 单位按钮上的文案：整箱写明一箱几瓶，单瓶写“单”加商品的单位
        u.addProperty("showTextContext", unitType == BOX ? "1" + s(g, "boxUnit") + "=" + per + s(g, "unit") : "单" + s(g, "unit"));
        if (b(g, "stopSelling")) u.addProperty("disableSalesDesc", "该商品已停售");
        return u;
    }

    private JsonArray warehouses(JsonObject g) {
        JsonObject w = warehouse(g);
        JsonObject v = new JsonObject();
        v.addProperty("warehouseNo", s(w, "warehouseNo"));
        v.addProperty("warehouseName", s(w, "warehouseName"));
        v.addProperty("defaultWarehouse", true);
        v.add("bottleInfo", unitInfo(g, BOTTLE));
        v.add("boxInfo", unitInfo(g, BOX));
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }

    /** 列表里的一件商品（GoodsList.PageBean.ElementsBean，经销商用 DealerGoodsInfo 的字段也一并给出） */
    private JsonObject listItem(JsonObject g, long cartId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l(g, "id"));
        o.addProperty("skuNo", s(g, "skuNo"));
        o.addProperty("skuName", s(g, "skuName"));
        o.addProperty("skuSubtitle", s(g, "skuSubtitle"));
        o.addProperty("spuName", s(g, "skuName"));
        o.addProperty("fileUrl", s(g, "image"));
        o.addProperty("skuImage", s(g, "image"));
        o.addProperty("specInfo", s(g, "specInfo"));
        o.addProperty("specInfoNum", l(g, "specInfoNum"));
        o.addProperty("showUnitName", s(g, "unit"));
        o.addProperty("sellingUnitName", s(g, "unit"));
        o.addProperty("baseUnitName", s(g, "unit"));
        o.addProperty("showUnitPrice", d(g, "price"));
        o.addProperty("priorityPrice", d(g, "price"));
        o.addProperty("enterShopPrice", d(g, "price"));
        o.addProperty("dealerSalesPrice", d(g, "price"));
        o.addProperty("msrp", d(g, "msrp"));
        if (g.has("discountStr")) o.addProperty("discountStr", s(g, "discountStr"));
        o.addProperty("agreementGood", true);
        o.addProperty("dealerGoods", b(g, "dealerGoods"));
        o.addProperty("isStopSellingMark", b(g, "stopSelling"));
        o.addProperty("stockEnableQuantity", l(g, "stock"));
        o.addProperty("stockQuantity", l(g, "stock"));
        o.addProperty("skuStockQuantity", l(g, "stock"));
        o.addProperty("minimunMoq", l(g, "minimunMoq"));
        o.addProperty("goodsMinNum", l(g, "minimunMoq"));
        o.addProperty("goodsMaxNum", l(g, "stock"));
        o.addProperty("sales", l(g, "sales"));
        o.addProperty("skuBrandId", l(g, "brandId"));
        o.addProperty("skuClassifyId", l(g, "classifyId"));
        o.addProperty("appGoodsState", 1);
        o.addProperty("skuType", 1);
        o.addProperty("salesUnitType", BOTTLE);
        o.addProperty("defaultSalesUnitType", BOTTLE);
        o.addProperty("cartId", cartId);
        o.add("bottleInfo", unitInfo(g, BOTTLE));
        o.add("boxInfo", unitInfo(g, BOX));
        o.add("skuWarehouseVoList", warehouses(g));
        return o;
    }

    /** 商品搜索：按关键字、价格区间、分类、品牌筛选，按 sortType/sortOrder 排序，按 ctrlData 分页 */
    private JsonObject search(StubServer.Req r, boolean dealer) {
        String name = r.str("skuName");
        String classify = r.str(dealer ? "skuClassifyId" : "classifyId");
        String brand = r.str(dealer ? "skuBrandId" : "brandId");
        long seller = l(r.employee, "traderId");
        List<double[]> ranges = new ArrayList<>();
        if (r.body.has("priceSections")) {
            for (String e : idList(r.body.get("priceSections"))) { // 车销列表发一个 "a-b" 字符串
                String[] ab = e.split("-", 2);
                ranges.add(new double[]{ab[0].equals("&") || ab[0].isEmpty() ? 0 : Double.parseDouble(ab[0]),
                        ab.length < 2 || ab[1].equals("&") || ab[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(ab[1])});
            }
        }
        List<JsonObject> byName = st.rows("goods", g -> (!g.has("sellerId") || l(g, "sellerId") == seller)
                && b(g, "dealerGoods") == dealer
                && (name == null || name.isEmpty() || s(g, "skuName").contains(name)));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : byName) {
            if (classify != null && !classify.equals(s(g, "classifyId"))) continue;
            if (brand != null && !brand.equals(s(g, "brandId"))) continue;
            boolean inRange = ranges.isEmpty();
            for (double[] ab : ranges) inRange |= d(g, "price") >= ab[0] && d(g, "price") <= ab[1];
            if (inRange) found.add(g);
        }
        long sortType = r.num("sortType", 1);
        String key = sortType == 2 ? "price" : sortType == 3 ? "shelfTime" : sortType == 4 ? "sales" : "id";
        Comparator<JsonObject> c = Store.byNumber(key);
        if (sortType != 1 && r.num("sortOrder", 2) == 2) c = c.reversed(); // 综合（id 序）没有方向
        found.sort(c);
        Map<String, Long> cartIds = new HashMap<>();
        for (JsonObject line : myCart(r, r.num("buyerId", 0))) cartIds.put(s(line, "skuNo"), l(line, "id"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : found) items.add(listItem(g, cartIds.containsKey(s(g, "skuNo")) ? cartIds.get(s(g, "skuNo")) : 0));
        JsonObject out = new JsonObject();
        out.add(dealer ? "resultPage" : "page", Store.page(items, r.pageIndex(), r.pageSize()));
        out.add("classifyConditionSet", conditions("classes", "classifyId", byName));
        out.add("brandConditionSet", conditions("brands", "brandId", byName));
        return out;
    }

    /** 筛选项：出现在结果里的分类或品牌 {dictKey, dictValue} */
    private JsonArray conditions(String table, String key, List<JsonObject> goods) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.table(table)) {
            JsonObject c = e.getAsJsonObject();
            boolean used = false;
            for (JsonObject g : goods) used |= s(g, key).equals(s(c, "id"));
            if (!used) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", l(c, "id"));
            o.addProperty("dictKey", s(c, "id"));
            o.addProperty("dictValue", s(c, "name"));
            o.addProperty("dictType", table);
            a.add(o);
        }
        return a;
    }

    /** GoodsDteails */
    private Object details(StubServer.Req r) {
        JsonObject g = goods(r.str("skuNo"));
        if (g == null) return fail("OS1096", "商品不存在或已下架");
        JsonObject o = listItem(g, 0);
        o.addProperty("units", s(g, "unit"));
        o.addProperty("productAreaName", s(g, "productArea"));
        o.addProperty("illustrationText", s(g, "illustrationText"));
        JsonObject brand = st.byId("brands", "id", s(g, "brandId"));
        JsonObject cls = st.byId("classes", "id", s(g, "classifyId"));
        o.addProperty("brandName", brand == null ? null : s(brand, "name"));
        o.addProperty("classifyName", cls == null ? null : s(cls, "name"));
        o.addProperty("hotelSkuState", l(g, "hotelSkuState"));
        o.addProperty("salesUnitType", l(g, "salesUnitType")); // 商品自己的销售单位类型：2 只卖箱、3 只卖瓶，未写（0）两者都卖
        o.addProperty("combo", false);
        o.addProperty("notCheckedStock", false);
        o.addProperty("isAuthorizationFailure", 0);
        o.addProperty("isCod", 1);
        o.addProperty("isRefund", 1);
        JsonArray pics = new JsonArray();
        JsonObject pic = new JsonObject();
        pic.addProperty("fileUrl", s(g, "image"));
        pics.add(pic);
        o.add("skuShowPictureVOs", pics);
        JsonObject spu = new JsonObject();
        JsonArray params = new JsonArray();
        if (g.has("params")) {
            for (JsonElement e : g.getAsJsonArray("params")) {
                JsonObject p = new JsonObject();
                p.addProperty("spuParameterName", s(e.getAsJsonObject(), "name"));
                p.addProperty("spuParameterValue", s(e.getAsJsonObject(), "value"));
                params.add(p);
            }
        }
        spu.add("parameterList", params);
        o.add("spuVo", spu);
        JsonObject acts = new JsonObject();
        JsonArray changes = new JsonArray(); // 这个商品参加的换购活动
        for (JsonObject a : st.rows("activities", a -> l(a, "activityType") == 4 && a.getAsJsonArray("skuNos").contains(g.get("skuNo")))) {
            JsonArray rule = new JsonArray();
            rule.add(s(a, "ruleDescriptionText"));
            JsonObject c = new JsonObject();
            c.addProperty("activityName", s(a, "activityName"));
            c.addProperty("message", s(a, "ruleDescriptionText"));
            c.add("messages", rule);
            c.add("specMessages", rule);
            changes.add(c);
        }
        acts.add("activityChangePurchases", changes);
        o.add("skuActivityVo", acts);
        o.add("skuSetInfoVOList", new JsonArray());
        return ok(o);
    }

    /** ChooseBrands：{elements:[{brandId, brandName}]} */
    private Object brands(StubServer.Req r) {
        JsonArray el = new JsonArray();
        for (JsonElement e : st.table("brands")) {
            JsonObject o = new JsonObject();
            o.addProperty("brandId", l(e.getAsJsonObject(), "id"));
            o.addProperty("brandName", s(e.getAsJsonObject(), "name"));
            el.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("elements", el);
        return ok(d);
    }

    // ---------------- 购物车 ----------------

    /** 本员工、该客户（buyerId 为 0 时不限）、该下单方式的购物车行 */
    List<JsonObject> myCart(StubServer.Req r, long buyerId) {
        long me = l(r.employee, "id");
        long op = r.num("operatorType", 3);
        return st.rows("cart", c -> l(c, "employeeId") == me && l(c, "operatorType") == op
                && (buyerId == 0 || l(c, "buyerId") == buyerId));
    }

    private String stockError(JsonObject g, int unitType, long num) {
        if (g == null) return "商品不存在";
        if (num <= 0) return "数量必须大于0";
        if (num * unitCount(g, unitType) > l(g, "stock")) {
            return "库存不足，可用库存为" + l(g, "stock") / unitCount(g, unitType) + unitName(g, unitType);
        }
        return null;
    }

    JsonObject cartLine(JsonObject c) {
        JsonObject g = goods(s(c, "skuNo"));
        int unit = (int) l(c, "selectedSalesUnitType");
        JsonObject o = new JsonObject();
        o.addProperty("id", l(c, "id"));
        o.addProperty("select", !c.has("select") || b(c, "select"));
        o.addProperty("skuNo", s(c, "skuNo"));
        o.addProperty("num", l(c, "num"));
        o.addProperty("buyerId", l(c, "buyerId"));
        o.addProperty("k3StockNo", s(c, "k3StockNo"));
        o.addProperty("k3StockName", s(c, "k3StockName"));
        o.addProperty("skuType", 1);
        if (g == null) {
            o.addProperty("effectiveMark", false);
            return o;
        }
        o.addProperty("skuName", s(g, "skuName"));
        o.addProperty("skuImage", s(g, "image"));
        o.addProperty("specInfo", s(g, "specInfo"));
        o.addProperty("specInfoNum", l(g, "specInfoNum"));
        o.addProperty("isIntegerMultiple", unit == BOX);
        o.addProperty("showUnitName", unitName(g, unit));
        o.addProperty("sellingUnitName", unitName(g, unit));
        o.addProperty("showUnitPrice", unitPrice(g, unit));
        o.addProperty("sellingPrice", unitPrice(g, unit));
        o.addProperty("priorityPrice", unitPrice(g, unit));
        o.addProperty("enterShopPrice", unitPrice(g, unit));
        o.addProperty("priorityTotalPrice", money(unitPrice(g, unit) * l(c, "num")));
        o.addProperty("stockQuantity", l(g, "stock"));
        o.addProperty("stockEnableQuantity", l(g, "stock") / unitCount(g, unit));
        o.addProperty("minimunMoq", unit == BOX ? 1 : l(g, "minimunMoq"));
        o.addProperty("goodsMinNum", unit == BOX ? 1 : l(g, "minimunMoq"));
        o.addProperty("goodsMaxNum", l(g, "stock") / unitCount(g, unit));
        o.addProperty("notCheckedStock", false);
        // 还有一个单位的库存就有效；数量高过库存的行仍可减，goodsMaxNum 即可用库存
        o.addProperty("effectiveMark", !b(g, "stopSelling") && l(g, "stock") >= unitCount(g, unit));
        return o;
    }

    /** CartList：按卖家分组 */
    private Object cartList(StubServer.Req r) {
        JsonObject trader = st.byId("traders", "id", s(r.employee, "traderId"));
        JsonArray lines = new JsonArray();
        for (JsonObject c : myCart(r, r.num("buyerId", 0))) lines.add(cartLine(c));
        JsonArray data = new JsonArray();
        if (lines.size() > 0) {
            JsonObject grp = new JsonObject();
            grp.addProperty("sellerId", l(trader, "id"));
            grp.addProperty("sellerName", s(trader, "traderName"));
            grp.addProperty("countSkuNum", lines.size());
            grp.add("cartListResVoList", lines);
            data.add(grp);
        }
        return ok(data);
    }

    /** {skuNo, num, buyerId, operatorType, selectedSalesUnitType, k3StockNo, k3StockName}；同一商品同一单位再加就累加 */
    private Object cartInsert(StubServer.Req r) {
        JsonObject g = goods(r.str("skuNo"));
        if (g != null && b(g, "stopSelling")) return fail("OS1096", "商品" + s(g, "skuName") + "已停售，无法购买");
        if (g != null && b(g, "dealerGoods") && !b(r.employee, "dealerUser")) return fail("OS1095", "暂不支持对经销商的商品进行购买");
        int unit = (int) r.num("selectedSalesUnitType", BOTTLE);
        JsonObject line = addToCart(r, g, unit, r.num("num", 1), r.num("buyerId", 0), r.str("k3StockNo"), r.str("k3StockName"));
        if (line.has("code")) return line;
        JsonObject o = new JsonObject();
        o.addProperty("id", l(line, "id"));
        o.addProperty("skuNo", s(g, "skuNo"));
        o.addProperty("priorityPrice", unitPrice(g, unit));
        o.addProperty("priorityTotalPrice", money(unitPrice(g, unit) * l(line, "num")));
        o.addProperty("totalPrice", money(unitPrice(g, unit) * l(line, "num")));
        return ok(o);
    }

    private JsonObject addToCart(StubServer.Req r, JsonObject g, int unit, long num, long buyerId, String k3No, String k3Name) {
        if (g == null) return fail("OS1096", "商品不存在或已下架");
        JsonObject line = null;
        for (JsonObject c : myCart(r, buyerId)) {
            if (s(c, "skuNo").equals(s(g, "skuNo")) && l(c, "selectedSalesUnitType") == unit) line = c;
        }
        long total = num + (line == null ? 0 : l(line, "num"));
        String err = stockError(g, unit, total);
        if (err != null) return fail("OS1001", err);
        long min = unit == BOX ? 1 : l(g, "minimunMoq");
        if (total < min) return fail("OS1002", "该商品最低起购量为" + min + unitName(g, unit));
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", st.nextId("cart"));
            line.addProperty("employeeId", l(r.employee, "id"));
            line.addProperty("buyerId", buyerId);
            line.addProperty("operatorType", r.num("operatorType", 3));
            line.addProperty("skuNo", s(g, "skuNo"));
            line.addProperty("selectedSalesUnitType", unit);
            JsonObject w = warehouse(g);
            line.addProperty("k3StockNo", k3No != null ? k3No : s(w, "warehouseNo"));
            line.addProperty("k3StockName", k3Name != null ? k3Name : s(w, "warehouseName"));
            st.table("cart").add(line);
        }
        line.addProperty("num", total);
        return line;
    }

    private JsonObject cartRow(StubServer.Req r, long id) {
        long me = l(r.employee, "id");
        return st.first("cart", c -> l(c, "id") == id && l(c, "employeeId") == me);
    }

    /** {id, num} -> CartUpdata */
    private Object cartUpdate(StubServer.Req r) {
        JsonObject c = cartRow(r, r.num("id", 0));
        if (c == null) return fail("OS1003", "购物车中没有该商品");
        JsonObject g = goods(s(c, "skuNo"));
        int unit = (int) l(c, "selectedSalesUnitType");
        long num = r.num("num", 0);
        String err = stockError(g, unit, num);
        if (err != null) return fail("OS1001", err);
        c.addProperty("num", num);
        JsonObject o = new JsonObject();
        o.addProperty("skuNo", s(c, "skuNo"));
        o.addProperty("num", num);
        o.addProperty("price", unitPrice(g, unit));
        o.addProperty("totalPrice", money(unitPrice(g, unit) * num));
        o.addProperty("id", l(c, "id"));
        o.addProperty("priorityTotalPrice", money(unitPrice(g, unit) * num));
        return ok(o);
    }

    /** {ids:[...]} -> CartDelete.result = 1 删掉了 */
    private Object cartDelete(StubServer.Req r) {
        int n = 0;
        if (r.body.has("ids")) {
            for (JsonElement e : r.body.getAsJsonArray("ids")) {
                JsonObject c = cartRow(r, e.getAsLong());
                if (c != null && st.table("cart").remove(c)) n++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", n > 0 ? 1 : 0);
        return ok(o);
    }

    /** {operatorType} 清空本员工这一类购物车 */
    private Object cartDeleteByOperator(StubServer.Req r) {
        List<JsonObject> mine = myCart(r, 0);
        for (JsonObject c : mine) st.table("cart").remove(c);
        JsonObject o = new JsonObject();
        o.addProperty("result", 1);
        return ok(o);
    }

    /** 再次购买：{buyerId, skuList[{skuNo, num, k3StockNo, k3StockName, operatorType, selectedSalesUnitType}]} */
    private Object cartBatchInsert(StubServer.Req r) {
        long buyer = r.num("buyerId", 0);
        List<String> skipped = new ArrayList<>();
        int added = 0;
        if (r.body.has("skuList")) {
            for (JsonElement e : r.body.getAsJsonArray("skuList")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject g = goods(s(it, "skuNo"));
                int unit = it.has("selectedSalesUnitType") ? (int) l(it, "selectedSalesUnitType") : BOTTLE;
                JsonObject res = g == null || b(g, "stopSelling") ? null
                        : addToCart(r, g, unit, Math.max(1, l(it, "num")), buyer, s(it, "k3StockNo"), s(it, "k3StockName"));
                if (res == null || res.has("code")) skipped.add(g == null ? s(it, "skuNo") : s(g, "skuName"));
                else added++;
            }
        }
        if (added == 0) return fail("OS1004", "商品均无法购买" + (skipped.isEmpty() ? "" : "：" + String.join("、", skipped)));
        return ok(null);
    }

    /** 起订金额：所选商品合计低于经销商的起订金额时回提示语，否则 data 为空 */
    private Object checkMinimum(StubServer.Req r) {
        JsonObject trader = st.byId("traders", "id", s(r.employee, "traderId"));
        double min = d(trader, "minOrderMoney");
        double total = 0;
        if (r.body.has("totalprice")) total = r.num("totalprice", 0);
        if (r.body.has("cartExParams")) {
            double sum = 0;
            for (JsonElement e : r.body.getAsJsonArray("cartExParams")) sum += d(e.getAsJsonObject(), "totalprice");
            if (!r.body.has("totalprice")) total = sum;
        }
        if (min > 0 && total < min) return ok("满" + money(min) + "元起订，还差" + money(min - total) + "元");
        return ok(null);
    }

    /** 赠品（GiftInfo，分页） */
    private Object gifts(StubServer.Req r) {
        String name = r.str("skuName");
        List<JsonObject> list = st.rows("gifts", g -> name == null || s(g, "skuName").contains(name));
        if (b(r.body, "isServiceAfterSales")) list.replaceAll(AfterSalesApi::returnGift);
        return ok(Store.page(list, r.pageIndex(), r.pageSize()));
    }

    // ---------------- 下单 ----------------

    JsonObject merchant(long buyerId) {
        return st.byId("merchants", "id", buyerId);
    }

    List<JsonObject> addresses(long buyerId) {
        return st.rows("addresses", a -> l(a, "traderId") == buyerId);
    }

    /** 确认订单：{type:1, cartIds, buyerId} 或立即购买 {type:2, skuNo, num, selectedSalesUnitType}；回 OrderList 和 context.xToken */
    private Object preSelect(StubServer.Req r) {
        long buyer = r.num("buyerId", 0);
        JsonObject m = merchant(buyer);
        if (m == null) return fail("OS1005", "客户不存在");
        JsonArray lines = new JsonArray();
        JsonArray cartIds = new JsonArray();
        if (r.num("type", 1) == 2) {
            JsonObject g = goods(r.str("skuNo"));
            int unit = (int) r.num("selectedSalesUnitType", BOTTLE);
            String err = stockError(g, unit, r.num("num", 0));
            if (err != null) return fail("OS1001", err);
            if (b(g, "stopSelling")) return fail("OS1096", "商品已停售");
            lines.add(orderLine(g, unit, r.num("num", 0), r.str("k3StockNo"), r.str("k3StockName")));
        } else {
            for (String id : idList(r.body.get("cartIds"))) {
                JsonObject c = cartRow(r, Long.parseLong(id));
                if (c == null) continue;
                JsonObject g = goods(s(c, "skuNo"));
                int unit = (int) l(c, "selectedSalesUnitType");
                if (g == null || b(g, "stopSelling")) return fail("OS1096", "部分商品已停售，请返回购物车修改");
                String err = stockError(g, unit, l(c, "num"));
                if (err != null) return fail("OS1001", s(g, "skuName") + err);
                lines.add(orderLine(g, unit, l(c, "num"), s(c, "k3StockNo"), s(c, "k3StockName")));
                cartIds.add(l(c, "id"));
            }
            if (lines.size() == 0) return fail("OS1006", "没有可下单的商品");
        }
        JsonObject trader = st.byId("traders", "id", s(r.employee, "traderId"));
        double total = 0;
        for (JsonElement e : lines) total += d(e.getAsJsonObject(), "price") * l(e.getAsJsonObject(), "num");
        JsonObject grp = new JsonObject();
        grp.addProperty("sellerId", l(trader, "id"));
        grp.addProperty("sellerName", s(trader, "traderName"));
        grp.add("cartExPos", lines);
        grp.addProperty("count", lines.size());
        grp.addProperty("srcTotalPrice", money(total));
        grp.addProperty("totalPrice", money(total));
        grp.addProperty("discountMoney", 0);
        grp.addProperty("cutPrice", 0);
        grp.addProperty("promotionDiscountsMoney", 0);
        grp.addProperty("discountCutMonney", 0);
        grp.addProperty("predictiveIntegral", 0);
        grp.addProperty("freight", 0);
        JsonArray redemptions = r.path.startsWith("sales/sic/") ? new JsonArray() : redemptions(lines);
        JsonArray acts = giftActs(lines);
        acts.addAll(redemptions);
        grp.add("actPos", acts);
        JsonArray coupons = new JsonArray();
        for (JsonObject c : st.rows("coupons", c -> l(c, "buyerId") == buyer && l(c, "used") == 0)) {
            if (total >= d(c, "fullMoney")) coupons.add(c); // 满 fullMoney 才可用
        }
        grp.add("couponExPos", coupons);
        JsonArray grps = new JsonArray();
        grps.add(grp);
        JsonObject d = new JsonObject();
        d.addProperty("buyerId", buyer);
        d.addProperty("buyerStoreName", s(m, "storeName"));
        d.addProperty("defaultRemark", "");
        d.addProperty("paymentOnBehalf", b(trader, "paymentOnBehalf"));
        d.addProperty("deliverySeparate", b(trader, "deliverySeparate"));
        d.addProperty("openStraight", b(trader, "openStraight"));
        d.addProperty("orderType", 1);
        d.add("addressPosList", toArray(addresses(buyer)));
        d.add("cartLiExPo", grps);
        String token = UUID.randomUUID().toString();
        JsonObject pre = new JsonObject();
        pre.addProperty("employeeId", l(r.employee, "id"));
        pre.addProperty("buyerId", buyer);
        pre.add("lines", lines);
        pre.add("cartIds", cartIds);
        pre.add("acts", grp.get("actPos"));
        pre.add("redemptions", redemptions);
        preOrders.put(token, pre);
        JsonObject reply = ok(d);
        JsonObject ctx = new JsonObject();
        ctx.addProperty("traceId", token.substring(0, 8));
        ctx.addProperty("xToken", token);
        reply.add("context", ctx);
        return reply;
    }

    /** 满赠活动（activities）：活动商品在确认页的瓶数每满 fullNum，各赠品组的赠品数量各算一份；按组任选一组 */
    private JsonArray giftActs(JsonArray lines) {
        JsonArray acts = new JsonArray();
        for (JsonObject a : st.rows("activities", a -> l(a, "activityType") == 1)) {
            long bottles = 0;
            for (JsonElement x : lines) {
                JsonObject it = x.getAsJsonObject();
                if (a.getAsJsonArray("skuNos").contains(it.get("skuNo"))) {
                    bottles += l(it, "num") * unitCount(goods(s(it, "skuNo")), (int) l(it, "selectedSalesUnitType"));
                }
            }
            long times = bottles / l(a, "fullNum");
            if (times == 0) continue;
            JsonArray groups = new JsonArray();
            for (JsonElement ge : a.getAsJsonArray("groups")) {
                JsonObject src = ge.getAsJsonObject();
                JsonArray exs = new JsonArray();
                for (JsonElement xe : src.getAsJsonArray("giftExs")) {
                    JsonObject gift = st.byId("gifts", "id", s(xe.getAsJsonObject(), "giftId"));
                    long quantity = l(xe.getAsJsonObject(), "quantity") * times;
                    JsonObject ex = new JsonObject();
                    ex.addProperty("id", l(gift, "id"));
                    ex.addProperty("activityId", l(a, "activityId"));
                    ex.addProperty("groupSort", l(src, "groupSort"));
                    ex.addProperty("giftSkuNo", s(gift, "skuNo"));
                    ex.addProperty("giftSkuName", s(gift, "skuName"));
                    ex.addProperty("giftType", 1);
                    ex.addProperty("quantity", quantity);
                    ex.addProperty("baseUnitName", s(gift, "giftUnit"));
                    ex.addProperty("salesUnitName", s(gift, "giftUnit"));
                    ex.addProperty("image", s(gift, "giftPic"));
                    ex.addProperty("giftPrice", d(gift, "giftPrice"));
                    ex.addProperty("specInfoNum", l(gift, "specInfoNum"));
                    ex.addProperty("haveStock", l(gift, "giftStock") >= quantity);
                    ex.addProperty("k3StockNo", s(gift, "k3StockNo"));
                    ex.addProperty("k3StockName", s(gift, "k3StockName"));
                    exs.add(ex);
                }
                JsonObject grp = new JsonObject();
                grp.addProperty("activityId", l(a, "activityId"));
                grp.addProperty("groupSort", l(src, "groupSort"));
                grp.add("giftExs", exs);
                groups.add(grp);
            }
            JsonObject act = new JsonObject();
            act.addProperty("activityType", l(a, "activityType"));
            act.addProperty("activityName", s(a, "activityName"));
            act.addProperty("ruleDescriptionText", s(a, "ruleDescriptionText"));
            act.add("groupActivityGifts", groups);
            acts.add(act);
        }
        return acts;
    }

    /** 换购活动（activityType 4）：订单里活动商品（skuNos）金额满 full 的活动，带上有库存的换购商品 */
    private JsonArray redemptions(JsonArray lines) {
        JsonArray acts = new JsonArray();
        for (JsonObject a : st.rows("activities", a -> l(a, "activityType") == 4)) {
            double total = 0;
            for (JsonElement e : lines) {
                JsonObject it = e.getAsJsonObject();
                if (a.getAsJsonArray("skuNos").contains(it.get("skuNo"))) total += d(it, "price") * l(it, "num");
            }
            if (total < d(a, "full")) continue;
            JsonArray offered = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("goods")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject g = goods(s(it, "skuNo"));
                if (g == null || b(g, "stopSelling") || l(g, "stock") < l(it, "num")) continue;
                JsonObject w = warehouse(g);
                JsonObject o = new JsonObject();
                o.addProperty("activityId", l(a, "id"));
                o.addProperty("activityName", s(a, "activityName"));
                o.addProperty("skuNo", s(g, "skuNo"));
                o.addProperty("skuName", s(g, "skuName"));
                o.addProperty("image", s(g, "image"));
                o.addProperty("salesUnitName", s(g, "unit"));
                o.addProperty("specInfoNum", l(g, "specInfoNum"));
                o.addProperty("skuType", 1);
                o.addProperty("unitType", 1);
                o.addProperty("isIntegerMultiple", false);
                o.addProperty("num", l(it, "num"));
                o.addProperty("unitAmount", d(it, "unitAmount"));
                o.addProperty("amount", money(d(it, "unitAmount") * l(it, "num")));
                o.addProperty("k3StockNo", s(w, "warehouseNo"));
                o.addProperty("k3StockName", s(w, "warehouseName"));
                offered.add(o);
            }
            JsonObject act = new JsonObject();
            act.addProperty("activityType", 4);
            act.addProperty("activityName", s(a, "activityName"));
            act.addProperty("ruleDescriptionText", s(a, "ruleDescriptionText"));
            act.addProperty("full", s(a, "full"));
            act.addProperty("optionalNum", l(a, "optionalNum"));
            act.add("changePurchaseGoodsVoList", offered);
            act.add("groupActivityGifts", new JsonArray());
            acts.add(act);
        }
        return acts;
    }

    static List<String> idList(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        } else {
            for (String x : e.getAsString().replaceAll("[\\[\\]\\s\"]", "").split(",")) if (!x.isEmpty()) out.add(x);
        }
        return out;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private JsonObject orderLine(JsonObject g, int unit, long num, String k3No, String k3Name) {
        JsonObject w = warehouse(g);
        JsonObject o = new JsonObject();
        o.addProperty("skuNo", s(g, "skuNo"));
        o.addProperty("skuName", s(g, "skuName"));
        o.addProperty("fileUrl", s(g, "image"));
        o.addProperty("num", num);
        o.addProperty("selectedSalesUnitType", unit);
        o.addProperty("salesUnitName", unitName(g, unit));
        o.addProperty("showUnitName", unitName(g, unit));
        o.addProperty("baseUnit", s(g, "unit"));
        o.addProperty("specInfo", s(g, "specInfo"));
        o.addProperty("specInfoNum", l(g, "specInfoNum"));
        o.addProperty("isIntegerMultiple", unit == BOX);
        o.addProperty("price", unitPrice(g, unit));
        o.addProperty("showUnitPrice", unitPrice(g, unit));
        o.addProperty("haveStock", true);
        o.addProperty("skuType", 1);
        o.addProperty("goodsMaxNum", l(g, "stock") / unitCount(g, unit));
        o.addProperty("k3StockNo", k3No != null ? k3No : s(w, "warehouseNo"));
        o.addProperty("k3StockName", k3Name != null ? k3Name : s(w, "warehouseName"));
        return o;
    }

    /** {addressId, buyerId}：地址要属于该客户且已审核（state 2） */
    private Object checkAddress(StubServer.Req r) {
        JsonObject a = st.byId("addresses", "id", r.str("addressId"));
        if (a == null || l(a, "traderId") != r.num("buyerId", -1)) return fail("OS1094", "收货地址不存在，请重新选择");
        if (l(a, "state") != 2) return fail("OS1094", "收货地址未审核通过，请重新选择");
        return ok(null);
    }

    /** 运费：合计低于经销商免运费金额时收经销商的运费 */
    private Object freight(StubServer.Req r) {
        double total = 0;
        if (r.body.has("goodsInfoParamList")) {
            for (JsonElement e : r.body.getAsJsonArray("goodsInfoParamList")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject g = goods(s(it, "skuNo"));
                if (g != null) total += unitPrice(g, b(it, "isIntegerMultiple") ? BOX : BOTTLE) * l(it, "num");
            }
        }
        JsonObject trader = freightTrader(r);
        double fee = total >= d(trader, "freeFreightMoney") ? 0 : d(trader, "freight");
        return ok(String.format("%.2f", fee));
    }

    private JsonObject freightTrader(StubServer.Req r) {
        if (r.employee != null) return st.byId("traders", "id", s(r.employee, "traderId"));
        return st.table("traders").get(0).getAsJsonObject();
    }

    /** 提交订单：凭 ctrlData.xToken 取确认页的内容，生成订单、扣库存、从购物车删掉这些行 */
    private Object insertOrder(StubServer.Req r) {
        String token = s(r.ctrl, "xToken");
        JsonObject pre = token == null ? null : preOrders.get(token);
        if (pre == null || l(pre, "employeeId") != l(r.employee, "id")) return fail("OS1093", "订单信息已失效，请重新确认订单");
        long buyer = l(pre, "buyerId");
        JsonObject addr = st.byId("addresses", "id", r.str("addressId"));
        if (addr == null || l(addr, "traderId") != buyer || l(addr, "state") != 2) return fail("OS1094", "收货地址无效，请重新选择");
        JsonArray lines = withRedemptions(pre, r.body);
        for (JsonElement e : lines) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = goods(s(it, "skuNo"));
            if (g == null || b(g, "stopSelling")) return fail("OS1097", "商品" + s(it, "skuName") + "已停售");
            if (stockError(g, (int) l(it, "selectedSalesUnitType"), l(it, "num")) != null) {
                return fail("OS1099", "商品" + s(it, "skuName") + "库存不足");
            }
        }
        groupGifts(pre, r.body);
        JsonArray insufficient = giftStock(r.body, false);
        if (insufficient.size() > 0) {
            JsonObject reply = fail("0S1077", "赠品库存不足，请重新选择赠品");
            JsonObject data = new JsonObject();
            data.add("insufficientGifts", insufficient);
            reply.add("data", data);
            return reply;
        }
        preOrders.remove(token);
        JsonObject po = r.body.has("orderInsertPos") && r.body.getAsJsonArray("orderInsertPos").size() > 0
                ? r.body.getAsJsonArray("orderInsertPos").get(0).getAsJsonObject() : new JsonObject();
        JsonObject o = buildOrder(r.employee, buyer, addr, lines, po, r.body, System.currentTimeMillis(), true);
        st.table("orders").add(o);
        giftStock(r.body, true);
        for (JsonElement id2 : pre.getAsJsonArray("cartIds")) {
            JsonObject c = cartRow(r, id2.getAsLong());
            if (c != null) st.table("cart").remove(c);
        }
        JsonObject trader = st.byId("traders", "id", s(o, "sellerId"));
        String sn = s(o, "sn");
        JsonObject ob = new JsonObject();
        ob.addProperty("parentOrderSn", sn);
        ob.addProperty("needPayMoney", d(o, "totalMoney"));
        ob.addProperty("isPay", false);
        ob.addProperty("paymentOnBehalf", b(o, "paymentOnBehalf"));
        JsonArray orders = new JsonArray();
        orders.add(ob);
        JsonObject data = new JsonObject();
        data.addProperty("orderSn", sn);
        data.addProperty("id", l(o, "id"));
        data.addProperty("isFactory", String.valueOf(l(trader, "isFactory")));
        data.add("orders", orders);
        return ok(data);
    }

    /** 按组挑选的赠品 groupActivityGifts：只认确认页给出的活动、组和赠品，数量按确认页算的，并入 orderGiftResVos */
    private void groupGifts(JsonObject pre, JsonObject body) {
        if (!body.has("groupActivityGifts")) return;
        if (!body.has("orderGiftResVos")) body.add("orderGiftResVos", new JsonArray());
        for (JsonElement e : body.getAsJsonArray("groupActivityGifts")) {
            JsonObject chosen = e.getAsJsonObject();
            for (JsonElement ae : pre.getAsJsonArray("acts")) {
                for (JsonElement ge : ae.getAsJsonObject().getAsJsonArray("groupActivityGifts")) {
                    JsonObject g = ge.getAsJsonObject();
                    if (l(g, "activityId") != l(chosen, "activityId") || l(g, "groupSort") != l(chosen, "groupSort")) continue;
                    for (JsonElement ce : chosen.getAsJsonArray("giftExs")) {
                        for (JsonElement xe : g.getAsJsonArray("giftExs")) {
                            JsonObject x = xe.getAsJsonObject();
                            if (!s(x, "giftSkuNo").equals(s(ce.getAsJsonObject(), "giftSkuNo"))) continue;
                            JsonObject it = new JsonObject();
                            it.addProperty("giftId", l(x, "id"));
                            it.addProperty("activityId", l(g, "activityId"));
                            it.addProperty("groupSort", l(g, "groupSort"));
                            it.addProperty("skuNo", s(x, "giftSkuNo"));
                            it.addProperty("skuName", s(x, "giftSkuName"));
                            it.addProperty("giftNum", l(x, "quantity"));
                            it.addProperty("giftType", l(x, "giftType"));
                            it.addProperty("k3StockName", s(x, "k3StockName"));
                            body.getAsJsonArray("orderGiftResVos").add(it);
                        }
                    }
                }
            }
        }
    }

    /** 按组选的赠品（带 activityId 的行）：take 时扣赠品库存；否则回库存不够（needCheckGiftStock 的）的活动和组 */
    private JsonArray giftStock(JsonObject body, boolean take) {
        JsonArray out = new JsonArray();
        for (JsonElement e : body.has("orderGiftResVos") ? body.getAsJsonArray("orderGiftResVos") : new JsonArray()) {
            JsonObject it = e.getAsJsonObject();
            JsonObject gift = st.byId("gifts", "id", s(it, "giftId"));
            if (gift == null || !it.has("activityId")) continue;
            if (take) {
                gift.addProperty("giftStock", l(gift, "giftStock") - l(it, "giftNum"));
                gift.addProperty("giftSpecStock", l(gift, "giftStock") / Math.max(1, l(gift, "specInfoNum")));
            } else if (b(gift, "needCheckGiftStock") && l(gift, "giftStock") < l(it, "giftNum")) {
                JsonObject g = new JsonObject();
                g.addProperty("activityId", l(it, "activityId"));
                g.addProperty("groupSort", l(it, "groupSort"));
                if (!out.contains(g)) out.add(g);
            }
        }
        return out;
    }

    /** 下单没成功：确认页的内容换到一个新的 xToken 下，回在 context 里，App 凭它再提交 */
    private Object newToken(StubServer.Req r, Object reply) {
        JsonObject o = (JsonObject) reply;
        if (StubServer.OK.equals(s(o, "code"))) return o;
        String old = s(r.ctrl, "xToken");
        JsonObject pre = old == null ? null : preOrders.remove(old);
        String token = UUID.randomUUID().toString();
        if (pre != null) preOrders.put(token, pre);
        JsonObject ctx = new JsonObject();
        ctx.addProperty("traceId", token.substring(0, 8));
        ctx.addProperty("xToken", token);
        o.add("context", ctx);
        return o;
    }

    /** 确认页的商品行，加上提交里选中的换购商品（确认页给出的活动里的商品，按换购价 redemptionPrice） */
    private JsonArray withRedemptions(JsonObject pre, JsonObject body) {
        JsonArray lines = pre.getAsJsonArray("lines").deepCopy();
        if (!body.has("orderInsertPos")) return lines;
        for (JsonElement p : body.getAsJsonArray("orderInsertPos")) {
            JsonArray items = p.getAsJsonObject().getAsJsonArray("orderItemInsertPos");
            for (JsonElement e : items == null ? new JsonArray() : items) {
                JsonObject it = e.getAsJsonObject();
                for (JsonElement a : pre.getAsJsonArray("redemptions")) {
                    for (JsonElement o : a.getAsJsonObject().getAsJsonArray("changePurchaseGoodsVoList")) {
                        JsonObject offer = o.getAsJsonObject();
                        if (l(offer, "activityId") != l(it, "activityId") || !s(offer, "skuNo").equals(s(it, "skuNo"))) continue;
                        JsonObject line = orderLine(goods(s(offer, "skuNo")), BOTTLE, l(offer, "num"), s(offer, "k3StockNo"), s(offer, "k3StockName"));
                        line.addProperty("redemptionPrice", d(offer, "unitAmount"));
                        lines.add(line);
                    }
                }
            }
        }
        return lines;
    }

    /** 车销下单：同普通下单（选的赠品 sicOrderGiftParams 按组算），另记 payType，回 data.sicOrderId */
    private Object insertSicOrder(StubServer.Req r) {
        if (r.body.has("sicOrderGiftParams") && !r.body.has("groupActivityGifts")) {
            JsonArray groups = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray("sicOrderGiftParams")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject ex = new JsonObject();
                ex.addProperty("giftSkuNo", s(p, "skuNo"));
                JsonObject g = new JsonObject();
                g.addProperty("activityId", l(p, "activityId"));
                g.addProperty("groupSort", l(p, "groupSort"));
                g.add("giftExs", new JsonArray());
                g.getAsJsonArray("giftExs").add(ex);
                groups.add(g);
            }
            r.body.add("groupActivityGifts", groups);
        }
        JsonObject reply = (JsonObject) newToken(r, insertOrder(r));
        if (!StubServer.OK.equals(s(reply, "code"))) return reply;
        JsonObject data = reply.getAsJsonObject("data");
        JsonObject o = order(s(data, "orderSn"));
        o.addProperty("sic", true);
        if (r.body.has("payType")) o.addProperty("sicPayType", r.num("payType", 0));
        data.addProperty("sicOrderId", l(o, "id"));
        data.add("insufficientGifts", new JsonArray());
        return reply;
    }

    /** 由确认页的商品行生成一张待付款订单（takeStock 时扣库存、用掉优惠券） */
    JsonObject buildOrder(JsonObject employee, long buyer, JsonObject addr, JsonArray lines, JsonObject po, JsonObject body, long now, boolean takeStock) {
        JsonObject trader = st.byId("traders", "id", s(employee, "traderId"));
        JsonObject m = merchant(buyer);
        JsonObject o = new JsonObject();
        long id = st.nextId("orders");
        String sn = new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%06d", id);
        o.addProperty("id", id);
        o.addProperty("sn", sn);
        o.addProperty("parentOrderSn", sn);
        o.addProperty("parentOrSon", 0);
        o.addProperty("buyerId", buyer);
        o.addProperty("buyerName", s(m, "storeName"));
        o.addProperty("isHotel", l(m, "isHotel"));
        o.addProperty("sellerId", l(trader, "id"));
        o.addProperty("sellerName", s(trader, "traderName"));
        o.addProperty("supplierName", s(trader, "traderName"));
        o.addProperty("employeeId", l(employee, "id"));
        o.addProperty("subEmployeeId", l(employee, "managerId"));
        o.addProperty("gmtCreate", now);
        o.addProperty("gmtAutoCancel", now + AUTO_CANCEL_MS);
        o.addProperty("orderStatus", 1);
        o.addProperty("payStatus", 1);
        o.addProperty("shipStatus", 0);
        o.addProperty("orderType", 1);
        o.addProperty("source", body.has("source") ? l(body, "source") : 3);
        o.addProperty("paymentOnBehalf", b(trader, "paymentOnBehalf"));
        o.addProperty("deliverySeparate", b(body, "deliverySeparate"));
        o.addProperty("openStraight", b(body, "openStraight"));
        o.addProperty("enableAfterSale", false);
        o.addProperty("remark", s(po, "remark"));
        o.addProperty("remarkPics", String.join(",", idList(po.get("remarkPics"))));
        o.addProperty("remarkForModify", s(po, "remarkForModify"));
        o.addProperty("remarkForModifyPics", String.join(",", idList(po.get("remarkForModifyPics"))));
        if (body.has("visitId")) o.addProperty("visitId", s(body, "visitId"));
        o.addProperty("addressId", l(addr, "id"));
        o.addProperty("addr", s(addr, "addr"));
        o.addProperty("addrProvince", s(addr, "provinceName"));
        o.addProperty("addrCity", s(addr, "cityName"));
        o.addProperty("addrRegion", s(addr, "regionName"));
        o.addProperty("addrStreet", s(addr, "streetName"));
        o.addProperty("addrUsername", s(addr, "linkman"));
        o.addProperty("addrMobile", s(addr, "tel"));
        o.addProperty("addrTel", s(addr, "tel"));
        JsonArray items = new JsonArray();
        double goodsTotal = 0;
        for (JsonElement e : lines) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = goods(s(it, "skuNo"));
            int unit = (int) l(it, "selectedSalesUnitType");
            long num = l(it, "num");
            double price = it.has("redemptionPrice") ? d(it, "redemptionPrice") : unitPrice(g, unit);
            if (takeStock) {
                g.addProperty("stock", l(g, "stock") - num * unitCount(g, unit));
                g.addProperty("sales", l(g, "sales") + num * unitCount(g, unit));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", items.size() + 1);
            item.addProperty("skuNo", s(g, "skuNo"));
            item.addProperty("skuName", s(g, "skuName"));
            item.addProperty("image", s(g, "image"));
            item.addProperty("skuImage", s(g, "image"));
            item.addProperty("orderSn", sn);
            item.addProperty("rowId", items.size() + 1);
            item.addProperty("baseUnit", s(g, "unit"));
            item.addProperty("changeCoefficient", l(g, "specInfoNum"));
            item.addProperty("specInfo", s(g, "specInfo"));
            item.addProperty("specInfoNum", l(g, "specInfoNum"));
            item.addProperty("num", num);
            item.addProperty("specNum", num);
            item.addProperty("remainingSpecNum", num);
            item.addProperty("unit", unitName(g, unit));
            item.addProperty("showUnitName", unitName(g, unit));
            item.addProperty("sellingUnitName", unitName(g, unit));
            item.addProperty("isIntegerMultiple", unit == BOX);
            item.addProperty("selectedSalesUnitType", unit);
            item.addProperty("showUnitPrice", price);
            item.addProperty("discountPrice", price);
            item.addProperty("discountSpecPrice", it.has("redemptionPrice") ? price : d(g, "price"));
            item.addProperty("discountTotalPrice", money(price * num));
            item.addProperty("k3StockNo", s(it, "k3StockNo"));
            item.addProperty("k3StockName", s(it, "k3StockName"));
            item.addProperty("changePurchaseItem", it.has("redemptionPrice"));
            goodsTotal += price * num;
            items.add(item);
        }
        o.add("orderItemVos", items);
        JsonArray giftRows = new JsonArray();
        if (body.has("orderGiftResVos")) {
            for (JsonElement e : body.getAsJsonArray("orderGiftResVos")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject src = st.byId("gifts", "id", s(it, "giftId"));
                JsonObject gift = new JsonObject();
                gift.addProperty("skuNo", s(it, "skuNo"));
                gift.addProperty("skuName", s(it, "skuName"));
                long spec = src == null ? 1 : unitCount(src, BOX);
                // 按箱选的赠品按 specInfoNum 折成件数保存
                long giftNum = l(it, "giftNum") * (b(it, "isIntegerMultiple") ? spec : 1);
                gift.addProperty("giftNum", giftNum);
                gift.addProperty("remainingNum", giftNum);
                gift.addProperty("giftType", l(it, "giftType"));
                gift.addProperty("orderSn", sn);
                gift.addProperty("rowId", giftRows.size() + 1);
                gift.addProperty("skuImage", src == null ? null : s(src, "giftPic"));
                gift.addProperty("image", src == null ? null : s(src, "giftPic"));
                gift.addProperty("baseUnitName", src == null ? null : s(src, "giftUnit"));
                gift.addProperty("changeCoefficient", spec);
                gift.addProperty("isIntegerMultiple", false);
                gift.addProperty("k3StockName", s(it, "k3StockName"));
                gift.addProperty("unit", src == null ? null : s(src, "giftUnit"));
                gift.addProperty("sellingUnitName", src == null ? null : s(src, "giftUnit"));
                gift.addProperty("salesPrice", src == null ? 0 : d(src, "giftPrice"));
                giftRows.add(gift);
            }
        }
        o.add("orderGiftResVos", giftRows);
        double couponCut = 0;
        JsonObject coupon = st.byId("coupons", "id", s(po, "couponId"));
        if (coupon != null && l(coupon, "buyerId") == buyer && l(coupon, "used") == 0 && goodsTotal >= d(coupon, "fullMoney")) {
            couponCut = d(coupon, "minusMoney");
            if (takeStock) coupon.addProperty("used", 1);
        }
        double freight = b(body, "freeFreight") || goodsTotal >= d(trader, "freeFreightMoney") ? 0 : d(trader, "freight");
        o.addProperty("goodsTotalMoney", money(goodsTotal));
        o.addProperty("couponCutMoney", money(couponCut));
        o.addProperty("activityCutMoney", 0);
        o.addProperty("discountCutMonney", 0);
        o.addProperty("promotionDiscountsMoney", 0);
        o.addProperty("freightMoney", money(freight));
        o.addProperty("totalMoney", money(goodsTotal - couponCut + freight));
        o.add("orderLogVos", new JsonArray());
        log(o, s(employee, "employeeName"), "提交订单");
        return o;
    }

    static void log(JsonObject order, String who, String message) {
        JsonObject lg = new JsonObject();
        lg.addProperty("gmtCreate", System.currentTimeMillis());
        lg.addProperty("operatorName", who);
        lg.addProperty("message", message);
        lg.addProperty("remark", message);
        order.getAsJsonArray("orderLogVos").add(lg);
    }

    // ---------------- 订单 ----------------

    JsonObject order(String sn) {
        return st.byId("orders", "sn", sn);
    }

    /** 给 App 看的订单：补上剩余自动取消时间、支付方式名 */
    private JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        long left = l(o, "orderStatus") == 1 ? Math.max(0, l(o, "gmtAutoCancel") - System.currentTimeMillis()) : 0;
        v.addProperty("remainAutoCancleTime", left);
        if (!v.has("payTypeName")) v.addProperty("payTypeName", "");
        if (!v.has("sonOrders")) v.add("sonOrders", new JsonArray());
        return v;
    }

    /** 订单列表：本经销商的订单，按状态、客户、店名、时间、下单人筛选，新的在前，分页回 data[] */
    private Object orderList(StubServer.Req r) {
        long trader = l(r.employee, "traderId");
        long me = l(r.employee, "id");
        List<String> sns = idList(r.body.get("orderSns"));
        List<String> statusList = idList(r.body.get("orderStatusList"));
        List<String> shipList = idList(r.body.get("shipStatusList"));
        String status = r.str("orderStatus");
        String buyer = r.str("buyerId");
        String storeName = r.str("storeName");
        long start = r.num("gmtOrderStart", 0), end = r.num("gmtOrderEnd", Long.MAX_VALUE);
        long oprate = r.num("oprateType", 0);
        String sub = r.str("subEmployeeId");
        List<JsonObject> list = st.rows("orders", o -> l(o, "sellerId") == trader
                && (sns.isEmpty() || sns.contains(s(o, "sn")))
                && (status == null || status.isEmpty() || Store.sameValue(status, s(o, "orderStatus")))
                && (statusList.isEmpty() || statusList.contains(s(o, "orderStatus")))
                && (shipList.isEmpty() || shipList.contains(s(o, "shipStatus")))
                && (!b(r.body, "deliverySeparate") || b(o, "deliverySeparate"))
                && (buyer == null || buyer.isEmpty() || Store.sameValue(buyer, s(o, "buyerId")))
                && (storeName == null || storeName.isEmpty() || s(o, "buyerName").contains(storeName))
                && (sub == null || sub.isEmpty() || Store.sameValue(sub, s(o, "subEmployeeId")))
                && l(o, "gmtCreate") >= start && l(o, "gmtCreate") <= end
                && (oprate == 0 || (oprate == 1) == (l(o, "employeeId") == me) && (oprate != 3 || l(o, "source") == 1)));
        list.sort(Store.byNumber("gmtCreate").reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject o : list) views.add(view(o));
        return ok(Store.slice(views, r.pageIndex(), r.pageSize()));
    }

    /** {orderSn} -> OrderDetails；预计积分 predictiveIntegral 同确认订单（preSelect）的答复 */
    private Object orderDetails(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        JsonObject v = view(o);
        v.addProperty("predictiveIntegral", 0);
        return ok(v);
    }

    /** 取消待付款订单：库存退回；OrderCancel.result 1 成功 */
    private Object cancel(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        JsonObject res = new JsonObject();
        if (l(o, "orderStatus") != 1) {
            res.addProperty("result", 0);
            JsonObject reply = ok(res);
            reply.addProperty("message", "订单当前状态不能取消");
            return reply;
        }
        for (JsonElement e : o.getAsJsonArray("orderItemVos")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = goods(s(it, "skuNo"));
            if (g != null) g.addProperty("stock", l(g, "stock") + l(it, "num") * unitCount(g, (int) l(it, "selectedSalesUnitType")));
        }
        o.addProperty("orderStatus", 0);
        o.addProperty("cancleReason", r.str("cancleReason"));
        log(o, s(r.employee, "employeeName"), "取消订单：" + r.str("cancleReason"));
        res.addProperty("result", 1);
        return ok(res);
    }

    /** 确认收货：已发货（3）的订单变为已完成（4） */
    private Object confirmReceipt(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        if (l(o, "orderStatus") != 3) return fail("OS1011", "订单未发货，不能确认收货");
        o.addProperty("orderStatus", 4);
        o.addProperty("shipStatus", 3);
        o.addProperty("enableAfterSale", true);
        log(o, s(r.employee, "employeeName"), "确认收货");
        return ok(null);
    }

    /** 修改业务备注 {orderSn|parentOrderSn, remarkForModify, remarkForModifyPics} */
    private Object remark(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn") != null ? r.str("orderSn") : r.str("parentOrderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        o.addProperty("remarkForModify", r.str("remarkForModify"));
        if (r.body.has("remarkForModifyPics")) o.addProperty("remarkForModifyPics", String.join(",", idList(r.body.get("remarkForModifyPics"))));
        return ok(null);
    }

    /** 分批发货：剩余未通知发货的商品和赠品 */
    private Object remaining(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("orderItemVos")) if (l(e.getAsJsonObject(), "remainingSpecNum") > 0) items.add(e);
        JsonArray gifts = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("orderGiftResVos")) if (l(e.getAsJsonObject(), "remainingNum") > 0) gifts.add(e);
        JsonObject d = new JsonObject();
        d.add("orderItems", items);
        d.add("gitfItems", gifts);
        d.addProperty("pickupType", 1);
        return ok(d);
    }

    /** 通知发货 {orderSn, deliveryItemList[{skuNo, specNum, skuGift, ...}], deliveryNote} */
    private Object deliveryAdd(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        if (!r.body.has("deliveryItemList") || r.body.getAsJsonArray("deliveryItemList").size() == 0) return fail("OS1012", "请选择发货商品");
        for (JsonElement e : r.body.getAsJsonArray("deliveryItemList")) {
            JsonObject it = e.getAsJsonObject();
            boolean gift = b(it, "skuGift");
            String arr = gift ? "orderGiftResVos" : "orderItemVos";
            String key = gift ? "remainingNum" : "remainingSpecNum";
            JsonObject row = null;
            for (JsonElement x : o.getAsJsonArray(arr)) if (s(x.getAsJsonObject(), "skuNo").equals(s(it, "skuNo"))) row = x.getAsJsonObject();
            if (row == null) return fail("OS1013", "订单中没有商品" + s(it, "skuNo"));
            if (l(it, "specNum") > l(row, key)) return fail("OS1014", s(row, "skuName") + "超出可发货数量");
        }
        long now = System.currentTimeMillis();
        JsonObject rec = new JsonObject();
        rec.addProperty("id", st.nextId("deliveries"));
        rec.addProperty("orderSn", s(o, "sn"));
        rec.addProperty("buyerId", l(o, "buyerId"));
        rec.addProperty("buyerName", s(o, "buyerName"));
        rec.addProperty("employeeId", l(r.employee, "id"));
        rec.addProperty("remark", r.str("deliveryNote"));
        rec.addProperty("gmtCreate", now);
        rec.addProperty("gmtDelivery", now);
        JsonArray subs = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray("deliveryItemList")) {
            JsonObject it = e.getAsJsonObject();
            boolean gift = b(it, "skuGift");
            String key = gift ? "remainingNum" : "remainingSpecNum";
            long total = 0;
            for (JsonElement x : o.getAsJsonArray(gift ? "orderGiftResVos" : "orderItemVos")) {
                JsonObject row = x.getAsJsonObject();
                if (!s(row, "skuNo").equals(s(it, "skuNo"))) continue;
                row.addProperty(key, l(row, key) - l(it, "specNum"));
                total = l(row, gift ? "giftNum" : "specNum");
            }
            JsonObject sub = new JsonObject();
            sub.addProperty("id", subs.size() + 1);
            sub.addProperty("orderSn", s(o, "sn"));
            sub.addProperty("buyerId", l(o, "buyerId"));
            sub.addProperty("skuNo", s(it, "skuNo"));
            sub.addProperty("skuName", s(it, "skuName"));
            sub.addProperty("skuImage", s(it, "skuImage"));
            sub.addProperty("specNum", l(it, "specNum"));
            sub.addProperty("specNumTotal", total);
            sub.addProperty("specUnitName", s(it, "specUnit"));
            sub.addProperty("skuGift", gift);
            sub.addProperty("changePurchaseItem", false);
            sub.addProperty("status", 1);
            sub.addProperty("statusName", "待发货");
            sub.addProperty("gmtCreate", now);
            sub.addProperty("gmtDelivery", now);
            subs.add(sub);
        }
        rec.add("subDeliveryItem", subs);
        st.table("deliveries").add(rec);
        o.addProperty("shipStatus", 4);
        log(o, s(r.employee, "employeeName"), "通知发货");
        return ok(null);
    }

    /** 发货记录（NewSplitmentHistoryInfo）：按订单、下单员工、买家名、明细状态筛选，分页 */
    private Object deliveryHistory(StubServer.Req r) {
        String sn = r.str("orderSn");
        String buyer = r.str("buyerName");
        String status = r.str("status");
        String emp = r.str("selectedEmployeeId");
        long trader = l(r.employee, "traderId");
        List<JsonObject> list = st.rows("deliveries", x -> (sn == null || sn.equals(s(x, "orderSn")))
                && order(s(x, "orderSn")) != null && l(order(s(x, "orderSn")), "sellerId") == trader
                && (emp == null || emp.isEmpty() || Store.sameValue(emp, s(x, "employeeId")))
                && (buyer == null || s(x, "buyerName").contains(buyer))
                && (status == null || status.isEmpty() || x.getAsJsonArray("subDeliveryItem").toString().contains("\"status\":" + status)));
        list.sort(Store.byNumber("gmtCreate").reversed());
        return ok(Store.page(list, r.pageIndex(), r.pageSize()));
    }

    // ---------------- 支付 ----------------

    /** PayInfo / PayAccountPeriod：待付金额、可用的支付方式（经销商与客户的设置）、客户信息 */
    private Object payInfo(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn") != null ? r.str("orderSn") : r.str("parentOrderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        if (l(o, "orderStatus") != 1) return fail("OS1015", "订单不是待付款状态");
        JsonObject t = st.byId("traders", "id", s(o, "sellerId"));
        JsonObject m = merchant(l(o, "buyerId"));
        double need = d(o, "totalMoney");
        double credit = d(m, "creditAmount"), used = d(m, "usedAmount");
        JsonObject p = new JsonObject();
        p.addProperty("sn", s(o, "sn"));
        p.addProperty("parentOrderSn", s(o, "sn"));
        p.addProperty("buyerId", l(o, "buyerId"));
        p.addProperty("sellerId", l(o, "sellerId"));
        p.addProperty("orderStatus", l(o, "orderStatus"));
        p.addProperty("needPayMoney", need);
        p.addProperty("remainAutoCancleTime", Math.max(0, l(o, "gmtAutoCancel") - System.currentTimeMillis()));
        p.addProperty("isOpenPay", l(t, "isOpenPay"));
        p.addProperty("isOpenOnlinePay", l(t, "isOpenOnlinePay"));
        p.addProperty("isOpenLargePay", l(t, "isOpenLargePay"));
        p.addProperty("openCod", b(m, "openCod"));
        p.addProperty("openAccountPeriod", b(m, "openAccountPeriod"));
        p.addProperty("isCredit", b(m, "openAccountPeriod") ? 1 : 0);
        p.addProperty("creditAmount", credit);
        p.addProperty("usedAmount", used);
        p.addProperty("accountAmount", credit);
        p.addProperty("leftCreditMoney", money(credit - used));
        boolean enough = credit - used >= need;
        p.addProperty("accountsAvailable", b(m, "openAccountPeriod") && enough);
        String why = !b(m, "openAccountPeriod") ? "该客户未开通账期" : enough ? null : "可用额度不足";
        p.addProperty("unAvailableMsg", why);
        p.addProperty("availableMsg", why == null ? "可用额度" + money(credit - used) + "元" : why);
        JsonObject online = new JsonObject();
        online.addProperty("isDisable", l(t, "isOpenOnlinePay") == 1); // the app reads isDisable true as usable
        online.addProperty("unavailableMsg", l(t, "isOpenOnlinePay") == 1 ? null : "未开通在线支付");
        p.add("onlinePayInfo", online);
        JsonObject large = new JsonObject();
        large.addProperty("isDisable", l(t, "isOpenLargePay") == 1);
        large.addProperty("unavailableMsg", l(t, "isOpenLargePay") == 1 ? null : "未开通大额支付");
        p.add("largePayInfo", large);
        p.addProperty("enableCalcIntegration", false);
        p.addProperty("storeName", s(m, "storeName"));
        p.addProperty("linkname", s(m, "linkname"));
        p.addProperty("tel", s(m, "tel"));
        p.addProperty("vMobile", s(m, "tel"));
        p.addProperty("storeAddr", s(o, "addr"));
        p.addProperty("addr", s(o, "addr"));
        p.addProperty("openPayCode", true);
        p.addProperty("addrUsername", s(o, "addrUsername"));
        p.addProperty("addrMobile", s(o, "addrMobile"));
        return ok(p);
    }

    /** 账期（6）或货到付款（5）：核对发到客户手机的验证码，账期还要额度够；订单变为待发货 */
    private Object pay(StubServer.Req r, int method, String name, String codeKey) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        if (l(o, "orderStatus") != 1) return fail("OS1015", "订单不是待付款状态");
        JsonObject m = merchant(l(o, "buyerId"));
        String mobile = r.str("mobile") != null ? r.str("mobile") : s(m, "tel");
        String code = st.smsCodes.get(mobile);
        if (code == null || !code.equals(r.str(codeKey))) return fail("SMS0003", "验证码错误");
        if (method == 6) {
            if (!b(m, "openAccountPeriod")) return fail("OS1016", "该客户未开通账期");
            if (d(m, "creditAmount") - d(m, "usedAmount") < d(o, "totalMoney")) return fail("OS1017", "可用额度不足");
            m.addProperty("usedAmount", money(d(m, "usedAmount") + d(o, "totalMoney")));
        } else if (!b(m, "openCod")) {
            return fail("OS1018", "该客户未开通货到付款");
        }
        st.smsCodes.remove(mobile);
        o.addProperty("orderStatus", 2);
        o.addProperty("shipStatus", 1);
        o.addProperty("payStatus", method == 5 ? 1 : 2);
        o.addProperty("payType", method);
        o.addProperty("payTypeName", name);
        JsonArray logs = new JsonArray();
        JsonObject pl = new JsonObject();
        pl.addProperty("payMethod", method);
        logs.add(pl);
        o.add("paymentLogsVOs", logs);
        log(o, r.employee == null ? s(m, "linkname") : s(r.employee, "employeeName"), name);
        JsonObject paid = new JsonObject(); // HotelAccountPeriodInfo: the paid order
        paid.addProperty("sn", s(o, "sn"));
        paid.addProperty("needPayMoney", d(o, "totalMoney"));
        return ok(method == 6 ? paid : null);
    }

    /** 上传汇款凭证：订单的汇款审核状态变为待审核（1） */
    private Object remittance(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        if (l(o, "orderStatus") != 1) return fail("OS1015", "订单不是待付款状态");
        if (!r.body.has("urls") || r.body.get("urls").toString().length() <= 4) return fail("OS1019", "请上传汇款凭证");
        JsonObject rec = r.body.deepCopy();
        rec.addProperty("id", st.nextId("remittances"));
        rec.addProperty("gmtCreate", System.currentTimeMillis());
        rec.addProperty("auditStatus", 1);
        st.table("remittances").add(rec);
        o.addProperty("lastestRemittanceAuditStatus", 1);
        o.addProperty("payTypeName", "线下支付");
        o.addProperty("payType", 3);
        log(o, s(r.employee, "employeeName"), "上传汇款凭证");
        JsonObject d = new JsonObject();
        d.addProperty("id", l(rec, "id"));
        return ok(d);
    }

    /** 经销商的收款账户（GetBankCartList） */
    private Object bankCards(StubServer.Req r) {
        long trader = r.num("traderId", l(r.employee, "traderId"));
        return ok(toArray(st.rows("bankCards", c -> l(c, "traderId") == trader)));
    }

    /** 在线支付：给出收银台地址 */
    private Object onlinePay(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        if (l(o, "orderStatus") != 1) return fail("OS1015", "订单不是待付款状态");
        JsonObject t = st.byId("traders", "id", s(o, "sellerId"));
        if (l(t, "isOpenOnlinePay") != 1) return fail("OS1020", "未开通在线支付");
        JsonObject d = new JsonObject();
        d.addProperty("orderSn", s(o, "sn"));
        d.addProperty("amount", d(o, "totalMoney"));
        d.addProperty("checkStandUrl", srv.baseUrl() + "cashier?orderSn=" + s(o, "sn"));
        d.addProperty("expireTime", l(o, "gmtAutoCancel"));
        return ok(d);
    }

    /** {orderSns} -> SuccOrdersInfo */
    private Object payStatus(StubServer.Req r) {
        JsonArray list = new JsonArray();
        boolean need = false;
        for (String sn : idList(r.body.get("orderSns"))) {
            JsonObject o = order(sn);
            if (o == null) continue;
            JsonObject v = new JsonObject();
            v.addProperty("parentOrderSn", sn);
            v.addProperty("orderPayStatus", l(o, "orderStatus") == 1 ? "" : l(o, "orderStatus") == 0 ? "已取消" : "已支付");
            v.addProperty("needPayMoney", l(o, "orderStatus") == 1 ? d(o, "totalMoney") : 0);
            need |= l(o, "orderStatus") == 1;
            list.add(v);
        }
        JsonObject d = new JsonObject();
        d.addProperty("isNeedToPay", need);
        d.add("orderPayStatusVOList", list);
        return ok(d);
    }

    private final Map<String, JsonObject> largePays = new LinkedHashMap<>();

    /** 已发起的大额支付（没有则 data 为空，App 转去选择支付方式） */
    private Object continueLargePay(StubServer.Req r) {
        JsonObject lp = largePays.get(r.str("outSn"));
        return ok(lp);
    }

    /** 大额转账：给出收款账户，记下这笔支付 */
    private Object largePay(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        JsonObject t = st.byId("traders", "id", s(o, "sellerId"));
        if (l(t, "isOpenLargePay") != 1) return fail("OS1021", "未开通大额支付");
        JsonObject card = st.first("bankCards", c -> l(c, "traderId") == l(t, "id"));
        JsonObject lp = new JsonObject();
        lp.addProperty("outSn", s(o, "sn"));
        lp.addProperty("amount", String.format("%.2f", d(o, "totalMoney")));
        lp.addProperty("payTypeName", "大额转账");
        lp.addProperty("paySuccess", false);
        lp.addProperty("expireTime", l(o, "gmtAutoCancel"));
        lp.addProperty("remind", "请在订单失效前完成转账");
        lp.addProperty("receiveBankName", s(card, "bankName"));
        lp.addProperty("receiveUserName", s(card, "bankUserName"));
        lp.addProperty("receiveBankNo", s(card, "bankCard"));
        lp.addProperty("receiveLocationNo", s(card, "bankDeposit"));
        // 付款账户：App 给了 paymentBankId 就是那个，否则是客户的付款账户（默认的在先）
        JsonObject pay = st.byId("buyerBankInfos", "id", r.str("paymentBankId"));
        if (pay == null) pay = st.first("buyerBankInfos", c -> l(c, "buyerId") == l(o, "buyerId") && b(c, "defaulted"));
        if (pay == null) pay = st.first("buyerBankInfos", c -> l(c, "buyerId") == l(o, "buyerId"));
        lp.addProperty("paymentBankName", s(pay, "bankShortName"));
        lp.addProperty("paymentUserName", s(pay, "bankUserName"));
        lp.addProperty("paymentBankNo", s(pay, "bankNo"));
        largePays.put(s(o, "sn"), lp);
        return ok(lp);
    }

    /** 客户的付款账户（分页） */
    private Object buyerBankInfo(StubServer.Req r) {
        long buyer = r.num("traderId", r.num("buyerId", 0)); // the app sends the buyer as traderId
        return ok(Store.page(st.rows("buyerBankInfos", c -> buyer == 0 || l(c, "buyerId") == buyer), r.pageIndex(), r.pageSize()));
    }

    private Object creditResult(StubServer.Req r) {
        JsonObject o = order(r.str("orderSn"));
        if (o == null) return fail("OS1010", "订单不存在");
        JsonObject d = new JsonObject();
        d.addProperty("id", l(o, "id"));
        d.addProperty("sn", s(o, "sn"));
        d.addProperty("orderStatus", l(o, "orderStatus"));
        d.addProperty("money", d(o, "totalMoney"));
        for (String k : new String[]{"addr", "addrProvince", "addrCity", "addrRegion", "addrUsername", "addrTel", "addrMobile"}) {
            d.addProperty(k, s(o, k));
        }
        return ok(d);
    }
}
