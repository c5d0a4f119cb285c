// Part of the replacement for the app's backend (not available): the H5 pages the app opens in
// its web views (ApiPaths.URL_*, ApiConstants.*_WEB_URL: youmao.html#/...), served as plain pages.
package replacement.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class H5 {
    private H5() {
    }

    /** Route of youmao.html#/{route} -> title and text. */
    private static final Map<String, String[]> ROUTES = new LinkedHashMap<>();

    static {
        route("mine", "我的", "登录后可查看书币、卡券、消息与任务。");
        route("personal", "个人主页", "用户的帖子、专辑和关注。");
        route("follow", "关注与粉丝", "关注的人和粉丝列表。");
        route("collection", "专题", "编辑整理的漫画专题。");
        route("voucher", "卡券", "暂无可用卡券。");
        route("consume", "消费记录", "暂无消费记录。");
        route("record", "充值记录", "暂无充值记录。");
        route("payAgreement", "充值服务协议", "书币充值后不可退换；本服务为演示用的替代服务器，不会发生真实扣款。");
        route("packet", "红包", "暂无红包。");
        route("msg", "消息", "暂无新消息。");
        route("help", "帮助中心", "常见问题：如何收藏漫画？在漫画详情页点击收藏即可。");
        route("task", "任务中心", "每日签到、阅读漫画可获得积分。");
        route("sign", "签到", "登录后每日签到可获得积分。");
        route("welfare", "福利", "登录后参与签到与阅读任务领取福利。");
        route("user", "用户协议", "本服务为演示用的替代服务器，不收集任何个人信息。");
        route("privacy", "隐私政策", "本服务为演示用的替代服务器，数据只保存在内存中，关闭即清空。");
        route("share", "分享", "分享的漫画。");
        route("shareImg", "分享", "分享的图文帖子。");
        route("shareVote", "分享", "分享的投票。");
        route("shareVideo", "分享", "分享的视频。");
        route("article", "文章", "社区文章。");
        route("anim", "动画", "动画播放页（替代服务器不提供视频）。");
    }

    private static void route(String name, String title, String text) {
        ROUTES.put(name, new String[]{title, text});
    }

    public static String page(Req r, Store s) {
        if (r.path.isEmpty()) {
            return html("替代服务器", "<p>This is a replacement for the app's backend (stubs/server), not the real service. "
                    + "It keeps its data in memory, seeded from stubs/server/seed.json.</p>");
        }
        if (r.path.equals("h5/reader.html")) return reader(r, s);
        StringBuilder body = new StringBuilder();
        body.append("<h1 id=\"title\">有猫漫画</h1><p id=\"text\"></p><ul>");
        for (Map.Entry<String, String[]> e : ROUTES.entrySet()) {
            body.append("<li><a href=\"#/").append(e.getKey()).append("\">").append(e.getValue()[0]).append("</a></li>");
        }
        body.append("</ul>");
        // the page's calls into the app (BaseWebView's bridge: migamecenter://private/setresult/SCENE_FETCHQUEUE&<base64>)
        body.append("<p>").append(bridgeLink("bridge_session", "会话",
                "[{\"__msg_type\":\"call\",\"func\":\"get_session_data\",\"__callback_id\":\"session\","
                        + "\"params\":{\"__msg_type\":\"callback\",\"__callback_id\":\"session\"}}]"))
                .append(' ').append(bridgeLink("bridge_token_expired", "重新验证登录",
                "[{\"__msg_type\":\"call\",\"func\":\"client_method_execute\",\"__callback_id\":\"token\","
                        + "\"params\":{\"method\":\"token_expired\",\"param\":{}}}]")).append("</p>");
        body.append("<script>var R={");
        boolean first = true;
        for (Map.Entry<String, String[]> e : ROUTES.entrySet()) {
            if (!first) body.append(',');
            first = false;
            body.append('"').append(e.getKey()).append("\":[\"").append(e.getValue()[0]).append("\",\"").append(e.getValue()[1]).append("\"]");
        }
        body.append("};function show(){var h=(location.hash||'').replace(/^#\\//,'').split('?')[0];var v=R[h];")
                .append("if(v){document.getElementById('title').textContent=v[0];document.getElementById('text').textContent=v[1];")
                .append("document.title=v[0];document.querySelector('ul').style.display='none';}}")
                .append("window.onhashchange=show;show();</script>");
        return html("有猫漫画", body.toString());
    }

    private static String reader(Req r, Store s) {
        synchronized (s) {
            Store.Chapter ch = s.chapters.get(r.str("chapterId", ""));
            if (ch == null) return html("章节不存在", "<p>章节不存在。</p>");
            Store.User u = s.userOf(r.token());
            StringBuilder body = new StringBuilder("<h1>").append(esc(ch.title)).append("</h1>");
            if (!s.paid(u, ch)) {
                body.append("<p>本话需购买后阅读（").append(ch.price).append("书币）。</p>");
                // the reader's reward video (the app reads the ad position under the key "")
                body.append("<p>").append(bridgeLink("bridge_video_ad", "看视频免费读",
                        "[{\"__msg_type\":\"call\",\"func\":\"client_method_execute\",\"__callback_id\":\"video_ad\","
                                + "\"params\":{\"method\":\"request_video_ad\",\"param\":{\"\":\"" + VIDEO_AD_POSITION
                                + "\",\"contentType\":\"漫画_章节\",\"contentId\":\"" + ch.comicId + "_章节" + ch.id + "\"}}}]"))
                        .append("</p>");
            } else {
                for (int p = 1; p <= ch.pages; p++) {
                    body.append("<img style=\"width:100%;display:block\" src=\"").append(s.img("page", ch.id + "-" + p)).append("\">");
                }
            }
            return html(ch.title, body.toString());
        }
    }

    /** Ad position of the reader's reward video (the one the native reader uses). */
    static final String VIDEO_AD_POSITION = "1002013";

    /** A link that hands the app's bridge the given messages (a JSON array), as the page's bridge script does. */
    private static String bridgeLink(String id, String text, String messages) {
        return "<a id=\"" + id + "\" href=\"migamecenter://private/setresult/SCENE_FETCHQUEUE&"
                + Base64.getEncoder().encodeToString(messages.getBytes(StandardCharsets.UTF_8)) + "\">" + esc(text) + "</a>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
    }
}
