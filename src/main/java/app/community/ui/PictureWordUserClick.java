/*
 * Opens the personal page of the shown post's author, passing the author's uuid from the view
 * model's current comment detail into PersonalActivity's intent.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.PersonalActivity;

public class PictureWordUserClick implements View.OnClickListener {

    private final CommunityDetailPictureWordFragment fragment;

    public PictureWordUserClick(CommunityDetailPictureWordFragment fragment) {
        this.fragment = fragment;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        fragment.startActivity(PersonalActivity.newIntent(fragment.getContext(),
                fragment.getViewModel().getCommentDetail().getValue().getUserInfo().getUuid()));
    }
}
