// Replacement of the app's backend (stubs/server): the HTML pages the app opens in WebViews (with their JS bridge
// calls) and the files it fetches (uploads, avatars, pictures, media, APK).
package server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.StubServer.GSON;
import static server.StubServer.html;

/**
 * Builds the HTML pages the app shows in its WebViews from the records in Store, and serves the
 * files the app downloads. Most handlers find the user by token or uid and the record by request
 * parameters, and return an error page when either is missing. page() wraps each body with a small
 * $ helper and call(), which calls into window.JavaScriptInterface only when that method exists.
 * The practice page keeps the answer in localStorage and passes it on through nativeSetAnswer.
 * Opening a learning report or practice report sets its read flag to 1. file() serves avatars and
 * uploads, and generates pictures, a WAV tone, playlists and APK bytes.
 */
class Pages {
    private final Store s;

    Pages(Store s) { this.s = s; }

    static String esc(String t) {
        return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Plain page with a tiny jQuery-like $ (hide, show, blur) and a guarded call into the app's bridge. */
    static StubServer.Reply page(String title, String body, String script) {
        return html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:12px;color:#333}.opt{border:1px solid #ccc;border-radius:6px;padding:10px;margin:8px 0}"
                + ".sel{border-color:#407ff3;background:#eaf1fe}.ok{color:#65AE49}.bad{color:#F45C5C}.muted{color:#999}button{padding:10px 16px;margin:6px 4px;border:0;border-radius:6px;background:#407ff3;color:#fff}"
                + "input{font-size:16px;padding:6px;margin:4px 0}li{margin:6px 0}</style></head><body>" + body
                + "<script>var bridge=window.JavaScriptInterface||{};"
                + "function call(n,a){if(bridge[n]){if(a===undefined){bridge[n]();}else{bridge[n](a);}}}"
                + "function $(sel){var els=document.querySelectorAll(sel);function each(f){for(var i=0;i<els.length;i++){f(els[i]);}}"
                + "return{hide:function(){each(function(e){e.style.display='none';});},show:function(){each(function(e){e.style.display='';});},"
                + "blur:function(){each(function(e){e.blur();});}};}"
                + script + "</script></body></html>");
    }

    static StubServer.Reply error(String msg) { return page("出错了", "<p class=\"bad\">" + esc(msg) + "</p>", ""); }

    private String stem(Store.Question q) {
        StringBuilder sb = new StringBuilder("<div class=\"stem\">" + esc(q.stem) + "</div>");
        for (String o : q.options) sb.append("<div class=\"opt\" data-v=\"").append(esc(o.substring(0, 1))).append("\">").append(esc(o)).append("</div>");
        return sb.toString();
    }

    private static String judge(Integer res) {
        if (res == null || res == 2) return "<p class=\"muted\">未作答</p>";
        if (res == -1) return "<p class=\"muted\">老师批改中</p>";
        return res == 1 ? "<p class=\"ok\">回答正确</p>" : "<p class=\"bad\">回答错误</p>";
    }

    // ---- homework question and its analysis ----

    StubServer.Reply question(StubServer.Req r) {
        Store.Question q = s.questionById.get(r.get("uuid"));
        if (q == null) return error("题目不存在");
        return page("题目", stem(q), "");
    }

    StubServer.Reply analyze(StubServer.Req r) {
        Store.Question q = s.questionById.get(r.get("uuid"));
        if (q == null) return error("题目不存在");
        return page("解析", stem(q) + "<h4>正确答案</h4><p>" + esc(String.join(q.type == 1 ? "" : " 或 ", q.right)) + "</p><h4>解析</h4><p>"
                + esc(q.analysis == null ? "暂无解析" : q.analysis) + "</p>", "");
    }

    // ---- one practice question ----

    StubServer.Reply practiceAnswer(StubServer.Req r) {
        Store.User u = s.userByToken(r.get("token"));
        Store.Task t = s.task(r.get("taskId"));
        Store.Question q = s.questionById.get(r.get("queId"));
        if (u == null) return error("请先登录");
        if (t == null || !t.user.equals(u.id) || q == null || !t.questions.contains(q.uuid)) return error("题目不存在");
        int from = r.i("from", 0);
        boolean editable = from == 0 || from == 1;
        boolean photo = q.decidable() == 0 && q.type != 11 && q.type != 12, voice = q.type == 11 || q.type == 12;
        StringBuilder body = new StringBuilder("<div id=\"q\">").append(stem(q));
        if (q.options.isEmpty() && !photo && !voice)
            for (int i = 0; i < Math.max(1, q.right.size()); i++) body.append("<input class=\"blank\" data-i=\"").append(i).append("\"").append(editable ? "" : " disabled").append(">");
        if (photo) body.append("<p class=\"muted\">请在纸上作答，拍照上传</p><img id=\"photo\" style=\"max-width:100%\">");
        if (voice) body.append("<p class=\"muted\">点击下方录音按钮朗读</p><audio id=\"media\" controls></audio>");
        Store.Ans last = null;
        Integer res = Store.latest(t, q.uuid);
        for (Store.Attempt a : t.attempts) if (a.answers.containsKey(q.uuid)) { last = a.answers.get(q.uuid); break; }
        if (!editable) {
            body.append("<h4>我的答案</h4><p>").append(esc(last == null || last.answer == null ? "" : String.join(" ", last.answer))).append("</p>");
            if (last != null && last.url != null && !last.url.isEmpty()) body.append("<img style=\"max-width:100%\" src=\"").append(esc(StudyApi.abs(r, last.url))).append("\">");
            body.append(judge(res));
            if (from != 4) body.append("<h4>正确答案</h4><p>").append(esc(String.join(" ", q.right))).append("</p><h4>解析</h4><p>")
                    .append(esc(q.analysis == null ? "暂无解析" : q.analysis)).append("</p>");
        }
        body.append("</div>");
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("uuid", q.uuid);
        meta.put("type", q.type);
        meta.put("editable", editable);
        meta.put("multi", q.type == 2 || q.type == 3);
        meta.put("voiceText", voice ? q.voiceText : null);
        String script = "var Q=" + GSON.toJson(meta) + ";var picked=[];var photoUrl='';"
                + "var opts=document.querySelectorAll('.opt'),blanks=document.querySelectorAll('.blank');"
                + "function collect(){var a=picked.slice();for(var i=0;i<blanks.length;i++){a.push(blanks[i].value);}"
                + "var r={uuid:Q.uuid,answer:photoUrl?[photoUrl]:a,type:Q.type};if(photoUrl){r.answerUrl=photoUrl;}return r;}"
                + "function paint(){for(var i=0;i<opts.length;i++){opts[i].className='opt'+(picked.indexOf(opts[i].getAttribute('data-v'))>=0?' sel':'');}"
                + "var img=document.getElementById('photo');if(img&&photoUrl){img.src=photoUrl;}}"
                + "function send(){if(!Q.editable){return;}var a=collect();try{localStorage.setItem('ans_'+Q.uuid,JSON.stringify(a));}catch(e){}call('nativeSetAnswer',JSON.stringify(a));}"
                + "for(var i=0;i<opts.length;i++){opts[i].onclick=function(){if(!Q.editable){return;}var v=this.getAttribute('data-v'),k=picked.indexOf(v);"
                + "if(Q.multi){if(k>=0){picked.splice(k,1);}else{picked.push(v);}}else{picked=[v];}paint();send();};}"
                + "for(var j=0;j<blanks.length;j++){blanks[j].onchange=send;}"
                + "$.practice={client:{showMeAnswer:function(){var raw=null;try{raw=localStorage.getItem('ans_'+Q.uuid);}catch(e){}if(!raw){return;}"
                + "var a=JSON.parse(raw);if(a.answerUrl){photoUrl=a.answerUrl;}else if(blanks.length){for(var i=0;i<blanks.length;i++){blanks[i].value=a.answer[i]||'';}}"
                + "else{picked=a.answer||[];}paint();call('nativeSetAnswer',raw);},"
                + "setMediaUrl:function(m){if(m.type==='picture'){photoUrl=m.url;paint();send();}else{var au=document.getElementById('media');if(au){au.src=m.url;}}},"
                + "clearLocalStorage:function(){try{localStorage.removeItem('ans_'+Q.uuid);}catch(e){}}},"
                + "media:{stop:function(){var m=document.getElementById('media');if(m){m.pause();m.currentTime=0;}},"
                + "pause:function(){var m=document.getElementById('media');if(m){m.pause();}},"
                + "disabledPlay:function(){var m=document.getElementById('media');if(m){m.pause();m.controls=false;}}}};"
                + "if(Q.voiceText){call('nativeSetVoiceText',JSON.stringify({uuid:Q.uuid,voiceText:Q.voiceText}));}";
        return page("练习", body.toString(), script);
    }

    /** The W1 address of a question, signed as the app's HbNetUtil signs it. */
    static String answerUrl(StubServer.Req r, Store.Task t, Store.Question q, int from) {
        Map<String, String> p = new TreeMap<>();
        p.put("taskId", t.id);
        p.put("app_id", r.get("app_id"));
        p.put("token", r.get("token"));
        p.put("queId", q.uuid);
        p.put("paperId", q.paper);
        p.put("from", "" + from);
        return r.url("/v1.2/practice/userAnswer?app_sign=" + StubServer.sign(p) + "&taskId=" + t.id + "&app_id=" + p.get("app_id") + "&token=" + p.get("token")
                + "&queId=" + q.uuid + "&paperId=" + q.paper + "&from=" + from);
    }

    // ---- chapter learning report ----

    StubServer.Reply learningReport(StubServer.Req r) {
        Store.User u = s.userByToken(r.get("token"));
        if (u == null) return error("请先登录");
        Store.Report rep = null;
        for (Store.Report x : s.reports) if (x.user.equals(u.id) && x.chapter.equals(r.get("chapter_id"))) rep = x;
        if (rep == null) return error("还没有这节课的学习报告");
        rep.read = 1;
        Store.Chapter ch = s.chapterById.get(rep.chapter);
        StringBuilder sb = new StringBuilder("<h3>" + esc(ch.course.name) + "</h3><p>" + esc(ch.name) + " · " + CourseApi.time("yyyy-MM-dd HH:mm", ch.start) + "</p>");
        String[] att = {"", "准时出勤", "迟到", "缺勤"};
        sb.append("<p>出勤：").append(att[Math.max(0, Math.min(3, rep.attendance))]).append("</p><ol>");
        int right = 0;
        for (String uuid : ch.quiz) {
            Store.Question q = s.questionById.get(uuid);
            String a = rep.answers.get(uuid);
            int res = a == null || a.trim().isEmpty() ? 2 : s.gradeHw(q, a, "");
            if (res == 1) right++;
            sb.append("<li>").append(esc(q.stem)).append("<br>我的答案：").append(esc(a == null ? "" : a)).append(judge(res)).append("</li>");
        }
        sb.append("</ol><p>课堂正确率：").append(ch.quiz.isEmpty() ? 0 : right * 100 / ch.quiz.size()).append("%</p>");
        return page("学习报告", sb.toString(), "");
    }

    // ---- practice week or class report ----

    StubServer.Reply practiceReport(StubServer.Req r) {
        Store.User u = s.userByToken(r.get("token"));
        if (u == null) return error("请先登录");
        Store.PracticeReport rep = null;
        boolean week = r.path.endsWith("weekReport");
        for (Store.PracticeReport x : s.practiceReports) {
            if (!x.user.equals(u.id)) continue;
            if (week ? x.id.equals(r.get("group_id")) : x.type == 2 && x.chapter != null && x.chapter.equals(r.get("chapter_id"))) rep = x;
        }
        if (rep == null) return error("报告不存在");
        rep.read = 1;
        List<Object> questions = new ArrayList<>();
        StringBuilder list = new StringBuilder("<ol>");
        int i = 0;
        for (String id : rep.tasks) {
            Store.Task t = s.task(id);
            for (String uuid : t.questions) {
                Store.Question q = s.questionById.get(uuid);
                Integer res = Store.latest(t, uuid);
                int isRight = res == null || res == -1 ? 2 : res;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("isRight", isRight);
                item.put("url", answerUrl(r, t, q, 100));
                questions.add(item);
                i++;
                list.append("<li onclick=\"view(0,").append(i).append(")\">").append(esc(q.stem)).append(judge(isRight)).append("</li>");
            }
        }
        list.append("</ol>");
        String body = "<h3>" + esc(rep.name) + "</h3><p>" + esc(rep.sub) + "</p><p>正确率：" + new StudyApi(s).accuracy(rep) + "%</p>"
                + "<button onclick=\"view(1,1)\">只看错题</button><button onclick=\"view(0,1)\">查看全部</button>" + list;
        String script = "var QS=" + GSON.toJson(questions) + ";function view(wrong,pos){call('nativeViewReportQuestion',JSON.stringify({viewWrong:wrong,position:pos,questions:QS}));}";
        return page(rep.name, body, script);
    }

    // ---- coupons (WAP, identified by uid) ----

    StubServer.Reply coupons(StubServer.Req r) {
        Store.User u = s.userById(r.get("uid"));
        if (u == null) return error("用户不存在");
        StringBuilder sb = new StringBuilder("<h3>我的优惠券</h3><ul>");
        long now = Store.now();
        for (Store.Coupon c : u.coupons) {
            String state = c.used ? "已使用" : c.expire < now ? "已过期" : c.heldBy != null ? "待支付订单占用" : "可使用";
            Store.Course only = c.course == null ? null : s.course(c.course);
            sb.append("<li><b>").append(esc(c.name)).append("</b> ￥").append(Store.money(c.price)).append(c.min > 0 ? "（满" + Store.money(c.min) + "元可用）" : "")
                    .append(only == null ? "" : "<br>限《" + esc(only.name) + "》").append("<br><span class=\"muted\">").append(state).append(" · 有效期至 ")
                    .append(CourseApi.time("yyyy-MM-dd", c.expire)).append("</span></li>");
        }
        if (u.coupons.isEmpty()) sb.append("<li class=\"muted\">暂无优惠券</li>");
        return page("我的优惠券", sb.append("</ul>").toString(), "");
    }

    // ---- course description ----

    StubServer.Reply courseDesc(StubServer.Req r) {
        Store.Course c = s.course(r.get("course_id"));
        if (c == null) return error("课程不存在");
        StringBuilder sb = new StringBuilder("<h3>" + esc(c.name) + "</h3><p>主讲：" + esc(s.teacherName(c.teacher)) + " · ￥" + Store.money(c.price) + "</p>");
        for (Store.Detail d : c.detail) {
            sb.append("<h4>").append(esc(d.title)).append("</h4><ul>");
            for (String line : d.content) sb.append("<li>").append(esc(line)).append("</li>");
            sb.append("</ul>");
        }
        sb.append("<h4>课程安排</h4><ol>");
        for (Store.Chapter ch : c.chapters) sb.append("<li>").append(esc(ch.name)).append(" ").append(CourseApi.time("MM-dd HH:mm", ch.start)).append("</li>");
        return page(c.name, sb.append("</ol>").toString(), "");
    }

    // ---- campaign ----

    StubServer.Reply campaign(StubServer.Req r) {
        Store.Campaign c = s.campaign;
        if (c == null || c.show != 1) return error("活动已结束");
        Map<String, String> p = new TreeMap<>(r.params);
        String sign = p.remove("sign");
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) q.append(q.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        if (sign == null || !sign.equalsIgnoreCase(Store.md5(Store.md5(q.toString()) + "SIGN_SALT_PLACEHOLDER"))) return error("链接无效");
        Store.User u = s.userById(r.get("uid"));
        if (u == null) return error("用户不存在");
        u.attended = true;
        StringBuilder courses = new StringBuilder("<ul>");
        for (Store.Course k : s.courses) if (k.price <= 0 && !k.ended(Store.now())) courses.append("<li>").append(esc(k.name)).append("（免费）</li>");
        String body = "<div class=\"page-c\"><h3>" + esc(c.title) + "</h3><p>" + esc(c.description) + "</p>" + courses + "</ul>"
                + "<p>我的贝壳：" + u.shell + "</p><button onclick=\"call('nativePopShareDialog')\">分享给好友</button>"
                + "<button onclick=\"call('startMyOrder')\">我的订单</button>"
                + "<div class=\"share-mb\" style=\"position:fixed;left:0;right:0;bottom:0;background:#fffbe6;padding:12px\">分享成功后可获得 " + c.shellPerShare + " 个贝壳</div></div>";
        return page(c.title, body, "");
    }

    // ---- files ----

    private static final Map<String, byte[]> PICTURES = new java.util.HashMap<>();

    static byte[] picture(String name) throws IOException {
        byte[] cached = PICTURES.get(name);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 240, 160);
        g.setColor(Color.WHITE);
        g.drawString(name, 10, 84);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        PICTURES.put(name, out.toByteArray());
        return out.toByteArray();
    }

    /** Two seconds of a quiet tone, 8 kHz 16-bit mono WAV. */
    static byte[] wav() {
        int rate = 8000, n = rate * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 2000));
        return b.array();
    }

    /**
     * These bytes are only a short line of UTF-8 text. A real APK is a ZIP archive, so Android
     * cannot install what this returns.
     */
    static byte[] apk(int versionCode) { return ("seaside release " + versionCode).getBytes(StandardCharsets.UTF_8); }

    static StubServer.Reply file(Store s, StubServer.Req r, String p) throws IOException {
        if (p.startsWith("avatar/")) {
            Store.User u = s.userById(p.substring(7));
            if (u == null) return StubServer.err(404, "用户不存在");
            return u.avatar != null ? new StubServer.Reply("image/jpeg", u.avatar) : new StubServer.Reply("image/png", picture("avatar " + u.id));
        }
        if (p.startsWith("img/")) return new StubServer.Reply("image/png", picture(p.substring(4).replace(".png", "")));
        if (p.startsWith("media/") && p.endsWith(".wav")) return new StubServer.Reply("audio/wav", wav());
        if (p.startsWith("media/") && p.endsWith(".m3u8"))
            return new StubServer.Reply("application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2,\n/media/" + p.substring(6).replace(".m3u8", ".wav") + "\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));
        if (p.startsWith("apk/seaside-") && p.endsWith(".apk"))
            return new StubServer.Reply("application/vnd.android.package-archive", apk(Integer.parseInt(p.substring(12, p.length() - 4))));
        Store.Upload u = s.files.get(p);
        if (u != null) return new StubServer.Reply(u.contentType, u.bytes);
        return StubServer.err(404, "文件不存在：/" + p);
    }
}
