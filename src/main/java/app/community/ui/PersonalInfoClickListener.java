/*
 * Opens the personal page for a user clicked in the person search results.
 */
package app.community.ui;

import app.ui.adapter.click.SearchResultPersonAdapter;

import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.view.activity.PersonalActivity;

public class PersonalInfoClickListener implements SearchResultPersonAdapter.OnUserInfoClickListener{
    public final SearchResultPersonFragment fragment;

    public PersonalInfoClickListener(SearchResultPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserInfoClick(UserInfo item) {
        // The target page is chosen only by the clicked user's uuid.
        fragment.startActivity(PersonalActivity.newIntent(fragment.getContext(), item.getUuid()));
    }
}
