/*
 * Binds a comment-detail screen. Its root LinearLayout holds a toolbar, a user header and an album
 * block, which come from three included layouts. It also holds a title view, a label view, a
 * container and a RecyclerView. Four setters store the comment detail, tag, tag list and selected
 * tag; each ORs one bit into mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits and updates only the views whose inputs changed. Changes inside the three
 * included bindings arrive through onFieldChange, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all three.
 */
package app.databinding2;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class CartoonCommentDetailBinding extends PublishPreviewBinding {

    /**
     * Tells mapBindings which included layouts to bind and in which slot of the 8-element bindings
     * array each lands.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Size 8 matches the view count passed to mapBindings, slots 0 to 7. Parent slot 0 gets
        // the toolbar include in slot 4, and parent slot 1 gets the user and album includes in
        // slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_include_community_user", "layout_include_community_album"},
            new int[] {5, 6},
            new int[] {R.layout.layout_include_community_user,
                R.layout.layout_include_community_album});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id rather than by a binding tag, and it lands in slot
        // 7.
        sViewsWithIds.put(R.id.detailRc, 7);
    }
    
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 for the toolbar, user and album bindings, 0x8 comment
     * detail, 0x10 tag, 0x20 tag list, 0x40 selected tag, and 0x80 rebind everything. Higher bits
     * are set only on the local copy inside executeBindings. Every bit starts set until the
     * constructor's invalidateAll replaces the value with 0x80.
     */
    public long mDirtyFlags = -1L;


    public CartoonCommentDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once and returns the 8 views and included bindings in
        // slot order for the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CartoonCommentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the count of observed local fields, one per included binding, matching localFieldId
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.xiaomi.evrifen.widget.CommunityListLabelView) bindings[3]
            , (com.xiaomi.evrifen.widget.CommunityTitleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (app.databinding2.CommunityAlbumBinding) bindings[6]
            , (app.databinding2.IncludeCommunityUserBinding) bindings[5]
            , (app.databinding2.ToolbarBinding) bindings[4]
            );
        // The tags only served mapBindings as markers; they are cleared now that the views are
        // held in fields.
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.linearContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every input mask tested in
                // executeBindings (0xc8, 0x88, 0x90, 0xa0) contains 0x80.
                mDirtyFlags = 0x80L;
        }
        toolbarBinding.invalidateAll();
        userBinding.invalidateAll();
        albumBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or any included binding still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        if (albumBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the toolbar, user and album bindings; any other id is
        // ignored and reports no change.
        if (localFieldId == 0) {
            return onChangeToolbarBinding((app.databinding2.ToolbarBinding) object, fieldId);
        }
        else if (localFieldId == 1) {
            return onChangeUserBinding((app.databinding2.IncludeCommunityUserBinding) object, fieldId);
        }
        else if (localFieldId == 2) {
            return onChangeAlbumBinding((app.databinding2.CommunityAlbumBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        userBinding.setLifecycleOwner(lifecycleOwner);
        albumBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids are 6, 67, 15 and 14; any other id returns false. The casts are unchecked, so
        // a value of the wrong type throws ClassCastException, while null passes through.
        boolean variableSet = true;
        if (6 == variableId) {
            setCommentDetail((com.xiaomi.evrifen.bean.CartoonCommentDetail) variable);
        }
        else if (67 == variableId) {
            setTag((com.xiaomi.evrifen.bean.CommunityTagBean) variable);
        }
        else if (15 == variableId) {
            setTagList((java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean>) variable);
        }
        else if (14 == variableId) {
            setSelectedTag((com.xiaomi.evrifen.bean.CommunityTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentDetail(@Nullable com.xiaomi.evrifen.bean.CartoonCommentDetail CommentDetail) {
        // Each setter stores the value, marks its bit and requests a rebind; the views change only
        // when executeBindings runs.
        this.mCommentDetail = CommentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTagList(@Nullable java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> TagList) {
        this.mTagList = TagList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSelectedTag(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean SelectedTag) {
        this.mSelectedTag = SelectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter called during this pass marks a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.CartoonCommentDetail commentDetail = mCommentDetail;
        com.xiaomi.evrifen.bean.CommunityTagBean tag = mTag;
        java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> tagList = mTagList;
        com.xiaomi.evrifen.bean.CommunityTagBean selectedTag = mSelectedTag;
        boolean commentDetailIsSetTop = false;
        boolean commentDetailShowTop = false;
        java.lang.String commentDetailGetCreateTimeStr = null;
        java.lang.String commentDetailGetTitle = null;
        com.xiaomi.evrifen.bean.UserInfo commentDetailGetUserInfo = null;
        int userVisibility = 0;
        int albumVisibility = 0;
        int titleVisibility = 0;

        // 0xc8 means comment detail, selected tag or full rebind, the inputs that drive the title.
        // 0x100 records not pinned and 0x200 pinned. A null comment detail counts as not pinned
        // with no title.
        if ((dirtyFlags & 0xc8L) != 0) {

                int commentDetailGetIsSetTop = 0;
                if (commentDetail != null) {
                    // read commentDetail.title, commentDetail.isSetTop
                    commentDetailGetTitle = commentDetail.getTitle();
                    commentDetailGetIsSetTop = commentDetail.getIsSetTop();
                }
                commentDetailIsSetTop = commentDetailGetIsSetTop != 0;
                boolean commentDetailNotSetTop = commentDetailGetIsSetTop == 0;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(commentDetailIsSetTop) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(commentDetailNotSetTop) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                commentDetailShowTop = !commentDetailNotSetTop;

            // 0x88 narrows to comment detail or full rebind. The user header is hidden when the
            // detail or its user info is null.
            if ((dirtyFlags & 0x88L) != 0) {

                    if (commentDetail != null) {
                        // read commentDetail.createTimeStr, commentDetail.userInfo
                        commentDetailGetCreateTimeStr = commentDetail.getCreateTimeStr();
                        commentDetailGetUserInfo = commentDetail.getUserInfo();
                    }
                    boolean commentDetailGetUserInfoNull = commentDetailGetUserInfo == null;
                if((dirtyFlags & 0x88L) != 0) {
                    if(commentDetailGetUserInfoNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    userVisibility = commentDetailGetUserInfoNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }


        // 0x90 means tag or full rebind. The album block is shown only for a non-null tag, which
        // is also handed to the album binding.
        if ((dirtyFlags & 0x90L) != 0) {

                    // read tag == null
                    boolean tagNull = (tag) == (null);
                if((dirtyFlags & 0x90L) != 0) {
                    if(tagNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    albumVisibility = tagNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // the title is forced visible when the comment is pinned, or when it is not pinned but a tag is selected
        boolean titleForced = ((dirtyFlags & 0x100L) != 0) && selectedTag != null;
        // Worked cases: pinned gives true; not pinned with a selected tag gives true; not pinned
        // with no selected tag gives false and sets 0x10000, which sends the title to the text
        // check below.
        if ((dirtyFlags & 0xc8L) != 0) {
                if (commentDetailIsSetTop) {
                    titleForced = true;
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(titleForced) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        else {
                titleForced = false;
        }

        boolean commentDetailTitleNotNull = false;
        // Reached only when the title is not forced; it re-reads the title and records in 0x80000
        // that it is non-null.
        if ((dirtyFlags & 0x10000L) != 0) {

                    if (commentDetail != null) {
                        commentDetailGetTitle = commentDetail.getTitle();
                    }
                    // read commentDetail.title != null
                    commentDetailTitleNotNull = (commentDetailGetTitle) != (null);
                if((dirtyFlags & 0x10000L) != 0) {
                    if(commentDetailTitleNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }

        // read commentDetail.title.length() != 0
        boolean titleVisible = ((dirtyFlags & 0x80000L) != 0)
                && (commentDetailGetTitle != null ? commentDetailGetTitle.length() : 0) != 0;
        // Without the 0x10000 path, or with a null title, the text check counts as false. Example:
        // not pinned, no selected tag, title "" is non-null but has length 0, so the title ends
        // GONE; a title "Hi" would make it VISIBLE.
        if ((dirtyFlags & 0x10000L) == 0 || !commentDetailTitleNotNull) {
                titleVisible = false;
        }
        // A forced title is visible even when its text is null or empty.
        if ((dirtyFlags & 0xc8L) != 0) {
                if (titleForced) {
                    titleVisible = true;
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(titleVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                titleVisibility = titleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0xa0 means tag list or full rebind; the whole list goes to the label view.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.xiaomi.evrifen.widget.CommunityListLabelView.bindUpdate(this.labelView, tagList, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.titleView.setVisibility(titleVisibility);
            // Receives the pinned flag, selected tag and title together, whichever of them
            // changed.
            com.xiaomi.evrifen.widget.CommunityTitleView.bindSetText(this.titleView, commentDetailShowTop, selectedTag, commentDetailGetTitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.albumBinding.getRoot().setVisibility(albumVisibility);
            this.albumBinding.setCommunityTag(tag);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.userBinding.getRoot().setVisibility(userVisibility);
            // The user header gets the creation time string through setNickName, along with the
            // user info; both are null when the detail is null.
            this.userBinding.setNickName(commentDetailGetCreateTimeStr);
            this.userBinding.setUserInfo(commentDetailGetUserInfo);
        }
        // The included bindings run on every pass, whether or not this binding's bits touched
        // them, so their own pending changes are applied.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(userBinding);
        executeBindingsOn(albumBinding);
    }

    private boolean onChangeToolbarBinding(app.databinding2.ToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 is taken. The bit makes hasPendingBindings report the change, and
        // executeBindingsOn applies it in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserBinding(app.databinding2.IncludeCommunityUserBinding userBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAlbumBinding(app.databinding2.CommunityAlbumBinding albumBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
