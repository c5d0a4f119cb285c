/*
 * Reacts to a new sort type by first storing it on the fragment and then asking the view model to
 * reorder the collection by that type.
 */
package app.community.ui;

import androidx.lifecycle.Observer;

/**
 * CollectCountObserver - 收藏排序类型观察者
 *
 * develop: 在排序类型变化时刷新排序类型UI并重新排序
 */
public class CollectCountObserver implements Observer<Integer> {

    public final CollectFragment owner;

    public CollectCountObserver(CollectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer sortType) {
        // The Integer is unboxed, so a null emission would throw here.
        CollectFragment.setSortType(owner, sortType.intValue());
        CollectFragment.getViewModel(owner).changeOrder(sortType.intValue());
    }
}
