// Replacement of the app's backend (stubs/server): homework, schedule and live class, reports, study centre, practice tasks.
package server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.GSON;
import static server.StubServer.err;
import static server.StubServer.obj;
import static server.StubServer.ok;

class StudyApi {
    private final Store s;

    StudyApi(Store s) { this.s = s; }

    static String abs(StubServer.Req r, String url) { return url != null && url.startsWith("/") ? r.url(url) : url == null ? "" : url; }

    // ---- homework ----

    StubServer.Reply subjects(StubServer.Req r) {
        List<Object> list = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Store.Course c : s.paidCourses(r.user)) {
            if (seen.contains(c.subject)) continue;
            seen.add(c.subject);
            Store.Subject sub = s.subject(c.subject);
            list.add(obj("key", sub.key, "name", sub.name, "img", r.url("/img/subject_" + sub.key + ".png"), "is_default", list.isEmpty() ? 1 : 0));
        }
        return ok(list);
    }

    private String subjectKey(String course) { Store.Course c = s.course(course); return c == null ? "" : s.subject(c.subject).key; }

    private String tutorId(Store.Homework hw) {
        Store.Course c = s.course(hw.course);
        Store.Clazz k = s.clazz(c, s.classOf(hw.user, hw.course));
        return k == null ? c.classes.get(0).tutor : k.tutor;
    }

    Map<String, Object> question(StubServer.Req r, int position, String uuid, Store.HwItem it) {
        Store.Question q = s.questionById.get(uuid);
        List<Object> history = new ArrayList<>();
        for (Map<String, Object> h : it.history) {
            Map<String, Object> copy = new LinkedHashMap<>(h);
            copy.put("student_pic", abs(r, (String) h.get("student_pic")));
            copy.put("correct_pic", abs(r, (String) h.get("correct_pic")));
            history.add(copy);
        }
        return obj("position", position, "uuid", uuid, "type", q.type, "answer", it.answer, "right", String.join(q.type == 1 ? "" : " 或 ", q.right),
                "is_right", it.isRight == -1 ? 2 : it.isRight, "home_work_type", it.redone ? 2 : it.corrected ? 3 : 0,
                "student_pic", abs(r, it.file), "correct_pic", it.corrected && q.type == 3 ? abs(r, it.file) : "", "voice", new ArrayList<>(),
                "is_analyze", q.analysis == null ? 0 : 1, "need_redo", it.needRedo, "history", history);
    }

    private List<Object> questions(StubServer.Req r, Store.Homework hw, boolean wrongOnly) {
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Store.HwItem> e : hw.items.entrySet()) {
            if (!wrongOnly || e.getValue().isRight == 0) list.add(question(r, i, e.getKey(), e.getValue()));
            i++;
        }
        return list;
    }

    private boolean today(long time) {
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        b.setTimeInMillis(time * 1000);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    StubServer.Reply homeworkList(StubServer.Req r) {
        int type = r.i("type", -1), isAll = r.i("is_all", 1);
        String key = r.get("subject_key");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String k : new String[]{"-1", "0", "1", "2"}) counts.put(k, 0);
        List<Store.Homework> mine = new ArrayList<>();
        for (Store.Homework hw : s.homework) {
            if (!hw.user.equals(r.user.id) || !key.isEmpty() && !key.equals(subjectKey(hw.course)) || isAll == 0 && !today(hw.time)) continue;
            int st = Store.status(hw);
            counts.put("" + st, counts.get("" + st) + 1);
            if (st == type) mine.add(hw);
        }
        mine.sort(Comparator.comparingLong((Store.Homework h) -> h.time).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Homework hw : mine) {
            int st = Store.status(hw);
            String tutor = tutorId(hw);
            list.add(obj("course_id", hw.course, "name", hw.name, "class_id", s.classOf(hw.user, hw.course), "date_id", hw.id, "chapter_id", hw.chapter,
                    "time", hw.time, "state", st <= 0 ? 0 : 1, "evaluate", hw.evaluated, "submit_count", hw.submitCount, "error_count", Store.wrong(hw),
                    "tutor", s.teacherName(tutor), "evaluated", hw.evaluated, "homeworkType", st, "tutorId", tutor, "wrong_list", questions(r, hw, true)));
        }
        return ok(obj("list", list, "type_count", counts));
    }

    private Store.Homework find(StubServer.Req r) {
        for (Store.Homework hw : s.homework)
            if (hw.user.equals(r.user.id) && hw.id.equals(r.get("date_id")) && (r.get("chapter_id").isEmpty() || hw.chapter.equals(r.get("chapter_id")))) return hw;
        return null;
    }

    StubServer.Reply homeworkDetail(StubServer.Req r) {
        Store.Homework hw = find(r);
        if (hw == null) return err(1, "作业不存在");
        String tutor = tutorId(hw);
        return ok(obj("user_id", hw.user, "course_id", hw.course, "class_id", s.classOf(hw.user, hw.course), "date_id", hw.id, "chapter_id", hw.chapter,
                "need_redo_count", Store.needRedo(hw), "tutor_id", tutor, "tutor_name", s.teacherName(tutor), "list", questions(r, hw, false),
                "homeworkName", hw.name, "evaluated", hw.evaluated, "homeworkType", Store.status(hw)));
    }

    private Map<String, Store.HwAnswer> answers(StubServer.Req r) {
        List<Map<String, Object>> raw = GSON.fromJson(r.get("answers"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        Map<String, Store.HwAnswer> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (Map<String, Object> m : raw) {
            Store.HwAnswer a = new Store.HwAnswer();
            a.answer = m.get("answer") == null ? "" : String.valueOf(m.get("answer"));
            a.file = m.get("file") == null ? "" : String.valueOf(m.get("file"));
            a.thumbnail = m.get("thumbnail") == null ? "" : String.valueOf(m.get("thumbnail"));
            if (m.get("uuid") != null) map.put(String.valueOf(m.get("uuid")), a);
        }
        return map;
    }

    StubServer.Reply submitHomework(StubServer.Req r) {
        Store.Homework hw = find(r);
        if (hw == null) return err(1, "作业不存在");
        if (hw.submitted) return err(2, "作业已提交");
        Map<String, Store.HwAnswer> answers = answers(r);
        if (answers.isEmpty()) return err(3, "请至少完成一道题");
        s.submitHomework(hw, answers, Store.now());
        r.user.jifen += 10;
        return ok(obj("type", Store.status(hw), "error_count", Store.wrong(hw)));
    }

    StubServer.Reply redoHomework(StubServer.Req r) {
        Store.Homework hw = find(r);
        if (hw == null) return err(1, "作业不存在");
        if (Store.status(hw) != 1) return err(2, "没有需要订正的题目");
        Map<String, Store.HwAnswer> answers = answers(r);
        if (answers.isEmpty()) return err(3, "请至少订正一道题");
        s.redoHomework(hw, answers, Store.now());
        return ok(obj("need_redo_count", Store.needRedo(hw), "type", Store.status(hw)));
    }

    StubServer.Reply evaluate(StubServer.Req r) {
        int sat = r.i("satisfaction", 0);
        if (sat < 1 || sat > 5) return err(1, "请选择满意度");
        int n = 0, before = 0;
        for (Store.Homework hw : s.homework) {
            if (!hw.user.equals(r.user.id) || !hw.course.equals(r.get("course_id")) || !hw.chapter.equals(r.get("chapter_id")) || !hw.submitted) continue;
            if (hw.evaluated == 1) { before++; continue; }
            hw.evaluated = 1;
            hw.evaluation = obj("satisfaction", sat, "evaluation", r.get("evaluation"), "anonymous", r.get("anonymous"), "tutor_id", r.get("tutor_id"));
            n++;
        }
        return n > 0 ? ok(obj()) : before > 0 ? err(2, "已经评价过了") : err(3, "没有可评价的作业");
    }

    // ---- schedule and live class ----

    private List<Store.Chapter> myChapters(Store.User u) {
        List<Store.Chapter> list = new ArrayList<>();
        for (Store.Course c : s.paidCourses(u)) list.addAll(c.chapters);
        list.sort(Comparator.comparingLong(ch -> ch.start));
        return list;
    }

    StubServer.Reply schedule(StubServer.Req r) {
        long cursor = r.l("time_point");
        int limit = Math.max(1, r.i("limit", 7));
        boolean after = r.i("after", 1) == 1;
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        long todayStart = day.getTimeInMillis() / 1000;
        List<Store.Chapter> picked = new ArrayList<>();
        List<Store.Chapter> all = myChapters(r.user);
        if (!after) java.util.Collections.reverse(all);
        String lastDay = null;
        for (Store.Chapter ch : all) {
            boolean fits = cursor == 0 ? ch.end > todayStart : after ? ch.start > cursor : ch.start < cursor;
            if (!fits) continue;
            String d = CourseApi.time("yyyyMMdd", ch.start);
            if (picked.size() >= limit && !d.equals(lastDay)) break;
            picked.add(ch);
            lastDay = d;
        }
        if (!after) java.util.Collections.reverse(picked);
        List<Object> groups = new ArrayList<>();
        List<Object> group = null;
        lastDay = null;
        for (Store.Chapter ch : picked) {
            String d = CourseApi.time("yyyyMMdd", ch.start);
            if (!d.equals(lastDay)) {
                group = new ArrayList<>();
                groups.add(obj("course", group));
                lastDay = d;
            }
            String classId = s.classOf(r.user.id, ch.course.id);
            Store.Clazz k = s.clazz(ch.course, classId);
            group.add(obj("course_id", ch.course.id, "chapter_id", ch.id, "class_id", classId, "chapter_name", ch.name, "advisor_id", k == null ? "" : k.tutor,
                    "video_address", r.url("/media/live_" + ch.id + ".m3u8"), "course_image", r.url("/img/course_" + ch.course.id + ".png"),
                    "tutor_name", k == null ? "" : s.teacherName(k.tutor), "start_time", ch.start, "end_time", ch.end));
        }
        return ok(obj("courses", groups, "server_time", Store.now()));
    }

    StubServer.Reply liveMessages(StubServer.Req r) {
        Store.Chapter ch = s.chapterById.get(r.get("chapter_id"));
        if (ch == null) return err(1, "课节不存在");
        long cursor = r.l("time_point"), now = Store.now();
        List<Object> list = new ArrayList<>();
        for (int i = ch.live.size() - 1; i >= 0; i--) {
            Store.Live m = ch.live.get(i);
            long t = ch.start + m.min * 60L;
            if (t <= now && t > cursor) list.add(obj("time", t, "type", m.type, "message", m.text, "is_known", 0));
        }
        return ok(obj("list", list, "interval_time", 5, "is_end", now > ch.end ? 1 : 0));
    }

    private Store.Report report(String user, String chapter) {
        for (Store.Report rep : s.reports) if (rep.user.equals(user) && rep.chapter.equals(chapter)) return rep;
        return null;
    }

    /** uuid -> 1 right, 0 wrong, 2 unanswered for the class questions of a chapter. */
    private Map<String, Integer> judged(Store.Chapter ch, Store.Report rep) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (String uuid : ch.quiz) {
            String a = rep == null ? null : rep.answers.get(uuid);
            m.put(uuid, a == null || a.trim().isEmpty() ? 2 : s.gradeHw(s.questionById.get(uuid), a, ""));
        }
        return m;
    }

    private static int count(Map<String, Integer> m, int v) { int n = 0; for (int x : m.values()) if (x == v) n++; return n; }

    StubServer.Reply liveStat(StubServer.Req r) {
        Store.Chapter ch = s.chapterById.get(r.get("chapter_id"));
        if (ch == null) return err(1, "课节不存在");
        long now = Store.now();
        Store.Report rep = report(r.user.id, ch.id);
        Map<String, Integer> j = judged(ch, rep);
        int right = count(j, 1), arrange = 1;
        if (rep != null) for (int p : rep.peers) if (p > right) arrange++;
        int attendance = rep != null ? rep.attendance : now < ch.start ? 0 : now <= ch.end ? 1 : 3;
        Store.Clazz k = s.clazz(ch.course, s.classOf(r.user.id, ch.course.id));
        return ok(obj("interval_time", 10, "is_end", now > ch.end ? 1 : 0, "stat_infos", obj("attendance", attendance, "right_question", right,
                "noanswer_question", count(j, 2), "wrong_question", count(j, 0), "total_student", k == null ? 0 : s.taken(k), "arrange", arrange)));
    }

    // ---- reports ----

    private int accuracy(Store.Chapter ch, Store.Report rep) {
        return ch.quiz.isEmpty() ? 0 : count(judged(ch, rep), 1) * 100 / ch.quiz.size();
    }

    StubServer.Reply reportList(StubServer.Req r) {
        long cursor = r.l("time_point");
        boolean after = r.i("after", 0) == 1;
        int limit = Math.max(1, r.i("limit", 10));
        List<Store.Report> mine = new ArrayList<>();
        for (Store.Report rep : s.reports)
            if (rep.user.equals(r.user.id) && (cursor == 0 || (after ? rep.time > cursor : rep.time < cursor))) mine.add(rep);
        mine.sort(Comparator.comparingLong((Store.Report x) -> x.time).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Report rep : mine.subList(0, Math.min(limit, mine.size()))) {
            Store.Chapter ch = s.chapterById.get(rep.chapter);
            Store.Clazz k = s.clazz(ch.course, s.classOf(rep.user, ch.course.id));
            list.add(obj("tutor_name", k == null ? "" : s.teacherName(k.tutor), "chapter_name", ch.name, "chapter_id", Long.parseLong(ch.id),
                    "course_id", Long.parseLong(ch.course.id), "course_name", ch.course.name, "read", rep.read, "accuracy", accuracy(ch, rep),
                    "send_time", rep.time, "reportType", 1));
        }
        return ok(list);
    }

    StubServer.Reply reportQuestions(StubServer.Req r) {
        Store.Chapter ch = s.chapterById.get(r.get("chapter_id"));
        if (ch == null) return err(1, "课节不存在");
        Store.Report rep = report(r.user.id, ch.id);
        if (rep == null) return err(2, "还没有这节课的学习报告");
        Map<String, Integer> j = judged(ch, rep);
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Integer> e : j.entrySet()) {
            Store.HwItem it = new Store.HwItem();
            it.answer = rep.answers.get(e.getKey()) == null ? "" : rep.answers.get(e.getKey());
            it.isRight = e.getValue();
            it.corrected = true;
            Map<String, Object> q = question(r, i, e.getKey(), it);
            q.put("index", "" + (++i));
            list.add(q);
        }
        return ok(obj("list", list, "total_count", "" + j.size(), "right_count", "" + count(j, 1), "wrong_count", "" + count(j, 0), "unanswered_count", "" + count(j, 2)));
    }

    int accuracy(Store.PracticeReport rep) {
        int total = 0, right = 0;
        for (String id : rep.tasks) {
            Store.Task t = s.task(id);
            for (String uuid : t.questions) {
                total++;
                Integer res = Store.latest(t, uuid);
                if (res != null && res == 1) right++;
            }
        }
        return total == 0 ? 0 : right * 100 / total;
    }

    StubServer.Reply practiceReports(StubServer.Req r, int type) {
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1)), unread = 0;
        List<Store.PracticeReport> mine = new ArrayList<>();
        for (Store.PracticeReport rep : s.practiceReports) {
            if (!rep.user.equals(r.user.id) || type != 0 && rep.type != type) continue;
            mine.add(rep);
            if (rep.read == 0) unread++;
        }
        mine.sort(Comparator.comparingLong((Store.PracticeReport x) -> x.time).reversed());
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            Store.PracticeReport rep = mine.get(i);
            Store.Chapter ch = rep.chapter == null ? null : s.chapterById.get(rep.chapter);
            Store.Subject sub = s.subject(rep.subject);
            list.add(obj("data_type", rep.type, "is_read", rep.read, "report_name", rep.name, "subject_name", sub == null ? "" : sub.name,
                    "sub_report_name", rep.sub, "chapter_starttime", ch == null ? rep.time : ch.start, "group_id", rep.id,
                    "chapter_id", ch == null ? 0L : Long.parseLong(ch.id), "course_id", ch == null ? 0L : Long.parseLong(ch.course.id), "accuracy", "" + accuracy(rep)));
        }
        return ok(obj("list", list, "unread", unread));
    }

    StubServer.Reply survey(StubServer.Req r) {
        long now = Store.now();
        int[] byStatus = new int[5];
        for (Store.Task t : s.tasks) if (t.user.equals(r.user.id)) byStatus[Store.status(t)]++;
        int chapters = 0, seconds = 0, ready = 0, underway = 0, weekUnread = 0, classUnread = 0;
        for (Store.Chapter ch : myChapters(r.user)) {
            if (ch.end < now) { chapters++; seconds += ch.min * 60; }
            else if (ch.start > now) ready++;
            else underway++;
        }
        for (Store.PracticeReport rep : s.practiceReports) {
            if (!rep.user.equals(r.user.id) || rep.read != 0) continue;
            if (rep.type == 1) weekUnread++; else classUnread++;
        }
        return ok(obj("level_id", s.level(r.user), "level_name", s.levelName(r.user), "shell", r.user.shell, "chapter_count", chapters,
                "total_online_time", seconds, "need_submit", byStatus[1], "finished", byStatus[4], "need_view", byStatus[2], "wait_correct", byStatus[3],
                "week_learning_report_count", weekUnread, "class_report_count", classUnread, "class_ready_count", ready, "class_underway_count", underway));
    }

    // ---- practice ----

    private List<Store.Task> tasksOf(Store.User u, String subject) {
        List<Store.Task> list = new ArrayList<>();
        for (Store.Task t : s.tasks) if (t.user.equals(u.id) && (subject.isEmpty() || subject.equals(t.subject))) list.add(t);
        list.sort(Comparator.comparingLong((Store.Task t) -> t.time).reversed());
        return list;
    }

    StubServer.Reply taskList(StubServer.Req r) {
        int type = r.i("type", 1), limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int i = 1; i <= 4; i++) counts.put("" + i, 0);
        List<Store.Task> matching = new ArrayList<>();
        for (Store.Task t : tasksOf(r.user, r.get("subject_key"))) {
            int st = Store.status(t);
            counts.put("" + st, counts.get("" + st) + 1);
            if (st == type) matching.add(t);
        }
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) {
            Store.Task t = matching.get(i);
            list.add(obj("submit_count", t.attempts.size(), "date", t.time, "group_task_id", "g" + t.id, "name", t.name, "label", t.label,
                    "shell_count", t.shell, "experience_point", t.exp, "id", t.id, "state", Store.state(t), "type", t.brush == 2 ? 2 : 1,
                    "item_id", t.id, "start_time", t.time, "voice_evaluation", t.voiceEvaluation == null ? "" : t.voiceEvaluation));
        }
        return ok(obj("current_page", page, "list", list, "type_count", counts));
    }

    private Store.Task myTask(StubServer.Req r) {
        Store.Task t = s.task(r.get("task_id"));
        return t != null && t.user.equals(r.user.id) ? t : null;
    }

    private List<String> round(Store.Task t) {
        int r = Math.min(t.round, t.rounds());
        return t.questions.subList((r - 1) * 5, Math.min(t.questions.size(), r * 5));
    }

    StubServer.Reply taskDetail(StubServer.Req r) {
        Store.Task t = myTask(r);
        if (t == null) return err(1, "任务不存在");
        boolean brush = t.brush == 2;
        List<Object> list = new ArrayList<>();
        for (String uuid : brush ? round(t) : t.questions) {
            Store.Question q = s.questionById.get(uuid);
            List<Object> history = new ArrayList<>();
            for (Store.Attempt a : t.attempts) {
                Integer res = a.results.get(uuid);
                if (res != null) history.add(obj("is_right", res == -1 ? 2 : res, "correct_voice", ""));
            }
            list.add(obj("uuid", uuid, "paper_id", q.paper, "type", q.type, "decidable", q.decidable(), "history", history));
        }
        if (Store.status(t) == 2 && Store.state(t) == 0) t.read = true;
        return ok(obj("list", list, "last_turn", !brush || t.round >= t.rounds() ? 1 : 0, "ttl_brush", brush ? 2 : 1,
                "round_num", brush ? Math.min(t.round, t.rounds()) : 0, "total_count", t.questions.size(),
                "voice_evaluation_url", t.voice == null || Store.status(t) < 3 ? "" : r.url(t.voice.url), "voice_duration", t.voice == null ? 0 : t.voice.seconds));
    }

    StubServer.Reply nextTask(StubServer.Req r) {
        Store.Task cur = s.task(r.get("task_id"));
        List<Store.Task> same = new ArrayList<>();
        for (Store.Task t : tasksOf(r.user, r.get("subject_key"))) if (Store.status(t) == r.i("type", 1) || t == cur) same.add(t);
        int i = same.indexOf(cur);
        String next = "0";
        for (int k = 1; k < same.size(); k++) {
            Store.Task t = same.get(((i < 0 ? -1 : i) + k) % same.size());
            if (t != cur) { next = t.id; break; }
        }
        return ok(obj("task_id", next));
    }

    StubServer.Reply submitTask(StubServer.Req r) {
        Store.Task t = myTask(r);
        if (t == null) return err(1, "任务不存在");
        int status = Store.status(t);
        if (status != 1 && status != 3) return err(2, "任务已提交，请勿重复提交");
        List<Map<String, Object>> raw = GSON.fromJson(r.get("answers"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        Store.Attempt a = new Store.Attempt();
        a.time = Store.now();
        a.consume = r.l("consume_time");
        if (raw != null) {
            for (Map<String, Object> m : raw) {
                Store.Ans ans = new Store.Ans();
                ans.answer = new ArrayList<>();
                Object given = m.get("answer");
                if (given instanceof List) for (Object o : (List<?>) given) ans.answer.add(String.valueOf(o));
                else if (given != null) ans.answer.add(String.valueOf(given));
                ans.url = m.get("answerUrl") == null ? null : String.valueOf(m.get("answerUrl"));
                ans.xml = m.get("evaluateResultXml") == null ? null : String.valueOf(m.get("evaluateResultXml"));
                ans.parentId = m.get("parentId") == null ? null : String.valueOf(m.get("parentId"));
                if (m.get("uuid") != null) a.answers.put(String.valueOf(m.get("uuid")), ans);
            }
        }
        Map<String, Object> data;
        if (t.brush == 2) {
            List<String> uuids = round(t);
            a.round = t.round;
            s.gradeAttempt(t, a, uuids);
            t.attempts.add(0, a);
            t.round++;
            int right = count(a.results, 1);
            r.user.shell += right;
            if (t.round > t.rounds()) reward(r.user, t);
            data = taskResult(r.user);
            List<Object> stat = new ArrayList<>();
            for (int k = t.attempts.size() - 1; k >= 0; k--) {
                Store.Attempt x = t.attempts.get(k);
                stat.add(obj("accuracy", count(x.results, 1) * 100 / Math.max(1, x.results.size()), "wrong_num", count(x.results, 0), "right_num", count(x.results, 1),
                        "unanswered_num", count(x.results, 2), "round_num", x.round, "consume_time", x.consume));
            }
            data.put("brush_turn_result_bean", obj("accuracy", right * 100 / Math.max(1, uuids.size()), "consume_time", a.consume,
                    "record", new ArrayList<>(a.results.values()), "stat", stat, "shell_count", right, "round_num", a.round, "total_num", t.rounds()));
        } else {
            List<String> uuids = new ArrayList<>();
            for (String uuid : t.questions) {
                Integer res = Store.latest(t, uuid);
                if (status == 1 || res == null || res != 1) uuids.add(uuid);
            }
            s.gradeAttempt(t, a, uuids);
            t.attempts.add(0, a);
            t.read = false;
            reward(r.user, t);
            data = taskResult(r.user);
        }
        data.put("task_result_bean", taskResult(r.user));
        return ok(data);
    }

    private void reward(Store.User u, Store.Task t) {
        if (t.rewarded) return;
        t.rewarded = true;
        u.shell += t.shell;
        u.jifen += t.exp;
    }

    StubServer.Reply stopBrush(StubServer.Req r) {
        Store.Task t = myTask(r);
        if (t == null) return err(1, "任务不存在");
        if (t.brush != 2) return err(2, "该任务不是刷题任务");
        if (Store.status(t) == 4) return err(3, "刷题已结束");
        t.stopped = true;
        if (!t.attempts.isEmpty()) reward(r.user, t);
        return ok(taskResult(r.user));
    }

    /** The week's and all-time counters of the user's practice, counted from the stored attempts. */
    Map<String, Object> taskResult(Store.User u) {
        long week = Store.now() - 7 * Store.DAY;
        long timeWeek = 0, timeTotal = 0;
        int doWeek = 0, doTotal = 0, finWeek = 0, finTotal = 0, countWeek = 0, brushWeek = 0, brushTotal = 0, wrongWeek = 0, wrongTotal = 0;
        int shellWeek = 0, shellTotal = 0, jifenWeek = 0, jifenTotal = 0;
        for (Store.Task t : s.tasks) {
            if (!t.user.equals(u.id)) continue;
            if (t.time >= week) countWeek++;
            if (t.attempts.isEmpty()) continue;
            long last = t.attempts.get(0).time;
            boolean inWeek = last >= week;
            doTotal++;
            if (inWeek) doWeek++;
            if (Store.status(t) == 4) { finTotal++; if (inWeek) finWeek++; }
            if (t.rewarded) {
                shellTotal += t.shell; jifenTotal += t.exp;
                if (inWeek) { shellWeek += t.shell; jifenWeek += t.exp; }
            }
            for (int k = 0; k < t.attempts.size(); k++) {
                Store.Attempt a = t.attempts.get(k);
                boolean w = a.time >= week;
                timeTotal += a.consume;
                if (w) timeWeek += a.consume;
                if (t.brush == 2) {
                    brushTotal += a.results.size();
                    if (w) brushWeek += a.results.size();
                } else if (k < t.attempts.size() - 1) {
                    wrongTotal += a.results.size();
                    if (w) wrongWeek += a.results.size();
                }
            }
        }
        return obj("learning_time_week", timeWeek, "learning_time_total", timeTotal, "do_task_week", doWeek, "do_task_total", doTotal,
                "finish_task_week", finWeek, "task_count_week", countWeek, "finsh_task_total", finTotal, "brush_question_count_week", brushWeek,
                "brush_question_total", brushTotal, "finish_wrong_question_week", wrongWeek, "finish_wrong_question_total", wrongTotal,
                "get_shell_count_week", shellWeek, "get_shell_count_total", shellTotal, "get_jifen_week", jifenWeek, "get_jifen_total", jifenTotal,
                "finish_percent", countWeek == 0 ? 0 : finWeek * 100 / countWeek);
    }
}
