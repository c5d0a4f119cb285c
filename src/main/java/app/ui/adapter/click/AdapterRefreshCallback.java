/*
 * Handles a hide-other event by switching show-all off on a FindCartoonKindAdapter2, redrawing all
 * its rows, then passing the flag as read back to its show-change listener if one is set.
 */
package app.ui.adapter.click;

public class AdapterRefreshCallback implements FindCartoonKindAdapter.HideOtherListener {

    public final FindCartoonKindAdapter2 adapter;

    public AdapterRefreshCallback(FindCartoonKindAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onHideOther() {
        FindCartoonKindAdapter2.assignShowAll(adapter, false);
        adapter.notifyDataSetChanged();
        if (FindCartoonKindAdapter2.getShowChangeListener(adapter) != null) {
            FindCartoonKindAdapter2.getShowChangeListener(adapter).onShowChanged(FindCartoonKindAdapter2.isShowAll(adapter));
        }
    }
}
