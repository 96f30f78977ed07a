// Replacement of the app's backend (stubs/server): course centre, enrolment, orders and payment.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static server.StubServer.err;
import static server.StubServer.log;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.reply;

class CourseApi {
    private final Store s;

    CourseApi(Store s) { this.s = s; }

    static String time(String pattern, long seconds) { return new SimpleDateFormat(pattern).format(new Date(seconds * 1000)); }

    static String onlineTime(Store.Course c) {
        if (c.chapters.isEmpty()) return "";
        Store.Chapter ch = c.chapters.get(0);
        return time("M月d日", ch.start) + "开课 " + time("HH:mm", ch.start) + "-" + time("HH:mm", ch.end);
    }

    static String courseTime(Store.Course c) {
        if (c.chapters.isEmpty()) return "";
        return time("MM.dd", c.start()) + "-" + time("MM.dd", c.end()) + " 共" + c.chapters.size() + "讲";
    }

    Map<String, Object> courseBean(Store.Course c, StubServer.Req r) {
        return obj("name", c.name, "cover_img", r.url("/img/course_" + c.id + ".png"), "tip_a", tip(c, 0), "tip_b", tip(c, 1), "tip_c", tip(c, 2),
                "public_teacher", s.teacherName(c.teacher), "total_price", Store.money(c.price), "course_hours", c.chapters.size(),
                "enroll_num", s.enrolled(c), "course_id", c.id, "phase_name", Store.name(s.phases, c.phase), "phase_id", c.phase,
                "label_type", c.label, "lat_id", c.lat, "tags", c.tags, "textbook_id", "" + c.textbook, "package_id", "" + c.packageId);
    }

    private static String tip(Store.Course c, int i) { return i < c.tips.size() ? c.tips.get(i) : ""; }

    // ---- course centre ----

    StubServer.Reply gradeList(StubServer.Req r) {
        List<Object> grades = new ArrayList<>();
        for (Store.Stage st : s.stages) {
            List<Object> list = new ArrayList<>();
            for (Store.Grade g : st.grades) list.add(obj(g.id, g.name));
            grades.add(obj(st.name, list));
        }
        return ok(obj("grades", grades));
    }

    StubServer.Reply gradeInfo(StubServer.Req r) {
        String grade = r.get("grade_id").isEmpty() ? "256" : r.get("grade_id");
        Map<String, Object> courses = new LinkedHashMap<>();
        Set<Integer> subjects = new LinkedHashSet<>(), labels = new LinkedHashSet<>();
        for (Store.Subject sub : s.subjects) {
            Map<String, Object> byLabel = new LinkedHashMap<>();
            for (Store.Named label : s.labels) {
                List<Object> list = new ArrayList<>();
                for (Store.Course c : s.courses)
                    if (c.grade.equals(grade) && c.subject == sub.id && c.label == label.id) list.add(courseBean(c, r));
                if (list.isEmpty()) continue;
                byLabel.put("" + label.id, list);
                labels.add(label.id);
            }
            if (byLabel.isEmpty()) continue;
            courses.put("" + sub.id, byLabel);
            subjects.add(sub.id);
        }
        List<Object> subjectList = new ArrayList<>(), labelList = new ArrayList<>();
        for (int id : subjects) subjectList.add(obj("" + id, s.subject(id).name));
        for (Store.Named l : s.labels) if (labels.contains(l.id)) labelList.add(obj("" + l.id, l.name));
        return ok(obj("subjects", subjectList, "labels", labelList, "courses", courses));
    }

    StubServer.Reply courseList(StubServer.Req r) {
        List<Object> list = new ArrayList<>();
        String grade = r.get("grade_id").isEmpty() ? "256" : r.get("grade_id"); // as getGradeInfo: the app sends none for its default grade
        for (Store.Course c : s.courses) {
            if (!c.grade.equals(grade)) continue;
            if (r.i("subject_id", 0) != 0 && c.subject != r.i("subject_id", 0)) continue;
            if (r.i("label_id", 0) != 0 && c.label != r.i("label_id", 0)) continue;
            list.add(courseBean(c, r));
        }
        return ok(obj("course_list", list));
    }

    /** The panel is rebuilt level by level: each list offers what the courses matching the levels above it have. */
    StubServer.Reply filter(StubServer.Req r) {
        String[] keys = {"grade_id", "subject_id", "label_id", "lat_id", "textbook_id", "package_id"};
        String[] lists = {"grade_list", "subject_list", "label_list", "lat_list", "textbook_list", "package_list"};
        List<Function<Store.Course, Integer>> field = new ArrayList<>();
        field.add(c -> Integer.parseInt(c.grade));
        field.add(c -> c.subject);
        field.add(c -> c.label);
        field.add(c -> c.lat);
        field.add(c -> c.textbook);
        field.add(c -> c.packageId);
        List<Store.Course> matching = new ArrayList<>(s.courses);
        Map<String, Object> pannel = new LinkedHashMap<>(), data = new LinkedHashMap<>();
        for (int level = 0; level < keys.length; level++) {
            Function<Store.Course, Integer> f = field.get(level);
            Set<Integer> offered = new LinkedHashSet<>();
            for (Store.Course c : matching) offered.add(f.apply(c));
            int chosen = offered.contains(r.i(keys[level], 0)) ? r.i(keys[level], 0) : 0;
            List<Object> items = new ArrayList<>();
            for (int id : sorted(level, offered)) items.add(obj("id", id, "name", optionName(level, id), "select", id == chosen ? 1 : 0));
            pannel.put(lists[level], items);
            data.put(keys[level], chosen);
            if (chosen != 0) matching.removeIf(c -> f.apply(c) != chosen);
        }
        List<Object> courses = new ArrayList<>();
        for (Store.Course c : matching) courses.add(courseBean(c, r));
        data.put("courses", courses);
        data.put("pannel", pannel);
        return ok(data);
    }

    private List<Integer> sorted(int level, Set<Integer> offered) {
        List<Integer> ids = new ArrayList<>();
        if (level == 0) {
            for (Store.Stage st : s.stages) for (Store.Grade g : st.grades) if (offered.contains(Integer.parseInt(g.id))) ids.add(Integer.parseInt(g.id));
        } else {
            ids.addAll(offered);
            ids.sort(null);
        }
        return ids;
    }

    private String optionName(int level, int id) {
        switch (level) {
            case 0: return s.gradeName("" + id);
            case 1: return s.subject(id).name;
            case 2: return Store.name(s.labels, id);
            case 3: return Store.name(s.lats, id);
            case 4: return Store.name(s.textbooks, id);
            default: return Store.name(s.packages, id);
        }
    }

    private Map<String, Object> related(Store.Course c, StubServer.Req r) {
        List<Object> courses = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>(), textbooks = new LinkedHashSet<>(), times = new LinkedHashSet<>();
        for (Store.Course o : s.courses) {
            if (!o.group.equals(c.group)) continue;
            courses.add(obj("course_id", o.id, "course_package_name", Store.name(s.packages, o.packageId), "textbook", Store.name(s.textbooks, o.textbook),
                    "online_time", onlineTime(o), "cover_img", r.url("/img/course_" + o.id + ".png"), "total_price", Store.money(o.price)));
            packages.add(Store.name(s.packages, o.packageId));
            textbooks.add(Store.name(s.textbooks, o.textbook));
            times.add(onlineTime(o));
        }
        return obj("courses", courses, "packages", new ArrayList<>(packages), "textbooks", new ArrayList<>(textbooks), "times", new ArrayList<>(times));
    }

    private List<Object> lives(Store.Course c) {
        List<Object> list = new ArrayList<>();
        for (Store.Chapter ch : c.chapters) list.add(obj("live_name", ch.name, "course_time", time("MM-dd HH:mm", ch.start) + "-" + time("HH:mm", ch.end)));
        return list;
    }

    private String defaultClass(Store.Course c) {
        for (Store.Clazz k : c.classes) if (s.left(k) > 0) return k.id;
        return c.classes.isEmpty() ? "" : c.classes.get(0).id;
    }

    private List<Object> comments(StubServer.Req r, Store.Course c, int from, int count) {
        List<Store.Comment> all = new ArrayList<>();
        for (Store.Comment m : s.comments) if (m.course.equals(c.id)) all.add(m);
        all.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> list = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + count); i++) {
            Store.Comment m = all.get(i);
            list.add(obj("user_name", m.user, "thumb", r.url("/img/user_" + (i % 4) + ".png"), "residecity", m.city, "time", time("yyyy-MM-dd", m.time), "content", m.content));
        }
        return list;
    }

    private int commentCount(Store.Course c) { int n = 0; for (Store.Comment m : s.comments) if (m.course.equals(c.id)) n++; return n; }

    StubServer.Reply detail(StubServer.Req r) {
        Store.Course c = s.course(r.get("course_id"));
        if (c == null) return err(1, "课程不存在");
        Store.Order o = r.user == null ? null : s.order(r.user.id, c.id);
        List<Object> teachers = new ArrayList<>();
        for (Store.Clazz k : c.classes) {
            Store.Teacher t = s.teacher(k.tutor);
            teachers.add(obj("class_id", k.id, "teacher", t.name, "head", r.url("/img/teacher_" + t.id + ".png"), "school", t.school, "score", t.score, "left", s.left(k)));
        }
        List<Object> details = new ArrayList<>();
        for (Store.Detail d : c.detail) details.add(obj("title", d.title, "content", d.content));
        Map<String, Object> data = obj("course_id", c.id, "is_end", c.ended(Store.now()) ? 1 : 0, "name", c.name,
                "cover_img", r.url("/img/course_" + c.id + ".png"), "cover_video", "", "total_price", Store.money(c.price), "course_time", courseTime(c),
                "public_teacher", s.teacherName(c.teacher), "public_teacher_head", r.url("/img/teacher_" + c.teacher + ".png"),
                "course_package_name", Store.name(s.packages, c.packageId), "textbook", Store.name(s.textbooks, c.textbook), "online_time", onlineTime(c),
                "auto_book_class", c.autoBook, "relationlist", related(c, r), "is_buy", o != null && o.state == 2 ? 1 : 0,
                "is_enroll", o != null && o.state == 1 ? 1 : 0, "enroll_class_id", o == null ? "" : o.clazz, "default_class_id", defaultClass(c),
                "firstweek", 0, "show_desc_link", 1, "desc_link", r.url("/course/desc?course_id=" + c.id), "teacher_list", teachers,
                "special_service", c.special, "live_list", lives(c), "comments", comments(r, c, 0, 3), "comments_count", commentCount(c),
                "course_detail", details, "detail_type", c.packageIntro == null ? 0 : 1,
                "package_intro", c.packageIntro == null ? new LinkedHashMap<>() : c.packageIntro, "course_enroll_num", s.enrolled(c));
        return ok(data);
    }

    StubServer.Reply oldDetail(StubServer.Req r) {
        Store.Course c = s.course(r.get("course_id"));
        if (c == null) return err(1, "课程不存在");
        Store.Order o = r.user == null ? null : s.order(r.user.id, c.id);
        return ok(obj("course_id", c.id, "is_end", c.ended(Store.now()) ? 1 : 0, "course", obj("course_id", c.id, "default_id", defaultClass(c)),
                "relationlist", related(c, r), "live_list", lives(c), "is_buy", o != null && o.state == 2 ? 1 : 0, "is_enroll", o != null && o.state == 1 ? 1 : 0,
                "enroll_class_id", o == null ? "" : o.clazz, "firstweek", 0, "show_desc_link", 1, "desc_link", r.url("/course/desc?course_id=" + c.id)));
    }

    StubServer.Reply comments(StubServer.Req r) {
        Store.Course c = s.course(r.get("course_id"));
        if (c == null) return err(1, "课程不存在");
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        return ok(obj("course_comment_list", comments(r, c, (page - 1) * limit, limit)));
    }

    // ---- enrolment ----

    StubServer.Reply changeClass(StubServer.Req r) {
        Store.Course c = s.course(r.get("course_id"));
        Store.Order o = c == null ? null : s.order(r.user.id, c.id);
        if (o == null) return err(1, "尚未报名该课程");
        if (o.state == 2) return err(2, "已付款的课程不能更换辅导老师");
        Store.Clazz k = s.clazz(c, r.get("new_class_id"));
        if (k == null) return err(1, "班级不存在");
        if (k.id.equals(o.clazz)) return ok(obj("class_id", k.id));
        if (s.left(k) <= 0) return err(21, "该班级已满");
        o.clazz = k.id;
        return ok(obj("class_id", k.id));
    }

    StubServer.Reply checkEnroll(StubServer.Req r) {
        if (r.user == null) return err(3, "请先登录");
        Store.Course c = s.course(r.get("course_id"));
        if (c == null) return err(1, "课程不存在");
        if (c.ended(Store.now())) return err(8, "课程已结束");
        Store.Order o = s.order(r.user.id, c.id);
        if (o != null && o.state == 2) return reply(10, "你已购买该课程", obj("course_id", c.id, "class_id", o.clazz));
        if (o != null) return reply(11, "你已报名，请尽快支付", obj("course_id", c.id, "class_id", o.clazz));
        String classId = r.get("class_id");
        Store.Clazz k;
        if (classId.isEmpty() || "0".equals(classId)) {
            k = s.clazz(c, defaultClass(c));
            if (k == null || s.left(k) <= 0) return err(7, "课程已报满");
        } else {
            k = s.clazz(c, classId);
            if (k == null) return err(1, "班级不存在");
            if (s.left(k) <= 0) return k.id.equals(defaultClass(c)) ? err(7, "课程已报满") : err(21, "该班级已报满，请选择其他辅导老师");
        }
        o = new Store.Order();
        o.id = s.newId();
        o.user = r.user.id;
        o.course = c.id;
        o.clazz = k.id;
        o.created = Store.now();
        o.deadline = o.created + 30 * 60;
        o.state = 1;
        s.orders.add(o);
        Map<String, Object> data = obj("course_id", c.id, "class_id", k.id);
        if (c.price <= 0) {
            settle(r.user, o, 0);
            return reply(19, "报名成功", data);
        }
        return reply(9, "报名成功，请在30分钟内完成支付", data);
    }

    // ---- orders and payment ----

    private boolean usable(Store.Coupon cp, Store.Course c, Store.Order o) {
        return !cp.used && cp.expire > Store.now() && (cp.heldBy == null || cp.heldBy.equals(o == null ? null : o.id))
                && c.price >= cp.min && ("ty".equals(cp.kind) || c.id.equals(cp.course));
    }

    private List<Object> coupons(Store.User u, Store.Course c, Store.Order o, String kind) {
        List<Object> list = new ArrayList<>();
        for (Store.Coupon cp : u.coupons)
            if (cp.kind.equals(kind) && usable(cp, c, o)) list.add(obj("id", cp.id, "coupons_id", cp.id, "name", cp.name, "price", Store.money(cp.price)));
        return list;
    }

    StubServer.Reply buy(StubServer.Req r) {
        Store.Course c = s.course(r.get("course_id"));
        if (c == null) return err(1, "课程不存在");
        Store.Order o = s.lastOrder(r.user.id, c.id);
        if (o == null) return err(1, "尚未报名该课程");
        s.expire(o);
        Store.Clazz k = s.clazz(c, o.clazz);
        Store.Address a = r.user.addresses.get(c.id) != null ? r.user.addresses.get(c.id) : r.user.address;
        Store.Named p = Store.named(s.packages, c.packageId);
        return ok(obj("course_id", c.id, "class_id", o.clazz, "is_enroll_timeout", o.state == 0 ? 1 : 0, "is_course_end", c.ended(Store.now()),
                "enroll_end_time", o.state == 1 ? Math.max(0, o.deadline - Store.now()) : 0L, "course_name", c.name, "class_name", k == null ? "" : k.name,
                "public_teacher", s.teacherName(c.teacher), "ass_teacher", k == null ? "" : s.teacherName(k.tutor), "textbook", Store.name(s.textbooks, c.textbook),
                "package_type_name", p == null ? "" : p.type, "package_name", p == null ? "" : p.name, "phase_name", Store.name(s.phases, c.phase),
                "online_time", onlineTime(c), "starttime", time("yyyy-MM-dd HH:mm", c.start()), "endtime", time("yyyy-MM-dd HH:mm", c.end()),
                "pay_password", r.user.payPwMd5 == null ? 0 : 1, "coupon_ty", coupons(r.user, c, o, "ty"), "coupon_zs", coupons(r.user, c, o, "zs"),
                "cover_img", r.url("/img/course_" + c.id + ".png"), "last_price", c.price, "user_address", a, "courseware_send", c.coursewareSend,
                "credit", Store.round2(r.user.balance + o.balanceHeld)));
    }

    StubServer.Reply checkCoupons(StubServer.Req r) {
        Store.Course c = s.course(r.get("course_id"));
        if (c == null) return err(1, "课程不存在");
        Store.Order o = s.order(r.user.id, c.id);
        return ok(obj("coupon_ty", coupons(r.user, c, o, "ty"), "coupon_zs", coupons(r.user, c, o, "zs")));
    }

    /** What paying an order would take: the chosen coupons, the balance used and the cash left. */
    private static class Plan {
        List<Store.Coupon> coupons = new ArrayList<>();
        double balance, cash;
        String error;
    }

    private Plan plan(StubServer.Req r, Store.Course c, Store.Order o) {
        Plan p = new Plan();
        double couponSum = 0;
        String[][] picks = {{"tongyong_coupon_id", "ty"}, {"zhuanshu_coupon_id", "zs"}};
        for (String[] pick : picks) {
            String id = r.get(pick[0]);
            if (id.isEmpty() || "0".equals(id)) continue;
            Store.Coupon found = null;
            for (Store.Coupon cp : r.user.coupons) if (cp.id.equals(id) && cp.kind.equals(pick[1]) && usable(cp, c, o)) found = cp;
            if (found == null) {
                p.error = "优惠券不可用";
                return p;
            }
            p.coupons.add(found);
            couponSum += found.price;
        }
        double afterCoupons = Math.max(0, c.price - couponSum);
        p.balance = Store.round2(Math.min(r.user.balance + o.balanceHeld, afterCoupons));
        p.cash = Store.round2(afterCoupons - p.balance);
        return p;
    }

    /** Gives back what the order held before and holds the plan's coupons and balance instead. */
    private void hold(Store.User u, Store.Order o, Plan p) {
        s.release(o);
        for (Store.Coupon cp : p.coupons) {
            cp.heldBy = o.id;
            o.couponIds.add(cp.id);
        }
        u.balance = Store.round2(u.balance - p.balance);
        o.balanceHeld = p.balance;
        o.cash = p.cash;
    }

    private Store.Order pending(StubServer.Req r, Store.Course c) {
        Store.Order o = s.order(r.user.id, c.id);
        return o != null && o.state == 1 && o.clazz.equals(r.get("class_id").isEmpty() ? o.clazz : r.get("class_id")) ? o : null;
    }

    StubServer.Reply payCourse(StubServer.Req r) {
        Store.Course c = s.course(r.get("course_id"));
        if (c == null) return err(1, "课程不存在");
        Store.Order paid = s.order(r.user.id, c.id);
        if (paid != null && paid.state == 2) return err(10, "你已购买该课程");
        Store.Order o = pending(r, c);
        if (o == null) return err(5, "订单已过期，请重新报名");
        int type = r.i("pay_type", 0);
        if (type != 6 && type != 7) return err(1, "不支持的支付方式");
        Plan p = plan(r, c, o);
        if (p.error != null) return err(2, p.error);
        if (p.cash <= 0) return err(2, "优惠券和余额已足够支付，无需在线支付");
        if (Math.abs(p.cash - r.d("credit")) > 0.01) return err(2, "支付金额有误，应付" + Store.money(p.cash) + "元");
        hold(r.user, o, p);
        o.payType = type;
        o.tradeNo = "SEA" + o.id + Store.now();
        log("order " + o.tradeNo + " waits for " + (type == 6 ? "WeChat" : "Alipay") + " payment of " + Store.money(o.cash) + " yuan");
        String ts = "" + Store.now();
        if (type == 7) {
            // Alipay's RSA2 expects an RSA signature over SHA-256 of the sorted parameters, made
            // with the merchant's private key; here the sign is only an MD5 of this string.
            String content = "app_id=YOUR_ALIPAY_APP_ID&biz_content={\"out_trade_no\":\"" + o.tradeNo + "\",\"total_amount\":\"" + Store.money(o.cash)
                    + "\",\"subject\":\"" + c.name + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + ts + "&version=1.0";
            return ok(obj("order_info", content + "&sign=" + Store.md5(content)));
        }
        // The prepay id is derived here from the trade number, whereas WeChat Pay issues it from
        // its unified order call, which is not made here.
        String prepay = "wx" + Store.md5(o.tradeNo).substring(0, 24), nonce = Api.random(16);
        Map<String, Object> wx = obj("appid", "YOUR_WX_APP_ID", "partnerid", "1900000109", "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts);
        // WeChat Pay's MD5 sign covers the sorted parameters with the merchant key appended as
        // &key=, and this one leaves that key out.
        wx.put("sign", Store.md5("appid=YOUR_WX_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase());
        return ok(obj("wx_request_bean", wx));
    }

    StubServer.Reply payFree(StubServer.Req r) {
        Store.Course c = s.course(r.get("course_id"));
        if (c == null) return err(1, "课程不存在");
        Store.Order paid = s.order(r.user.id, c.id);
        if (paid != null && paid.state == 2) return err(10, "你已购买该课程");
        Store.Order o = pending(r, c);
        if (o == null) return err(5, "订单已过期，请重新报名");
        Plan p = plan(r, c, o);
        if (p.error != null) return err(2, p.error);
        if (p.cash > 0) return err(2, "还需支付" + Store.money(p.cash) + "元");
        hold(r.user, o, p);
        settle(r.user, o, 0);
        return ok(obj("course_id", c.id, "class_id", o.clazz));
    }

    /** Turns what the order holds into payment and enrols the user. */
    void settle(Store.User u, Store.Order o, int payType) {
        for (Store.Coupon cp : u.coupons) if (o.id.equals(cp.heldBy)) cp.used = true;
        o.balanceHeld = 0;
        o.state = 2;
        o.payType = payType;
        o.paidAt = Store.now();
        Store.Course c = s.course(o.course);
        Store.Message m = new Store.Message();
        m.user = u.id;
        m.group = 1;
        m.type = 2;
        m.topic = "报名成功";
        m.content = "你已成功报名《" + c.name + "》，请按时上课。";
        m.time = Store.now();
        s.news.add(m);
        log("user " + u.id + " paid course " + c.id + " (pay type " + payType + ")");
    }

    StubServer.Reply buySuccessful(StubServer.Req r) {
        Store.Course c = s.course(r.get("course_id"));
        Store.Order o = c == null ? null : s.order(r.user.id, c.id);
        if (o == null || o.state != 2) return err(1, "订单尚未支付");
        long next = c.start();
        for (Store.Chapter ch : c.chapters) if (ch.end > Store.now()) { next = ch.start; break; }
        Store.Clazz k = s.clazz(c, o.clazz);
        return ok(obj("course_name", c.name, "chapter_start_time", time("yyyy-MM-dd HH:mm", next), "qqinfo", obj("qq", k == null ? "" : k.qq),
                "share", obj("state", s.campaign != null && s.campaign.show == 1 ? 1 : 0, "title", "我报名了《" + c.name + "》",
                        "desc", "一起来海边学习吧", "img", r.url("/img/course_" + c.id + ".png"), "link", r.url("/course/desc?course_id=" + c.id))));
    }

    StubServer.Reply orders(StubServer.Req r) {
        List<Object> topay = new ArrayList<>(), finish = new ArrayList<>();
        for (Store.Order o : s.orders) {
            s.expire(o);
            if (!o.user.equals(r.user.id) || o.state == 0) continue;
            Store.Course c = s.course(o.course);
            Store.Clazz k = s.clazz(c, o.clazz);
            Map<String, Object> item = obj("course_id", c.id, "class_id", o.clazz, "grade_id", c.grade, "subject_id", "" + c.subject, "title", c.name,
                    "tutor", k == null ? "" : s.teacherName(k.tutor), "cover_image", r.url("/img/course_" + c.id + ".png"), "price", Store.money(c.price),
                    "start_time", time("yyyy-MM-dd", c.start()), "end_time", time("yyyy-MM-dd", c.end()), "xubao", 0, "order_state", o.state,
                    "pay_end_time", o.state == 1 ? Math.max(0, o.deadline - Store.now()) : 0L);
            (o.state == 1 ? topay : finish).add(0, item);
        }
        return ok(obj("orders", obj("topay", topay, "finish", finish)));
    }

    StubServer.Reply setAddress(StubServer.Req r) {
        if (r.get("receiver").trim().isEmpty() || r.get("address_detail").trim().isEmpty() || r.get("province").isEmpty() || r.get("city").isEmpty())
            return err(1, "请填写完整的收货地址");
        if (!Api.isMobile(r.get("mobile"))) return err(1, "请输入正确的手机号");
        if (s.course(r.get("enroll_id")) == null) return err(1, "课程不存在");
        Store.Address a = new Store.Address();
        a.receiver = r.get("receiver");
        a.mobile = r.get("mobile");
        a.province = r.get("province");
        a.province_id = r.get("province_id");
        a.city = r.get("city");
        a.city_id = r.get("city_id");
        a.address_detail = r.get("address_detail");
        r.user.addresses.put(r.get("enroll_id"), a);
        r.user.address = a;
        return ok(obj());
    }
}
