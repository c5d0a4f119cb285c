/*
 * Forwards every scroll of the catalog list to the section navigation view, so its controls can
 * follow the list position.
 */
package app.community.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SectionScrollListener extends RecyclerView.OnScrollListener {

    // 成员变量，存储包裹的CartoonCatalogFragment实例
    public final CartoonCatalogFragment section;

    public SectionScrollListener(CartoonCatalogFragment section) {
        this.section = section;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The navigation view gets the same recycler view and deltas after the base callback has
        // run.
        CartoonCatalogFragment.getBinding(section).sectionNavigation.onScrolled(recyclerView, dx, dy);
    }
}
