/*
 * Handles CommunityTopicFragment's header events: a title with a URL opens a view intent, and a
 * tab click switches the sort type and refreshes.
 */
package app.community.ui;

import app.upload.util.FormatSupportChecker;
import app.ui.adapter.click.CommunityHeaderAdapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

// Title and tab click listener for CommunityTopicFragment
public class CommunityTopicTabListener implements CommunityHeaderAdapter.TitleClickListener {
    public final CommunityTopicFragment fragment;
    
    public CommunityTopicTabListener(CommunityTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleReport(String url, ReportPosInfo reportPosInfo) {
        // A null or empty URL is ignored.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Supported formats get the report position as the intent_action_report_pos extra and
            // go through startActivity; all other URLs go through startReportActivity without it.
            if (FormatSupportChecker.isSupportedFormat(url)) {
                intent.putExtra("intent_action_report_pos", reportPosInfo);
                fragment.startActivity(intent);
            } else {
                fragment.startReportActivity(intent);
            }
        }
    }

    @Override
    public void onTitleClick(int position) {
        // Applies the same steps as the sort-type-2 button, keyed on the clicked position;
        // reselecting the current position skips the refresh.
        if (CommunityTopicFragment.getViewModel(fragment).getSortType() != position) {
            CommunityTopicFragment.getTopicAdapter(fragment).setTitleIndex(position);
            CommunityTopicFragment.getBinding(fragment).setSelectedIndex(position);
            CommunityTopicFragment.getViewModel(fragment).setSortType(position);
            CommunityTopicFragment.getViewModel(fragment).refresh(false);
        }
    }
}
