// Stands in for the app's own server, which can't be had here: the pet game and money paths of the
// backend stand-in (pet and items, daily sign-in and tasks, shop and dresses, wallet, orders that
// stay unpaid since no payment service exists here, gifts).
package com.jalronor.backend;

import com.jalronor.backend.BackendServer.ApiError;
import com.jalronor.backend.BackendServer.Request;
import com.jalronor.backend.BackendState.Bill;
import com.jalronor.backend.BackendState.Gift;
import com.jalronor.backend.BackendState.Order;
import com.jalronor.backend.BackendState.Owned;
import com.jalronor.backend.BackendState.Pet;
import com.jalronor.backend.BackendState.Product;
import com.jalronor.backend.BackendState.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static com.jalronor.backend.BackendServer.map;
import static com.jalronor.backend.BackendServer.ok;
import static com.jalronor.backend.BackendServer.page;
import static com.jalronor.backend.BackendState.bill;
import static com.jalronor.backend.BackendState.vip;

final class PetShopApi {

    /** Coins given for one yuan of a recharge. */
    static final int COINS_PER_YUAN = 10;
    static final int SIGN_IN_REWARD = 10, FEED_REWARD = 10;
    /** Months of VIP on sale and their prices in fen. */
    static final Map<Integer, Integer> VIP_PRICES = map4(1, 3000, 3, 7800, 6, 13800, 12, 23800);

    private PetShopApi() {
    }

    private static Map<Integer, Integer> map4(int... pairs) {
        Map<Integer, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    // ---- the pet ----

    /** The user's pet, or no data before an egg was picked; a VIP's egg hatches at once. */
    static Object petByUid(Request r) {
        User u = r.user();
        Pet pet = BackendState.pets.get(u.id);
        if (pet == null) {
            return ok(null);
        }
        if (pet.hatch == 1 && vip(u) == 1) {
            pet.hatchTime = Math.min(pet.hatchTime, System.currentTimeMillis());
        }
        return ok(BackendState.petJson(pet));
    }

    /** A new user picks an egg: its kind is drawn here and it hatches after backend.hatchSeconds. */
    static Object petSelect(Request r) {
        User u = r.user();
        if (BackendState.pets.containsKey(u.id)) {
            throw new ApiError("已经领养过宠物了");
        }
        Pet pet = new Pet();
        pet.uid = u.id;
        pet.speciesId = drawSpecies(0);
        pet.hatchTime = System.currentTimeMillis() + Long.getLong("backend.hatchSeconds", 300) * 1000;
        BackendState.pets.put(u.id, pet);
        return petByUid(r);
    }

    /** Draws a kind, the rarer the less likely (weights 32, 16, 8, 4, 2, 1), other than except. */
    private static int drawSpecies(int except) {
        while (true) {
            int roll = BackendState.RANDOM.nextInt(63), id = 1;
            for (int weight = 32; roll >= weight; weight /= 2) {
                roll -= weight;
                id++;
            }
            if (id != except) {
                return id;
            }
        }
    }

    /** The user's items of the bag that the path names, one entry per product with its item ids. */
    static Object packages(Request r) {
        User u = r.user();
        String effect = r.path.substring(r.path.lastIndexOf("/get") + 4).replace("Packages", "").toLowerCase();
        List<Object> data = new ArrayList<>();
        for (Product p : BackendState.products) {
            if (!p.effect.equals("dress") && (effect.isEmpty() || p.effect.equals(effect))) {
                List<Integer> upids = owned(BackendState.userProducts, u, p.id);
                if (!upids.isEmpty()) {
                    data.add(productJson(p, upids));
                }
            }
        }
        return ok(data);
    }

    /** Uses one item on the pet: stats stay within 0..100, experience raises the level. */
    static Object productUse(Request r) {
        User u = r.user();
        Owned item = null;
        for (Owned o : BackendState.userProducts) {
            if (o.id == r.integer("upid") && o.uid == u.id) {
                item = o;
            }
        }
        if (item == null) {
            throw new ApiError("道具不存在");
        }
        Pet pet = BackendState.pets.get(u.id);
        if (pet == null || (int) BackendState.petJson(pet).get("hatch") == 1) {
            throw new ApiError("宠物还没有孵化");
        }
        Product p = BackendState.products.get(item.itemId - 1);
        switch (p.effect) {
            case "eat":
                pet.eat = Math.min(100, pet.eat + p.amount);
                BackendState.task(u, 2, 1, FEED_REWARD, "每日任务：喂养一次宠物");
                break;
            case "clean":
                pet.clean = Math.min(100, pet.clean + p.amount);
                break;
            case "mood":
                pet.mood = Math.min(100, pet.mood + p.amount);
                break;
            case "intelligence":
                pet.intelligence = Math.min(100, pet.intelligence + p.amount);
                break;
            case "experience":
                pet.experience += p.amount;
                while (pet.experience >= pet.level * 100) {
                    pet.experience -= pet.level * 100;
                    pet.level++;
                }
                break;
            default:
                pet.speciesId = drawSpecies(pet.speciesId);
        }
        BackendState.userProducts.remove(item);
        return ok(p.name + "：" + p.desc);
    }

    // ---- daily sign-in and tasks ----

    /** This month's sign-in count and this week's days (Monday first) as yyyyMMdd -> signed. */
    static Object signInInfos(Request r) {
        User u = r.user();
        Set<String> days = BackendState.signIns.getOrDefault(u.id, new TreeSet<>());
        Map<String, Boolean> week = new LinkedHashMap<>();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        for (int i = 0; i < 7; i++) {
            String key = BackendState.day(day.getTimeInMillis());
            week.put(key, days.contains(key));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return ok(map("num", monthCount(days), "info", week));
    }

    private static int monthCount(Set<String> days) {
        int n = 0;
        for (String d : days) {
            n += d.startsWith(BackendState.today().substring(0, 6)) ? 1 : 0;
        }
        return n;
    }

    /** Signs in for today: pays the sign-in reward, and every 7th day of a month a rose as well. */
    static Object signIn(Request r) {
        User u = r.user();
        Set<String> days = BackendState.signIns.computeIfAbsent(u.id, id -> new TreeSet<>());
        if (!days.add(BackendState.today())) {
            throw new ApiError("今天已经签到过了");
        }
        BackendState.task(u, 1, 1, SIGN_IN_REWARD, "每日签到");
        if (monthCount(days) % 7 == 0) {
            addGift(u, BackendState.gifts.get(0));
        }
        return ok("签到成功，C币+" + SIGN_IN_REWARD);
    }

    /**
     * The daily tasks: 1 sign in, 2 feed the pet once, 3 chat with 3 users of the other sex. Chats
     * go through the IM service, which this server does not see, so task 3 is not counted here.
     */
    static Object taskInfos(Request r) {
        User u = r.user();
        List<Object> data = new ArrayList<>();
        int[][] tasks = {{1, 1}, {2, 1}, {3, 3}};
        for (int[] task : tasks) {
            data.add(map("eventTypeId", task[0], "rewardTimes", BackendState.taskCount(u, task[0]) >= task[1] ? 1 : 0,
                    "num", BackendState.taskCount(u, task[0]), "maxNum", task[1]));
        }
        return ok(data);
    }

    // ---- shop and dresses ----

    /** The products of a shop tab (1 pet items, 2 dresses, 3 VIP items, 4 daily offers). */
    static Object products(Request r) {
        User u = r.user();
        List<Object> data = new ArrayList<>();
        for (Product p : BackendState.products) {
            if (p.type == r.integer("type")) {
                data.add(productJson(p, owned(p.type == 2 ? BackendState.userDresses : BackendState.userProducts, u, p.id)));
            }
        }
        return ok(data);
    }

    /** Buys num of a product with coins. */
    static Object walletPay(Request r) {
        User u = r.user();
        int productId = r.integer("productId"), num = r.integer("num");
        if (productId < 1 || productId > BackendState.products.size()) {
            throw new ApiError("道具不存在");
        }
        Product p = BackendState.products.get(productId - 1);
        if (num < 1) {
            throw new ApiError("请输入购买数量");
        }
        if (p.type == 3 && vip(u) != 1) {
            throw new ApiError("会员身份才可购买");
        }
        if (p.type == 2 && (num > 1 || !owned(BackendState.userDresses, u, p.id).isEmpty())) {
            throw new ApiError("装扮只能拥有一件");
        }
        if (u.money < p.money * num) {
            throw new ApiError("金额不足");
        }
        bill(u, -p.money * num, 0, "购买" + p.name + "×" + num);
        for (int i = 0; i < num; i++) {
            Owned o = new Owned();
            o.id = BackendState.id();
            o.uid = u.id;
            o.itemId = p.id;
            (p.type == 2 ? BackendState.userDresses : BackendState.userProducts).add(o);
        }
        return ok(null);
    }

    /** The post backgrounds (dress target 2), each with buy = 1 if the user owns it. */
    static Object timelineDresses(Request r) {
        User u = r.user();
        List<Object> data = new ArrayList<>();
        for (Product p : BackendState.products) {
            if (p.dressTarget == 2) {
                List<Integer> mine = owned(BackendState.userDresses, u, p.id);
                data.add(dressJson(p, mine.isEmpty() ? p.id : mine.get(0), mine.isEmpty() ? 0 : 1, 0));
            }
        }
        return ok(data);
    }

    static Object userDresses(Request r) {
        User u = r.user();
        List<Object> data = new ArrayList<>();
        for (Owned o : BackendState.userDresses) {
            if (o.uid == u.id) {
                data.add(dressJson(BackendState.products.get(o.itemId - 1), o.id, 1, o.use));
            }
        }
        return ok(data);
    }

    /** Puts a dress on (use 1; another of the same target comes off) or takes it off (use 0). */
    static Object dressUse(Request r) {
        User u = r.user();
        Owned dress = null;
        for (Owned o : BackendState.userDresses) {
            if (o.id == r.integer("id") && o.uid == u.id) {
                dress = o;
            }
        }
        if (dress == null) {
            throw new ApiError("装扮不存在");
        }
        int target = BackendState.products.get(dress.itemId - 1).dressTarget;
        for (Owned o : BackendState.userDresses) {
            if (o.uid == u.id && BackendState.products.get(o.itemId - 1).dressTarget == target) {
                o.use = 0;
            }
        }
        dress.use = r.integer("use") == 1 ? 1 : 0;
        return ok(null);
    }

    private static List<Integer> owned(List<Owned> list, User u, int productId) {
        List<Integer> ids = new ArrayList<>();
        for (Owned o : list) {
            if (o.uid == u.id && o.itemId == productId) {
                ids.add(o.id);
            }
        }
        return ids;
    }

    private static Map<String, Object> productJson(Product p, List<Integer> upids) {
        return map("id", p.id, "type", p.type, "name", p.name, "desc", p.desc, "icon", BackendState.fileUrl("product" + p.id + ".png"),
                "money", p.money, "dressTarget", p.dressTarget, "upids", upids,
                "tags", p.type == 3 ? AccountApi.list("VIP专享") : AccountApi.list(p.type == 4 ? "每日特惠" : ""));
    }

    private static Map<String, Object> dressJson(Product p, int id, int buy, int use) {
        return map("id", id, "name", p.name, "desc", p.desc, "url", BackendState.fileUrl("product" + p.id + ".png"),
                "dressTarget", p.dressTarget, "buy", buy, "use", use);
    }

    // ---- wallet ----

    static Object loadMoney(Request r) {
        User u = r.user();
        return ok(map("money", u.money, "gain", u.gain));
    }

    /** The coin bills. */
    static Object moneyPager(Request r) {
        return bills(r, false);
    }

    /** The earnings bills. */
    static Object gainPager(Request r) {
        return bills(r, true);
    }

    private static Object bills(Request r, boolean gain) {
        User u = r.user();
        List<Object> data = new ArrayList<>();
        for (Bill b : BackendState.bills) {
            if (b.uid == u.id && (gain ? b.gain : b.money) != 0) {
                data.add(map("detail", b.detail, "ctime", b.ctime, "money", b.money, "gain", b.gain));
            }
        }
        return page(data, r);
    }

    static Object moneyRate(Request r) {
        r.user();
        return ok(COINS_PER_YUAN);
    }

    /** Turns earnings into coins, one for one. */
    static Object transform(Request r) {
        User u = r.user();
        int gain = r.integer("gain");
        if (gain <= 0 || gain > u.gain) {
            throw new ApiError("当前收益不足，暂时无法兑换哦~");
        }
        bill(u, gain, -gain, "收益兑换C币");
        return ok(null);
    }

    // ---- orders: created and offered for payment, never paid (no payment service here) ----

    static Object vipOrder(Request r) {
        User u = r.user();
        Integer price = VIP_PRICES.get(r.integer("month"));
        if (price == null) {
            throw new ApiError("请选择会员时长");
        }
        return ok(orderJson(order(u, "vip", r.integer("month"), price)));
    }

    /** A coin recharge of money fen. */
    static Object walletOrder(Request r) {
        User u = r.user();
        if (r.integer("money") < 100) {
            throw new ApiError("请选择充值金额");
        }
        return ok(orderJson(order(u, "wallet", 0, r.integer("money"))));
    }

    private static Order order(User u, String kind, int months, int amount) {
        Order o = new Order();
        o.id = BackendState.id();
        o.uid = u.id;
        o.kind = kind;
        o.months = months;
        o.amount = amount;
        o.ctime = System.currentTimeMillis();
        BackendState.orders.add(o);
        return o;
    }

    private static Map<String, Object> orderJson(Order o) {
        return map("id", o.id, "kind", o.kind, "months", o.months, "amount", o.amount, "coins", o.amount / 100 * COINS_PER_YUAN,
                "status", o.status, "orderNo", o.orderNo, "ctime", o.ctime);
    }

    /** Opens an Alipay or WeChat payment of an order of the kind the path names; answers its number. */
    static Object payOrder(Request r) {
        User u = r.user();
        Order o = null;
        for (Order each : BackendState.orders) {
            if (each.id == r.integer("orderId") && each.uid == u.id) {
                o = each;
            }
        }
        if (o == null || !r.path.toLowerCase().endsWith(o.kind)) {
            throw new ApiError("订单不存在");
        }
        if (o.status != 0) {
            throw new ApiError("订单已支付");
        }
        o.payType = r.path.contains("Ali") ? "ali" : "wx";
        o.orderNo = String.valueOf(100000000L + o.id);
        return ok(Long.parseLong(o.orderNo));
    }

    private static Order byOrderNo(Request r, String payType) {
        User u = r.user();
        for (Order o : BackendState.orders) {
            if (r.string("orderNo").equals(o.orderNo) && o.uid == u.id && payType.equals(o.payType)) {
                return o;
            }
        }
        throw new ApiError("订单不存在");
    }

    /** The Alipay order text (in msg, where the screens read it); it carries no signature. */
    static Object aliPayParam(Request r) {
        Order o = byOrderNo(r, "ali");
        return map("success", true, "msg", "out_trade_no=" + o.orderNo + "&total_amount=" + o.amount / 100.0
                + "&subject=" + (o.kind.equals("vip") ? "VIP" + o.months + "个月" : "C币充值"));
    }

    /** The WeChat prepay fields; unsigned, as no merchant exists here. */
    static Object wxPayParam(Request r) {
        Order o = byOrderNo(r, "wx");
        return ok(map("appid", "", "partnerid", "", "prepayid", "prepay" + o.orderNo,
                "noncestr", Long.toHexString(BackendState.RANDOM.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", ""));
    }

    /** The test payment path pays nothing here. */
    static Object testSuccess(Request r) {
        r.user();
        throw new ApiError("没有支付服务，订单未支付");
    }

    // ---- gifts ----

    static Object gifts(Request r) {
        r.user();
        List<Object> data = new ArrayList<>();
        for (Gift g : BackendState.gifts) {
            data.add(giftJson(g));
        }
        return ok(data);
    }

    static Object userGifts(Request r) {
        User u = r.user();
        List<Object> data = new ArrayList<>();
        for (Owned o : BackendState.userGifts) {
            if (o.uid == u.id && o.num > 0) {
                data.add(map("id", o.id, "num", o.num, "gift", giftJson(BackendState.gifts.get(o.itemId - 1))));
            }
        }
        return ok(data);
    }

    private static Map<String, Object> giftJson(Gift g) {
        return map("id", g.id, "name", g.name, "icon", BackendState.fileUrl("gift" + g.id + ".png"), "score", g.score, "num", 0);
    }

    private static void addGift(User u, Gift g) {
        for (Owned o : BackendState.userGifts) {
            if (o.uid == u.id && o.itemId == g.id) {
                o.num++;
                return;
            }
        }
        Owned o = new Owned();
        o.id = BackendState.id();
        o.uid = u.id;
        o.itemId = g.id;
        o.num = 1;
        BackendState.userGifts.add(o);
    }

    /** Sends num gifts to toUid: an owned gift (userGiftId) or one bought with coins; toUid earns its score. */
    static Object giveGift(Request r) {
        User u = r.user();
        User to = BackendState.byId(r.integer("toUid"));
        int num = Math.max(1, r.integer("num")), giftId = r.integer("giftId");
        if (to == u) {
            throw new ApiError("不能送给自己");
        }
        if (giftId < 1 || giftId > BackendState.gifts.size()) {
            throw new ApiError("礼物不存在");
        }
        Gift g = BackendState.gifts.get(giftId - 1);
        if (r.integer("userGiftId") > 0) {
            Owned own = null;
            for (Owned o : BackendState.userGifts) {
                if (o.id == r.integer("userGiftId") && o.uid == u.id && o.itemId == g.id) {
                    own = o;
                }
            }
            if (own == null || own.num < num) {
                throw new ApiError("礼物不足");
            }
            own.num -= num;
        } else {
            if (u.money < g.score * num) {
                throw new ApiError("金额不足");
            }
            bill(u, -g.score * num, 0, "赠送" + to.name + g.name + "×" + num);
        }
        bill(to, 0, g.score * num, "收到" + u.name + "的" + g.name + "×" + num);
        return ok(null);
    }
}
