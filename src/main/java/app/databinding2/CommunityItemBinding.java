/*
 * Binds one community list row to its views and to four included bindings. Each setter stores its
 * variable, sets one bit in dirtyFlags and asks for a rebind, while onFieldChange sets a low bit
 * when an included binding or the item's follow-status observable reports a whole-object change.
 * executeBindings takes and clears the flags under the object's monitor, works out visibilities
 * and text from the item, then pushes values only into views whose mask bits are set. It ends by
 * running the included bindings' pending work in the same pass. invalidateAll stores bit 8192, and
 * every update mask in executeBindings contains that bit, so it forces a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapters;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunitySummary;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.bean.ReplyInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.CommunityListCommentListView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;

public class CommunityItemBinding extends CommunityListItemBinding7 {

    /**
     * Built in the static block: the root (index 0) hosts the user, picture and album includes at
     * slots 6 to 8, and rootLayout (index 3) hosts the operate include at slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 to 16 come from onFieldChange, bits 32 to 4096 from the eight setters, and 8192 from
     * invalidateAll; the larger branch bits are only ever written to executeBindings' local copy,
     * never to this field.
     */
    public long dirtyFlags;
    /**
     * Slot 3 of the mapped views, also the parent that the operate include is attached to.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public CommunityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots match the layout: the indexes 0 to 9 used by the tagged views and includes,
        // plus the v_top and v_line ids at 10 and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CommunityItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 5 is the count of observable slots, matching the five onFieldChange cases; the array
        // casts must agree with the slot numbers in the static block, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5, (CommunityListCommentListView) views[5], (CommunityListLabelView) views[4], (CommunityTitleView) views[1], (FoldTextView) views[2], (CommunityAlbumBinding) views[8], (LayoutIncludeCommunityOperateBinding) views[9], (CommunityPictureBinding2) views[7], (IncludeCommunityUserBinding) views[6], (ExposeLinearLayout) views[0], (FrameLayout) views[11], (View) views[10]);
        // Every bit is pending until invalidateAll below replaces this value with 8192.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views, so the tags are free again
        // once the views are bound.
        this.commentList.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.contentText.setTag(null);
        this.exposeLayout.setTag(null);
        this.rootLayout = (LinearLayout) views[3];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a single 8192 is enough because every update mask
                // includes it, so any bits pending before are covered.
                this.dirtyFlags = 8192;
        }
        // The included bindings are invalidated too, so one full rebind also refreshes their
        // views.
        this.itemAction.invalidateAll();
        this.itemFooter.invalidateAll();
        this.itemHeader.invalidateAll();
        this.itemContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this row's own bits first, then each include in turn, and returns true at the
        // first one with work pending.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemAction.hasPendingBindings()) {
            return true;
        }
        if (this.itemFooter.hasPendingBindings()) {
            return true;
        }
        if (this.itemHeader.hasPendingBindings()) {
            return true;
        }
        if (this.itemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setListener((CommunityListAdapter.ItemViewListener) variable);
        } else if (6 == variableId) {
            setItem((CommunityListItemBean) variable);
        } else if (14 == variableId) {
            setSelectedTag((CommunityTagBean) variable);
        } else if (33 == variableId) {
            setEditHistory((HistoryEditBean) variable);
        } else if (62 == variableId) {
            setImageUrls((List) variable);
        } else if (67 == variableId) {
            setTag((CommunityTagBean) variable);
        } else if (15 == variableId) {
            setTags((List) variable);
        } else if (19 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable CommunityListAdapter.ItemViewListener Listener) {
        // Every setter follows the same order: store the value, OR in its bit under the lock,
        // notify observers of the variable id, then schedule a rebind. Bit 32 is tested only by
        // mask 8224, which forwards the listener to itemFooter.
        this.listener = Listener;
        synchronized(this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable CommunityListItemBean Item) {
        // Bit 64 appears in most masks, so a new item recomputes the title, content, pictures,
        // replies, user info and follow status.
        this.item = Item;
        synchronized(this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSelectedTag(@Nullable CommunityTagBean SelectedTag) {
        // Bit 128 affects only the title block (mask 8384), where a non-null tag can force the
        // title visible.
        this.selectedTag = SelectedTag;
        synchronized(this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setEditHistory(@Nullable HistoryEditBean EditHistory) {
        // Bit 256 is tested only by mask 8448, which hands the value to itemAction.setHistoryEdit.
        this.editHistory = EditHistory;
        synchronized(this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setImageUrls(@Nullable List<String> ImageUrls) {
        // Bit 512 (mask 8704) sends these strings to bindHighlightKeys on both the title and the
        // content text.
        this.imageUrls = ImageUrls;
        synchronized(this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setTag(@Nullable CommunityTagBean Tag) {
        // Bit 1024 (mask 9216) sets the header include's tag and hides that include when the value
        // is null.
        this.tag = Tag;
        synchronized(this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setTags(@Nullable List<CommunityTagBean> Tags) {
        // Bit 2048 (mask 10240) is the only trigger, besides a full rebind, for refreshing the
        // label view.
        this.tags = Tags;
        synchronized(this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 4096 (mask 12288) controls the content include's visibility and is forwarded to
        // itemAction.setTotalCount.
        this.position = Position;
        synchronized(this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so their lifecycle-bound observers follow this
        // row's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemAction.setLifecycleOwner(lifecycleOwner);
        this.itemFooter.setLifecycleOwner(lifecycleOwner);
        this.itemHeader.setLifecycleOwner(lifecycleOwner);
        this.itemContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under; slot 2 is the one executeBindings
        // registers, with the item's follow-status observable.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((IncludeCommunityUserBinding) object, fieldId);
            case 1 :
                return onAlbumChanged((CommunityAlbumBinding) object, fieldId);
            case 2 :
                return onFollowStatusChanged((ObservableInt) object, fieldId);
            case 3 :
                return onOperateChanged((LayoutIncludeCommunityOperateBinding) object, fieldId);
            case 4 :
                return onPictureChanged((CommunityPictureBinding2) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onUserInfoChanged(IncludeCommunityUserBinding value, int fieldId) {
        // Only a whole-object notification (field id 0) marks the row dirty; any other property id
        // is ignored, returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onAlbumChanged(CommunityAlbumBinding value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFollowStatusChanged(ObservableInt value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 4 is part of masks 8260 and 8388, so a follow-status change makes the next pass
            // re-read the value and push it to itemAction.setPageCount.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onOperateChanged(LayoutIncludeCommunityOperateBinding value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onPictureChanged(CommunityPictureBinding2 value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means a setter running
            // during the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass uses one consistent set of
        // values even if a setter runs concurrently.
        CommunityListAdapter.ItemViewListener listener = this.listener;
        CommunityListItemBean item = this.item;
        CommunityTagBean selectedTag = this.selectedTag;
        HistoryEditBean editHistory = this.editHistory;
        List<String> imageUrls = this.imageUrls;
        CommunityTagBean tag = this.tag;
        List<CommunityTagBean> tags = this.tags;
        Integer position = this.position;
        String title = null;
        boolean replyInfosNull;
        List<String> picList;
        String content;
        boolean picListNull;
        boolean contentNull;
        String createTimeStr;
        int userVisibility;
        int followStatusGet;
        List<ReplyInfo> replyInfos;
        boolean isSetTop;
        String articleId;
        UserInfo userInfo;
        boolean showSetTop;
        // The high dirty-flag bits record which branch of each condition was taken.
        if ((dirtyFlags & 8388) != 0) {
            // Mask 8256 covers the item or a full rebind; a null item leaves every derived value
            // null, which the code below treats the same as empty.
            if ((dirtyFlags & 8256) != 0) {
                CommunitySummary summary;
                if (item != null) {
                    articleId = item.getArticleId();
                    replyInfos = item.getReplyInfos();
                    summary = item.getSummary();
                    userInfo = item.getUserInfo();
                    createTimeStr = item.getCreateTimeStr();
                } else {
                    articleId = null;
                    replyInfos = null;
                    summary = null;
                    userInfo = null;
                    createTimeStr = null;
                }
                replyInfosNull = replyInfos == null;
                boolean userInfoNull = userInfo == null;
                if ((dirtyFlags & 8256) != 0) {
                    if (replyInfosNull) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }
                if ((dirtyFlags & 8256) != 0) {
                    dirtyFlags |= userInfoNull ? 137438953472L : 68719476736L;
                }
                // A null summary gives a null picture list and null content, which later hide the
                // content text and choose the five-line fold.
                if (summary != null) {
                    picList = summary.getPicList();
                    content = summary.getContent();
                } else {
                    picList = null;
                    content = null;
                }
                // The action include is hidden when the item has no user info.
                userVisibility = userInfoNull ? View.GONE : View.VISIBLE;
                picListNull = picList == null;
                contentNull = content == null;
                if ((dirtyFlags & 8256) != 0) {
                    if (picListNull) {
                        dirtyFlags |= 134217728;
                    } else {
                        dirtyFlags |= 67108864;
                    }
                }
                if ((dirtyFlags & 8256) != 0) {
                    dirtyFlags |= contentNull ? 2097152 : 1048576;
                }
            } else {
                // Placeholders for when the item did not change; the blocks that use these values
                // test the same 8256 mask, so none of them reach a view.
                picList = null;
                content = null;
                articleId = null;
                replyInfos = null;
                userInfo = null;
                createTimeStr = null;
                userVisibility = 0;
                replyInfosNull = false;
                picListNull = false;
                contentNull = false;
            }
            if ((dirtyFlags & 8260) != 0) {
                // Mask 8260 also covers bit 4. updateRegistration(2, ...) moves the slot 2
                // listener onto the current item's observable, or drops it when the item is null.
                // For example, if that observable later changes to 1, onFollowStatusChanged sets
                // bit 4 and the next pass calls setPageCount(1).
                ObservableInt followStatusObservable = null;
                if (item != null) {
                    followStatusObservable = item.getFollowStatusObservable();
                }
                updateRegistration(2, followStatusObservable);
                if (followStatusObservable != null) {
                    followStatusGet = followStatusObservable.get();
                } else {
                    followStatusGet = 0;
                }
            } else {
                followStatusGet = 0;
            }
            if ((dirtyFlags & 8384) != 0) {
                // Mask 8384 (item, selected tag or full rebind) reads the title and set-top value;
                // a null item counts as not set top, and showSetTop always equals isSetTop.
                int isSetTopValue;
                if (item != null) {
                    title = item.getTitle();
                    isSetTopValue = item.getIsSetTop();
                } else {
                    isSetTopValue = 0;
                }
                boolean notSetTop = isSetTopValue == 0;
                isSetTop = isSetTopValue != 0;
                if ((dirtyFlags & 8384) != 0) {
                    dirtyFlags |= notSetTop ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 8384) != 0) {
                    if (isSetTop) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                showSetTop = !notSetTop;
            } else {
                title = null;
                showSetTop = false;
                isSetTop = false;
            }
        } else {
            createTimeStr = null;
            replyInfos = null;
            articleId = null;
            picList = null;
            content = null;
            title = null;
            showSetTop = false;
            userVisibility = 0;
            followStatusGet = 0;
            isSetTop = false;
            replyInfosNull = false;
            picListNull = false;
            contentNull = false;
            userInfo = null;
        }
        int headerVisibility;
        if ((dirtyFlags & 9216) != 0) {
            // A null tag hides the header include; for example, setTag(null) followed by a bind
            // makes itemHeader's root GONE.
            boolean tagNull = tag == null;
            if ((dirtyFlags & 9216) != 0) {
                dirtyFlags |= tagNull ? 2147483648L : 1073741824;
            }
            headerVisibility = tagNull ? View.GONE : View.VISIBLE;
        } else {
            headerVisibility = 0;
        }
        int contentVisibility;
        if ((dirtyFlags & 12288) != 0) {
            // safeUnbox turns a null position into 0, so only a position of exactly 1 hides the
            // content include; null, 0 or 2 all show it.
            boolean positionIsOne = ViewDataBinding.safeUnbox(position) == 1;
            if ((dirtyFlags & 12288) != 0) {
                dirtyFlags |= positionIsOne ? 32768 : 16384;
            }
            if (positionIsOne) {
                contentVisibility = View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            contentVisibility = 0;
        }
        // Each flag here is true only when its not-null branch bit was recorded and the size is 0;
        // null values are folded in below. For example, an empty reply list sets the not-null bit,
        // its size is 0, so the comment list becomes GONE.
        boolean replyInfosEmpty = (dirtyFlags & 17179869184L) != 0 && (replyInfos != null ? replyInfos.size() : 0) == 0;
        boolean picListEmpty = (dirtyFlags & 67108864) != 0 && (picList != null ? picList.size() : 0) == 0;
        // When the item is not set top, a non-null selected tag starts the title as always
        // visible; the set-top case is merged in further down.
        boolean titleAlwaysVisible = (dirtyFlags & 4194304) != 0 && selectedTag != null;
        boolean contentEmpty = (dirtyFlags & 1048576) != 0 && (content != null ? content.length() : 0) == 0;
        int commentVisibility;
        int contentTextVisibility;
        int foldMaxLine;
        if ((dirtyFlags & 8256) != 0) {
            // Null counts as empty for content, pictures and replies. With no pictures the content
            // folds at 5 lines, otherwise at 2: an item with three pictures gives foldMaxLine 2.
            if (contentNull) {
                contentEmpty = true;
            }
            if (picListNull) {
                picListEmpty = true;
            }
            if (replyInfosNull) {
                replyInfosEmpty = true;
            }
            if ((dirtyFlags & 8256) != 0) {
                dirtyFlags |= contentEmpty ? 131072 : 65536;
            }
            if ((dirtyFlags & 8256) != 0) {
                dirtyFlags |= picListEmpty ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 8256) != 0) {
                dirtyFlags |= replyInfosEmpty ? 33554432 : 16777216;
            }
            commentVisibility = replyInfosEmpty ? View.GONE : View.VISIBLE;
            contentTextVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            foldMaxLine = picListEmpty ? 5 : 2;
        } else {
            contentTextVisibility = 0;
            foldMaxLine = 0;
            commentVisibility = 0;
        }
        if ((dirtyFlags & 8384) != 0) {
            // Being set top forces the title visible regardless of the selected tag; otherwise the
            // selected-tag result from above stands.
            if (isSetTop) {
                titleAlwaysVisible = true;
            }
            if ((dirtyFlags & 8384) != 0) {
                if (titleAlwaysVisible) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
        } else {
            titleAlwaysVisible = false;
        }
        boolean titleNotNull;
        // Bit 262144 is recorded only when the title is not forced visible; in that case the title
        // is re-read and shown only when it is non-null and non-empty.
        if ((dirtyFlags & 262144) != 0) {
            if (item != null) {
                title = item.getTitle();
            }
            titleNotNull = title != null;
            if ((dirtyFlags & 262144) != 0) {
                dirtyFlags |= titleNotNull ? 549755813888L : 274877906944L;
            }
        } else {
            titleNotNull = false;
        }
        boolean titleVisible = (dirtyFlags & 549755813888L) != 0 && (title != null ? title.length() : 0) != 0;
        // Without the branch bit, or with a null title, the length test above must not decide
        // visibility, so the flag is reset to false.
        if ((dirtyFlags & 262144) == 0 || !titleNotNull) {
            titleVisible = false;
        }
        int titleVisibility;
        // Example: an item that is not set top, with no selected tag and a title of "" ends up
        // GONE; the same item with title "abc", or any set-top item, ends up VISIBLE.
        if ((dirtyFlags & 8384) != 0) {
            if (titleAlwaysVisible) {
                titleVisible = true;
            }
            if ((dirtyFlags & 8384) != 0) {
                dirtyFlags |= titleVisible ? 536870912 : 268435456;
            }
            titleVisibility = titleVisible ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
        }
        // Each apply block below runs only when its own mask has a bit set, so an unchanged
        // variable never touches its views. This block pushes the item, its pictures, user info,
        // time string and article id into the views and includes.
        if ((dirtyFlags & 8256) != 0) {
            CommunityListCommentListView.bindUpdate(this.commentList, replyInfos);
            this.commentList.setVisibility(commentVisibility);
            FoldTextView.bindSetFoldMaxLine(this.contentText, foldMaxLine);
            FoldTextView.bindSetText(this.contentText, content);
            FoldTextView.bindSetVisibility(this.contentText, contentTextVisibility);
            this.itemContent.setItem(item);
            this.itemFooter.setTags(picList);
            this.itemFooter.setItem(item);
            this.itemAction.setUserInfo(userInfo);
            this.itemAction.setNickName(createTimeStr);
            this.itemAction.setDescription(articleId);
            this.itemAction.getRoot().setVisibility(userVisibility);
        }
        if ((dirtyFlags & 10240) != 0) {
            // Runs for new tags or a full rebind; the third argument is passed through unchanged.
            CommunityListLabelView.bindUpdate(this.labelView, tags, 2);
        }
        if ((dirtyFlags & 8384) != 0) {
            // The title's visibility and its text (built from showSetTop, the selected tag and the
            // title) are both applied under the same 8384 mask.
            this.titleView.setVisibility(titleVisibility);
            CommunityTitleView.bindSetText(this.titleView, showSetTop, selectedTag, title);
        }
        if ((dirtyFlags & 8704) != 0) {
            ViewBindingAdapters.bindHighlightKeys(this.titleView, imageUrls);
            ViewBindingAdapters.bindHighlightKeys(this.contentText, imageUrls);
        }
        if ((dirtyFlags & 9216) != 0) {
            this.itemHeader.setCommunityTag(tag);
            this.itemHeader.getRoot().setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 12288) != 0) {
            this.itemContent.getRoot().setVisibility(contentVisibility);
            this.itemAction.setTotalCount(position);
        }
        if ((dirtyFlags & 8224) != 0) {
            this.itemFooter.setListener(listener);
        }
        if ((dirtyFlags & 8260) != 0) {
            this.itemAction.setPageCount(Integer.valueOf(followStatusGet));
        }
        if ((dirtyFlags & 8448) != 0) {
            this.itemAction.setHistoryEdit(editHistory);
        }
        // Runs after all include setters above, so each include binds the values from this pass
        // immediately rather than on a later frame.
        ViewDataBinding.executeBindingsOn(this.itemAction);
        ViewDataBinding.executeBindingsOn(this.itemFooter);
        ViewDataBinding.executeBindingsOn(this.itemHeader);
        ViewDataBinding.executeBindingsOn(this.itemContent);
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        sIncludes = includedLayouts;
        // Slot numbers here must match the casts in the three-argument constructor: 6 user, 7
        // picture, 8 album, and 9 operate inside slot 3.
        includedLayouts.setIncludes(0, new String[]{"layout_include_community_user", "layout_include_community_picture_2", "layout_include_community_album"}, new int[]{6, 7, 8}, new int[]{R.layout.layout_include_community_user, R.layout.layout_include_community_picture_2, R.layout.layout_include_community_album});
        sIncludes.setIncludes(3, new String[]{"layout_include_community_operate"}, new int[]{9}, new int[]{R.layout.layout_include_community_operate});
        sViewsWithIds = new SparseIntArray();
        // These two ids take the last two slots, read in the constructor as a View and a
        // FrameLayout.
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(R.id.v_line, 11);
    }
}
