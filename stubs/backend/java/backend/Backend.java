// Stand-in for the shop's backend (not reachable here): an in-process HTTP server on 127.0.0.1 that
// serves the /api/v1 paths of app.network.ApiService from the in-memory State, in BaseBean's envelope
// {code, msg, success, data}, plus /stub/sms/code (the SMS stand-in posts the codes it "sent"),
// /stub/secverify/token (the one-click stand-in posts the token it made for the device's number) and
// /stub/files/NAME (uploads, images, update packages).
package backend;

import backend.State.*;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Backend {

    /** Code the app's converter turns into LoginRequiredException. */
    public static final int NEED_LOGIN = 10010002;
    public static final int NO_POINTS = 20010006;

    private static HttpServer server;
    private static State state;
    private static String base;
    /** The first start's port, taken again by later starts: the app keeps the base URL it read first. */
    private static int port;

    /** One request: JSON body (or multipart bytes), query, token header. */
    static final class Req {
        JsonObject body = new JsonObject();
        Map<String, String> query = new HashMap<>();
        byte[] raw;
        String contentType = "", version = "", token = "";
        User user;

        /** A value from body.params first, then from the body itself. */
        JsonElement get(String key) {
            JsonElement params = body.get("params");
            if (params != null && params.isJsonObject() && params.getAsJsonObject().has(key)) {
                return params.getAsJsonObject().get(key);
            }
            return body.get(key);
        }

        String str(String key, String def) {
            JsonElement e = get(key);
            return e == null || e.isJsonNull() ? def : e.getAsString();
        }

        int num(String key, int def) {
            String s = str(key, "");
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        }

        String need(String key, String msg) {
            String s = str(key, "").trim();
            if (s.isEmpty()) throw new ApiError(40000001, msg);
            return s;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final Map<String, Handler> routes = new HashMap<>();
    /** Paths answered without a token. */
    private static final Set<String> open = new LinkedHashSet<>();

    /** Starts the server on a free port; returns its base URL and sets System property goodies.api.url. */
    public static synchronized String start() throws IOException {
        if (server != null) return base;
        state = new State();
        if (routes.isEmpty()) routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = server.getAddress().getPort();
        server.createContext("/", Backend::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("goodies.api.url", base);
        return base;
    }

    public static void stop() {
        HttpServer running;
        synchronized (Backend.class) {
            running = server;
            server = null;
            System.clearProperty("goodies.api.url");
        }
        // outside the lock: stop waits for the dispatcher, which may be in serve() waiting for it
        if (running != null) running.stop(0);
    }

    /** The running server's state (tests read it or change it, e.g. latestVersion, bidWindowMs). */
    public static State state() {
        return state;
    }

    // ---------------------------------------------------------------- plumbing

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        synchronized (Backend.class) {
            if (path.startsWith("/stub/files/")) {
                out = state.files.get(path.substring("/stub/files/".length()));
                if (out == null && path.endsWith(".png")) out = PIXEL;
                status = out == null ? 404 : 200;
                out = out == null ? new byte[0] : out;
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else {
                Map<String, Object> env;
                try {
                    Req r = read(ex);
                    Handler h = routes.get(path);
                    if (h == null) throw new ApiError(404, "no such path: " + path);
                    String uid = state.tokens.get(r.token);
                    r.user = uid == null ? null : state.users.get(uid);
                    if (r.user == null && !open.contains(path)) throw new ApiError(NEED_LOGIN, "请先登录");
                    env = m("code", 0, "msg", "success", "success", true, "data", h.handle(r));
                } catch (ApiError e) {
                    env = m("code", e.code, "msg", e.getMessage(), "success", false);
                } catch (Exception e) {
                    env = m("code", 500, "msg", String.valueOf(e), "success", false);
                }
                out = state.gson.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.raw = ex.getRequestBody().readAllBytes();
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        r.token = String.valueOf(ex.getRequestHeaders().getFirst("token"));
        r.version = String.valueOf(ex.getRequestHeaders().getFirst("version"));
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                r.query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        }
        String text = new String(r.raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
        return r;
    }

    /** The first file part of a multipart body: {filename, bytes}. */
    private static Object[] filePart(Req r) {
        String ct = r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) throw new ApiError(40000002, "请选择文件");
        String sep = "--" + ct.substring(b + 9).replace("\"", "");
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(sep))) {
            int headEnd = part.indexOf("\r\n\r\n");
            int fn = part.indexOf("filename=\"");
            if (headEnd < 0 || fn < 0 || fn > headEnd) continue;
            String name = part.substring(fn + 10, part.indexOf('"', fn + 10));
            String content = part.substring(headEnd + 4, part.length() - 2);
            return new Object[]{name, content.getBytes(StandardCharsets.ISO_8859_1)};
        }
        throw new ApiError(40000002, "请选择文件");
    }

    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** One page in the paging shape {current, orders, pages, records, searchCount, size, total}. */
    private static <T> Map<String, Object> page(Req r, List<T> all, Function<T, Object> map) {
        int current = Math.max(1, r.body.has("current") ? r.body.get("current").getAsInt() : 1);
        int size = Math.max(1, r.body.has("size") ? r.body.get("size").getAsInt() : 10);
        List<Object> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(map.apply(all.get(i)));
        return m("current", current, "orders", List.of(), "pages", (all.size() + size - 1) / size, "records", records,
                "searchCount", true, "size", size, "total", all.size());
    }

    /** Everything in one page (for the list calls that send no paging). */
    private static <T> Map<String, Object> whole(List<T> all, Function<T, Object> map) {
        Req r = new Req();
        r.body.addProperty("size", Math.max(1, all.size()));
        return page(r, all, map);
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static String img(String name) {
        return name.isEmpty() ? "" : base + "/stub/files/" + name;
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    private static double d(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsDouble() : 0;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static void on(String path, boolean needLogin, Handler h) {
        routes.put(path, h);
        if (!needLogin) open.add(path);
    }

    // ---------------------------------------------------------------- shapes

    private static Map<String, Object> loginBean(User u, String token) {
        // area: start. The app's login callers read newUser 0 as "this login made the account" (register
        // event, new-user gift popup): 0 once for a new user, 1 afterwards.
        Map<String, Object> out = m("avatar", u.avatar, "birthday", u.birthday, "id", u.id, "invStr", u.invStr, "mobile", u.mobile,
                "nickName", u.nickName, "sex", u.sex, "token", token, "points", state.points(u), "newUser", u.newUser == 1 ? 0 : 1);
        u.newUser = 0;
        return out;
    }

    private static Map<String, Object> pointsBean(User u) {
        return m("bonusPoints", u.bonusPoints, "giftPoints", u.giftPoints, "id", u.id,
                "shoppingPoints", u.shoppingPoints, "taskPoints", u.taskPoints);
    }

    private static JsonObject sku(JsonObject g) {
        JsonObject first = null;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject s = e.getAsJsonObject();
            first = first == null ? s : first;
            if (s.get("stock").getAsInt() > 0) return s;
        }
        return first;
    }

    /** MallGoodsListBean. */
    private static Map<String, Object> goodsItem(JsonObject g, int index) {
        JsonObject sku = sku(g);
        return m("id", s(g, "id"), "image", img(s(g, "image")), "marketPrice", d(sku, "marketPrice"), "goodsType", 1,
                "index", index, "salePrice", d(sku, "salePrice"), "sales", g.get("sales").getAsInt(), "skuId", s(sku, "id"),
                "summary", s(g, "summary"), "title", s(g, "title"), "vipDiscount", d(g, "vipDiscount"), "backRate", d(g, "backRate"));
    }

    private static List<JsonObject> tagged(String tag) {
        return filter(new ArrayList<>(state.goods.values()), g -> g.getAsJsonArray("tags").toString().contains("\"" + tag + "\""));
    }

    private static List<Object> goodsItems(List<JsonObject> list) {
        List<Object> out = new ArrayList<>();
        for (JsonObject g : list) out.add(goodsItem(g, out.size()));
        return out;
    }

    private static Map<String, Object> catalog(JsonObject c, String parentId, Object children) {
        return m("catalogs", children, "createTime", "", "icon", img(s(c, "icon")), "id", s(c, "id"), "parentId", parentId,
                "refType", c.has("refType") ? c.get("refType").getAsInt() : 1, "sort", 0, "subTitle", s(c, "subTitle"),
                "title", s(c, "title"), "updateTime", "");
    }

    private static List<Object> banners(String scene, int position) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : state.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (s(b, "scene").equals(scene) && b.get("position").getAsInt() == position) {
                out.add(m("createTime", "", "id", s(b, "id"), "image", img(s(b, "image")), "position", position,
                        "refId", s(b, "refId"), "refType", b.get("refType").getAsInt(), "title", s(b, "title"), "updateTime", ""));
            }
        }
        return out;
    }

    private static Map<String, Object> topic(JsonObject t, boolean withGoods) {
        Map<String, Object> out = m("banner", img(s(t, "banner")), "content", s(t, "content"), "createTime", "", "id", s(t, "id"),
                "state", 1, "title", s(t, "title"), "topicType", t.get("topicType").getAsInt(), "updateTime", "");
        if (withGoods) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : t.getAsJsonArray("goodsIds")) list.add(state.goods.get(id.getAsString()));
            out.put("goodsList", goodsItems(list));
        }
        return out;
    }

    private static JsonObject goods(String id) {
        JsonObject g = state.goods.get(id);
        if (g == null) throw new ApiError(60000001, "该商品已下架");
        return g;
    }

    private static JsonObject skuById(String id) {
        JsonObject s = state.skus.get(id);
        if (s == null) throw new ApiError(60000001, "该商品已下架");
        return s;
    }

    private static Line line(String skuId, int count) {
        JsonObject sku = skuById(skuId), g = goods(s(sku, "goodsId"));
        return new Line(s(g, "id"), skuId, s(g, "title"), img(s(g, "image")), s(sku, "title"), count, 1,
                d(sku, "salePrice"), d(sku, "marketPrice"), d(g, "vipDiscount"), d(g, "backRate"));
    }

    /** ShoppingCarBean (itemType 0 valid, 1 sold out), also OrderPreviewGoodsBean. */
    private static Map<String, Object> cartItem(boolean vipPrice, Line l, int stock) {
        double actual = vipPrice ? l.price - l.vipDiscount : l.price;
        boolean ok = stock >= l.count;
        return m("actualPrice", actual, "actualTotalAmount", round(actual * l.count), "backRate", l.backRate, "buyCount", l.count,
                "buyVerify", m("msg", ok ? "" : "库存不足", "verify", ok), "goodsId", l.goodsId, "goodsImage", l.image,
                "goodsTitle", l.title, "goodsType", l.goodsType, "marketPrice", l.marketPrice, "salePrice", l.price,
                "skuId", l.skuId, "skuTitle", l.skuTitle, "totalAmount", round(l.price * l.count), "vipDiscount", l.vipDiscount,
                "isSelect", false, "itemType", stock > 0 ? 0 : 1);
    }

    private static Map<String, Integer> cart(User u) {
        return state.carts.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    private static Address address(User u, String id) {
        for (Address a : state.addresses) if (a.userId.equals(u.id) && (id.isEmpty() ? a.isDefault : a.id.equals(id))) return a;
        if (id.isEmpty()) return null;
        throw new ApiError(30000001, "地址不存在");
    }

    private static Order order(Req r) {
        String id = r.str("orderId", r.str("id", ""));
        for (Order o : state.orders) {
            if (o.id.equals(id) && o.userId.equals(r.user.id)) {
                state.state(o);
                return o;
            }
        }
        throw new ApiError(50000001, "订单不存在");
    }

    private static List<Object> orderGoods(Order o, boolean detail) {
        List<Object> out = new ArrayList<>();
        for (Line l : o.lines) {
            Map<String, Object> g = m("amount", l.price, "comment", o.commented.containsKey(l.skuId) ? 1 : 0, "goodsId", l.goodsId,
                    "goodsImage", l.image, "goodsTitle", l.title, "id", o.id + "-" + l.skuId, "orderId", o.id,
                    "points", (int) Math.round(l.backRate * l.count), "skuId", l.skuId, "skuTitle", l.skuTitle, "state", o.state,
                    "totalAmount", round(l.price * l.count), "totalCount", l.count);
            if (detail) {
                g.put("goodsType", l.goodsType);
                g.put("backRate", l.backRate);
                g.put("refType", o.refType);
            }
            out.add(g);
        }
        return out;
    }

    /** OrderListRecordBean, or OrderDetailBean when detail. */
    private static Map<String, Object> orderBean(Order o, boolean detail) {
        long remain = o.state == 0 ? Math.max(0, (o.expireAt - System.currentTimeMillis()) / 1000) : 0;
        Map<String, Object> out = m("address", o.address, "addressId", o.addressId, "cancelRemark", o.cancelRemark,
                "cancelTime", o.cancelTime, "contact", o.contact, "createTime", o.createTime, "expireTime", o.expireTime,
                "extra", "", "finishTime", o.finishTime, "giftAmount", o.giftAmount, "goodsList", orderGoods(o, detail),
                "id", o.id, "mobile", o.mobile, "payTime", o.payTime, "payType", o.payType, "refType", o.refType,
                "remark", o.remark, "sendTime", o.sendTime, "state", o.state, "thirdNumber", "", "totalActual", o.totalActual,
                "totalAmount", o.totalAmount, "totalDiscount", o.totalDiscount, "userId", o.userId);
        if (!detail) {
            out.put("remainPaySeconds", remain);
            return out;
        }
        out.put("expireSeconds", remain);
        out.put("coupon", filter(state.coupons, c -> c.id.equals(o.couponId)));
        List<Object> discounts = new ArrayList<>();
        for (Map<String, Object> dsc : o.discounts) {
            Map<String, Object> x = new LinkedHashMap<>(dsc);
            x.put("id", o.id + "-" + dsc.get("refType"));
            x.put("orderId", o.id);
            x.put("refType0", o.refType);
            discounts.add(x);
        }
        out.put("discountList", discounts);
        // a shipped order carries its delivery (the carrier and waybill the express answer names)
        if (!o.sendTime.isEmpty()) {
            out.put("delivery", m("createTime", o.sendTime, "expressCode", "stub", "expressName", "站内物流", "expressNo", "SN" + o.id,
                    "id", o.id, "orderId", o.id, "state", o.state >= 3 ? 3 : 0, "updateTime", o.sendTime));
        }
        return out;
    }

    /** The id of the user's paid order of this won auction, "" while there is none. */
    private static String auctionOrder(Auction a, User u) {
        for (Order o : state.orders) if (o.auctionId.equals(a.id) && o.userId.equals(u.id) && o.state > 0) return o.id;
        return "";
    }

    /** The goods an order or preview is about, by refType: 1 goods (items or skuId), 2 a won auction, 3 VIP, 5 a card template, 8 goods paid by the card. */
    private static List<Line> lines(Req r, int refType) {
        List<Line> out = new ArrayList<>();
        if (refType == 3) {
            JsonObject vip = state.seed.getAsJsonObject("vip");
            out.add(new Line("vip", "vip", "年度会员", img("vip.png"), vip.get("days").getAsInt() + "天", 1, 3,
                    d(vip, "price"), d(vip, "price"), 0, 0));
        } else if (refType == 5) {
            JsonObject t = seeded("giftTemplates", r.str("tmplId", r.str("id", "")), "面额不存在");
            out.add(new Line(s(t, "id"), s(t, "id"), s(t, "title"), img(s(t, "image")), s(t, "title"), 1, 8,
                    d(t, "price"), d(t, "prePrice"), 0, 0));
        } else if (refType == 2) {
            Auction a = state.auction(r.need("auctionId", "请选择竞拍"));
            if (state.state(a) != 2 || !a.dealUser.equals(r.user.id)) throw new ApiError(20010007, "未拍中该商品");
            Line l = line(s(sku(a.goods), "id"), 1);
            l.price = a.dealPrice;
            l.goodsType = 2;
            out.add(l);
        } else if (r.get("items") != null) {
            for (JsonElement e : r.get("items").getAsJsonArray()) {
                out.add(line(s(e.getAsJsonObject(), "skuId"), e.getAsJsonObject().get("buyCount").getAsInt()));
            }
        } else {
            out.add(line(r.need("skuId", "请选择商品"), r.num("buyCount", 1)));
        }
        if (out.isEmpty()) throw new ApiError(50000002, "请选择结算商品");
        return out;
    }

    /** The entry of a seed list with this id. */
    private static JsonObject seeded(String list, String id, String missing) {
        for (JsonElement e : state.seed.getAsJsonArray(list)) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new ApiError(40000004, missing);
    }

    /** OrderPreviewBean computed from the goods, quantities, VIP price (paid by the card balance) and a coupon. */
    private static Map<String, Object> preview(Req r, Order into) {
        User u = r.user;
        int refType = r.num("refType", 1);
        List<Line> lines = lines(r, refType);
        double original = 0, cardable = 0;
        boolean verify = true;
        List<Object> goodsList = new ArrayList<>();
        for (Line l : lines) {
            original += l.price * l.count;
            cardable += u.vip() && refType == 1 ? l.vipDiscount * l.count : 0;
            int stock = state.skus.containsKey(l.skuId) ? state.skus.get(l.skuId).get("stock").getAsInt() : 1;
            verify &= stock >= l.count && l.count > 0;
            Map<String, Object> item = cartItem(u.vip() && refType == 1, l, stock);
            item.put("refType", refType);
            goodsList.add(item);
        }
        double card = round(Math.min(u.giftPoints, cardable));
        List<Coupon> usable = new ArrayList<>();
        for (Coupon c : state.coupons) {
            if (c.userId.equals(u.id) && state.state(c) == 1 && c.fullPrice <= original - card && refType != 3 && refType != 2 && (c.type == 5) == (refType == 5)) usable.add(c);
        }
        String couponId = r.str("couponId", "");
        Coupon coupon = null;
        for (Coupon c : usable) {
            if (couponId.isEmpty() ? coupon == null || c.amount > coupon.amount : c.id.equals(couponId)) coupon = c;
        }
        if (!couponId.isEmpty() && coupon == null) throw new ApiError(50000003, "优惠券不可用");
        double couponOff = coupon == null ? 0 : Math.min(coupon.amount, original - card);
        List<Map<String, Object>> discounts = new ArrayList<>();
        if (refType == 1) discounts.add(m("amount", -card, "refId", "", "refType", 2, "title", "缤纷卡抵扣"));
        if (coupon != null) {
            discounts.add(m("amount", -round(couponOff), "refId", coupon.id, "refType", 1, "title", coupon.title));
        }
        double discount = round(card + couponOff);
        Address addr = address(u, r.str("addressId", ""));
        Map<String, Object> out = m("coupon", usable, "defaultAddr", addr, "discountList", discounts, "goodsList", goodsList,
                "orderFeeAmount", 0.0, "orderVerify", verify, "totalAmount", round(original - discount),
                "totalDiscount", discount, "totalOriginal", round(original), "totalRealDiscount", card, "userAmount", u.giftPoints);
        if (into != null) {
            if (!verify) throw new ApiError(50000004, "商品库存不足");
            if ((refType == 1 || refType == 2) && addr == null) throw new ApiError(50000005, "请选择收货地址");
            into.refType = refType;
            if (refType == 2) into.auctionId = r.str("auctionId", "");
            into.lines = lines;
            into.discounts = discounts;
            into.totalAmount = round(original);
            into.totalDiscount = discount;
            into.totalActual = round(original - discount);
            into.giftAmount = card;
            into.remark = r.str("remark", "");
            if (addr != null) {
                into.addressId = addr.id;
                into.address = addr.address;
                into.contact = addr.contact;
                into.mobile = addr.mobile;
            }
            if (coupon != null) {
                coupon.state = 2;
                coupon.useTime = State.now();
                into.couponId = coupon.id;
            }
        }
        return out;
    }

    /** BiddingGoodsRecord. */
    private static Map<String, Object> auctionItem(Auction a) {
        int st = state.state(a);
        List<Bid> mine = filter(state.bids, b -> b.auctionId.equals(a.id));
        Bid last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        List<Object> buyers = new ArrayList<>();
        for (Bid b : newestFirst(mine).subList(0, Math.min(3, mine.size()))) {
            buyers.add(m("avatar", b.avatar, "currentPrice", b.shotPrice, "nickName", b.nickName));
        }
        return m("avatar", last == null ? "" : last.avatar, "costPoints", a.costPoints, "currentPrice", a.currentPrice,
                "firstTimeMillis", System.currentTimeMillis(), "goodsId", a.goodsId, "goodsNum", a.goodsNum,
                "goodsType", a.goodsType, "id", a.id, "image", img(s(a.goods, "image")), "joinTime", joinTime(a),
                "nickName", last == null ? "" : last.nickName, "oriPrice", d(sku(a.goods), "marketPrice"),
                "startSeconds", Math.max(0, (a.startAt - System.currentTimeMillis()) / 1000), "state", st,
                "title", s(a.goods, "title"), "buyUserList", buyers);
    }

    private static long joinTime(Auction a) {
        long w = state.window(a);
        return a.lastBidAt == 0 ? w : Math.max(0, w - (System.currentTimeMillis() - a.lastBidAt));
    }

    private static Map<String, Object> tops(Auction a) {
        List<Bid> list = newestFirst(filter(state.bids, b -> b.auctionId.equals(a.id)));
        return m("joinRecords", list.size(), "list", list.subList(0, Math.min(5, list.size())));
    }

    private static int joinUsers(Auction a) {
        return (int) state.bids.stream().filter(b -> b.auctionId.equals(a.id)).map(b -> b.userId).distinct().count();
    }

    private static List<Auction> live(Predicate<Auction> p) {
        return filter(state.auctions, a -> state.state(a) != 2 && p.test(a));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static User byIdentity(String identity, String mobile) {
        String id = state.identities.get(identity);
        return id != null ? state.users.get(id) : state.register(identity, mobile, true);
    }

    private static void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(state.smsCodes.get(mobile))) throw new ApiError(10010003, "验证码错误");
        state.smsCodes.remove(mobile);
    }

    // ---------------------------------------------------------------- routes

    private static void routes() {
        // SMS stand-in: records the code it "sent"
        on("/stub/sms/code", false, r -> {
            state.smsCodes.put(r.need("phone", "手机号不能为空"), r.need("code", "验证码不能为空"));
            return null;
        });

        // SecVerify stand-in: records the token it made for the device's number, as the carrier knows it
        on("/stub/secverify/token", false, r -> {
            state.carrierTokens.put(r.need("token", "token"), r.need("phone", "手机号不能为空"));
            return null;
        });

        // accounts
        on("/api/v1/user/account/login", false, r -> {
            String mobile = r.str("mobile", r.str("phone", "")).trim();
            if (mobile.isEmpty()) throw new ApiError(10010001, "手机号不能为空");
            checkCode(mobile, r.str("code", "").trim());
            User u = byIdentity("m:" + mobile, mobile);
            return loginBean(u, state.login(u));
        });
        on("/api/v1/user/account/one-click-login", false, r -> {
            // the carrier's answer for the token: the number it was made for, once
            String mobile = state.carrierTokens.remove(r.need("token", "一键登录失败"));
            if (mobile == null) throw new ApiError(10010005, "一键登录失败");
            User u = byIdentity("m:" + mobile, mobile);
            return loginBean(u, state.login(u));
        });
        on("/api/v1/user/account/third-login", false, r -> {
            String openId = r.str("openId", r.str("appleToken", "")).trim();
            if (openId.isEmpty()) throw new ApiError(10010004, "授权失败");
            String identity = "t" + r.str("bindType", "0") + ":" + openId;
            String mobile = r.str("mobile", "").trim();
            User u;
            if (!state.identities.containsKey(identity) && !mobile.isEmpty()) {
                checkCode(mobile, r.str("code", "").trim());
                u = byIdentity("m:" + mobile, mobile);
                state.identities.put(identity, u.id);
            } else {
                u = byIdentity(identity, "");
            }
            return loginBean(u, state.login(u));
        });
        on("/api/v1/user/account/token", true, r -> loginBean(r.user, r.token));
        on("/api/v1/user/account/logout", true, r -> {
            state.tokens.remove(r.token);
            return null;
        });
        on("/api/v1/user/account/freeze", true, r -> {
            state.tokens.values().removeIf(r.user.id::equals);
            state.identities.values().removeIf(r.user.id::equals);
            state.users.remove(r.user.id);
            return "注销成功";
        });
        on("/api/v1/user/account/info", true, r -> {
            User u = r.user;
            return m("auctionNum", (int) state.bids.stream().filter(b -> b.userId.equals(u.id)).map(b -> b.auctionId).distinct().count(),
                    "avatar", u.avatar, "birthday", u.birthday, "giftOrderNum", filter(state.orders, o -> o.userId.equals(u.id) && o.refType == 8).size(),
                    "id", u.id, "invStr", u.invStr, "mallOrderNum", filter(state.orders, o -> o.userId.equals(u.id) && o.refType == 1).size(),
                    "mobile", u.mobile, "nickName", u.nickName, "points", pointsBean(u), "preId", "", "sex", u.sex,
                    "vipBanner", img("vip-banner.png"), "vipEnabled", u.vip(),
                    "vipInfo", u.vipEnd == 0 ? null : m("endTime", State.time(u.vipEnd), "id", u.id, "startTime", State.time(u.vipStart),
                            "updateTime", State.time(u.vipStart), "vipType", 1));
        });
        on("/api/v1/user/account/update-info", true, r -> {
            User u = r.user;
            u.nickName = r.str("nickName", u.nickName).trim().isEmpty() ? u.nickName : r.str("nickName", u.nickName).trim();
            u.avatar = r.str("avatar", u.avatar);
            u.birthday = r.str("birthday", u.birthday);
            u.sex = r.num("sex", u.sex);
            return "修改成功";
        });
        on("/api/v1/user/account/rebind-mobile", true, r -> {
            String mobile = r.need("newMobile", "手机号不能为空");
            checkCode(r.user.mobile, r.str("oldCode", ""));
            checkCode(mobile, r.str("newCode", ""));
            if (state.identities.containsKey("m:" + mobile)) throw new ApiError(10010006, "该手机号已绑定其他账号");
            state.identities.remove("m:" + r.user.mobile);
            state.identities.put("m:" + mobile, r.user.id);
            r.user.mobile = mobile;
            return "绑定成功";
        });
        on("/api/v1/user/account/checkUserNew", false, r -> {
            // the app asks this while logged out: a device without an account is offered the sign-up gift
            if (r.user == null) return m("isNewUser", 1, "points", state.seed.get("newUserPoints").getAsInt());
            Map<String, Object> out = m("isNewUser", r.user.newUser, "points", r.user.newUser == 1 ? state.seed.get("newUserPoints").getAsInt() : 0);
            r.user.newUser = 0;
            return out;
        });
        on("/api/v1/user/account/checkActivity", true, r -> {
            // area: topup. The running promotion, else the user's unused top-up coupon (type 5) that ends first
            Coupon best = null;
            for (Coupon c : state.coupons) {
                if (c.userId.equals(r.user.id) && c.type == 5 && state.state(c) == 1 && (best == null || c.endTime.compareTo(best.endTime) < 0)) best = c;
            }
            return m("activity", state.topUpActivity, "coupon", best);
        });
        on("/api/v1/user/account/check-full", true, r -> filter(state.orders, o -> o.userId.equals(r.user.id) && o.refType == 8 && o.state > 0).size());
        on("/api/v1/common/oss/upload", true, r -> {
            Object[] f = filePart(r);
            String name = "upload-" + state.nextId() + "-" + ((String) f[0]).replaceAll("[^A-Za-z0-9._-]", "_");
            state.files.put(name, (byte[]) f[1]);
            return m("url", img(name));
        });

        // common
        on("/api/v1/common/getSystemTime", false, r -> State.now());
        on("/api/v1/common/release/switch", false, r -> m("comment", "", "createTime", "", "id", "1", "isOn", state.releaseOn ? 1 : 0, "online", true,
                "platform", "android", "url", "", "version", r.version));
        on("/api/v1/common/release/check-update", false, r -> {
            String latest = state.latestVersion == null ? "" : state.latestVersion;
            if (latest.isEmpty() || compareVersions(latest, r.version) <= 0) throw new ApiError(1, "已是最新版本");
            String name = "goodies-" + latest + ".apk";
            state.files.putIfAbsent(name, ("update package " + latest).getBytes(StandardCharsets.UTF_8));
            return m("comment", s(state.seed.getAsJsonObject("release"), "comment"), "createTime", State.now(), "id", latest,
                    "isOn", 1, "online", true, "platform", "android", "url", img(name), "version", latest);
        });
        on("/api/v1/common/notify/list", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : state.seed.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject();
                out.add(m("id", s(n, "id"), "title", s(n, "title"), "content", s(n, "content"), "createTime", State.now(),
                        "level", n.get("level").getAsInt()));
            }
            return out;
        });
        on("/api/v1/common/support/detail", false, r -> m("content", s(seeded("supports", r.str("id", r.str("type", "")), "内容不存在"), "content")));
        on("/api/v1/common/recharge", false, r -> {
            List<Object> out = new ArrayList<>();
            for (PointsLog l : newestFirst(state.pointsLogs)) {
                User u = state.users.get(l.userId);
                if (l.pointsType == 2 && l.refType == 5 && u != null) {
                    // the promotion's banner shows each name in its own sentence
                    out.add(u.mobile.length() == 11 ? u.mobile.substring(0, 3) + "****" + u.mobile.substring(7) : u.nickName);
                }
            }
            return out;
        });
        on("/api/v1/common/hotspot/list", false, r -> {
            List<Object> out = new ArrayList<>();
            List<Auction> dealt = filter(state.auctions, a -> state.state(a) == 2);
            dealt.sort((x, y) -> y.dealTime.compareTo(x.dealTime));
            for (Auction a : dealt.subList(0, Math.min(10, dealt.size()))) {
                User u = state.users.get(a.dealUser);
                out.add(m("id", a.id, "createTime", a.dealTime, "content", state.gson.toJson(m("nickName", u == null ? "" : u.nickName,
                        "price", a.dealPrice, "goods", s(a.goods, "title"), "auctionId", a.id))));
            }
            return out;
        });
        on("/api/v1/common/comment/paging", false, r -> {
            String goodsId = r.str("goodsId", ""), skuId = r.str("skuId", "");
            int refType = r.num("refType", 0);
            return page(r, newestFirst(filter(state.comments, c -> (goodsId.isEmpty() || c.goodsId.equals(goodsId))
                    && (skuId.isEmpty() || c.skuId.equals(skuId)) && (refType == 0 || c.refType == refType))), c -> c);
        });
        on("/api/v1/common/comment/save", true, r -> {
            Comment c = new Comment();
            c.content = r.need("content", "请输入评价内容");
            c.orderId = r.str("orderId", "");
            c.goodsId = r.str("goodsId", "");
            c.skuId = r.str("skuId", "");
            if (!c.orderId.isEmpty()) {
                Order o = order(r);
                if (o.state != 3) throw new ApiError(50000006, "该订单暂不能评价");
                for (Line l : o.lines) {
                    if (c.skuId.isEmpty() ? l.goodsId.equals(c.goodsId) : l.skuId.equals(c.skuId)) {
                        o.commented.put(l.skuId, true);
                        c.skuId = l.skuId;
                        c.goodsId = l.goodsId;
                    }
                }
                if (o.commented.containsKey(c.skuId)) {
                    o.state = 4;
                    o.finishTime = State.now();
                    o.steps.add(new String[]{o.finishTime, "订单已完成"});
                }
            }
            if (c.goodsId.isEmpty()) throw new ApiError(40000001, "请选择商品");
            c.id = state.nextId();
            c.userId = r.user.id;
            c.nickName = r.user.nickName;
            c.avatar = r.user.avatar;
            c.refType = r.num("refType", 1);
            c.starAll = r.num("starAll", 5);
            c.starDeliver = r.num("starDeliver", 5);
            c.starPack = r.num("starPack", 5);
            c.starService = r.num("starService", 5);
            if (r.get("imageList") != null) r.get("imageList").getAsJsonArray().forEach(e -> c.imageList.add(e.getAsString()));
            c.createTime = c.updateTime = State.now();
            state.comments.add(c);
            return c.id;
        });

        // catalogue
        on("/api/v1/home/app-home", false, r -> {
            List<Object> catalogs = new ArrayList<>(), topics = new ArrayList<>();
            for (JsonElement e : state.seed.getAsJsonArray("catalogs")) catalogs.add(catalog(e.getAsJsonObject(), "0", null));
            for (JsonElement e : state.seed.getAsJsonArray("topics")) topics.add(topic(e.getAsJsonObject(), false));
            return m("banners", banners("mall", 1), "catalogs", catalogs, "centerBanners", banners("mall", 2),
                    "goodMallChosens", goodsItems(tagged("chosen")), "cardDiscounts", goodsItems(tagged("card")),
                    "topicDTOS", topics, "recommends", goodsItems(new ArrayList<>(state.goods.values())));
        });
        on("/api/v1/home/detail", false, r -> topic(seeded("topics", r.str("id", ""), "专题不存在"), true));
        on("/api/v1/mall/goods/catalog-list", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : state.seed.getAsJsonArray("catalogs")) {
                List<Object> children = new ArrayList<>();
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                    children.add(catalog(c.getAsJsonObject(), s(e.getAsJsonObject(), "id"), List.of()));
                }
                out.add(catalog(e.getAsJsonObject(), "0", children));
            }
            return out;
        });
        on("/api/v1/mall/goods/paging", false, r -> {
            String catId = r.str("catId", ""), q = r.str("q", r.str("keyword", "")).trim();
            List<JsonObject> list = filter(new ArrayList<>(state.goods.values()), g -> (catId.isEmpty()
                    || s(g, "catId").equals(catId) || s(g, "catId").startsWith(catId) && catId.length() == 1)
                    && (q.isEmpty() || s(g, "title").contains(q) || s(g, "summary").contains(q)));
            return page(r, list, g -> goodsItem(g, list.indexOf(g)));
        });
        on("/api/v1/mall/goods/points-list", false, r -> whole(goodsItems(tagged("points")), x -> x));
        on("/api/v1/mall/goods/discount-list", false, r -> whole(goodsItems(tagged("discount")), x -> x));
        on("/api/v1/user/vip/paging", false, r -> whole(goodsItems(tagged("vip")), x -> x));
        on("/api/v1/mall/goods/full-mall-list", false, r -> page(r, tagged("card"), g -> {
            Map<String, Object> item = goodsItem(g, 0);
            item.put("backRate", String.valueOf(g.get("backRate").getAsDouble()));
            item.put("catalogs", List.of(s(g, "catId")));
            return item;
        }));
        on("/api/v1/mall/goods/detail", false, r -> {
            JsonObject g = goods(r.str("goodsId", r.str("id", "")));
            JsonObject sku = sku(g);
            Map<String, String[]> values = new HashMap<>();
            List<Object> params = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("params")) {
                JsonObject p = e.getAsJsonObject();
                params.add(m("id", s(p, "id"), "title", s(p, "title"), "values", p.get("values"), "childSelectId", "", "childSelectName", ""));
                for (JsonElement v : p.getAsJsonArray("values")) {
                    values.put(s(v.getAsJsonObject(), "id"), new String[]{s(p, "id"), s(p, "title"), s(v.getAsJsonObject(), "value")});
                }
            }
            List<Object> skuS = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("skus")) {
                JsonObject s = e.getAsJsonObject();
                List<Object> sp = new ArrayList<>();
                for (JsonElement v : s.getAsJsonArray("values")) {
                    String[] pv = values.get(v.getAsString());
                    sp.add(m("paramId", pv[0], "paramValue", pv[1], "valueId", v.getAsString(), "valueValue", pv[2]));
                }
                skuS.add(m("id", s(s, "id"), "salePrice", d(s, "salePrice"), "marketPrice", d(s, "marketPrice"), "params", sp));
            }
            return m("backRate", d(g, "backRate"), "catalogs", List.of(s(g, "catId")), "content", "<p>" + s(g, "summary") + "</p>",
                    "id", s(g, "id"), "image", img(s(g, "image")), "images", List.of(img(s(g, "image"))), "marketPrice", d(sku, "marketPrice"),
                    "multiSku", skuS.size() > 1 ? 1 : 0, "params", params, "salePrice", d(sku, "salePrice"), "sales", g.get("sales").getAsInt(),
                    "skuId", s(sku, "id"), "skuS", skuS, "summary", s(g, "summary"), "title", s(g, "title"), "vipDiscount", d(g, "vipDiscount"));
        });

        // cart
        on("/api/v1/mall/cart/add", true, r -> {
            String skuId = r.need("skuId", "请选择规格");
            skuById(skuId);
            int count = cart(r.user).getOrDefault(skuId, 0) + r.num("buyCount", 1);
            if (count > 99) throw new ApiError(50000007, "商品最多只能购买99件");
            cart(r.user).put(skuId, count);
            return count;
        });
        on("/api/v1/mall/cart/update", true, r -> {
            String skuId = r.need("skuId", "请选择规格");
            int count = r.num("buyCount", 1);
            if (!cart(r.user).containsKey(skuId) || count < 1 || count > 99) throw new ApiError(50000008, "修改失败");
            cart(r.user).put(skuId, count);
            return count;
        });
        on("/api/v1/mall/cart/delete", true, r -> {
            JsonElement ids = r.get("ids");
            if (ids == null || !ids.isJsonArray()) throw new ApiError(40000001, "请选择商品");
            ids.getAsJsonArray().forEach(e -> cart(r.user).remove(e.getAsString()));
            return cart(r.user).size();
        });
        on("/api/v1/mall/cart/listAll", true, r -> {
            List<Object> valid = new ArrayList<>(), invalid = new ArrayList<>();
            for (Map.Entry<String, Integer> e : cart(r.user).entrySet()) {
                int stock = state.skus.get(e.getKey()).get("stock").getAsInt();
                (stock > 0 ? valid : invalid).add(cartItem(r.user.vip(), line(e.getKey(), e.getValue()), stock));
            }
            return m("validGoods", valid, "invalidGoods", invalid);
        });
        on("/api/v1/mall/cart/count", true, r -> cart(r.user).values().stream().mapToInt(Integer::intValue).sum());

        // orders
        on("/api/v1/mall/order/preview", true, r -> preview(r, null));
        on("/api/v1/mall/order/checkOneVip", true, r -> {
            r.body.addProperty("refType", 3);
            return preview(r, null);
        });
        on("/api/v1/mall/order/submit", true, r -> {
            Order o = new Order();
            preview(r, o);
            o.id = state.nextId();
            o.userId = r.user.id;
            o.createTime = State.now();
            o.expireAt = System.currentTimeMillis() + 30 * 60000L;
            o.expireTime = State.time(o.expireAt);
            o.steps.add(new String[]{o.createTime, "订单已提交，等待付款"});
            if (o.giftAmount > 0) state.giftLog(r.user, -o.giftAmount, "订单抵扣", o.id);
            if (o.refType == 1) o.lines.forEach(l -> cart(r.user).remove(l.skuId));
            // area: topup (goods of the card shop and won auctions are paid from the card balance at once)
            if (o.refType == 8 || o.refType == 2) {
                if (r.user.giftPoints < o.totalActual) throw new ApiError(50000012, "缤纷卡余额不足");
                state.giftLog(r.user, -o.totalActual, "缤纷卡购物", o.id);
                o.payType = 4;
                state.paid(o);
            }
            state.orders.add(o);
            return m("id", o.id);
        });
        on("/api/v1/mall/order/paging", true, r -> {
            int refType = r.num("refType", 0), st = r.num("state", -99);
            return page(r, newestFirst(filter(state.orders, o -> o.userId.equals(r.user.id)
                    && (refType == 0 || o.refType == refType) && (st == -99 || state.state(o) == st))), o -> orderBean(o, false));
        });
        on("/api/v1/mall/order/detail", true, r -> orderBean(order(r), true));
        on("/api/v1/mall/order/cancel", true, r -> {
            Order o = order(r);
            if (o.state != 0) throw new ApiError(50000009, "订单当前状态不能取消");
            state.cancel(o, r.str("cancelRemark", "用户取消"));
            return o.state;
        });
        on("/api/v1/mall/order/confirm", true, r -> {
            Order o = order(r);
            if (o.state != 2) throw new ApiError(50000010, "订单当前状态不能确认收货");
            o.state = 3;
            o.steps.add(new String[]{State.now(), "已签收"});
            return o.state;
        });
        on("/api/v1/mall/order/express", true, r -> {
            Order o = order(r);
            List<Object> data = new ArrayList<>();
            for (String[] step : newestFirst(o.steps)) data.add(m("context", step[1], "position", data.size(), "time", step[0]));
            return m("com", "stub", "data", data, "image", o.lines.get(0).image, "ischeck", o.state >= 3 ? "1" : "0",
                    "name", "站内物流", "nu", o.sendTime.isEmpty() ? "" : "SN" + o.id, "state", o.state >= 3 ? "3" : "0");
        });
        on("/api/v1/pay/alipay/app-pay", true, r -> {
            Order o = order(r);
            if (o.state != 0) throw new ApiError(50000011, "订单当前状态不能支付");
            o.payType = 2;
            return "app_id=stub&method=alipay.trade.app.pay&notify_url=" + base + "/stub/alipay/notify&out_trade_no=" + o.id + "&total_amount="
                    + String.format("%.2f", o.totalActual) + "&subject=" + o.lines.get(0).title;
        });
        // area: topup (the Alipay stand-in reports a paid order here, as Alipay's server notifies the shop's)
        on("/stub/alipay/notify", false, r -> {
            Order o = filter(state.orders, x -> x.id.equals(r.query.get("out_trade_no"))).stream().findFirst()
                    .orElseThrow(() -> new ApiError(40000004, "订单不存在"));
            if (o.state != 0) throw new ApiError(50000011, "订单当前状态不能支付");
            state.paid(o);
            if (o.refType == 5) {
                JsonObject t = seeded("giftTemplates", o.lines.get(0).skuId, "面额不存在");
                User u = state.users.get(o.userId);
                state.giftLog(u, d(t, "giftPoints"), "充值缤纷卡", o.id).refType = 5;
                state.addPoints(u, (int) d(t, "bonusPoints"), "充值赠送", s(t, "title"));
            }
            return "success";
        });

        // addresses
        on("/api/v1/user/addr/save", true, r -> {
            String id = r.str("id", "");
            Address a = id.isEmpty() ? new Address() : address(r.user, id);
            a.contact = r.need("contact", "请输入联系人");
            a.mobile = r.need("mobile", "请输入手机号");
            a.address = r.need("address", "请输入详细地址");
            a.addressId = r.str("addressId", "");
            boolean first = filter(state.addresses, x -> x.userId.equals(r.user.id)).isEmpty();
            a.isDefault = first || "true".equals(r.str("isDefault", "false"));
            if (a.isDefault) {
                state.addresses.stream().filter(x -> x.userId.equals(r.user.id)).forEach(x -> x.isDefault = false);
                a.isDefault = true;
            }
            a.updateTime = State.now();
            if (id.isEmpty()) {
                a.id = state.nextId();
                a.userId = r.user.id;
                a.createTime = a.updateTime;
                state.addresses.add(a);
            }
            return m("id", a.id);
        });
        on("/api/v1/user/addr/paging", true, r -> page(r, filter(state.addresses, a -> a.userId.equals(r.user.id)), a -> a));
        on("/api/v1/user/addr/detail", true, r -> address(r.user, r.need("id", "地址不存在")));
        on("/api/v1/user/addr/delete", true, r -> {
            JsonElement ids = r.get("ids");
            if (ids == null || !ids.isJsonArray()) throw new ApiError(40000001, "请选择地址");
            for (JsonElement e : ids.getAsJsonArray()) state.addresses.remove(address(r.user, e.getAsString()));
            return "删除成功";
        });
        on("/api/v1/user/addr/getJdAddress", false, r -> {
            int parentId = Integer.parseInt(r.query.getOrDefault("parentId", "0"));
            return filter(state.regions, x -> x.get("parentId").getAsInt() == parentId);
        });

        // points, coupons, card, VIP
        on("/api/v1/user/points/account", true, r -> {
            // area: points: the oldest points earned expire first, a year after they were earned
            Map<String, Object> out = pointsBean(r.user);
            for (PointsLog l : state.pointsLogs) {
                if (l.userId.equals(r.user.id) && l.pointsType == 1 && l.num > 0) {
                    Calendar end = Calendar.getInstance();
                    end.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(l.createTime));
                    end.add(Calendar.YEAR, 1);
                    out.put("pointsRecord", m("num", (int) l.num, "endTime", State.time(end.getTimeInMillis())));
                    break;
                }
            }
            return out;
        });
        on("/api/v1/user/points-log/paging", true, r -> {
            String income = r.str("income", "");
            int type = r.num("pointsType", 1);
            return page(r, newestFirst(filter(state.pointsLogs, l -> l.userId.equals(r.user.id) && l.pointsType == type
                    && (income.isEmpty() || Boolean.parseBoolean(income) == l.num >= 0))), l -> m("createTime", l.createTime,
                    "id", l.id, "num", (int) l.num, "pointsType", l.pointsType, "subTitle", l.subTitle, "title", l.title, "userId", l.userId));
        });
        on("/api/v1/coupon/paging", true, r -> {
            int st = r.num("state", 0);
            return page(r, newestFirst(filter(state.coupons, c -> c.userId.equals(r.user.id) && (st == 0 || state.state(c) == st))), c -> c);
        });
        on("/api/v1/user/gift/tmpl/info", true, r -> {
            PointsLog last = null;
            for (PointsLog l : state.pointsLogs) last = l.userId.equals(r.user.id) && l.pointsType == 2 && l.num > 0 ? l : last;
            return m("giftPoints", r.user.giftPoints, "pointsRecord", last);
        });
        on("/api/v1/user/gift/tmpl/gifttmpl-list", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : state.seed.getAsJsonArray("giftTemplates")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("image", img(s(t, "image")));
                t.addProperty("isSelect", out.isEmpty());
                t.addProperty("state", 1);
                t.addProperty("createTime", "");
                out.add(t);
            }
            return out;
        });
        on("/api/v1/user/gift/tmpl/paging", true, r -> {
            String income = r.str("income", "");
            return page(r, newestFirst(filter(state.pointsLogs, l -> l.userId.equals(r.user.id) && l.pointsType == 2
                    && (income.isEmpty() || Boolean.parseBoolean(income) == l.num >= 0))), l -> l);
        });
        on("/api/v1/user/points-record/detail", true, r -> {
            String id = r.need("id", "记录不存在");
            for (PointsLog l : state.pointsLogs) if (l.id.equals(id) && l.userId.equals(r.user.id)) return l;
            throw new ApiError(40000004, "记录不存在");
        });
        on("/api/v1/user/vip/checkVip", true, r -> r.user.vip());
        on("/api/v1/user/vip/tmpl-info", false, r -> {
            JsonObject v = state.seed.getAsJsonObject("vip").deepCopy();
            v.addProperty("vipYear", r.user != null && r.user.vip());
            v.addProperty("useShippingNum", r.user == null ? 0 : filter(state.orders, o -> o.userId.equals(r.user.id) && o.state > 0 && o.refType == 1).size());
            return v;
        });

        // auctions
        on("/api/v1/home/points-home", false, r -> {
            List<Object> catalogs = new ArrayList<>();
            for (JsonElement e : state.seed.getAsJsonArray("auctionCatalogs")) {
                catalogs.add(catalog(e.getAsJsonObject(), "0", null));
            }
            return m("banners", banners("points", 1), "catalogs", catalogs, "centerBanners", banners("points", 2),
                    "recommends", live(a -> true).stream().map(Backend::auctionItem).collect(Collectors.toList()));
        });
        on("/api/v1/auction/record/all-goods", false, r -> {
            int type = r.num("goodsType", 0);
            String catId = r.str("catId", "");
            return page(r, live(a -> (type == 0 || a.goodsType == type) && (catId.isEmpty() || catId.equals(a.catId))), Backend::auctionItem);
        });
        on("/api/v1/auction/record/ten-times", false, r -> {
            String catId = r.str("catId", "");
            return page(r, live(a -> a.goodsType == 2 && (catId.isEmpty() || catId.equals(a.catId))), Backend::auctionItem);
        });
        on("/api/v1/auction/record/get-record-list", false, r -> {
            JsonObject g = goods(r.need("goodsId", "商品不存在"));
            List<Auction> periods = live(a -> a.goodsId.equals(s(g, "id")));
            Auction first = periods.isEmpty() ? null : periods.get(0);
            return m("auctionPagingRespDTOS", periods.stream().map(Backend::auctionItem).collect(Collectors.toList()),
                    "backRate", first == null ? 0 : first.backRate, "costPoints", first == null ? 0 : first.costPoints,
                    "id", s(g, "id"), "image", img(s(g, "image")), "imageList", List.of(m("id", s(g, "id"), "refId", s(g, "id"),
                            "refType", 1, "fileUrl", img(s(g, "image")), "fileType", 1, "sort", 0)),
                    "oriPrice", d(sku(g), "marketPrice"), "postBuy", false, "startPrice", first == null ? 0 : first.startPrice,
                    "stepPrice", first == null ? 0 : first.stepPrice, "title", s(g, "title"));
        });
        on("/api/v1/auction/record/refresh", false, r -> {
            List<Object> out = new ArrayList<>();
            JsonElement ids = r.get("periods");
            for (JsonElement e : ids == null ? new JsonArray() : ids.getAsJsonArray()) {
                Auction a = state.auction(e.getAsString());
                out.add(m("currentPrice", a.currentPrice, "goodsId", a.goodsId, "goodsType", a.goodsType, "id", a.id,
                        "joinRecords", tops(a).get("joinRecords"), "joinTime", joinTime(a), "joinUser", joinUsers(a),
                        "startSeconds", Math.max(0, (a.startAt - System.currentTimeMillis()) / 1000), "startTime", State.time(a.startAt),
                        "state", state.state(a), "tops", tops(a), "viewUser", a.viewUser));
            }
            return out;
        });
        on("/api/v1/auction/record/detail", false, r -> {
            Auction a = state.auction(r.str("auctionId", r.str("id", "")));
            a.viewUser++;
            int st = state.state(a);
            List<Bid> all = filter(state.bids, b -> b.auctionId.equals(a.id));
            List<Comment> comments = newestFirst(filter(state.comments, c -> c.goodsId.equals(a.goodsId)));
            double ori = d(sku(a.goods), "marketPrice");
            Map<String, Object> myJoin = null;
            if (r.user != null && all.stream().anyMatch(b -> b.userId.equals(r.user.id))) {
                long mine = all.stream().filter(b -> b.userId.equals(r.user.id)).count();
                AutoOffer auto = autoOffer(r.user, a, false);
                String order = auctionOrder(a, r.user);
                myJoin = m("actualCount", mine, "bonusPoints", 0, "joinCount", auto == null ? mine : auto.joinCount,
                        "joinState", joinState(a, st, r.user), "orderState", order.isEmpty() ? 0 : 2, "refOrder", order,
                        "taskPoints", 0, "totalAmount", mine * a.costPoints);
            }
            List<Double> deals = filter(state.auctions, x -> x.goodsId.equals(a.goodsId) && state.state(x) == 2)
                    .stream().map(x -> x.dealPrice).collect(Collectors.toList());
            return m("avg", round(deals.stream().mapToDouble(x -> x).average().orElse(0)), "backRate", a.backRate,
                    "commentTopRespDTO", m("joinRecords", comments.size(), "list", comments.subList(0, Math.min(3, comments.size()))),
                    "content", "<p>" + s(a.goods, "summary") + "</p>", "costPoints", a.costPoints, "currentPrice", a.currentPrice,
                    "dealPrice", a.dealPrice, "dealTime", a.dealTime, "dealUser", a.dealUser, "goodsCat", Integer.parseInt(s(a.goods, "catId")),
                    "goodsId", a.goodsId, "goodsNum", a.goodsNum, "goodsType", a.goodsType, "id", a.id, "image", img(s(a.goods, "image")),
                    "images", List.of(img(s(a.goods, "image"))), "joinRecords", all.size(), "joinTime", joinTime(a),
                    "joinUser", joinUsers(a), "myJoin", myJoin, "oriPrice", ori, "period", a.period, "postBuy", false,
                    "savePercent", round(ori == 0 ? 0 : a.currentPrice / ori * 10), "startPrice", a.startPrice,
                    "startSeconds", Math.max(0, (a.startAt - System.currentTimeMillis()) / 1000), "startTime", State.time(a.startAt),
                    "state", st, "stepPrice", a.stepPrice, "title", s(a.goods, "title"), "tops", tops(a), "viewUser", a.viewUser);
        });
        on("/api/v1/auction/record/join", true, r -> {
            Auction a = state.auction(r.need("auctionId", "竞拍不存在"));
            int num = Math.max(1, r.num("num", 1));
            int st = state.state(a);
            if (st == 0) throw new ApiError(20010002, "竞拍尚未开始");
            if (st == 2) throw new ApiError(20010003, "竞拍已结束");
            if (state.points(r.user) < a.costPoints) throw new ApiError(NO_POINTS, "积分不足");
            AutoOffer auto = autoOffer(r.user, a, true);
            auto.joinCount += num;
            auto.state = 1;
            bid(r.user, a, auto);
            autoOffers(a);
            return m("currentPrice", a.currentPrice, "points", state.points(r.user));
        });
        on("/api/v1/auction/auto/find", true, r -> {
            AutoOffer auto = autoOffer(r.user, state.auction(r.need("auctionId", "竞拍不存在")), false);
            if (auto == null) throw new ApiError(20010008, "未设置自动出价");
            return auto;
        });
        on("/api/v1/auction/log/paging", false, r -> {
            String id = r.need("auctionId", "竞拍不存在");
            return page(r, newestFirst(filter(state.bids, b -> b.auctionId.equals(id))), b -> b);
        });
        on("/api/v1/auction/record/history", false, r -> {
            String goodsId = r.str("goodsId", "").isEmpty() ? state.auction(r.need("auctionId", "商品不存在")).goodsId : r.str("goodsId", "");
            List<Object> list = new ArrayList<>();
            double sum = 0, max = 0, min = Double.MAX_VALUE;
            for (Auction a : filter(state.auctions, x -> x.goodsId.equals(goodsId) && state.state(x) == 2)) {
                User u = state.users.get(a.dealUser);
                double ori = d(sku(a.goods), "marketPrice");
                list.add(m("avatar", u == null ? "" : u.avatar, "city", "深圳", "dealPrice", a.dealPrice, "dealTime", a.dealTime,
                        "dealUser", a.dealUser, "diffPrice", round(ori - a.dealPrice), "discount", round(ori == 0 ? 0 : a.dealPrice / ori * 10),
                        "id", a.id, "nickName", u == null ? "" : u.nickName, "oriPrice", ori, "period", a.period,
                        "position", list.size(), "region", "广东"));
                sum += a.dealPrice;
                max = Math.max(max, a.dealPrice);
                min = Math.min(min, a.dealPrice);
            }
            return m("avg", list.isEmpty() ? 0.0 : round(sum / list.size()), "list", list, "maxPrice", max, "minPrice", list.isEmpty() ? 0.0 : min);
        });
        on("/api/v1/auction/record/news", false, r -> {
            List<Auction> dealt = filter(state.auctions, a -> state.state(a) == 2);
            dealt.sort((x, y) -> y.dealTime.compareTo(x.dealTime));
            return m("count", dealt.size(), "paging", page(r, dealt, a -> {
                User u = state.users.get(a.dealUser);
                double ori = d(sku(a.goods), "marketPrice");
                return m("avatar", u == null ? "" : u.avatar, "createTime", a.dealTime, "dealPrice", a.dealPrice, "dealTime", a.dealTime,
                        "goodsId", a.goodsId, "goodsType", a.goodsType, "id", a.id, "image", img(s(a.goods, "image")),
                        "nickName", u == null ? "" : u.nickName, "oriPrice", ori, "savePercent", round(ori == 0 ? 0 : a.dealPrice / ori * 10),
                        "savePrice", round(ori - a.dealPrice), "sortId", dealt.indexOf(a), "startSeconds", 0,
                        "startTime", State.time(a.startAt), "state", "2", "title", s(a.goods, "title"), "userId", a.dealUser);
            }));
        });
        on("/api/v1/auction/record/i-shot", true, r -> {
            int type = r.num("type", r.num("state", 0));
            List<Auction> mine = filter(state.auctions, a -> state.bids.stream().anyMatch(b -> b.auctionId.equals(a.id) && b.userId.equals(r.user.id)));
            List<Auction> shown = filter(mine, a -> type == 0 || type == 1 && state.state(a) != 2 || type == 2 && a.dealUser.equals(r.user.id));
            return page(r, shown, a -> {
                Map<String, Object> item = auctionItem(a);
                List<Bid> my = filter(state.bids, b -> b.auctionId.equals(a.id) && b.userId.equals(r.user.id));
                int st = state.state(a);
                int joinState = joinState(a, st, r.user);
                String order = auctionOrder(a, r.user);
                item.putAll(m("auctionId", a.id, "backPoints", joinState == 3 ? (int) (my.size() * a.costPoints * a.backRate) : 0,
                        "bonusPoints", 0, "createTime", my.get(0).createTime, "dealPrice", a.dealPrice, "expireSeconds", 0,
                        "expireTime", "", "joinState", joinState, "orderState", order.isEmpty() ? 0 : 2, "refOrder", order, "settleState", st == 2 ? 1 : 0,
                        "shotCount", my.size(), "shotPrice", my.get(my.size() - 1).shotPrice, "state", String.valueOf(st),
                        "taskPoints", 0, "totalAmount", (double) my.size() * a.costPoints, "updateTime", my.get(my.size() - 1).createTime,
                        "userId", r.user.id));
                return item;
            });
        });
        on("/api/v1/auction/record/i-shot-count", true, r -> (int) state.auctions.stream().filter(a -> state.state(a) != 2
                && state.bids.stream().anyMatch(b -> b.auctionId.equals(a.id) && b.userId.equals(r.user.id))).count());
    }

    /** 1 bidding, 2 won, 3 ended without the win: the values of the app's "my shots" rows. */
    private static int joinState(Auction a, int st, User u) {
        return st != 2 ? 1 : a.dealUser.equals(u.id) ? 2 : 3;
    }

    /** One offer of the user: the price goes up a step and the bidding window starts again. */
    private static void bid(User u, Auction a, AutoOffer auto) {
        state.addPoints(u, -a.costPoints, "竞拍出价", s(a.goods, "title"));
        a.currentPrice = round(a.currentPrice + a.stepPrice);
        a.lastBidAt = System.currentTimeMillis();
        Bid b = new Bid();
        b.id = state.nextId();
        b.auctionId = a.id;
        b.userId = u.id;
        b.nickName = u.nickName;
        b.avatar = u.avatar;
        b.shotPrice = a.currentPrice;
        b.createTime = State.now();
        state.bids.add(b);
        auto.actualCount++;
        auto.updateTime = b.createTime;
    }

    /**
     * Places the auto offers of the users outbid on the auction, one at a time, until each has
     * placed its count or has no points left for another (its offer then stops, state 0).
     */
    private static void autoOffers(Auction a) {
        for (boolean placed = true; placed; ) {
            placed = false;
            String leader = state.bids.get(state.bids.size() - 1).userId;
            for (AutoOffer o : state.autoOffers) {
                User u = state.users.get(o.userId);
                if (!o.auctionId.equals(a.id) || o.userId.equals(leader) || o.state != 1 || o.actualCount >= o.joinCount) continue;
                if (state.points(u) < a.costPoints) {
                    o.state = 0;
                    continue;
                }
                bid(u, a, o);
                placed = true;
                break;
            }
        }
    }

    private static AutoOffer autoOffer(User u, Auction a, boolean create) {
        for (AutoOffer o : state.autoOffers) if (o.userId.equals(u.id) && o.auctionId.equals(a.id)) return o;
        if (!create) return null;
        AutoOffer o = new AutoOffer();
        o.id = state.nextId();
        o.userId = u.id;
        o.auctionId = a.id;
        o.perPoints = a.costPoints;
        o.createTime = o.updateTime = State.now();
        state.autoOffers.add(o);
        return o;
    }
}
