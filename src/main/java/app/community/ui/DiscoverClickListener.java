/*
 * Turns clicks on the discover feed into navigation or actions on the owning DiscoverFragment.
 * Most handlers build an intent and start it from the fragment, attaching the ReportPosInfo under
 * the "intent_action_report_pos" extra where one is given. Collecting needs a logged-in user and
 * otherwise hands off to the fragment's notifyReportPage. Rank-list clicks first convert the block
 * data into the kind list the rank detail screen takes.
 */
package app.community.ui;

import app.account.session.UserSession;
import app.ui.adapter.click.DiscoverAdapter;
import app.upload.util.FormatSupportChecker;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;
import com.xiaomi.evrifen.bean.block.BlockDataType9RankList;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.DiscoverMoreActivity;
import com.xiaomi.evrifen.view.activity.DiscoverRankDetailActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击
 */
public class DiscoverClickListener implements DiscoverAdapter.ItemClickListener {
    /**
     * Owning fragment; supplies the context, starts activities and exposes the view model.
     */
    public final DiscoverFragment fragment;
    public DiscoverClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCartoonReport(CartoonInfo cartoonInfo, ReportPosInfo reportPosInfo) {
        Intent cartoonDetailIntent = CartoonDetailActivty.createIntent(fragment.getContext(), cartoonInfo);
        cartoonDetailIntent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(cartoonDetailIntent);
    }

    @Override
    public void onTagReport(String jumpLink, ReportPosInfo reportPosInfo) {
        // An empty or null link opens nothing.
        if (TextUtils.isEmpty(jumpLink))
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpLink));
        // Only links passing the format check carry the report position and are started directly;
        // others go through startReportActivity without that extra.
        if (FormatSupportChecker.isSupportedFormat(jumpLink)) {
            intent.putExtra("intent_action_report_pos", reportPosInfo);
            fragment.startActivity(intent);
        } else {
            fragment.startReportActivity(intent);
        }
    }

    @Override
    public void onCartoonClick(CartoonInfo cartoonInfo, int collectCount) {
        // Logged-in users collect right away with the given count; guests get notifyReportPage
        // instead.
        if (UserSession.getInstance().isLoggedIn())
            fragment.viewModel.collectCartoon(cartoonInfo, collectCount);
        else {
            fragment.notifyReportPage();
        }
    }

    @Override
    public void onIdClick(long id ) {
        fragment.startActivity(PersonalActivity.newIntent(fragment.getContext(), id));
    }

    @Override
    public void onRankListClick(String pageIndex, String type, String name, List<BlockDataType9RankList> data, ReportPosInfo reportPosInfo) {
        ArrayList<DiscoverRankDetailKind> kindList = new ArrayList<>();
        // Null or empty data still opens the rank detail screen, just with an empty kind list.
        if(data != null && data.size() > 0){
            // Each block maps to one kind: rank type becomes the id, title the name, icon kept;
            // for example three blocks give three kinds in the same order.
            for (int i = 0; i < data.size(); i++) {
                DiscoverRankDetailKind kind = new DiscoverRankDetailKind();
                kind.setId(data.get(i).getRank_type());
                kind.setIcon(data.get(i).getIcon());
                kind.setName(data.get(i).getTitle());
                kindList.add(kind);
            }
        }
        Intent rankDetailIntent = DiscoverRankDetailActivity.newIntent(fragment.getContext(),
                pageIndex, type, name, kindList);
        rankDetailIntent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(rankDetailIntent);
    }

    @Override
    public void onPairClick(String filterTags, String pageIndex) {
        Intent intent = DiscoverMoreActivity.newIntent(fragment.getContext(), filterTags, pageIndex);
        fragment.startActivity(intent);
    }


}
