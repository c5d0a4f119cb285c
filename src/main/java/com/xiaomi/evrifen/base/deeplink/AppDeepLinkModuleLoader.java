package com.xiaomi.evrifen.base.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;
import com.xiaomi.evrifen.view.activity.LoginActivity;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;
import com.xiaomi.evrifen.view.activity.SettingActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * DeepLink 具体实现类
 */
public final class AppDeepLinkModuleLoader implements Parser {

    /**
     * Wrapped as unmodifiable, so add or remove calls throw UnsupportedOperationException. Every
     * entry is of type CLASS with null as its last argument, and each route targets a distinct
     * first path segment.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(
            Arrays.asList(
                    new DeepLinkEntry("youmao://login", DeepLinkEntry.Type.CLASS, LoginActivity.class, null),
                    new DeepLinkEntry("youmao://page/edituserinfo", DeepLinkEntry.Type.CLASS, EditUserInfoActivity.class, null),
                    new DeepLinkEntry("youmao://page/setting", DeepLinkEntry.Type.CLASS, SettingActivity.class, null),
                    new DeepLinkEntry("youmao://cartoon_detail/{id}", DeepLinkEntry.Type.CLASS, CartoonDetailActivty.class, null),
                    new DeepLinkEntry("youmao://cartoon_sort/{tagname}", DeepLinkEntry.Type.CLASS, FindCartoonActivity.class, null),
                    new DeepLinkEntry("youmao://comment_detail/{intent_article_id}", DeepLinkEntry.Type.CLASS, CommentDetailActivity.class, null),
                    new DeepLinkEntry("youmao://common_webview/{url}", DeepLinkEntry.Type.CLASS, CommonWebViewActivity.class, null),
                    new DeepLinkEntry("youmao://reply_detail/{key_intent_reply_id}", DeepLinkEntry.Type.CLASS, ReplyDetailActivity.class, null)
            )
    );

    @Override
    public DeepLinkEntry parseUri(final String url) {
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(url)) {
                return entry;
            }
        }
        // No route matched, so the caller gets null rather than an exception.
        return null;
    }
}
