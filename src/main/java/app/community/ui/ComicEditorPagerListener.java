/*
 * Lets a comic edit view ask the shelf pager whether editing is allowed and react to edit mode.
 * canEdit looks up the fragment on the pager's current page and defers to it when it implements
 * EditPermission; for a history tab it asks that tab's current inner fragment instead. isEdit
 * hides the shelf's edit button while editing and shows it otherwise.
 */
package app.community.ui;

import auth.spi.EditPermission;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.xiaomi.evrifen.widget.ComicEditView;

public class ComicEditorPagerListener implements ComicEditView.OnEditListener {

    public final ShelfFragment pagerHost;

    public ComicEditorPagerListener(ShelfFragment pagerHost) {
        this.pagerHost = pagerHost;
    }

    @Override
    public boolean canEdit() {
        Fragment fragment = ShelfFragment.getPagerAdapter(pagerHost).getFragment(ShelfFragment.getPager(pagerHost).getCurrentItem());
        if (fragment instanceof EditPermission) {
            return ((EditPermission) fragment).canEdit();
        } else if (fragment instanceof HistoryTabFragment) {
            HistoryTabFragment historyFragment = (HistoryTabFragment) fragment;
            if (historyFragment.getCurrentFragment() instanceof EditPermission) {
                return ((EditPermission) historyFragment.getCurrentFragment()).canEdit();
            }
        }
        // Any other fragment, including a null one or a history tab whose inner fragment has no
        // EditPermission, allows editing.
        return true;
    }

    @Override
    public void isEdit(boolean isEdit) {
        ShelfFragment.getEditButton(pagerHost).setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }
}
