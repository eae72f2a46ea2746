// Stand-in for the app's backend: entry, account and home endpoints (update check, SMS, login, logout, home, messages, uploads).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.b;
import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * 区一：启动、账号与首页。
 */
class AccountApi {

    /**
     * Server whose route table and helpers (ok, fail, sessions, baseUrl, fileUrl) these handlers
     * use; st below is its store, shared with every other route.
     */
    private final StubServer srv;
    private final Store st;
    /**
     * Source of the six-digit SMS codes made by sendSms.
     */
    private final Random random = new Random();

    /**
     * Reads srv.store here, so the server's store must already be set when this API is built.
     */
    AccountApi(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    /**
     * Handlers under route() read r.employee, the session's account, while the openRoute()
     * handlers here read only the request; call this once, since it also seeds the apk file.
     */
    void register() {
        srv.openRoute("unlogin/appVersion/app/isUpdate", this::isUpdate);
        srv.openRoute("unlogin/employee/checkMobileNewAvailable", this::checkMobile);
        srv.openRoute("unlogin/sms/sendSingleWithDeviceInfo", this::sendSms);
        srv.openRoute("unlogin/sms/varify", this::varify);
        // Both paths share one verifier, so a code checked on either records the same smsVerified
        // time.
        srv.openRoute("sales/sms/app/valid", this::varify);
        srv.openRoute("employee/login", this::login);
        srv.openRoute("unlogin/employee/resetPwd", this::resetPwd);
        srv.route("employee/logout", this::logout);
        srv.route("sales/employee/app/selectOneByLoginName", this::loginInfo);
        // The request is not read: this always answers with the session employee's LoginInfo.
        srv.route("foundation/employee/selectOneByMobile", r -> ok(loginInfo(r.employee)));
        srv.route("sales/employee/app/updateLogo", this::updateLogo);
        srv.route("sales/classresource/app/selectList", this::myFunctions);
        srv.route("sales/resource/app/selectList", this::recommendFunctions);
        srv.route("sales/classresource/app/insert", this::saveFunctions);
        srv.route("sales/advertisement/app/selectAll", this::banners);
        srv.route("sales/message/app/selectList", this::messages);
        srv.route("sales/sic/isOpen", r -> {
            JsonObject v = new JsonObject();
            v.addProperty("isOpenSic", b(trader(r.employee), "isOpenSic"));
            return ok(v);
        });
        srv.route("sales/sicTeam/manager/list", this::sicTeam);
        srv.route("oss/ossUpload", this::upload);
        srv.openRoute("GET files/*", this::download);
        // Seeds a placeholder download named ys.apk whose bytes carry the current version number,
        // so a download URL can resolve when the appVersion apk field names this file.
        st.files.put("ys.apk", ("stand-in apk " + s(st.obj("appVersion"), "versionNumber")).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------- 版本 ----------------

    /** {platform, versionNumber} -> UpdateAppInfo；服务端版本更高时给出 updateDescription（2 提示 / 3 强制），否则 "1" */
    private Object isUpdate(StubServer.Req r) {
        JsonObject v = st.obj("appVersion");
        JsonObject info = new JsonObject();
        String latest = s(v, "versionNumber");
        info.addProperty("versionNumber", latest);
        info.addProperty("appUpdateDesc", s(v, "appUpdateDesc"));
        info.addProperty("downloadUrl", srv.baseUrl() + "files/" + s(v, "apk"));
        // Compares the server's version with the client's; equal or newer client versions get "1".
        // For example, server 2.10.0 and client 2.9.3 give 10 > 9, so the stored updateDescription
        // is sent.
        boolean newer = compareVersion(latest, r.str("versionNumber")) > 0;
        info.addProperty("updateDescription", newer ? s(v, "updateDescription") : "1");
        return ok(info);
    }

    /**
     * Compares dot-separated parts as numbers, with a missing part counted as 0 and null read as
     * "0". For example, "1.2" vs "1.2.0" gives 0, and "1.10" vs "1.9" gives a positive result.
     */
    static int compareVersion(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0;
            int q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /**
     * Non-digits are dropped first, so "3-beta" reads as 3. An empty part, or digits too large for
     * an int, throws and counts as 0.
     */
    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------- 短信 ----------------

    /** JudgePhoneInfo.data：该手机号有员工账号时为 true */
    private Object checkMobile(StubServer.Req r) {
        JsonObject o = ok(null);
        // True when the number matches an employee's loginName or mobile (see employeeByName).
        o.addProperty("data", employeeByName(r.str("mobile")) != null);
        return o;
    }

    /** 发验证码：没有短信可发，验证码留在服务端并写入日志；data = 1 表示已发送 */
    private Object sendSms(StubServer.Req r) {
        String mobile = r.str("mobile");
        // Accepts only 11 digits that start with 1.
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail("SMS0002", "手机号码格式不正确");
        // Zero-padded, so a random 4217 becomes "004217".
        String code = String.format("%06d", random.nextInt(1000000));
        // One code per mobile: a new send replaces the old code, so only the latest one passes.
        st.smsCodes.put(mobile, code);
        StubServer.LOG.info("SMS code for " + mobile + ": " + code);
        JsonObject o = ok(null);
        o.addProperty("data", 1);
        return o;
    }

    /** {mobile, messageCode} 校验最近发出的验证码 */
    private Object varify(StubServer.Req r) {
        String mobile = r.str("mobile");
        String code = st.smsCodes.get(mobile);
        // The code is not removed here, so it can be verified again and still used by login.
        if (code == null || !code.equals(r.str("messageCode"))) return fail("SMS0003", "验证码错误");
        // This timestamp is what resetPwd later requires, within 30 minutes.
        st.smsVerified.put(mobile, System.currentTimeMillis());
        if ("sms0001".equals(r.str("smsType"))) {
            // 代开户：按手机号找到的客户（登录手机号或联系电话）
            JsonObject m = MerchantApi.byMobile(st, mobile);
            JsonObject d = new JsonObject();
            // buyerId is 0 when no merchant uses this mobile; change is 1 only for a found
            // merchant whose isHotel is 0.
            d.addProperty("buyerId", m == null ? 0 : l(m, "id"));
            d.addProperty("change", m != null && l(m, "isHotel") == 0 ? 1 : 0);
            return ok(d);
        }
        JsonObject o = ok(null);
        o.addProperty("data", true);
        return o;
    }

    // ---------------- 登录 ----------------

    JsonObject employeeByName(String name) {
        if (name == null) return null;
        // Looks in loginName first and falls back to mobile, so a phone number works as a login
        // name.
        JsonObject e = st.byId("employees", "loginName", name);
        return e != null ? e : st.byId("employees", "mobile", name);
    }

    /** 密码登录 {loginName, loginPass(MD5)}；短信登录 {loginName(手机号), messageCode, loginType:2} */
    private Object login(StubServer.Req r) {
        String name = r.str("loginName");
        JsonObject e = employeeByName(name);
        // The presence of messageCode alone picks the SMS path; loginType is not read.
        if (r.body.has("messageCode")) {
            String code = st.smsCodes.get(name);
            // The code is checked before the account, so a wrong code reports the code error even
            // for an unknown number.
            if (code == null || !code.equals(r.str("messageCode"))) return fail("SMS0003", "验证码错误或已失效");
            if (e == null) return fail("LOGIN_001", "该手机号未注册");
            // Consumed on success, so each SMS code logs in only once.
            st.smsCodes.remove(name);
        } else {
            String pass = r.str("loginPass");
            // The client sends an MD5 hex string, compared without case against the stored hash.
            if (e == null || pass == null || !pass.equalsIgnoreCase(s(e, "password"))) {
                return fail("LOGIN_002", "用户名或密码错误");
            }
        }
        // Checked after either kind of credential passes, so a disabled account learns its status
        // only with correct credentials.
        if (b(e, "disabled")) return fail("LOGIN_003", "账号已停用，请联系管理员");
        srv.newSession(e, r);
        StubServer.LOG.info("login " + s(e, "loginName"));
        return ok(null);
    }

    private Object logout(StubServer.Req r) {
        srv.sessions.remove(r.session);
        // An empty JSESSIONID value is sent so the client drops its session cookie.
        r.setCookie.put("JSESSIONID", "");
        return ok(new JsonObject());
    }

    private Object resetPwd(StubServer.Req r) {
        // Several field names are accepted; the first one present wins, and the same goes for the
        // password below.
        String mobile = firstOf(r, "mobile", "phone", "loginName");
        String pass = firstOf(r, "loginPass", "password", "newPassword", "newLoginPwd", "pwd");
        JsonObject e = employeeByName(mobile);
        if (e == null) return fail("LOGIN_002", "账号不存在");
        // Looked up by the employee's stored mobile, so a reset requested by loginName still finds
        // a verification made with the phone number.
        Long at = st.smsVerified.get(s(e, "mobile"));
        // 30 minutes is 1,800,000 ms.
        if (at == null || System.currentTimeMillis() - at > 30 * 60 * 1000L) return fail("SMS0003", "请先校验短信验证码");
        if (pass == null || pass.isEmpty()) return fail("LOGIN_004", "新密码不能为空");
        // A 32-character hex value is taken as already hashed and lowercased; anything else is
        // hashed here, so "abc123" is stored as its MD5.
        e.addProperty("password", pass.matches("[0-9a-fA-F]{32}") ? pass.toLowerCase() : md5(pass));
        // Removed so that each SMS verification allows a single reset.
        st.smsVerified.remove(s(e, "mobile"));
        return ok(null);
    }

    /**
     * Returns the first key with a non-null value; an empty string counts as present.
     */
    private static String firstOf(StubServer.Req r, String... keys) {
        for (String k : keys) {
            if (r.str(k) != null) return r.str(k);
        }
        return null;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // The & 0xff turns a signed byte into 0–255, so byte -1 prints as "ff" and the result
            // is always 32 lowercase hex digits.
            for (byte x : d) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    JsonObject trader(JsonObject employee) {
        // Matches the trader by the employee's traderId read as a string; gives null when the
        // employee has no matching trader.
        return st.byId("traders", "id", s(employee, "traderId"));
    }

    /** LoginInfo：员工字段（不含密码）加上所属经销商的字段 */
    JsonObject loginInfo(JsonObject e) {
        // A deep copy, so removing password and resourceIds does not change the stored employee.
        JsonObject info = e.deepCopy();
        info.remove("password");
        info.remove("resourceIds");
        JsonObject t = trader(e);
        if (t != null) {
            info.addProperty("traderName", s(t, "traderName"));
            info.addProperty("isFactory", l(t, "isFactory"));
            info.addProperty("siteId", l(t, "siteId"));
            info.addProperty("freight", Store.d(t, "freight"));
            info.addProperty("isOpenShowDiscount", b(t, "isOpenShowDiscount"));
            JsonObject vo = new JsonObject();
            vo.addProperty("supplierType", l(t, "supplierType"));
            vo.addProperty("openSalesGift", b(t, "openSalesGift"));
            info.add("appTraderVO", vo);
        }
        return info;
    }

    private Object loginInfo(StubServer.Req r) {
        String name = r.str("loginName");
        // Without loginName, the session's own employee is answered.
        JsonObject e = name == null ? r.employee : employeeByName(name);
        if (e == null) return fail("LOGIN_005", "未找到账号: " + name);
        return ok(loginInfo(e));
    }

    private Object updateLogo(StubServer.Req r) {
        String url = firstOf(r, "headurl", "headportraitUrl", "logo", "url");
        if (url == null) return fail("SALES0001", "头像地址不能为空");
        // Written into the stored employee, so later loginInfo calls return the new URL.
        r.employee.addProperty("headportraitUrl", url);
        return ok(null);
    }

    // ---------------- 首页功能、广告、消息 ----------------

    private List<Long> myResourceIds(JsonObject e) {
        List<Long> ids = new ArrayList<>();
        if (e.has("resourceIds")) {
            for (JsonElement x : e.getAsJsonArray("resourceIds")) ids.add(x.getAsLong());
        } else {
            for (JsonObject res : st.rows("resources", o -> b(o, "isDefault"))) ids.add(l(res, "resourceId"));
        }
        return ids;
    }

    private JsonObject functionItem(JsonObject res, JsonObject e, int sort) {
        JsonObject o = res.deepCopy();
        o.remove("isDefault");
        // id is set to resourceId, and resourceSort numbers the items from 1.
        o.addProperty("id", l(res, "resourceId"));
        o.addProperty("employeeId", l(e, "id"));
        o.addProperty("isDisable", 0);
        o.addProperty("resourceSort", sort);
        return o;
    }

    /** HomeFunctionInfo：员工自己的首页功能（按其保存的顺序） */
    private Object myFunctions(StubServer.Req r) {
        JsonArray data = new JsonArray();
        int sort = 0;
        for (Long id : myResourceIds(r.employee)) {
            JsonObject res = st.byId("resources", "resourceId", id);
            // Ids with no matching resource are skipped without using up a sort number.
            if (res != null) data.add(functionItem(res, r.employee, ++sort));
        }
        return ok(data);
    }

    /** HomeFunctionInfo：可添加的功能（不在自己列表里的） */
    private Object recommendFunctions(StubServer.Req r) {
        Set<Long> mine = new HashSet<>(myResourceIds(r.employee));
        JsonArray data = new JsonArray();
        int sort = 0;
        for (JsonElement x : st.table("resources")) {
            JsonObject res = x.getAsJsonObject();
            // Every resource not in the employee's list, in table order, numbered from 1.
            if (!mine.contains(l(res, "resourceId"))) data.add(functionItem(res, r.employee, ++sort));
        }
        return ok(data);
    }

    /** {resourceIds:[...]} 保存员工的首页功能 */
    private Object saveFunctions(StubServer.Req r) {
        JsonArray ids = r.body.has("resourceIds") ? r.body.getAsJsonArray("resourceIds") : null;
        if (ids == null) return fail("SALES0002", "resourceIds 不能为空");
        JsonArray keep = new JsonArray();
        for (JsonElement x : ids) {
            // The first unknown id fails the whole request, so nothing is saved.
            if (st.byId("resources", "resourceId", x.getAsString()) == null) return fail("SALES0003", "没有这个功能: " + x);
            keep.add(x.getAsLong());
        }
        // 报表（200074）不在编辑的列表里，App 发不来：员工原有的留着
        if (myResourceIds(r.employee).contains(200074L) && !keep.contains(new JsonPrimitive(200074L))) keep.add(200074L);
        r.employee.add("resourceIds", keep);
        return ok(null);
    }

    /** {districtId, location} -> 该站点（或全站 districtId 0）的广告；data.json 里只写文件名的图片由 GET files/<name> 提供 */
    private Object banners(StubServer.Req r) {
        // With no districtId, the default 0 keeps only the site-wide banners; with no location,
        // every location matches.
        long district = r.num("districtId", 0);
        String location = r.str("location");
        JsonArray data = new JsonArray();
        for (JsonObject o : st.rows("banners", x -> (l(x, "districtId") == 0 || l(x, "districtId") == district)
                && (location == null || location.equals(s(x, "location"))))) {
            JsonObject a = new JsonObject();
            a.addProperty("id", l(o, "id"));
            a.addProperty("imgUrl", srv.fileUrl(s(o, "imgUrl")));
            data.add(a);
        }
        return ok(data);
    }

    /** 分页的消息，给本员工或给全体（employeeId 为空）的，新的在前 */
    private Object messages(StubServer.Req r) {
        long me = l(r.employee, "id");
        // Messages without an employeeId are broadcasts and are shown to everyone.
        List<JsonObject> list = st.rows("messages", o -> !o.has("employeeId") || l(o, "employeeId") == me);
        // Sorted newest first by gmtCreate before paging, so page 1 holds the latest messages.
        list.sort(Store.byNumber("gmtCreate").reversed());
        return ok(Store.page(list, r.pageIndex(), r.pageSize()));
    }

    /** {sellerId} -> 该经销商的业务员 */
    private Object sicTeam(StubServer.Req r) {
        // Defaults to the session employee's own trader; only that trader's employees with a
        // managerId are listed.
        long seller = r.num("sellerId", l(r.employee, "traderId"));
        JsonArray data = new JsonArray();
        for (JsonObject e : st.rows("employees", o -> l(o, "traderId") == seller && o.has("managerId"))) {
            JsonObject x = new JsonObject();
            x.addProperty("distManagerId", l(e, "managerId"));
            x.addProperty("distManagerName", s(e, "employeeName"));
            data.add(x);
        }
        return ok(data);
    }

    // ---------------- 文件 ----------------

    /** multipart 上传：每个文件部分存下，回 UpLoadPhotoInfo.data = 各文件的地址 */
    private Object upload(StubServer.Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int i = ct.indexOf("boundary=");
        if (i < 0) return fail("OSS0001", "需要 multipart 上传");
        // "boundary=" is 9 characters. For example, Content-Type "multipart/form-data;
        // boundary=abc" gives the part delimiter "--abc".
        String boundary = "--" + ct.substring(i + 9).replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char and back, so binary file bytes survive the string
        // split and the getBytes below.
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            // The preamble and the closing "--" piece have no blank-line header end, so they are
            // skipped.
            if (head < 0) continue;
            String headers = part.substring(0, head);
            if (!headers.contains("filename=")) continue;
            String content = part.substring(head + 4);
            // Drops the CRLF that comes before the next delimiter, which is not part of the file.
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String fname = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String ext = fname.contains(".") ? fname.substring(fname.lastIndexOf('.')) : "";
            // Numbered by the current file count, and the seeded ys.apk counts too. For example,
            // with only ys.apk stored, "a.jpg" becomes upload-2.jpg.
            String name = "upload-" + (st.files.size() + 1) + ext;
            st.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            urls.add(srv.baseUrl() + "files/" + name);
        }
        if (urls.size() == 0) return fail("OSS0002", "没有收到文件");
        return ok(urls);
    }

    /** GET files/<name>：没有这个文件时答 null（HTTP 404） */
    private Object download(StubServer.Req r) {
        // Only the last path segment is used, so any folders in the path are ignored.
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        byte[] f = st.files.get(name);
        return f;
    }
}
