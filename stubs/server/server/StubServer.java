// Replacement for the app's backend (stubs/server): a small HTTP server on this machine that answers every host
// the app calls (API, WAP, uploads, files, update check) by path, from the in-memory state seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    static final String SECRET = "YOUR_SECRET_KEY"; // Constant.SCRECT_KEY, as the app's SignUtil uses it
    static final String SEED = System.getProperty("sea.seed", "stubs/server/seed.json");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One request: query, form and multipart parameters merged; uploaded parts apart. */
    static class Req {
        String method, path, host;
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, Store.Upload> files = new HashMap<>();
        Store.User user;

        String get(String k) { String v = params.get(k); return v == null ? "" : v; }

        int i(String k, int def) {
            try { return (int) Double.parseDouble(get(k)); } catch (NumberFormatException e) { return def; }
        }

        long l(String k) {
            try { return (long) Double.parseDouble(get(k)); } catch (NumberFormatException e) { return 0; }
        }

        double d(String k) {
            try { return Double.parseDouble(get(k)); } catch (NumberFormatException e) { return 0; }
        }

        /** Absolute URL on this server, as the app reached it. */
        String url(String path) { return "http://" + host + path; }
    }

    static class Reply {
        String type; byte[] body;
        Reply(String type, byte[] body) { this.type = type; this.body = body; }
    }

    interface Handler { Reply handle(Req r) throws Exception; }

    static final int OPEN = 0, SIGNED = 1, USER = 2;

    private static class Route {
        final int flags; final Handler h;
        Route(int flags, Handler h) { this.flags = flags; this.h = h; }
    }

    private final HttpServer http;
    private Front front;
    final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        Api api = new Api(store);
        CourseApi course = new CourseApi(store);
        StudyApi study = new StudyApi(store);
        Pages pages = new Pages(store);
        // 2.1 account and profile
        route("POST v1.2/login", SIGNED, api::login);
        route("POST v1.2/register", SIGNED, api::register);
        route("GET v1.2/get-capthca", SIGNED, api::getCode);
        route("POST v1.2/reset-password", SIGNED, api::resetPassword);
        route("POST v1.2/device/register", OPEN, api::deviceRegister);
        route("GET v2.1/personal-information", USER, api::person);
        route("GET v1/personal-information", USER, api::person);
        route("POST v2.0/user/updateAvatar", USER, api::updateAvatar);
        route("GET v2.0/user/stat", USER, api::userStat);
        route("POST v2.0/feedback/add", SIGNED, api::feedback);
        route("GET v2.0/msg/list", USER, api::msgList);
        // 2.2 news
        route("GET v1.2/news/group-list", OPEN, api::newsGroups);
        route("GET v1.2/news/group-detail", USER, api::newsDetail);
        // 2.3 homework
        route("GET v1/subject/list", USER, study::subjects);
        route("GET v1/homework/list", USER, study::homeworkList);
        route("GET v1/homework/detail", USER, study::homeworkDetail);
        route("POST v1/answer/submit", USER, study::submitHomework);
        route("POST v1/redo/submit", USER, study::redoHomework);
        route("POST v1/picture/upload", USER, api::pictureUpload);
        route("POST v1/tutor/evaluate", USER, study::evaluate);
        // 2.4 live class and schedule
        route("GET v1.2/shedule", USER, study::schedule);
        route("GET v1.2/classroom/message", USER, study::liveMessages);
        route("GET v1.2/classroom/answer-stat", USER, study::liveStat);
        // 2.5 reports and study centre
        route("GET v1.2/learningReport/list", USER, study::reportList);
        route("GET v1.1/learningReport/question-list", USER, study::reportQuestions);
        route("GET v2.0/report/weekList", USER, r -> study.practiceReports(r, 1));
        route("GET v2.0/report/classList", USER, r -> study.practiceReports(r, 2));
        route("GET v1.3/practice/reportList", USER, r -> study.practiceReports(r, 0));
        route("GET v2.0/learning/survey", USER, study::survey);
        // 2.6 practice
        route("GET v1.3/learning_task/list", USER, study::taskList);
        route("GET v1.3/learning_task/detail", USER, study::taskDetail);
        route("GET v1.3/learning_task/id/next", USER, study::nextTask);
        route("POST v1.3/learning_task/submit", USER, study::submitTask);
        route("POST v1.3/learning_task/brush/submit", USER, study::stopBrush);
        route("GET v1.2/practice/qiniuToken", USER, api::qiniuToken);
        // 2.7 course centre
        route("GET v2.0/course/getGradeList", SIGNED, course::gradeList);
        route("GET v2.2/course/getGradeInfo", SIGNED, course::gradeInfo);
        route("GET v2.2/course/getCourseList", SIGNED, course::courseList);
        route("GET v2.2/course/filterCourseList", SIGNED, course::filter);
        route("GET v2.2/course/getCourseDetail", SIGNED, course::detail);
        route("GET v2.1/course/getCourseDetail", SIGNED, course::oldDetail);
        route("GET v2.2/course/getCourseComments", SIGNED, course::comments);
        route("GET v2.0/course/changeClass", USER, course::changeClass);
        route("GET v2.0/course/checkEnroll", SIGNED, course::checkEnroll);
        // 2.8 orders and payment
        route("GET v2.2/course/buy", USER, course::buy);
        route("GET v2.0/course/checkCoupons", USER, course::checkCoupons);
        route("POST v2.0/course/payCourse", USER, course::payCourse);
        route("POST v2.0/course/pay", USER, course::payFree);
        route("GET v2.0/course/buySuccessful", USER, course::buySuccessful);
        route("GET v2.1/course/orders", USER, course::orders);
        route("POST v2.2/course/setDeliveryAddress", USER, course::setAddress);
        route("GET v2.0/course/sendMobileCode", USER, api::sendPayCode);
        route("GET v2.0/course/checkMobileCode", USER, api::checkPayCode);
        route("POST v2.0/course/setPayPassword", USER, api::setPayPassword);
        route("POST v2.0/course/checkPayPassword", USER, api::checkPayPassword);
        // 2.9 WAP host, campaign
        route("GET v2.1/course/getActivityData", SIGNED, api::activityData);
        route("GET v2.0/activities", SIGNED, api::activityData);
        route("GET double12/get_activity_data", OPEN, api::activityData);
        route("GET double12/attend_activity_before", OPEN, api::attended);
        route("GET double12/addShell", OPEN, api::addShell);
        // 4 uploads and update
        route("POST ", OPEN, api::qiniuUpload);
        route("GET v1/upgrade", SIGNED, api::upgrade);
        // 3 pages
        route("GET v1.2/practice/userAnswer", SIGNED, pages::practiceAnswer);
        route("GET v1/question/detail", SIGNED, pages::question);
        route("GET v1/question/analyze", SIGNED, pages::analyze);
        route("GET v1.1/learningReport/detail", SIGNED, pages::learningReport);
        route("GET v1.3/practice/weekReport", SIGNED, pages::practiceReport);
        route("GET v1.3/practice/classReport", SIGNED, pages::practiceReport);
        route("GET coupons/appindex", OPEN, pages::coupons);
        route("GET course/desc", OPEN, pages::courseDesc);
        route("GET act", OPEN, pages::campaign);
    }

    private void route(String key, int flags, Handler h) { routes.put(key, new Route(flags, h)); }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StubServer server = new StubServer(http, Store.load(seedPath()));
        http.createContext("/", server::serve);
        http.start();
        server.front = new Front(port, http.getAddress().getPort());
        return server;
    }

    /** stubs/server/seed.json from the working directory, else found from where these classes were built. */
    private static String seedPath() {
        if (new java.io.File(SEED).exists()) return SEED;
        try {
            java.io.File dir = new java.io.File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) if (new java.io.File(dir, SEED).exists()) return new java.io.File(dir, SEED).getPath();
        } catch (Exception ignored) {
        }
        return SEED;
    }

    public String url() {
        return "http://127.0.0.1:" + front.socket.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        try { front.socket.close(); } catch (IOException ignored) { }
    }

    // ---- hooks for tests (what a real SMS service or teacher would do) ----

    /** The last code "texted" to this mobile (registration, reset or pay password), or null. */
    public String lastCode(String mobile) {
        synchronized (store) {
            for (int i = store.codes.size() - 1; i >= 0; i--) if (store.codes.get(i).mobile.equals(mobile)) return store.codes.get(i).code;
            return null;
        }
    }

    /** Adds a release to the update check; a versionCode above 20302 makes the app offer it. */
    public void publishRelease(int versionCode, String versionName, String changeLog, boolean force) {
        synchronized (store) {
            Store.Release r = new Store.Release();
            r.channel = "*";
            r.versionCode = versionCode;
            r.versionName = versionName;
            r.changeLog = changeLog;
            r.tips = changeLog;
            r.force = force ? 1 : 0;
            r.time = Store.now();
            store.releases.add(r);
        }
    }

    /** A teacher's correction of every homework question of the user that waits for one. */
    public int correctHomework(String mobile, boolean right) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            int n = 0;
            for (Store.Homework hw : store.homework) {
                if (u == null || !hw.user.equals(u.id)) continue;
                for (String uuid : hw.questions) if (store.markHomework(hw, uuid, right)) n++;
            }
            return n;
        }
    }

    /** A teacher's new homework for the user, set now, with the course, chapter, questions and seeded answers of homework like; its id. */
    public String assignHomework(String mobile, String like, String name) {
        synchronized (store) {
            Store.Homework from = store.homework(like), hw = new Store.Homework();
            hw.id = store.newId();
            hw.user = store.userByMobile(mobile).id;
            hw.course = from.course;
            hw.chapter = from.chapter;
            hw.name = name;
            hw.questions.addAll(from.questions);
            hw.time = Store.now();
            for (String uuid : hw.questions) hw.items.put(uuid, new Store.HwItem());
            if (from.answers != null) {
                store.submitHomework(hw, from.answers, hw.time);
                for (Map.Entry<String, Integer> m : from.marks.entrySet()) store.markHomework(hw, m.getKey(), m.getValue() == 1);
            }
            store.homework.add(hw);
            return hw.id;
        }
    }

    /** One homework as the server holds it: "status S, marks [..], evaluated E[, rated N words]" (status -1 to submit, 0 to correct, 1 to redo, 2 done; marks 1 right, 0 wrong, -1 waits, 2 none). */
    public String homework(String id) {
        synchronized (store) {
            Store.Homework hw = store.homework(id);
            List<Integer> marks = new ArrayList<>();
            for (Store.HwItem it : hw.items.values()) marks.add(it.isRight);
            return "status " + Store.status(hw) + ", marks " + marks + ", evaluated " + hw.evaluated
                    + (hw.evaluation == null ? "" : ", rated " + hw.evaluation.get("satisfaction") + " " + hw.evaluation.get("evaluation"));
        }
    }

    /** A teacher's new learning report for the user's class of a chapter, sent now and unread. */
    public void sendReport(String mobile, String chapter) {
        synchronized (store) {
            Store.Report rep = new Store.Report();
            rep.user = store.userByMobile(mobile).id;
            rep.chapter = chapter;
            rep.attendance = 1;
            rep.time = Store.now();
            store.reports.add(rep);
        }
    }

    /** The user's homework of a subject set since midnight, counted by status -1, 0, 1, 2. */
    public int[] homeworkCounts(String mobile, String subjectKey) {
        synchronized (store) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.set(java.util.Calendar.HOUR_OF_DAY, 0);
            day.set(java.util.Calendar.MINUTE, 0);
            day.set(java.util.Calendar.SECOND, 0);
            int[] counts = new int[4];
            for (Store.Homework hw : store.homework) {
                if (!hw.user.equals(store.userByMobile(mobile).id) || hw.time < day.getTimeInMillis() / 1000
                        || !store.subject(store.course(hw.course).subject).key.equals(subjectKey)) continue;
                counts[Store.status(hw) + 1]++;
            }
            return counts;
        }
    }

    /** A teacher's correction of every practice answer of the user that waits for one. */
    public int correctPractice(String mobile, boolean right) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            int n = 0;
            for (Store.Task t : store.tasks) {
                if (u == null || !t.user.equals(u.id)) continue;
                for (String uuid : t.questions) if (store.markTask(t, uuid, right)) n++;
            }
            return n;
        }
    }

    /** A teacher's new task for the user, named name, with the questions and rewards of task like; its id. */
    public String assignPractice(String mobile, String like, String name) {
        synchronized (store) {
            Store.Task from = store.task(like), t = new Store.Task();
            t.id = store.newId();
            t.user = store.userByMobile(mobile).id;
            t.subject = from.subject;
            t.name = name;
            t.label = from.label;
            t.shell = from.shell;
            t.exp = from.exp;
            t.brush = from.brush;
            t.voiceEvaluation = from.voiceEvaluation;
            t.questions.addAll(from.questions);
            t.time = Store.now();
            store.tasks.add(t);
            return t.id;
        }
    }

    /** A notice from the school to the user's message box (v2.0/msg/list), unread, newest. */
    public void sendMessage(String mobile, String topic, String content) {
        synchronized (store) {
            Store.Message m = new Store.Message();
            m.user = store.userByMobile(mobile).id;
            m.topic = topic;
            m.content = content;
            m.time = Store.now();
            store.messages.add(m);
        }
    }

    /** The push registration id the server holds for the user (v1.2/device/register), or null. */
    public String pushId(String mobile) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            return u == null ? null : u.pushId;
        }
    }

    /** Balance of the user's account, in yuan. */
    public double balance(String mobile) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            return u == null ? 0 : u.balance;
        }
    }

    /** Feedback the user sent, and feedback sent logged out with this phone, each as "category_id:content". */
    public List<String> feedback(String mobile) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            List<String> list = new ArrayList<>();
            if (u != null) for (Map<String, Object> f : u.feedback) list.add(f.get("category_id") + ":" + f.get("content"));
            for (Map<String, Object> f : store.feedback) if (mobile.equals(f.get("phone"))) list.add(f.get("category_id") + ":" + f.get("content"));
            return list;
        }
    }

    /** The Mine tab's figures as the server holds them: shells, level and unread messages. */
    public int[] shellsLevelUnread(String mobile) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            int unread = 0;
            for (Store.Message m : store.messages) if (m.user.equals(u.id) && !m.read) unread++;
            return new int[]{u.shell, store.level(u), unread};
        }
    }

    /** Takes a release back from the update check, as publishRelease's opposite. */
    public void withdrawRelease(int versionCode) {
        synchronized (store) {
            store.releases.removeIf(r -> r.versionCode == versionCode);
        }
    }

    /** A new account, as registration makes it, with money on its balance (yuan). */
    public void addUser(String mobile, String password, double balance) {
        synchronized (store) {
            Store.User u = new Store.User();
            u.id = store.newId();
            u.mobile = mobile;
            u.pwMd5 = Store.md5(password);
            u.name = "海边学员" + mobile.substring(7);
            u.grade = "0";
            u.location = "";
            u.balance = balance;
            store.users.add(u);
        }
    }

    /** The pay time of the user's pending orders now ends in that many seconds (0: it is over). */
    public void payDeadlineIn(String mobile, int seconds) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            for (Store.Order o : store.orders) if (o.state == 1 && o.user.equals(u.id)) o.deadline = Store.now() + seconds;
        }
    }

    /** Another student's comment on the course, newest. */
    public void addComment(String courseId, String user, String content) {
        synchronized (store) {
            Store.Comment m = new Store.Comment();
            m.course = courseId;
            m.user = user;
            m.city = "北京";
            m.content = content;
            m.time = Store.now();
            store.comments.add(m);
        }
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = parse(ex);
            synchronized (store) {
                reply = dispatch(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = err(500, "服务器错误：" + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(200, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Req r) throws Exception {
        String p = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        Route route = routes.get(r.method + " " + p);
        if (route == null && p.startsWith("act/")) route = routes.get(r.method + " act");
        if (route == null) {
            if ("GET".equals(r.method)) return Pages.file(store, r, p);
            return err(404, "没有这个接口：" + r.method + " /" + p);
        }
        if ((route.flags & (SIGNED | USER)) != 0 && !signOk(r.params)) return err(1001, "签名错误");
        r.user = store.userByToken(r.params.get("token"));
        if ((route.flags & USER) != 0 && r.user == null) return err(1002, "请先登录");
        return route.h.handle(r);
    }

    /** app_sign as the app's SignUtil makes it: sorted k=v joined by &, md5(md5(joined) + secret). */
    static String sign(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            if ("app_sign".equals(k)) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(k).append('=').append(params.get(k));
        }
        return Store.md5(Store.md5(sb.toString()) + SECRET);
    }

    /** Pages built by string concatenation print a missing value as "null"; those were not signed. */
    static boolean signOk(Map<String, String> params) {
        String given = params.get("app_sign");
        if (given == null || given.isEmpty()) return false;
        if (given.equalsIgnoreCase(sign(params))) return true;
        Map<String, String> rest = new HashMap<>(params);
        rest.values().removeIf("null"::equals);
        return given.equalsIgnoreCase(sign(rest));
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host;
        decode(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return r;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        }
        return r;
    }

    private static void decode(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Text parts become parameters; parts with a filename, or the Qiniu "file" part, become uploads. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            String ctype = "application/octet-stream";
            for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) ctype = line.substring(13).trim();
            if (name != null && (filename != null || "file".equals(name) || "files".equals(name))) {
                Store.Upload u = new Store.Upload();
                u.contentType = ctype;
                u.bytes = data;
                r.files.put(name, u);
            } else if (name != null) {
                r.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- replies ----

    static Reply json(Object o) { return new Reply("application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }

    static Reply reply(int errcode, String errmsg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", errcode);
        m.put("errmsg", errmsg);
        if (data != null) m.put("data", data);
        return json(m);
    }

    static Reply ok(Object data) { return reply(0, "", data); }

    static Reply err(int errcode, String errmsg) { return reply(errcode, errmsg, null); }

    static Reply html(String body) { return new Reply("text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8)); }

    /** A JSON object from alternating keys and values; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void log(String s) { System.out.println("[stub-server] " + s); }
}
