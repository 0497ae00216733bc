// Stands in for the platform's backend server: its in-memory data, loaded from seed.json, and the figures it adds up.
package server;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    JsonObject state;
    final Map<String, String[]> tokens = new HashMap<>();     // token -> {role, id}
    final Map<String, byte[]> files = new HashMap<>();        // uploads
    int seq;

    void load() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            state = dates(JsonParser.parseReader(r)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        tokens.clear();
        files.clear();
        seq = 0;
        for (String k : new String[]{"prints", "messages", "suggests", "pushes"}) state.add(k, new JsonArray());
        expandOrders();
    }

    // "@D" -> date D days from today; "@D HH:mm:ss"; "@D -Nm" -> N minutes before now (kept inside that day)
    static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(dates(en.getValue()));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, dates(e.getAsJsonArray().get(i)));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@")) {
            String[] p = e.getAsString().substring(1).split(" ");
            LocalDate d = LocalDate.now().plusDays(Integer.parseInt(p[0]));
            if (p.length == 1) return new JsonPrimitive(d.toString());
            if (!p[1].endsWith("m")) return new JsonPrimitive(d + " " + p[1]);
            LocalDateTime t = LocalDateTime.now().plusDays(Integer.parseInt(p[0])).plusMinutes(Integer.parseInt(p[1].substring(0, p[1].length() - 1)));
            return new JsonPrimitive((t.toLocalDate().equals(d) ? t : d.atTime(0, 1)).format(FMT));
        }
        return e;
    }

    // seed orders carry goods [[goods_id, num, attribute index or -1]] and a stage; the rest is derived here
    private void expandOrders() {
        String[] keys = {"pay_time", "ensure_time", "appeared_time", "rush_time", "confirm_time", "finish_time"};
        int[] mins = {1, 3, 15, 17, 20, 35};
        for (JsonObject o : list("orders")) {
            JsonObject shop = find("shops", "shop_id", gi(o, "shop_id"));
            JsonObject cu = find("customers", "user_id", gi(o, "user_id"));
            int st = gi(o, "order_status");
            int dt = gi(o, "delivery_type");
            int stage = st == 0 ? 0 : st == 1 ? gi(o, "stage") : st == 3 || st == 5 ? 1 : 6;
            LocalDateTime t0 = LocalDateTime.parse(gs(o, "created_at"), FMT);
            for (int i = 0; i < keys.length; i++)
                o.addProperty(keys[i], i < stage && (dt == 0 || i < 3 || i > 4) ? t0.plusMinutes(mins[i]).format(FMT) : "");
            o.addProperty("area_id", gi(shop, "area_id"));
            o.addProperty("order_sn", "E" + t0.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + String.format("%04d", gi(o, "order_id")));
            o.addProperty("consignee", gs(cu, "nickname"));
            o.addProperty("mobile", gs(cu, "mobile"));
            o.addProperty("address", gs(cu, "address"));
            o.addProperty("picked_up_name", dt == 1 ? gs(cu, "nickname") : "");
            o.addProperty("picked_up_mobile", dt == 1 ? gs(cu, "mobile") : "");
            o.addProperty("picked_up_time", dt == 1 ? t0.plusMinutes(30).format(FMT) : "");
            o.addProperty("estimated_delivery", gi(o, "order_type") == 1 ? t0.plusMinutes(90).format(FMT) : "");
            for (String k : new String[]{"user_note", "admin_note"}) if (!o.has(k)) o.addProperty(k, "");
            if (!o.has("who_cancel") && (st == 3 || st == 5 || st == 6)) {
                JsonObject w = new JsonObject();
                w.addProperty("key", st == 3 ? 1 : st == 5 ? 2 : 3);
                w.addProperty("value", st == 3 ? "用户取消" : st == 5 ? "商家拒单" : "用户申请退款");
                o.add("who_cancel", w);
            }
            JsonArray og = new JsonArray();
            double sum = 0;
            for (JsonElement ge : o.remove("goods").getAsJsonArray()) {
                JsonArray g = ge.getAsJsonArray();
                JsonObject goods = find("goods", "goods_id", g.get(0).getAsInt());
                JsonObject l = new JsonObject();
                int ai = g.get(2).getAsInt();
                JsonObject at = ai < 0 ? null : goods.getAsJsonArray("attribute").get(ai).getAsJsonObject();
                l.addProperty("goods_id", gi(goods, "goods_id"));
                l.addProperty("goods_name", gs(goods, "goods_name"));
                l.addProperty("goods_num", g.get(1).getAsInt());
                l.addProperty("goods_price", gd(goods, "goods_price"));
                l.addProperty("spec_key_name", at == null ? "" : gs(at, "item"));
                l.addProperty("spec_price", at == null ? 0 : gd(at, "price"));
                l.addProperty("details_figure", gs(goods, "details_figure"));
                sum += (gd(goods, "goods_price") + gd(l, "spec_price")) * g.get(1).getAsInt();
                og.add(l);
            }
            o.add("order_goods", og);
            double fee = r2(sum * 0.08);
            double ps = dt == 0 ? 2 : 0;
            o.addProperty("total_amount", m2(sum + ps));
            o.addProperty("shop_amount", m2(sum - fee));
            o.addProperty("shop_formula", "商品¥" + m2(sum) + " - 平台服务费¥" + m2(fee));
            o.addProperty("ps_formula", "配送费¥" + m2(ps));
            o.remove("stage");
        }
        for (JsonObject o : list("orders")) {
            String day = gs(o, "created_at").substring(0, 10);
            o.addProperty("day_num", String.valueOf(list("orders").stream().filter(x -> gi(x, "shop_id") == gi(o, "shop_id")
                    && gs(x, "created_at").startsWith(day) && gs(x, "created_at").compareTo(gs(o, "created_at")) <= 0).count()));
            o.addProperty("user_cont", list("orders").stream().filter(x -> gi(x, "user_id") == gi(o, "user_id")).count());
        }
    }

    // ---- access helpers
    JsonArray array(String k) { return state.getAsJsonArray(k); }

    List<JsonObject> list(String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : array(k)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> list(String k, Predicate<JsonObject> f) { return list(k).stream().filter(f).collect(Collectors.toList()); }

    JsonObject find(String k, String id, int v) {
        for (JsonObject o : list(k)) if (gi(o, id) == v) return o;
        return null;
    }

    int nextId(String k, String id) { return list(k).stream().mapToInt(o -> gi(o, id)).max().orElse(0) + 1; }

    void remove(String k, JsonObject o) { array(k).remove(o); }

    static int gi(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double gd(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String gs(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    static String m2(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String now() { return LocalDateTime.now().format(FMT); }

    static JsonObject kv(Object... p) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < p.length; i += 2) {
            Object v = p[i + 1];
            o.add((String) p[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    // ---- orders and figures
    JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject shop = find("shops", "shop_id", gi(o, "shop_id"));
        JsonObject rider = find("riders", "user_id", gi(o, "rider_id"));
        v.addProperty("shop_name", gs(shop, "shop_name"));
        v.add("order_shop", kv("shop_name", gs(shop, "shop_name"), "mobile", gs(shop, "mobile"), "sell_time", gi(shop, "sell_time")));
        v.add("area", kv("process_date", gi(find("areas", "area_id", gi(o, "area_id")), "process_date")));
        v.add("order_ps", rider == null ? JsonNull.INSTANCE : kv("push_id", gs(rider, "push_id"), "realname", gs(rider, "realname"),
                "mobile", gs(rider, "mobile"), "username", gs(rider, "username")));
        return v;
    }

    static boolean counted(JsonObject o) {
        int st = gi(o, "order_status");
        return st == 1 || st == 2 || st == 4;
    }

    List<JsonObject> paid(Set<Integer> shops) { return list("orders", o -> counted(o) && shops.contains(gi(o, "shop_id"))); }

    static double sum(List<JsonObject> os) { return r2(os.stream().mapToDouble(o -> gd(o, "total_amount")).sum()); }

    static List<JsonObject> on(List<JsonObject> os, String prefix) { return os.stream().filter(o -> gs(o, "created_at").startsWith(prefix)).collect(Collectors.toList()); }

    static List<JsonObject> desc(List<JsonObject> os, String k) {
        os.sort((x, y) -> gs(y, k).compareTo(gs(x, k)));
        return os;
    }

    static int len(String type) {
        switch (type == null ? "" : type) {
            case "date": return 10;
            case "month": return 7;
            case "year": return 4;
        }
        throw Api.fail("type 错误");
    }

    // last 7 days, oldest first
    static JsonArray week(List<JsonObject> os) {
        JsonArray a = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            String d = LocalDate.now().minusDays(i).toString();
            a.add(kv("day", d, "total_amount", sum(on(os, d))));
        }
        return a;
    }

    // one row per day/month/year that has orders, newest first
    static List<JsonObject> periods(List<JsonObject> os, String type, String countKey) {
        int n = len(type);
        TreeMap<String, List<JsonObject>> m = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject o : os) m.computeIfAbsent(gs(o, "created_at").substring(0, n), k -> new ArrayList<>()).add(o);
        List<JsonObject> rows = new ArrayList<>();
        m.forEach((d, l) -> rows.add(kv("date", d, countKey, l.size(), "total_amount", sum(l))));
        return rows;
    }

    // goods lines of the orders: StatisticsBody {goods_name, num, amount}
    static JsonArray goodsLines(List<JsonObject> os) {
        Map<String, double[]> m = new LinkedHashMap<>();
        for (JsonObject o : os)
            for (JsonElement e : o.getAsJsonArray("order_goods")) {
                JsonObject g = e.getAsJsonObject();
                double[] v = m.computeIfAbsent(gs(g, "goods_name"), k -> new double[2]);
                v[0] += gi(g, "goods_num");
                v[1] += (gd(g, "goods_price") + gd(g, "spec_price")) * gi(g, "goods_num");
            }
        JsonArray a = new JsonArray();
        m.forEach((k, v) -> a.add(kv("goods_name", k, "num", (int) v[0], "amount", m2(v[1]))));
        return a;
    }
}
