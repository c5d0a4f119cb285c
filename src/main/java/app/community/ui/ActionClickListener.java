package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.PersonalAlbumActivity;

/**
 * Album header click on the link-post detail page: opens the album of the post's level 4 tag.
 * Nothing happens while no tag (or no tag id) is bound.
 */
public class ActionClickListener implements View.OnClickListener {
    public final CommunityDetailUrlFragment fragment;

    public ActionClickListener(CommunityDetailUrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CommunityTagBean tag = CommunityDetailUrlFragment.getBinding(fragment).getCommunityTag();
        if (tag != null && tag.getTagId() != null && fragment.getActivity() != null) {
            PersonalAlbumActivity.Companion.start(fragment.getActivity(), tag.getTagId(), fragment.getCurrentPage());
        }
    }
}
