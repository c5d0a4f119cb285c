/*
 * Binds a vote view: slot 0 is the root, and slots 1 to 4 are the vote list and three count text
 * views, which are handed to the base class. setVote stores the vote, sets bit 0x1 and requests a
 * rebind. The binding pass that follows writes no views; it only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout view_communitydetail_vote (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of CommunityVoteBinding and stores the variables the setters are given.
 */
public class ViewCommunitydetailVoteBinding extends CommunityVoteBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 4 follow the base constructor's parameter order: the list first, then the
    // first, second and third count.
    sViewsWithIds.put(R.id.vote_list, 1);
    sViewsWithIds.put(R.id.vote_count_first, 2);
    sViewsWithIds.put(R.id.vote_count_second, 3);
    sViewsWithIds.put(R.id.vote_count_third, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bits: 0x1 vote, 0x2 full refresh; -1 holds until the constructor's invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public ViewCommunitydetailVoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewCommunitydetailVoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.recyclerview.widget.RecyclerView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id is rejected, so the vote can be set only through setVote.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setVote(@Nullable com.xiaomi.evrifen.bean.CommunityVote vote) {
    // The vote is stored in mVote; the rebind requested below only clears the flags.
    this.mVote = vote;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags under the lock lets hasPendingBindings report false once the pass has
      // run.
      mDirtyFlags = 0;
    }
    // The layout binds no expressions of its own; the variables are kept for the callers'
    // getters.
  }
}
