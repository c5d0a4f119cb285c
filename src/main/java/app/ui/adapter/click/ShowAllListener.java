package app.ui.adapter.click;

/**
 * Expands the kind list when its "show all" cell is tapped, then tells the show-change listener.
 */
public class ShowAllListener implements FindCartoonKindAdapter.ShowAllListener {

    public final FindCartoonKindAdapter2 adapter;

    public ShowAllListener(FindCartoonKindAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onShowAll() {
        FindCartoonKindAdapter2.assignShowAll(adapter, true);
        adapter.notifyDataSetChanged();
        if (FindCartoonKindAdapter2.getShowChangeListener(adapter) != null) {
            FindCartoonKindAdapter2.getShowChangeListener(adapter).onShowChanged(FindCartoonKindAdapter2.isShowAll(adapter));
        }
    }
}
