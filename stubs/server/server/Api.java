// Replacement of the app's backend (stubs/server): accounts, profile, messages, uploads, pay password, campaign, update.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.err;
import static server.StubServer.json;
import static server.StubServer.log;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.reply;

class Api {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store s;

    Api(Store s) { this.s = s; }

    static String random(int hexChars) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < hexChars) sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        return sb.toString();
    }

    // ---- SMS stand-in ----

    private Store.Code issue(String mobile, int type) {
        Store.Code c = new Store.Code();
        c.mobile = mobile;
        c.type = type;
        c.code = String.format("%06d", RANDOM.nextInt(1000000));
        c.expire = Store.now() + 600;
        s.codes.removeIf(o -> o.mobile.equals(mobile) && o.type == type);
        s.codes.add(c);
        log("SMS to " + mobile + " (type " + type + "): code " + c.code);
        return c;
    }

    private Store.Code code(String mobile, int type) {
        for (Store.Code c : s.codes) if (c.mobile.equals(mobile) && c.type == type) return c;
        return null;
    }

    /** null when the code is right and fresh, else the reason. */
    private String checkCode(String mobile, int type, String code, boolean consume) {
        Store.Code c = code(mobile, type);
        if (c == null || c.expire < Store.now()) return "验证码已过期，请重新获取";
        if (!c.code.equals(code.trim())) return "验证码错误";
        if (consume) s.codes.remove(c);
        return null;
    }

    static boolean isMobile(String m) { return m.matches("1\\d{10}"); }

    // ---- account ----

    StubServer.Reply getCode(StubServer.Req r) {
        String mobile = r.get("mobile");
        int type = r.i("type", 0);
        if (!isMobile(mobile)) return err(1, "请输入正确的手机号");
        if (type != 1 && type != 2) return err(1, "验证码类型错误");
        Store.User u = s.userByMobile(mobile);
        if (type == 1 && u != null) return err(2, "该手机号已注册");
        if (type == 2 && u == null) return err(3, "该手机号未注册");
        issue(mobile, type);
        return ok(obj());
    }

    StubServer.Reply register(StubServer.Req r) {
        String mobile = r.get("mobile"), pw = r.get("password");
        if (!isMobile(mobile)) return err(1, "请输入正确的手机号");
        if (!pw.matches("[0-9a-fA-F]{32}")) return err(1, "密码格式错误");
        if (s.userByMobile(mobile) != null) return err(2, "该手机号已注册");
        String bad = checkCode(mobile, 1, r.get("capthca"), true);
        if (bad != null) return err(4, bad);
        Store.User u = new Store.User();
        u.id = s.newId();
        u.mobile = mobile;
        u.pwMd5 = pw.toLowerCase();
        u.name = "海边学员" + mobile.substring(7);
        u.grade = "0";
        u.location = "";
        s.users.add(u);
        log("registered user " + u.id + " " + mobile);
        return ok(obj("user_id", u.id));
    }

    StubServer.Reply login(StubServer.Req r) {
        Store.User u = s.userByMobile(r.get("mobile"));
        String pw = r.get("password");
        if (u == null) return err(2, "该手机号未注册");
        if (!Store.md5(pw).equals(u.pwMd5) && !pw.equalsIgnoreCase(u.pwMd5)) return err(3, "手机号或密码错误");
        s.tokens.values().removeIf(u.id::equals);
        String token = random(32);
        s.tokens.put(token, u.id);
        return ok(obj("token", token));
    }

    StubServer.Reply resetPassword(StubServer.Req r) {
        String mobile = r.get("mobile"), pw = r.get("password");
        Store.User u = s.userByMobile(mobile);
        if (u == null) return err(2, "该手机号未注册");
        if (!pw.matches("[0-9a-fA-F]{32}")) return err(1, "密码格式错误");
        String bad = checkCode(mobile, 2, r.get("capthca"), true);
        if (bad != null) return err(4, bad);
        u.pwMd5 = pw.toLowerCase();
        s.tokens.values().removeIf(u.id::equals);
        return ok(obj());
    }

    StubServer.Reply deviceRegister(StubServer.Req r) {
        String id = r.get("res_id");
        Store.User u = s.userByToken(r.get("token"));
        if (u != null) u.pushId = id;
        if (!id.isEmpty()) s.pushIds.put(id, u == null ? "" : u.id);
        return ok(obj());
    }

    Map<String, Object> person(Store.User u, StubServer.Req r) {
        return obj("user_id", u.id, "user_name", u.name, "mobile", u.mobile, "icon_url", r.url("/avatar/" + u.id),
                "grade", s.gradeName(u.grade), "grade_id", u.grade, "location", u.location, "level", s.level(u),
                "shell", u.shell, "jifen", u.jifen, "xubao", u.xubao);
    }

    StubServer.Reply person(StubServer.Req r) { return ok(person(r.user, r)); }

    StubServer.Reply updateAvatar(StubServer.Req r) {
        Store.Upload f = r.files.get("files");
        if (f == null || f.bytes.length == 0) return err(1, "请选择图片");
        r.user.avatar = f.bytes;
        return ok(obj("icon_url", r.url("/avatar/" + r.user.id)));
    }

    StubServer.Reply pictureUpload(StubServer.Req r) {
        Store.Upload f = r.files.get("files");
        if (f == null || f.bytes.length == 0) return err(1, "请选择图片");
        String hash = Store.md5(new String(f.bytes, java.nio.charset.StandardCharsets.ISO_8859_1));
        s.files.put(hash, f);
        return ok(obj("file", r.url("/" + hash), "thumbnail", r.url("/" + hash + "?imageView2/1/w/200")));
    }

    StubServer.Reply qiniuToken(StubServer.Req r) {
        String token = "up-" + random(24);
        s.uploadTokens.put(token, r.user.id);
        return ok(obj("token", token));
    }

    /** Qiniu's upload host: POST / with parts file and token; replies {hash, key} outside the envelope. */
    StubServer.Reply qiniuUpload(StubServer.Req r) {
        Store.Upload f = r.files.get("file");
        // The token only has to have been handed out by qiniuToken, unlike Qiniu, which verifies
        // the upload token's signature and its upload policy.
        if (!s.uploadTokens.containsKey(r.get("token"))) return json(obj("error", "invalid upload token"));
        if (f == null || f.bytes.length == 0) return json(obj("error", "file is empty"));
        // The hash and key here are the MD5 of the bytes, while Qiniu's own hash is its SHA-1
        // based etag, so the values differ in form from a real upload.
        String hash = Store.md5(new String(f.bytes, java.nio.charset.StandardCharsets.ISO_8859_1));
        s.files.put(hash, f);
        return json(obj("hash", hash, "key", hash));
    }

    StubServer.Reply userStat(StubServer.Req r) {
        int unread = 0;
        for (Store.Message m : s.messages) if (m.user.equals(r.user.id) && !m.read) unread++;
        return ok(obj("unread_num", unread));
    }

    StubServer.Reply feedback(StubServer.Req r) {
        if (r.get("content").trim().isEmpty()) return err(1, "请填写反馈内容");
        Map<String, Object> f = obj("category_id", r.get("category_id"), "content", r.get("content"), "phone", r.get("phone"), "time", Store.now());
        if (r.user == null) { // sent logged out, with the phone typed in
            s.feedback.add(f);
            return ok(obj());
        }
        r.user.feedback.add(f);
        Store.Message m = new Store.Message();
        m.user = r.user.id;
        m.group = 3;
        m.type = 2;
        m.topic = "反馈回复";
        m.content = "已收到你的反馈：“" + r.get("content") + "”，我们会尽快处理。";
        m.time = Store.now();
        s.news.add(m);
        return ok(obj());
    }

    StubServer.Reply msgList(StubServer.Req r) {
        List<Store.Message> mine = new ArrayList<>();
        for (Store.Message m : s.messages) if (m.user.equals(r.user.id)) mine.add(0, m); // newest first, also within a second
        mine.sort(Comparator.comparingLong((Store.Message m) -> m.time).reversed());
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            Store.Message m = mine.get(i);
            m.read = true;
            list.add(obj("topic", m.topic, "content", m.content, "ctime", m.time));
        }
        return ok(obj("list", list));
    }

    // ---- news ----

    StubServer.Reply newsGroups(StubServer.Req r) {
        Map<String, Object> empty = obj("list", new ArrayList<>(), "total_msg_num", 0);
        if (!StubServer.signOk(r.params)) return reply(1001, "签名错误", empty);
        if (r.user == null) return reply(1002, "请先登录", empty);
        List<Object> list = new ArrayList<>();
        int total = 0;
        for (int group = 1; group <= 3; group++) {
            Store.Message newest = null;
            int unread = 0;
            for (Store.Message m : s.news) {
                if (!m.user.equals(r.user.id) || m.group != group) continue;
                if (!m.read) unread++;
                if (newest == null || m.time > newest.time) newest = m;
            }
            if (newest == null) continue;
            total += unread;
            list.add(obj("group", group, "count", unread, "newest", obj("content", newest.content, "ctime", newest.time)));
        }
        return ok(obj("list", list, "total_msg_num", total));
    }

    StubServer.Reply newsDetail(StubServer.Req r) {
        int group = r.i("group", 0), limit = Math.max(1, r.i("limit", 10));
        long cursor = r.l("time_point");
        List<Store.Message> mine = new ArrayList<>();
        for (Store.Message m : s.news) {
            if (!m.user.equals(r.user.id) || m.group != group) continue;
            m.read = true;
            if (cursor == 0 || m.time < cursor) mine.add(m);
        }
        mine.sort(Comparator.comparingLong((Store.Message m) -> m.time).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Message m : mine.subList(0, Math.min(limit, mine.size())))
            list.add(obj("content", m.content, "type", m.type, "ctime", m.time, "extra", extra(m, r)));
        return ok(list);
    }

    private Map<String, Object> extra(Store.Message m, StubServer.Req r) {
        Store.Chapter ch = m.chapter == null ? null : s.chapterById.get(m.chapter);
        if (ch == null) return obj("topic", m.topic == null ? "" : m.topic, "user_id", Integer.parseInt(m.user));
        String classId = s.classOf(m.user, ch.course.id);
        Store.Clazz k = s.clazz(ch.course, classId);
        String tutor = k == null ? "" : k.tutor;
        return obj("video_address", r.url("/media/live_" + ch.id + ".m3u8"), "chapter_name", ch.name, "course_name", ch.course.name,
                "user_id", Integer.parseInt(m.user), "advisor_id", tutor, "course_id", ch.course.id, "topic", m.topic == null ? ch.name : m.topic,
                "starttime", ch.start, "chapter_id", ch.id, "class_id", classId, "endtime", ch.end,
                // A class reminder carries the tutor's picture; a class feedback (type 4) keeps its icon and the app adds the live link.
                "tutor_img_url", m.type == 4 ? "" : r.url("/img/teacher_" + tutor + ".png"));
    }

    // ---- pay password (codes for it go to the user's own mobile) ----

    StubServer.Reply sendPayCode(StubServer.Req r) {
        String mobile = r.get("mobile");
        if (!mobile.isEmpty() && !mobile.equals(r.user.mobile)) return err(1, "只能向本人绑定的手机号发送验证码");
        issue(r.user.mobile, 3);
        return reply(20015, "验证码已发送至" + r.user.mobile.substring(0, 3) + "****" + r.user.mobile.substring(7), obj());
    }

    StubServer.Reply checkPayCode(StubServer.Req r) {
        String bad = checkCode(r.user.mobile, 3, r.get("code"), false);
        return bad == null ? ok(obj()) : err(2, bad);
    }

    StubServer.Reply setPayPassword(StubServer.Req r) {
        Store.Code c = code(r.user.mobile, 3);
        if (c == null || c.expire < Store.now()) return err(1, "验证码已过期，请重新获取");
        if (c.tries >= 5) return err(3, "验证码错误次数过多，请重新获取");
        if (!c.code.equals(r.get("code").trim())) {
            c.tries++;
            return c.tries >= 5 ? err(3, "验证码错误次数过多，请重新获取") : err(2, "验证码错误");
        }
        String pw = r.get("password");
        if (pw.length() < 6 || pw.length() > 20) return err(5, "支付密码长度为6~20位");
        s.codes.remove(c);
        r.user.payPwMd5 = Store.md5(pw);
        return reply(4, "支付密码设置成功", obj());
    }

    StubServer.Reply checkPayPassword(StubServer.Req r) {
        if (r.user.payPwMd5 == null) return err(1, "尚未设置支付密码");
        return r.user.payPwMd5.equalsIgnoreCase(r.get("password")) ? ok(obj()) : err(2, "支付密码错误");
    }

    // ---- campaign (WAP host) ----

    private Store.User campaignUser(StubServer.Req r) {
        return r.user != null ? r.user : s.userById(r.get("uid"));
    }

    StubServer.Reply activityData(StubServer.Req r) {
        Store.Campaign c = s.campaign;
        if (c == null || c.show != 1) return err(1, "暂无活动");
        Store.User u = campaignUser(r);
        Map<String, Object> act = obj("show", c.show, "state", c.state, "attend_activity_before", u == null || u.attended ? 1 : 0,
                "bubble_img", r.url("/img/act_bubble.png"), "big_img", r.url("/img/act_big.png"), "url", r.url(c.path),
                "params", new LinkedHashMap<>(c.params), "title", c.title, "description", c.description, "share_img", r.url("/img/act_share.png"));
        Map<String, Object> m = obj("errcode", 0, "errmsg", "", "activity", act);
        if (r.path.contains("v2.0/activities")) m.put("data", act);
        return json(m);
    }

    StubServer.Reply attended(StubServer.Req r) {
        Store.User u = s.userById(r.get("uid"));
        if (u == null) return err(1, "用户不存在");
        return ok(obj("attend", u.attended ? 1 : 0));
    }

    /** Shells for sharing the campaign, up to the campaign's cap per user. */
    StubServer.Reply addShell(StubServer.Req r) {
        Store.User u = s.userById(r.get("uid"));
        Store.Campaign c = s.campaign;
        if (u == null) return err(1, "用户不存在");
        if (c == null || c.show != 1) return err(2, "活动已结束");
        int got = 0;
        for (Store.Message m : s.news) if (m.user.equals(u.id) && "分享奖励".equals(m.topic)) got += c.shellPerShare;
        if (got >= c.shellCap) return err(3, "分享奖励已达上限");
        u.shell += c.shellPerShare;
        Store.Message m = new Store.Message();
        m.user = u.id;
        m.group = 2;
        m.type = 3;
        m.topic = "分享奖励";
        m.content = "分享成功，获得 " + c.shellPerShare + " 个贝壳";
        m.time = Store.now();
        s.news.add(m);
        return ok(obj("shell", u.shell));
    }

    // ---- update check ----

    StubServer.Reply upgrade(StubServer.Req r) {
        String channel = r.get("channel");
        Store.Release best = null;
        for (Store.Release x : s.releases)
            if (("*".equals(x.channel) || x.channel.equals(channel)) && (best == null || x.versionCode > best.versionCode)) best = x;
        if (best == null) return ok(null);
        String apk = "/apk/seaside-" + best.versionCode + ".apk";
        return ok(obj("appName", "海边学习", "package_name", "com.garrora.app.seaside", "version_code", best.versionCode,
                "version_name", best.versionName, "apk_url", r.url(apk), "tips", best.tips, "change_log", best.changeLog,
                "force_update", best.force, "size", (long) Pages.apk(best.versionCode).length, "ctime", "" + best.time, "utime", "" + best.time));
    }
}
