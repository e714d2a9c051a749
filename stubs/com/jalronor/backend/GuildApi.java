// Stands in for the app's own server, which can't be had here: the guild ("公会", a chat group with
// a master, members, join requests, notices, daily sign-in and tasks) paths of the backend stand-in;
// it tells the IM stand-in who is in each guild's group chat.
package com.jalronor.backend;

import com.jalronor.backend.BackendServer.ApiError;
import com.jalronor.backend.BackendServer.Request;
import com.jalronor.backend.BackendState.Guild;
import com.jalronor.backend.BackendState.JoinRequest;
import com.jalronor.backend.BackendState.Notice;
import com.jalronor.backend.BackendState.User;

import io.rong.imlib.IMServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.jalronor.backend.BackendServer.map;
import static com.jalronor.backend.BackendServer.ok;
import static com.jalronor.backend.BackendServer.page;
import static com.jalronor.backend.BackendState.encode;
import static com.jalronor.backend.BackendState.guildJson;
import static com.jalronor.backend.BackendState.userJson;

final class GuildApi {

    static final int SIGN_IN_POWER = 10, CHAT_POWER = 1, SIGN_IN_REWARD = 5, CHAT_REWARD = 5, SIEGE_POWER = 100;

    private GuildApi() {
    }

    /** Only a VIP creates a guild, and only while in none. */
    static Object create(Request r) {
        User u = r.user();
        if (BackendState.vip(u) != 1) {
            throw new ApiError("会员身份才可创建工会");
        }
        if (BackendState.guildOf(u) != null) {
            throw new ApiError("你已经加入了公会");
        }
        Guild g = new Guild();
        g.id = BackendState.id();
        g.uid = u.id;
        g.members.add(u.id);
        g.ctime = System.currentTimeMillis();
        edit(g, r);
        BackendState.guilds.add(g);
        IMServer.joinGroup(String.valueOf(g.id), String.valueOf(u.id));
        return ok(guildJson(g, u));
    }

    static Object update(Request r) {
        User u = r.user();
        Guild g = mastered(u, r.integer("cgid"));
        edit(g, r);
        return ok(guildJson(g, u));
    }

    private static void edit(Guild g, Request r) {
        if (r.string("name").trim().isEmpty()) {
            throw new ApiError("请输入公会名称");
        }
        g.name = r.string("name").trim();
        g.icon = r.string("icon");
        g.notice = r.string("desc");
    }

    /** The user's guild with its members, or no data. */
    static Object loadByUid(Request r) {
        User u = r.user();
        Guild g = BackendState.guildOf(u);
        return ok(g == null ? null : guildJson(g, u));
    }

    /** Guilds to join, strongest first. */
    static Object recommend(Request r) {
        User u = r.user();
        List<Guild> list = new ArrayList<>(BackendState.guilds);
        list.sort((a, b) -> b.power - a.power);
        List<Object> data = new ArrayList<>();
        for (Guild g : list) {
            if (!g.members.contains(u.id)) {
                data.add(guildJson(g, u));
            }
        }
        return ok(data);
    }

    static Object number(Request r) {
        r.user();
        return ok(BackendState.guild(r.integer("cgid")).members.size());
    }

    // ---- join requests ----

    static Object requestAdd(Request r) {
        User u = r.user();
        Guild g = BackendState.guild(r.integer("cgid"));
        if (BackendState.guildOf(u) != null) {
            throw new ApiError("你已经加入了公会");
        }
        for (JoinRequest q : BackendState.joinRequests) {
            if (q.cgid == g.id && q.uid == u.id) {
                throw new ApiError("已申请，请等待会长审核");
            }
        }
        JoinRequest q = new JoinRequest();
        q.id = BackendState.id();
        q.cgid = g.id;
        q.uid = u.id;
        BackendState.joinRequests.add(q);
        BackendState.message(g.uid, 0, "4", u.id, "入会申请", encode(u.name + "申请加入公会" + g.name)).cgid = g.id;
        return ok(null);
    }

    /** The join requests: every member's guild page asks, and shows them to the master alone. */
    static Object waitList(Request r) {
        User u = r.user();
        Guild g = BackendState.guild(r.integer("cgid"));
        if (!g.members.contains(u.id)) {
            throw new ApiError("你不是该公会成员");
        }
        List<Object> data = new ArrayList<>();
        for (JoinRequest q : BackendState.joinRequests) {
            if (q.cgid == g.id && BackendState.find(q.uid) != null) {
                data.add(map("id", q.id, "uid", q.uid, "user", userJson(BackendState.find(q.uid), u)));
            }
        }
        return ok(data);
    }

    static Object pass(Request r) {
        User u = r.user();
        Guild g = mastered(u, r.integer("cgid"));
        return ok(admit(g, request(g, r.integer("id")), u));
    }

    /** Passes every waiting request and answers the users that joined. */
    static Object allPass(Request r) {
        User u = r.user();
        Guild g = mastered(u, r.integer("cgid"));
        List<Object> joined = new ArrayList<>();
        for (JoinRequest q : new ArrayList<>(BackendState.joinRequests)) {
            if (q.cgid == g.id && BackendState.joinRequests.contains(q)) {
                User member = BackendState.find(q.uid);
                if (member == null || BackendState.guildOf(member) != null) {
                    BackendState.joinRequests.remove(q);
                } else {
                    joined.add(admit(g, q, u));
                }
            }
        }
        return ok(joined);
    }

    private static Map<String, Object> admit(Guild g, JoinRequest q, User master) {
        User member = BackendState.byId(q.uid);
        if (BackendState.guildOf(member) != null) {
            BackendState.joinRequests.remove(q);
            throw new ApiError("对方已加入其他公会");
        }
        BackendState.joinRequests.removeIf(other -> other.uid == member.id);
        g.members.add(member.id);
        IMServer.joinGroup(String.valueOf(g.id), String.valueOf(member.id));
        tell(g, member.id, member.name + "加入了公会");
        return userJson(member, master);
    }

    static Object noPass(Request r) {
        User u = r.user();
        Guild g = mastered(u, r.integer("cgid"));
        JoinRequest q = request(g, r.integer("id"));
        BackendState.joinRequests.remove(q);
        BackendState.message(q.uid, 2, "0", u.id, "公会消息", encode("公会" + g.name + "拒绝了你的申请")).cgid = g.id;
        return ok(null);
    }

    private static JoinRequest request(Guild g, int id) {
        for (JoinRequest q : BackendState.joinRequests) {
            if (q.id == id && q.cgid == g.id) {
                return q;
            }
        }
        throw new ApiError("申请不存在");
    }

    // ---- members ----

    /** A member leaves; the master leaves only as the last member, which ends the guild. */
    static Object quit(Request r) {
        User u = r.user();
        Guild g = BackendState.guild(r.integer("cgid"));
        if (!g.members.contains(u.id)) {
            throw new ApiError("你不是该公会成员");
        }
        if (g.uid == u.id && g.members.size() > 1) {
            throw new ApiError("请先转让会长");
        }
        g.members.remove((Integer) u.id);
        IMServer.quitGroup(String.valueOf(g.id), String.valueOf(u.id));
        if (g.members.isEmpty()) {
            BackendState.guilds.remove(g);
            BackendState.joinRequests.removeIf(q -> q.cgid == g.id);
        } else {
            tell(g, 0, u.name + "退出了公会");
        }
        return ok(null);
    }

    /** The master removes a member. */
    static Object exit(Request r) {
        User u = r.user();
        Guild g = mastered(u, r.integer("cgid"));
        int uid = r.integer("uid");
        if (uid == u.id || !g.members.contains(uid)) {
            throw new ApiError("不能移除该成员");
        }
        g.members.remove((Integer) uid);
        IMServer.quitGroup(String.valueOf(g.id), String.valueOf(uid));
        BackendState.message(uid, 2, "0", u.id, "公会消息", encode("你被移出了公会" + g.name)).cgid = g.id;
        return ok(null);
    }

    static Object changeMaster(Request r) {
        User u = r.user();
        Guild g = mastered(u, r.integer("cgid"));
        int uid = r.integer("uid");
        if (uid == u.id || !g.members.contains(uid)) {
            throw new ApiError("只能转让给公会成员");
        }
        g.uid = uid;
        tell(g, 0, BackendState.byId(uid).name + "成为了会长");
        return ok(null);
    }

    // ---- notices ----

    static Object noticeAdd(Request r) {
        User u = r.user();
        Guild g = mastered(u, r.integer("cgid"));
        if (r.string("content").trim().isEmpty()) {
            throw new ApiError("请输入公告内容");
        }
        Notice n = new Notice();
        n.id = BackendState.id();
        n.cgid = g.id;
        n.uid = u.id;
        n.content = r.string("content");
        n.ctime = System.currentTimeMillis();
        BackendState.notices.add(0, n);
        tell(g, u.id, "新公告：" + n.content);
        return ok(null);
    }

    /** The newest notices, for the guild panel. */
    static Object noticeList(Request r) {
        List<Object> all = notices(r);
        return ok(new ArrayList<>(all.subList(0, Math.min(3, all.size()))));
    }

    static Object noticePager(Request r) {
        return page(notices(r), r);
    }

    private static List<Object> notices(Request r) {
        User u = r.user();
        Guild g = BackendState.guild(r.integer("cgid"));
        List<Object> data = new ArrayList<>();
        for (Notice n : BackendState.notices) {
            if (n.cgid == g.id && BackendState.find(n.uid) != null) {
                data.add(map("id", n.id, "cgid", n.cgid, "content", n.content, "ctime", n.ctime,
                        "user", userJson(BackendState.find(n.uid), u)));
            }
        }
        return data;
    }

    // ---- daily guild tasks: 20 sign in, 21 three chats, 22 monster siege ----

    /** The guild's daily sign-in: pays once a day; a repeated sign-in of the day answers success and pays nothing. */
    static Object signIn(Request r) {
        User u = r.user();
        Guild g = member(u);
        if (BackendState.taskCount(u, 20) == 0) {
            BackendState.task(u, 20, 1, SIGN_IN_REWARD, "公会签到");
            g.power += SIGN_IN_POWER;
        }
        return ok(null);
    }

    /** A message in the guild's chat: counts for the chat task and adds to the guild's power. */
    static Object chat(Request r) {
        User u = r.user();
        Guild g = member(u);
        if (g.id != r.integer("cgid")) {
            throw new ApiError("你不是该公会成员");
        }
        BackendState.task(u, 21, 3, CHAT_REWARD, "完成3次公会发言");
        g.power += CHAT_POWER;
        return ok(null);
    }

    static Object taskInfos(Request r) {
        User u = r.user();
        List<Object> data = new ArrayList<>();
        data.add(map("eventTypeId", 20, "rewardTimes", BackendState.taskCount(u, 20) >= 1 ? 1 : 0));
        data.add(map("eventTypeId", 21, "rewardTimes", BackendState.taskCount(u, 21) >= 3 ? 1 : 0));
        data.add(map("eventTypeId", 22, "rewardTimes", BackendState.taskCount(u, 22) >= 1 ? 1 : 0));
        return ok(data);
    }

    /** 1 when the user's guild is strong enough for the monster siege, else 0. */
    static Object monsterAttack(Request r) {
        Guild g = BackendState.guildOf(r.user());
        return ok(g != null && g.power >= SIEGE_POWER ? 1 : 0);
    }

    // ---- helpers ----

    private static Guild member(User u) {
        Guild g = BackendState.guildOf(u);
        if (g == null) {
            throw new ApiError("你还没有加入公会");
        }
        return g;
    }

    private static Guild mastered(User u, int cgid) {
        Guild g = BackendState.guild(cgid);
        if (g.uid != u.id) {
            throw new ApiError("只有会长可以操作");
        }
        return g;
    }

    /** A guild message to every member but one (0: none). */
    private static void tell(Guild g, int except, String text) {
        for (int uid : g.members) {
            if (uid != except) {
                BackendState.message(uid, 2, "0", except, "公会消息", encode(text)).cgid = g.id;
            }
        }
    }
}
