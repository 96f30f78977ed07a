// Replacement of the app's backend (stubs/server): the in-memory state, seeded from stubs/server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Store {
    static final long HOUR = 3600, DAY = 86400;

    static class Stage { String name; List<Grade> grades; }
    static class Grade { String id, name; }
    static class Subject { int id; String key, name; }
    static class Named { int id; String name, type; }
    static class Teacher { String id, name, school, score; }
    static class Detail { String title; List<String> content; }
    static class Live { int min, type; String text; }
    static class Clazz { String id, name, tutor, qq; int capacity, taken; }

    static class Chapter {
        String id, name; double h; int min;
        List<String> quiz = new ArrayList<>();
        List<Live> live = new ArrayList<>();
        transient long start, end;
        transient Course course;
    }

    static class Course {
        String id, group, name, grade, teacher, autoBook;
        int subject, label, lat, textbook, phase, coursewareSend;
        @SerializedName("package") int packageId;
        double price;
        List<String> tips = new ArrayList<>(), tags = new ArrayList<>();
        List<Detail> detail = new ArrayList<>();
        List<Map<String, String>> special = new ArrayList<>();
        Map<String, String> packageIntro;
        List<Clazz> classes = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();

        long start() { return chapters.isEmpty() ? 0 : chapters.get(0).start; }
        long end() { return chapters.isEmpty() ? 0 : chapters.get(chapters.size() - 1).end; }
        boolean ended(long now) { return !chapters.isEmpty() && end() < now; }
    }

    static class Question {
        String uuid, paper, stem, analysis, voiceText;
        boolean hw;
        int type;
        List<String> options = new ArrayList<>(), right = new ArrayList<>();

        /** 0 when a teacher has to judge the answer (photo or voice answers). */
        int decidable() { return hw ? (type == 3 ? 0 : 1) : (type == 8 || type == 11 || type == 12 ? 0 : 1); }
    }

    static class Address { String receiver, mobile, province, province_id, city, city_id, address_detail; }

    static class Coupon {
        String id, kind, course, name; double price, min, days;
        transient long expire;
        transient String heldBy;
        transient boolean used;
    }

    static class User {
        String id, mobile, password, name, grade, location;
        int jifen, shell, xubao;
        double balance;
        List<Coupon> coupons = new ArrayList<>();
        Address address;
        transient String pwMd5, payPwMd5, pushId;
        boolean attended;
        transient byte[] avatar;
        transient Map<String, Address> addresses = new HashMap<>();
        transient List<Map<String, Object>> feedback = new ArrayList<>();
    }

    static class Order {
        String id, user, course;
        @SerializedName("class") String clazz;
        int state, payType;
        double h, payMinutes;
        transient long created, deadline, paidAt;
        transient double cash, balanceHeld;
        transient List<String> couponIds = new ArrayList<>();
        transient String tradeNo;
    }

    static class HwAnswer { String answer, file, thumbnail; }

    /** One question of one student's homework: latest answer, judgement (1 right, 0 wrong, -1 waits for a teacher, 2 none yet). */
    static class HwItem {
        String answer = "", file = "";
        int isRight = 2;
        boolean needRedo, redone, corrected;
        List<Map<String, Object>> history = new ArrayList<>();
    }

    static class Homework {
        String id, user, course, chapter, name;
        double h;
        int evaluated;
        List<String> questions = new ArrayList<>();
        Map<String, HwAnswer> answers;
        Map<String, Integer> marks = new HashMap<>();
        transient long time;
        transient int submitCount;
        transient boolean submitted;
        transient Map<String, HwItem> items = new LinkedHashMap<>();
        transient Map<String, Object> evaluation;
    }

    static class Ans { List<String> answer; String url, xml, parentId; }

    static class Attempt {
        double h; long consume;
        Map<String, Ans> answers = new LinkedHashMap<>();
        transient long time;
        transient int round;
        /** uuid -> 1 right, 0 wrong, 2 unanswered, -1 waits for a teacher. */
        transient Map<String, Integer> results = new LinkedHashMap<>();
    }

    static class Voice { String url; int seconds; }

    static class Task {
        String id, user, subject, name, label, chapter, voiceEvaluation;
        double h; int shell, exp, brush;
        boolean read;
        Voice voice;
        List<String> questions = new ArrayList<>();
        List<Attempt> attempts = new ArrayList<>();
        Map<String, Integer> marks = new HashMap<>();
        transient long time;
        transient int round = 1;
        transient boolean stopped, rewarded;

        int rounds() { return (questions.size() + 4) / 5; }
    }

    static class Report {
        String user, chapter; double h; int read, attendance;
        Map<String, String> answers = new HashMap<>();
        List<Integer> peers = new ArrayList<>();
        transient long time;
    }

    static class PracticeReport {
        String id, user, subject, chapter, name, sub; int type, read; double h;
        List<String> tasks = new ArrayList<>();
        transient long time;
    }

    static class Message {
        String user, topic, content, chapter; int group, type; double h; boolean read;
        transient long time;
    }

    static class Comment { String course, user, city, content; double h; transient long time; }

    static class Campaign {
        int show, state, shellPerShare, shellCap; String title, description, path;
        Map<String, String> params = new LinkedHashMap<>();
    }

    static class Release {
        String channel, versionName, changeLog, tips; int versionCode, force; double h;
        transient long time;
    }

    static class Upload { String contentType; byte[] bytes; }

    /** Per-code record of the SMS stand-in. type 1 register, 2 reset password, 3 pay password. */
    static class Code { String mobile, code; int type, tries; long expire; }

    // ---- seed ----
    List<Stage> stages = new ArrayList<>();
    List<Subject> subjects = new ArrayList<>();
    List<Named> labels = new ArrayList<>(), lats = new ArrayList<>(), textbooks = new ArrayList<>(), packages = new ArrayList<>(), phases = new ArrayList<>();
    List<String> levelNames = new ArrayList<>();
    List<Teacher> teachers = new ArrayList<>();
    List<Course> courses = new ArrayList<>();
    List<Question> questions = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Homework> homework = new ArrayList<>();
    List<Task> tasks = new ArrayList<>();
    List<Report> reports = new ArrayList<>();
    List<PracticeReport> practiceReports = new ArrayList<>();
    List<Message> messages = new ArrayList<>(), news = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    Campaign campaign;
    List<Release> releases = new ArrayList<>();

    // ---- runtime ----
    transient Map<String, String> tokens = new HashMap<>();
    transient Map<String, String> uploadTokens = new HashMap<>();
    transient List<Code> codes = new ArrayList<>();
    transient Map<String, Upload> files = new HashMap<>();
    transient Map<String, Chapter> chapterById = new HashMap<>();
    transient Map<String, Question> questionById = new HashMap<>();
    transient Map<String, String> pushIds = new HashMap<>();
    /** Feedback sent while logged out. */
    transient List<Map<String, Object>> feedback = new ArrayList<>();
    transient int nextId = 90000;

    static Store load(String path) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        Store s = new Gson().fromJson(json, Store.class);
        s.init();
        return s;
    }

    /** Turns the seed's offsets into times around the present and judges the seeded answers. */
    private void init() {
        tokens = new HashMap<>(); uploadTokens = new HashMap<>(); codes = new ArrayList<>(); files = new HashMap<>();
        chapterById = new HashMap<>(); questionById = new HashMap<>(); pushIds = new HashMap<>(); nextId = 90000;
        long base = now() / HOUR * HOUR;
        for (Question q : questions) questionById.put(q.uuid, q);
        for (Course c : courses) {
            for (Chapter ch : c.chapters) {
                ch.course = c;
                ch.start = base + (long) (ch.h * HOUR);
                ch.end = ch.start + ch.min * 60L;
                chapterById.put(ch.id, ch);
            }
        }
        for (User u : users) {
            u.pwMd5 = md5(u.password);
            u.password = null;
            u.addresses = new HashMap<>();
            u.feedback = new ArrayList<>();
            for (Coupon c : u.coupons) c.expire = base + (long) (c.days * DAY);
        }
        for (Order o : orders) {
            o.id = "" + nextId++;
            o.couponIds = new ArrayList<>();
            o.created = base + (long) (o.h * HOUR);
            if (o.state == 2) {
                o.paidAt = o.created;
                o.cash = course(o.course).price;
            } else {
                o.deadline = now() + (long) (o.payMinutes * 60);
            }
        }
        for (Homework hw : homework) {
            hw.time = base + (long) (hw.h * HOUR);
            hw.items = new LinkedHashMap<>();
            for (String uuid : hw.questions) hw.items.put(uuid, new HwItem());
            if (hw.answers != null) {
                submitHomework(hw, hw.answers, hw.time);
                for (Map.Entry<String, Integer> m : hw.marks.entrySet()) markHomework(hw, m.getKey(), m.getValue() == 1);
            }
        }
        for (Task t : tasks) {
            t.time = base + (long) (t.h * HOUR);
            t.round = 1;
            List<Attempt> seeded = t.attempts;
            t.attempts = new ArrayList<>();
            for (Attempt a : seeded) {
                a.time = base + (long) (a.h * HOUR);
                a.results = new LinkedHashMap<>();
                gradeAttempt(t, a, t.questions);
                t.attempts.add(0, a);
            }
            for (Map.Entry<String, Integer> m : t.marks.entrySet()) markTask(t, m.getKey(), m.getValue() == 1);
            t.rewarded = !t.attempts.isEmpty();
        }
        for (Report r : reports) r.time = base + (long) (r.h * HOUR);
        for (PracticeReport r : practiceReports) r.time = base + (long) (r.h * HOUR);
        for (Message m : messages) m.time = base + (long) (m.h * HOUR);
        for (Message m : news) m.time = base + (long) (m.h * HOUR);
        for (Comment c : comments) c.time = base + (long) (c.h * HOUR);
        for (Release r : releases) r.time = base + (long) (r.h * HOUR);
    }

    // ---- look-ups ----
    static long now() { return System.currentTimeMillis() / 1000; }

    User userById(String id) { for (User u : users) if (u.id.equals(id)) return u; return null; }
    User userByMobile(String m) { for (User u : users) if (u.mobile.equals(m)) return u; return null; }
    User userByToken(String token) { return token == null || token.isEmpty() ? null : userById(tokens.get(token)); }
    Course course(String id) { for (Course c : courses) if (c.id.equals(id)) return c; return null; }
    Subject subject(int id) { for (Subject s : subjects) if (s.id == id) return s; return null; }
    Subject subject(String key) { for (Subject s : subjects) if (s.key.equals(key)) return s; return null; }
    Teacher teacher(String id) { for (Teacher t : teachers) if (t.id.equals(id)) return t; return null; }
    Task task(String id) { for (Task t : tasks) if (t.id.equals(id)) return t; return null; }
    Homework homework(String id) { for (Homework h : homework) if (h.id.equals(id)) return h; return null; }
    String teacherName(String id) { Teacher t = teacher(id); return t == null ? "" : t.name; }

    static Named named(List<Named> list, int id) { for (Named n : list) if (n.id == id) return n; return null; }
    static String name(List<Named> list, int id) { Named n = named(list, id); return n == null ? "" : n.name; }

    String gradeName(String id) {
        for (Stage s : stages) for (Grade g : s.grades) if (g.id.equals(id)) return g.name;
        return "";
    }

    Clazz clazz(Course c, String id) { for (Clazz k : c.classes) if (k.id.equals(id)) return k; return null; }

    String newId() { return "" + nextId++; }

    // ---- orders and classes ----
    /** Closes a pending order whose pay time is over (the app's countdown is at 0) and gives back what it held. */
    void expire(Order o) {
        if (o.state == 1 && now() >= o.deadline) {
            release(o);
            o.state = 0;
        }
    }

    /** Gives back the balance and coupons a pending order holds. */
    void release(Order o) {
        User u = userById(o.user);
        u.balance = round2(u.balance + o.balanceHeld);
        o.balanceHeld = 0;
        for (Coupon c : u.coupons) if (o.id.equals(c.heldBy)) c.heldBy = null;
        o.couponIds.clear();
    }

    /** The user's live order for a course: paid, or pending and not expired. */
    Order order(String user, String course) {
        for (Order o : orders) {
            expire(o);
            if (o.user.equals(user) && o.course.equals(course) && o.state != 0) return o;
        }
        return null;
    }

    Order lastOrder(String user, String course) {
        Order last = null;
        for (Order o : orders) if (o.user.equals(user) && o.course.equals(course)) last = o;
        return last;
    }

    int taken(Clazz k) {
        int n = k.taken;
        for (Order o : orders) {
            expire(o);
            if (o.state != 0 && o.clazz.equals(k.id)) n++;
        }
        return n;
    }

    int left(Clazz k) { return Math.max(0, k.capacity - taken(k)); }

    int enrolled(Course c) { int n = 0; for (Clazz k : c.classes) n += taken(k); return n; }

    List<Course> paidCourses(User u) {
        List<Course> list = new ArrayList<>();
        for (Order o : orders) if (o.user.equals(u.id) && o.state == 2) list.add(course(o.course));
        return list;
    }

    String classOf(String user, String course) {
        Order o = order(user, course);
        return o == null ? "" : o.clazz;
    }

    // ---- homework ----
    static String norm(String s) { return s == null ? "" : s.trim().replace(" ", "").toLowerCase(); }

    /** 1 right, 0 wrong, -1 for a teacher, 2 no answer. */
    int gradeHw(Question q, String answer, String file) {
        if (q.decidable() == 0) return norm(answer).isEmpty() && norm(file).isEmpty() ? 2 : -1;
        // A photo in place of a typed answer (the redo screen only takes photos) goes to the teacher.
        if (norm(answer).isEmpty()) return norm(file).isEmpty() ? 0 : -1;
        if (q.type == 1) {
            char[] a = norm(answer).toUpperCase().toCharArray(), r = String.join("", q.right).toUpperCase().toCharArray();
            java.util.Arrays.sort(a);
            java.util.Arrays.sort(r);
            return new String(a).equals(new String(r)) ? 1 : 0;
        }
        for (String r : q.right) if (norm(r).equals(norm(answer))) return 1;
        return 0;
    }

    void submitHomework(Homework hw, Map<String, HwAnswer> answers, long time) {
        hw.submitted = true;
        hw.submitCount++;
        for (Map.Entry<String, HwItem> e : hw.items.entrySet()) {
            HwAnswer a = answers.get(e.getKey());
            HwItem it = e.getValue();
            it.answer = a == null || a.answer == null ? "" : a.answer;
            it.file = a == null || a.file == null ? "" : a.file;
            it.isRight = gradeHw(questionById.get(e.getKey()), it.answer, it.file);
            if (it.isRight == 2) it.isRight = 0;
            it.corrected = it.isRight >= 0;
            it.needRedo = it.isRight == 0;
            it.history.add(0, history(it.file, time));
        }
    }

    /** A redo answers only the questions that needed it; each is judged again. */
    void redoHomework(Homework hw, Map<String, HwAnswer> answers, long time) {
        hw.submitCount++;
        for (Map.Entry<String, HwAnswer> e : answers.entrySet()) {
            HwItem it = hw.items.get(e.getKey());
            if (it == null || !it.needRedo) continue;
            HwAnswer a = e.getValue();
            it.answer = a.answer == null ? "" : a.answer;
            it.file = a.file == null ? "" : a.file;
            it.isRight = gradeHw(questionById.get(e.getKey()), it.answer, it.file);
            if (it.isRight == 2) it.isRight = 0;
            it.needRedo = false;
            it.redone = true;
            it.history.add(0, history(it.file, time));
        }
    }

    static Map<String, Object> history(String file, long time) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("student_pic", file);
        h.put("correct_pic", "");
        h.put("voice", new ArrayList<>());
        h.put("submit_time", time);
        return h;
    }

    /** The teacher's judgement of a question that waits for one. */
    boolean markHomework(Homework hw, String uuid, boolean right) {
        HwItem it = hw.items.get(uuid);
        if (it == null || it.isRight != -1) return false;
        it.isRight = right ? 1 : 0;
        it.corrected = true;
        it.needRedo = !right && !it.redone;
        if (!it.history.isEmpty()) it.history.get(0).put("correct_pic", it.file);
        return true;
    }

    /** -1 to submit, 0 to be corrected, 1 has wrong answers to redo, 2 finished. */
    static int status(Homework hw) {
        if (!hw.submitted) return -1;
        for (HwItem it : hw.items.values()) if (it.isRight == -1) return 0;
        for (HwItem it : hw.items.values()) if (it.needRedo) return 1;
        return 2;
    }

    static int needRedo(Homework hw) { int n = 0; for (HwItem it : hw.items.values()) if (it.needRedo) n++; return n; }
    static int wrong(Homework hw) { int n = 0; for (HwItem it : hw.items.values()) if (it.isRight == 0) n++; return n; }

    // ---- practice ----
    /** 1 right, 0 wrong, 2 unanswered, -1 for a teacher. */
    int gradePractice(Question q, Ans a) {
        boolean empty = a == null || (a.answer == null || String.join("", a.answer).trim().isEmpty()) && (a.url == null || a.url.isEmpty());
        if (empty) return 2;
        if (q.decidable() == 0) return -1;
        List<String> given = new ArrayList<>(), right = new ArrayList<>();
        for (String s : a.answer) given.add(norm(s).toUpperCase());
        for (String s : q.right) right.add(norm(s).toUpperCase());
        if (q.type == 2 || q.type == 3) {
            Collections.sort(given);
            Collections.sort(right);
        }
        return given.equals(right) ? 1 : 0;
    }

    void gradeAttempt(Task t, Attempt a, List<String> uuids) {
        for (String uuid : uuids) a.results.put(uuid, gradePractice(questionById.get(uuid), a.answers.get(uuid)));
    }

    boolean markTask(Task t, String uuid, boolean right) {
        for (Attempt a : t.attempts) {
            Integer r = a.results.get(uuid);
            if (r == null) continue;
            if (r != -1) return false;
            a.results.put(uuid, right ? 1 : 0);
            return true;
        }
        return false;
    }

    /** Latest judgement of a question across the attempts, or null if never answered. */
    static Integer latest(Task t, String uuid) {
        for (Attempt a : t.attempts) if (a.results.containsKey(uuid)) return a.results.get(uuid);
        return null;
    }

    /** Tab of a task: 1 to submit, 2 to review, 3 to correct, 4 finished. */
    static int status(Task t) {
        if (t.brush == 2) return t.stopped || t.round > t.rounds() ? 4 : 1;
        if (t.attempts.isEmpty()) return 1;
        if (t.attempts.get(0).results.containsValue(-1) || !t.read) return 2;
        for (String uuid : t.questions) {
            Integer r = latest(t, uuid);
            if (r == null || r != 1) return 3;
        }
        return 4;
    }

    /** 0 to read, 1 corrected, 2 correcting. */
    static int state(Task t) {
        int s = status(t);
        if (s == 2) return t.attempts.get(0).results.containsValue(-1) ? 2 : 0;
        return s == 1 ? 0 : 1;
    }

    // ---- helpers ----
    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    static String money(double v) {
        v = round2(v);
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    int level(User u) { return u.jifen <= 0 ? 0 : Math.min(10, 1 + u.jifen / 200); }
    String levelName(User u) { int l = level(u); return l < levelNames.size() ? levelNames.get(l) : "Lv" + l; }
}
