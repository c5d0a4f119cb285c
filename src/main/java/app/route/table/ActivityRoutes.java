/*
 * Maps custom-scheme URL patterns to activity classes in one fixed table and finds the entry for
 * an incoming URL. The static initializer builds the list once, when the class is initialized, and
 * every instance then reads that same shared list. findRoute asks each Route in turn whether it
 * matches and stops at the first one that does. All entries use the CLASS route type. The table
 * cannot change after it is built, so adding a destination means adding a line here.
 */
package app.route.table;

import app.router.core.LifecycleComponent;
import app.router.core.Route;

import com.xiaomi.evrifen.view.activity.AllCommentsActivity;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import com.xiaomi.evrifen.view.activity.CommunityTagActivity;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;
import com.xiaomi.evrifen.view.activity.LoginActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.activity.PersonalAlbumActivity;
import com.xiaomi.evrifen.view.activity.PublishVideoSelectActivity;
import com.xiaomi.evrifen.view.activity.QualityGoodsActivity;
import com.xiaomi.evrifen.view.activity.RankActivity;
import com.xiaomi.evrifen.view.activity.ReChargeActivity;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;
import com.xiaomi.evrifen.view.activity.ReportCommunityActivity;
import com.xiaomi.evrifen.view.activity.SettingActivity;
import com.xiaomi.evrifen.view.activity.UploadPictureActivity;
import com.xiaomi.evrifen.view.activity.UploadUrlActivity;
import com.xiaomi.evrifen.view.activity.VoteActivity;
import com.xiaomi.evrifen.view.activity.WelComeActivity;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fulfils the lookup contract of LifecycleComponent; an instance keeps no state of its own, so any
 * number of instances give the same answers.
 */
public final class ActivityRoutes implements LifecycleComponent {
    /**
     * Shared by all instances and fixed for the life of the process. It is public so other code
     * can read the entries, but any call that would add, remove or replace one throws
     * UnsupportedOperationException.
     */
    public static final List<Route> routes;

    static {
        // List order is the search order. The 21 fixed paths come first and the 5 patterns holding
        // a brace-delimited segment come last. When two patterns could both accept a URL, the
        // earlier one wins, so moving a line can change which activity a URL reaches. The asList
        // array has a fixed size, and the unmodifiable wrapper also blocks set.
        routes = Collections.unmodifiableList(Arrays.asList(
            new Route("youmao://all_comments", Route.RouteType.CLASS, AllCommentsActivity.class, null),
            new Route("youmao://cartoon_reader_h5", Route.RouteType.CLASS, CartoonReaderH5Activity.class, null),
            new Route("youmao://cartoon_reader", Route.RouteType.CLASS, CartoonReaderActivity.class, null),
            new Route("youmao://common_webview", Route.RouteType.CLASS, CommonWebViewActivity.class, null),
            new Route("youmao://community_detail", Route.RouteType.CLASS, CommunityDetailActivity.class, null),
            new Route("youmao://community_tag", Route.RouteType.CLASS, CommunityTagActivity.class, null),
            new Route("youmao://login", Route.RouteType.CLASS, LoginActivity.class, null),
            new Route("youmao://main", Route.RouteType.CLASS, MainActivity.class, null),
            new Route("youmao://open_evrifen_app", Route.RouteType.CLASS, WelComeActivity.class, null),
            new Route("youmao://page/edituserinfo", Route.RouteType.CLASS, EditUserInfoActivity.class, null),
            new Route("youmao://page/setting", Route.RouteType.CLASS, SettingActivity.class, null),
            new Route("youmao://personal_album", Route.RouteType.CLASS, PersonalAlbumActivity.class, null),
            new Route("youmao://personal", Route.RouteType.CLASS, PersonalActivity.class, null),
            new Route("youmao://publish_picture", Route.RouteType.CLASS, UploadPictureActivity.class, null),
            new Route("youmao://publish_url", Route.RouteType.CLASS, UploadUrlActivity.class, null),
            new Route("youmao://publish_video", Route.RouteType.CLASS, PublishVideoSelectActivity.class, null),
            new Route("youmao://publish_vote", Route.RouteType.CLASS, VoteActivity.class, null),
            new Route("youmao://quality_goods", Route.RouteType.CLASS, QualityGoodsActivity.class, null),
            new Route("youmao://rank", Route.RouteType.CLASS, RankActivity.class, null),
            new Route("youmao://recharge", Route.RouteType.CLASS, ReChargeActivity.class, null),
            new Route("youmao://write_comment", Route.RouteType.CLASS, WriteCommentActivity.class, null),
            new Route("youmao://cartoon_detail/{id}", Route.RouteType.CLASS, CartoonDetailActivty.class, null),
            new Route("youmao://cartoon_sort/{tagname}", Route.RouteType.CLASS, FindCartoonActivity.class, null),
            new Route("youmao://comment_detail/{intent_article_id}", Route.RouteType.CLASS, CommentDetailActivity.class, null),
            new Route("youmao://reply_detail/{key_intent_reply_id}", Route.RouteType.CLASS, ReplyDetailActivity.class, null),
            new Route("youmao://report_community/{intent_artical_id}", Route.RouteType.CLASS, ReportCommunityActivity.class, null)
        ));
    }

    // Returns the first route whose pattern matches the given URL, or null.
    @Override
    public Route findRoute(String url) {
        // Scans linearly through all 26 entries, so the cost grows with the table size.
        // Route.matches decides what counts as a match, including how brace segments are treated
        // and what a null URL leads to.
        for (Route route : routes) {
            if (route.matches(url)) {
                // Returning here skips every later entry, even one that would also match.
                return route;
            }
        }
        // Reached only when no entry accepts the URL, so callers must handle a null result rather
        // than assume a destination exists.
        return null;
    }
}
