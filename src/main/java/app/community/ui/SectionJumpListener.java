/*
 * Handles the catalog's section navigation buttons by scrolling the bound recycler view to the
 * first chapter, the last chapter or the fragment's start position.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.CartoonSectionNavigationView;

public class SectionJumpListener implements CartoonSectionNavigationView.OnControlListener {

    // 成员变量，存储包裹的CartoonCatalogFragment实例
    public final CartoonCatalogFragment owner;

    // 构造函数，初始化owner实例
    public SectionJumpListener(CartoonCatalogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void jumpTopOnclick() {
        // 顶部位置
        int currentPosition = 0;
        // 使用绑定的recyclerView滚动到目标位置
        CartoonCatalogFragment.getBinding(owner).recyclerView.scrollToPosition(currentPosition);
    }

    /**
     * The item count is read at click time, so it reflects the current list. With 30 items the
     * target is position 29.
     */
    @Override
    public void jumpBottomOnclick() {
        // 获取CartoonCatalogFragment中目录的条目数
        int currentPosition = CartoonCatalogFragment.getAdapter(owner).getItemCount();
        // 使用绑定的recyclerView滚动到最后一个位置
        CartoonCatalogFragment.getBinding(owner).recyclerView.scrollToPosition(currentPosition - 1);
    }

    @Override
    public void jumpCurrentOnclick() {
        // 获取CartoonCatalogFragment中的当前位置
        int currentPosition = CartoonCatalogFragment.getStartPosition(owner);
        // 使用绑定的recyclerView滚动到目标位置
        CartoonCatalogFragment.getBinding(owner).recyclerView.scrollToPosition(currentPosition);

        // scrollToPosition only brings the item into view. scrollToPositionWithOffset with offset
        // 0 then aligns the start chapter with the top edge.
        CartoonCatalogFragment.getLayoutManager(owner).scrollToPositionWithOffset(currentPosition, 0);
    }
}
