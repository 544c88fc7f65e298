/*
 * Stand-in for the app's backend server (part of BackendServer): the read-only catalogue. It loads
 * seed.json (navigation, categories, series with child series, goods with SKUs, sample series,
 * resources, countries, contact cards, texts, booking events) and builds every catalogue reply from
 * it: goodsList in its five shapes, details, relative goods, resources and the offline pages.
 */
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Catalog {
    /** Unix seconds of the seed's last change; every seed record carries it as update_time. */
    static final long UPDATED = 1717200000L;
    static final String STRUCTURE = "/static/img/structure.png";

    final BackendServer srv;
    final JsonObject seed;
    final Map<String, JsonObject> countries = new LinkedHashMap<>(), series = new LinkedHashMap<>(), goods = new LinkedHashMap<>(),
            samples = new LinkedHashMap<>(), sampleCates = new LinkedHashMap<>(), resources = new LinkedHashMap<>(),
            resourceCates = new LinkedHashMap<>(), bookings = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Catalog(BackendServer srv, JsonObject seed) {
        this.srv = srv;
        this.seed = seed;
        index("countries", countries);
        index("series", series);
        index("goods", goods);
        index("samples", samples);
        index("sample_cates", sampleCates);
        index("resources", resources);
        index("resource_cates", resourceCates);
        index("bookings", bookings);
        JsonArray template = seed.getAsJsonArray("skus");
        for (JsonObject g : goods.values()) {
            JsonArray skus = new JsonArray();
            for (int i = 0; i < template.size(); i++) {
                JsonObject k = template.get(i).getAsJsonObject().deepCopy();
                k.addProperty("id", s(g, "id") + (i + 1));
                k.addProperty("no", s(child(g), "sn") + "-" + s(g, "id") + "-" + s(k, "thickness"));
                skus.add(k);
            }
            g.add("skus", skus);
        }
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonObject x : objects(seed.getAsJsonArray(key))) into.put(s(x, "id"), x);
    }

    // ---- look-ups -------------------------------------------------------------------------------

    List<JsonObject> skus(JsonObject g) { return objects(g.getAsJsonArray("skus")); }

    JsonObject sku(String skuId) {
        for (JsonObject g : goods.values()) for (JsonObject k : skus(g)) if (s(k, "id").equals(skuId)) return k;
        return null;
    }

    JsonObject goodsOfSku(String skuId) {
        for (JsonObject g : goods.values()) for (JsonObject k : skus(g)) if (s(k, "id").equals(skuId)) return g;
        return null;
    }

    JsonObject child(JsonObject g) { return series.get(s(g, "series_id")); }

    JsonObject top(JsonObject childSeries) {
        JsonObject t = series.get(s(childSeries, "pid"));
        return t == null ? childSeries : t;
    }

    List<JsonObject> children() { return filter(series.values(), x -> !"0".equals(s(x, "pid"))); }

    /** Goods of a child series, or of all children of a top series; fronts before temples. */
    List<JsonObject> goodsOfSeries(String seriesId) {
        List<JsonObject> l = filter(goods.values(), g -> seriesId.equals(s(g, "series_id")) || seriesId.equals(s(child(g), "pid")));
        l.sort((a, b) -> s(a, "ring_material_type").compareTo(s(b, "ring_material_type")));
        return l;
    }

    List<JsonObject> goodsOfSample(JsonObject smp) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : strings(smp.getAsJsonArray("goods_ids"))) if (goods.containsKey(id)) l.add(goods.get(id));
        return l;
    }

    List<JsonObject> samplesWith(Collection<String> goodsIds) {
        return filter(samples.values(), x -> strings(x.getAsJsonArray("goods_ids")).stream().anyMatch(goodsIds::contains));
    }

    JsonObject countryName(String countryId) {
        JsonObject c = countries.get(countryId);
        return c == null ? ml("", "") : ml(s(c, "cn_name"), s(c, "en_name"));
    }

    static JsonObject ringMaterial(String rmt) { return "1".equals(rmt) ? ml("镜框", "Front") : ml("镜腿", "Temple"); }

    static String sampleType(String rmt) { return "1".equals(rmt) ? "YQ" : "B"; }

    // ---- views ----------------------------------------------------------------------------------

    JsonObject country(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.add("mult_name", ml(s(c, "cn_name"), s(c, "en_name")));
        return v;
    }

    /** ProductBrief of one goods record. */
    JsonObject brief(JsonObject g) {
        JsonObject c = child(g), k = skus(g).get(0);
        JsonArray skuNames = new JsonArray();
        for (JsonObject x : skus(g)) skuNames.add(s(x, "thickness"));
        String id = s(g, "id"), img = s(g, "image"), rmt = s(g, "ring_material_type");
        return o("id", id, "goods_id", id, "image", img, "thumbnail", img, "name", g.get("name"), "series_name", top(c).get("name"),
                "child_series_name", c.get("name"), "series_id", s(c, "id"), "num", 1, "size", s(k, "size"), "weight", s(k, "weight"),
                "is_sample", "0", "sku_name", s(k, "thickness"), "sample_type", sampleType(rmt), "thickness", s(k, "thickness"),
                "ring_material_type", rmt, "all_sku_name", skuNames, "allGoodsimages", arr(o("id", id, "img", img)),
                "productNames", loc(g.get("name")));
    }

    /** ProductBrief of one sample series (its id is the sample_series_id). */
    JsonObject sampleBrief(JsonObject smp) {
        JsonArray imgs = new JsonArray();
        for (JsonObject g : goodsOfSample(smp)) imgs.add(o("id", s(g, "id"), "img", s(g, "image")));
        String id = s(smp, "id"), img = s(smp, "image");
        return o("id", id, "goods_id", "", "image", img, "thumbnail", img, "name", smp.get("name"),
                "series_name", sampleCates.get(s(smp, "cate_id")).get("name"), "child_series_name", smp.get("name"), "series_id", id,
                "num", 1, "size", s(smp, "size"), "weight", s(smp, "weight"), "is_sample", "1", "sku_name", "", "sample_type", "",
                "thickness", "", "ring_material_type", "", "all_sku_name", new JsonArray(), "allGoodsimages", imgs,
                "productNames", loc(smp.get("name")));
    }

    JsonObject skuView(JsonObject g, JsonObject k) {
        String id = s(k, "id");
        return o("id", id, "goods_id", s(g, "id"), "goods_sku_id", id, "series_id", s(g, "series_id"),
                "name", ml(s(k, "thickness"), s(k, "thickness")), "goods_name", g.get("name"), "size", s(k, "size"), "weight", s(k, "weight"),
                "stock", s(k, "stock"), "price", s(k, "price"), "dollar_price", s(k, "dollar_price"), "color", g.get("color"),
                "material", g.get("material"), "feature", g.get("material"), "thumbnail", arr(s(g, "image")), "structure_image", arr(STRUCTURE),
                "ring_material_type", s(g, "ring_material_type"), "goods_sku_no", s(k, "no"), "sample_description", "",
                "sample_size", s(k, "size"), "sample_weight", s(k, "weight"), "sample_price", s(k, "price"),
                "sample_dollar_price", s(k, "dollar_price"), "create_time", date(UPDATED), "warning_stock", 10,
                "yb_stock", num(k, "stock", 0) / 10, "spec_value_ids", arr(id));
    }

    /** GoodsDetail: {detail, skuList}. */
    JsonObject detail(JsonObject g) {
        JsonObject c = child(g);
        List<JsonObject> in = samplesWith(List.of(s(g, "id")));
        JsonArray skuList = new JsonArray();
        int stock = 0;
        for (JsonObject k : skus(g)) {
            skuList.add(skuView(g, k));
            stock += num(k, "stock", 0);
        }
        JsonObject d = o("id", s(g, "id"), "name", g.get("name"), "product_time", s(g, "year") + "-06", "banner", arr(s(g, "image")),
                "series_name", c.get("name"), "color", g.get("color"), "series_id", s(c, "id"), "material", g.get("material"), "moq", "1",
                "ring_material_type", num(g, "ring_material_type", 0), "sample_series_id", in.isEmpty() ? "" : s(in.get(0), "id"),
                "sample_series_name", in.isEmpty() ? ml("", "") : in.get(0).get("name"), "sell_num", srv.data.soldCount(s(g, "id")),
                "stock_total", stock, "spec_type", 1);
        return o("detail", d, "skuList", skuList);
    }

    /** One entry of seriesGoodsData.goods (also the offline seriesGoods). */
    JsonObject relative(JsonObject g) {
        JsonObject k = skus(g).get(0);
        JsonArray list = new JsonArray();
        for (JsonObject x : skus(g)) list.add(skuView(g, x));
        String id = s(g, "id"), img = s(g, "image"), rmt = s(g, "ring_material_type");
        return o("id", id, "goods_id", id, "name", g.get("name"), "title", g.get("name"), "image", img, "img", img,
                "series_id", s(g, "series_id"), "thumbnail", img, "is_sample", "0", "sku_name", s(k, "thickness"),
                "ring_material_type", rmt, "sample_type", sampleType(rmt), "size", s(k, "size"), "weight", s(k, "weight"),
                "thickness", s(k, "thickness"), "list", list);
    }

    JsonObject seriesGoodsData(String seriesId) {
        JsonObject c = series.get(seriesId);
        if (c == null) throw new ApiError(404, srv.msg("系列不存在", "Series not found"));
        List<JsonObject> gs = goodsOfSeries(seriesId);
        JsonArray list = new JsonArray(), ids = new JsonArray();
        for (JsonObject g : gs) {
            list.add(relative(g));
            ids.add(s(g, "id"));
        }
        long kids = series.values().stream().filter(x -> seriesId.equals(s(x, "pid"))).count();
        JsonObject data = o("id", seriesId, "pid", s(c, "pid"), "sn", s(c, "sn"), "name", c.get("name"), "create_time", date(UPDATED),
                "state", "1", "update_time", String.valueOf(UPDATED), "sort", seriesId, "childs_num", String.valueOf(kids), "goods_ids", ids,
                "set_time", "");
        return o("cn_name", s(c.getAsJsonObject("name"), "zh-cn"), "data", data, "goods", list);
    }

    JsonObject sampleDetail(JsonObject smp) {
        return o("id", s(smp, "id"), "name", smp.get("name"), "description", smp.get("description"), "images", arr(s(smp, "image")),
                "product_time", "2024-06", "size", s(smp, "size"), "weight", s(smp, "weight"), "update_time", String.valueOf(UPDATED));
    }

    JsonObject resource(JsonObject r) {
        String url = s(r, "file");
        return o("id", s(r, "id"), "name", r.get("name"), "file_type", s(r, "file_type"), "file_ext", s(r, "file_ext"),
                "file_size", bytes(url).length, "date", s(r, "date"), "file_url", ml(url, url));
    }

    JsonObject booking(JsonObject b) {
        JsonObject v = b.deepCopy();
        v.addProperty("cn_name", s(b.getAsJsonObject("name"), "zh-cn"));
        v.addProperty("state", "1");
        v.addProperty("sort", s(b, "id"));
        v.addProperty("create_time", date(UPDATED));
        v.addProperty("update_time", date(UPDATED));
        v.addProperty("delete_time", "");
        v.add("bookingDateList", bookingDays(b));
        return v;
    }

    JsonArray bookingDays(JsonObject b) {
        JsonArray days = new JsonArray();
        LocalDate end = LocalDate.parse(s(b, "end_time"));
        for (LocalDate d = LocalDate.parse(s(b, "start_time")); !d.isAfter(end); d = d.plusDays(1)) {
            days.add(o("title", String.format("%02d-%02d", d.getMonthValue(), d.getDayOfMonth()), "title_day", d.toString()));
        }
        return days;
    }

    // ---- /api/goodsList --------------------------------------------------------------------------

    boolean matches(JsonObject g, JsonObject bo) {
        String kw = s(bo, "keyword").trim().toLowerCase(), mat = s(bo, "material").trim(), year = s(bo, "year").trim();
        String cates = s(bo, "cateIds"), zone = s(bo, "zone_id");
        JsonObject c = child(g);
        if (!kw.isEmpty()) {
            StringBuilder text = new StringBuilder(s(g, "id"));
            for (String k : new String[]{"name", "color", "material"}) text.append(' ').append(g.get(k));
            text.append(c.get("name")).append(top(c).get("name"));
            for (JsonObject k : skus(g)) text.append(' ').append(s(k, "no"));
            if (!text.toString().toLowerCase().contains(kw)) return false;
        }
        if (!mat.isEmpty() && !mat.equalsIgnoreCase("all") && !mat.equalsIgnoreCase(s(g.getAsJsonObject("material"), "en-us"))
                && !mat.equals(s(g.getAsJsonObject("material"), "zh-cn"))) return false;
        if (!year.isEmpty() && !year.equalsIgnoreCase("all") && !year.equals(s(g, "year"))) return false;
        if (!cates.isEmpty() && !split(cates).contains(s(g, "cate_id"))) return false;
        return zone.isEmpty() || zone.equals(s(top(c), "zone_id"));
    }

    /** sample_type 1 keeps new samples only; keyword and zone_id filter as for goods. */
    boolean sampleMatches(JsonObject smp, JsonObject bo, boolean useKeyword) {
        if (num(bo, "sample_type", 2) == 1 && !smp.get("is_new").getAsBoolean()) return false;
        String kw = useKeyword ? s(bo, "keyword").trim().toLowerCase() : "";
        if (!kw.isEmpty() && !(smp.get("name").toString() + smp.get("description")).toLowerCase().contains(kw)) return false;
        String zone = s(bo, "zone_id");
        return zone.isEmpty() || goodsOfSample(smp).stream().anyMatch(g -> zone.equals(s(top(child(g)), "zone_id")));
    }

    JsonObject goodsList(JsonObject bo) {
        String type = s(bo, "type");
        int page = num(bo, "page", 1), size = num(bo, "page_size", 20);
        List<JsonObject> hits = filter(goods.values(), g -> matches(g, bo));
        List<JsonObject> sampleHits = filter(samples.values(), x -> sampleMatches(x, bo, true));
        if ("4".equals(type)) {
            JsonArray gd = new JsonArray(), sd = new JsonArray();
            for (JsonObject g : page(hits, page, size)) {
                JsonArray ks = new JsonArray();
                for (JsonObject k : skus(g)) {
                    ks.add(o("goods_sku_id", s(k, "id"), "thickness", s(k, "thickness"), "ring_material_type", num(g, "ring_material_type", 0)));
                }
                gd.add(o("id", s(g, "id"), "name", g.get("name"), "image", s(g, "image"), "thumbnail", s(g, "image"),
                        "series_id", s(g, "series_id"), "ring_material_type", num(g, "ring_material_type", 0), "skus", ks));
            }
            for (JsonObject x : page(sampleHits, page, size)) {
                sd.add(o("id", s(x, "id"), "name", x.get("name"), "series_id", s(x, "cate_id"), "size", s(x, "size"),
                        "weight", s(x, "weight"), "image", s(x, "image")));
            }
            return o("goods", o("goodsData", gd), "sample", o("sampleData", sd));
        }
        List<JsonObject> kids = filter(children(), c -> hits.stream().anyMatch(g -> s(g, "series_id").equals(s(c, "id"))));
        if ("0".equals(type) || type.isEmpty()) {
            JsonArray out = new JsonArray();
            for (JsonObject c : page(kids, page, size)) {
                out.add(num(bo, "requestType", 0) == 1 ? series1(c, hits, bo) : seriesChild(c, hits));
            }
            return o("goods", out);
        }
        JsonArray goodsData = new JsonArray(), sampleData = new JsonArray();
        if ("1".equals(type)) {
            List<JsonObject> tops = filter(series.values(), t -> "0".equals(s(t, "pid"))
                    && kids.stream().anyMatch(c -> s(c, "pid").equals(s(t, "id"))));
            for (JsonObject t : page(tops, page, size)) {
                JsonArray childs = new JsonArray();
                for (JsonObject c : kids) if (s(c, "pid").equals(s(t, "id"))) childs.add(seriesChild(c, hits));
                goodsData.add(o("series_id", s(t, "id"), "series_name", t.get("name"), "childs", childs));
            }
            for (JsonObject x : page(sampleHits, page, size)) sampleData.add(sampleBrief(x));
        } else {
            for (JsonObject c : page(kids, page, size)) goodsData.add(series1(c, hits, bo));
            List<JsonObject> groups = filter(sampleCates.values(), sc -> sampleHits.stream().anyMatch(x -> s(x, "cate_id").equals(s(sc, "id"))));
            for (JsonObject sc : page(groups, page, size)) {
                JsonArray list = new JsonArray();
                for (JsonObject x : sampleHits) if (s(x, "cate_id").equals(s(sc, "id"))) list.add(sampleBrief(x));
                sampleData.add(o("id", s(sc, "id"), "series_id", s(sc, "id"), "name", sc.get("name"), "series_name", sc.get("name"),
                        "child_series_name", sc.get("name"), "goodsList", list, "sampleList", list));
            }
        }
        return o("goods", o("data", goodsData), "sample", o("data", sampleData));
    }

    /** SeriesChild: {child_series_id, child_series_name, series_id, sample_type, goodsList}. */
    private JsonObject seriesChild(JsonObject c, List<JsonObject> hits) {
        JsonArray list = new JsonArray();
        for (JsonObject g : hits) if (s(g, "series_id").equals(s(c, "id"))) list.add(brief(g));
        return o("child_series_id", s(c, "id"), "child_series_name", c.get("name"), "series_id", s(c, "id"), "sample_type", "2",
                "goodsList", list);
    }

    /** Series1: a child series with its goods and the samples that hold them. */
    private JsonObject series1(JsonObject c, List<JsonObject> hits, JsonObject bo) {
        JsonArray list = new JsonArray(), sampleList = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonObject g : hits) {
            if (s(g, "series_id").equals(s(c, "id"))) {
                list.add(brief(g));
                ids.add(s(g, "id"));
            }
        }
        for (JsonObject x : samplesWith(ids)) if (sampleMatches(x, bo, false)) sampleList.add(sampleBrief(x));
        return o("id", s(c, "id"), "series_id", s(c, "id"), "name", c.get("name"), "series_name", top(c).get("name"),
                "child_series_name", c.get("name"), "goodsList", list, "sampleList", sampleList);
    }

    // ---- offline packs (type 1 goods, 2 series, 3 resources, 4 samples) ---------------------------

    List<JsonObject> offlineItems(int type) {
        List<JsonObject> out = new ArrayList<>();
        Collection<JsonObject> src = type == 1 ? goods.values() : type == 2 ? children() : type == 3 ? resources.values()
                : type == 4 ? samples.values() : List.of();
        for (JsonObject x : src) out.add(offlineItem(type, x));
        return out;
    }

    JsonObject offlineItem(int type, String id) {
        JsonObject x = (type == 1 ? goods : type == 2 ? series : type == 3 ? resources : type == 4 ? samples : Map.<String, JsonObject>of()).get(id);
        if (x == null || (type == 2 && "0".equals(s(x, "pid")))) throw new ApiError(404, srv.msg("数据不存在", "No such item"));
        return offlineItem(type, x);
    }

    private JsonObject offlineItem(int type, JsonObject x) {
        String id = s(x, "id");
        if (type == 1) {
            JsonObject c = child(x);
            JsonArray seriesGoods = new JsonArray();
            for (JsonObject g : goodsOfSeries(s(c, "id"))) seriesGoods.add(relative(g));
            JsonObject data = o("id", id, "series_id", s(c, "id"), "series_name", top(c).get("name"), "name", x.get("name"),
                    "child_series_name", c.get("name"), "thumbnail", s(x, "image"), "update_time", UPDATED, "detail", detail(x),
                    "seriesGoods", seriesGoods);
            return item("goods_id", id, x, megabytes(s(x, "image"), STRUCTURE), type, data);
        }
        if (type == 2) {
            JsonArray list = new JsonArray();
            double size = 0;
            List<JsonObject> gs = goodsOfSeries(id);
            for (JsonObject g : gs) {
                JsonObject it = offlineItem(1, g);
                size += it.get("size").getAsDouble();
                list.add(it);
            }
            JsonObject data = o("id", id, "series_id", id, "series_name", top(x).get("name"), "name", x.get("name"),
                    "child_series_name", x.get("name"), "thumbnail", gs.isEmpty() ? "" : s(gs.get(0), "image"), "update_time", UPDATED,
                    "goodsList", list);
            return item("series_id", id, x, size, type, data);
        }
        if (type == 3) {
            String url = s(x, "file");
            JsonObject cate = resourceCates.get(s(x, "cate_id"));
            JsonObject data = o("id", id, "host", srv.requestBase(), "file_url", ml(url, url), "file_en_url", url,
                    "file_name", s(x.getAsJsonObject("name"), "en-us") + "." + s(x, "file_ext"), "file_ext", s(x, "file_ext"),
                    "file_size", bytes(url).length, "cate_id", s(x, "cate_id"), "cate_name", cate.get("name"), "cate_two_id", "",
                    "cate_two_name", ml("", ""), "file_type", s(x, "file_type"), "state", 1, "name", x.get("name"), "date", s(x, "date"),
                    "md5key", md5(bytes(url)), "sort", num(x, "id", 0), "download", 0, "pageviews", 0, "collect_num", 0, "channel", 1,
                    "update_time", UPDATED, "create_time", UPDATED, "create_time_text", date(UPDATED));
            JsonObject it = item("resource_id", id, x, megabytes(url), type, data);
            it.addProperty("create_time", UPDATED);
            return it;
        }
        List<String> paths = new ArrayList<>(List.of(s(x, "image")));
        JsonArray goodsData = new JsonArray();
        for (JsonObject g : goodsOfSample(x)) {
            paths.add(s(g, "image"));
            goodsData.add(o("goods_id", s(g, "id"), "sample_series_id", id, "ring_material_type", num(g, "ring_material_type", 0),
                    "thumbnail", s(g, "image"), "name", g.get("name"), "series_name", child(g).get("name"),
                    "ring_material", ringMaterial(s(g, "ring_material_type")), "goods_name", g.get("name")));
        }
        JsonObject data = sampleDetail(x);
        data.addProperty("cate_id", s(x, "cate_id"));
        data.add("cate_name", sampleCates.get(s(x, "cate_id")).get("name"));
        data.addProperty("thumbnail", s(x, "image"));
        data.add("sampleGoodsData", goodsData);
        data.addProperty("state", 1);
        data.addProperty("update_time", UPDATED);
        data.addProperty("create_time", UPDATED);
        data.add("goods_ids", x.get("goods_ids"));
        data.addProperty("sort", num(x, "id", 0));
        return item("sample_series_id", id, x, megabytes(paths.toArray(new String[0])), type, data);
    }

    private static JsonObject item(String idKey, String id, JsonObject x, double size, int type, JsonObject data) {
        return o(idKey, id, "name", x.get("name"), "size", size, "type", type, "unit", "M", "goods_update_time", UPDATED,
                "update_time", UPDATED, "data", data);
    }

    // ---- static files ---------------------------------------------------------------------------

    byte[] bytes(String path) {
        return files.computeIfAbsent(path, p -> {
            byte[] b = srv.staticFile(p);
            return b == null ? new byte[0] : b;
        });
    }

    double megabytes(String... paths) {
        long n = 0;
        for (String p : new java.util.LinkedHashSet<>(List.of(paths))) n += bytes(p).length;
        return Math.round(n / 1048576.0 * 1e6) / 1e6;
    }

    static String md5(byte[] b) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> filter(Collection<T> c, Predicate<T> p) { return c.stream().filter(p).collect(Collectors.toList()); }
}
