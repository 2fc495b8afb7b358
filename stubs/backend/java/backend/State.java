// Stand-in for the shop's backend (not reachable here): the in-memory state of the stand-in server,
// loaded from seed.json (catalogue, auctions, regions, seeded users) and changed by the API calls.
package backend;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

public final class State {

    /** Thrown by handlers; the dispatcher answers it as {code, msg, success:false}. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final class User {
        public String id, mobile = "", nickName, avatar = "", birthday = "", invStr;
        public int sex, shoppingPoints, bonusPoints, taskPoints, newUser = 1;
        public double giftPoints;
        public long vipStart, vipEnd;

        boolean vip() {
            return vipEnd > System.currentTimeMillis();
        }
    }

    /** Fields named as AddressListBean. */
    public static final class Address {
        public String address, addressId, contact, createTime, id, mobile, tags = "", updateTime, userId;
        public boolean isDefault;
    }

    /** Fields named as CouponRecordBean; state 1 unused, 2 used, 10 expired. */
    public static final class Coupon {
        public double amount, fullPrice;
        public boolean canUse;
        public String createTime, endTime, id, title, useTime = "", userId;
        public int state = 1, type;
    }

    /** Points (pointsType 1) and card-balance (pointsType 2) log; fields named as MyPointsLogRecordBean / CardDetailBean. */
    public static final class PointsLog {
        public String createTime, id, subTitle, title, userId, refId = "", expiryTime = "", goodsId = "", goodsImage = "", goodsTitle = "";
        public double num;
        public int pointsType, refType, useNum, state = 1;
    }

    /** Fields named as BiddingOfferRecordListBean. */
    public static final class Bid {
        public String auctionId, avatar, city = "深圳", createTime, id, nickName, region = "广东", userId;
        public double shotPrice;
    }

    /** Fields named as BiddingCommentRecordBean. */
    public static final class Comment {
        public String avatar, content, createTime, goodsId, id, nickName, orderId, skuId, updateTime, userId;
        public List<String> imageList = new ArrayList<>(), videos = new ArrayList<>();
        public int refType, starAll, starDeliver, starPack, starService, state = 1;
    }

    public static final class AutoOffer {
        public String auctionId, createTime, id, updateTime, userId;
        public int actualCount, bonusPoints, joinCount, perPoints, state = 1, taskPoints, userType;
    }

    public static final class Auction {
        /** catId: the auction catalog (seed auctionCatalogs) the period is listed under, "" for none. */
        public String id, goodsId, catId = "", dealUser = "", dealTime = "";
        public int period, goodsType, costPoints, goodsNum, viewUser;
        public double startPrice, stepPrice, backRate, currentPrice, dealPrice;
        public long startAt, lastBidAt;
        public JsonObject goods;
    }

    /** One goods line of a cart, preview or order. */
    public static final class Line {
        public String goodsId, skuId, title, image, skuTitle;
        public int count, goodsType;
        public double price, marketPrice, vipDiscount, backRate;

        Line(String goodsId, String skuId, String title, String image, String skuTitle, int count, int goodsType,
             double price, double marketPrice, double vipDiscount, double backRate) {
            this.goodsId = goodsId;
            this.skuId = skuId;
            this.title = title;
            this.image = image;
            this.skuTitle = skuTitle;
            this.count = count;
            this.goodsType = goodsType;
            this.price = price;
            this.marketPrice = marketPrice;
            this.vipDiscount = vipDiscount;
            this.backRate = backRate;
        }
    }

    public static final class Order {
        public String id, userId, addressId = "", address = "", contact = "", mobile = "", remark = "", couponId = "", auctionId = "";
        public String createTime, expireTime, cancelTime = "", cancelRemark = "", payTime = "", sendTime = "", finishTime = "";
        public int refType, state, payType;
        public long expireAt;
        public double totalAmount, totalDiscount, totalActual, giftAmount;
        public List<Line> lines = new ArrayList<>();
        public List<Map<String, Object>> discounts = new ArrayList<>();
        public List<String[]> steps = new ArrayList<>();
        public Map<String, Boolean> commented = new HashMap<>();
    }

    public final Gson gson = new Gson();
    public final JsonObject seed;
    public final AtomicLong seq = new AtomicLong(1000);
    public final Map<String, User> users = new LinkedHashMap<>();
    /** identity ("m:"+mobile, "t2:"+openId, ...) -> user id */
    public final Map<String, String> identities = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    /** one-click tokens the carrier (SecVerify stand-in) made, to the number each was made for */
    public final Map<String, String> carrierTokens = new HashMap<>();
    public final Map<String, Map<String, Integer>> carts = new HashMap<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<PointsLog> pointsLogs = new ArrayList<>();
    public final List<Bid> bids = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<AutoOffer> autoOffers = new ArrayList<>();
    public final List<Auction> auctions = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final Map<String, JsonObject> goods = new LinkedHashMap<>();
    /** sku id -> sku (with "goodsId" added) */
    public final Map<String, JsonObject> skus = new LinkedHashMap<>();
    /** region id -> {id, name, parentId} */
    public final List<JsonObject> regions = new ArrayList<>();
    /** served at /stub/files/NAME; uploads land here too */
    public final Map<String, byte[]> files = new HashMap<>();
    /** the version check-update offers; empty means no newer version */
    public String latestVersion;
    /** bid window in ms after the last bid; 0 means 11 s for goodsType 1 and 6 s otherwise */
    public long bidWindowMs;
    // area: start
    /** the release switch (isOn): off, the app hides the points activities ("积分活动") */
    public boolean releaseOn = true;
    // area: topup
    /** a top-up promotion runs (checkActivity's activity; the app's popup leads to its page) */
    public boolean topUpActivity;

    public State() {
        seed = JsonParser.parseReader(new InputStreamReader(
                State.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        latestVersion = seed.getAsJsonObject("release").get("latestVersion").getAsString();
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("image", "goods-" + g.get("id").getAsString() + ".png");
            goods.put(g.get("id").getAsString(), g);
            for (JsonElement s : g.getAsJsonArray("skus")) {
                s.getAsJsonObject().addProperty("goodsId", g.get("id").getAsString());
                skus.put(s.getAsJsonObject().get("id").getAsString(), s.getAsJsonObject());
            }
        }
        // area: address. The editor asks for the top regions under 4744 (AddressEditorActivity).
        addRegions(seed.getAsJsonArray("regions"), 4744);
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("auctions")) {
            Auction a = gson.fromJson(e, Auction.class);
            a.goods = goods.get(a.goodsId);
            a.currentPrice = a.startPrice;
            a.startAt = now + e.getAsJsonObject().get("startIn").getAsLong() * 1000;
            auctions.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = register("m:" + o.get("mobile").getAsString(), o.get("mobile").getAsString(), false);
            u.nickName = o.get("nickName").getAsString();
            u.shoppingPoints = o.get("shoppingPoints").getAsInt();
            u.bonusPoints = o.get("bonusPoints").getAsInt();
            u.newUser = 0;
            u.vipStart = now;
            u.vipEnd = now + o.get("vipDays").getAsLong() * 86400000L;
            if (o.get("giftPoints").getAsDouble() > 0) giftLog(u, o.get("giftPoints").getAsDouble(), "充值缤纷卡", "g1").refType = 5;
        }
    }

    private void addRegions(JsonArray list, int parentId) {
        if (list == null) return;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.add("id", o.get("id"));
            r.add("name", o.get("name"));
            r.addProperty("parentId", parentId);
            r.addProperty("status", false);
            regions.add(r);
            addRegions(o.getAsJsonArray("children"), o.get("id").getAsInt());
        }
    }

    public String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public static String now() {
        return time(System.currentTimeMillis());
    }

    /** Creates the user behind an identity, with the new-user coupons (and points, when gift) of the seed. */
    public User register(String identity, String mobile, boolean gift) {
        User u = new User();
        u.id = nextId();
        u.mobile = mobile;
        u.nickName = mobile.length() >= 4 ? "用户" + mobile.substring(mobile.length() - 4) : "用户" + u.id;
        u.invStr = "INV" + u.id;
        users.put(u.id, u);
        identities.put(identity, u.id);
        if (gift) addPoints(u, seed.get("newUserPoints").getAsInt(), "新人礼包", "注册赠送");
        for (JsonElement e : seed.getAsJsonArray("newUserCoupons")) {
            JsonObject o = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.id = nextId();
            c.userId = u.id;
            c.title = o.get("title").getAsString();
            c.amount = o.get("amount").getAsDouble();
            c.fullPrice = o.get("fullPrice").getAsDouble();
            c.type = o.get("type").getAsInt();
            c.createTime = now();
            c.endTime = time(System.currentTimeMillis() + o.get("days").getAsLong() * 86400000L);
            coupons.add(c);
        }
        return u;
    }

    public String login(User u) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    /** Changes the bonus points (a negative num spends bonus points first, then shopping points) and logs it. */
    public void addPoints(User u, int num, String title, String subTitle) {
        if (num >= 0) {
            u.bonusPoints += num;
        } else {
            int fromBonus = Math.min(u.bonusPoints, -num);
            u.bonusPoints -= fromBonus;
            u.shoppingPoints -= -num - fromBonus;
        }
        PointsLog l = new PointsLog();
        l.id = nextId();
        l.userId = u.id;
        l.num = num;
        l.pointsType = 1;
        l.title = title;
        l.subTitle = subTitle;
        l.createTime = now();
        pointsLogs.add(l);
    }

    /** Changes the card (gift) balance and logs it. */
    public PointsLog giftLog(User u, double num, String title, String refId) {
        u.giftPoints += num;
        PointsLog l = new PointsLog();
        l.id = nextId();
        l.userId = u.id;
        l.num = num;
        l.pointsType = 2;
        l.title = title;
        l.subTitle = num >= 0 ? "收入" : "支出";
        l.refId = refId;
        l.createTime = now();
        l.expiryTime = time(System.currentTimeMillis() + 365L * 86400000L);
        pointsLogs.add(l);
        return l;
    }

    public int points(User u) {
        return u.shoppingPoints + u.bonusPoints;
    }

    /** 0 not started, 1 bidding, 2 dealt; settles the deal once the window after the last bid has passed. */
    public int state(Auction a) {
        long now = System.currentTimeMillis();
        if (now < a.startAt) return 0;
        if (a.lastBidAt == 0) return 1;
        if (now - a.lastBidAt < window(a)) return 1;
        if (a.dealUser.isEmpty()) {
            Bid last = null;
            for (Bid b : bids) if (b.auctionId.equals(a.id)) last = b;
            a.dealUser = last.userId;
            a.dealPrice = a.currentPrice;
            a.dealTime = time(a.lastBidAt + window(a));
            Map<String, Integer> count = new HashMap<>();
            for (Bid b : bids) {
                if (b.auctionId.equals(a.id) && !b.userId.equals(a.dealUser)) count.merge(b.userId, 1, Integer::sum);
            }
            count.forEach((uid, n) -> {
                if (users.containsKey(uid) && (int) (n * a.costPoints * a.backRate) > 0) {
                    addPoints(users.get(uid), (int) (n * a.costPoints * a.backRate), "竞拍未中返还", goods(a));
                }
            });
        }
        return 2;
    }

    private static String goods(Auction a) {
        return a.goods.get("title").getAsString();
    }

    public long window(Auction a) {
        return bidWindowMs > 0 ? bidWindowMs : a.goodsType == 1 ? 11000L : 6000L;
    }

    public Auction auction(String id) {
        for (Auction a : auctions) if (a.id.equals(id)) return a;
        throw new ApiError(20010001, "竞拍不存在");
    }

    /** Coupon state now: used, expired or unused. */
    public int state(Coupon c) {
        if (c.state == 1 && c.endTime.compareTo(now()) < 0) c.state = 10;
        c.canUse = c.state == 1;
        return c.state;
    }

    /** Order state now: an unpaid order past its expiry is cancelled. */
    public int state(Order o) {
        if (o.state == 0 && System.currentTimeMillis() > o.expireAt) cancel(o, "超时未支付");
        return o.state;
    }

    // area: VIP
    /** An order was paid: a VIP order (refType 3) is done at once, opens or extends the VIP by the seed's days and gives its points. */
    public void paid(Order o) {
        o.payTime = now();
        o.state = o.refType == 3 ? 3 : 1;
        o.steps.add(new String[]{o.payTime, "已付款"});
        if (o.refType == 3) {
            User u = users.get(o.userId);
            long from = Math.max(System.currentTimeMillis(), u.vipEnd);
            if (!u.vip()) u.vipStart = from;
            u.vipEnd = from + seed.getAsJsonObject("vip").get("days").getAsLong() * 86400000L;
            addPoints(u, seed.getAsJsonObject("vip").get("bonusPoints").getAsInt(), "开通VIP", "会员赠送积分");
        }
    }

    public void cancel(Order o, String remark) {
        o.state = -1;
        o.cancelTime = now();
        o.cancelRemark = remark;
        o.steps.add(new String[]{o.cancelTime, "订单已取消：" + remark});
        for (Coupon c : coupons) {
            if (c.id.equals(o.couponId)) {
                c.state = 1;
                c.useTime = "";
            }
        }
        if (o.giftAmount > 0) giftLog(users.get(o.userId), o.giftAmount, "订单取消退回", o.id);
    }
}
