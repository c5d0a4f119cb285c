/*
 * Linear layout manager that reports it cannot scroll vertically, so the RecyclerView using it
 * does not scroll vertically by itself. It keeps a reference to the owning detail fragment.
 */
package app.community.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoVerticalScrollLayoutManager extends LinearLayoutManager {

    public final CommunityDetailPictureWordFragment fragment;

    public NoVerticalScrollLayoutManager(CommunityDetailPictureWordFragment tagListFragment, Context context) {
        super(context);
        fragment = tagListFragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
