/*
 * Sends catalog clicks back into the owning catalog fragment. Each sort callback reads the order
 * stored in the fragment's view model, writes the new order and reloads the chapters. A chapter
 * click opens that chapter.
 */
package app.community.ui;

import com.xiaomi.evrifen.bean.CartoonChapter;

import app.ui.adapter.click.CartoonCatalogAdapter;

public class CatalogActionListener implements CartoonCatalogAdapter.CatalogClickListener {

    // 成员变量，存储包裹的CartoonCatalogFragment实例
    public final CartoonCatalogFragment section;

    // 构造函数，初始化section实例
    public CatalogActionListener(CartoonCatalogFragment section) {
        this.section = section;
    }

    @Override
    public void onSortAscending() {
        // The order is read before it is overwritten. refreshChapterList gets the previous value
        // and loadChapterData gets the new "desc".
        String sort = CartoonCatalogFragment.getViewModel(section).getSortOrder().getValue();
        CartoonCatalogFragment.getViewModel(section).getSortOrder().setValue("desc");
        CartoonCatalogFragment.refreshChapterList(section, null, sort);
        CartoonCatalogFragment.loadChapterData(section, "desc");
    }

    @Override
    public void onSortDescending() {
        // Mirrors onSortAscending. With a stored order of "desc", refreshChapterList receives
        // "desc" and loadChapterData receives "asc".
        String sort = CartoonCatalogFragment.getViewModel(section).getSortOrder().getValue();
        CartoonCatalogFragment.getViewModel(section).getSortOrder().setValue("asc");
        CartoonCatalogFragment.refreshChapterList(section, null, sort);
        CartoonCatalogFragment.loadChapterData(section, "asc");
    }

    @Override
    public void onChapterSelected(CartoonChapter chapter) {
        CartoonCatalogFragment.openChapter(section, chapter);
    }
}
