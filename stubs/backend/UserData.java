/*
 * Stand-in for the app's backend server (part of BackendServer): the per-user stores and the calls
 * that read and write them - cart, orders ("applications"), addresses, customers, booking records,
 * wish-list folders, browsing and search history, keywords and comments. Every record is a Gson
 * JsonObject kept in a plain list; the owner is the "uid" member.
 */
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class UserData {
    final List<JsonObject> cart = new ArrayList<>(), orders = new ArrayList<>(), addresses = new ArrayList<>(),
            customers = new ArrayList<>(), bookingRecords = new ArrayList<>(), folders = new ArrayList<>(), history = new ArrayList<>(),
            searchHistory = new ArrayList<>(), keywords = new ArrayList<>(), comments = new ArrayList<>();
    private final BackendServer srv;
    private final Catalog cat;

    UserData(BackendServer srv) {
        this.srv = srv;
        this.cat = srv.catalog;
    }

    private static final String[] ADDRESS_FIELDS = {"name", "phone", "birthday", "position", "country_id", "city", "region", "province",
            "address", "zip_code"};
    private static final String[] BASIC_FIELDS = {"name", "customer_code", "avatar", "email", "company", "position", "notes", "sex",
            "country_id", "birthday", "phone"};

    void removeUser(String uid) {
        for (List<JsonObject> l : List.of(cart, orders, addresses, customers, folders, history, searchHistory, keywords)) {
            l.removeIf(x -> uid.equals(s(x, "uid")));
        }
    }

    private static List<JsonObject> mine(List<JsonObject> l, String uid) { return Catalog.filter(l, x -> uid.equals(s(x, "uid"))); }

    /** The record with this id (owned by uid unless uid is null); else error 404 naming the record kind. */
    private static JsonObject find(List<JsonObject> l, String uid, String id, String zh, String en) {
        for (JsonObject x : l) if (s(x, "id").equals(id) && (uid == null || uid.equals(s(x, "uid")))) return x;
        throw new ApiError(404, msg(zh + "不存在", en + " not found"));
    }

    private JsonObject goods(String id) {
        JsonObject g = cat.goods.get(id);
        if (g == null) throw new ApiError(404, msg("商品不存在", "Goods not found: " + id));
        return g;
    }

    private JsonObject sample(String id) {
        JsonObject x = cat.samples.get(id);
        if (x == null) throw new ApiError(404, msg("样品不存在", "Sample not found: " + id));
        return x;
    }

    private JsonObject childSeries(String id) {
        JsonObject c = cat.series.get(id);
        if (c == null || "0".equals(s(c, "pid"))) throw new ApiError(404, msg("系列不存在", "Series not found: " + id));
        return c;
    }

    // ---- cart -----------------------------------------------------------------------------------

    /** addToCart and addMultToCart: one goods SKU, or a batch by type series_id / goods_ids / sample_series_id. */
    int addToCart(String uid, JsonObject bo) {
        int n = Math.max(1, num(bo, "num", 1)), added = 0;
        String type = s(bo, "type");
        if (type.equals("series_id")) {
            for (String id : split(s(bo, "series_id"))) added += addLine(uid, bo, "2", "", "", s(childSeries(id), "id"), "", n);
        } else if (type.equals("goods_ids")) {
            for (String id : split(s(bo, "goods_ids"))) {
                JsonObject g = goods(id);
                added += addLine(uid, bo, "1", id, s(cat.skus(g).get(0), "id"), s(g, "series_id"), "", n);
            }
        } else if (type.equals("sample_series_id")) {
            for (String id : split(s(bo, "sample_series_id"))) added += addLine(uid, bo, "3", "", "", "", s(sample(id), "id"), n);
        } else {
            JsonObject g = s(bo, "goods_id").isEmpty() ? cat.goodsOfSku(s(bo, "goods_sku_id")) : goods(s(bo, "goods_id"));
            if (g == null) throw new ApiError(404, msg("商品不存在", "Goods not found"));
            JsonObject k = cat.skus(g).stream().filter(x -> s(x, "id").equals(s(bo, "goods_sku_id"))).findFirst().orElse(cat.skus(g).get(0));
            added += addLine(uid, bo, "1", s(g, "id"), s(k, "id"), s(g, "series_id"), "", n);
        }
        if (added == 0) throw new ApiError(400, msg("没有可加入的商品", "Nothing to add"));
        return added;
    }

    private int addLine(String uid, JsonObject bo, String group, String goodsId, String skuId, String seriesId, String sampleId, int n) {
        String sampleType = s(bo, "sample_type"), isSample = group.equals("3") ? "1" : s(bo, "is_sample").isEmpty() ? "0" : s(bo, "is_sample");
        for (JsonObject l : mine(cart, uid)) {
            if (s(l, "group_type").equals(group) && s(l, "goods_sku_id").equals(skuId) && s(l, "series_id").equals(seriesId)
                    && s(l, "sample_series_id").equals(sampleId) && s(l, "sample_type").equals(sampleType)) {
                l.addProperty("num", num(l, "num", 1) + n);
                if (!s(bo, "composite_img").isEmpty()) l.addProperty("composite_img", s(bo, "composite_img"));
                return 1;
            }
        }
        cart.add(o("id", srv.nextId(), "uid", uid, "group_type", group, "goods_id", goodsId, "goods_sku_id", skuId, "series_id", seriesId,
                "sample_series_id", sampleId, "num", n, "is_sample", isSample, "sample_type", sampleType, "template", s(bo, "template"),
                "composite_img", s(bo, "composite_img"), "create_time", now()));
        return 1;
    }

    JsonObject cartList(String uid) {
        JsonArray goodsList = new JsonArray(), sampleList = new JsonArray();
        List<JsonObject> lines = mine(cart, uid);
        lines.sort(Comparator.comparingLong((JsonObject l) -> lng(l, "id", 0)).reversed());
        for (JsonObject l : lines) {
            if (s(l, "group_type").equals("3")) {
                JsonObject x = cat.samples.get(s(l, "sample_series_id"));
                sampleList.add(o("id", s(l, "id"), "sample_series_id", s(x, "id"), "num", num(l, "num", 1), "image", s(x, "image"),
                        "thumbnail", s(x, "image"), "size", s(x, "size"), "weight", s(x, "weight"), "group_type", "3",
                        "series_name", cat.sampleCates.get(s(x, "cate_id")).get("name"), "sample_series_name", x.get("name")));
                continue;
            }
            boolean series = s(l, "group_type").equals("2");
            JsonObject c = cat.series.get(s(l, "series_id"));
            List<JsonObject> gs = series ? cat.goodsOfSeries(s(c, "id")) : List.of(cat.goods.get(s(l, "goods_id")));
            JsonObject g = gs.get(0), k = series ? null : cat.sku(s(l, "goods_sku_id"));
            JsonArray names = new JsonArray(), images = new JsonArray();
            for (JsonObject x : gs) {
                names.add(x.get("name"));
                images.add(o("id", s(x, "id"), "img", s(x, "image")));
            }
            String img = !s(l, "composite_img").isEmpty() ? s(l, "composite_img") : s(g, "image");
            goodsList.add(o("id", s(l, "id"), "goods_id", s(l, "goods_id"), "goods_sku_id", s(l, "goods_sku_id"), "series_id", s(c, "id"),
                    "num", num(l, "num", 1), "group_type", s(l, "group_type"), "group_name", series ? c.get("name") : g.get("name"),
                    "goods_name", names, "project_name", cat.top(c).get("name"), "project_type", s(cat.top(c), "id"),
                    "series_name", c.get("name"), "sample_series_name", ml("", ""), "composite_img", s(l, "composite_img"),
                    "thumbnail", img, "image", img, "size", k == null ? "" : s(k, "size"), "thickness", k == null ? "" : s(k, "thickness"),
                    "weight", k == null ? "" : s(k, "weight"), "ring_material_type", series ? "" : s(g, "ring_material_type"),
                    "sample_type", s(l, "sample_type"), "is_sample", s(l, "is_sample"), "product_numbers", k == null ? s(c, "sn") : s(k, "no"),
                    "allGoodsimages", images));
        }
        return o("goodsList", goodsList, "sampleList", sampleList);
    }

    int deleteCart(String uid, String ids) {
        List<String> wanted = split(ids);
        int before = cart.size();
        cart.removeIf(l -> uid.equals(s(l, "uid")) && wanted.contains(s(l, "id")));
        if (before == cart.size()) throw new ApiError(404, msg("购物车记录不存在", "Cart line not found"));
        return before - cart.size();
    }

    void changeCartNum(String uid, JsonObject bo) {
        int n = num(bo, "num", 0);
        if (n < 1) throw new ApiError(400, msg("数量至少为 1", "The quantity must be at least 1"));
        find(cart, uid, s(bo, "cartId"), "购物车记录", "Cart line").addProperty("num", n);
    }

    int cartCount(String uid) { return mine(cart, uid).size(); }

    // ---- orders ---------------------------------------------------------------------------------

    JsonObject createOrder(JsonObject user, JsonObject bo) {
        String uid = s(user, "uid");
        List<JsonObject> goodsData = bo.has("goodsData") && bo.get("goodsData").isJsonArray() ? objects(bo.getAsJsonArray("goodsData")) : List.of();
        if (goodsData.isEmpty()) throw new ApiError(400, msg("请选择商品", "No goods in the application"));
        if (s(bo, "address_id").isEmpty()) throw new ApiError(400, msg("请选择收货地址", "Choose an address"));
        JsonObject address = find(addresses, uid, s(bo, "address_id"), "地址", "Address");
        String customerId = s(bo, "customer_id");
        if (!customerId.isEmpty() && !customerId.equals(uid)) find(customers, uid, customerId, "客户", "Customer");
        JsonArray lines = new JsonArray();
        for (JsonObject d : goodsData) {
            String group = s(d, "group_type");
            if (group.equals("3")) sample(s(d, "sample_series_id"));
            else if (group.equals("2")) childSeries(s(d, "series_id"));
            else if (cat.sku(s(d, "goods_sku_id")) == null) goods(s(d, "goods_id"));
            else if (s(d, "goods_id").isEmpty()) d.addProperty("goods_id", s(cat.goodsOfSku(s(d, "goods_sku_id")), "id"));
            JsonObject line = o("id", srv.nextId());
            for (String k : new String[]{"goods_id", "goods_sku_id", "series_id", "sample_series_id", "num", "is_sample", "sample_type", "remark",
                    "template", "group_type", "composite_img"}) line.addProperty(k, s(d, k));
            if (s(line, "group_type").isEmpty()) line.addProperty("group_type", "1");
            lines.add(line);
        }
        long now = now();
        String id = srv.nextId();
        JsonObject order = o("id", id, "order_sn", "SA" + java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                .format(Instant.ofEpochSecond(now).atZone(ZoneId.systemDefault())) + id, "uid", uid, "customer_id", customerId,
                "address_id", s(address, "id"), "address", address.deepCopy(), "order_state", 0, "create_time", now,
                "update_time", lng(bo, "update_time", 0) > 0 ? lng(bo, "update_time", 0) : now, "lines", lines);
        for (String k : new String[]{"remark", "image_remark", "order_images", "is_send_remark", "is_send_images", "supiiee",
                "reception_business", "brand", "composite_img"}) order.addProperty(k, s(bo, k));
        orders.add(order);
        if (!s(bo, "cartids").isEmpty()) {
            List<String> ids = split(s(bo, "cartids"));
            cart.removeIf(l -> uid.equals(s(l, "uid")) && ids.contains(s(l, "id")));
        } else {
            // Without cart ids (the app sends none) a line leaves the cart by what it names: goods by SKU, series, sample.
            for (JsonObject d : objects(lines)) {
                cart.removeIf(l -> uid.equals(s(l, "uid")) && s(l, "group_type").equals(s(d, "group_type"))
                        && s(l, "goods_sku_id").equals(s(d, "goods_sku_id"))
                        && (s(d, "group_type").equals("1") || s(l, "series_id").equals(s(d, "series_id")))
                        && s(l, "sample_series_id").equals(s(d, "sample_series_id")));
            }
        }
        return o("id", id, "order_sn", s(order, "order_sn"));
    }

    int soldCount(String goodsId) {
        int n = 0;
        for (JsonObject ord : orders) {
            for (JsonObject l : objects(ord.getAsJsonArray("lines"))) if (goodsId.equals(s(l, "goods_id"))) n += num(l, "num", 1);
        }
        return n;
    }

    JsonArray orderList(String uid, JsonObject bo) {
        String kw = s(bo, "keyword").trim().toLowerCase();
        long from = day(s(bo, "start_time"), false, 0), to = day(s(bo, "end_time"), true, Long.MAX_VALUE);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject ord : mine(orders, uid)) {
            long t = lng(ord, "create_time", 0);
            if (t < from || t > to) continue;
            JsonObject g = orderGroup(ord);
            if (!kw.isEmpty() && !g.toString().toLowerCase().contains(kw)) continue;
            hits.add(g);
        }
        hits.sort(Comparator.comparingLong((JsonObject x) -> lng(x, "update_time", 0)).thenComparing(x -> lng(x, "id", 0)).reversed());
        JsonArray out = new JsonArray();
        page(hits, num(bo, "page", 1), num(bo, "page_size", 20)).forEach(out::add);
        return out;
    }

    /** The first (for an end: the last) unix second of a yyyy-MM-dd day; def when the text is empty; else error 400. */
    private static long day(String text, boolean end, long def) {
        if (text.trim().isEmpty()) return def;
        try {
            LocalDate d = LocalDate.parse(text.trim());
            return end ? d.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1 : d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (java.time.format.DateTimeParseException e) {
            throw new ApiError(400, msg("日期格式错误", "Not a yyyy-MM-dd date: " + text));
        }
    }

    private JsonObject orderGroup(JsonObject ord) {
        JsonObject a = ord.getAsJsonObject("address"), cust = customerOf(ord);
        JsonObject basic = cust == null ? null : cust.getAsJsonObject("basic");
        String countryId = basic != null ? s(basic, "country_id") : s(a, "country_id");
        JsonObject g = o("id", s(ord, "id"), "order_sn", s(ord, "order_sn"), "customer_id", s(ord, "customer_id"),
                "customer_name", basic == null ? "" : s(basic, "name"), "customer_company_name", basic == null ? "" : s(basic, "company"),
                "country_id", countryId, "country", loc(cat.countryName(countryId)), "country_name", cat.countryName(countryId),
                "create_time", date(lng(ord, "create_time", 0)), "update_time", lng(ord, "update_time", 0), "order_state", num(ord, "order_state", 0),
                "image_remark", s(ord, "image_remark"), "order_images", s(ord, "order_images"), "ads_id", s(ord, "address_id"),
                "address_Json", addressView(a).toString());
        splitLines(ord, g);
        return g;
    }

    private JsonObject customerOf(JsonObject ord) {
        for (JsonObject c : customers) if (s(c, "id").equals(s(ord, "customer_id"))) return c;
        return null;
    }

    private void splitLines(JsonObject ord, JsonObject into) {
        JsonArray goodsList = new JsonArray(), sampleList = new JsonArray();
        for (JsonObject l : objects(ord.getAsJsonArray("lines"))) (s(l, "group_type").equals("3") ? sampleList : goodsList).add(appItem(l));
        into.add("goodsList", goodsList);
        into.add("sampleList", sampleList);
    }

    private JsonObject appItem(JsonObject l) {
        String group = s(l, "group_type");
        JsonObject item = o("id", s(l, "id"), "composite_img", s(l, "composite_img"), "num", s(l, "num").isEmpty() ? "1" : s(l, "num"),
                "group_type", group, "is_sample", s(l, "is_sample").isEmpty() ? "0" : s(l, "is_sample"), "sample_type", s(l, "sample_type"),
                "series_id", s(l, "series_id"), "goods_sku_id", s(l, "goods_sku_id"), "sample_series_id", s(l, "sample_series_id"));
        if (group.equals("3")) {
            JsonObject x = cat.samples.get(s(l, "sample_series_id"));
            return merge(item, o("name", loc(x.get("name")), "thumbnail", s(x, "image"), "weight", s(x, "weight"), "sample_weight", s(x, "weight"),
                    "sample_size", s(x, "size"), "ring_material_type", "", "thickness", "", "series_name", cat.sampleCates.get(s(x, "cate_id")).get("name"),
                    "sample_series_name", x.get("name"), "product_numbers", "", "is_sample", "1"));
        }
        if (group.equals("2")) {
            JsonObject c = cat.series.get(s(l, "series_id"));
            List<JsonObject> gs = cat.goodsOfSeries(s(c, "id"));
            String img = s(l, "composite_img").isEmpty() ? s(gs.get(0), "image") : s(l, "composite_img");
            return merge(item, o("name", loc(c.get("name")), "thumbnail", img, "weight", "", "sample_weight", "", "sample_size", "",
                    "ring_material_type", "", "thickness", "", "series_name", c.get("name"), "sample_series_name", ml("", ""),
                    "product_numbers", s(c, "sn")));
        }
        JsonObject g = cat.goods.get(s(l, "goods_id")), k = cat.sku(s(l, "goods_sku_id"));
        if (k == null) k = cat.skus(g).get(0);
        return merge(item, o("name", loc(g.get("name")), "thumbnail", s(g, "image"), "weight", s(k, "weight"), "sample_weight", s(k, "weight"),
                "sample_size", s(k, "size"), "ring_material_type", s(g, "ring_material_type"), "thickness", s(k, "thickness"),
                "series_name", cat.child(g).get("name"), "sample_series_name", ml("", ""), "product_numbers", s(k, "no"),
                "goods_sku_id", s(k, "id"), "series_id", s(g, "series_id")));
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) a.add(e.getKey(), e.getValue());
        return a;
    }

    JsonObject orderDetail(JsonObject user, String orderSn) {
        JsonObject ord = null;
        for (JsonObject x : mine(orders, s(user, "uid"))) if (s(x, "order_sn").equals(orderSn)) ord = x;
        if (ord == null) throw new ApiError(404, msg("申请单不存在", "Application not found"));
        JsonObject a = addressView(ord.getAsJsonObject("address")), cust = customerOf(ord);
        JsonObject b = cust == null ? null : cust.getAsJsonObject("basic");
        JsonObject info = b == null
                ? o("uid", s(user, "uid"), "real_name", s(user, "real_name"), "company", s(user, "company"), "country", s(user, "country_id"),
                "email", s(user, "email"))
                : o("uid", s(cust, "id"), "real_name", s(b, "name"), "company", s(b, "company"), "country", s(b, "country_id"), "email", s(b, "email"));
        JsonObject d = o("id", s(ord, "id"), "order_sn", orderSn, "create_time", date(lng(ord, "create_time", 0)), "order_state", num(ord, "order_state", 0),
                "image_remark", s(ord, "image_remark"), "order_images", s(ord, "order_images"), "isShowCustomerInfo", cust == null ? "0" : "1",
                "orderAddress", o("name", ml(s(a, "name"), s(a, "name")), "phone_code", s(a, "code"), "phone", s(a, "phone"), "country", s(a, "country"),
                        "province", s(a, "province"), "city", s(a, "city"), "district", s(a, "district"), "street", s(a, "street"), "address", s(a, "address")),
                "customerInfo", info);
        splitLines(ord, d);
        return d;
    }

    // ---- addresses ------------------------------------------------------------------------------

    /** The owner key of an address: "" for the user's own addresses, else the customer id. */
    private String owner(String uid, String customerId) {
        if (customerId.isEmpty() || customerId.equals(uid)) return "";
        find(customers, uid, customerId, "客户", "Customer");
        return customerId;
    }

    JsonObject addressView(JsonObject a) {
        JsonObject v = a.deepCopy(), c = cat.countries.get(s(a, "country_id"));
        v.addProperty("code", c == null ? "" : s(c, "code"));
        v.addProperty("country", loc(cat.countryName(s(a, "country_id"))));
        v.add("country_name", cat.countryName(s(a, "country_id")));
        v.remove("owner");
        return v;
    }

    JsonObject addAddress(String uid, String customerId, JsonObject fields) {
        if (fields == null) throw new ApiError(400, msg("地址信息为空", "Address is missing"));
        String owner = owner(uid, customerId.isEmpty() ? s(fields, "customer_id") : customerId);
        boolean first = addressesOf(uid, owner).isEmpty();
        long now = now();
        JsonObject a = o("id", srv.nextId(), "uid", uid, "owner", owner, "customer_id", owner.isEmpty() ? uid : owner, "default", first ? "1" : "0",
                "state", "1", "sort", "0", "province_id", "", "city_id", "", "district", "", "district_id", "", "street", "", "lon", "", "lat", "",
                "create_time", date(now), "update_time", date(now), "delete_time", "");
        for (String k : ADDRESS_FIELDS) a.addProperty(k, s(fields, k));
        if (s(a, "name").isEmpty() || s(a, "phone").isEmpty()) throw new ApiError(400, msg("请填写姓名和电话", "Name and phone are required"));
        addresses.add(a);
        return a;
    }

    void updateAddress(String uid, JsonObject bo) {
        JsonObject fields = obj(bo, "address") == null ? new JsonObject() : obj(bo, "address");
        JsonObject a = find(addresses, uid, s(bo, "id").isEmpty() ? s(fields, "id") : s(bo, "id"), "地址", "Address");
        for (String k : ADDRESS_FIELDS) if (fields.has(k) && !fields.get(k).isJsonNull()) a.addProperty(k, s(fields, k));
        a.addProperty("update_time", date(now()));
    }

    void deleteAddress(String uid, String id) {
        JsonObject a = find(addresses, uid, id, "地址", "Address");
        addresses.remove(a);
        List<JsonObject> rest = addressesOf(uid, s(a, "owner"));
        if (s(a, "default").equals("1") && !rest.isEmpty()) rest.get(0).addProperty("default", "1");
    }

    void setDefaultAddress(String uid, String id) {
        JsonObject a = find(addresses, uid, id, "地址", "Address");
        for (JsonObject x : addressesOf(uid, s(a, "owner"))) x.addProperty("default", x == a ? "1" : "0");
    }

    List<JsonObject> addressesOf(String uid, String owner) {
        List<JsonObject> l = Catalog.filter(addresses, a -> uid.equals(s(a, "uid")) && owner.equals(s(a, "owner")));
        l.sort(Comparator.comparing((JsonObject a) -> !s(a, "default").equals("1")).thenComparing(a -> -num(a, "id", 0)));
        return l;
    }

    JsonArray addressList(String uid, String customerId) {
        JsonArray out = new JsonArray();
        for (JsonObject a : addressesOf(uid, owner(uid, customerId))) out.add(addressView(a));
        return out;
    }

    JsonObject address(String uid, String id) { return addressView(find(addresses, uid, id, "地址", "Address")); }

    // ---- customers ------------------------------------------------------------------------------

    String createCustomer(String uid, JsonObject bo) {
        JsonObject basic = obj(bo, "basic") == null ? new JsonObject() : obj(bo, "basic");
        if (s(basic, "name").isEmpty()) throw new ApiError(400, msg("请填写客户姓名", "The customer name is required"));
        String id = srv.nextId();
        JsonObject b = o("id", id);
        for (String k : BASIC_FIELDS) b.addProperty(k, s(basic, k));
        customers.add(o("id", id, "uid", uid, "basic", b, "create_time", now()));
        JsonObject adr = obj(bo, "address");
        // The customer screens copy the name into the consignee name as it is typed: a name alone is no address.
        if (adr != null && !(s(adr, "phone") + s(adr, "address")).isEmpty()) {
            if (s(adr, "name").isEmpty()) adr.addProperty("name", s(b, "name"));
            if (s(adr, "phone").isEmpty()) adr.addProperty("phone", s(b, "phone"));
            addAddress(uid, id, adr);
        }
        return id;
    }

    JsonArray customerList(String uid, String keyword) {
        String kw = keyword.trim().toLowerCase();
        Map<String, JsonArray> groups = new TreeMap<>(Comparator.comparing((String c) -> c.equals("#")).thenComparing(c -> c));
        List<JsonObject> mineList = mine(customers, uid);
        mineList.sort(Comparator.comparing(c -> s(c.getAsJsonObject("basic"), "name").toLowerCase()));
        for (JsonObject c : mineList) {
            JsonObject b = c.getAsJsonObject("basic");
            if (!kw.isEmpty() && !(s(b, "name") + " " + s(b, "company") + " " + s(b, "email") + " " + s(b, "phone") + " " + s(b, "customer_code"))
                    .toLowerCase().contains(kw)) continue;
            char first = s(b, "name").isEmpty() ? '#' : Character.toUpperCase(s(b, "name").charAt(0));
            String key = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            groups.computeIfAbsent(key, k -> new JsonArray()).add(o("id", s(c, "id"), "name", s(b, "name"), "email", s(b, "email"),
                    "phone", s(b, "phone"), "company", s(b, "company"), "country_id", s(b, "country_id"), "country", cat.countryName(s(b, "country_id")),
                    "customer_level", "", "customer_code", s(b, "customer_code"), "avatar", s(b, "avatar")));
        }
        JsonArray out = new JsonArray();
        groups.forEach((k, v) -> out.add(o("char", k, "list", v)));
        return out;
    }

    /** CustomerFull; the user's own uid gives the user's profile and own default address. */
    JsonObject customerDetail(JsonObject user, String customerId) {
        String uid = s(user, "uid");
        JsonObject basic;
        if (customerId.isEmpty() || customerId.equals(uid)) {
            basic = o("id", uid, "name", s(user, "real_name"), "customer_code", "", "avatar", s(user, "avatar"), "email", s(user, "email"),
                    "company", s(user, "company"), "position", s(user, "position"), "notes", "", "sex", s(user, "sex"),
                    "country_id", s(user, "country_id"), "birthday", s(user, "birthday"), "phone", s(user, "phone"));
        } else {
            basic = find(customers, uid, customerId, "客户", "Customer").getAsJsonObject("basic");
        }
        List<JsonObject> own = addressesOf(uid, owner(uid, customerId));
        JsonObject out = o("customer_id", customerId, "basic", basic);
        if (!own.isEmpty()) {
            JsonObject a = own.get(0), adr = o("id", s(a, "id"), "customer_id", s(a, "customer_id"));
            for (String k : ADDRESS_FIELDS) adr.addProperty(k, s(a, k));
            out.add("address", adr);
        }
        return out;
    }

    JsonObject updateCustomer(JsonObject user, JsonObject bo) {
        String uid = s(user, "uid"), id = s(bo, "customer_id");
        JsonObject c = find(customers, uid, id, "客户", "Customer"), basic = obj(bo, "basic");
        if (basic != null) {
            for (String k : BASIC_FIELDS) if (basic.has(k) && !basic.get(k).isJsonNull()) c.getAsJsonObject("basic").addProperty(k, s(basic, k));
        }
        JsonObject adr = obj(bo, "address");
        List<JsonObject> own = addressesOf(uid, id);
        String adrId = adr == null ? "" : !s(adr, "id").isEmpty() ? s(adr, "id") : own.isEmpty() ? "" : s(own.get(0), "id");
        if (!adrId.isEmpty()) updateAddress(uid, o("id", adrId, "address", adr));
        else if (adr != null && !(s(adr, "phone") + s(adr, "address")).isEmpty()) addAddress(uid, id, adr);
        return customerDetail(user, id);
    }

    void deleteCustomer(String uid, String id) {
        customers.remove(find(customers, uid, id, "客户", "Customer"));
        addresses.removeIf(a -> uid.equals(s(a, "uid")) && id.equals(s(a, "owner")));
    }

    // ---- bookings -------------------------------------------------------------------------------

    JsonObject bookingRecords(Map<String, String> q) {
        String kw = q.getOrDefault("keyword", "").trim().toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : bookingRecords) {
            if (!q.getOrDefault("id", "").isEmpty() && !q.get("id").equals(s(r, "id"))) continue;
            if (!q.getOrDefault("booking_id", "").isEmpty() && !q.get("booking_id").equals(s(r, "booking_id"))) continue;
            if (!q.getOrDefault("state", "").isEmpty() && !q.get("state").equals(s(r, "state"))) continue;
            if (!s(r, "booking_time").contains(q.getOrDefault("booking_time", ""))) continue;
            if (!kw.isEmpty() && !(s(r, "company") + " " + s(r, "real_name") + " " + s(r, "email") + " " + s(r, "customer_code") + " "
                    + s(r, "staff_name") + " " + s(r, "customer_num")).toLowerCase().contains(kw)) continue;
            hits.add(r);
        }
        hits.sort(Comparator.comparingLong((JsonObject r) -> num(r, "id", 0)).reversed());
        JsonObject p = pageObject(hits, parse(q.get("page"), 1), parse(q.get("page_size"), 20));
        JsonArray views = new JsonArray();
        for (JsonElement r : p.getAsJsonArray("data")) {
            JsonObject v = r.getAsJsonObject().deepCopy();
            v.remove("uid");
            views.add(v);
        }
        p.add("data", views);
        return p;
    }

    private static int parse(String v, int def) {
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** addBookingRecord: a new record, or an edit of one's own unsigned record when id is set. */
    void saveBookingRecord(JsonObject user, JsonObject bo) {
        String uid = s(user, "uid");
        JsonObject b = cat.bookings.get(s(bo, "booking_id"));
        if (b == null) throw new ApiError(404, msg("预约活动不存在", "Booking event not found"));
        JsonObject r;
        if (s(bo, "id").isEmpty()) {
            long now = now();
            r = o("id", srv.nextId(), "uid", uid, "staff_uid", uid, "state", 1, "sign_time", "", "sign_user_id", "", "sign_user_name", "",
                    "create_time", date(now), "create_time_txt", date(now), "is_show_email", 1);
            bookingRecords.add(r);
        } else {
            r = find(bookingRecords, null, s(bo, "id"), "预约", "Booking record");
            if (!uid.equals(s(r, "staff_uid")) || num(r, "state", 1) == 2) {
                throw new ApiError(403, msg("无权修改该预约", "This booking cannot be edited"));
            }
        }
        for (String k : new String[]{"company", "real_name", "customer_level", "customer_code", "email", "staff_name", "booking_time",
                "is_join_speaking", "speaking_time", "remark", "customer_num"}) r.addProperty(k, s(bo, k));
        if (s(r, "staff_name").isEmpty()) r.addProperty("staff_name", s(user, "real_name"));
        r.addProperty("booking_id", s(b, "id"));
        r.addProperty("booking_name", loc(b.get("name")));
        r.add("name", b.get("name"));
        r.addProperty("cn_name", s(b.getAsJsonObject("name"), "zh-cn"));
        r.addProperty("type", num(b, "type", 1));
        r.addProperty("is_speaking", num(b, "is_speaking", 0));
        r.addProperty("start_time", s(b, "start_time"));
        r.addProperty("end_time", s(b, "end_time"));
        String[] speak = s(bo, "speaking_time").split("-", 2);
        r.addProperty("speaking_start_time", speak[0].trim());
        r.addProperty("speaking_end_time", speak.length > 1 ? speak[1].trim() : "");
        r.addProperty("country_id", num(bo, "country_id", 0));
        r.addProperty("country", loc(cat.countryName(s(bo, "country_id"))));
        r.add("country_name", cat.countryName(s(bo, "country_id")));
        JsonArray extra;
        try {
            JsonElement e = JsonParser.parseString(s(bo, "extra_data").isEmpty() ? "[]" : s(bo, "extra_data"));
            extra = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(400, msg("附加信息格式错误", "extra_data is not a JSON array"));
        }
        r.add("extra_data", extra);
        r.addProperty("update_time", date(now()));
    }

    void signBookingRecord(JsonObject user, String id) {
        JsonObject r = find(bookingRecords, null, id, "预约", "Booking record");
        if (num(r, "state", 1) == 2) throw new ApiError(400, msg("已签到", "Already signed in"));
        r.addProperty("state", 2);
        r.addProperty("sign_time", date(now()));
        r.addProperty("sign_user_id", s(user, "uid"));
        r.addProperty("sign_user_name", s(user, "real_name"));
    }

    // ---- wish-list folders ----------------------------------------------------------------------

    private JsonObject defaultFolder(String uid) {
        for (JsonObject f : mine(folders, uid)) if (s(f, "is_default").equals("1")) return f;
        JsonObject f = o("id", srv.nextId(), "uid", uid, "name", "", "is_default", "1", "items", new JsonArray());
        folders.add(0, f);
        return f;
    }

    JsonObject folder(String uid, String id) {
        JsonObject def = defaultFolder(uid);
        return id.isEmpty() || id.equals("-1") ? def : find(folders, uid, id, "收藏夹", "Folder");
    }

    private static JsonObject folderView(JsonObject f) {
        return o("id", s(f, "id"), "name", s(f, "name").isEmpty() ? msg("默认收藏夹", "Default") : s(f, "name"));
    }

    JsonObject folderList(String uid, JsonObject bo) {
        JsonObject def = defaultFolder(uid);
        JsonArray list = new JsonArray();
        page(Catalog.filter(mine(folders, uid), f -> f != def), num(bo, "page", 1), num(bo, "page_size", 100)).forEach(f -> list.add(folderView(f)));
        return o("default", folderView(def), "data", o("data", list));
    }

    void createFolder(String uid, String name) {
        defaultFolder(uid);
        checkFolderName(uid, name, null);
        folders.add(o("id", srv.nextId(), "uid", uid, "name", name.trim(), "is_default", "0", "items", new JsonArray()));
    }

    private void checkFolderName(String uid, String name, JsonObject self) {
        if (name.trim().isEmpty()) throw new ApiError(400, msg("请输入收藏夹名称", "The folder name is required"));
        for (JsonObject f : mine(folders, uid)) {
            if (f != self && s(f, "name").equals(name.trim())) throw new ApiError(409, msg("收藏夹已存在", "A folder with this name exists"));
        }
    }

    void renameFolder(String uid, String id, String name) {
        JsonObject f = folder(uid, id);
        checkFolderName(uid, name, f);
        f.addProperty("name", name.trim());
    }

    void renameFolders(String uid, String json) {
        JsonElement e;
        try {
            e = JsonParser.parseString(json.isEmpty() ? "[]" : json);
        } catch (RuntimeException ex) {
            throw new ApiError(400, msg("参数格式错误", "folders is not a JSON array"));
        }
        if (!e.isJsonArray()) throw new ApiError(400, msg("参数格式错误", "folders is not a JSON array"));
        for (JsonObject x : objects(e.getAsJsonArray())) {
            String id = s(x, "id").isEmpty() ? s(x, "collect_folder_id") : s(x, "id");
            String name = s(x, "modifyName").isEmpty() ? s(x, "name") : s(x, "modifyName");
            if (!name.equals(s(folder(uid, id), "name"))) renameFolder(uid, id, name);
        }
    }

    void deleteFolder(String uid, String id) {
        JsonObject f = folder(uid, id);
        if (s(f, "is_default").equals("1")) throw new ApiError(400, msg("默认收藏夹不能删除", "The default folder cannot be deleted"));
        folders.remove(f);
    }

    void collect(String uid, JsonObject bo) {
        JsonObject f = folder(uid, s(bo, "collect_folder_id"));
        boolean smp = s(bo, "group_type").equals("3") || (s(bo, "goods_id").isEmpty() && !s(bo, "sample_series_id").isEmpty());
        String id = smp ? s(sample(s(bo, "sample_series_id")), "id") : s(goods(s(bo, "goods_id")), "id");
        JsonObject item = o("group_type", smp ? "3" : "1", "id", id);
        if (!f.getAsJsonArray("items").contains(item)) f.getAsJsonArray("items").add(item);
    }

    void uncollect(String uid, String folderId, String group, String id) {
        if (!folder(uid, folderId).getAsJsonArray("items").remove(o("group_type", group, "id", id))) {
            throw new ApiError(404, msg("收藏记录不存在", "Not in this folder"));
        }
    }

    JsonObject folderItems(String uid, String folderId) {
        JsonArray goodsList = new JsonArray(), sampleList = new JsonArray();
        for (JsonObject it : objects(folder(uid, folderId).getAsJsonArray("items"))) {
            if (s(it, "group_type").equals("3")) {
                JsonObject x = cat.samples.get(s(it, "id"));
                sampleList.add(o("id", s(x, "id"), "images", arr(s(x, "image")), "series_id", "", "thumbnail", s(x, "image"), "name", x.get("name"),
                        "is_sample", "1"));
            } else {
                JsonObject g = cat.goods.get(s(it, "id"));
                goodsList.add(o("id", s(g, "id"), "images", arr(s(g, "image")), "series_id", s(g, "series_id"), "thumbnail", s(g, "image"),
                        "name", g.get("name"), "is_sample", "0"));
            }
        }
        return o("data", o("data", arr(o("goods", goodsList, "sample", sampleList))));
    }

    // ---- browsing history, search history, keywords ---------------------------------------------

    void recordView(String uid, String goodsId) {
        String day = LocalDate.now().toString();
        history.removeIf(h -> uid.equals(s(h, "uid")) && goodsId.equals(s(h, "goods_id")) && day.equals(s(h, "day")));
        history.add(o("uid", uid, "goods_id", goodsId, "day", day, "seq", Long.parseLong(srv.nextId())));
    }

    JsonArray browseList(String uid, JsonObject bo) {
        List<JsonObject> hs = mine(history, uid);
        hs.sort(Comparator.comparingLong((JsonObject h) -> lng(h, "seq", 0)).reversed());
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject h : page(hs, num(bo, "page", 1), num(bo, "page_size", 20))) {
            days.computeIfAbsent(s(h, "day"), d -> new JsonArray()).add(cat.brief(cat.goods.get(s(h, "goods_id"))));
        }
        JsonArray out = new JsonArray();
        days.forEach((d, l) -> out.add(o("day", d, "goodsList", l)));
        return out;
    }

    JsonArray searchHistoryGoods(String uid) {
        List<JsonObject> hs = mine(searchHistory, uid);
        hs.sort(Comparator.comparingLong((JsonObject h) -> num(h, "seq", 0)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject h : hs.subList(0, Math.min(20, hs.size()))) out.add(cat.brief(cat.goods.get(s(h, "goods_id"))));
        return out;
    }

    /** addSearchHistory: a goods id (goods_id, id or keyword) opened from search; any other keyword is kept as a keyword. */
    void addSearchHistory(String uid, JsonObject bo) {
        String goodsId = !s(bo, "goods_id").isEmpty() ? s(bo, "goods_id") : !s(bo, "id").isEmpty() ? s(bo, "id") : s(bo, "keyword");
        if (!cat.goods.containsKey(goodsId) && s(bo, "goods_id").isEmpty() && s(bo, "id").isEmpty() && !goodsId.isEmpty()) {
            addKeyword(uid, goodsId);
            return;
        }
        goods(goodsId);
        searchHistory.removeIf(h -> uid.equals(s(h, "uid")) && goodsId.equals(s(h, "goods_id")));
        searchHistory.add(o("uid", uid, "goods_id", goodsId, "seq", Long.parseLong(srv.nextId())));
    }

    void addKeyword(String uid, String keyword) {
        String kw = keyword.trim();
        if (kw.isEmpty()) return;
        keywords.removeIf(k -> uid.equals(s(k, "uid")) && kw.equals(s(k, "keyword")));
        keywords.add(o("uid", uid, "keyword", kw));
    }

    JsonArray keywordList(String uid) {
        JsonArray out = new JsonArray();
        List<JsonObject> ks = mine(keywords, uid);
        for (int i = ks.size() - 1; i >= 0; i--) out.add(o("keyword", s(ks.get(i), "keyword")));
        return out;
    }

    /** deleteSearchKeyword: the keyword member holds a JSON array of keywords; empty deletes all. */
    void deleteKeywords(String uid, String json) {
        List<String> which = new ArrayList<>();
        try {
            JsonElement e = JsonParser.parseString(json.isEmpty() ? "[]" : json);
            if (e.isJsonArray()) which.addAll(strings(e.getAsJsonArray()));
            else which.add(json);
        } catch (RuntimeException e) {
            which.add(json);
        }
        keywords.removeIf(k -> uid.equals(s(k, "uid")) && (which.isEmpty() || which.contains(s(k, "keyword"))));
    }

    // ---- comments -------------------------------------------------------------------------------

    private static String[] target(JsonObject bo) {
        boolean smp = s(bo, "group_type").equals("3") || (s(bo, "goods_id").isEmpty() && !s(bo, "sample_series_id").isEmpty());
        return new String[]{smp ? "3" : "1", smp ? s(bo, "sample_series_id") : s(bo, "goods_id")};
    }

    JsonObject commentList(JsonObject bo) {
        String[] t = target(bo);
        List<JsonObject> top = Catalog.filter(comments, c -> s(c, "target").equals(t[0] + ":" + t[1]) && s(c, "pid").isEmpty());
        top.sort(Comparator.comparingLong((JsonObject c) -> num(c, "id", 0)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : page(top, num(bo, "page", 1), num(bo, "page_size", 20))) {
            JsonObject v = commentView(c);
            JsonArray childs = new JsonArray();
            for (JsonObject r : comments) if (s(r, "pid").equals(s(c, "id"))) childs.add(commentView(r));
            v.add("childs", childs);
            out.add(v);
        }
        return o("data", o("data", out, "total", top.size()));
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject u = srv.users.get(s(c, "uid"));
        return o("id", s(c, "id"), "content", s(c, "content"), "star", num(c, "star", 0), "create_time", lng(c, "create_time", 0),
                "images", s(c, "images"), "childs", new JsonArray(),
                "user", o("uid", s(c, "uid"), "real_name", u == null ? "" : s(u, "real_name"), "avatar", u == null ? "" : s(u, "avatar")));
    }

    void addComment(String uid, JsonObject bo) {
        String[] t = target(bo);
        if (t[0].equals("3")) sample(t[1]);
        else goods(t[1]);
        if (s(bo, "content").trim().isEmpty()) throw new ApiError(400, msg("请输入评论内容", "The comment is empty"));
        String pid = s(bo, "pid").isEmpty() ? s(bo, "reply_id") : s(bo, "pid");
        if (!pid.isEmpty()) {
            JsonObject parent = find(comments, null, pid, "评论", "Comment");
            if (!s(parent, "pid").isEmpty()) pid = s(parent, "pid");
        }
        int star = pid.isEmpty() ? Math.max(1, Math.min(5, num(bo, "star", 5))) : 0;
        comments.add(o("id", srv.nextId(), "uid", uid, "target", t[0] + ":" + t[1], "pid", pid, "reply_id", s(bo, "reply_id"),
                "content", s(bo, "content").trim(), "star", star, "images", s(bo, "images"), "create_time", now()));
    }

    static long now() { return System.currentTimeMillis() / 1000; }
}
