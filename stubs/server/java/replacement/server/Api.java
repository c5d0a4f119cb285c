// Part of the replacement for the app's backend (not available): every endpoint of the app's API
// (app.config.api.ComicApi, paths in app.config.api.ApiPaths) that a screen or handler calls,
// with real logic over the in-memory Store.
package replacement.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import replacement.server.Out.Env;
import replacement.server.Store.Album;
import replacement.server.Store.Article;
import replacement.server.Store.Chapter;
import replacement.server.Store.Comic;
import replacement.server.Store.History;
import replacement.server.Store.Option;
import replacement.server.Store.Reply;
import replacement.server.Store.Session;
import replacement.server.Store.Tag;
import replacement.server.Store.User;
import replacement.server.Store.Vote;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds every endpoint as a Route in routes, keyed by path. The constructor fills the map by
 * calling one section method per area, and each of those registers lambdas through on(). Handlers
 * take a parsed Req, read and change the shared Store s in place, and answer through Out.ok or
 * Out.fail. The ObjectStore is used only for avatar lookups, bucket checks and KS3 signatures.
 */
public final class Api {

    /**
     * One endpoint's logic. It may throw, and the exception then goes to whoever invoked handle.
     */
    public interface Handler {
        Out handle(Req r) throws Exception;
    }

    /**
     * NONE: the token is not looked at (sign-in itself); PUBLIC: no user needed, but a token that is
     * sent must be valid; USER: a signed-in user.
     */
    public enum Auth { NONE, PUBLIC, USER }

    /**
     * What on() stores for one path: the response envelope kind, the auth level and the handler.
     */
    public static final class Route {
        public final Env env;
        public final Auth auth;
        public final Handler handler;

        Route(Env env, Auth auth, Handler handler) {
            this.env = env;
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Store s;
    /**
     * Used for the avatar-object lookup in setUserInfo, and for the bucket check and signing in
     * the storage routes.
     */
    private final ObjectStore objects;
    /**
     * Insertion order is kept, so iterating routes gives the endpoints in registration order.
     */
    public final Map<String, Route> routes = new LinkedHashMap<>();

    /**
     * The section methods only fill routes. Because routes is a map, a path registered twice keeps
     * the Route of the later call. recomTurns is declared further down, but as an instance field
     * initializer it is set before this body runs, so the content() lambdas can use it.
     */
    public Api(Store store, ObjectStore objects) {
        this.s = store;
        this.objects = objects;
        content();
        search();
        user();
        community();
        shelf();
        tasksAndAds();
        pay();
        storage();
        update();
    }

    /**
     * put replaces any Route already stored under the same path.
     */
    private void on(String path, Env env, Auth auth, Handler h) {
        routes.put(path, new Route(env, auth, h));
    }

    /** The same endpoints under the paths of the older EvriFenApi / ApiConstants. */
    public static String canonical(String path) {
        // Both old prefixes are 26 characters long, so substring(26) keeps the rest. For example,
        // "knights/contentapi/youmao/comics/info" and "knights/contentapi/comics/info" both become
        // "youmaoContentapi/youmao/comics/info". Other paths come back unchanged.
        if (path.startsWith("knights/contentapi/youmao/")) return "youmaoContentapi/youmao/" + path.substring(26);
        if (path.startsWith("knights/contentapi/comics/")) return "youmaoContentapi/youmao/comics/" + path.substring(26);
        return path;
    }

    // ============================================================== content

    /** ComicRecommendDialog's "another batch": how many times a viewer asked, per comic. */
    private final Map<String, Integer> recomTurns = new java.util.concurrent.ConcurrentHashMap<>();

    private void content() {
        on("knights/recommend/youmao/comics/search", Env.BARE, Auth.PUBLIC, r -> {
            // category page: the map is the filters picked from the tag menu plus page/pageSize/sort
            List<Comic> list = new ArrayList<>(s.comics.values());
            // The tag may be an id from the tag menu or a plain name; tagName turns an id back
            // into its name. An empty tag or "0" means no tag filter.
            String tag = r.str("tag");
            if (tag != null && !tag.isEmpty() && !tag.equals("0")) {
                String name = tagName(tag);
                list.removeIf(c -> !c.tags.contains(name));
            }
            // subTag: the picked tag names, joined with ","
            String subTag = r.str("subTag");
            if (subTag != null && !subTag.isEmpty()) {
                // Each name must be among the comic's tags, so the picked tags combine with AND.
                // "a,b" keeps only comics tagged with both.
                for (String name : subTag.split(",")) list.removeIf(c -> !c.tags.contains(name));
            }
            String end = r.str("end");
            // "1" keeps finished comics and "0" ongoing ones, while empty or "-1" keeps all. Any
            // other value matches neither and empties the list.
            if (end != null && !end.isEmpty() && !end.equals("-1")) list.removeIf(c -> (c.end ? "1" : "0").equals(end) == false);
            String pay = r.str("payType");
            if (pay != null && !pay.isEmpty() && !pay.equals("-1")) list.removeIf(c -> (c.pay ? "1" : "0").equals(pay) == false);
            String audience = r.str("audience");
            // Audience values are compared to the comic's audience as strings; "0" or empty means
            // any audience.
            if (audience != null && !audience.isEmpty() && !audience.equals("0")) list.removeIf(c -> !c.audience.equals(audience));
            sortComics(list, r.integer("sort", 0));
            // The request's page counts from 1 and is clamped to at least 1, so page 0 gives the
            // first page; Store.page gets page - 1. With 45 matches and size 20, page 2 gives
            // isLastPage false (40 < 45) and page 3 gives true (60 >= 45).
            int size = r.integer("pageSize", 20);
            int page = Math.max(1, r.integer("page", 1));
            List<Comic> part = Store.page(list, page - 1, size);
            JSONObject out = new JSONObject(true);
            out.put("list", cartoons(part, r.user));
            out.put("isLastPage", page * size >= list.size());
            return Out.ok(out);
        });
        on("youmaoContentapi/youmao/block/comics/list", Env.N2, Auth.PUBLIC, r -> {
            // There is no fallback id: a missing blockId is -1 and ends in the 404.
            JSONObject block = s.blockById(r.num("blockId", -1));
            if (block == null) return Out.fail(404, "block not found");
            List<Comic> all = s.blockComics(block);
            // The page size is fixed at 4 whatever the request says. With 9 comics, page 3 holds
            // one comic and 12 >= 9 marks it last.
            int page = Math.max(1, r.integer("page", 1)), size = 4; // a block's "more" list, 4 a page
            JSONObject out = new JSONObject(true);
            out.put("list", cartoons(Store.page(all, page - 1, size), r.user));
            out.put("isLastPage", page * size >= all.size());
            return Out.ok(out);
        });
        on("youmaoContentapi/youmao/today/page", Env.N2, Auth.PUBLIC, r -> Out.ok(todayPage(r.integer("page", 1), r.user)));
        on("youmaoContentapi/youmao/today/tabsetting", Env.N, Auth.PUBLIC, r -> Out.ok(todayTabs()));
        on("youmaoContentapi/youmao/comics/rank/menu", Env.N2, Auth.PUBLIC, r -> {
            JSONArray menu = new JSONArray();
            // Only the id and the name of each seeded rank go into the menu; the rank's "by" key
            // stays internal.
            for (Object o : s.seed.getJSONArray("ranks")) {
                JSONObject rank = (JSONObject) o;
                JSONObject t = new JSONObject(true);
                t.put("id", rank.getIntValue("id"));
                t.put("name", rank.getString("name"));
                menu.add(t);
            }
            return Out.ok(menu);
        });
        on("youmaoContentapi/youmao/comics/rank/list", Env.N2, Auth.PUBLIC, r -> {
            // rankType wins. Without it, the first of id or rank_type that is present is used,
            // else 1. The whole ranked list is returned, with no paging.
            JSONObject rank = s.rankById(r.integer("rankType", (int) r.num(1, "id", "rank_type")));
            if (rank == null) return Out.fail(404, "rank not found");
            return Out.ok(cartoons(s.comicsBy("rank:" + rank.getString("by")), r.user));
        });
        on("youmaoContentapi/youmao/comics/rank/hot", Env.N3, Auth.PUBLIC, r -> {
            // Unlike rank/list, rankType is read before id, and there is no rank_type fallback.
            JSONObject rank = s.rankById((int) r.num(1, "rankType", "id"));
            if (rank == null) return Out.fail(404, "rank not found");
            List<Comic> all = s.comicsBy("rank:" + rank.getString("by"));
            int page = Math.max(1, r.integer("page", 1));
            JSONArray list = new JSONArray();
            // Fixed pages of 10 comics in the comicInfo form, counted from 1. isLastPage goes next
            // to the list through with(), not inside it.
            for (Comic c : Store.page(all, page - 1, 10)) list.add(s.comicInfo(c));
            return Out.ok(list).with("isLastPage", page * 10 >= all.size());
        });
        on("youmaoContentapi/youmao/comics/chapter/list", Env.N2, Auth.PUBLIC, r -> {
            Comic c = comic(r);
            if (c == null) return Out.fail(404, "comic not found");
            // A copy, so that reversing for "desc" never reorders the comic's own chapter list,
            // which other routes rely on.
            List<Chapter> all = new ArrayList<>(c.chapters);
            if ("desc".equalsIgnoreCase(r.str("sort"))) java.util.Collections.reverse(all);
            // The default page is 100 chapters; page counts from 1. "desc" is matched ignoring
            // case, and any other sort keeps the stored order.
            int size = r.integer("pageSize", 100);
            int page = Math.max(1, r.integer("page", 1));
            JSONArray list = new JSONArray();
            for (Chapter ch : Store.page(all, page - 1, size)) list.add(s.chapter(ch, r.user));
            return Out.ok(list).with("isLastPage", page * size >= all.size());
        });
        on("youmaoContentapi/youmao/comics/s/chapter/list", Env.N2, Auth.PUBLIC, r -> {
            Comic c = comic(r);
            if (c == null) return Out.fail(404, "comic not found");
            JSONArray list = new JSONArray();
            // All chapters in stored order, with no paging or sorting.
            for (Chapter ch : c.chapters) list.add(s.chapter(ch, r.user));
            return Out.ok(list);
        });
        on("youmaoContentapi/youmao/comics/info", Env.N2, Auth.PUBLIC, r -> {
            Comic c = comic(r);
            if (c == null) return Out.fail(404, "comic not found");
            return Out.ok(s.cartoonInfo(c, r.user));
        });
        on("youmaoContentapi/youmao/comics/chapter/picture", Env.N2, Auth.PUBLIC, r -> {
            // A chapterId that is absent or unknown falls back to the comic ids that comic()
            // reads, which opens chapter 0 of that comic.
            Chapter ch = s.chapters.get(r.str("chapterId"));
            if (ch == null) {
                // a comic id alone opens its first chapter
                Comic c = comic(r);
                if (c == null || c.chapters.isEmpty()) return Out.fail(404, "chapter not found");
                ch = c.chapters.get(0);
            }
            // Every fetch counts one view on the chapter and one on its comic, so reloading a page
            // adds views too.
            ch.viewers++;
            s.comics.get(ch.comicId).viewers++;
            return Out.ok(s.readerInfo(ch, r.user));
        });
        on("youmaoContentapi/youmao/cartoon/index", Env.N2, Auth.PUBLIC, r -> {
            int page = Math.max(1, r.integer("page", 1));
            JSONArray blocks = new JSONArray();
            // Only page 1 carries the animation block. Later pages answer an empty blocks array,
            // and isLastPage is true on every page.
            if (page == 1) {
                JSONObject b = new JSONObject(true);
                b.put("id", 1);
                b.put("displayType", 43); // a block type the animation page lays out (three covers)
                b.put("title", "动画");
                JSONArray list = new JSONArray();
                for (Object o : s.seed.getJSONArray("animations")) list.add(animation((JSONObject) o));
                b.put("list", list);
                blocks.add(b);
            }
            JSONObject out = new JSONObject(true);
            out.put("blocks", blocks);
            out.put("page", page);
            out.put("isLastPage", true);
            out.put("lastTime", s.now());
            out.put("version", "1");
            return Out.ok(out);
        });
        on("youmaoContentapi/youmao/comics/tag/menu", Env.N2, Auth.PUBLIC, r -> {
            JSONArray filter = new JSONArray();
            JSONArray tagItems = new JSONArray();
            // the app puts its own "all" option first in every kind (FindCartoonKindObserver)
            for (Map.Entry<String, String> e : s.comicTagIds.entrySet()) tagItems.add(kindItem(e.getKey(), e.getValue()));
            filter.add(kind("题材", "tagName", tagItems));
            JSONArray endItems = new JSONArray();
            // The "0" / "1" values use the same coding as the end and payType filters of the
            // category search.
            endItems.add(kindItem("连载", "0"));
            endItems.add(kindItem("完结", "1"));
            filter.add(kind("进度", "endType", endItems));
            JSONArray payItems = new JSONArray();
            payItems.add(kindItem("免费", "0"));
            payItems.add(kindItem("付费", "1"));
            filter.add(kind("收费", "payType", payItems));
            JSONObject out = new JSONObject(true);
            out.put("filter", filter);
            return Out.ok(out);
        });
        on("youmaoContentapi/youmao/comics/recom", Env.N2, Auth.PUBLIC, r -> {
            Comic base = comic(r);
            // count is the batch size: 3 by default.
            int count = r.integer("count", 3);
            List<Comic> list = new ArrayList<>(s.comics.values());
            if (base != null) {
                list.remove(base);
                final Comic b = base;
                // The key ranks by shared tags first and by views/100 second. A comic with 2
                // shared tags and 3,000 views gets -20,000,030, which sorts ahead of one with 1
                // shared tag and 900,000 views at -10,009,000. Views could only outweigh a tag
                // from 1,000,000,000 views upward. Without a base comic, the list keeps the order
                // of s.comics.values().
                list.sort(Comparator.comparingLong((Comic c) -> {
                    long shared = c.tags.stream().filter(b.tags::contains).count();
                    return -(shared * 10_000_000L + c.viewers / 100);
                }));
            }
            // A signed-in viewer never gets a comic already on their shelf; an anonymous viewer
            // gets everything.
            if (r.user != null) list.removeIf(c -> s.comicCollected(r.user, c.id));
            // the recommend dialog (sceneType 3, 0): each ask moves on by one batch in the ranked list
            String turnKey = (r.user == null ? 0 : r.user.uuid) + "/" + (base == null ? 0 : base.id);
            int scene = r.integer("sceneType", 3);
            // Scenes 0 and 3 advance the counter, and merge returns the new value, so even the
            // first ask has turn 1. Other scenes read the counter without moving it, or 0 if it
            // was never set.
            int turn = scene == 0 || scene == 3 ? recomTurns.merge(turnKey, 1, Integer::sum) : recomTurns.getOrDefault(turnKey, 0);
            // The list is rotated left by turn * count modulo its size. With 8 comics and count 3,
            // turn 1 starts at rank 3, turn 2 at rank 6, and turn 3 at rank 1 (9 % 8). The first
            // ask therefore already skips the top batch.
            if (!list.isEmpty()) java.util.Collections.rotate(list, -((turn * count) % list.size()));
            JSONObject out = new JSONObject(true);
            // A count larger than the list returns the whole list. The same array also goes out
            // under "comics".
            out.put("list", cartoons(list.subList(0, Math.min(count, list.size())), r.user));
            out.put("comics", out.get("list"));
            out.put("title", "猜你喜欢");
            return Out.ok(out);
        });
        on("youmaoContentapi/youmao/comics/discover", Env.N2, Auth.PUBLIC, r -> {
            // the second argument (query "sex") is the reader's choice of boy/girl content: 2 / 3
            int sex = r.integer("sex", 0);
            List<JSONObject> all = new ArrayList<>();
            for (Object o : s.seed.getJSONArray("discover")) {
                // discoverBlock gives null for a default-type block with nothing to show. Such
                // blocks are dropped before paging, so they never leave gaps in a page.
                JSONObject block = discoverBlock((JSONObject) o, r.user, sex);
                if (block != null) all.add(block);
            }
            int page = Math.max(1, r.integer("page", 1));
            int size = 10;
            // Ten blocks a page, counted from 1, and the ad blocks are added afterwards, so a page
            // can hold more than 10 entries. This route reports "lastPage", not "isLastPage".
            JSONArray blocks = Store.arr(Store.page(all, page - 1, size));
            addAdBlocks(blocks, "discover");
            JSONObject out = new JSONObject(true);
            out.put("blocks", blocks);
            out.put("page", page);
            out.put("lastPage", page * size >= all.size());
            out.put("lastTime", s.now());
            out.put("name", "发现");
            out.put("version", "1");
            return Out.ok(out);
        });
        on("youmaoContentapi/youmao/comics/calendar", Env.N4, Auth.PUBLIC, r -> {
            // the week around today, one item per day, with the comics that update that day
            JSONArray days = new JSONArray();
            String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            long today = Store.startOfDay(s.now());
            // Seven items, from six days ago up to today, oldest first.
            for (int i = -6; i <= 0; i++) {
                long day = today + i * Store.DAY;
                // Store.weekday's result indexes names, whose first entry is Sunday: 0 is Sunday
                // and 6 is Saturday. The item id is that weekday number.
                int wd = Store.weekday(day);
                JSONObject item = new JSONObject(true);
                item.put("id", wd);
                // Only today's item is titled "今天". picTitle always holds the weekday name.
                item.put("title", i == 0 ? "今天" : names[wd]);
                item.put("picTitle", names[wd]);
                item.put("day", day);
                JSONArray list = new JSONArray();
                // A comic appears on every day whose weekday is in its updateDays, so a weekly
                // comic shows once in the seven days.
                for (Comic c : s.comics.values()) if (c.updateDays.contains(wd)) list.add(s.comicInfo(c));
                item.put("list", list);
                days.add(item);
            }
            return Out.ok(days).with("page", 1).with("isLastPage", true);
        });
        on("youmaoContentapi/youmao/comics/good/list", Env.N3, Auth.PUBLIC, r -> {
            int type = r.integer("type", 0);
            List<Comic> list = s.comicsBy("rank:score");
            // Type 2 or 3 keeps comics of that sex. Any other type keeps all, ordered by
            // rank:score.
            if (type == 2 || type == 3) list.removeIf(c -> c.sex != type);
            return Out.ok(cartoons(list, r.user)).with("isLastPage", true);
        });
        on("youmaoContentapi/youmao/welfare/index", Env.N2, Auth.PUBLIC, r -> {
            JSONArray out = new JSONArray();
            for (Object o : s.seed.getJSONArray("welfare")) {
                // A clone, so the seed entry is never changed. Only top-level keys are replaced,
                // so a shallow copy is enough.
                JSONObject w = (JSONObject) ((JSONObject) o).clone();
                w.put("icon", s.img("welfare", w.getString("page")));
                // a web link's relative page (jump_url, the extra CommonWebViewActivity reads) is a page of this server
                w.put("schema", w.getString("schema").replaceFirst("jump_url=(?!http)", "jump_url=" + java.net.URLEncoder.encode(s.base, java.nio.charset.StandardCharsets.UTF_8)));
                out.add(w);
            }
            return Out.ok(out);
        });
        on("youmaoContentapi/youmao/ad/openScreen", Env.N2, Auth.PUBLIC, r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.seed.getJSONArray("openAds")) {
                JSONObject a = (JSONObject) o;
                JSONObject ad = new JSONObject(true);
                ad.put("id", a.getLongValue("id"));
                ad.put("cover", s.img("openad", a.getString("id")));
                ad.put("schema", a.getString("schema"));
                ad.put("priority", a.getIntValue("priority"));
                ad.put("parent_id", 0);
                // Each ad is scheduled from one day before startTime to 30 days after it.
                ad.put("cms_scheduling_begin", s.startTime - Store.DAY);
                ad.put("cms_scheduling_end", s.startTime + 30 * Store.DAY);
                list.add(ad);
            }
            JSONObject out = new JSONObject(true);
            out.put("list", list);
            out.put("showOtherAd", false);
            return Out.ok(out);
        });
    }

    private Comic comic(Req r) {
        // The id comes from the first present key among comicsId, comicId, id and comicIndex. -1
        // finds no comic.
        long id = r.num(-1, "comicsId", "comicId", "id", "comicIndex");
        return s.comics.get(id);
    }

    /**
     * A linear search over the tag-name → id map. A value that is not a known id is returned as it
     * is, so a tag name given directly is accepted too: if "热血" has id "12", both "12" and "热血"
     * give "热血".
     */
    private String tagName(String idOrName) {
        for (Map.Entry<String, String> e : s.comicTagIds.entrySet()) {
            if (e.getValue().equals(idOrName)) return e.getKey();
        }
        return idOrName;
    }

    private void sortComics(List<Comic> list, int sort) {
        // Sort 0 and any unknown value, such as 7, fall to the default of most read first.
        switch (sort) {
            case 1: // newest update first
                list.sort(Comparator.comparingLong(Comic::updateTime).reversed());
                break;
            case 2: // best score first
                list.sort(Comparator.comparingDouble((Comic c) -> s.scoreOf(c)).reversed());
                break;
            default: // most read first
                list.sort(Comparator.comparingLong((Comic c) -> c.viewers).reversed());
        }
    }

    private JSONArray cartoons(List<Comic> list, User viewer) {
        JSONArray a = new JSONArray();
        for (Comic c : list) a.add(s.cartoonInfo(c, viewer));
        return a;
    }

    /** FindCartoonKind: a filter row; field is the query key its picked option's value goes under. */
    private static JSONObject kind(String name, String field, JSONArray options) {
        JSONObject k = new JSONObject(true);
        k.put("field", field);
        k.put("name", name);
        for (int i = 0; i < options.size(); i++) options.getJSONObject(i).put("select", false);
        k.put("options", options);
        return k;
    }

    private static JSONObject kindItem(String name, String value) {
        JSONObject i = new JSONObject(true);
        i.put("name", name);
        i.put("value", value);
        return i;
    }

    /**
     * The seed entry is copied into the shape the animation screens read. The same id goes out as
     * a number under "id" and as a string under "cartoonId". target becomes absolute by prefixing
     * s.base, and both dates are pinned to 30 days before startTime.
     */
    private JSONObject animation(JSONObject a) {
        JSONObject j = new JSONObject(true);
        j.put("id", a.getLongValue("id"));
        j.put("cartoonId", a.getString("id"));
        j.put("name", a.getString("name"));
        j.put("intro", a.getString("intro"));
        j.put("shortDesc", a.getString("intro"));
        j.put("target", s.base + a.getString("target"));
        j.put("coverX", s.img("anim_x", a.getString("id")));
        j.put("coverY", s.img("anim_y", a.getString("id")));
        j.put("bannerIcon", s.img("anim_banner", a.getString("id")));
        j.put("score", a.getFloatValue("score"));
        j.put("category", a.getJSONArray("tags"));
        j.put("tags", a.getJSONArray("tags"));
        j.put("episodeNumber", a.getIntValue("episodes"));
        j.put("updateEpisode", a.getIntValue("episodes"));
        j.put("finish", true);
        j.put("isPay", false);
        j.put("status", 1);
        j.put("createTime", s.startTime - 30 * Store.DAY);
        j.put("updateTime", s.startTime - 30 * Store.DAY);
        return j;
    }

    /**
     * A linear scan of the seed that builds a new object on each call; null when no animation has
     * that id.
     */
    private JSONObject animationById(String id) {
        for (Object o : s.seed.getJSONArray("animations")) {
            if (((JSONObject) o).getString("id").equals(id)) return animation((JSONObject) o);
        }
        return null;
    }

    /** A discover block from the seed, filled with the comics its rule selects now. */
    private JSONObject discoverBlock(JSONObject seed, User viewer, int sex) {
        JSONObject b = new JSONObject(true);
        int type = seed.getIntValue("displayType");
        b.put("id", seed.getLongValue("id"));
        b.put("displayType", type);
        b.put("dataType", type);
        b.put("title", seed.getString("title"));
        b.put("name", seed.getString("title"));
        b.put("sub_title", seed.getString("sub_title"));
        b.put("moreBtn", seed.getIntValue("moreBtn"));
        b.put("icon", s.img("block", seed.getString("id")));
        b.put("status", 1);
        switch (type) {
            case 15: {
                JSONArray list = new JSONArray();
                for (Comic c : s.blockComics(seed)) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", c.id);
                    item.put("target", "youmao://cartoon_detail/" + c.id);
                    item.put("bannerIcon", s.img("banner", String.valueOf(c.id)));
                    list.add(item);
                }
                b.put("list", list);
                break;
            }
            case 9: {
                JSONArray ranks = new JSONArray();
                for (Object id : seed.getJSONArray("ranks")) {
                    JSONObject rank = s.rankById(((Number) id).intValue());
                    JSONObject rl = new JSONObject(true);
                    rl.put("rank_id", rank.getString("id"));
                    rl.put("rank_type", rank.getString("id"));
                    rl.put("title", rank.getString("name"));
                    // The count shown is capped at 4, to match the comics listed below it. With 3
                    // comics in the store it reads "TOP3".
                    rl.put("sub_title", "TOP" + Math.min(4, s.comics.size()));
                    rl.put("icon", s.img("rank", rank.getString("id")));
                    List<Comic> top = s.comicsBy("rank:" + rank.getString("by"));
                    rl.put("comics", cartoons(top.subList(0, Math.min(4, top.size())), viewer));
                    ranks.add(rl);
                }
                b.put("ranks", ranks);
                break;
            }
            case 11:
                b.put("actUrl", seed.getString("actUrl"));
                // This overwrites the block icon set above with the banner image of the same seed
                // id.
                b.put("icon", s.img("banner", seed.getString("id")));
                break;
            case 8: {
                JSONArray list = new JSONArray();
                for (Comic c : s.blockComics(seed)) {
                    JSONObject item = s.cartoonInfo(c, viewer);
                    // Every comic of the block carries the same seed "evaluate" text. Author name
                    // and avatar are added only when authorUuid matches a stored user.
                    item.put("evaluate", seed.getString("evaluate"));
                    User author = s.users.get(c.authorUuid);
                    if (author != null) {
                        item.put("nick_name", author.nickname);
                        item.put("user_pic", s.avatar(author));
                    }
                    list.add(item);
                }
                b.put("list", list);
                break;
            }
            default: {
                List<Comic> all = s.blockComics(seed);
                if ((sex == 2 || sex == 3) && seed.containsKey("rule")) all.removeIf(c -> c.sex != sex);
                if (all.isEmpty()) return null;
                // A seed size of 0 or less, or none, shows every selected comic. Otherwise the
                // list is cut to that size.
                int size = seed.getIntValue("size") > 0 ? seed.getIntValue("size") : all.size();
                b.put("list", cartoons(all.subList(0, Math.min(size, all.size())), viewer));
            }
        }
        return b;
    }

    /**
     * Today feed: page 1 is today, page n is n-1 days ago, back one week; each day lists the comics
     * updated on it. "day" (seconds) dates the page; the app puts the day header above pages > 1.
     */
    private JSONObject todayPage(int page, User viewer) {
        page = Math.max(1, page);
        // Page 1 is today and page 3 is two days ago. Pages below 1 were already clamped to 1.
        long day = Store.startOfDay(s.now()) - (page - 1) * Store.DAY;
        int wd = Store.weekday(day);
        JSONArray blocks = new JSONArray();
        List<Comic> updated = new ArrayList<>();
        for (Comic c : s.comics.values()) if (c.updateDays.contains(wd)) updated.add(c);
        // The day's comics are ordered most read first, one block per comic.
        updated.sort(Comparator.comparingLong((Comic c) -> c.viewers).reversed());
        // The display types cycle over the comics: the 1st gets 1, the 2nd 2, the 3rd 3, the 4th
        // 6, and the 5th 1 again.
        int[] types = {1, 2, 3, 6};
        for (int i = 0; i < updated.size(); i++) {
            Comic c = updated.get(i);
            JSONObject b = new JSONObject(true);
            // The day in seconds plus the comic id. For a day starting at 1,700,000,000,000 ms,
            // comic 42 gets 1,700,000,042, so one comic gets a different id on each day.
            b.put("id", day / 1000 + c.id);
            b.put("displayType", types[i % types.length]);
            b.put("title", c.name);
            b.put("sub_title", c.shortDesc);
            List<Comic> one = new ArrayList<>();
            one.add(c);
            b.put("list", cartoons(one, viewer));
            blocks.add(b);
        }
        addAdBlocks(blocks, "today");
        JSONObject out = new JSONObject(true);
        out.put("blocks", blocks);
        out.put("page", page);
        out.put("day", day / 1000);
        // Pages 1 to 7 cover today and the six days before it. From page 7 on the page is marked
        // last, although later pages are still computed.
        out.put("lastPage", page >= 7);
        // "day" is in seconds, while lastTime keeps the same instant in milliseconds.
        out.put("lastTime", day);
        out.put("name", "今日");
        out.put("version", "1");
        return out;
    }

    /**
     * The seed's ad slots of a feed ("adBlocks": {"today"|"discover": [{"index", "advertiseId"}]}): each becomes an ad
     * block (displayType 999 with adInfo.advertiseId) at its index of the page, when the page has that many blocks.
     */
    private void addAdBlocks(JSONArray blocks, String feed) {
        JSONObject ads = s.seed.getJSONObject("adBlocks");
        if (ads == null || ads.getJSONArray(feed) == null) return;
        for (Object o : ads.getJSONArray(feed)) {
            JSONObject slot = (JSONObject) o;
            int index = slot.getIntValue("index");
            if (index > blocks.size()) continue;
            JSONObject adInfo = new JSONObject(true);
            adInfo.put("advertiseId", slot.getString("advertiseId"));
            JSONObject b = new JSONObject(true);
            b.put("id", slot.getLongValue("id"));
            b.put("displayType", 999);
            b.put("adInfo", adInfo);
            blocks.add(index, b);
        }
    }

    /** The seed's Today tabs; a web tab's (type 2) relative target is a page of this server. */
    private JSONArray todayTabs() {
        // Entries are cloned so the seed stays untouched. A target counts as relative when it has
        // no "://", and only tabs of type 2 get s.base put in front.
        JSONArray tabs = new JSONArray();
        for (Object o : s.seed.getJSONArray("todayTabs")) {
            JSONObject tab = (JSONObject) ((JSONObject) o).clone();
            String target = tab.getString("target");
            if (tab.getIntValue("type") == 2 && target != null && !target.contains("://")) tab.put("target", s.base + target);
            tabs.add(tab);
        }
        return tabs;
    }

    // ============================================================== search

    private static boolean matches(String keyword, String... fields) {
        // A case-insensitive substring test using Locale.ROOT lowering. Null fields are skipped,
        // and true means at least one field contains the keyword.
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(k)) return true;
        return false;
    }

    private void search() {
        on("search/searchComics", Env.N, Auth.PUBLIC, r -> {
            String k = r.str("keyword", "").trim();
            // Every search is counted, including the empty keyword. recommendKeywords later skips
            // the empty one.
            s.searchCounts.merge(k, 1L, Long::sum);
            List<Comic> hits = new ArrayList<>();
            for (Comic c : s.comics.values()) {
                // An empty keyword matches nothing here, so it gives no hits rather than
                // everything.
                if (!k.isEmpty() && matches(k, c.name, c.author, String.join(" ", c.tags))) hits.add(c);
            }
            // a title hit ranks above an author hit, which ranks above a tag hit
            hits.sort(Comparator.comparingInt((Comic c) -> matches(k, c.name) ? 0 : matches(k, c.author) ? 1 : 2)
                    .thenComparing(Comparator.comparingLong((Comic c) -> c.viewers).reversed()));
            // Here "page" is an offset into the hits, not a page number. With 25 hits, page=20 and
            // size=10 return hits 20–24, and hasMore is 30 < 25, that is false.
            int offset = r.integer("page", 0), size = r.integer("size", 10);
            JSONArray list = new JSONArray();
            for (Comic c : Store.slice(hits, offset, size)) {
                JSONObject j = s.cartoonInfo(c, r.user);
                // From 10,000 views the count is shown in units of 10,000 with one truncated
                // decimal: 123,456 → 123 → 12.3万, and 10,000 → 1.0万. Below that the plain number
                // is shown.
                j.put("viewCountStr", c.viewers >= 10000 ? (c.viewers / 1000) / 10.0 + "万" : String.valueOf(c.viewers));
                list.add(j);
            }
            JSONObject out = new JSONObject(true);
            out.put("comicsList", list);
            out.put("hasMore", offset + size < hits.size());
            out.put("pwords", pwords(k));
            out.put("total", hits.size());
            return Out.ok(out);
        });
        on("search/searchUser", Env.N, Auth.PUBLIC, r -> {
            String k = r.str("keyword", "").trim();
            List<User> hits = new ArrayList<>();
            // A user matches on nickname or on the digits of the uuid, so typing part of a uuid
            // finds the user.
            for (User u : s.users.values()) if (!k.isEmpty() && matches(k, u.nickname, String.valueOf(u.uuid))) hits.add(u);
            int offset = r.integer("page", 0), size = r.integer("size", 10);
            JSONArray list = new JSONArray();
            for (User u : Store.slice(hits, offset, size)) {
                JSONObject j = s.userInfo(u);
                // followStatus only says whether the viewer follows this user (1) or not (0);
                // anonymous viewers always get 0.
                j.put("followStatus", r.user != null && r.user.following.contains(u.uuid) ? 1 : 0);
                j.put("fansCount", fans(u.uuid));
                j.put("articleCount", postCount(u.uuid));
                list.add(j);
            }
            JSONObject out = new JSONObject(true);
            out.put("userList", list);
            out.put("hasMore", offset + size < hits.size());
            out.put("pwords", pwords(k));
            return Out.ok(out);
        });
        on("search/searchCartoons", Env.N, Auth.PUBLIC, r -> {
            String k = r.str("keyword", "").trim();
            List<JSONObject> hits = new ArrayList<>();
            for (Object o : s.seed.getJSONArray("animations")) {
                JSONObject a = (JSONObject) o;
                // An animation matches on its name, its intro or its tags joined by spaces.
                if (!k.isEmpty() && matches(k, a.getString("name"), a.getString("intro"), String.join(" ", a.getJSONArray("tags").toJavaList(String.class)))) {
                    hits.add(animation(a));
                }
            }
            int offset = r.integer("page", 0), size = r.integer("size", 10);
            JSONObject out = new JSONObject(true);
            out.put("cartoonsList", Store.arr(Store.slice(hits, offset, size)));
            out.put("hasMore", offset + size < hits.size());
            out.put("pwords", pwords(k));
            return Out.ok(out);
        });
        on("search/searchArticle", Env.N, Auth.PUBLIC, r -> {
            String k = r.str("keyword", "").trim();
            List<Article> hits = new ArrayList<>();
            for (Article a : s.posts()) {
                StringBuilder tagNames = new StringBuilder();
                // Only tag ids still present in s.tags add a name. The author's nickname is
                // searched as well, if the author exists.
                for (String id : a.tagIds) if (s.tags.containsKey(id)) tagNames.append(s.tags.get(id).name).append(' ');
                User u = s.users.get(a.uuid);
                if (!k.isEmpty() && matches(k, a.title, Store.text(a.content), tagNames.toString(), u == null ? null : u.nickname)) hits.add(a);
            }
            int offset = r.integer("page", 0), size = r.integer("size", 10);
            JSONObject out = new JSONObject(true);
            out.put("articleList", articles(Store.slice(hits, offset, size), r.user));
            out.put("hasMore", offset + size < hits.size());
            out.put("pwords", pwords(k));
            return Out.ok(out);
        });
        // comics of other sites (seed "internetComics"), matched on name and site; each opens a
        // page of this server
        on("search/searchInternet", Env.N, Auth.PUBLIC, r -> {
            String k = r.str("keyword", "").trim();
            JSONArray list = new JSONArray();
            for (Object o : s.seed.getJSONArray("internetComics")) {
                JSONObject c = (JSONObject) o;
                // An empty keyword skips every entry, so the result is an empty array. A match is
                // on the entry's name or site.
                if (k.isEmpty() || !matches(k, c.getString("name"), c.getString("site"))) continue;
                JSONObject j = new JSONObject(true);
                j.put("name", c.getString("name") + " - " + c.getString("site"));
                j.put("imageUrl", s.img("outside", c.getString("id")));
                j.put("updatedSection", c.getIntValue("updatedSection"));
                j.put("url", s.base + "outside/" + c.getString("id"));
                list.add(j);
            }
            return Out.ok(list);
        });
        on("search/relatedWords", Env.N, Auth.PUBLIC, r -> {
            String k = r.str("keyword", "").trim();
            // A LinkedHashSet drops repeats and keeps first-seen order. That order is comic names,
            // authors and tags in comic iteration order, then community tag names; size keeps the
            // first words.
            Set<String> words = new LinkedHashSet<>();
            if (!k.isEmpty()) {
                for (Comic c : s.comics.values()) {
                    if (matches(k, c.name)) words.add(c.name);
                    if (matches(k, c.author)) words.add(c.author);
                    for (String t : c.tags) if (matches(k, t)) words.add(t);
                }
                for (Tag t : s.tags.values()) if (matches(k, t.name)) words.add(t.name);
            }
            int size = r.integer("size", 10);
            JSONArray list = new JSONArray();
            for (String w : Store.slice(new ArrayList<>(words), 0, size)) {
                JSONObject j = new JSONObject(true);
                j.put("keyword", w);
                list.add(j);
            }
            JSONObject out = new JSONObject(true);
            out.put("relatedWords", list);
            out.put("pwords", pwords(k));
            return Out.ok(out);
        });
        on("search/searchTag", Env.N, Auth.PUBLIC, r -> {
            String k = r.str("keyword", "").trim();
            List<Tag> hits = new ArrayList<>();
            // Level-4 tags never show. An empty keyword lists all other tags. Unlike the other
            // search routes, page is a page index for Store.page, not an offset.
            for (Tag t : s.tags.values()) if (t.level != 4 && (k.isEmpty() || matches(k, t.name))) hits.add(t);
            int page = r.integer("page", 0), size = r.integer("size", 10);
            JSONArray list = new JSONArray();
            for (Tag t : Store.page(hits, page, size)) list.add(s.tag(t));
            JSONObject out = new JSONObject(true);
            out.put("tagList", list);
            out.put("pwords", pwords(k));
            return Out.ok(out);
        });
        on("search/recommendKeywords", Env.N, Auth.PUBLIC, r -> {
            // the seeded hot words, then what people searched most and found something for
            Set<String> words = new LinkedHashSet<>(s.seed.getJSONArray("hotKeywords").toJavaList(String.class));
            List<Map.Entry<String, Long>> searched = new ArrayList<>(s.searchCounts.entrySet());
            searched.sort(Map.Entry.<String, Long>comparingByValue().reversed());
            for (Map.Entry<String, Long> e : searched) if (!e.getKey().isEmpty()) words.add(e.getKey());
            return Out.ok(Store.arr(Store.slice(new ArrayList<>(words), 0, 10)));
        });
    }

    private static JSONArray pwords(String keyword) {
        // The echoed keyword, or an empty array for an empty keyword.
        JSONArray a = new JSONArray();
        if (!keyword.isEmpty()) a.add(keyword);
        return a;
    }

    /**
     * Counts the users whose following set holds uuid, scanning every user on each call.
     */
    private int fans(long uuid) {
        int n = 0;
        for (User u : s.users.values()) if (u.following.contains(uuid)) n++;
        return n;
    }

    private int postCount(long uuid) {
        int n = 0;
        for (Article a : s.posts()) if (a.uuid == uuid) n++;
        return n;
    }

    // ============================================================== user and sign-in

    private void user() {
        // The caller is both subject and viewer. follow() refuses to follow oneself, so
        // followStatus comes out 0 here.
        Handler me = r -> Out.ok(userData(r.user, r.user));
        on("user/getUserInfo", Env.N, Auth.USER, r -> {
            long uuid = r.num(-1, "uuid", "targetUuid");
            // An absent, non-positive or unknown uuid (or targetUuid) shows the caller's own data.
            User u = uuid > 0 && s.users.containsKey(uuid) ? s.users.get(uuid) : r.user;
            return Out.ok(userData(u, r.user));
        });
        on("user/getMyUserInfo", Env.N, Auth.USER, me);
        on("user/setUserInfo", Env.N, Auth.USER, r -> {
            // The fields may come nested under "data" or at the top level of the request JSON.
            JSONObject d = r.object("data");
            if (d == null) d = r.json;
            User u = r.user;
            if (d.containsKey("nickname")) {
                String n = d.getString("nickname").trim();
                // The nickname is checked first, so a rejected nickname returns before any other
                // field is touched. It must be 1–20 characters after trimming and equal to no
                // other user's nickname.
                if (n.isEmpty() || n.length() > 20) return Out.fail(5003, "昵称需为1-20个字");
                for (User o : s.users.values()) if (o != u && o.nickname.equals(n)) return Out.fail(5003, "昵称已被占用");
                u.nickname = n;
            }
            if (d.containsKey("sex")) u.sex = d.getIntValue("sex");
            if (d.containsKey("signature")) u.signature = d.getString("signature");
            if (d.containsKey("birthdayStr")) u.birthday = d.getString("birthdayStr");
            // When both are sent, birthday overwrites birthdayStr because it is applied second.
            if (d.containsKey("birthday")) u.birthday = d.getString("birthday");
            if (d.containsKey("coverPhoto")) u.coverPhoto = objectUrl(d.getString("coverPhoto"));
            String avatar = d.getString("headImg") != null ? d.getString("headImg") : d.getString("avatar");
            // headImg is preferred over avatar. A direct avatar sets headImgTs to the current time
            // in seconds.
            if (avatar != null && !avatar.isEmpty()) {
                u.avatarUrl = objectUrl(avatar);
                u.headImgTs = s.now() / 1000;
            } else if (d.containsKey("headImgTs") && d.getLongValue("headImgTs") > 0) {
                u.headImgTs = d.getLongValue("headImgTs");
                String key = "avatar/" + u.uuid + "_" + u.headImgTs;
                if (objects.get(s.bucket, key) != null) u.avatarUrl = objectUrl(key);
            }
            // updateTs is in milliseconds, unlike headImgTs, which is in seconds.
            u.updateTs = s.now();
            JSONObject out = new JSONObject(true);
            out.put("userInfo", s.userInfo(u));
            out.put("uuid", u.uuid);
            out.put("headImgTs", u.headImgTs);
            out.put("updateTs", u.updateTs);
            return Out.ok(out);
        });
        on("misdk/v2/getcaptcha", Env.N, Auth.NONE, r -> {
            // phone() yields null for anything Store.phoneNumber does not accept, and the route
            // then fails without sending a code.
            String phone = phone(r);
            if (phone == null) return Out.fail(5003, "请输入正确的手机号");
            s.sendSms(phone);
            JSONObject out = new JSONObject(true);
            out.put("phone", phone);
            // The code's lifetime, captchaTtl, is kept in milliseconds and reported in seconds.
            out.put("expire", s.captchaTtl / 1000);
            return Out.ok(out);
        });
        on("misdk/v2/loginbyphone", Env.N, Auth.NONE, r -> {
            String phone = phone(r);
            // The code is read from smsCode, then captcha, then code. A missing code is "" and
            // fails the check.
            if (phone == null || !s.checkSms(phone, r.str("smsCode", r.str("captcha", r.str("code", ""))))) {
                return Out.fail(Milink.WRONG_CODE, "验证码错误或已过期");
            }
            // This has to be read before s.login: loginStatus 1 marks a phone that had no uuid
            // before this sign-in.
            boolean isNew = !s.phoneToUuid.containsKey(phone);
            Session session = s.login(phone);
            User u = s.users.get(session.uuid);
            JSONObject out = new JSONObject(true);
            out.put("uid", String.valueOf(u.uuid));
            out.put("nickname", u.nickname);
            out.put("headinfo", s.avatar(u));
            out.put("birthday", u.birthday);
            out.put("sex", u.sex);
            out.put("loginStatus", isNew ? 1 : 0);
            out.put("hasInnerNickname", !u.nickname.isEmpty());
            out.put("hasHnnerAvatar", u.headImgTs > 0);
            out.put("hasInnerSex", u.sex > 0);
            out.put("hasInnerBirthday", !u.birthday.isEmpty());
            out.put("serviceToken", session.token);
            out.put("securityKey", session.securityKey);
            // passToken carries the securityKey; refreshtoken takes it back as "pt" together with
            // the uuid.
            out.put("passToken", session.securityKey);
            return Out.ok(out);
        });
        on("misdk/v2/refreshtoken", Env.N, Auth.NONE, r -> {
            String pt = r.str("pt", "");
            Session session = s.refresh(r.num("uuid", -1), pt);
            // When s.refresh gives no session, the answer is 11009 and the client has to sign in
            // again.
            if (session == null) return Out.fail(11009, "登录已失效");
            JSONObject out = new JSONObject(true);
            out.put("uid", session.uuid);
            out.put("serviceToken", session.token);
            out.put("securityKey", session.securityKey);
            return Out.ok(out);
        });
        on("user/submitMiAccount", Env.N, Auth.USER, r -> {
            String token = r.json.getString("token"); // the Mi account token in data, not the common param
            if (token == null || token.isEmpty()) return Out.fail(5003, "缺少账号凭证");
            // One Mi token per user; a later submit replaces the earlier one.
            s.miAccounts.put(r.user.uuid, token);
            return Out.ok();
        });
    }

    private static String phone(Req r) {
        // The first of phone, phonenum and phoneNumber that is present is used; when none is, ""
        // is normalised.
        return Store.phoneNumber(r.str("phone", r.str("phonenum", r.str("phoneNumber", ""))));
    }

    /** UserData: the user plus the counts the profile shows. */
    private JSONObject userData(User u, User viewer) {
        JSONObject j = new JSONObject(true);
        j.put("userInfo", s.userInfo(u));
        // The same profile goes out nested under userInfo and flattened into the top level. The
        // count keys put afterwards win over any same-named profile key.
        j.putAll(s.userInfo(u));
        j.put("followCount", u.following.size());
        j.put("fansCount", fans(u.uuid));
        j.put("articleCount", postCount(u.uuid));
        j.put("followStatus", viewer != null && viewer.following.contains(u.uuid) ? 1 : 0);
        j.put("isBlocked", false);
        return j;
    }

    // ============================================================== community, comments, replies

    private void community() {
        on("relation/follow", Env.N, Auth.USER, r -> follow(r, true));
        on("relation/cancleFollow", Env.N, Auth.USER, r -> follow(r, false));
        on("relation/collect", Env.N, Auth.USER, r -> {
            Article a = article(r);
            if (a == null) return Out.fail(404, "内容不存在");
            // Collecting again updates the time, but LinkedHashMap keeps the article's original
            // position in the user's list.
            s.articleCollects.computeIfAbsent(r.user.uuid, k -> new LinkedHashMap<>()).put(a.id, s.now());
            return Out.ok();
        });
        on("relation/cancleCollect", Env.N, Auth.USER, r -> {
            Article a = article(r);
            if (a == null) return Out.fail(404, "内容不存在");
            LinkedHashMap<String, Long> m = s.articleCollects.get(r.user.uuid);
            if (m != null) m.remove(a.id);
            return Out.ok();
        });
        on("like/addLike", Env.N, Auth.USER, r -> {
            // Article and reply ids share one likes map, so the first present of dataId, articleId
            // and replyId may name either. The set makes a repeated like count once.
            String id = r.str("dataId", r.str("articleId", r.str("replyId", "")));
            if (!s.articles.containsKey(id) && !s.replies.containsKey(id)) return Out.fail(404, "内容不存在");
            Set<Long> set = s.likes.computeIfAbsent(id, k -> new LinkedHashSet<>());
            // likeType 2 removes the like and any other value adds it. The answer carries the new
            // total.
            if (r.integer("likeType", 1) == 2) set.remove(r.user.uuid); else set.add(r.user.uuid);
            return Out.ok().with("likeCount", set.size());
        });
        on("comment/getCommentList", Env.N, Auth.PUBLIC, r -> {
            // latest posts (type 0 = all, otherwise one article type), newest first
            List<Article> list = s.posts();
            int type = r.integer("type", 0);
            // Type 0 (the default) keeps every article type.
            if (type > 0) list.removeIf(a -> a.articleType != type);
            String objId = r.str("objId");
            // objId matches either the article's object id or one of its tag ids.
            if (objId != null && !objId.isEmpty()) list.removeIf(a -> !objId.equals(a.objId) && !a.tagIds.contains(objId));
            long before = r.num("lastCreateTime", 0);
            if (before > 0) {
                // the cursor already skips the pages shown: the next page starts right after it
                list.removeIf(a -> a.createTime >= before);
                return communityList(list, r, 0);
            }
            return communityList(list, r);
        });
        on("comment/getCartoonCommentList", Env.N, Auth.PUBLIC, r -> {
            String comicId = r.str("objId", r.str("comicId", ""));
            List<Article> list = new ArrayList<>();
            // Only non-deleted reviews (objType 0) of this comic, with a plain string compare of
            // the ids.
            for (Article a : s.articles.values()) if (!a.deleted && a.objType == 0 && a.objId.equals(comicId)) list.add(a);
            String chapterId = r.str("subObjId");
            // A subObjId of "0" or empty keeps the reviews of every chapter.
            if (chapterId != null && !chapterId.isEmpty() && !chapterId.equals("0")) list.removeIf(a -> !chapterId.equals(a.subObjId));
            // The default sortType 2 orders by likes; 0 orders newest first.
            sortArticles(list, r.integer("sortType", 2));
            int page = r.integer("page", 0), count = r.integer("count", 10);
            JSONObject out = new JSONObject(true);
            out.put("articleList", articles(Store.page(list, page, count), r.user));
            out.put("comicId", comicId);
            out.put("chapterId", chapterId == null ? "" : chapterId);
            // Pages count from 0 here. With 25 reviews and count 10, page 1 has hasMore 20 < 25
            // (true) and page 2 has 30 < 25 (false).
            out.put("hasMore", (page + 1) * count < list.size());
            out.put("totlaRecordCnt", list.size());
            return Out.ok(out);
        });
        on("comment/getRecmHomePageComment", Env.N, Auth.PUBLIC, r -> {
            List<Article> list = s.posts();
            // Hottest first, by hotness() computed from likes, replies, collects, views and age.
            list.sort(Comparator.comparingDouble((Article a) -> -hotness(a)));
            Out out = communityList(list, r);
            // Banners and the broadcast line are added only on page 0, to the data object
            // communityList built.
            if (r.integer("page", 0) == 0) {
                JSONObject data = (JSONObject) out.data;
                JSONArray banners = new JSONArray();
                int i = 0;
                // The two hottest posts become banners, numbered from 1.
                for (Article a : list.subList(0, Math.min(2, list.size()))) {
                    JSONObject b = new JSONObject(true);
                    b.put("id", ++i);
                    b.put("content", a.title);
                    b.put("imgUrl", s.img("community_banner", a.id));
                    b.put("forwardUrl", "youmao://community_detail?articleId=" + a.id);
                    banners.add(b);
                }
                data.put("bannerInfoList", banners);
                JSONArray broadcasts = new JSONArray();
                // s.posts() is used in its own order, which the comment-list route describes as
                // newest first, so the broadcast names the newest post.
                List<Article> newest = s.posts();
                if (!newest.isEmpty()) {
                    JSONObject b = new JSONObject(true);
                    b.put("id", 1);
                    b.put("content", "新帖：" + newest.get(0).title);
                    b.put("forwardUrl", "youmao://community_detail?articleId=" + newest.get(0).id);
                    broadcasts.add(b);
                }
                data.put("broadcastInfoList", broadcasts);
            }
            return out;
        });
        on("comment/getRecmTagComment", Env.N, Auth.PUBLIC, r -> {
            String tagId = r.str("tagId", "");
            List<Article> list = s.posts();
            // The tagId matches a post's tags or its album id, so the same route serves both.
            list.removeIf(a -> !a.tagIds.contains(tagId) && !tagId.equals(a.albumId));
            // The default sortType 2 orders by hotness. Other values keep the s.posts() order.
            if (r.integer("sortType", 2) == 2) list.sort(Comparator.comparingDouble((Article a) -> -hotness(a)));
            Out out = communityList(list, r);
            Tag t = s.tags.get(tagId);
            if (t != null) {
                JSONObject cover = new JSONObject(true);
                cover.put("imgUrl", s.img("tag_cover", t.id));
                cover.put("forwardUrl", "");
                ((JSONObject) out.data).put("coverInfo", cover);
            }
            return out;
        });
        on("comment/getRecmUser", Env.N, Auth.PUBLIC, r -> {
            // posts of the most followed authors, for people who follow nobody yet
            List<User> authors = new ArrayList<>(s.users.values());
            // The three users with the most followers, with ties kept in users order because the
            // sort is stable.
            authors.sort(Comparator.comparingInt((User u) -> -fans(u.uuid)));
            Set<Long> top = new LinkedHashSet<>();
            for (User u : authors.subList(0, Math.min(3, authors.size()))) top.add(u.uuid);
            List<Article> list = s.posts();
            list.removeIf(a -> !top.contains(a.uuid));
            return communityList(list, r);
        });
        on("feeds/followPage", Env.N, Auth.USER, r -> {
            List<Article> list = s.posts();
            list.removeIf(a -> !r.user.following.contains(a.uuid));
            // hasFollowSomeBody tells an empty feed of someone who follows nobody apart from one
            // whose followed users have not posted.
            return communityList(list, r).with("hasFollowSomeBody", !r.user.following.isEmpty());
        });
        on("comment/getComment", Env.N, Auth.PUBLIC, r -> {
            Article a = article(r);
            if (a == null) return Out.fail(404, "内容不存在或已删除");
            // Every fetch of the detail counts one view.
            a.views++;
            JSONObject out = new JSONObject(true);
            out.put("articleInfo", s.article(a, r.user));
            return Out.ok(out);
        });
        on("comment/publish", Env.N, Auth.USER, r -> publish(r));
        on("comment/delComment", Env.N, Auth.USER, r -> {
            Article a = article(r);
            if (a == null) return Out.fail(404, "内容不存在或已删除");
            if (a.uuid != r.user.uuid) return Out.fail(403, "只能删除自己发布的内容");
            // The article stays stored but is marked deleted; article() and the lists skip it from
            // now on.
            a.deleted = true;
            // Deleting a comic review also takes its author's score out of the comic's userScores.
            if (a.objType == 0 && !a.objId.isEmpty()) {
                Comic c = s.comics.get(Long.parseLong(a.objId));
                if (c != null) c.userScores.remove(a.uuid);
            }
            return Out.ok();
        });
        on("comment/getReportInfo", Env.N, Auth.PUBLIC, r -> Out.ok(s.seed.getJSONArray("reportReasons")));
        on("comment/report", Env.N, Auth.USER, r -> {
            Article a = article(r);
            if (a == null) return Out.fail(404, "内容不存在或已删除");
            JSONObject rep = new JSONObject(true);
            rep.put("articleId", a.id);
            rep.put("type", r.str("type"));
            rep.put("content", r.str("content", ""));
            rep.put("uuid", r.user.uuid);
            rep.put("time", s.now());
            // Reports are only kept in s.reports; the article stays visible.
            s.reports.add(rep);
            return Out.ok();
        });
        on("comment/playCount", Env.N, Auth.PUBLIC, r -> {
            // The article is looked up directly rather than through article(), so plays are
            // counted for deleted articles too.
            Article a = s.articles.get(r.str("dataId", r.str("articleId", "")));
            if (a == null) return Out.fail(404, "内容不存在");
            a.plays++;
            return Out.ok();
        });
        on("comment/queryCount", Env.N, Auth.PUBLIC, r -> {
            String articleId = r.str("articleId");
            // With an articleId the answer is its reply count. Otherwise it counts the non-deleted
            // articles whose objId equals the comic id, whatever their objType.
            if (articleId != null) return Out.ok(s.replyCount(articleId));
            String objId = r.str("objId", r.str("comicId", ""));
            int n = 0;
            for (Article a : s.articles.values()) if (!a.deleted && a.objId.equals(objId)) n++;
            return Out.ok(n);
        });
        on("reply/getReplyList", Env.N, Auth.PUBLIC, r -> {
            String articleId = r.str("articleId", r.str("dataId", ""));
            if (!s.articles.containsKey(articleId)) return Out.fail(404, "内容不存在或已删除");
            List<Reply> floors = s.floorsOf(articleId);
            int sort = r.integer("sortType", 2);
            // sortType 0 is newest first and 2 (the default) most liked first. Any other value
            // keeps the floorsOf order; the stable sort keeps that order among equal like counts.
            if (sort == 0) floors.sort(Comparator.comparingLong((Reply x) -> x.createTime).reversed());
            if (sort == 2) floors.sort(Comparator.comparingInt((Reply x) -> -s.likeCount(x.id)));
            int page = r.integer("page", 0), count = r.integer("count", 10);
            JSONArray list = new JSONArray();
            for (Reply x : Store.page(floors, page, count)) list.add(s.reply(x, r.user, true));
            JSONObject out = new JSONObject(true);
            out.put("replys", list);
            out.put("hasMore", (page + 1) * count < floors.size());
            // The total comes from s.replyCount, while hasMore is judged on the floors alone.
            out.put("totalRecordCnt", s.replyCount(articleId));
            return Out.ok(out);
        });
        on("reply/getReply", Env.N, Auth.PUBLIC, r -> {
            Reply floor = s.replies.get(r.str("replyId", r.str("dataId", "")));
            if (floor == null || floor.deleted) return Out.fail(404, "回复不存在或已删除");
            // A nested reply's id opens its whole floor: rootOf walks up to the top-level reply.
            floor = s.rootOf(floor);
            List<Reply> thread = s.threadOf(floor);
            int page = r.integer("page", 0), count = r.integer("count", 10);
            if (r.integer("sortType", 2) == 0) thread.sort(Comparator.comparingLong((Reply x) -> x.createTime).reversed());
            JSONObject reply = s.reply(floor, r.user, false);
            JSONArray top = new JSONArray();
            for (Reply x : Store.page(thread, page, count)) top.add(s.reply(x, r.user, false));
            reply.put("topReplys", top);
            JSONObject out = new JSONObject(true);
            out.put("reply", reply);
            out.put("hasMore", (page + 1) * count < thread.size());
            out.put("totalRecordCnt", thread.size());
            return Out.ok(out);
        });
        on("reply/addReply", Env.N, Auth.USER, r -> {
            String content = r.str("content", "").trim();
            JSONArray pics = r.array("pictures");
            if (content.isEmpty() && (pics == null || pics.isEmpty())) return Out.fail(5003, "回复内容不能为空");
            String dataId = r.str("dataId", "");
            Reply x = new Reply();
            Reply parent = s.replies.get(dataId);
            // The dataType default is written as a conditional, but parent is never null at this
            // point, so it is 2: a known, live reply id is replied to unless dataType 1 is sent.
            // With dataType 1 that id is looked up as an article instead.
            if (parent != null && !parent.deleted && r.integer("dataType", parent == null ? 1 : 2) != 1) {
                x.articleId = parent.articleId;
                x.parentId = parent.id;
                x.toUuid = parent.fromUuid;
            } else {
                Article a = s.articles.get(dataId);
                if (a == null || a.deleted) return Out.fail(404, "内容不存在或已删除");
                x.articleId = a.id;
                x.toUuid = a.uuid;
                // A top-level reply gets the next floor number; a nested reply keeps Reply's
                // default floor.
                x.floor = s.floorsOf(a.id).size() + 1;
            }
            // The id is only taken once the target has been checked, so a failed request uses
            // none.
            x.id = s.nextId();
            x.fromUuid = r.user.uuid;
            x.content = content;
            // Uploaded pictures come as object keys or URLs and are stored as served URLs.
            if (pics != null) for (Object p : pics) x.pictures.add(objectUrl(String.valueOf(p)));
            x.createTime = s.now();
            s.replies.put(x.id, x);
            JSONObject out = new JSONObject(true);
            out.put("replyId", x.id);
            out.put("reply", s.reply(x, r.user, false));
            out.put("replyInfo", out.get("reply"));
            return Out.ok(out);
        });
        on("vote/startVote", Env.N, Auth.USER, r -> {
            Vote v = vote(r.str("voteId", ""));
            if (v == null) return Out.fail(404, "投票不存在");
            JSONArray opts = r.array("optionList", "optionIds");
            // Without options the route only returns the vote's current state, so the app can also
            // use it to read a vote.
            if (opts != null && !opts.isEmpty()) {
                if (s.now() >= v.endTime) return Out.fail(5003, "投票已结束");
                if (v.voters.containsKey(r.user.uuid)) return Out.fail(5003, "你已经投过票了");
                // The order of checks decides which message comes back: ended, already voted, too
                // many choices, then unknown option. A single-choice vote has maxChoices 1, so
                // sending two options fails.
                if (opts.size() > v.maxChoices) return Out.fail(5003, "最多选" + v.maxChoices + "项");
                List<Long> ids = new ArrayList<>();
                for (Object o : opts) {
                    long id = Long.parseLong(String.valueOf(o));
                    boolean known = false;
                    // Sets known if any option of the vote has this id.
                    for (Option op : v.options) known |= op.id == id;
                    if (!known) return Out.fail(5003, "选项不存在");
                    ids.add(id);
                }
                s.castVote(v, r.user.uuid, ids);
            }
            return Out.ok(s.vote(v, r.user));
        });
        on("vote/createVoteInfo", Env.N, Auth.USER, r -> createVote(r));
        on("tag/getRecommendTagList", Env.N, Auth.PUBLIC, r -> {
            // labels to put on a post: the most used ones of the asked level first
            int type = r.integer("type", 0);
            List<Tag> list = new ArrayList<>();
            // Type 0, or any type above 3, allows every level but 4. Types 1–3 keep only that
            // level.
            for (Tag t : s.tags.values()) if (t.level != 4 && (type == 0 || t.level == type || type > 3)) list.add(t);
            // Most used first, by the articleNums that s.tag(t) computes for each tag.
            list.sort(Comparator.comparingLong((Tag t) -> -s.tag(t).getLongValue("articleNums")));
            return Out.ok(tags(list));
        });
        on("tag/getHomePageRecmTags", Env.N, Auth.PUBLIC, r -> {
            int articleType = r.integer("articleType", 0);
            List<Tag> list = new ArrayList<>();
            for (Tag t : s.tags.values()) {
                // Only level-1 tags. A positive articleType also requires at least one post of
                // that type carrying the tag.
                if (t.level != 1) continue;
                if (articleType > 0) {
                    boolean used = false;
                    for (Article a : s.posts()) used |= a.articleType == articleType && a.tagIds.contains(t.id);
                    if (!used) continue;
                }
                list.add(t);
            }
            return Out.ok(tags(list));
        });
        on("tag/getTagList", Env.N, Auth.PUBLIC, r -> {
            List<Tag> list = new ArrayList<>(s.tags.values());
            // Every tag, including level 4, 20 a page, with pages counted from 0.
            return Out.ok(tags(Store.page(list, r.integer("page", 0), r.integer("size", 20))));
        });
        on("tag/getAlbumList", Env.N, Auth.USER, r -> {
            JSONArray out = new JSONArray();
            // Only albums owned by the caller.
            for (Album a : s.albums.values()) if (a.uuid == r.user.uuid) out.add(s.album(a, true));
            return Out.ok(out);
        });
        on("tag/getAlbumDetails", Env.N, Auth.PUBLIC, r -> {
            String albumId = r.str("albumId", "");
            Album al = s.albums.get(albumId);
            if (al == null) {
                // an article id alone finds its album
                Article a = s.articles.get(r.str("articleId", ""));
                // Without a known albumId, an article id finds its album through the article's
                // albumId.
                if (a != null && a.albumId != null) al = s.albums.get(a.albumId);
            }
            if (al == null) return Out.fail(404, "专辑不存在");
            List<Article> list = s.albumArticles(al.id);
            int page = r.integer("page", 0), count = r.integer("count", 10);
            JSONObject info = s.album(al, false);
            JSONArray items = new JSONArray();
            for (Article a : Store.page(list, page, count)) {
                JSONObject item = new JSONObject(true);
                item.put("articleId", a.id);
                // Articles without a title are listed by the text of their content.
                item.put("articleTitle", a.title.isEmpty() ? Store.text(a.content) : a.title);
                items.add(item);
            }
            info.put("articleList", items);
            JSONObject out = new JSONObject(true);
            out.put("albumInfo", info);
            out.put("articleNums", list.size());
            out.put("hasMore", (page + 1) * count < list.size());
            return Out.ok(out);
        });
        on("tag/createAlbum", Env.N, Auth.USER, r -> {
            String name = r.str("albumName", r.str("name", "")).trim();
            if (name.isEmpty()) return Out.fail(5003, "专辑名称不能为空");
            // An album name must be unique only among the caller's own albums.
            for (Album a : s.albums.values()) if (a.uuid == r.user.uuid && a.name.equals(name)) return Out.fail(5003, "已有同名专辑");
            Album a = new Album();
            a.id = s.nextId();
            a.uuid = r.user.uuid;
            a.name = name;
            a.desc = r.str("albumDesc", r.str("desc", ""));
            String cover = r.str("albumCover", r.str("cover", ""));
            // An empty cover stays "". Anything else is turned into the served URL of the upload.
            a.cover = cover.isEmpty() ? "" : objectUrl(cover);
            a.createTime = a.updateTime = s.now();
            s.albums.put(a.id, a);
            return Out.ok(s.album(a, true));
        });
    }

    private Out follow(Req r, boolean on) {
        long target = r.num(-1, "targetUuid");
        // targetUuid is tried first because "uuid" may just be the caller's own common parameter.
        if (target < 0) target = r.num(-1, "uuid"); // "uuid" is also the caller's own common param
        if (!s.users.containsKey(target)) return Out.fail(404, "用户不存在");
        if (target == r.user.uuid) return Out.fail(5003, "不能关注自己");
        // following is a set, so following twice or cancelling a follow that does not exist
        // changes nothing.
        if (on) r.user.following.add(target); else r.user.following.remove(target);
        JSONObject out = new JSONObject(true);
        // 0 none, 1 I follow them, 2 they follow me, 3 both
        int flag = (r.user.following.contains(target) ? 1 : 0) | (s.users.get(target).following.contains(r.user.uuid) ? 2 : 0);
        out.put("relationFlag", flag);
        return Out.ok(out);
    }

    private Article article(Req r) {
        // The id is the first present of articleId, dataId and id. A deleted article counts as
        // missing.
        Article a = s.articles.get(r.str("articleId", r.str("dataId", r.str("id", ""))));
        return a == null || a.deleted ? null : a;
    }

    private Vote vote(String id) {
        Vote v = s.votes.get(id);
        // Votes are stored under "v<n>", but the plain number also finds a vote through its numId.
        // When several match, the last one wins.
        if (v == null) for (Vote x : s.votes.values()) if (String.valueOf(x.numId).equals(id)) v = x;
        return v;
    }

    private double hotness(Article a) {
        double ageHours = Math.max(1, (s.now() - a.createTime) / (double) Store.HOUR);
        // Weighted activity plus 1, divided by the square root of the age in hours, with any age
        // under an hour counted as 1. Example: 4 likes, 2 replies, 1 collect, 40 views and 9 hours
        // give (12 + 4 + 2 + 2 + 1) / 3 = 7.
        return (s.likeCount(a.id) * 3 + s.replyCount(a.id) * 2 + s.collectCount(a.id) * 2 + a.views / 20.0 + 1) / Math.pow(ageHours, 0.5);
    }

    private void sortArticles(List<Article> list, int sortType) {
        // 0 orders newest first. Any other value orders by most likes, then newest first.
        if (sortType == 0) {
            list.sort(Comparator.comparingLong((Article a) -> a.createTime).reversed());
        } else {
            list.sort(Comparator.comparingInt((Article a) -> -s.likeCount(a.id))
                    .thenComparing(Comparator.comparingLong((Article a) -> a.createTime).reversed()));
        }
    }

    private JSONArray articles(List<Article> list, User viewer) {
        JSONArray out = new JSONArray();
        for (Article a : list) out.add(s.article(a, viewer));
        return out;
    }

    private JSONArray tags(List<Tag> list) {
        JSONArray out = new JSONArray();
        for (Tag t : list) out.add(s.tag(t));
        return out;
    }

    /** ResponseCommunityList for one page of the given articles (page from 0 and count from the request). */
    private Out communityList(List<Article> list, Req r) {
        // The page counts from 0 and is read from the request.
        return communityList(list, r, r.integer("page", 0));
    }

    private Out communityList(List<Article> list, Req r, int page) {
        // The page size is count, else pageCount, else 10. The banner and broadcast lists start
        // empty for callers to fill.
        int count = r.integer("count", r.integer("pageCount", 10));
        JSONObject out = new JSONObject(true);
        out.put("articleList", articles(Store.page(list, page, count), r.user));
        out.put("bannerInfoList", new JSONArray());
        out.put("broadcastInfoList", new JSONArray());
        // With 12 posts and count 10, page 0 says hasMore (10 < 12) and page 1 says not (20 < 12
        // is false).
        out.put("hasMore", (page + 1) * count < list.size());
        out.put("totlaRecordCnt", list.size());
        return Out.ok(out);
    }

    /** A comic review (objType 0 with a comic id) or a post (picture, video, link) from the app. */
    private Out publish(Req r) {
        JSONObject content = r.object("mixedContent");
        if (content == null) content = r.object("content");
        // The body comes under mixedContent or content. The post is refused only when it has
        // neither cells nor a title.
        List<JSONObject> cells = Store.cells(content);
        String title = r.str("title", "").trim();
        if (cells.isEmpty() && title.isEmpty()) return Out.fail(5003, "内容不能为空");
        Article a = new Article();
        a.id = s.nextId();
        a.uuid = r.user.uuid;
        a.title = title;
        a.objType = r.integer("objType", 0);
        a.objId = r.str("objId", "");
        a.subObjId = r.str("subObjId", "");
        int types = 0;
        for (JSONObject c : cells) {
            int t = c.getIntValue("contentType");
            // One bit per contentType present. Cells of types 1 and 3 give binary 1010, that is
            // 10.
            types |= 1 << t;
            // uploaded files come back as object keys; the post shows their URLs
            if ((t == 2 || t == 3) && c.getString("content") != null) c.put("content", objectUrl(c.getString("content")));
            JSONObject video = c.getJSONObject("videoInfo");
            if (video != null) {
                if (video.getString("url") != null) video.put("url", objectUrl(video.getString("url")));
                if (video.getString("cover") != null) video.put("cover", objectUrl(video.getString("cover")));
                // A video without its own id is given the article's id.
                video.putIfAbsent("videoId", a.id);
            }
            // A type-3 cell without videoInfo gets one built from its content, which by now is
            // already the served URL.
            if (t == 3 && video == null) {
                JSONObject v = new JSONObject(true);
                v.put("videoId", a.id);
                v.put("url", c.getString("content"));
                c.put("videoInfo", v);
            }
        }
        // It is a review when objType is 0 (also when it is not sent) and objId parses to a known
        // comic. parseLong's -1 for bad text never names a comic.
        boolean review = !a.objId.isEmpty() && a.objType == 0 && s.comics.containsKey(parseLong(a.objId));
        if (r.has("articleType")) {
            a.articleType = r.integer("articleType", 1);
        } else {
            // An explicit articleType wins. Otherwise a review is 0, a post with a type-3 cell 2,
            // one with a type-4 cell 3, and anything else 1. With the 1010 example, bit 3 is set,
            // giving 2.
            a.articleType = review ? 0 : (types & (1 << 3)) != 0 ? 2 : (types & (1 << 4)) != 0 ? 3 : 1;
        }
        // objType 0 is kept only for comic reviews, which is what the comic review list filters
        // on.
        if (!review && a.objType == 0) a.objType = 1;
        if (review) {
            Comic c = s.comics.get(parseLong(a.objId));
            int score = r.integer("editScore", 0);
            if (score > 0) {
                // Scores are capped at 100, and 0 or less leaves the comic's scores alone.
                // userScores holds one score per user, so a new review replaces that user's
                // earlier score.
                a.editScore = Math.min(100, score);
                c.userScores.put(a.uuid, a.editScore);
            }
        }
        a.content = s.mixed(rowsOf(content));
        a.coverMode = r.integer("coverMode", 0);
        JSONArray tagInfos = r.array("tagInfos");
        if (tagInfos != null) {
            for (Object o : tagInfos) {
                if (!(o instanceof JSONObject)) continue;
                JSONObject t = (JSONObject) o;
                String id = t.getString("tagId");
                // tagType 4 names one of the author's albums, and an album of anyone else fails
                // the whole publish. A known tag id is attached as it is.
                if (t.getIntValue("tagType") == 4) {
                    Album al = s.albums.get(id);
                    if (al == null || al.uuid != a.uuid) return Out.fail(5003, "专辑不存在");
                    a.albumId = id;
                    al.updateTime = s.now();
                } else if (id != null && s.tags.containsKey(id)) {
                    a.tagIds.add(id);
                } else if (t.getString("tagName") != null && !t.getString("tagName").trim().isEmpty()) {
                    // a new label typed in by the user
                    Tag nt = new Tag();
                    nt.id = s.nextId();
                    nt.name = t.getString("tagName").trim();
                    // A typed-in label becomes a level-3 tag owned by the author, and later posts
                    // can reuse it by id.
                    nt.level = 3;
                    nt.uuid = a.uuid;
                    nt.createTime = s.now();
                    s.tags.put(nt.id, nt);
                    a.tagIds.add(nt.id);
                }
            }
        }
        a.createTime = a.updateTime = s.now();
        s.articles.put(a.id, a);
        JSONObject out = new JSONObject(true);
        out.put("articleId", a.id);
        out.put("articleInfo", s.article(a, r.user));
        return Out.ok(out);
    }

    /**
     * One entry per horizontal row: its verticalInRow cells, or an empty array when it has none,
     * so the row count is kept. Without content or rows the result is empty.
     */
    private static JSONArray rowsOf(JSONObject mixed) {
        JSONArray rows = new JSONArray();
        if (mixed == null || mixed.getJSONArray("horizontal") == null) return rows;
        for (Object o : mixed.getJSONArray("horizontal")) {
            JSONArray cells = ((JSONObject) o).getJSONArray("verticalInRow");
            rows.add(cells == null ? new JSONArray() : cells);
        }
        return rows;
    }

    private Out createVote(Req r) {
        String title = r.str("title", r.str("voteTitle", "")).trim();
        JSONArray options = r.array("voteOptions", "voteOption", "options");
        // The title is read from title or voteTitle, and options from voteOptions, voteOption or
        // options. At least two options are needed.
        if (title.isEmpty()) return Out.fail(5003, "请填写投票标题");
        if (options == null || options.size() < 2) return Out.fail(5003, "至少需要两个选项");
        Vote v = new Vote();
        Article a = new Article();
        a.id = s.nextId();
        // The vote's string id is "v" plus the article id, and numId is the same number, so vote()
        // finds it either way.
        v.id = "v" + a.id;
        v.numId = Long.parseLong(a.id);
        v.createUuid = r.user.uuid;
        v.title = title;
        v.content = r.str("content", "");
        v.multi = r.num(0, "multiOption", "isMultiOption") == 1;
        // CreateVoteInfo.endTime is the number of days the vote runs, as typed in
        long days = r.num(7, "endTime", "period");
        v.startTime = s.now();
        // The period is in days, from endTime or period, default 7. A period of 3 ends three days
        // from now; 0 or less runs for 1 day.
        v.endTime = v.startTime + Math.max(1, days) * Store.DAY;
        for (int i = 0; i < options.size(); i++) {
            Object o = options.get(i);
            Option op = new Option();
            // Option ids are 1-based in the order sent; startVote checks choices against them.
            op.id = i + 1;
            if (o instanceof JSONObject) {
                op.text = ((JSONObject) o).getString("optionText");
                String img = ((JSONObject) o).getString("optionImgUrl");
                // An option is either an object (text and optional image) or a plain value used as
                // its text.
                op.img = img == null || img.isEmpty() ? "" : objectUrl(img);
            } else {
                op.text = String.valueOf(o);
            }
            if (op.text == null) op.text = "";
            v.options.add(op);
        }
        // A multi-choice vote allows optionNumber clamped to 1..number of options, with all
        // options by default: 5 options with optionNumber 8 give 5, and with 0 give 1. A
        // single-choice vote always allows 1.
        v.maxChoices = v.multi ? (int) Math.max(1, Math.min(v.options.size(), r.num("optionNumber", v.options.size()))) : 1;
        s.votes.put(v.id, v);
        a.objType = 1;
        // The vote's post is objType 1 with articleType 4, and its body is the vote's content
        // text.
        a.articleType = 4;
        a.uuid = r.user.uuid;
        a.title = title;
        a.voteId = v.id;
        a.content = s.textContent(v.content);
        JSONArray tagInfos = r.array("tagInfos");
        if (tagInfos != null) {
            for (Object o : tagInfos) {
                // Only existing tag ids are attached; unlike publish, a vote creates no new
                // labels.
                if (o instanceof JSONObject && s.tags.containsKey(((JSONObject) o).getString("tagId"))) {
                    a.tagIds.add(((JSONObject) o).getString("tagId"));
                }
            }
        }
        a.createTime = a.updateTime = s.now();
        s.articles.put(a.id, a);
        JSONObject out = new JSONObject(true);
        out.put("articleId", a.id);
        out.put("voteId", v.id);
        out.put("articleInfo", s.article(a, r.user));
        return Out.ok(out);
    }

    /**
     * Trims the text and returns -1 for null, empty or non-numeric input, since the
     * NullPointerException is caught as well.
     */
    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * What the app sends for an uploaded file (the object key it was given, or a URL) as the URL the
     * server serves the object at.
     */
    public String objectUrl(String keyOrUrl) {
        if (keyOrUrl == null) return null;
        String k = keyOrUrl.trim();
        // Null stays null, and "" and http(s) URLs come back as they are.
        if (k.startsWith("http://") || k.startsWith("https://") || k.isEmpty()) return k;
        if (k.startsWith("/")) k = k.substring(1);
        // A leading "/" and a leading "<bucket>/" are dropped, so "/<bucket>/pic/7/1-ab.jpg",
        // "<bucket>/pic/7/1-ab.jpg" and "pic/7/1-ab.jpg" all become s.base +
        // "<bucket>/pic/7/1-ab.jpg".
        if (k.startsWith(s.bucket + "/")) k = k.substring(s.bucket.length() + 1);
        return s.base + s.bucket + "/" + k;
    }

    // ============================================================== shelf: history, collections

    private void shelf() {
        on("bookshelf/browsing/pushComicsBrowsingRecord", Env.N, Auth.USER, r -> {
            Comic c = s.comics.get(r.num("comicsId", -1));
            if (c == null) return Out.fail(404, "漫画不存在");
            Chapter ch = s.chapters.get(r.str("chapterId", ""));
            // The chapter has to belong to the comic, so a stale chapter id cannot move another
            // comic's history.
            if (ch == null || ch.comicId != c.id) return Out.fail(404, "章节不存在");
            History h = new History();
            h.comicId = c.id;
            h.chapterId = ch.id;
            // chapterNum and picTotalNum default to the chapter's own number and page count;
            // picNum defaults to 0.
            h.chapterNum = r.integer("chapterNum", ch.num);
            h.picNum = r.integer("picNum", 0);
            h.picTotal = r.integer("picTotalNum", ch.pages);
            h.time = s.now();
            LinkedHashMap<Long, History> m = s.historyOf(r.user.uuid);
            // Removing first and then putting moves the comic to the end of the LinkedHashMap,
            // keeping one entry per comic with the latest read last.
            m.remove(c.id);
            m.put(c.id, h);
            return Out.ok();
        });
        on("bookshelf/browsing/multiRemoveComicsBrowsingRecord", Env.N, Auth.USER, r -> {
            LinkedHashMap<Long, History> m = s.historyOf(r.user.uuid);
            // Type 1 clears the whole history. Otherwise the ids come from data, comicsIdList or
            // comicsIds, and unparsable ones (-1) remove nothing.
            if (r.integer("type", 0) == 1) {
                m.clear();
            } else {
                JSONArray ids = r.array("data", "comicsIdList", "comicsIds");
                if (ids != null) for (Object id : ids) m.remove(parseLong(String.valueOf(id)));
            }
            return Out.ok();
        });
        on("bookshelf/browsing/multiGetComicsBrowsingRecord", Env.N, Auth.PUBLIC, r -> {
            JSONArray out = new JSONArray();
            // Signed out, there is no history, so the answer is an empty list.
            if (r.user == null) return Out.ok(out);
            LinkedHashMap<Long, History> m = s.historyOf(r.user.uuid);
            JSONArray ids = r.array("comicsIds", "comicsIdList", "data");
            if (ids != null) {
                for (Object id : ids) {
                    History h = m.get(parseLong(String.valueOf(id)));
                    // Only the asked comics that have a history entry come back.
                    if (h != null) out.add(record(h, r.user));
                }
            }
            return Out.ok(out);
        });
        on("bookshelf/browsing/getUserComicsBrowsingRecord", Env.N, Auth.USER, r -> {
            List<History> all = new ArrayList<>(s.historyOf(r.user.uuid).values());
            // Most recent first; pages count from 1, with pageSize (or count) comics each, 20 by
            // default.
            all.sort(Comparator.comparingLong((History h) -> h.time).reversed());
            int page = Math.max(1, r.integer("page", 1)), size = r.integer("pageSize", r.integer("count", 20));
            JSONArray list = new JSONArray();
            for (History h : Store.page(all, page - 1, size)) list.add(shelfItem(s.comics.get(h.comicId), h, r.user));
            JSONObject out = new JSONObject(true);
            out.put("browsingRecordList", list);
            out.put("hasMore", page * size < all.size());
            return Out.ok(out);
        });
        on("bookshelf/browsing/pushArticleView", Env.N, Auth.PUBLIC, r -> {
            Article a = article(r);
            if (a == null) return Out.fail(404, "内容不存在");
            // At least one view is added, so count 0 or below counts as 1. Anonymous views count
            // but keep no history.
            a.views += Math.max(1, r.integer("count", 1));
            if (r.user != null) {
                LinkedHashMap<String, Long> m = s.articleViews.computeIfAbsent(r.user.uuid, k -> new LinkedHashMap<>());
                m.remove(a.id);
                m.put(a.id, s.now());
            }
            return Out.ok();
        });
        on("bookshelf/browsing/getArticleViews", Env.N, Auth.USER, r -> {
            List<String> ids = new ArrayList<>(s.articleViews.getOrDefault(r.user.uuid, new LinkedHashMap<>()).keySet());
            // History maps keep the latest view last, so reversing lists the latest first.
            java.util.Collections.reverse(ids);
            List<Article> list = new ArrayList<>();
            for (String id : ids) {
                Article a = s.articles.get(id);
                // Deleted or vanished articles are dropped before paging, so every page is full.
                if (a != null && !a.deleted) list.add(a);
            }
            return communityList(list, r, r.integer("page", 1) - 1); // the history lists count pages from 1
        });
        on("bookshelf/browsing/deleteArticleViews", Env.N, Auth.USER, r -> deleteViews(r, s.articleViews.get(r.user.uuid)));
        on("bookshelf/browsing/pushVideoView", Env.N, Auth.PUBLIC, r -> {
            String id = r.str("animId", r.str("videoId", ""));
            // Only known animation ids are recorded; the id comes from animId or videoId.
            if (animationById(id) == null) return Out.fail(404, "动画不存在");
            if (r.user != null) {
                LinkedHashMap<String, Long> m = s.videoViews.computeIfAbsent(r.user.uuid, k -> new LinkedHashMap<>());
                m.remove(id);
                m.put(id, s.now());
            }
            return Out.ok();
        });
        on("bookshelf/browsing/getVideoViews", Env.N, Auth.USER, r -> {
            List<String> ids = new ArrayList<>(s.videoViews.getOrDefault(r.user.uuid, new LinkedHashMap<>()).keySet());
            java.util.Collections.reverse(ids);
            int page = r.integer("page", 1) - 1, count = r.integer("pageCount", 10); // pages from 1
            JSONArray list = new JSONArray();
            // Paging runs over the stored ids first. An id whose animation no longer resolves
            // leaves its page one short, while hasMore still counts every id.
            for (String id : Store.page(ids, page, count)) {
                JSONObject a = animationById(id);
                if (a != null) list.add(a);
            }
            JSONObject out = new JSONObject(true);
            out.put("articleList", list);
            out.put("hasMore", (page + 1) * count < ids.size());
            return Out.ok(out);
        });
        on("bookshelf/browsing/deleteVideoViews", Env.N, Auth.USER, r -> deleteViews(r, s.videoViews.get(r.user.uuid)));
        on("bookshelf/collect/pushCollect", Env.N, Auth.USER, r -> {
            JSONArray ids = r.array("comicsId", "dataId");
            // The ids come from comicsId or dataId.
            if (ids == null || ids.isEmpty()) return Out.fail(5003, "缺少漫画");
            int type = r.integer("type", r.integer("actionType", 1));
            LinkedHashMap<Long, Long> m = s.comicCollects.computeIfAbsent(r.user.uuid, k -> new LinkedHashMap<>());
            for (Object o : ids) {
                long id = parseLong(String.valueOf(o));
                // An unknown id ends the request with 404, but the ids before it in the array have
                // already been applied.
                if (!s.comics.containsKey(id)) return Out.fail(404, "漫画不存在");
                // putIfAbsent keeps the first collect time and the place in the list, so
                // collecting again does not move a comic up.
                if (type == 1) m.putIfAbsent(id, s.now()); else m.remove(id);
            }
            return Out.ok();
        });
        on("bookshelf/collect/batchPushCollect", Env.N, Auth.USER, r -> {
            LinkedHashMap<Long, Long> m = s.comicCollects.computeIfAbsent(r.user.uuid, k -> new LinkedHashMap<>());
            // actionType 1 = collect; anything else removes (isAll = every collected comic)
            int action = r.integer("actionType", 1);
            // Removing with isAll clears the shelf without reading any ids.
            if (action != 1 && r.bool("isAll", false)) {
                m.clear();
                return Out.ok();
            }
            JSONArray ids = r.array("dataIdList", "comicsIds");
            if (ids == null) return Out.fail(5003, "缺少漫画");
            for (Object o : ids) {
                long id = parseLong(String.valueOf(o));
                // Unlike pushCollect, unknown ids are skipped silently.
                if (!s.comics.containsKey(id)) continue;
                if (action == 1) m.putIfAbsent(id, s.now()); else m.remove(id);
            }
            return Out.ok();
        });
        on("bookshelf/collect/getCollectList", Env.N, Auth.USER, r -> {
            LinkedHashMap<Long, Long> m = s.comicCollects.getOrDefault(r.user.uuid, new LinkedHashMap<>());
            List<Long> ids = new ArrayList<>(m.keySet());
            // orderBy 1 = last updated first; otherwise most recently collected first
            if (r.integer("orderBy", 0) == 1) {
                // orderBy 1 sorts by the comics' last update. Otherwise the insertion order is
                // reversed, so the most recently collected comes first.
                ids.sort(Comparator.comparingLong((Long id) -> s.comics.get(id).updateTime()).reversed());
            } else {
                java.util.Collections.reverse(ids);
            }
            int page = Math.max(1, r.integer("page", 1)), size = r.integer("pageSize", r.integer("count", 20));
            LinkedHashMap<Long, History> hist = s.historyOf(r.user.uuid);
            JSONArray list = new JSONArray();
            // Each entry carries the reader's place from the history when there is one.
            for (Long id : Store.page(ids, page - 1, size)) list.add(shelfItem(s.comics.get(id), hist.get(id), r.user));
            JSONObject out = new JSONObject(true);
            out.put("collectData", list);
            out.put("hasMore", page * size < ids.size());
            return Out.ok(out);
        });
    }

    private Out deleteViews(Req r, LinkedHashMap<String, Long> m) {
        // A user with no view history yet has no map; there is nothing to delete, and the request
        // succeeds.
        if (m == null) return Out.ok();
        if (r.bool("deleteAll", false)) {
            m.clear();
        } else {
            JSONArray ids = r.array("data", "ids", "articleIds", "videoIds");
            // Ids are matched as strings, from data, ids, articleIds or videoIds.
            if (ids != null) for (Object id : ids) m.remove(String.valueOf(id));
        }
        return Out.ok();
    }

    /** BrowsingRecordInfo. */
    private JSONObject record(History h, User viewer) {
        JSONObject j = new JSONObject(true);
        Chapter ch = s.chapters.get(h.chapterId);
        j.put("comicsId", h.comicId);
        j.put("chapterId", h.chapterId);
        j.put("chapterNum", h.chapterNum);
        j.put("chapterTitle", ch == null ? "" : Store.chapterTitle(ch));
        j.put("chapterName", ch == null ? "" : Store.chapterName(ch));
        j.put("picNum", h.picNum);
        j.put("picTotalNum", h.picTotal);
        j.put("timestamp", h.time);
        Comic c = s.comics.get(h.comicId);
        // A comic that no longer exists is reported as using the built-in reader (1) and as not
        // ended.
        j.put("isBuiltinReader", c == null ? 1 : c.builtinReader);
        j.put("end", c != null && c.end ? 1 : 0);
        j.put("collected", s.comicCollected(viewer, h.comicId));
        return j;
    }

    /** BrowsingRecordList: one shelf entry (history or collection), the comic and the reader's place in it. */
    private JSONObject shelfItem(Comic c, History h, User viewer) {
        JSONObject j = new JSONObject(true);
        j.put("comicsId", c.id);
        j.put("name", c.name);
        j.put("coverY", s.img("cover_y", String.valueOf(c.id)));
        j.put("chapterCount", c.chapters.size());
        j.put("updateTime", c.updateTime());
        j.put("end", c.end ? 1 : 0);
        j.put("collected", s.comicCollected(viewer, c.id));
        if (h != null) j.put("browsingRecord", record(h, viewer));
        return j;
    }

    // ============================================================== sign-in, tasks, ads

    private void tasksAndAds() {
        on("task/sign/checkSignStatus", Env.N, Auth.USER, r -> {
            JSONObject out = new JSONObject(true);
            // status is 1 when today's date string is among the user's sign days.
            out.put("status", r.user.signDays.contains(today()) ? 1 : 0);
            return Out.ok(out);
        });
        on("task/sign/getUserSignInfo", Env.N, Auth.USER, r -> Out.ok(signInfo(r.user)));
        on("task/sign/createUserSignLog", Env.N, Auth.USER, r -> {
            // A second sign-in on the same day is refused. The day is recorded before the reward
            // is computed, so today counts in the streak.
            if (r.user.signDays.contains(today())) return Out.fail(5003, "今天已经签到过了");
            r.user.signDays.add(today());
            JSONObject out = signInfo(r.user);
            // 10 points per day of the current streak, capped at 7 days: a 3-day streak gives 30,
            // a 9-day streak 70.
            out.put("amount", Math.min(7, streak(r.user)) * 10);
            return Out.ok(out);
        });
        on("task/getTasks", Env.N, Auth.USER, r -> {
            JSONObject daily = new JSONObject(true);
            daily.put("type", 1);
            // A single task group (type 1, the daily tasks) with the two tasks tasks() builds.
            daily.put("typeName", "每日任务");
            daily.put("tasks", tasks(r.user));
            JSONArray out = new JSONArray();
            out.add(daily);
            return Out.ok(out);
        });
        on("task/getTaskByAction", Env.N, Auth.USER, r -> {
            int action = r.integer("action", 0);
            JSONArray out = new JSONArray();
            for (Object o : tasks(r.user)) {
                JSONObject t = (JSONObject) o;
                // Action 0 returns every task; 1 is the sign-in task and 2 the reading task.
                if (action == 0 || t.getIntValue("action") == action) out.add(t);
            }
            return Out.ok(out);
        });
        on("task/reportTask", Env.N, Auth.USER, r -> {
            JSONObject rep = new JSONObject(true);
            rep.put("uuid", r.user.uuid);
            rep.put("source", r.integer("source", 0));
            rep.put("data", r.str("data", ""));
            rep.put("time", s.now());
            s.taskReports.add(rep);
            JSONObject out = new JSONObject(true);
            // The total of every user's reports so far, not only the caller's.
            out.put("reported", s.taskReports.size());
            // a reading report's session (the app posts it when reading starts)
            out.put("sessionId", s.randomHex(16));
            return Out.ok(out);
        });
        on("task/reportReadInfo", Env.N, Auth.PUBLIC, r -> {
            JSONObject rep = new JSONObject(true);
            rep.put("uuid", r.user == null ? 0 : r.user.uuid);
            rep.put("comicId", r.str("comicId"));
            rep.put("chapterId", r.str("chapterId"));
            rep.put("type", r.integer("type", 0));
            // start=1 opens a reading session and answers its id; the end report sends it back
            String sessionId = r.integer("start", 0) == 1 ? java.util.UUID.randomUUID().toString() : r.str("sessionId", "");
            rep.put("start", r.integer("start", 0));
            rep.put("sessionId", sessionId);
            rep.put("time", s.now());
            s.readReports.add(rep);
            JSONObject out = new JSONObject(true);
            out.put("sessionId", sessionId);
            return Out.ok(out);
        });
        // Rewards from ads: the ad stand-in shows no real ad, so nothing is earned here.
        on("task/ad/getRewards", Env.N, Auth.USER, r -> Out.fail(5003, "未完成广告观看"));
        on("task/ad/addRewards", Env.N, Auth.USER, r -> Out.fail(5003, "未完成广告观看"));
        on("ad/queryIsShowAdVideo", Env.N, Auth.PUBLIC, r -> {
            JSONObject out = new JSONObject(true);
            out.put("isShowAdVideo", false);
            return Out.ok(out);
        });
        on("ad/queryAdFreeTimes", Env.N, Auth.USER, r -> Out.ok(adFree(r.user)));
        on("ad/addAdFreeTimes", Env.N, Auth.USER, r -> Out.fail(5003, "未完成广告观看"));
        on("ad/consumeAdFreeTimes", Env.N, Auth.USER, r -> unpaid(r, "免费次数不足"));
        on("h5/payment/watchAdBuyProduct", Env.N, Auth.USER, r -> unpaid(r, "未完成广告观看"));
    }

    private String today() {
        // The date string uses the JVM's default time zone, and signDays holds strings in this
        // format.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(s.now()));
    }

    private int streak(User u) {
        int n = 0;
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // Counts back one day at a time from today while the date is a sign day. With today,
        // yesterday and three days ago signed, the streak is 2. Not signed today, it is 0 even if
        // yesterday was signed.
        for (long t = s.now(); u.signDays.contains(f.format(new java.util.Date(t))); t -= Store.DAY) n++;
        return n;
    }

    private JSONObject signInfo(User u) {
        JSONObject out = new JSONObject(true);
        out.put("status", u.signDays.contains(today()) ? 1 : 0);
        out.put("continueDays", streak(u));
        out.put("totalDays", u.signDays.size());
        out.put("signDays", Store.arr(u.signDays));
        return out;
    }

    private JSONArray tasks(User u) {
        JSONArray out = new JSONArray();
        JSONObject sign = new JSONObject(true);
        sign.put("id", 1);
        sign.put("taskName", "每日签到");
        sign.put("taskDesc", "连续签到奖励更多");
        sign.put("action", 1);
        sign.put("status", u.signDays.contains(today()) ? 1 : 0);
        sign.put("count", streak(u));
        sign.put("rewardNum", 10);
        sign.put("unit", "积分");
        out.add(sign);
        JSONObject read = new JSONObject(true);
        int reads = 0;
        // Every read report of this user since the start of today counts, start and end reports
        // alike. Reading two chapters with a start and an end report each gives 4, which already
        // meets the target of 3.
        for (JSONObject rep : s.readReports) if (rep.getLongValue("uuid") == u.uuid && rep.getLongValue("time") >= Store.startOfDay(s.now())) reads++;
        read.put("id", 2);
        read.put("taskName", "阅读3话漫画");
        read.put("taskDesc", "今日已读" + reads + "话");
        read.put("action", 2);
        read.put("status", reads >= 3 ? 1 : 0);
        read.put("count", reads);
        read.put("rewardNum", 20);
        read.put("unit", "积分");
        out.add(read);
        return out;
    }

    private JSONObject adFree(User u) {
        JSONObject out = new JSONObject(true);
        out.put("adFreeTimes", u.adFreeTimes);
        out.put("totalCount", u.adFreeTimes);
        // The free times are reported as running out at the start of the next day.
        out.put("expireTime", Store.startOfDay(s.now()) + Store.DAY);
        return out;
    }

    // ============================================================== pay (always unpaid)

    /** A purchase that does not go through: no money moves and nothing is unlocked. */
    private Out unpaid(Req r, String why) {
        JSONObject out = new JSONObject(true);
        // retCode 1 with the reason, no chapters unlocked, and the user's unchanged free times.
        // The whole answer is an Out.fail with code 6001 that carries this object as data.
        out.put("retCode", 1);
        out.put("msg", why);
        out.put("chapterIds", new JSONArray());
        out.put("adFreeTimes", r.user == null ? 0 : r.user.adFreeTimes);
        return Out.fail(6001, why).with("data", out);
    }

    private void pay() {
        on("h5/asset/queryAccountReq", Env.N, Auth.USER, r -> {
            JSONObject out = new JSONObject(true);
            out.put("retCode", 0);
            // The balance comes from the user's coins; the other asset counts are always 0.
            out.put("usable_gem_cnt", r.user.coins);
            out.put("usable_git_cert_cnt", 0);
            out.put("usable_virtual_gem_cnt", 0);
            out.put("expiring_virtual_gem_cnt", 0);
            out.put("isAutoPurchase", r.user.autoPurchase);
            return Out.ok(out);
        });
        on("h5/asset/setAutoPurchase", Env.N, Auth.USER, r -> {
            // A request without the flag turns auto purchase off.
            r.user.autoPurchase = r.bool("isAutoPurchase", false);
            return Out.ok();
        });
        on("h5/payment/buyProduct", Env.N, Auth.USER, r -> unpaid(r, "余额不足，请先充值"));
        on("h5/payment/getMultiBuy", Env.N, Auth.USER, r -> {
            Chapter ch = s.chapters.get(r.str("chapterId", ""));
            if (ch == null) return Out.fail(404, "章节不存在");
            Comic c = s.comics.get(ch.comicId);
            JSONArray options = new JSONArray();
            List<Chapter> unpaid = new ArrayList<>();
            // The unpaid chapters from this one onwards, in the comic's chapter order.
            for (Chapter x : c.chapters) if (x.num >= ch.num && !s.paid(r.user, x)) unpaid.add(x);
            for (int n : new int[]{1, 5, 10}) {
                // Bundles of 5 and 10 are offered only when enough unpaid chapters remain. With 7
                // left, the options are 1 and 5; with 12, also 10. The single-chapter option is
                // always there, even with nothing unpaid, and then has count 0 and price 0.
                if (n > 1 && n > unpaid.size()) break;
                List<Chapter> part = unpaid.subList(0, Math.min(n, unpaid.size()));
                int price = 0;
                List<String> ids = new ArrayList<>();
                for (Chapter x : part) {
                    price += x.price;
                    ids.add(x.id);
                }
                JSONObject o = new JSONObject(true);
                o.put("productCode", "chapters_" + ch.id + "_" + n);
                o.put("productCount", part.size());
                o.put("productName", n == 1 ? "购买本话" : "购买后" + n + "话");
                // Bundles of 10 or more cost 90%, with integer division: ten chapters at 10 each
                // cost 100 * 9 / 10 = 90.
                o.put("price", n >= 10 ? price * 9 / 10 : price);
                o.put("ChapterIds", String.join(",", ids));
                options.add(o);
            }
            JSONObject out = new JSONObject(true);
            out.put("retCode", 0);
            out.put("msg", "");
            out.put("multiBuyInfo", options);
            return Out.ok(out);
        });
        on("h5/order/createOrder", Env.N, Auth.USER, r -> {
            // the order is written down unpaid; the pay SDK stand-in never completes a payment
            String code = r.str("productCode", "");
            JSONObject product = null;
            // The product is matched on productCode among the seed products; if several match, the
            // last one wins.
            for (Object o : s.seed.getJSONArray("products")) if (((JSONObject) o).getString("productCode").equals(code)) product = (JSONObject) o;
            if (product == null) return Out.fail(404, "商品不存在");
            JSONObject order = new JSONObject(true);
            order.put("retCode", 0);
            // The order id is "EV", the current time in milliseconds and 4 random digits.
            order.put("orderId", "EV" + s.now() + s.randomDigits(4));
            order.put("productCode", code);
            order.put("productName", product.getString("rechargeText"));
            order.put("price", product.getLongValue("price"));
            order.put("uuid", r.user.uuid);
            order.put("status", "unpaid");
            s.orders.add(order);
            return Out.ok(order);
        });
        on("h5/asset/getComicsProductInfo", Env.N, Auth.PUBLIC, r -> {
            JSONArray products = new JSONArray();
            for (Object o : s.seed.getJSONArray("products")) {
                // A clone, so the seed keeps its fields; id repeats the seed's productId.
                JSONObject p = (JSONObject) ((JSONObject) o).clone();
                p.put("id", p.getIntValue("productId"));
                p.put("isGetGiftCert", 0);
                products.add(p);
            }
            JSONObject out = new JSONObject(true);
            out.put("balance", r.user == null ? 0 : r.user.coins);
            out.put("products", products);
            return Out.ok(out);
        });
        on("h5/exchangeCoupon", Env.N, Auth.USER, r -> Out.fail(5003, "兑换码无效"));
        on("h5/getUserBalance", Env.N, Auth.USER, r -> Out.ok(r.user.coins));
        // the pay SDK's own server (BaseFragment.PayProtocol): the app's order is taken up, never paid
        on("order-manager/order/v1/createNunifiedOrder", Env.BARE, Auth.NONE, r -> {
            JSONObject order = null;
            // The app order is found by cpOrderId. A missing order still answers inside an ok
            // envelope, with retCode 404 in the data.
            for (JSONObject o : s.orders) if (o.getString("orderId").equals(r.str("cpOrderId", ""))) order = o;
            if (order == null) return Out.ok(payAnswer(404)); // no such order of the app: not created
            // The pay order id is assigned once, so asking again for the same order returns the
            // same id.
            if (!order.containsKey("payOrderId")) order.put("payOrderId", "PAY" + s.now() + s.randomDigits(4));
            JSONObject out = payAnswer(200);
            out.put("orderId", order.getString("payOrderId"));
            out.put("cpOrderId", order.getString("orderId"));
            out.put("price", order.getLongValue("price"));
            return Out.ok(out);
        });
        on("order-manager/order/v1/getNTransactionData", Env.BARE, Auth.NONE, r -> {
            JSONObject order = payOrder(r.str("orderId", ""));
            if (order == null) return Out.ok(payAnswer(404));
            // The chosen payment method is recorded on the order, and the pay page is addressed by
            // the pay order id.
            order.put("payment", r.str("payment", ""));
            JSONObject out = payAnswer(200);
            out.put("payInfo", s.base + "youmao.html#/pay?orderId=" + order.getString("payOrderId"));
            return Out.ok(out);
        });
        on("order-manager/order/v3/queryReceiptStatus", Env.BARE, Auth.NONE, r -> {
            JSONObject order = payOrder(r.str("orderId", ""));
            if (order == null) return Out.ok(payAnswer(404));
            JSONObject out = payAnswer(200);
            out.put("tradeStatus", "WAIT_BUYER_PAY"); // nothing here takes the money: the order stays unpaid
            return Out.ok(out);
        });
    }

    private JSONObject payOrder(String payOrderId) {
        // The equals call is made on the argument, so orders that never got a payOrderId are
        // simply skipped.
        for (JSONObject o : s.orders) if (payOrderId.equals(o.getString("payOrderId"))) return o;
        return null;
    }

    private static JSONObject payAnswer(int retCode) {
        JSONObject j = new JSONObject(true);
        j.put("retCode", retCode);
        return j;
    }

    // ============================================================== object storage (KS3)

    // ============================================================== app update

    private void update() {
        // the update check of the About screen: the current version when it is newer than the app's
        on("upgrade/check", Env.N, Auth.PUBLIC, r -> {
            JSONObject v = s.appUpdate;
            // An app whose versionCode is at least the stored one gets an empty ok; a missing
            // versionCode counts as 0.
            if (v.getIntValue("versionCode") <= r.integer("versionCode", 0)) return Out.ok();
            // The MD5 and size describe exactly the bytes s.appPackage() returns, and the download
            // path is named by versionCode.
            byte[] pkg = s.appPackage();
            JSONObject out = new JSONObject(true);
            out.put("versionNumber", v.getString("versionNumber"));
            out.put("versionCode", v.getIntValue("versionCode"));
            out.put("title", v.getString("title") + " " + v.getString("versionNumber"));
            out.put("content", v.getString("content"));
            out.put("downloadPath", s.base + "apk/" + v.getIntValue("versionCode") + ".apk");
            out.put("fileMD5", md5Hex(pkg));
            out.put("fileSize", pkg.length);
            return Out.ok(out);
        });
    }

    static String md5Hex(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Two lowercase hex digits per digest byte. The formatter treats a negative byte as
        // unsigned, so -1 gives "ff", and the result is always 32 characters.
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private void storage() {
        // The key depends on fileName's extension and on authType; the default file name is
        // "file".
        on("mfas/getKs3Info", Env.N, Auth.USER, r -> Out.ok(bucketData(r, r.str("fileName", "file"), r.integer("authType", 1))));
        on("mfas/getKs3Auth", Env.N, Auth.USER, r -> {
            // The file name is "file" plus the suffix, with a dot added when missing: "jpg" and
            // ".jpg" both give "file.jpg", and no suffix gives "file".
            JSONObject b = bucketData(r, "file" + nz(r.str("suffix")), r.integer("authType", 1));
            JSONObject fi = b.getJSONObject("fileInfo");
            String date = httpDate();
            // The KS3 resource is "/<bucket>/<objectKey>", signed with the date sent back so the
            // app can repeat both in its PUT.
            String resource = "/" + fi.getString("bucket") + "/" + fi.getString("objectKey");
            String auth = sign(r, date, resource);
            JSONObject out = new JSONObject(true);
            out.put("authorization", auth);
            out.put("date", date);
            out.put("fileInfo", fi);
            // Here reusable is the string "false", while bucketData puts a boolean.
            out.put("reusable", "false");
            out.put("bucket", fi.getString("bucket"));
            out.put("objectKey", fi.getString("objectKey"));
            return Out.ok(out);
        });
        on("mfas/getKs3Sign", Env.N, Auth.USER, r -> {
            String date = r.str("date", "");
            // An empty date is replaced by the current time in GMT.
            if (date.isEmpty()) date = httpDate();
            String resource = r.str("canonicalizedResource", "");
            // "/<bucket>/pic/1.jpg" splits into the bucket and "pic/1.jpg". A path without a key,
            // or with a bucket ObjectStore does not know, is refused.
            String[] parts = resource.replaceFirst("^/", "").split("/", 2);
            if (parts.length < 2 || !objects.isBucket(parts[0])) return Out.fail(403, "无权上传到该位置");
            String auth = sign(r, date, resource);
            JSONObject out = new JSONObject(true);
            out.put("authorization", auth);
            out.put("date", date);
            return Out.ok(out);
        });
    }

    /** A KS3 signature for the request the app describes (verb, MD5, type, headers) on resource. */
    private String sign(Req r, String date, String resource) {
        // Missing parts default to PUT and empty strings; the signature covers exactly what the
        // app will send.
        return objects.sign(ObjectStore.stringToSign(r.str("httpVerb", "PUT"), r.str("contentMd5", ""),
                r.str("contentType", ""), date, r.str("canonicalizedHeaders", ""), resource), resource);
    }

    private static String nz(String v) {
        // Null gives "". "" and ".png" come back as they are, and "png" gets a leading dot.
        return v == null ? "" : (v.startsWith(".") || v.isEmpty() ? v : "." + v);
    }

    private static String httpDate() {
        // An HTTP-style date in GMT. The US locale keeps the day and month names in English
        // whatever the server's locale.
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return f.format(new java.util.Date());
    }

    /** BucketDataBean: where to PUT a new file and the URL it will be served at. */
    private JSONObject bucketData(Req r, String fileName, int type) {
        // The extension is lowercased and stripped of anything but letters, digits and dots:
        // "Photo 1.JPG" gives ".jpg", and a name without a dot gives none.
        String name = Req.decode(fileName == null ? "file" : fileName, true);
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9.]", "") : "";
        // Type 2 files go under video, 10 under audio, and all others under pic.
        String folder = type == 2 ? "video" : type == 10 ? "audio" : "pic";
        // For user 7, a type-1 upload of a .jpg gets "pic/7/<ms>-<random hex>.jpg".
        String key = folder + "/" + r.user.uuid + "/" + s.now() + "-" + s.randomHex(3) + ext;
        // an avatar (type 3): the app reads its time stamp after the "_" (HeadImgUploadCallback)
        if (type == 3) key = "avatar/" + r.user.uuid + "_" + s.now() / 1000;
        JSONObject fi = new JSONObject(true);
        fi.put("bucket", s.bucket);
        fi.put("objectKey", key);
        fi.put("acl", "public-read");
        String host = s.base.replaceFirst("^https?://", "").replaceAll("/$", "");
        fi.put("uploadDomain", host);
        fi.put("downloadDomain", host);
        // Upload, download and plain URLs are the same address under s.base.
        fi.put("uploadUrl", s.base + s.bucket + "/" + key);
        fi.put("downloadUrl", s.base + s.bucket + "/" + key);
        fi.put("url", s.base + s.bucket + "/" + key);
        JSONObject out = new JSONObject(true);
        out.put("fileInfo", fi);
        out.put("reusable", false);
        return out;
    }
}
