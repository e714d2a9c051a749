// Stands in for the app's own server, which can't be had here: the account and profile paths of
// the backend stand-in (codes, login, registration, profile, real name, dictionary, uploads).
package com.jalronor.backend;

import com.jalronor.backend.BackendServer.ApiError;
import com.jalronor.backend.BackendServer.Request;
import com.jalronor.backend.BackendState.Entry;
import com.jalronor.backend.BackendState.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.jalronor.backend.BackendServer.map;
import static com.jalronor.backend.BackendServer.ok;
import static com.jalronor.backend.BackendState.byPhone;

final class AccountApi {

    static final String FILE_PATH = "/storage/file/";

    private AccountApi() {
    }

    static Object exists(Request r) {
        return ok(byPhone(phone(r, "phone")) != null);
    }

    static Object createCodeOnLogin(Request r) {
        return sendCode(existing(phone(r, "phone")).phone);
    }

    static Object createCodeOnReg(Request r) {
        String phone = phone(r, "phone");
        if (byPhone(phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        return sendCode(phone);
    }

    static Object createForgotCode(Request r) {
        return sendCode(existing(phone(r, "phone")).phone);
    }

    static Object createUpdatePhone(Request r) {
        r.user();
        return sendCode(phone(r, "phone"));
    }

    static Object checkCode(Request r) {
        String phone = phone(r, "phone");
        if (!r.string("code").equals(BackendState.codes.get(phone))) {
            throw new ApiError("验证码错误");
        }
        return ok(true);
    }

    static Object login(Request r) {
        User u = existing(phone(r, "phone"));
        if (!u.password.equals(r.string("password")) || u.password.isEmpty()) {
            throw new ApiError("密码错误");
        }
        return signedIn(u);
    }

    static Object loginForCode(Request r) {
        String phone = phone(r, "phone");
        User u = existing(phone);
        useCode(phone, r.string("code"));
        return signedIn(u);
    }

    static Object loginOrRegisterForCode(Request r) {
        String phone = phone(r, "phone");
        useCode(phone, r.string("code"));
        User u = byPhone(phone);
        return signedIn(u != null ? u : newUser(phone));
    }

    static Object register(Request r) {
        String phone = phone(r, "phone");
        if (byPhone(phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        if (r.string("password").length() < 6) {
            throw new ApiError("密码至少6位");
        }
        useCode(phone, r.string("code"));
        User u = newUser(phone);
        u.password = r.string("password");
        u.icon = r.string("icon");
        u.name = r.string("name");
        u.birthdate = r.string("birthdate");
        u.sex = r.integer("sex");
        u.interests = list(r.string("interestsJson"));
        return signedIn(u);
    }

    static Object updatePasswordAndLogin(Request r) {
        String phone = phone(r, "phone");
        User u = existing(phone);
        String password = newPassword(r);
        useCode(phone, r.string("code"));
        u.password = password;
        return signedIn(u);
    }

    static Object updateUserPass(Request r) {
        User u = r.user();
        if (r.string("password").length() < 6) {
            throw new ApiError("密码至少6位");
        }
        u.password = r.string("password");
        return ok(null);
    }

    static Object updatePasswordByOld(Request r) {
        User u = r.user();
        if (!u.password.equals(r.string("oldPassword"))) {
            throw new ApiError("原密码错误");
        }
        u.password = newPassword(r);
        return ok(BackendState.userJson(u, u));
    }

    static Object updatePhoneByPhone(Request r) {
        User u = r.user();
        String newPhone = phone(r, "newPhone");
        if (!u.phone.equals(r.string("phone"))) {
            throw new ApiError("原手机号不正确");
        }
        if (byPhone(newPhone) != null) {
            throw new ApiError("该手机号已注册");
        }
        if (!r.string("code").equals(BackendState.codes.get(u.phone))) {
            throw new ApiError("原手机号验证码错误");
        }
        useCode(newPhone, r.string("newCode"));
        BackendState.codes.remove(u.phone);
        u.phone = newPhone;
        return ok(null);
    }

    /** A deleted account is still answered, with its status 1, so that its page can say so. */
    static Object load(Request r) {
        User me = r.user();
        int uid = r.integer("uid");
        for (User u : BackendState.users) {
            if (u.id == uid && u.status != 0) {
                return ok(BackendState.userJson(u, me));
            }
        }
        return ok(BackendState.userJson(uid == 0 ? me : BackendState.byId(uid), me));
    }

    /** Saves whichever profile fields the request carries (edit, sex, interests, location, match filters). */
    static Object updateUserInfo(Request r) {
        User u = r.user();
        Map<String, String> p = r.params;
        if (p.containsKey("name")) {
            if (r.string("name").trim().isEmpty()) {
                throw new ApiError("昵称不能为空");
            }
            u.name = r.string("name").trim();
        }
        if (p.containsKey("icon")) u.icon = r.string("icon");
        if (p.containsKey("info")) u.info = r.string("info");
        if (p.containsKey("cover")) u.cover = r.string("cover");
        if (p.containsKey("birthdate")) u.birthdate = r.string("birthdate");
        if (p.containsKey("album")) u.album = list(r.string("album"));
        if (p.containsKey("interestsJson")) u.interests = list(r.string("interestsJson"));
        if (p.containsKey("sex")) u.sex = r.integer("sex");
        if (p.containsKey("provinceId")) u.provinceId = r.integer("provinceId");
        if (p.containsKey("cityId")) u.cityId = r.integer("cityId");
        if (p.containsKey("push")) u.push = r.integer("push");
        if (p.containsKey("latitude")) u.latitude = Double.parseDouble("0" + r.string("latitude"));
        if (p.containsKey("longitude")) u.longitude = Double.parseDouble("0" + r.string("longitude"));
        if (p.containsKey("searchFriendSex")) u.searchFriendSex = r.integer("searchFriendSex");
        if (p.containsKey("searchFriendScope")) u.searchFriendScope = r.integer("searchFriendScope");
        if (p.containsKey("searchFriendMinAge")) u.searchFriendMinAge = r.integer("searchFriendMinAge");
        if (p.containsKey("searchFriendMaxAge")) u.searchFriendMaxAge = r.integer("searchFriendMaxAge");
        BackendState.Pet pet = BackendState.pets.get(u.id);
        if (p.containsKey("petName") && pet != null) pet.name = r.string("petName");
        io.rong.imlib.IMServer.register(u.token, String.valueOf(u.id), u.name, u.icon);
        return ok(BackendState.userJson(u, u));
    }

    static Object authNameLoad(Request r) {
        User u = r.user();
        return ok(u.authStatus < 0 ? null
                : map("status", u.authStatus, "idCardImg", u.idCardImg, "idCardBackImg", u.idCardBackImg));
    }

    /** A submission waits for review (status 0): no reviewer exists here, so it stays there. */
    static Object authNameSubmit(Request r) {
        User u = r.user();
        if (r.string("idCardImg").isEmpty() || r.string("idCardBackImg").isEmpty()) {
            throw new ApiError("请上传身份证正反面照片");
        }
        if (u.authStatus == 1) {
            throw new ApiError("已通过认证");
        }
        u.authStatus = 0;
        u.realName = r.string("realName");
        u.idCard = r.string("idCard");
        u.idCardImg = r.string("idCardImg");
        u.idCardBackImg = r.string("idCardBackImg");
        return ok(null);
    }

    /** Deletes the account: the token stops working and the user disappears from every list. */
    static Object logout(Request r) {
        User u = r.user();
        u.status = 1;
        u.token = null;
        BackendState.follows.removeIf(f -> f.from == u.id || f.to == u.id);
        BackendState.Guild guild = BackendState.guildOf(u);
        if (guild != null) {
            guild.members.remove((Integer) u.id);
            io.rong.imlib.IMServer.quitGroup(String.valueOf(guild.id), String.valueOf(u.id));
            if (guild.uid == u.id) {
                if (guild.members.isEmpty()) {
                    BackendState.guilds.remove(guild);
                } else {
                    guild.uid = guild.members.get(0);
                }
            }
        }
        return ok(null);
    }

    static Object suggestionAdd(Request r) {
        User u = r.user();
        if (r.string("content").trim().isEmpty()) {
            throw new ApiError("请输入反馈内容");
        }
        BackendState.suggestions.add(map("uid", u.id, "content", r.string("content"), "images", r.string("images"),
                "contact", r.string("contact"), "ctime", System.currentTimeMillis()));
        return ok(null);
    }

    static Object dictionary(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Entry e : BackendState.dictionary) {
            if (r.string("type").isEmpty() || r.string("type").equals(e.type)) {
                list.add(map("name", e.name, "value", e.value, "desc", e.desc));
            }
        }
        return ok(list);
    }

    static Object upload(Request r) {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) {
            throw new ApiError("没有文件");
        }
        String original = r.fileNames.get("file");
        String name = BackendState.id() + "_" + original.replaceAll("[^A-Za-z0-9._-]", "");
        BackendState.files.put(name, file);
        return map("ok", BackendState.fileUrl(name));
    }

    // ---- helpers ----

    private static String phone(Request r, String name) {
        String phone = r.string(name).trim();
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        return phone;
    }

    private static User existing(String phone) {
        User u = byPhone(phone);
        if (u == null) {
            throw new ApiError("该手机号未注册");
        }
        return u;
    }

    /** "Sends" a code: there is no phone here, so it is logged and kept for tests. */
    private static Object sendCode(String phone) {
        String code = String.format("%06d", BackendState.RANDOM.nextInt(1000000));
        BackendState.codes.put(phone, code);
        System.out.println("backend stand-in SMS to " + phone + ": code " + code);
        return ok(null);
    }

    private static void useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(BackendState.codes.get(phone))) {
            throw new ApiError("验证码错误");
        }
        BackendState.codes.remove(phone);
    }

    private static String newPassword(Request r) {
        String password = r.string("password");
        if (password.length() < 6) {
            throw new ApiError("密码至少6位");
        }
        if (r.params.containsKey("password2") && !password.equals(r.string("password2"))) {
            throw new ApiError("两次输入密码不一致");
        }
        return password;
    }

    private static User newUser(String phone) {
        User u = new User();
        u.id = BackendState.id();
        u.phone = phone;
        u.name = "用户" + phone.substring(7);
        u.ctime = System.currentTimeMillis();
        BackendState.users.add(u);
        return u;
    }

    /** Issues a fresh login token and tells the IM stand-in whose it is. */
    private static Object signedIn(User u) {
        u.token = Long.toHexString(BackendState.RANDOM.nextLong()) + Long.toHexString(System.nanoTime());
        io.rong.imlib.IMServer.register(u.token, String.valueOf(u.id), u.name, u.icon);
        return ok(BackendState.userJson(u, u));
    }

    /** A list sent as a JSON array or as comma-separated text. */
    static List<String> list(String value) {
        value = value.trim();
        if (value.startsWith("[")) {
            List<String> list = new ArrayList<>();
            for (Object item : BackendServer.GSON.fromJson(value, List.class)) {
                list.add(item instanceof Double && (Double) item % 1 == 0 ? String.valueOf(((Double) item).intValue()) : String.valueOf(item));
            }
            return list;
        }
        return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }
}
