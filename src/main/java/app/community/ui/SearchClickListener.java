/*
 * Opens SearchActivity when clicked, handing the header's search icon and the name "icon_search"
 * to the fragment's transition helper.
 */
package app.community.ui;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.view.activity.SearchActivity;

public class SearchClickListener implements View.OnClickListener {

    public final ImportantFragment owner;

    public SearchClickListener(ImportantFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivityWithTransition(new Intent(owner.getActivity(), SearchActivity.class), ImportantFragment.getBinding(owner).headerBinding.searchIcon, "icon_search");
    }
}
