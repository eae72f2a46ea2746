// Stand-in for the app's backend: merchants and field work (merchant lists and details, registration, clock in/out, tracks, departments).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.b;
import static stubserver.Store.d;
import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * 区三：客户（商家）与外勤。客户 merchants 的 id 即 buyerId；state 2 为正式客户，1 为意向客户。
 */
class MerchantApi {

    private final StubServer srv;
    private final Store st;

    MerchantApi(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        srv.route("sales/trader/app/selectListPage", r -> ok(Store.page(optionItems(r), r.pageIndex(), r.pageSize())));
        srv.route("sales/dealer/app/selectDealerCustomers", r -> ok(Store.page(optionItems(r), r.pageIndex(), r.pageSize())));
        srv.route("sales/trader/app/selectList", this::selectList);
        srv.route("sales/trader/selectList", this::selectList);
        srv.route("sales/trader/app/selectListPageCount", this::selectListPageCount);
        srv.route("sales/trader/app/selectInfo", this::details);
        srv.route("sales/trader/app/buyerCount", this::buyerCount);
        srv.route("sales/trader/app/selectDistrict", this::districts);
        srv.route("sales/managerbuyerMessage/app/update", this::edit);
        srv.route("sales/updateTraderInfo/app/update", this::updateLocation);
        srv.route("sales/trader/app/factoryRegister", this::register);
        srv.openRoute("unlogin/sales/trader/immediatecode", this::lookupByPhone);
        srv.openRoute("unlogin/sales/managerbuyer/update", this::bind);
        srv.openRoute("unlogin/sales/trader/distributorRegister", this::openAccount);
        srv.route("trader/clientTraderType/update", this::toHotel);
        srv.route("trader/traderUpgrade/update", this::upgrade);
        srv.openRoute("unlogin/sales/customerGroup/listTree", r -> ok(groups(0)));
        srv.route("sales/takeDistributorRegister/prepare", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("needK3No", false);
            d.add("cTypeVoList", st.table("customerTypes"));
            return ok(d);
        });
        srv.route("trader/k3CustomerInfos/getByLicenseNum", r -> ok(GoodsApi.toArray(
                st.rows("k3Customers", k -> s(k, "licenseNum").equals(r.str("licenseNum"))))));
        srv.route("sales/traderCustomerConfig/app/selectInfo", r -> ok(st.obj("customerConfig")));
        srv.route("sales/customerChannel/web/selectList", this::channels);
        srv.route("sales/customerLevel/web/selectList", r -> ok(st.table("levels")));
        srv.route("sales/traderCusRegionConfig/app/selectInfo", r -> ok(area(0, "全部")));
        srv.route("trader/district/needStreetAddress", this::needStreet);
        srv.route("trader/address/setStreetAddress", this::setStreet);
        srv.openRoute("unlogin/trader/district/selectStreetInfoList", this::streetsOf);
        srv.route("sales/order/paySeparately/update", this::payByOther);
        srv.openRoute("template/area/area.json", r -> areaTree());
        srv.route("sales/clock/app/isSignOrSignOut", this::signStatus);
        srv.route("sales/clock/app/signOn", r -> sign(r, true));
        srv.route("sales/clock/app/signOut", r -> sign(r, false));
        srv.openRoute("unlogin/sales/app/cacheInsert", this::cacheInsert);
        srv.route("sales/clockTrack/app/updateStatus", this::trackStatus);
        srv.route("sales/clockTrack/app/selectDetails", this::trackDetails);
        srv.route("sales/clockTrack/app/selectEmpList", this::employeeList);
        srv.route("sales/employee/app/selectLeaderUnderling", this::underlings);
        srv.route("sales/departments/app/tree", r -> ok(tree(r, false)));
        srv.route("sales/departmentsEmps/app/tree", r -> ok(tree(r, true)));
        srv.route("sales/departments/report/tree", r -> ok(tree(r, false)));
        // data.json 的文件（合同 {name, text}，图片 {name, base64}）由 GET files/<name> 提供；轨迹 {daysAgo, minute, ...} 展开到那天
        for (JsonObject f : st.rows("files", x -> true)) st.files.put(s(f, "name"), f.has("base64") ? java.util.Base64.getDecoder().decode(s(f, "base64")) : s(f, "text").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        for (JsonObject t : st.rows("tracks", x -> x.has("daysAgo"))) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.add(java.util.Calendar.DATE, -(int) l(t, "daysAgo"));
            day.set(java.util.Calendar.HOUR_OF_DAY, 0);
            day.set(java.util.Calendar.MINUTE, (int) l(t, "minute"));
            t.addProperty("trackDate", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            t.addProperty("mapTime", day.getTimeInMillis());
        }
    }

    // ---------------- 客户列表 ----------------

    /** 本员工能看到的客户：同一经销商；部门负责人和管理员看全部，业务员看自己负责的 */
    List<JsonObject> visible(StubServer.Req r) {
        long trader = l(r.employee, "traderId");
        boolean all = l(r.employee, "isDepartmentLeader") == 1 || l(r.employee, "isAdmin") == 1;
        long mgr = l(r.employee, "managerId");
        return st.rows("merchants", m -> l(m, "sellerId") == trader && (all || l(m, "managerId") == mgr));
    }

    /** 按 findString/storeName/tel、cLevel、levelIdList、地区筛选 */
    private List<JsonObject> filtered(StubServer.Req r) {
        String find = r.str("findString") != null ? r.str("findString") : r.str("storeName");
        String tel = r.str("tel");
        String level = r.str("cLevel");
        List<String> levels = GoodsApi.idList(r.body.get("levelIdList"));
        List<String> managers = GoodsApi.idList(r.body.get("managerIdList"));
        List<String> districts = GoodsApi.idList(r.body.get("districtList"));
        String province = r.str("provinceId"), city = r.str("cityId"), region = r.str("regionId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : visible(r)) {
            if (find != null && !find.isEmpty() && !s(m, "storeName").contains(find) && !s(m, "linkname").contains(find) && !s(m, "tel").contains(find)) continue;
            if (tel != null && !tel.isEmpty() && !tel.equals(s(m, "tel"))) continue;
            if (level != null && !level.isEmpty() && !Store.sameValue(level, s(m, "levelId"))) continue;
            if (!levels.isEmpty() && !levels.contains(s(m, "levelId"))) continue;
            if (!managers.isEmpty() && !managers.contains(s(m, "managerId"))) continue;
            if (!districts.isEmpty() && !districts.contains(s(m, "districtId"))) continue;
            if (province != null && !province.isEmpty() && !Store.sameValue(province, s(m, "provinceId"))) continue;
            if (city != null && !city.isEmpty() && !Store.sameValue(city, s(m, "cityId"))) continue;
            if (region != null && !region.isEmpty() && !Store.sameValue(region, s(m, "regionId"))) continue;
            if (l(r.body, "removeNotUpgraded") == 1 && l(m, "state") != 2) continue;
            // 客户类型 1 平台客户 / 2 意向客户；0 或不传为全部
            if (l(r.body, "accountSource") > 0 && l(m, "accountSource") != l(r.body, "accountSource")) continue;
            out.add(m);
        }
        if (b(r.body, "orderByOrdersCount")) {
            out.sort((a, c) -> Integer.compare(orders(c).size(), orders(a).size()));
        }
        return out;
    }

    private List<JsonObject> orders(JsonObject m) {
        return st.rows("orders", o -> l(o, "buyerId") == l(m, "id") && l(o, "orderStatus") != 0);
    }

    private String levelName(JsonObject m) {
        JsonObject lv = st.byId("levels", "id", s(m, "levelId"));
        return lv == null ? null : s(lv, "levelName");
    }

    /** 列表里的客户：OptionMerchantInfo / MerchantListInfo / MerchantListPage 的字段 */
    JsonObject item(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"storeName", "linkname", "tel", "attr", "longitude", "latitude", "provinceName", "cityName", "regionName", "signOverdueMsg"}) {
            o.addProperty(k, s(m, k));
        }
        for (String k : new String[]{"id", "sellerId", "managerId", "isHotel", "state", "accountSource", "visitNum", "cChannel1", "cChannel2"}) {
            o.addProperty(k, l(m, k));
        }
        o.addProperty("buyerId", l(m, "id"));
        o.addProperty("cLevel", l(m, "levelId"));
        o.addProperty("levelName", levelName(m));
        o.addProperty("buyerGrade", levelName(m));
        o.addProperty("signOverdue", b(m, "signOverdue"));
        JsonObject trader = st.byId("traders", "id", s(m, "sellerId"));
        o.addProperty("openSalesGift", b(trader, "openSalesGift"));
        o.addProperty("platformDescription", s(trader, "traderName"));
        JsonObject ch = st.byId("channels", "id", s(m, "cChannel1"));
        o.addProperty("classifyName1", ch == null ? null : s(ch, "classifyName"));
        List<JsonObject> os = orders(m);
        double total = 0;
        for (JsonObject x : os) total += d(x, "totalMoney");
        o.addProperty("orderTotalNum", os.size());
        o.addProperty("orderTotalMoney", Store.money(total));
        JsonArray dist = new JsonArray();
        JsonObject dd = new JsonObject();
        dd.addProperty("sellerId", l(trader, "id"));
        dd.addProperty("storeName", s(trader, "traderName"));
        dist.add(dd);
        o.add("distributores", dist);
        return o;
    }

    private List<JsonObject> optionItems(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : filtered(r)) out.add(item(m));
        return out;
    }

    /** MerchantListInfo：{code, message, data[]}（不分页，地图上的客户） */
    private Object selectList(StubServer.Req r) {
        return ok(GoodsApi.toArray(optionItems(r)));
    }

    /** MerchantListPage：{code, message, data: 分页} */
    private Object selectListPageCount(StubServer.Req r) {
        return ok(Store.page(optionItems(r), r.pageIndex(), r.pageSize()));
    }

    /** BusinessDetails {id} */
    private Object details(StubServer.Req r) {
        JsonObject m = st.byId("merchants", "id", r.str("id") != null ? r.str("id") : r.str("buyerId"));
        if (m == null) return fail("SALES0010", "客户不存在");
        JsonObject o = item(m);
        for (String k : new String[]{"remarks", "displayArea", "licenseImg", "licenseNum", "streetName", "loginName"}) o.addProperty(k, s(m, k));
        for (String k : new String[]{"provinceId", "cityId", "regionId", "streetId", "employeeId", "districtId", "groupId"}) o.addProperty(k, l(m, k));
        o.addProperty("mobile", s(m, "tel"));
        o.addProperty("longitude", d(m, "longitude"));
        o.addProperty("latitude", d(m, "latitude"));
        o.addProperty("gmtCreate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(l(m, "gmtCreate"))));
        JsonObject area = st.byId("clientAreas", "id", s(m, "districtId"));
        o.addProperty("districtName", area == null ? null : s(area, "name"));
        JsonObject ch2 = st.byId("channels", "id", s(m, "cChannel2"));
        o.addProperty("classifyName2", ch2 == null ? null : s(ch2, "classifyName"));
        JsonArray brands = new JsonArray();
        if (m.has("brandIds")) {
            for (JsonElement id : m.getAsJsonArray("brandIds")) {
                JsonObject br = st.byId("brands", "id", id.getAsString());
                if (br == null) continue;
                JsonObject x = new JsonObject();
                x.addProperty("id", l(br, "id"));
                x.addProperty("brandName", s(br, "name"));
                brands.add(x);
            }
        }
        o.add("customerBrandVOs", brands);
        JsonArray photos = photoUrls(m);
        o.add("photos", photos);
        JsonArray rel = new JsonArray();
        for (JsonElement p : photos) {
            JsonObject x = new JsonObject();
            x.addProperty("id", rel.size() + 1);
            x.addProperty("photoUrl", p.getAsString());
            rel.add(x);
        }
        o.add("traderPhotoRelationPos", rel);
        // 1 经销商，其他为终端
        o.addProperty("cType", m.has("cType") ? l(m, "cType") : 2);
        o.addProperty("isSourceTrader", l(m, "isSourceTrader"));
        JsonArray contracts = new JsonArray();
        if (m.has("contracts")) for (JsonElement c : m.getAsJsonArray("contracts")) contracts.add(srv.baseUrl() + "files/" + c.getAsString());
        o.add("ccontracts", contracts);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        String month = new SimpleDateFormat("yyyy-MM").format(cal.getTime());
        cal.add(java.util.Calendar.MONTH, -1);
        String last = new SimpleDateFormat("yyyy-MM").format(cal.getTime());
        o.addProperty("thisMonth", monthStats(m, month));
        o.addProperty("lastMonth", monthStats(m, last));
        o.addProperty("allMonth", monthStats(m, null));
        return ok(o);
    }

    /** 门店照片的地址：data.json 里只写文件名的照片由 GET files/<name> 提供，上传的照片已是完整地址 */
    private JsonArray photoUrls(JsonObject m) {
        JsonArray urls = new JsonArray();
        if (m.has("photos")) {
            for (JsonElement p : m.getAsJsonArray("photos")) {
                if (p.isJsonNull()) continue; // 开户只拍一张门头照时，App 发来的 photoUrl 是 [url, null]
                urls.add(srv.fileUrl(p.getAsString()));
            }
        }
        return urls;
    }

    /** 本月/上月/全部（month 为 null）的统计，App 当 JSON 字符串读 {orderNumCount, orderCompleteNumCount, orderMoneyCount, visitNumCount} */
    private String monthStats(JsonObject m, String month) {
        int count = 0, done = 0;
        double money = 0;
        for (JsonObject x : orders(m)) {
            if (month != null && !new SimpleDateFormat("yyyy-MM").format(new Date(l(x, "gmtCreate"))).equals(month)) continue;
            count++;
            if (l(x, "orderStatus") == 4) done++;
            money += d(x, "totalMoney");
        }
        JsonObject st = new JsonObject();
        st.addProperty("orderNumCount", count);
        st.addProperty("orderCompleteNumCount", done);
        st.addProperty("orderMoneyCount", money);
        st.addProperty("visitNumCount", month == null ? l(m, "visitNum") : 0);
        return st.toString();
    }

    /** MerchantMapCount：省 -> 市 -> 区 的客户数，center 为各级客户坐标的平均 */
    private Object buyerCount(StubServer.Req r) {
        List<JsonObject> list = filtered(r);
        Map<String, List<JsonObject>> byProvince = group(list, "provinceId");
        JsonObject root = node(0, 0, "全部", list);
        JsonArray provinces = new JsonArray();
        for (List<JsonObject> p : byProvince.values()) {
            JsonObject pn = node(l(p.get(0), "provinceId"), 0, s(p.get(0), "provinceName"), p);
            JsonArray cities = new JsonArray();
            for (List<JsonObject> c : group(p, "cityId").values()) {
                JsonObject cn = node(l(c.get(0), "cityId"), l(c.get(0), "provinceId"), s(c.get(0), "cityName"), c);
                JsonArray regions = new JsonArray();
                for (List<JsonObject> g : group(c, "regionId").values()) {
                    regions.add(node(l(g.get(0), "regionId"), l(g.get(0), "cityId"), s(g.get(0), "regionName"), g));
                }
                cn.add("sub", regions);
                cities.add(cn);
            }
            pn.add("sub", cities);
            provinces.add(pn);
        }
        root.add("sub", provinces);
        return ok(root);
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> list, String key) {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        for (JsonObject o : list) m.computeIfAbsent(s(o, key), k -> new ArrayList<>()).add(o);
        return m;
    }

    private static JsonObject node(long id, long parent, String text, List<JsonObject> list) {
        double lng = 0, lat = 0;
        for (JsonObject o : list) {
            lng += d(o, "longitude");
            lat += d(o, "latitude");
        }
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("parentId", parent);
        n.addProperty("text", text);
        n.addProperty("count", list.size());
        n.addProperty("center", list.isEmpty() ? null : String.format("%.6f,%.6f", lng / list.size(), lat / list.size()));
        return n;
    }

    /** 行政区：本员工客户所在的省/市/区树（AdministrativeRegionInfo） */
    private Object districts(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (List<JsonObject> p : group(visible(r), "provinceId").values()) {
            JsonObject pn = region(l(p.get(0), "provinceId"), 0, s(p.get(0), "provinceName"));
            JsonArray cities = new JsonArray();
            for (List<JsonObject> c : group(p, "cityId").values()) {
                JsonObject cn = region(l(c.get(0), "cityId"), l(c.get(0), "provinceId"), s(c.get(0), "cityName"));
                JsonArray regions = new JsonArray();
                for (List<JsonObject> g : group(c, "regionId").values()) regions.add(region(l(g.get(0), "regionId"), l(g.get(0), "cityId"), s(g.get(0), "regionName")));
                cn.add("sub", regions);
                cities.add(cn);
            }
            pn.add("sub", cities);
            out.add(pn);
        }
        return ok(out);
    }

    private static JsonObject region(long id, long parent, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("parentId", parent);
        o.addProperty("text", text);
        return o;
    }

    // ---------------- 客户资料 ----------------

    /** 校验渠道、等级、品牌、区域；错误码对应 App 清掉的那一项 */
    private JsonObject checkRefs(StubServer.Req r) {
        if (r.body.has("cbrand") && !r.str("cbrand").isEmpty()) {
            for (String id : r.str("cbrand").split(",")) {
                if (st.byId("brands", "id", id.trim()) == null) return fail("SALES0067", "销售品牌不存在，请重新选择");
            }
        }
        for (String k : new String[]{"cChannel1", "cChannel2"}) {
            // cChannel2 0 is the "无" sub type
            if (r.body.has(k) && r.num(k, 0) != 0 && st.byId("channels", "id", r.str(k)) == null) return fail("SALES0068", "渠道类型不存在，请重新选择");
        }
        if (r.body.has("cLevel") && st.byId("levels", "id", r.str("cLevel")) == null) return fail("SALES0069", "客户等级不存在，请重新选择");
        if (r.body.has("districtId") && r.num("districtId", 0) != 0 && st.byId("clientAreas", "id", r.str("districtId")) == null) {
            return fail("SALES0070", "客户区域不存在，请重新选择");
        }
        return null;
    }

    private void copyRefs(StubServer.Req r, JsonObject m) {
        if (r.body.has("cChannel1")) m.addProperty("cChannel1", r.num("cChannel1", 0));
        if (r.body.has("cChannel2")) m.addProperty("cChannel2", r.num("cChannel2", 0));
        if (r.body.has("cLevel")) m.addProperty("levelId", r.num("cLevel", 0));
        if (r.body.has("districtId")) m.addProperty("districtId", r.num("districtId", 0));
        if (r.body.has("cbrand")) {
            JsonArray ids = new JsonArray();
            for (String id : r.str("cbrand").split(",")) if (!id.trim().isEmpty()) ids.add(Long.parseLong(id.trim()));
            m.add("brandIds", ids);
        }
    }

    /** 编辑客户资料 {buyerId, isHotel, displayArea, remarks, cChannel1/2, cLevel, districtId, cbrand} */
    private Object edit(StubServer.Req r) {
        JsonObject m = st.byId("merchants", "id", r.str("buyerId"));
        if (m == null) return fail("SALES0010", "客户不存在");
        JsonObject err = checkRefs(r);
        if (err != null) return err;
        if (r.body.has("displayArea")) m.addProperty("displayArea", r.str("displayArea"));
        if (r.body.has("remarks")) m.addProperty("remarks", r.str("remarks"));
        if (r.body.has("isHotel")) m.addProperty("isHotel", r.num("isHotel", 0));
        // 可改名称、地址的意向客户：storeName、linkname、deliveryAddressParam{provinceName, cityName, regionName, streetId, streetName, attr}、photoUrl
        copyAddress(r, m);
        if (r.body.has("deliveryAddressParam") && r.body.get("deliveryAddressParam").isJsonObject()) {
            JsonObject a = r.body.getAsJsonObject("deliveryAddressParam");
            for (String k : new String[]{"provinceName", "cityName", "regionName"}) if (a.has(k)) m.addProperty(k, s(a, k));
            JsonObject street = a.has("streetId") ? st.byId("streets", "id", s(a, "streetId")) : null;
            if (street != null) m.addProperty("regionId", l(street, "regionId"));
            if (a.has("streetId")) m.addProperty("streetId", l(a, "streetId"));
            if (a.has("streetName")) m.addProperty("streetName", s(a, "streetName"));
            if (a.has("attr")) m.addProperty("attr", s(a, "attr"));
        }
        copyRefs(r, m);
        return ok(null);
    }

    /** 补传位置 {id|buyerId|traderId, longitude, latitude, addr} */
    private Object updateLocation(StubServer.Req r) {
        String id = r.str("id") != null ? r.str("id") : r.str("buyerId") != null ? r.str("buyerId") : r.str("traderId");
        JsonObject m = st.byId("merchants", "id", id);
        if (m == null) return fail("SALES0010", "客户不存在");
        if (r.str("longitude") == null || r.str("latitude") == null) return fail("SALES0011", "请选择位置");
        m.addProperty("longitude", r.str("longitude"));
        m.addProperty("latitude", r.str("latitude"));
        if (r.str("addr") != null) m.addProperty("attr", r.str("addr"));
        return ok(null);
    }

    private void copyAddress(StubServer.Req r, JsonObject m) {
        for (String k : new String[]{"storeName", "linkname", "provinceName", "cityName", "regionName", "streetName"}) {
            if (r.str(k) != null) m.addProperty(k, r.str(k));
        }
        for (String k : new String[]{"provinceId", "cityId", "regionId", "streetId"}) {
            if (r.str(k) != null) m.addProperty(k, r.num(k, 0));
        }
        String attr = r.str("addr") != null ? r.str("addr") : r.str("attr");
        if (attr != null) m.addProperty("attr", attr);
        if (r.str("longitude") != null) m.addProperty("longitude", r.str("longitude"));
        if (r.str("latitude") != null) m.addProperty("latitude", r.str("latitude"));
        if (r.body.has("photoUrl")) m.add("photos", r.body.get("photoUrl").isJsonArray() ? r.body.getAsJsonArray("photoUrl") : new JsonArray());
    }

    /** 新客户录入（MerchantInsertInfo.data.id）：手机号不能重复 */
    private Object register(StubServer.Req r) {
        String mobile = r.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail("SALES0012", "请输入正确的手机号");
        if (st.byId("merchants", "tel", mobile) != null) return fail("SALES0013", "该手机号已注册");
        if (r.str("storeName") == null || r.str("storeName").isEmpty()) return fail("SALES0014", "请填写店铺名称");
        JsonObject err = checkRefs(r);
        if (err != null) return err;
        JsonObject m = new JsonObject();
        long id = st.nextId("merchants");
        m.addProperty("id", id);
        m.addProperty("tel", mobile);
        m.addProperty("sellerId", l(r.employee, "traderId"));
        m.addProperty("managerId", l(r.employee, "managerId"));
        m.addProperty("employeeId", l(r.employee, "id"));
        m.addProperty("isHotel", 0);
        m.addProperty("state", 1);
        m.addProperty("accountSource", 2);
        m.addProperty("visitNum", 0);
        m.addProperty("gmtCreate", System.currentTimeMillis());
        copyAddress(r, m);
        copyRefs(r, m);
        st.table("merchants").add(m);
        JsonObject d = new JsonObject();
        d.addProperty("id", l(m, "id"));
        return ok(d);
    }

    /** 按手机号查客户（AgencyOpenVCodeInfo）："0" 不存在，"1" 已存在 */
    private Object lookupByPhone(StubServer.Req r) {
        String mobile = r.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail("SMS0002", "手机号码格式不正确");
        String code = String.format("%06d", new java.util.Random().nextInt(1000000));
        st.smsCodes.put(mobile, code);
        StubServer.LOG.info("SMS code for " + mobile + ": " + code);
        JsonObject m = byMobile(st, mobile);
        JsonObject d = new JsonObject();
        d.addProperty("isExistsTrader", m == null ? "0" : "1");
        d.addProperty("isShowChannelType", "1");
        if (m != null) {
            d.addProperty("isExistsBind", l(m, "managerId") != 0 ? "1" : "0");
            d.addProperty("isExistsLongLatitude", s(m, "longitude") != null && !s(m, "longitude").isEmpty() ? "1" : "0");
            JsonObject info = new JsonObject();
            for (String k : new String[]{"attr", "linkname", "storeName", "provinceName", "cityName", "regionName", "streetName"}) info.addProperty(k, s(m, k));
            for (String k : new String[]{"id", "provinceId", "cityId", "regionId", "streetId", "state"}) info.addProperty(k, l(m, k));
            info.add("photos", photoUrls(m));
            d.add("storeInfo", info);
        } else {
            d.addProperty("isExistsBind", "0");
            d.addProperty("isExistsLongLatitude", "0");
        }
        return ok(d);
    }

    /** 手机号对应的客户：代开户的登录手机号，或联系电话 */
    static JsonObject byMobile(Store st, String mobile) {
        return st.first("merchants", m -> mobile.equals(s(m, "loginName")) || mobile.equals(s(m, "tel")));
    }

    /** 绑定已有客户 {storeBindManagers:[{buyerId}], ...}：改为本业务员负责并更新资料 */
    private Object bind(StubServer.Req r) {
        if (r.employee == null) return fail(StubServer.LAPSE, "登录已过期，请重新登录");
        JsonArray binds = r.body.has("storeBindManagers") ? r.body.getAsJsonArray("storeBindManagers") : new JsonArray();
        int n = 0;
        for (JsonElement e : binds) {
            JsonObject m = st.byId("merchants", "id", s(e.getAsJsonObject(), "buyerId"));
            if (m == null) continue;
            JsonObject err = checkRefs(r);
            if (err != null) return err;
            m.addProperty("managerId", l(r.employee, "managerId"));
            m.addProperty("employeeId", l(r.employee, "id"));
            copyAddress(r, m);
            copyRefs(r, m);
            n++;
        }
        if (n == 0) return fail("SALES0010", "客户不存在");
        return ok(null);
    }

    /** 代开户 {mobile, loginPwd(MD5), storeName, 地址, licenseNum, ...}：手机号须已通过短信校验（sales/sms/app/valid），且未注册 */
    private Object openAccount(StubServer.Req r) {
        String mobile = r.str("mobile");
        Long at = mobile == null ? null : st.smsVerified.get(mobile);
        if (at == null || System.currentTimeMillis() - at > 30 * 60 * 1000L) return fail("SMS0003", "请先校验短信验证码");
        if (byMobile(st, mobile) != null) return fail("SALES0013", "该手机号已注册");
        if (r.str("storeName") == null || r.str("storeName").isEmpty()) return fail("SALES0014", "请填写店铺名称");
        if (r.str("loginPwd") == null || r.str("loginPwd").isEmpty()) return fail("SALES0016", "请设置登录密码");
        JsonObject err = checkRefs(r);
        if (err != null) return err;
        JsonObject m = new JsonObject();
        m.addProperty("id", st.nextId("merchants"));
        m.addProperty("tel", r.str("tel"));
        m.addProperty("loginName", mobile);
        m.addProperty("loginPwd", r.str("loginPwd"));
        m.addProperty("licenseNum", r.str("licenseNum"));
        m.addProperty("licenseImg", r.str("licenseImg"));
        JsonObject emp = r.employee;
        m.addProperty("sellerId", emp == null ? l(st.table("traders").get(0).getAsJsonObject(), "id") : l(emp, "traderId"));
        m.addProperty("managerId", emp == null ? 0 : l(emp, "managerId"));
        m.addProperty("employeeId", emp == null ? 0 : l(emp, "id"));
        m.addProperty("isHotel", 1);
        m.addProperty("state", 2);
        m.addProperty("accountSource", 1);
        m.addProperty("visitNum", 0);
        m.addProperty("gmtCreate", System.currentTimeMillis());
        if (r.body.has("groupId")) m.addProperty("groupId", r.num("groupId", 0));
        copyAddress(r, m);
        copyRefs(r, m);
        st.table("merchants").add(m);
        st.smsVerified.remove(mobile);
        JsonObject d = new JsonObject();
        d.addProperty("id", l(m, "id"));
        return ok(d);
    }

    /** 客户转为酒店（正式客户） {buyerId, toTraderType} */
    private Object toHotel(StubServer.Req r) {
        JsonObject m = st.byId("merchants", "id", r.str("buyerId"));
        if (m == null) return fail("SALES0010", "客户不存在");
        if (l(m, "isHotel") == 1) return fail("SALES0017", "该客户已是酒店客户");
        m.addProperty("isHotel", 1);
        m.addProperty("state", 2);
        return ok(null);
    }

    /** 意向客户升级 {traderId, loginPwd, licenseNum, storeName, 地址, tel, linkname, photoUrl[] ...} */
    private Object upgrade(StubServer.Req r) {
        JsonObject m = st.byId("merchants", "id", r.str("traderId"));
        if (m == null) return fail("SALES0010", "客户不存在");
        // 只有意向客户（accountSource 2，App 对它显示"升级"）能升级，升级后为平台客户
        if (l(m, "accountSource") != 2) return fail("SALES0018", "该客户已升级");
        String lic = r.str("licenseNum");
        if (lic == null || lic.length() < 15 || lic.length() > 20) return fail("SALES0019", "营业执照号应为15-20位");
        if (r.str("loginPwd") == null || r.str("loginPwd").isEmpty()) return fail("SALES0016", "请设置登录密码");
        copyAddress(r, m);
        if (r.str("tel") != null) m.addProperty("tel", r.str("tel"));
        if (r.str("linkname") == null && r.str("linkman") != null) m.addProperty("linkname", r.str("linkman"));
        m.addProperty("licenseNum", lic);
        m.addProperty("licenseImg", r.str("licenseImg"));
        m.addProperty("loginPwd", r.str("loginPwd"));
        if (r.body.has("groupId")) m.addProperty("groupId", r.num("groupId", 0));
        if (r.body.has("k3No")) m.addProperty("k3No", r.str("k3No"));
        m.addProperty("isHotel", 1);
        m.addProperty("state", 2);
        m.addProperty("accountSource", 1);
        return ok(new JsonObject());
    }

    /** 客户分组树：ClientGroup 读 id/name，ClassListInfo 读 id/name/parentId/cusCount/sub */
    private JsonArray groups(long parent) {
        JsonArray out = new JsonArray();
        for (JsonObject g : st.rows("customerGroups", x -> l(x, "parentId") == parent)) {
            JsonObject o = g.deepCopy();
            o.addProperty("custId", l(g, "id"));
            o.addProperty("cusCount", st.rows("merchants", m -> l(m, "groupId") == l(g, "id")).size());
            o.add("sub", groups(l(g, "id")));
            out.add(o);
        }
        return out;
    }

    /** ChannelType：一级渠道带二级 sub */
    private Object channels(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : st.rows("channels", c -> l(c, "parentId") == 0)) {
            JsonObject o = c.deepCopy();
            o.addProperty("traderId", l(r.employee, "traderId"));
            o.add("sub", GoodsApi.toArray(st.rows("channels", x -> l(x, "parentId") == l(c, "id"))));
            out.add(o);
        }
        return ok(out);
    }

    /** 客户区域树（ClientAreaList） */
    private JsonObject area(long id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("districtName", name);
        JsonArray sub = new JsonArray();
        for (JsonObject a : st.rows("clientAreas", x -> l(x, "parentId") == id)) sub.add(area(l(a, "id"), s(a, "name")));
        o.addProperty("hasSon", sub.size() > 0);
        o.add("subDistrictList", sub);
        return o;
    }

    /** {traderId(客户)}：客户还没有街道时回它所在区的街道（List<Town>），有街道时回空 */
    private Object needStreet(StubServer.Req r) {
        JsonObject m = st.byId("merchants", "id", r.str("traderId"));
        JsonArray out = new JsonArray();
        if (m != null && l(m, "streetId") == 0) {
            for (JsonObject t : st.rows("streets", x -> l(x, "regionId") == l(m, "regionId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", l(t, "id"));
                o.addProperty("parentId", l(t, "regionId"));
                o.addProperty("districtName", s(t, "name"));
                o.addProperty("level", 4);
                out.add(o);
            }
        }
        return ok(out);
    }

    /** 省市区街道树 area.json（ItemBean：id, name, cities 为下一级），由资料里出现过的地区和街道表拼成 */
    private JsonArray areaTree() {
        Map<String, JsonObject> nodes = new LinkedHashMap<>();
        JsonArray out = new JsonArray();
        for (String table : new String[]{"merchants", "addresses", "employees"}) {
            for (JsonObject x : st.rows(table, a -> l(a, "regionId") != 0)) {
                JsonObject p = areaNode(nodes, out, s(x, "provinceId"), s(x, "provinceName"));
                JsonObject c = areaNode(nodes, p.getAsJsonArray("cities"), s(x, "cityId"), s(x, "cityName"));
                JsonObject g = areaNode(nodes, c.getAsJsonArray("cities"), s(x, "regionId"), s(x, "regionName"));
                for (JsonObject t : st.rows("streets", y -> l(y, "regionId") == l(x, "regionId"))) {
                    areaNode(nodes, g.getAsJsonArray("cities"), s(t, "id"), s(t, "name"));
                }
            }
        }
        return out;
    }

    private static JsonObject areaNode(Map<String, JsonObject> nodes, JsonArray parent, String id, String name) {
        JsonObject n = nodes.get(id);
        if (n == null) {
            n = new JsonObject();
            n.addProperty("id", id);
            n.addProperty("name", name);
            n.add("cities", new JsonArray());
            nodes.put(id, n);
            parent.add(n);
        }
        return n;
    }

    /** 代客下单后由他人付款 {orderSn, buyerId}（PayOtherWayInfo.data.result 1）：只限该客户待付款的订单 */
    private Object payByOther(StubServer.Req r) {
        JsonObject o = st.byId("orders", "sn", r.str("orderSn"));
        if (o == null || l(o, "buyerId") != r.num("buyerId", -1)) return fail("OS1003", "订单不存在");
        if (l(o, "orderStatus") != 1) return fail("OS1004", "订单不是待付款状态");
        o.addProperty("paySeparately", true);
        JsonObject d = new JsonObject();
        d.addProperty("result", 1);
        return ok(d);
    }

    /** {provinceName, cityName, regionName}：该区的街道（LevelFAddressInfo.data[] id/districtName）；区按资料里出现过的区名找 */
    private Object streetsOf(StubServer.Req r) {
        String name = r.str("regionName");
        long region = 0;
        for (String table : new String[]{"merchants", "addresses", "employees"}) {
            JsonObject x = st.first(table, a -> name != null && name.equals(s(a, "regionName")));
            if (x != null) {
                region = l(x, "regionId");
                break;
            }
        }
        long id = region;
        JsonArray out = new JsonArray();
        for (JsonObject t : st.rows("streets", x -> l(x, "regionId") == id)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", l(t, "id"));
            o.addProperty("districtName", s(t, "name"));
            out.add(o);
        }
        return ok(out);
    }

    private Object setStreet(StubServer.Req r) {
        JsonObject m = st.byId("merchants", "id", r.str("traderId"));
        if (m == null) return fail("SALES0010", "客户不存在");
        JsonObject street = st.byId("streets", "id", r.str("streetId"));
        if (street == null || l(street, "regionId") != l(m, "regionId")) return fail("SALES0015", "街道不属于该客户所在区");
        m.addProperty("streetId", l(street, "id"));
        m.addProperty("streetName", s(street, "name"));
        for (JsonObject a : st.rows("addresses", a -> l(a, "traderId") == l(m, "id") && l(a, "streetId") == 0)) {
            a.addProperty("streetId", l(street, "id"));
            a.addProperty("streetName", s(street, "name"));
        }
        return ok(null);
    }

    // ---------------- 签到、轨迹 ----------------

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private JsonObject todaySign(JsonObject employee) {
        String day = today();
        long me = l(employee, "id");
        return st.first("clocks", c -> l(c, "employeeId") == me && day.equals(s(c, "signDate")));
    }

    /** SignMap：今天 0 未签到，1 已签到，2 已签退 */
    private Object signStatus(StubServer.Req r) {
        JsonObject c = todaySign(r.employee);
        JsonObject o = c == null ? new JsonObject() : c.deepCopy();
        o.addProperty("signStatus", c == null ? 0 : c.has("signOutTime") ? 2 : 1);
        o.addProperty("signDate", today());
        o.addProperty("serverCurrTime", System.currentTimeMillis());
        return ok(o);
    }

    /** 离经销商办公地点超过 signRadius 米算异常 */
    private String exception(StubServer.Req r, String prefix) {
        JsonObject t = st.byId("traders", "id", s(r.employee, "traderId"));
        double lat = Double.parseDouble(r.str(prefix + "Latitude"));
        double lng = Double.parseDouble(r.str(prefix + "Longitude"));
        if (!t.has("officeLatitude")) return null;
        double dist = distance(lat, lng, d(t, "officeLatitude"), d(t, "officeLongitude"));
        if (dist > d(t, "signRadius")) return "不在考勤范围内（距离办公地点" + Math.round(dist) + "米）";
        return null;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double rad = Math.PI / 180, R = 6371000;
        double a = Math.pow(Math.sin((lat2 - lat1) * rad / 2), 2)
                + Math.cos(lat1 * rad) * Math.cos(lat2 * rad) * Math.pow(Math.sin((lng2 - lng1) * rad / 2), 2);
        return 2 * R * Math.asin(Math.sqrt(a));
    }

    /**
     * 签到/签退。signTryType 1 为试打卡：只回 exceptionDetails，不记录；signTryType 0 才记录，
     * 有异常时必须带备注（signOnRemark / signOutRemark）。
     */
    private Object sign(StubServer.Req r, boolean on) {
        String p = on ? "signOn" : "signOut";
        if (r.str(p + "Latitude") == null || r.str(p + "Longitude") == null) return fail("SALES0040", "未获取到定位，请重试");
        JsonObject c = todaySign(r.employee);
        if (on && c != null) return fail("SALES0041", "今天已签到");
        if (!on && (c == null || (r.str("id") != null && !Store.sameValue(r.str("id"), s(c, "id"))))) return fail("SALES0042", "今天还未签到");
        if (!on && c.has("signOutTime")) return fail("SALES0045", "今天已签退");
        String ex = exception(r, p);
        JsonObject reply = new JsonObject();
        reply.addProperty("serverCurrTime", System.currentTimeMillis());
        if (ex != null) reply.addProperty("exceptionDetails", ex);
        if (r.num("signTryType", 1) == 1) {
            reply.addProperty("id", c == null ? 0 : l(c, "id"));
            return ok(reply);
        }
        String remark = r.str(p + "Remark");
        if (ex != null && (remark == null || remark.trim().isEmpty())) return fail("SALES0044", "打卡异常，请填写备注");
        long now = System.currentTimeMillis();
        if (on) {
            c = new JsonObject();
            c.addProperty("id", st.nextId("clocks"));
            c.addProperty("employeeId", l(r.employee, "id"));
            c.addProperty("managerId", l(r.employee, "managerId"));
            c.addProperty("signDate", today());
            st.table("clocks").add(c);
        }
        c.addProperty(p + "Time", now);
        c.addProperty(on ? "clockSignOn" : "clockSignOut", new SimpleDateFormat("HH:mm").format(new Date(now)));
        c.addProperty(p + "Addr", r.str(p + "Addr"));
        c.addProperty(p + "Latitude", r.str(p + "Latitude"));
        c.addProperty(p + "Longitude", r.str(p + "Longitude"));
        if (remark != null) c.addProperty(p + "Remark", remark);
        if (ex != null) c.addProperty("exceptionDetails", ex);
        addTrack(r.employee, r.str(p + "Latitude"), r.str(p + "Longitude"), r.str(p + "Addr"), on ? 0 : 1, now);
        reply.addProperty("id", l(c, "id"));
        return ok(reply);
    }

    private void addTrack(JsonObject employee, String lat, String lng, String addr, int type, long time) {
        JsonObject t = new JsonObject();
        t.addProperty("managerId", l(employee, "managerId"));
        t.addProperty("trackDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
        t.addProperty("trackLatitude", lat);
        t.addProperty("trackLongitude", lng);
        t.addProperty("addr", addr);
        t.addProperty("type", type);
        t.addProperty("mapTime", time);
        st.table("tracks").add(t);
    }

    /** 后台上传的轨迹点 {clockTrackList:[...]}：需登录（否则 AUTH_001），且今天已签到未签退（否则 SALES0043） */
    private Object cacheInsert(StubServer.Req r) {
        if (r.employee == null) return fail("AUTH_001", "未登录");
        JsonObject c = todaySign(r.employee);
        if (c == null || c.has("signOutTime")) return fail("SALES0043", "未签到或已签退，停止上传轨迹");
        JsonArray list = r.body.has("clockTrackList") ? r.body.getAsJsonArray("clockTrackList") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            long time = p.has("mapTime") ? l(p, "mapTime") : System.currentTimeMillis();
            String lat = s(p, "trackLatitude") != null ? s(p, "trackLatitude") : s(p, "latitude");
            String lng = s(p, "trackLongitude") != null ? s(p, "trackLongitude") : s(p, "longitude");
            addTrack(r.employee, lat, lng, s(p, "addr"), 4, time);
            JsonObject t = st.table("tracks").get(st.table("tracks").size() - 1).getAsJsonObject();
            for (String k : new String[]{"speed", "bearing", "locationType"}) if (p.has(k)) t.add(k, p.get(k));
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", l(c, "id"));
        d.addProperty("serverCurrTime", System.currentTimeMillis());
        return ok(d);
    }

    private Object trackStatus(StubServer.Req r) {
        r.employee.addProperty("trackStatus", r.num("status", 0));
        return ok(null);
    }

    /** TrackList {managerId, trackDate} */
    private Object trackDetails(StubServer.Req r) {
        long mgr = r.num("managerId", l(r.employee, "managerId"));
        String day = r.str("trackDate") != null ? r.str("trackDate") : today();
        List<JsonObject> pts = st.rows("tracks", t -> l(t, "managerId") == mgr && day.equals(s(t, "trackDate")));
        pts.sort(Store.byNumber("mapTime"));
        JsonArray visits = new JsonArray();
        for (JsonObject t : pts) {
            if (l(t, "type") == 4) continue;
            JsonObject v = new JsonObject();
            v.addProperty("type", l(t, "type"));
            v.addProperty("addr", s(t, "addr"));
            v.addProperty("trackDate", day);
            v.addProperty("trackDateHm", new SimpleDateFormat("HH:mm").format(new Date(l(t, "mapTime"))));
            for (String k : new String[]{"taskName", "startTime", "endTime"}) v.addProperty(k, s(t, k));
            for (String k : new String[]{"visitSignId", "traderId"}) if (t.has(k)) v.addProperty(k, l(t, k));
            JsonObject shop = t.has("traderId") ? st.byId("merchants", "id", s(t, "traderId")) : null;
            v.addProperty("traderName", shop == null ? null : s(shop, "storeName"));
            visits.add(v);
        }
        JsonObject d = new JsonObject();
        d.add("clockTrackList", GoodsApi.toArray(pts));
        d.add("signVisitTrackList", visits);
        d.addProperty("onlineTime", pts.isEmpty() ? "0分钟" : (l(pts.get(pts.size() - 1), "mapTime") - l(pts.get(0), "mapTime")) / 60000 + "分钟");
        return ok(d);
    }

    private JsonObject employeeItem(JsonObject e) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "managerId", "traderId", "isDepartmentLeader"}) o.addProperty(k, l(e, k));
        for (String k : new String[]{"employeeName", "loginName", "headportraitUrl", "mobile", "roleName", "position"}) o.addProperty(k, s(e, k));
        o.addProperty("employeeId", l(e, "id"));
        JsonObject dep = st.byId("departments", "id", s(e, "departmentId"));
        o.addProperty("departmentName", dep == null ? null : s(dep, "text"));
        o.addProperty("departmentPath", dep == null ? null : s(dep, "text"));
        o.addProperty("isNeedPosition", 1);
        return o;
    }

    /** EmploList：本经销商员工，按部门（含下级）、姓名筛选，分页 */
    private Object employeeList(StubServer.Req r) {
        String name = r.str("employeeName") != null ? r.str("employeeName") : r.str("findString");
        String dep = r.str("departmentId");
        List<Long> deps = dep == null || dep.isEmpty() ? null : subDepartments(Long.parseLong(dep));
        long trader = l(r.employee, "traderId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : st.rows("employees", e -> l(e, "traderId") == trader
                && (name == null || s(e, "employeeName").contains(name))
                && (deps == null || deps.contains(l(e, "departmentId"))))) {
            list.add(employeeItem(e));
        }
        return ok(Store.page(list, r.pageIndex(), r.pageSize()));
    }

    private List<Long> subDepartments(long id) {
        List<Long> out = new ArrayList<>();
        out.add(id);
        for (JsonObject d : st.rows("departments", x -> l(x, "parentId") == id)) out.addAll(subDepartments(l(d, "id")));
        return out;
    }

    /** LeaderUnderling：负责人所在部门（含下级）的员工；不是负责人时只有自己 */
    private Object underlings(StubServer.Req r) {
        JsonObject me = r.str("id") != null ? st.byId("employees", "id", r.str("id")) : r.employee;
        if (me == null) me = r.employee;
        List<Long> deps = subDepartments(l(me, "departmentId"));
        boolean leader = l(me, "isDepartmentLeader") == 1 || l(me, "isAdmin") == 1;
        JsonObject self = me;
        JsonArray data = new JsonArray();
        for (JsonObject e : st.rows("employees", e -> l(e, "traderId") == l(self, "traderId")
                && (leader ? deps.contains(l(e, "departmentId")) : l(e, "id") == l(self, "id")))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", l(e, "id"));
            o.addProperty("employeeName", s(e, "employeeName"));
            o.addProperty("managerId", l(e, "managerId"));
            data.add(o);
        }
        return ok(data);
    }

    /** DepartmentList 树：每个部门带下级 sub、人数 count；withEmployees 时带本部门员工 list */
    private JsonArray tree(StubServer.Req r, boolean withEmployees) {
        return children(0, l(r.employee, "traderId"), withEmployees);
    }

    private JsonArray children(long parent, long trader, boolean withEmployees) {
        JsonArray out = new JsonArray();
        for (JsonObject d : st.rows("departments", x -> l(x, "parentId") == parent)) {
            JsonObject o = d.deepCopy();
            JsonArray sub = children(l(d, "id"), trader, withEmployees);
            List<Long> deps = subDepartments(l(d, "id"));
            o.add("sub", sub);
            o.addProperty("hasSon", sub.size() > 0);
            o.addProperty("count", st.rows("employees", e -> l(e, "traderId") == trader && deps.contains(l(e, "departmentId"))).size());
            JsonArray list = new JsonArray();
            if (withEmployees) {
                for (JsonObject e : st.rows("employees", e -> l(e, "traderId") == trader && l(e, "departmentId") == l(d, "id"))) list.add(employeeItem(e));
            }
            o.add("list", list);
            out.add(o);
        }
        return out;
    }
}
