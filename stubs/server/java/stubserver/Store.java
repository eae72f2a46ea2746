// Stand-in for the app's backend: the server's state, read from data.json at start and changed by the requests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * 服务端状态：data.json 的各个表（JsonArray）原样读入，请求在内存里增改；另有短信验证码和上传的文件。
 */
public class Store {

    final JsonObject data;
    /** 手机号 -> 最近发出的验证码 */
    final Map<String, String> smsCodes = new HashMap<>();
    /** 已通过校验的手机号（用于重置密码） */
    final Map<String, Long> smsVerified = new HashMap<>();
    /** 上传的文件：名字 -> 内容 */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Long> ids = new HashMap<>();

    Store(JsonObject data) {
        this.data = data;
    }

    static Store load(String path) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** 一个表；没有就建一个空表 */
    JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    JsonObject obj(String name) {
        return data.getAsJsonObject(name);
    }

    List<JsonObject> rows(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) {
            if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        List<JsonObject> r = rows(name, p);
        return r.isEmpty() ? null : r.get(0);
    }

    JsonObject byId(String name, String key, Object value) {
        if (value == null) return null;
        String v = String.valueOf(value);
        return first(name, o -> o.has(key) && !o.get(key).isJsonNull() && sameValue(o.get(key).getAsString(), v));
    }

    static boolean sameValue(String a, String b) {
        if (a == null || b == null) return a == b;
        if (a.equals(b)) return true;
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** 新行的 id：表里最大 id 加一 */
    long nextId(String name) {
        long max = ids.containsKey(name) ? ids.get(name) : 0;
        for (JsonElement e : table(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) max = Math.max(max, o.get("id").getAsLong());
        }
        ids.put(name, max + 1);
        return max + 1;
    }

    /** 分页：{pageIndex,pageSize,totalCount,totalPages,elements} */
    static JsonObject page(List<? extends JsonElement> all, int pageIndex, int pageSize) {
        if (pageSize <= 0) pageSize = 10;
        if (pageIndex <= 0) pageIndex = 1;
        JsonObject p = new JsonObject();
        p.addProperty("pageIndex", pageIndex);
        p.addProperty("pageSize", pageSize);
        p.addProperty("totalCount", all.size());
        p.addProperty("totalPages", (all.size() + pageSize - 1) / pageSize);
        JsonArray el = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < all.size() && i < pageIndex * pageSize; i++) el.add(all.get(i));
        p.add("elements", el);
        return p;
    }

    static JsonArray slice(List<? extends JsonElement> all, int pageIndex, int pageSize) {
        return page(all, pageIndex, pageSize).getAsJsonArray("elements");
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String key) {
        String v = s(o, key);
        if (v == null || v.isEmpty()) return 0;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        if (v == null || v.isEmpty()) return 0;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        String v = s(o, key);
        return "true".equals(v) || "1".equals(v);
    }

    static Comparator<JsonObject> byNumber(String key) {
        return Comparator.comparingDouble(o -> d(o, key));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
