/*
 * Opens the cartoon detail screen for a tapped comic in the rank list, building the intent from
 * the comic's id and launching it through AnimationNavigator with a null third argument.
 */
package app.community.ui;

import app.base.ui.BasePagedListAdapter;
import app.upload.util.AnimationNavigator;

import android.view.View;

import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

public class ComicItemClickListener implements BasePagedListAdapter.OnItemClickListener<ComicInfo> {
    public final RankSubFragment fragment;

    public ComicItemClickListener(RankSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ComicInfo item, View view, int position) {
        AnimationNavigator.startActivityWithReport(fragment.getContext(), CartoonDetailActivty.createIntentWithId(fragment.getContext(), item.comicsId), null);
    }
}
