// Stands in for the app's own server, which can't be had here: the social paths of the backend
// stand-in (likes between users, visitors, friends and blocks, matching, posts, comments, post
// likes, reports and the system messages that these produce).
package com.jalronor.backend;

import com.jalronor.backend.BackendServer.ApiError;
import com.jalronor.backend.BackendServer.Request;
import com.jalronor.backend.BackendState.Comment;
import com.jalronor.backend.BackendState.Follow;
import com.jalronor.backend.BackendState.Message;
import com.jalronor.backend.BackendState.Timeline;
import com.jalronor.backend.BackendState.User;
import com.jalronor.backend.BackendState.Visit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.jalronor.backend.BackendServer.map;
import static com.jalronor.backend.BackendServer.ok;
import static com.jalronor.backend.BackendServer.page;
import static com.jalronor.backend.BackendState.byId;
import static com.jalronor.backend.BackendState.userJson;

final class SocialApi {

    private SocialApi() {
    }

    // ---- likes between users ("喜欢") ----

    static Object focusAdd(Request r) {
        User me = r.user();
        follow(me, r.integer("targetId"));
        return ok(null);
    }

    static Object focusAddMulti(Request r) {
        User me = r.user();
        for (String each : AccountApi.list(r.string("targetIds"))) {
            int uid = Integer.parseInt(each);
            if (uid != me.id && !BackendState.follows(me.id, uid) && !BackendState.apart(me.id, uid)) {
                follow(me, uid);
            }
        }
        return ok(null);
    }

    private static void follow(User me, int uid) {
        User target = byId(uid);
        if (target == me) {
            throw new ApiError("不能喜欢自己");
        }
        if (BackendState.apart(me.id, uid)) {
            throw new ApiError("你们之间有拉黑，无法喜欢");
        }
        if (BackendState.follows(me.id, uid)) {
            throw new ApiError("已经喜欢过了");
        }
        Follow f = new Follow();
        f.from = me.id;
        f.to = uid;
        f.ctime = System.currentTimeMillis();
        BackendState.follows.add(f);
        BackendState.message(uid, 1, "1", me.id, "喜欢", "关注了你");
        if (BackendState.follows(uid, me.id)) {
            BackendState.message(uid, 0, "0", me.id, "新朋友", BackendState.encode("你和" + me.name + "互相喜欢，成为了好友"));
            BackendState.message(me.id, 0, "0", uid, "新朋友", BackendState.encode("你和" + target.name + "互相喜欢，成为了好友"));
        }
    }

    static Object focusDel(Request r) {
        User me = r.user();
        int uid = r.integer("targetId");
        if (!BackendState.follows.removeIf(f -> f.from == me.id && f.to == uid)) {
            throw new ApiError("还没有喜欢TA");
        }
        return ok(null);
    }

    /** Who liked the user, grouped by day, newest first; reading it clears the "new fans" count. */
    static Object fansTimeInfos(Request r) {
        User me = r.user();
        int uid = r.integer("uid") == 0 ? me.id : r.integer("uid");
        if (uid == me.id) {
            me.fansSeen = System.currentTimeMillis();
        }
        return byDay(me, uid, true);
    }

    static Object focusTimeInfos(Request r) {
        User me = r.user();
        return byDay(me, r.integer("uid") == 0 ? me.id : r.integer("uid"), false);
    }

    private static Object byDay(User me, int uid, boolean fans) {
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (int i = BackendState.follows.size() - 1; i >= 0; i--) {
            Follow f = BackendState.follows.get(i);
            if ((fans ? f.to : f.from) != uid) {
                continue;
            }
            String day = format.format(new Date(f.ctime));
            Map<String, Object> bean = days.computeIfAbsent(day, d -> map("time", d, "lastCtime", f.ctime, "users", new ArrayList<>()));
            ((List<Object>) bean.get("users")).add(userJson(byId(fans ? f.from : f.to), me));
        }
        return ok(new ArrayList<>(days.values()));
    }

    // ---- visitors ----

    /** Records a visit of the user to uid's page; the first visit of a day tells uid. */
    static Object browseRefresh(Request r) {
        User me = r.user();
        User target = byId(r.integer("uid"));
        if (target == me) {
            return ok(null);
        }
        long now = System.currentTimeMillis();
        Visit visit = null;
        for (Visit v : BackendState.visits) {
            if (v.uid == me.id && v.target == target.id) {
                visit = v;
            }
        }
        if (visit == null) {
            visit = new Visit();
            visit.uid = me.id;
            visit.target = target.id;
            visit.ctime = now;
            BackendState.visits.add(visit);
        } else {
            BackendState.visits.remove(visit);
            BackendState.visits.add(visit);
        }
        if (visit.times == 0 || !BackendState.day(visit.utime).equals(BackendState.today())) {
            BackendState.message(target.id, 0, "0", me.id, "新访客", BackendState.encode(me.name + "看过你的主页"));
        }
        visit.times++;
        visit.utime = now;
        return ok(null);
    }

    /** The most frequent visitors of the user. */
    static Object browseTopList(Request r) {
        User me = r.user();
        List<Visit> list = visitsOf(me);
        list.sort((a, b) -> b.times - a.times);
        List<Object> data = new ArrayList<>();
        for (Visit v : list.subList(0, Math.min(8, list.size()))) {
            data.add(map("uid", v.uid, "user", userJson(byId(v.uid), me)));
        }
        return ok(data);
    }

    /** The visitors of the user, latest visit first; reading it clears the "new visitors" count. */
    static Object browsePager(Request r) {
        User me = r.user();
        me.browseSeen = System.currentTimeMillis();
        List<Object> data = new ArrayList<>();
        for (Visit v : visitsOf(me)) {
            data.add(map("uid", v.uid, "user", userJson(byId(v.uid), me), "ctime", v.ctime, "utime", v.utime));
        }
        return page(data, r);
    }

    private static List<Visit> visitsOf(User me) {
        List<Visit> list = new ArrayList<>();
        for (int i = BackendState.visits.size() - 1; i >= 0; i--) {
            Visit v = BackendState.visits.get(i);
            if (v.target == me.id && !BackendState.apart(me.id, v.uid) && BackendState.find(v.uid) != null) {
                list.add(v);
            }
        }
        return list;
    }

    // ---- friends (mutual likes) and blocks ----

    static Object friendList(Request r) {
        User me = r.user();
        List<Object> data = new ArrayList<>();
        for (Follow f : BackendState.follows) {
            if (f.from == me.id && BackendState.follows(f.to, me.id) && !BackendState.apart(me.id, f.to)) {
                Map<String, Object> friend = userJson(byId(f.to), me);
                friend.put("ctime", Math.max(f.ctime, backCtime(f.to, me.id)));
                data.add(friend);
            }
        }
        return ok(data);
    }

    private static long backCtime(int from, int to) {
        for (Follow f : BackendState.follows) {
            if (f.from == from && f.to == to) {
                return f.ctime;
            }
        }
        return 0;
    }

    static Object blockList(Request r) {
        User me = r.user();
        List<Object> data = new ArrayList<>();
        for (User u : BackendState.users) {
            if (u.status == 0 && BackendState.blocked(me.id, u.id)) {
                data.add(userJson(u, me));
            }
        }
        return ok(data);
    }

    static Object block(Request r) {
        User me = r.user();
        User target = byId(r.integer("uid"));
        if (target == me) {
            throw new ApiError("不能拉黑自己");
        }
        BackendState.blocks.add(me.id + "/" + target.id);
        return ok(null);
    }

    static Object restore(Request r) {
        User me = r.user();
        BackendState.blocks.remove(me.id + "/" + r.integer("uid"));
        return ok(null);
    }

    /**
     * Match cards: users after the cursor uid that the user has not liked, fitting the user's
     * filters (sex 0 = any; scope km, 0 = anywhere; age range). next is the cursor of the following
     * batch, the last uid of this one (also at the end of the list), the cursor itself when this
     * batch is empty.
     */
    static Object matchUser(Request r) {
        User me = r.user();
        int cursor = r.integer("arriveUid");
        List<Object> data = new ArrayList<>();
        int next = cursor;
        for (User u : BackendState.users) {
            if (u.id <= cursor || u == me || u.status != 0 || BackendState.follows(me.id, u.id)
                    || BackendState.apart(me.id, u.id)
                    || (me.searchFriendSex != 0 && u.sex != me.searchFriendSex)
                    || (me.searchFriendScope > 0 && BackendState.distance(me, u) > me.searchFriendScope)
                    || (BackendState.age(u) >= 0 && (BackendState.age(u) < me.searchFriendMinAge
                    || BackendState.age(u) > me.searchFriendMaxAge))) {
                continue;
            }
            if (data.size() == 10) {
                break;
            }
            data.add(userJson(u, me));
            next = u.id;
        }
        return ok(map("next", next, "data", data));
    }

    // ---- posts ----

    static Object timelineAdd(Request r) {
        User me = r.user();
        List<String> images = AccountApi.list(r.string("images"));
        if (r.string("content").trim().isEmpty() && images.isEmpty()) {
            throw new ApiError("请输入内容");
        }
        Timeline t = new Timeline();
        t.id = BackendState.id();
        t.uid = me.id;
        t.content = r.string("content");
        t.images = images;
        t.backUrl = r.string("backUrl");
        t.ctime = System.currentTimeMillis();
        BackendState.timelines.add(0, t);
        return ok(t.id);
    }

    static Object userTimelines(Request r) {
        User me = r.user();
        int uid = r.integer("uid") == 0 ? me.id : r.integer("uid");
        return timelines(r, me, t -> t.uid == uid);
    }

    /** The community feed: everybody's posts but those of blocked users. */
    static Object allTimelines(Request r) {
        User me = r.user();
        return timelines(r, me, t -> true);
    }

    /** The posts of the users that the user likes. */
    static Object focusTimelines(Request r) {
        User me = r.user();
        return timelines(r, me, t -> BackendState.follows(me.id, t.uid));
    }

    private static Object timelines(Request r, User me, java.util.function.Predicate<Timeline> filter) {
        List<Object> data = new ArrayList<>();
        for (Timeline t : BackendState.timelines) {
            if (filter.test(t) && !BackendState.apart(me.id, t.uid) && BackendState.find(t.uid) != null) {
                data.add(BackendState.timelineJson(t, me));
            }
        }
        return page(data, r);
    }

    static Object timelineLoad(Request r) {
        User me = r.user();
        return ok(BackendState.timelineJson(BackendState.timeline(r.integer("id")), me));
    }

    static Object timelineDelete(Request r) {
        User me = r.user();
        Timeline t = BackendState.timeline(r.integer("id"));
        if (t.uid != me.id) {
            throw new ApiError("只能删除自己的动态");
        }
        BackendState.timelines.remove(t);
        BackendState.comments.removeIf(c -> c.type == 5 && c.belongToId == t.id);
        BackendState.messages.removeIf(m -> m.timelineId == t.id);
        return ok(null);
    }

    // ---- comments and post likes (type 5 = post) ----

    static Object commentAdd(Request r) {
        User me = r.user();
        Timeline t = BackendState.timeline(r.integer("belongToId"));
        if (r.string("content").trim().isEmpty()) {
            throw new ApiError("请输入评论内容");
        }
        Comment c = new Comment();
        c.id = BackendState.id();
        c.uid = me.id;
        c.type = 5;
        c.belongToId = t.id;
        c.content = r.string("content");
        c.ctime = System.currentTimeMillis();
        BackendState.comments.add(0, c);
        if (t.uid != me.id) {
            Message m = BackendState.message(t.uid, 1, "3", me.id, "评论", "评论了你的作品");
            m.timelineId = t.id;
            m.commentId = c.id;
        }
        return ok(BackendState.commentJson(c, me));
    }

    static Object commentPager(Request r) {
        User me = r.user();
        int belongToId = r.integer("belongToId");
        List<Object> data = new ArrayList<>();
        for (Comment c : BackendState.comments) {
            if (c.type == 5 && c.belongToId == belongToId && !BackendState.apart(me.id, c.uid) && BackendState.find(c.uid) != null) {
                data.add(BackendState.commentJson(c, me));
            }
        }
        return page(data, r);
    }

    static Object supportAdd(Request r) {
        User me = r.user();
        Timeline t = BackendState.timeline(r.integer("belongToId"));
        if (!t.supports.add(me.id)) {
            throw new ApiError("已经赞过了");
        }
        if (t.uid != me.id) {
            BackendState.message(t.uid, 1, "2", me.id, "赞", "赞了你的作品").timelineId = t.id;
        }
        return ok(t.supports.size());
    }

    static Object supportDelete(Request r) {
        User me = r.user();
        Timeline t = BackendState.timeline(r.integer("belongToId"));
        if (!t.supports.remove(me.id)) {
            throw new ApiError("还没有赞过");
        }
        BackendState.messages.removeIf(m -> m.timelineId == t.id && m.fromUid == me.id && "2".equals(m.subType));
        return ok(t.supports.size());
    }

    // ---- reports ----

    static Object complaintTypes(Request r) {
        r.user();
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < BackendState.complaintTypes.size(); i++) {
            data.add(map("id", i + 1, "content", BackendState.complaintTypes.get(i)));
        }
        return ok(data);
    }

    static Object complaintAdd(Request r) {
        User me = r.user();
        int type = r.integer("complaintTypeId");
        if (type < 1 || type > BackendState.complaintTypes.size()) {
            throw new ApiError("请选择举报类型");
        }
        BackendState.complaints.add(map("uid", me.id, "complaintTypeId", type, "content", r.string("content"),
                "targetType", r.integer("targetType"), "targetTypeId", r.integer("targetTypeId"),
                "images", AccountApi.list(r.string("images")), "ctime", System.currentTimeMillis()));
        return ok(null);
    }

    // ---- system messages: type 0 system, 1 interaction, 2 guild ----

    static Object systemPager(Request r) {
        return messagePager(r, 0);
    }

    static Object eachOtherPager(Request r) {
        return messagePager(r, 1);
    }

    static Object chatGroupMsgPager(Request r) {
        return messagePager(r, 2);
    }

    private static Object messagePager(Request r, int type) {
        User me = r.user();
        int cgid = r.integer("cgid");
        List<Object> data = new ArrayList<>();
        for (Message m : BackendState.messages) {
            if (m.toUid == me.id && m.type == type && (cgid == 0 || m.cgid == cgid) && shown(m)) {
                data.add(messageJson(m, me, 0));
            }
        }
        return page(data, r);
    }

    static Object readAll(Request r) {
        User me = r.user();
        int type = r.integer("type");
        for (Message m : BackendState.messages) {
            if (m.toUid == me.id && m.type == type) {
                m.read = true;
            }
        }
        return ok(null);
    }

    static Object delAll(Request r) {
        User me = r.user();
        int type = r.integer("type");
        BackendState.messages.removeIf(m -> m.toUid == me.id && m.type == type);
        return ok(null);
    }

    /** The newest message of each type with the number of unread ones (the message tab's rows). */
    static Object userDirects(Request r) {
        User me = r.user();
        List<Object> data = new ArrayList<>();
        for (int type = 0; type <= 2; type++) {
            Message newest = null;
            int unread = 0;
            for (Message m : BackendState.messages) {
                if (m.toUid == me.id && m.type == type && shown(m)) {
                    newest = newest == null ? m : newest;
                    unread += m.read ? 0 : 1;
                }
            }
            if (newest != null) {
                data.add(messageJson(newest, me, unread));
            }
        }
        return ok(data);
    }

    /** A message stays out of the lists once the user it comes from has deleted the account. */
    private static boolean shown(Message m) {
        return m.fromUid == 0 || BackendState.find(m.fromUid) != null;
    }

    private static Map<String, Object> messageJson(Message m, User me, int unread) {
        Map<String, Object> json = map("id", m.id, "type", m.type, "title", m.title, "info", m.info, "ctime", m.ctime,
                "unReadNum", unread, "extStr", map("subType", m.subType, "cgid", m.cgid));
        if (BackendState.find(m.fromUid) != null) {
            json.put("user", userJson(byId(m.fromUid), me));
        }
        if (m.timelineId != 0) {
            Map<String, Object> timeline = BackendState.timelineJson(BackendState.timeline(m.timelineId), me);
            json.put("timeline", timeline);
            if ("2".equals(m.subType)) {
                json.put("support", map("timeline", timeline));
            }
        }
        for (Comment c : BackendState.comments) {
            if (c.id == m.commentId && BackendState.find(c.uid) != null) {
                json.put("comment", BackendState.commentJson(c, me));
            }
        }
        for (BackendState.Guild g : BackendState.guilds) {
            if (g.id == m.cgid) {
                json.put("chatGroup", map("id", g.id, "name", g.name, "icon", g.icon));
            }
        }
        return json;
    }
}
