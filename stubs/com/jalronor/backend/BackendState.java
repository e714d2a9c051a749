// Stands in for the app's own server, which can't be had here: the in-memory state of the backend
// stand-in (users, codes, follows, posts, pets, shop, wallet, guilds, files...) and the JSON shapes
// that the model classes read. Every handler runs holding the lock of this class.
package com.jalronor.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static com.jalronor.backend.BackendServer.map;

public final class BackendState {

    static final SecureRandom RANDOM = new SecureRandom();
    static final long DAY = 24L * 3600 * 1000;

    static final class User {
        int id;
        String phone, password = "", token, name = "", icon = "", info = "", birthdate = "", cover = "";
        int sex, isVip, money, gain, status, push = 1, provinceId, cityId, userRank;
        long endTime, ctime, browseSeen, fansSeen;
        double latitude, longitude;
        List<String> album = new ArrayList<>(), interests = new ArrayList<>();
        int searchFriendSex, searchFriendScope, searchFriendMinAge = 18, searchFriendMaxAge = 60;
        int authStatus = -1;
        String realName, idCard, idCardImg, idCardBackImg;
    }

    static final class Follow {
        int from, to;
        long ctime;
    }

    static final class Visit {
        int uid, target, times;
        long ctime, utime;
    }

    static final class Timeline {
        int id, uid;
        String content, backUrl;
        List<String> images = new ArrayList<>();
        Set<Integer> supports = new LinkedHashSet<>();
        long ctime;
    }

    static final class Comment {
        int id, uid, type, belongToId;
        String content;
        long ctime;
    }

    static final class Message {
        int id, toUid, type, fromUid, timelineId, commentId, cgid;
        String subType, title, info;
        boolean read;
        long ctime;
    }

    static final class Species {
        int id, level;
        String[] names;
    }

    static final class Pet {
        int uid, speciesId, hatch = 1, eat, clean, mood, intelligence, level = 1, experience;
        String name = "";
        long hatchTime;
    }

    static final class Product {
        int id, type, money, amount, dressTarget;
        String name, desc, effect;
    }

    static final class Owned {
        int id, uid, itemId, num, use;
    }

    static final class Gift {
        int id, score;
        String name;
    }

    static final class Bill {
        int uid, money, gain;
        String detail;
        long ctime;
    }

    static final class Order {
        int id, uid, months, amount, status;
        String kind, orderNo, payType;
        long ctime;
    }

    static final class Guild {
        int id, uid, power;
        String name, icon, notice;
        List<Integer> members = new ArrayList<>();
        long ctime;
    }

    static final class JoinRequest {
        int id, cgid, uid;
    }

    static final class Notice {
        int id, cgid, uid;
        String content;
        long ctime;
    }

    static final class Entry {
        String type, name, value, desc;
    }

    static int nextId = 1;
    static final List<User> users = new ArrayList<>();
    static final Map<String, String> codes = new HashMap<>();
    static final List<Follow> follows = new ArrayList<>();
    static final List<Visit> visits = new ArrayList<>();
    static final Set<String> blocks = new HashSet<>();
    static final List<Timeline> timelines = new ArrayList<>();
    static final List<Comment> comments = new ArrayList<>();
    static final List<Message> messages = new ArrayList<>();
    static final List<Map<String, Object>> complaints = new ArrayList<>(), suggestions = new ArrayList<>();
    static final List<Species> species = new ArrayList<>();
    static final Map<Integer, Pet> pets = new HashMap<>();
    static final List<Product> products = new ArrayList<>();
    static final List<Owned> userProducts = new ArrayList<>(), userDresses = new ArrayList<>(), userGifts = new ArrayList<>();
    static final List<Gift> gifts = new ArrayList<>();
    static final List<Bill> bills = new ArrayList<>();
    static final List<Order> orders = new ArrayList<>();
    /** Done counts of the daily tasks, keyed "uid/yyyyMMdd/eventTypeId". */
    static final Map<String, Integer> taskCounts = new HashMap<>();
    static final Map<Integer, Set<String>> signIns = new HashMap<>();
    static final List<Guild> guilds = new ArrayList<>();
    static final List<JoinRequest> joinRequests = new ArrayList<>();
    static final List<Notice> notices = new ArrayList<>();
    static final List<Entry> dictionary = new ArrayList<>();
    static final List<String> complaintTypes = Arrays.asList("色情低俗", "广告骚扰", "欺诈骗钱", "侮辱谩骂", "其他");
    static final Map<String, byte[]> files = new HashMap<>();

    private BackendState() {
    }

    static {
        String[][] petNames = {{"小绒球", "绒绒", "绒王"}, {"小火苗", "炎炎", "炎王"}, {"小水滴", "波波", "海王"},
                {"小叶芽", "青青", "森王"}, {"小星光", "闪闪", "星王"}, {"小云朵", "飘飘", "云王"}};
        for (int i = 0; i < petNames.length; i++) {
            Species s = new Species();
            s.id = i + 1;
            s.level = i + 1;
            s.names = petNames[i];
            species.add(s);
            for (int form = 1; form <= 3; form++) {
                placeholder("pet" + s.id + "_" + form + ".png", Color.getHSBColor(i / 6f, 0.3f + form * 0.2f, 0.9f));
            }
        }
        // type 1 pet items, 2 dresses, 3 VIP items, 4 daily offers
        product(1, "营养罐头", "饱食度+20", 10, "eat", 20, 0);
        product(1, "香波泡泡", "清洁度+20", 10, "clean", 20, 0);
        product(1, "逗猫棒", "心情+20", 10, "mood", 20, 0);
        product(1, "识字卡片", "智力+10", 15, "intelligence", 10, 0);
        product(1, "成长药水", "经验+50", 20, "experience", 50, 0);
        product(1, "洗练石", "重新洗练宠物品种", 50, "wash", 0, 0);
        product(2, "星空背景", "动态的背景装扮", 30, "dress", 0, 2);
        product(2, "花环相框", "配对卡片的相框", 30, "dress", 0, 3);
        product(2, "海边名片", "个人主页的名片背景", 30, "dress", 0, 4);
        product(3, "会员大礼罐", "饱食度+60", 20, "eat", 60, 0);
        product(3, "会员经验书", "经验+150", 40, "experience", 150, 0);
        product(4, "每日小零食", "饱食度+10", 3, "eat", 10, 0);
        product(4, "每日小玩具", "心情+10", 3, "mood", 10, 0);
        String[] giftNames = {"玫瑰", "棒棒糖", "小熊", "皇冠"};
        int[] scores = {1, 5, 20, 100};
        for (int i = 0; i < giftNames.length; i++) {
            Gift gift = new Gift();
            gift.id = i + 1;
            gift.name = giftNames[i];
            gift.score = scores[i];
            gifts.add(gift);
            placeholder("gift" + gift.id + ".png", Color.getHSBColor(0.9f - i * 0.2f, 0.6f, 0.95f));
        }
        entry("xieyi", "xieyi_user", "用户协议：请文明使用本应用，遵守法律法规，尊重他人。", "用户协议");
        entry("xieyi", "xieyi_hide", "隐私政策：我们只保存提供服务所需的资料，不向第三方提供。", "隐私政策");
        entry("xieyi", "xieyi_functionIntroduction", "会员功能：查看访客、查看谁喜欢我、创建公会、宠物蛋立即孵化。", "会员功能介绍");
        entry("xieyi", "xieyi_charge", "充值协议：C币用于购买道具和礼物，充值后不退还。", "充值协议");
        entry("xieyi", "about_us", "一个养宠物、交朋友、组公会的社交应用。", "关于我们");
        entry("tag_hobby", "tag_hobby_recommend", "旅行,美食,电影,摄影,宠物", "推荐");
        entry("tag_hobby", "tag_hobby_recreation", "游戏,追剧,综艺,桌游,唱歌", "娱乐");
        entry("tag_hobby", "tag_hobby_street", "滑板,街舞,涂鸦,骑行,跑步", "街头");
        entry("tag_hobby", "tag_hobby_music", "流行,摇滚,民谣,古典,说唱", "音乐");
        entry("tag_hobby", "tag_hobby_young", "动漫,手办,汉服,二次元,cos", "青春");
    }

    private static void product(int type, String name, String desc, int money, String effect, int amount, int dressTarget) {
        Product p = new Product();
        p.id = products.size() + 1;
        p.type = type;
        p.name = name;
        p.desc = desc;
        p.money = money;
        p.effect = effect;
        p.amount = amount;
        p.dressTarget = dressTarget;
        products.add(p);
        // Dresses are backgrounds under white text (a post's page), so theirs are dark.
        placeholder("product" + p.id + ".png", Color.getHSBColor(type / 5f, 0.5f, type == 2 ? 0.35f : 0.85f));
    }

    private static void entry(String type, String name, String value, String desc) {
        Entry e = new Entry();
        e.type = type;
        e.name = name;
        e.value = value;
        e.desc = desc;
        dictionary.add(e);
    }

    /** A solid-colour square PNG served as the picture of a seeded pet, product or gift. */
    private static void placeholder(String name, Color color) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(name, out.toByteArray());
    }

    static String fileUrl(String name) {
        return BackendServer.getBaseUrl() + AccountApi.FILE_PATH + name;
    }

    // ---- for tests only ----

    /** The last SMS code "sent" to this phone, or null. */
    public static synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Makes the user with this phone a VIP for the given months (VIP is paid for: tests only). */
    public static synchronized void makeVip(String phone, int months) {
        for (User u : users) {
            if (phone.equals(u.phone)) {
                u.isVip = 1;
                u.endTime = Math.max(u.endTime, System.currentTimeMillis()) + months * 30L * DAY;
            }
        }
    }

    // ---- look-ups ----

    static int id() {
        return nextId++;
    }

    static User byToken(String token) {
        for (User u : users) {
            if (!token.isEmpty() && token.equals(u.token) && u.status == 0) {
                return u;
            }
        }
        return null;
    }

    static User byPhone(String phone) {
        for (User u : users) {
            if (phone.equals(u.phone) && u.status == 0) {
                return u;
            }
        }
        return null;
    }

    static User byId(int id) {
        User u = find(id);
        if (u == null) {
            throw new BackendServer.ApiError("用户不存在");
        }
        return u;
    }

    /** The active user with this id, or null. */
    static User find(int id) {
        for (User u : users) {
            if (u.id == id && u.status == 0) {
                return u;
            }
        }
        return null;
    }

    static boolean follows(int from, int to) {
        for (Follow f : follows) {
            if (f.from == from && f.to == to) {
                return true;
            }
        }
        return false;
    }

    static boolean blocked(int by, int whom) {
        return blocks.contains(by + "/" + whom);
    }

    /** Either of the two has blocked the other. */
    static boolean apart(int a, int b) {
        return blocked(a, b) || blocked(b, a);
    }

    static String today() {
        return day(System.currentTimeMillis());
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(time));
    }

    static String encode(String text) {
        try {
            return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The VIP flag, which lapses at its end time. */
    static int vip(User u) {
        if (u.isVip == 1 && u.endTime < System.currentTimeMillis()) {
            u.isVip = 0;
        }
        return u.isVip;
    }

    // ---- changes that several areas share ----

    static void bill(User u, int money, int gain, String detail) {
        u.money += money;
        u.gain += gain;
        Bill b = new Bill();
        b.uid = u.id;
        b.money = money;
        b.gain = gain;
        b.detail = detail;
        b.ctime = System.currentTimeMillis();
        bills.add(0, b);
    }

    /** Counts one more of a daily task; the first completion of the day pays its reward in coins. */
    static void task(User u, int eventTypeId, int needed, int reward, String detail) {
        String key = u.id + "/" + today() + "/" + eventTypeId;
        int count = taskCounts.getOrDefault(key, 0) + 1;
        taskCounts.put(key, count);
        if (count == needed && reward > 0) {
            bill(u, reward, 0, detail);
        }
    }

    static int taskCount(User u, int eventTypeId) {
        return taskCounts.getOrDefault(u.id + "/" + today() + "/" + eventTypeId, 0);
    }

    static Message message(int toUid, int type, String subType, int fromUid, String title, String info) {
        Message m = new Message();
        m.id = id();
        m.toUid = toUid;
        m.type = type;
        m.subType = subType;
        m.fromUid = fromUid;
        m.title = title;
        m.info = info;
        m.ctime = System.currentTimeMillis();
        messages.add(0, m);
        return m;
    }

    // ---- JSON shapes ----

    /** A user as com.base.model.FriendBean reads it, seen by viewer (null: nobody). */
    static Map<String, Object> userJson(User u, User viewer) {
        Map<String, Object> json = map("id", u.id, "name", u.name, "icon", u.icon, "info", u.info, "sex", u.sex,
                "birthdate", u.birthdate, "album", u.album, "interests", u.interests, "setBackgroundImage", u.cover,
                "isVip", vip(u), "endTime", u.endTime, "userRank", u.userRank, "status", u.status,
                "provinceId", u.provinceId, "cityId", u.cityId, "ctime", u.ctime);
        Pet pet = pets.get(u.id);
        if (pet != null) {
            json.put("pet", petJson(pet));
            json.put("petName", pet.name);
        }
        if (viewer == u) {
            json.putAll(map("token", u.token, "phone", u.phone, "money", u.money, "push", u.push,
                    "latitude", u.latitude, "longitude", u.longitude,
                    "searchFriendSex", u.searchFriendSex, "searchFriendScope", u.searchFriendScope,
                    "searchFriendMinAge", u.searchFriendMinAge, "searchFriendMaxAge", u.searchFriendMaxAge,
                    "nbrowseNum", countNew(u), "nfansNum", countNewFans(u)));
        } else if (viewer != null) {
            json.put("focus", follows(viewer.id, u.id) ? 1 : 0);
            json.put("block", blocked(viewer.id, u.id) ? 1 : 0);
            json.put("distance", distance(viewer, u));
        }
        return json;
    }

    private static int countNew(User u) {
        int n = 0;
        for (Visit v : visits) {
            if (v.target == u.id && v.utime > u.browseSeen) {
                n++;
            }
        }
        return n;
    }

    private static int countNewFans(User u) {
        int n = 0;
        for (Follow f : follows) {
            if (f.to == u.id && f.ctime > u.fansSeen) {
                n++;
            }
        }
        return n;
    }

    /** Kilometres between two users who both gave a position, else 0. */
    static double distance(User a, User b) {
        if ((a.latitude == 0 && a.longitude == 0) || (b.latitude == 0 && b.longitude == 0)) {
            return 0;
        }
        double dLat = Math.toRadians(b.latitude - a.latitude), dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** The age from a birthdate "yyyy-MM-dd", or -1 if there is none. */
    static int age(User u) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(u.birthdate));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            return now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR) ? age - 1 : age;
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    /** A pet as com.base.model.Pet reads it; an egg whose hatch time has come hatches here. */
    static Map<String, Object> petJson(Pet pet) {
        if (pet.hatch == 1 && pet.hatchTime <= System.currentTimeMillis()) {
            pet.hatch = 0;
            pet.eat = pet.clean = pet.mood = pet.intelligence = 50;
        }
        Species s = species.get(pet.speciesId - 1);
        int form = pet.level >= 6 ? 3 : pet.level >= 3 ? 2 : 1;
        return map("name", pet.name, "hatch", pet.hatch, "hatchTime", pet.hatchTime, "form", form,
                "power", pet.hatch == 1 ? 0 : pet.eat + pet.clean + pet.mood + pet.intelligence * 2 + pet.level * 20,
                "eat", pet.eat, "clean", pet.clean, "mood", pet.mood, "intelligence", pet.intelligence,
                "levelInfo", map("level", pet.level, "num", pet.experience, "maxNum", pet.level * 100),
                "pet", map("level", s.level, "formOneName", s.names[0], "formTwoName", s.names[1],
                        "formThreeName", s.names[2], "formOneImg", fileUrl("pet" + s.id + "_1.png"),
                        "formTwoImg", fileUrl("pet" + s.id + "_2.png"), "formThreeImg", fileUrl("pet" + s.id + "_3.png")));
    }

    static Map<String, Object> timelineJson(Timeline t, User viewer) {
        User author = byId(t.uid);
        Map<String, Object> json = map("id", t.id, "uid", t.uid, "user", userJson(author, viewer), "content", t.content,
                "images", t.images, "backUrl", t.backUrl, "supportNum", t.supports.size(),
                "support", viewer != null && t.supports.contains(viewer.id), "commentNum", commentCount(t.id), "ctime", t.ctime);
        Pet pet = pets.get(t.uid);
        if (pet != null) {
            json.put("pet", petJson(pet));
        }
        return json;
    }

    private static int commentCount(int timelineId) {
        int n = 0;
        for (Comment c : comments) {
            if (c.type == 5 && c.belongToId == timelineId) {
                n++;
            }
        }
        return n;
    }

    static Timeline timeline(int id) {
        for (Timeline t : timelines) {
            if (t.id == id) {
                return t;
            }
        }
        throw new BackendServer.ApiError("动态不存在");
    }

    static Map<String, Object> commentJson(Comment c, User viewer) {
        return map("id", c.id, "uid", c.uid, "user", userJson(byId(c.uid), viewer), "content", c.content, "ctime", c.ctime);
    }

    static Guild guild(int id) {
        for (Guild g : guilds) {
            if (g.id == id) {
                return g;
            }
        }
        throw new BackendServer.ApiError("公会不存在");
    }

    static Guild guildOf(User u) {
        for (Guild g : guilds) {
            if (g.members.contains(u.id)) {
                return g;
            }
        }
        return null;
    }

    static Map<String, Object> guildJson(Guild g, User viewer) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (int uid : g.members) {
            members.add(userJson(byId(uid), viewer));
        }
        int index = 1;
        for (Guild other : guilds) {
            if (other.power > g.power) {
                index++;
            }
        }
        return map("id", g.id, "uid", g.uid, "name", g.name, "icon", g.icon, "notice", g.notice, "power", g.power,
                "index", index, "user", userJson(byId(g.uid), viewer), "members", members, "ctime", g.ctime);
    }
}
