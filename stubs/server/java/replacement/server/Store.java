// Part of the replacement for the app's backend (not available): the server's in-memory state,
// seeded from stubs/server/seed.json, and how it is shown to the app (the JSON shapes of the beans
// the app parses with fastjson).
package replacement.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * All state of the replacement server. Access is serialised by the server (one lock), so the
 * collections here are plain.
 */
public final class Store {

    public static final long HOUR = 3600_000L;
    public static final long DAY = 24 * HOUR;

    // ------------------------------------------------------------------ model

    public static final class User {
        public long uuid;
        public String nickname = "";
        public int sex;
        public String signature = "";
        public String birthday = "";
        public String phone;
        public long createTime;
        /** Time stamp of the current avatar (0 = none yet); avatars are served as /pic/{uuid}_{ts}. */
        public long headImgTs;
        /** Object URL of an uploaded avatar, if the user set one. */
        public String avatarUrl;
        public String coverPhoto = "";
        public long updateTs;
        public final Set<Long> following = new LinkedHashSet<>();
        public int coins;
        public boolean autoPurchase;
        public final Set<String> signDays = new LinkedHashSet<>();
        public int adFreeTimes;
    }

    public static final class Session {
        public String token;
        /** Also the pass token the app refreshes its service token with (misdk/v2/refreshtoken). */
        public String securityKey;
        public long uuid;
        public long expiresAt;
        public long refreshUntil;
    }

    public static final class Chapter {
        public String id;
        public long comicId;
        public int num;
        public String title;
        public int pages;
        public boolean pay;
        public int price;
        public long createTime;
        public long viewers;
    }

    public static final class Comic {
        public long id;
        public String name, author, intro, shortDesc, area, audience;
        public long authorUuid;
        public List<String> tags = new ArrayList<>();
        public boolean end, pay;
        /** 1: read in the H5 reader, 0: in the native one (seed "isBuiltinReader", default 1). */
        public int builtinReader = 1;
        public double score;
        public long viewers;
        public long createTime;
        public int sex;
        public List<Integer> updateDays = new ArrayList<>();
        public final List<Chapter> chapters = new ArrayList<>();
        public final Map<Long, Integer> userScores = new HashMap<>();

        public long updateTime() {
            return chapters.isEmpty() ? createTime : chapters.get(chapters.size() - 1).createTime;
        }
    }

    public static final class Tag {
        public String id, name;
        public int level;
        public long uuid;
        public long createTime;
    }

    public static final class Album {
        public String id;
        public long uuid;
        public String name, desc = "", cover = "";
        public int status;
        public long createTime, updateTime;
    }

    /** A comic review (objType 0, objId = comic id) or a community post. */
    public static final class Article {
        public String id;
        public int objType;
        public String objId = "";
        public String subObjId = "";
        /** 0 review, 1 picture+text post, 2 video, 3 link, 4 vote. */
        public int articleType;
        public long uuid;
        public String title = "";
        public JSONObject content;
        public int editScore;
        public final List<String> tagIds = new ArrayList<>();
        public String albumId;
        public int coverMode;
        public String voteId;
        public long createTime, updateTime;
        public long views, shares, plays;
        public int status;
        public boolean deleted;
    }

    public static final class Reply {
        public String id;
        public String articleId;
        /** The reply this one answers inside a thread (null = a floor on the article). */
        public String parentId;
        public long fromUuid, toUuid;
        public String content = "";
        public List<String> pictures = new ArrayList<>();
        public long createTime;
        public int floor;
        public boolean deleted;
    }

    public static final class Vote {
        public String id;
        public long numId;
        public long createUuid;
        public String title = "", content = "";
        public boolean multi;
        public int maxChoices = 1;
        public long startTime, endTime;
        public final List<Option> options = new ArrayList<>();
        public final Map<Long, List<Long>> voters = new LinkedHashMap<>();
    }

    public static final class Option {
        public long id;
        public String text = "", img = "";
        public int count;
    }

    public static final class History {
        public long comicId;
        public String chapterId;
        public int chapterNum, picNum, picTotal;
        public long time;
    }

    // ------------------------------------------------------------------ state

    public final JSONObject seed;
    public final long startTime = System.currentTimeMillis();
    public final long tokenTtl;
    public final long captchaTtl;
    public final String bucket;
    /** "http://127.0.0.1:port/": the bound server, which seeded content and served URLs point at. */
    public final String base;

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> phoneToUuid = new HashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** phone -> codes the server sent to it (the newest last) and when they lapse. */
    public final Map<String, Map<String, Long>> smsCodes = new HashMap<>();
    public final Map<Long, Comic> comics = new LinkedHashMap<>();
    public final Map<String, Chapter> chapters = new HashMap<>();
    public final Map<String, String> comicTagIds = new LinkedHashMap<>(); // name -> id
    public final Map<String, Tag> tags = new LinkedHashMap<>();
    public final Map<String, Album> albums = new LinkedHashMap<>();
    public final Map<String, Article> articles = new LinkedHashMap<>();
    public final Map<String, Reply> replies = new LinkedHashMap<>();
    public final Map<String, Vote> votes = new LinkedHashMap<>();
    /** liked data id (article or reply) -> users. */
    public final Map<String, Set<Long>> likes = new HashMap<>();
    /** user -> comic id -> time collected (insertion order = order collected). */
    public final Map<Long, LinkedHashMap<Long, Long>> comicCollects = new HashMap<>();
    /** user -> article id -> time collected. */
    public final Map<Long, LinkedHashMap<String, Long>> articleCollects = new HashMap<>();
    /** user -> comic id -> last read. */
    public final Map<Long, LinkedHashMap<Long, History>> history = new HashMap<>();
    public final Map<Long, LinkedHashMap<String, Long>> articleViews = new HashMap<>();
    public final Map<Long, LinkedHashMap<String, Long>> videoViews = new HashMap<>();
    /** user -> chapters bought. Only a test's own call (Store.markChapterPaid) adds to it. */
    public final Map<Long, Set<String>> paidChapters = new HashMap<>();
    public final List<JSONObject> reports = new ArrayList<>();
    public final List<JSONObject> orders = new ArrayList<>();
    /** user -> the Mi account token they bound (user/submitMiAccount). */
    public final Map<Long, String> miAccounts = new HashMap<>();
    public final List<JSONObject> readReports = new ArrayList<>();
    public final List<JSONObject> taskReports = new ArrayList<>();
    public final Map<String, Long> searchCounts = new HashMap<>();

    private final AtomicLong ids = new AtomicLong(90000);
    private final SecureRandom random = new SecureRandom();

    public Store(Path seedFile, String base) throws Exception {
        this.base = base;
        this.seed = JSON.parseObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8), Feature.OrderedField);
        JSONObject settings = seed.getJSONObject("settings");
        tokenTtl = settings.getLongValue("tokenTtlMinutes") * 60_000L;
        captchaTtl = settings.getLongValue("captchaTtlMinutes") * 60_000L;
        bucket = settings.getString("bucket");
        load();
        appUpdate = seed.getJSONObject("appUpdate");
    }

    /** The app version the server offers as current (versionCode, versionNumber, title, content). */
    public JSONObject appUpdate;

    /** The update package of the current version: placeholder bytes made from the version, not an app. */
    public byte[] appPackage() {
        StringBuilder b = new StringBuilder();
        while (b.length() < 64 * 1024) {
            b.append("placeholder update package, version ").append(appUpdate.getString("versionNumber"))
                    .append(" (").append(appUpdate.getIntValue("versionCode")).append(")\n");
        }
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    private long ago(JSONObject o) {
        return startTime - o.getLongValue("daysAgo") * DAY - o.getLongValue("hoursAgo") * HOUR;
    }

    private void load() {
        for (Object o : seed.getJSONArray("users")) {
            JSONObject j = (JSONObject) o;
            User u = new User();
            u.uuid = j.getLongValue("uuid");
            u.nickname = j.getString("nickname");
            u.sex = j.getIntValue("sex");
            u.signature = j.getString("signature");
            u.birthday = j.getString("birthday");
            u.phone = j.getString("phone");
            u.coins = j.getIntValue("coins");
            u.createTime = ago(j);
            u.headImgTs = u.createTime / 1000;
            u.updateTs = u.createTime;
            users.put(u.uuid, u);
            phoneToUuid.put(u.phone, u.uuid);
        }
        for (Object o : seed.getJSONArray("follows")) {
            JSONArray pair = (JSONArray) o;
            users.get(pair.getLong(0)).following.add(pair.getLong(1));
        }
        for (Object o : seed.getJSONArray("comicTags")) {
            JSONObject j = (JSONObject) o;
            comicTagIds.put(j.getString("name"), j.getString("tagId"));
        }
        for (Object o : seed.getJSONArray("comics")) {
            JSONObject j = (JSONObject) o;
            Comic c = new Comic();
            c.id = j.getLongValue("id");
            c.name = j.getString("name");
            c.author = j.getString("author");
            c.authorUuid = j.getLongValue("authorUuid");
            c.intro = j.getString("intro");
            c.shortDesc = j.getString("shortDesc");
            c.area = j.getString("area");
            c.audience = j.getString("audience");
            c.tags = j.getJSONArray("tags").toJavaList(String.class);
            c.end = j.getIntValue("end") == 1;
            c.pay = j.getIntValue("pay") == 1;
            if (j.containsKey("isBuiltinReader")) c.builtinReader = j.getIntValue("isBuiltinReader");
            c.score = j.getDoubleValue("score");
            c.viewers = j.getLongValue("viewers");
            c.sex = j.getIntValue("sex");
            c.createTime = ago(j);
            c.updateDays = j.getJSONArray("updateDays").toJavaList(Integer.class);
            JSONArray chs = j.getJSONArray("chapters");
            for (int i = 0; i < chs.size(); i++) {
                JSONObject cj = chs.getJSONObject(i);
                Chapter ch = new Chapter();
                ch.comicId = c.id;
                ch.num = i + 1;
                ch.id = String.valueOf(c.id * 1000 + ch.num);
                ch.title = cj.getString("title");
                ch.pages = cj.getIntValue("pages");
                ch.pay = cj.getIntValue("pay") == 1;
                ch.price = cj.getIntValue("price");
                // chapters come out one update day apart, the last one a few days before the start
                ch.createTime = c.createTime + (long) i * (startTime - c.createTime) / Math.max(1, chs.size());
                ch.viewers = c.viewers / (i + 1);
                c.chapters.add(ch);
                chapters.put(ch.id, ch);
            }
            comics.put(c.id, c);
        }
        for (Object o : seed.getJSONArray("topics")) {
            JSONObject j = (JSONObject) o;
            Tag t = new Tag();
            t.id = j.getString("tagId");
            t.name = j.getString("tagName");
            t.level = j.getIntValue("tagLevel");
            t.createTime = startTime - 200 * DAY;
            tags.put(t.id, t);
        }
        for (Object o : seed.getJSONArray("albums")) {
            JSONObject j = (JSONObject) o;
            Album a = new Album();
            a.id = j.getString("albumId");
            a.uuid = j.getLongValue("uuid");
            a.name = j.getString("albumName");
            a.desc = j.getString("albumDesc");
            a.createTime = a.updateTime = ago(j);
            albums.put(a.id, a);
        }
        for (Object o : seed.getJSONArray("comicComments")) {
            JSONObject j = (JSONObject) o;
            Article a = new Article();
            a.id = j.getString("id");
            a.objType = 0;
            a.objId = j.getString("comicId");
            a.articleType = 0;
            a.uuid = j.getLongValue("uuid");
            a.content = textContent(j.getString("text"));
            a.editScore = j.getIntValue("score");
            a.createTime = a.updateTime = ago(j);
            comics.get(j.getLongValue("comicId")).userScores.put(a.uuid, a.editScore);
            articles.put(a.id, a);
            likes.put(a.id, new LinkedHashSet<>(j.getJSONArray("likes").toJavaList(Long.class)));
        }
        for (Object o : seed.getJSONArray("posts")) {
            JSONObject j = (JSONObject) o;
            Article a = new Article();
            a.id = j.getString("id");
            a.objType = 1;
            a.uuid = j.getLongValue("uuid");
            a.title = j.getString("title");
            a.createTime = a.updateTime = ago(j);
            a.views = j.getLongValue("views");
            a.tagIds.addAll(j.getJSONArray("tags").toJavaList(String.class));
            a.albumId = j.getString("album");
            JSONArray rows = new JSONArray();
            rows.add(row(cell(1, j.getString("text"), null)));
            switch (j.getString("type")) {
                case "picture":
                    a.articleType = 1;
                    for (int i = 0; i < j.getIntValue("pictures"); i++) {
                        rows.add(row(cell(2, base + "img/post/" + a.id + "-" + (i + 1) + ".png", null)));
                    }
                    break;
                case "video": {
                    a.articleType = 2;
                    JSONObject video = new JSONObject(true);
                    video.put("videoId", a.id);
                    video.put("url", base + "media/video/" + a.id + ".mp4");
                    video.put("cover", base + "img/video/" + a.id + ".png");
                    video.put("duration", j.getLongValue("duration"));
                    video.put("width", 1280);
                    video.put("high", 720);
                    video.put("size", 0);
                    rows.add(row(cell(3, video.getString("url"), video)));
                    break;
                }
                case "link":
                    a.articleType = 3;
                    rows.add(row(cell(4, base + j.getString("url"), null)));
                    break;
                case "vote": {
                    a.articleType = 4;
                    JSONObject vj = j.getJSONObject("vote");
                    Vote v = new Vote();
                    v.id = "v" + a.id;
                    v.numId = Long.parseLong(a.id);
                    v.createUuid = a.uuid;
                    v.title = a.title;
                    v.content = j.getString("text");
                    v.multi = vj.getIntValue("multi") == 1;
                    v.maxChoices = v.multi ? vj.getJSONArray("options").size() : 1;
                    v.startTime = a.createTime;
                    v.endTime = a.createTime + vj.getLongValue("days") * DAY;
                    JSONArray opts = vj.getJSONArray("options");
                    for (int i = 0; i < opts.size(); i++) {
                        Option op = new Option();
                        op.id = i + 1;
                        op.text = opts.getString(i);
                        if (vj.getBooleanValue("pictures")) op.img = base + "img/vote/" + a.id + "-" + (i + 1) + ".png";
                        v.options.add(op);
                    }
                    JSONObject cast = vj.getJSONObject("votes");
                    for (String voter : cast.keySet()) {
                        castVote(v, Long.parseLong(voter), cast.getJSONArray(voter).toJavaList(Long.class));
                    }
                    votes.put(v.id, v);
                    a.voteId = v.id;
                    break;
                }
                default:
                    throw new IllegalArgumentException("post type " + j.getString("type"));
            }
            a.content = mixed(rows);
            articles.put(a.id, a);
            likes.put(a.id, new LinkedHashSet<>(j.getJSONArray("likes").toJavaList(Long.class)));
        }
        for (Object o : seed.getJSONArray("replies")) {
            JSONObject j = (JSONObject) o;
            Reply r = new Reply();
            r.id = j.getString("id");
            r.articleId = j.getString("articleId");
            r.fromUuid = j.getLongValue("uuid");
            r.parentId = j.getString("replyTo");
            Reply parent = r.parentId == null ? null : replies.get(r.parentId);
            r.toUuid = parent != null ? parent.fromUuid : articles.get(r.articleId).uuid;
            r.content = j.getString("text");
            r.createTime = ago(j);
            r.floor = parent == null ? floorsOf(r.articleId).size() + 1 : 0;
            replies.put(r.id, r);
        }
    }

    // ------------------------------------------------------------------ sessions

    public Session login(String phone) {
        Long uuid = phoneToUuid.get(phone);
        User u;
        if (uuid == null) {
            u = new User();
            u.uuid = 10001;
            while (users.containsKey(u.uuid)) u.uuid++;
            u.phone = phone;
            u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            u.createTime = now();
            u.updateTs = u.createTime;
            u.coins = seed.getJSONObject("settings").getIntValue("newUserCoins");
            users.put(u.uuid, u);
            phoneToUuid.put(phone, u.uuid);
        } else {
            u = users.get(uuid);
        }
        return newSession(u.uuid, randomHex(16), now() + 30 * DAY);
    }

    /** A new service token for the user; securityKey is also the pass token it is renewed with. */
    private Session newSession(long uuid, String securityKey, long refreshUntil) {
        Session s = new Session();
        s.token = randomHex(24);
        s.securityKey = securityKey;
        s.uuid = uuid;
        s.expiresAt = now() + tokenTtl;
        s.refreshUntil = refreshUntil;
        sessions.put(s.token, s);
        return s;
    }

    /** A new service token for a sign-in whose pass token is still good, or null. */
    public Session refresh(long uuid, String passToken) {
        for (Session old : new ArrayList<>(sessions.values())) {
            if (old.uuid == uuid && old.securityKey.equals(passToken) && old.refreshUntil > now()) {
                sessions.remove(old.token);
                return newSession(uuid, old.securityKey, old.refreshUntil);
            }
        }
        return null;
    }

    /** The mainland number of a phone as typed (spaces and +86 dropped), or null if it is none. */
    public static String phoneNumber(String typed) {
        String p = typed.replace(" ", "");
        if (p.startsWith("+86")) p = p.substring(3);
        return p.matches("1\\d{10}") ? p : null;
    }

    /** "Sends" a new SMS code to a phone (no SMS gateway here: it goes to the server's log). */
    public String sendSms(String phone) {
        String code = randomDigits(6);
        smsCodes.computeIfAbsent(phone, k -> new LinkedHashMap<>()).put(code, now() + captchaTtl);
        ReplacementServer.log("SMS to " + phone + ": " + code);
        return code;
    }

    /** Whether the code is one the server sent to that phone and it has not lapsed; it is used up. */
    public boolean checkSms(String phone, String code) {
        Map<String, Long> sent = smsCodes.get(phone);
        Long until = sent == null || code == null ? null : sent.get(code.trim());
        if (until == null || until < now()) return false;
        sent.remove(code.trim());
        return true;
    }

    /** The user of a token, or null when the token is unknown or lapsed. */
    public User userOf(String token) {
        if (token == null) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (s.expiresAt <= now()) {
            if (s.refreshUntil <= now()) sessions.remove(token);
            return null;
        }
        return users.get(s.uuid);
    }

    /** Lets every sign-in of a user lapse now, refresh included (tests of the session-expired path). */
    public void expireSessions(long uuid) {
        for (Session s : sessions.values()) {
            if (s.uuid == uuid) {
                s.expiresAt = now();
                s.refreshUntil = now();
            }
        }
    }

    /** Lets the service tokens of a user lapse now while their pass tokens stay good (token renewal). */
    public void lapseServiceTokens(long uuid) {
        for (Session s : sessions.values()) {
            if (s.uuid == uuid) s.expiresAt = now();
        }
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    // ------------------------------------------------------------------ helpers for content

    public static JSONObject cell(int type, String content, JSONObject video) {
        JSONObject c = new JSONObject(true);
        c.put("contentType", type);
        c.put("content", content);
        if (video != null) c.put("videoInfo", video);
        return c;
    }

    public static JSONArray row(JSONObject... cells) {
        JSONArray a = new JSONArray();
        for (JSONObject c : cells) a.add(c);
        return a;
    }

    /** A MixedContent: {"horizontal":[{"positionIndex":i,"verticalInRow":[cells]}]}. */
    public JSONObject mixed(JSONArray rows) {
        JSONObject m = new JSONObject(true);
        m.put("contentId", nextId());
        JSONArray h = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject r = new JSONObject(true);
            r.put("positionIndex", i);
            JSONArray cells = rows.getJSONArray(i);
            for (int k = 0; k < cells.size(); k++) cells.getJSONObject(k).put("positionIndex", k);
            r.put("verticalInRow", cells);
            h.add(r);
        }
        m.put("horizontal", h);
        return m;
    }

    public JSONObject textContent(String text) {
        JSONArray rows = new JSONArray();
        rows.add(row(cell(1, text, null)));
        return mixed(rows);
    }

    /** All cells of a MixedContent, in order. */
    public static List<JSONObject> cells(JSONObject mixed) {
        List<JSONObject> out = new ArrayList<>();
        if (mixed == null) return out;
        JSONArray h = mixed.getJSONArray("horizontal");
        if (h == null) return out;
        for (int i = 0; i < h.size(); i++) {
            JSONArray v = h.getJSONObject(i).getJSONArray("verticalInRow");
            if (v == null) continue;
            for (int k = 0; k < v.size(); k++) out.add(v.getJSONObject(k));
        }
        return out;
    }

    public static String text(JSONObject mixed) {
        StringBuilder sb = new StringBuilder();
        for (JSONObject c : cells(mixed)) {
            if (c.getIntValue("contentType") == 1 && c.getString("content") != null) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(c.getString("content"));
            }
        }
        return sb.toString();
    }

    public List<Reply> floorsOf(String articleId) {
        List<Reply> out = new ArrayList<>();
        for (Reply r : replies.values()) {
            if (!r.deleted && articleId.equals(r.articleId) && r.parentId == null) out.add(r);
        }
        return out;
    }

    /** Replies inside one floor's thread (answers to the floor and to answers in it). */
    public List<Reply> threadOf(Reply floor) {
        List<Reply> out = new ArrayList<>();
        for (Reply r : replies.values()) {
            if (!r.deleted && r.parentId != null && floor.id.equals(rootOf(r).id)) out.add(r);
        }
        return out;
    }

    public Reply rootOf(Reply r) {
        Reply cur = r;
        while (cur.parentId != null && replies.containsKey(cur.parentId)) cur = replies.get(cur.parentId);
        return cur;
    }

    public int replyCount(String articleId) {
        int n = 0;
        for (Reply r : replies.values()) if (!r.deleted && articleId.equals(r.articleId)) n++;
        return n;
    }

    public int likeCount(String dataId) {
        Set<Long> s = likes.get(dataId);
        return s == null ? 0 : s.size();
    }

    public boolean liked(String dataId, User u) {
        Set<Long> s = likes.get(dataId);
        return u != null && s != null && s.contains(u.uuid);
    }

    public int collectCount(String articleId) {
        int n = 0;
        for (LinkedHashMap<String, Long> m : articleCollects.values()) if (m.containsKey(articleId)) n++;
        return n;
    }

    public int comicCollectCount(long comicId) {
        int n = 0;
        for (LinkedHashMap<Long, Long> m : comicCollects.values()) if (m.containsKey(comicId)) n++;
        return n;
    }

    public boolean comicCollected(User u, long comicId) {
        return u != null && comicCollects.containsKey(u.uuid) && comicCollects.get(u.uuid).containsKey(comicId);
    }

    public List<Article> reviewsOf(long comicId) {
        List<Article> out = new ArrayList<>();
        for (Article a : articles.values()) {
            if (!a.deleted && a.objType == 0 && String.valueOf(comicId).equals(a.objId)) out.add(a);
        }
        return out;
    }

    public List<Article> posts() {
        List<Article> out = new ArrayList<>();
        for (Article a : articles.values()) if (!a.deleted && a.objType != 0) out.add(a);
        out.sort(Comparator.comparingLong((Article a) -> a.createTime).reversed());
        return out;
    }

    public double scoreOf(Comic c) {
        // the seeded editorial score weighs like ten readers
        double sum = c.score * 10;
        int n = 10;
        for (int s : c.userScores.values()) {
            // a reader's score is 0-100 like the app's reviews; the comic's is 0-10
            sum += s / 10.0;
            n++;
        }
        return Math.round(sum / n * 10) / 10.0;
    }

    public boolean paid(User u, Chapter ch) {
        return !ch.pay || (u != null && paidChapters.containsKey(u.uuid) && paidChapters.get(u.uuid).contains(ch.id));
    }

    /** The only way a chapter becomes bought: a test's own call. Pay endpoints never do it. */
    public void markChapterPaid(long uuid, String chapterId) {
        paidChapters.computeIfAbsent(uuid, k -> new LinkedHashSet<>()).add(chapterId);
    }

    public void castVote(Vote v, long uuid, List<Long> optionIds) {
        List<Long> old = v.voters.remove(uuid);
        if (old != null) for (Option o : v.options) if (old.contains(o.id)) o.count--;
        for (Option o : v.options) if (optionIds.contains(o.id)) o.count++;
        v.voters.put(uuid, new ArrayList<>(optionIds));
    }

    /** Day of week like Calendar: 0 = Sunday ... 6 = Saturday. */
    public static int weekday(long time) {
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTimeInMillis(time);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static long startOfDay(long time) {
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** A rule from the seed: "rank:views|collects|score|new", "tag:name", "end", or explicit ids. */
    public List<Comic> comicsBy(String rule) {
        List<Comic> all = new ArrayList<>(comics.values());
        if (rule == null) return all;
        if (rule.startsWith("tag:")) {
            String tag = rule.substring(4);
            all.removeIf(c -> !c.tags.contains(tag));
            all.sort(Comparator.comparingLong((Comic c) -> c.viewers).reversed());
        } else if (rule.equals("end")) {
            all.removeIf(c -> !c.end);
        } else if (rule.startsWith("rank:")) {
            switch (rule.substring(5)) {
                case "views":
                    all.sort(Comparator.comparingLong((Comic c) -> c.viewers).reversed());
                    break;
                case "collects":
                    all.sort(Comparator.comparingInt((Comic c) -> comicCollectCount(c.id)).reversed()
                            .thenComparing(Comparator.comparingLong((Comic c) -> c.viewers).reversed()));
                    break;
                case "score":
                    all.sort(Comparator.comparingDouble((Comic c) -> scoreOf(c)).reversed());
                    break;
                case "new":
                    all.sort(Comparator.comparingLong((Comic c) -> c.createTime).reversed());
                    break;
                default:
                    break;
            }
        }
        return all;
    }

    public JSONObject rankById(int id) {
        for (Object o : seed.getJSONArray("ranks")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        return null;
    }

    public JSONObject blockById(long id) {
        for (Object o : seed.getJSONArray("discover")) {
            if (((JSONObject) o).getLongValue("id") == id) return (JSONObject) o;
        }
        return null;
    }

    public List<Comic> blockComics(JSONObject block) {
        if (block.containsKey("comics")) {
            List<Comic> out = new ArrayList<>();
            for (Object id : block.getJSONArray("comics")) out.add(comics.get(((Number) id).longValue()));
            return out;
        }
        return comicsBy(block.getString("rule"));
    }

    // ------------------------------------------------------------------ views (bean shapes)

    public String img(String kind, String id) {
        return base + "img/" + kind + "/" + id + ".png";
    }

    /** The avatar URL the app builds itself (EvriFenCommon.getHeadImageUrl) points here too. */
    public String avatar(User u) {
        return u.avatarUrl != null ? u.avatarUrl : base + "pic/" + u.uuid + "_" + u.headImgTs;
    }

    /** UserInfo. */
    public JSONObject userInfo(User u) {
        JSONObject j = new JSONObject(true);
        if (u == null) return j;
        j.put("uuid", u.uuid);
        j.put("nickname", u.nickname);
        j.put("headImgTs", u.headImgTs);
        j.put("sex", u.sex);
        j.put("signature", u.signature);
        j.put("birthdayStr", u.birthday);
        j.put("updateTs", u.updateTs);
        j.put("coverPhoto", u.coverPhoto);
        j.put("certType", "");
        j.put("certName", "");
        j.put("remark", "");
        j.put("unBlockTs", 0);
        j.put("newUser", u.createTime > startTime);
        j.put("headUrl", avatar(u));
        return j;
    }

    /** CartoonChapter and ChapterInfo (one shape, the fields of both). */
    public JSONObject chapter(Chapter ch, User viewer) {
        JSONObject j = new JSONObject(true);
        Comic c = comics.get(ch.comicId);
        j.put("chapterId", ch.id);
        j.put("chapterInfoId", ch.id);
        j.put("comicsId", ch.comicId);
        j.put("chapter_num", ch.num);
        j.put("name", chapterName(ch));
        j.put("title", chapterTitle(ch));
        j.put("create_time", ch.createTime);
        j.put("update_time", ch.createTime);
        j.put("is_pay", ch.pay ? 1 : 0);
        j.put("payFeeFen", ch.price);
        j.put("hasPaid", paid(viewer, ch) && ch.pay);
        j.put("mark", 0);
        j.put("source", "evrifen");
        j.put("viewerCount", ch.viewers);
        j.put("commentCount", 0);
        j.put("continuePicNum", ch.pages);
        j.put("continueNo", ch.num);
        j.put("h5Url", base + "h5/reader.html?comicsId=" + ch.comicId + "&chapterId=" + ch.id);
        int idx = c.chapters.indexOf(ch);
        j.put("prev", idx > 0 ? c.chapters.get(idx - 1).id : "");
        // the last chapter has no next (left out): the reader asks for its guess-you-like then
        j.put("next", idx + 1 < c.chapters.size() ? c.chapters.get(idx + 1).id : null);
        j.put("adFlag", 0);
        return j;
    }

    /** A chapter's seeded title is "第1话 苏醒": its name is the number part, its title the rest. */
    public static String chapterName(Chapter ch) {
        int sp = ch.title.indexOf(' ');
        return sp < 0 ? ch.title : ch.title.substring(0, sp);
    }

    public static String chapterTitle(Chapter ch) {
        int sp = ch.title.indexOf(' ');
        return sp < 0 ? "" : ch.title.substring(sp + 1);
    }

    private JSONArray tagList(Comic c) {
        JSONArray tags = new JSONArray();
        for (String t : c.tags) {
            JSONObject tj = new JSONObject(true);
            tj.put("id", comicTagIds.getOrDefault(t, t));
            tj.put("tagId", comicTagIds.getOrDefault(t, t));
            tj.put("name", t);
            tj.put("tagName", t);
            tj.put("v", t);
            tj.put("actUrl", "youmao://cartoon_sort/" + t);
            tags.add(tj);
        }
        return tags;
    }

    /** ComicInfo (lists: ranks, daily updates). */
    public JSONObject comicInfo(Comic c) {
        JSONObject j = new JSONObject(true);
        j.put("comicsId", c.id);
        j.put("comicsInfoId", String.valueOf(c.id));
        j.put("name", c.name);
        j.put("title", c.name);
        j.put("author", c.author);
        j.put("area", c.area);
        j.put("audience", c.audience);
        j.put("intro", c.intro);
        j.put("shortDesc", c.shortDesc);
        j.put("cover_x", img("cover_x", String.valueOf(c.id)));
        j.put("cover_y", img("cover_y", String.valueOf(c.id)));
        j.put("chapterCount", c.chapters.size());
        j.put("end", c.end ? 1 : 2); // 1 finished, 2 still running (the catalog header reads 2 as running)
        j.put("is_pay", c.pay ? 1 : 0);
        j.put("isBuiltinReader", c.builtinReader);
        j.put("viewerCount", c.viewers);
        j.put("tag", tagList(c));
        if (!c.chapters.isEmpty()) j.put("lastChapter", chapter(c.chapters.get(c.chapters.size() - 1), null));
        return j;
    }

    /** CartoonInfo: everything the detail page shows, personalised for the viewer. */
    public JSONObject cartoonInfo(Comic c, User viewer) {
        JSONObject j = comicInfo(c);
        j.put("cover_s", img("cover_s", String.valueOf(c.id)));
        j.put("icon", img("icon", String.valueOf(c.id)));
        j.put("status", 1);
        j.put("pirate", 0);
        j.put("original", 1);
        j.put("length", c.chapters.size() + "话");
        j.put("read_paging", 1);
        j.put("read_scroll", 1);
        j.put("source", "evrifen");
        j.put("create_time", c.createTime);
        j.put("update_time", c.updateTime());
        j.put("first_publish_time", (int) (c.createTime / 1000));
        j.put("last_publish_time", c.updateTime() / 1000);
        List<Article> reviews = reviewsOf(c.id);
        j.put("commentCount", reviews.size());
        j.put("collectStatus", comicCollected(viewer, c.id) ? 1 : 2);
        JSONObject score = new JSONObject(true);
        double avg = scoreOf(c);
        score.put("score", avg);
        score.put("scoreStr", String.valueOf(avg));
        long[] stars = new long[6];
        for (int v : c.userScores.values()) stars[Math.max(1, Math.min(5, (v + 19) / 20))]++;
        score.put("allCount", c.userScores.size());
        score.put("allCountStr", String.valueOf(c.userScores.size()));
        score.put("oneCount", stars[1]);
        score.put("twoCount", stars[2]);
        score.put("threeCount", stars[3]);
        score.put("fourCount", stars[4]);
        score.put("fiveCount", stars[5]);
        j.put("scoreInfo", score);
        Integer mine = viewer == null ? null : c.userScores.get(viewer.uuid);
        j.put("userScore", mine == null ? "" : String.valueOf(mine));
        Set<Long> reviewers = new LinkedHashSet<>();
        for (Article a : reviews) reviewers.add(a.uuid);
        j.put("viewpointCount", reviews.size());
        j.put("viewpointUserCount", reviewers.size());
        JSONArray vp = new JSONArray();
        reviews.sort(Comparator.comparingInt((Article a) -> likeCount(a.id)).reversed());
        for (Article a : reviews.subList(0, Math.min(3, reviews.size()))) vp.add(article(a, viewer));
        j.put("viewpoint", vp);
        User author = users.get(c.authorUuid);
        if (author != null) j.put("uInfo", userInfo(author));
        {
            History h = viewer == null ? null : historyOf(viewer.uuid).get(c.id);
            if (h == null && !c.chapters.isEmpty()) {
                // never read: the record points at the first chapter, from its start
                h = new History();
                h.comicId = c.id;
                h.chapterId = c.chapters.get(0).id;
            }
            if (h != null) {
                Chapter ch = chapters.get(h.chapterId);
                JSONObject br = new JSONObject(true);
                br.put("chapterId", h.chapterId);
                br.put("picNum", h.picNum);
                if (ch != null) {
                    br.put("name", chapterName(ch));
                    br.put("title", chapterTitle(ch));
                    br.put("h5Url", chapter(ch, viewer).getString("h5Url"));
                    int idx = c.chapters.indexOf(ch);
                    br.put("next", idx + 1 < c.chapters.size() ? c.chapters.get(idx + 1).id : "");
                }
                j.put("browsingRecord", br);
            }
        }
        j.put("recommendTitle", "");
        return j;
    }

    public LinkedHashMap<Long, History> historyOf(long uuid) {
        return history.computeIfAbsent(uuid, k -> new LinkedHashMap<>());
    }

    /** ReaderInfo: a chapter's pages, or only its price when it is not bought. */
    public JSONObject readerInfo(Chapter ch, User viewer) {
        JSONObject j = chapter(ch, viewer);
        boolean open = paid(viewer, ch);
        j.put("hasPaid", ch.pay && open);
        j.put("origin_source", "evrifen");
        j.put("payType", ch.pay ? 1 : 0);
        j.put("allowPayType", ch.pay ? JSONArray.parseArray("[1,6]") : new JSONArray());
        j.put("showAd", 0);
        j.put("buyTime", 0);
        JSONArray images = new JSONArray();
        if (open) {
            for (int p = 1; p <= ch.pages; p++) {
                JSONObject pic = new JSONObject(true);
                pic.put("chapterId", ch.id);
                pic.put("order", p);
                pic.put("type", 0); // 0 a page; the reader keeps other types for its comment, ad and similar rows
                pic.put("width", 720);
                pic.put("height", 1024);
                pic.put("size", 0);
                pic.put("imageUrl", img("page", ch.id + "-" + p));
                images.add(pic);
            }
        } else {
            JSONObject pay = new JSONObject(true);
            pay.put("price", ch.price);
            pay.put("productCode", "chapter_" + ch.id);
            pay.put("virtual_gem_count", viewer == null ? 0 : viewer.coins);
            pay.put("freeBeginTime", 0);
            pay.put("freeEndTime", 0);
            pay.put("freePriceFen", 0);
            j.put("payment", pay);
            // the reader lays its pay wall over one picture: a plain locked page, none of the chapter's own
            JSONObject lock = new JSONObject(true);
            lock.put("chapterId", ch.id);
            lock.put("order", 1);
            lock.put("type", 0);
            lock.put("width", 720);
            lock.put("height", 1024);
            lock.put("size", 0);
            lock.put("imageUrl", img("locked", ch.id));
            images.add(lock);
        }
        j.put("imageList", images);
        return j;
    }

    public JSONObject tag(Tag t) {
        JSONObject j = new JSONObject(true);
        j.put("tagId", t.id);
        j.put("tagName", t.name);
        j.put("tagIcon", img("tag", t.id));
        j.put("uuid", t.uuid);
        j.put("state", 0);
        j.put("tagLevel", t.level);
        int n = 0;
        for (Article a : articles.values()) if (!a.deleted && a.tagIds.contains(t.id)) n++;
        j.put("articleNums", n);
        j.put("createTime", t.createTime);
        j.put("updateTime", t.createTime);
        return j;
    }

    public JSONObject album(Album a, boolean withCount) {
        JSONObject j = new JSONObject(true);
        j.put("albumId", a.id);
        j.put("uuid", a.uuid);
        j.put("albumName", a.name);
        j.put("albumDesc", a.desc);
        j.put("albumCover", a.cover.isEmpty() ? img("album", a.id) : a.cover);
        j.put("status", a.status);
        j.put("createTime", a.createTime);
        j.put("updateTime", a.updateTime);
        if (withCount) j.put("articleNums", albumArticles(a.id).size());
        return j;
    }

    public List<Article> albumArticles(String albumId) {
        List<Article> out = new ArrayList<>();
        for (Article a : articles.values()) if (!a.deleted && albumId.equals(a.albumId)) out.add(a);
        return out;
    }

    /** CommunityVote. */
    public JSONObject vote(Vote v, User viewer) {
        JSONObject info = new JSONObject(true);
        info.put("id", v.numId);
        info.put("voteId", v.id);
        info.put("createUuid", v.createUuid);
        info.put("title", v.title);
        info.put("content", v.content);
        info.put("tag", "");
        // 1 a vote of words, 2 a vote of pictures (its options carry images)
        boolean pictures = false;
        for (Option o : v.options) pictures |= !o.img.isEmpty();
        info.put("voteType", pictures ? 2 : 1);
        info.put("isMultiOption", v.multi ? 1 : 0);
        info.put("optionNumber", v.maxChoices);
        info.put("period", (v.endTime - v.startTime) / DAY);
        info.put("startTime", v.startTime);
        info.put("endTime", v.endTime);
        List<Long> mine = viewer == null ? null : v.voters.get(viewer.uuid);
        JSONArray opts = new JSONArray();
        for (Option o : v.options) {
            JSONObject oj = new JSONObject(true);
            oj.put("optionId", o.id);
            oj.put("optionText", o.text);
            oj.put("optionImgUrl", o.img);
            oj.put("optionCount", o.count);
            opts.add(oj);
        }
        info.put("voteOption", opts);
        JSONObject j = new JSONObject(true);
        j.put("voteInfo", info);
        j.put("userCounts", v.voters.size());
        boolean end = now() >= v.endTime;
        j.put("end", end);
        j.put("remainTime", Math.max(0, v.endTime - now()));
        j.put("hasVoted", mine != null);
        j.put("voteOptionId", mine == null ? new JSONArray() : new JSONArray(new ArrayList<>(mine)));
        return j;
    }

    /** CommentReply and ReplyInfo (one shape). */
    public JSONObject reply(Reply r, User viewer, boolean withThread) {
        JSONObject j = new JSONObject(true);
        j.put("replyId", r.id);
        j.put("articleId", r.articleId);
        j.put("dataId", r.parentId == null ? r.articleId : r.parentId);
        j.put("dataType", r.parentId == null ? 1 : 2);
        j.put("content", r.content);
        j.put("pictures", r.pictures);
        j.put("fromUser", userInfo(users.get(r.fromUuid)));
        j.put("toUser", userInfo(users.get(r.toUuid)));
        j.put("likeCnt", likeCount(r.id));
        j.put("isLike", liked(r.id, viewer));
        j.put("createTime", r.createTime);
        Reply root = rootOf(r);
        j.put("replyFloor", root.floor);
        j.put("seq", root.floor);
        j.put("floorHostUuid", root.fromUuid);
        j.put("isFollowReply", r.parentId == null ? 0 : 1);
        j.put("appId", 21011);
        if (r.parentId == null) {
            List<Reply> thread = threadOf(r);
            j.put("replyCnt", thread.size());
            if (withThread) {
                JSONArray top = new JSONArray();
                for (Reply t : thread.subList(0, Math.min(2, thread.size()))) top.add(reply(t, viewer, false));
                j.put("topReplys", top);
            }
        } else {
            j.put("replyCnt", 0);
        }
        return j;
    }

    /**
     * One article in the shape of CommunityListItemBean, CartoonCommentItem and
     * CartoonCommentDetail (their fields together).
     */
    public JSONObject article(Article a, User viewer) {
        JSONObject j = new JSONObject(true);
        j.put("articleId", a.id);
        j.put("objType", a.objType);
        j.put("articleType", a.articleType);
        j.put("title", a.title);
        User author = users.get(a.uuid);
        j.put("userInfo", userInfo(author));
        j.put("content", a.content);
        JSONArray rows = a.content == null ? null : a.content.getJSONArray("horizontal");
        if (rows != null && !rows.isEmpty()) j.put("commentContent", rows.getJSONObject(0));
        j.put("createTime", a.createTime);
        j.put("updateTime", a.updateTime);
        j.put("status", a.status);
        j.put("from", 0);
        j.put("isEssence", 0);
        j.put("isSetTop", 0);
        j.put("setTopSortNum", 0);
        j.put("isAntispam", 0);
        j.put("editscore", (float) a.editScore);
        j.put("coverMode", a.coverMode);
        JSONObject count = new JSONObject(true);
        count.put("browseCount", a.views);
        count.put("likeCount", likeCount(a.id));
        count.put("replyCount", replyCount(a.id));
        count.put("collectionCount", collectCount(a.id));
        count.put("shareCount", a.shares);
        count.put("playCount", a.plays);
        j.put("count", count);
        JSONObject status = new JSONObject(true);
        status.put("isLiked", liked(a.id, viewer));
        status.put("isCollected", viewer != null && articleCollects.containsKey(viewer.uuid)
                && articleCollects.get(viewer.uuid).containsKey(a.id));
        j.put("statusInfo", status);
        j.put("followStatus", viewer != null && author != null && viewer.following.contains(author.uuid) ? 1 : 0);
        // summary: the text, pictures and videos of the content
        JSONObject summary = new JSONObject(true);
        JSONArray pics = new JSONArray();
        JSONArray videos = new JSONArray();
        String link = null;
        for (JSONObject c : cells(a.content)) {
            int t = c.getIntValue("contentType");
            if (t == 2) pics.add(c.getString("content"));
            if (t == 3 && c.getJSONObject("videoInfo") != null) videos.add(c.getJSONObject("videoInfo"));
            if (t == 4) link = c.getString("content");
        }
        String text = text(a.content);
        summary.put("content", a.articleType == 3 && link != null ? link : text);
        summary.put("desc", text);
        summary.put("picCount", pics.size());
        summary.put("picList", pics);
        summary.put("videoCount", videos.size());
        summary.put("videoList", videos);
        summary.put("dataId", a.id);
        summary.put("summary", text);
        summary.put("wordsCnt", text.length());
        summary.put("picsCnt", pics.size());
        j.put("summary", summary);
        // replies shown under the item
        List<Reply> floors = floorsOf(a.id);
        JSONArray ri = new JSONArray();
        for (Reply r : floors.subList(0, Math.min(3, floors.size()))) ri.add(reply(r, viewer, true));
        j.put("replyInfos", ri);
        Reply god = null;
        for (Reply r : floors) if (god == null || likeCount(r.id) > likeCount(god.id)) god = r;
        if (god != null && likeCount(god.id) > 0) {
            JSONObject gr = new JSONObject(true);
            gr.put("reply", reply(god, viewer, false));
            JSONObject gc = new JSONObject(true);
            gc.put("likeCount", likeCount(god.id));
            gc.put("replyCount", threadOf(god).size());
            gr.put("counter", gc);
            j.put("godReply", gr);
        }
        // tags: topics, labels, album
        JSONArray tagInfos = new JSONArray();
        JSONArray labels = new JSONArray();
        for (String id : a.tagIds) {
            Tag t = tags.get(id);
            if (t == null) continue;
            JSONObject tj = tag(t);
            tagInfos.add(tj);
            if (t.level == 1) j.put("articleContentType", tj);
            else labels.add(tj);
        }
        if (a.albumId != null && albums.containsKey(a.albumId)) {
            Album al = albums.get(a.albumId);
            JSONObject aj = new JSONObject(true);
            aj.put("tagId", al.id);
            aj.put("tagName", al.name);
            aj.put("tagLevel", 4);
            aj.put("uuid", al.uuid);
            j.put("articleContentAlbum", aj);
            tagInfos.add(aj); // the rows take the album from the tags (level 4)
        }
        j.put("tagInfos", tagInfos);
        j.put("articleContentTagList", labels);
        if (a.voteId != null && votes.containsKey(a.voteId)) j.put("vote", vote(votes.get(a.voteId), viewer));
        if (a.objType == 0 && !a.objId.isEmpty()) {
            Comic c = comics.get(Long.parseLong(a.objId));
            if (c != null) {
                JSONObject oi = new JSONObject(true);
                oi.put("objId", a.objId);
                oi.put("objType", a.objType);
                oi.put("objName", c.name);
                j.put("objInfo", oi);
            }
        }
        return j;
    }

    /** Paging: items [page*size, page*size+size). */
    public static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        if (page < 0) page = 0;
        int from = Math.min(all.size(), page * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static <T> List<T> slice(List<T> all, int offset, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(0, Math.min(all.size(), offset));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static JSONArray arr(Collection<?> items) {
        return new JSONArray(new ArrayList<>(items));
    }
}
