/*
 * Binds the multi-buy payment panel from two variables: a wrapper holding a list of entries, and
 * account info holding three balance counts. The product names of list entries 0 to 3 fill four
 * text views, and the three balance views show formatted counts. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings snapshots and clears the flags
 * under the lock, works out size tests and formatted strings, then writes text and visibility only
 * to views whose inputs changed.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class MultiBuyPaymentBinding extends CartoonReaderPaymentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expressions get slots 8 to 17; slots 0 to 7 are the root and
        // the seven bound text views, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.tv_pay, 10);
        sViewsWithIds.put(R.id.iv_select1, 11);
        sViewsWithIds.put(R.id.iv_select2, 12);
        sViewsWithIds.put(R.id.iv_select3, 13);
        sViewsWithIds.put(R.id.tv_purchase, 14);
        sViewsWithIds.put(R.id.v_padding, 15);
        sViewsWithIds.put(R.id.tv_look_ad, 16);
        sViewsWithIds.put(R.id.iv_auto_buy, 17);
    }
    /**
     * Bit 0x1 is the wrapper, 0x2 the account info and 0x4 a full rebind; higher bits are set only
     * in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public MultiBuyPaymentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots in all: the root, the seven bound text views and the ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MultiBuyPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the parent in its parameter order, which is not slot order: slot 17
        // comes first, and slots 8 and 15 are the two plain views at the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvBuyButton.setTag(null);
        this.tvBalance.setTag(null);
        this.tvTip.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so a full rebind runs both the wrapper branch
                // and the account branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 6 and 79 are left unset and reported as false.
        if (6 == variableId) {
            setMultiBuyWrapperInfo((com.xiaomi.evrifen.bean.MultiBuyWrapperInfo) variable);
        }
        else if (79 == variableId) {
            setAccountInfo((com.xiaomi.evrifen.bean.AccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiBuyWrapperInfo(@Nullable com.xiaomi.evrifen.bean.MultiBuyWrapperInfo MultiBuyWrapperInfo) {
        this.mMultiBuyWrapperInfo = MultiBuyWrapperInfo;
        synchronized(this) {
            // Only the wrapper bit is set, so the next pass redoes the option views but not the
            // balance strings.
            mDirtyFlags |= 0x1L;
        }
        // Notifying with the same id that setVariable accepts lets property observers hear of the
        // change alongside the scheduled rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAccountInfo(@Nullable com.xiaomi.evrifen.bean.AccountInfo AccountInfo) {
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            // Only the account bit is set, so the next pass redoes the three balance strings and
            // leaves the option views as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local field count is 0, so field changes never reach the dirty flags.
            default :
                break;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock; a setter that runs during the
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.MultiBuyWrapperInfo multiBuyWrapperInfo = this.mMultiBuyWrapperInfo;
        com.xiaomi.evrifen.bean.AccountInfo accountInfo = this.mAccountInfo;
        // These defaults stand when a branch is skipped or a value is null: counts stay 0, and
        // strings and list entries stay null.
        java.lang.String activityCartoonReaderPaymentFoodAccountInfoTvPriceAndroidStringActivityCartoonReaderPaymentFoodAccountInfoTvPriceGetUsableVirtualGemCnt = null;
        int accountInfoUsableVirtualGemCnt = 0;
        java.lang.String activityCartoonReaderPaymentVoucherAccountInfoTvUnitAndroidStringActivityCartoonReaderPaymentVoucherAccountInfoTvUnitGetUsableGitCertCnt = null;
        java.lang.String activityCartoonReaderPaymentCoinAccountInfoTvOriginalPriceAndroidStringActivityCartoonReaderPaymentCoinAccountInfoTvOriginalPriceGetUsableGemCnt = null;
        int accountInfoUsableGitCertCnt = 0;
        int accountInfoUsableGemCnt = 0;
        java.util.List<com.xiaomi.evrifen.bean.MultiBuyInfo> multiBuyWrapperInfoMultiBuyInfo = null;
        int multiBuyWrapperInfoMultiBuyInfoSize = 0;
        boolean multiBuyWrapperInfoMultiBuyInfoSizeGt0 = false;
        boolean multiBuyWrapperInfoMultiBuyInfoSizeGt1 = false;
        boolean multiBuyWrapperInfoMultiBuyInfoSizeGt2 = false;
        boolean multiBuyWrapperInfoMultiBuyInfoSizeGt3 = false;
        com.xiaomi.evrifen.bean.MultiBuyInfo multiBuyWrapperInfoMultiBuyInfoGet0 = null;
        com.xiaomi.evrifen.bean.MultiBuyInfo multiBuyWrapperInfoMultiBuyInfoGet1 = null;
        com.xiaomi.evrifen.bean.MultiBuyInfo multiBuyWrapperInfoMultiBuyInfoGet2 = null;
        com.xiaomi.evrifen.bean.MultiBuyInfo multiBuyWrapperInfoMultiBuyInfoGet3 = null;
        java.lang.String multiBuyWrapperInfoMultiBuyInfo0ProductName = null;
        java.lang.String multiBuyWrapperInfoMultiBuyInfo1ProductName = null;
        java.lang.String multiBuyWrapperInfoMultiBuyInfo2ProductName = null;
        java.lang.String multiBuyWrapperInfoMultiBuyInfo3ProductName = null;
        int tvSubtitleVisibility = 0;
        int tvBuyButtonVisibility = 0;
        int tvBalanceVisibility = 0;
        int tvTipVisibility = 0;

        // Runs when the wrapper changed or on a full rebind; a null wrapper or a null list leaves
        // the size at 0, which hides all four option views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (multiBuyWrapperInfo != null) {
                    // read multiBuyWrapperInfo.multiBuyInfo
                    multiBuyWrapperInfoMultiBuyInfo = multiBuyWrapperInfo.getMultiBuyInfo();
                }


                // An empty list and a null list behave the same here, both giving size 0.
                if (multiBuyWrapperInfoMultiBuyInfo != null) {
                    // read multiBuyWrapperInfo.multiBuyInfo.size()
                    multiBuyWrapperInfoMultiBuyInfoSize = multiBuyWrapperInfoMultiBuyInfo.size();
                }


                // read multiBuyWrapperInfo.multiBuyInfo.size() > 1
                multiBuyWrapperInfoMultiBuyInfoSizeGt1 = (multiBuyWrapperInfoMultiBuyInfoSize) > (1);
                // read multiBuyWrapperInfo.multiBuyInfo.size() > 2
                multiBuyWrapperInfoMultiBuyInfoSizeGt2 = (multiBuyWrapperInfoMultiBuyInfoSize) > (2);
                // read multiBuyWrapperInfo.multiBuyInfo.size() > 3
                multiBuyWrapperInfoMultiBuyInfoSizeGt3 = (multiBuyWrapperInfoMultiBuyInfoSize) > (3);
                // read multiBuyWrapperInfo.multiBuyInfo.size() > 0
                multiBuyWrapperInfoMultiBuyInfoSizeGt0 = (multiBuyWrapperInfoMultiBuyInfoSize) > (0);
                // Each size test also sets bits in the local copy, and the bits checked further
                // down let a list entry be read only when the size proves its index exists.
                if((dirtyFlags & 0x5L) != 0) {
                    if(multiBuyWrapperInfoMultiBuyInfoSizeGt1) {
                            // More than 1 entry sets 0x40, which later permits reading entry 1.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(multiBuyWrapperInfoMultiBuyInfoSizeGt2) {
                            // 0x10 later permits reading entry 2.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(multiBuyWrapperInfoMultiBuyInfoSizeGt3) {
                            // 0x100 later permits reading entry 3.
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(multiBuyWrapperInfoMultiBuyInfoSizeGt0) {
                            // 0x40000 later permits reading entry 0.
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // Example: a list of 2 gives true, true, false, false for sizes over 0, 1, 2 and
                // 3, so the subtitle and buy button are shown while the balance and tip views are
                // GONE.
                tvSubtitleVisibility = multiBuyWrapperInfoMultiBuyInfoSizeGt0 ? View.VISIBLE : View.GONE;
                tvBuyButtonVisibility = multiBuyWrapperInfoMultiBuyInfoSizeGt1 ? View.VISIBLE : View.GONE;
                tvBalanceVisibility = multiBuyWrapperInfoMultiBuyInfoSizeGt2 ? View.VISIBLE : View.GONE;
                tvTipVisibility = multiBuyWrapperInfoMultiBuyInfoSizeGt3 ? View.VISIBLE : View.GONE;
        }
        // Runs when the account info changed or on a full rebind; with null account info all three
        // counts stay 0 and are still formatted, so the balance views still get text.
        if ((dirtyFlags & 0x6L) != 0) {



                // Counts are read only from non-null account info; otherwise each stays 0.
                if (accountInfo != null) {
                    // read accountInfo.usableVirtualGemCnt
                    accountInfoUsableVirtualGemCnt = accountInfo.getUsable_virtual_gem_cnt();
                    // read accountInfo.usableGitCertCnt
                    accountInfoUsableGitCertCnt = accountInfo.getUsable_git_cert_cnt();
                    // read accountInfo.usableGemCnt
                    accountInfoUsableGemCnt = accountInfo.getUsable_gem_cnt();
                }


                // Each count is formatted into its own string resource, using the resources of the
                // view that shows it.
                activityCartoonReaderPaymentFoodAccountInfoTvPriceAndroidStringActivityCartoonReaderPaymentFoodAccountInfoTvPriceGetUsableVirtualGemCnt = tvPrice.getResources().getString(R.string.activity_cartoon_reader_payment_food, accountInfoUsableVirtualGemCnt);
                activityCartoonReaderPaymentVoucherAccountInfoTvUnitAndroidStringActivityCartoonReaderPaymentVoucherAccountInfoTvUnitGetUsableGitCertCnt = tvUnit.getResources().getString(R.string.activity_cartoon_reader_payment_voucher, accountInfoUsableGitCertCnt);
                activityCartoonReaderPaymentCoinAccountInfoTvOriginalPriceAndroidStringActivityCartoonReaderPaymentCoinAccountInfoTvOriginalPriceGetUsableGemCnt = tvOriginalPrice.getResources().getString(R.string.activity_cartoon_reader_payment_coin, accountInfoUsableGemCnt);
        }
        // Bit 0x10 is set only in this pass and only when the list has more than 2 entries, so
        // get(2) stays in range.
        if ((dirtyFlags & 0x10L) != 0) {



                if (multiBuyWrapperInfoMultiBuyInfo != null) {
                    // read multiBuyWrapperInfo.multiBuyInfo.get(2)
                    multiBuyWrapperInfoMultiBuyInfoGet2 = multiBuyWrapperInfoMultiBuyInfo.get(2);
                }
                if (multiBuyWrapperInfoMultiBuyInfoGet2 != null) {
                    // read multiBuyWrapperInfo.multiBuyInfo.get(2).productName
                    multiBuyWrapperInfoMultiBuyInfo2ProductName = multiBuyWrapperInfoMultiBuyInfoGet2.getProductName();
                }
        }
        // Likewise, 0x100 means more than 3 entries, so get(3) exists.
        if ((dirtyFlags & 0x100L) != 0) {



                if (multiBuyWrapperInfoMultiBuyInfo != null) {
                    // read multiBuyWrapperInfo.multiBuyInfo.get(3)
                    multiBuyWrapperInfoMultiBuyInfoGet3 = multiBuyWrapperInfoMultiBuyInfo.get(3);
                }
                if (multiBuyWrapperInfoMultiBuyInfoGet3 != null) {
                    // read multiBuyWrapperInfo.multiBuyInfo.get(3).productName
                    multiBuyWrapperInfoMultiBuyInfo3ProductName = multiBuyWrapperInfoMultiBuyInfoGet3.getProductName();
                }
        }
        // 0x40 means more than 1 entry, so get(1) exists.
        if ((dirtyFlags & 0x40L) != 0) {



                if (multiBuyWrapperInfoMultiBuyInfo != null) {
                    // read multiBuyWrapperInfo.multiBuyInfo.get(1)
                    multiBuyWrapperInfoMultiBuyInfoGet1 = multiBuyWrapperInfoMultiBuyInfo.get(1);
                }
                if (multiBuyWrapperInfoMultiBuyInfoGet1 != null) {
                    // read multiBuyWrapperInfo.multiBuyInfo.get(1).productName
                    multiBuyWrapperInfoMultiBuyInfo1ProductName = multiBuyWrapperInfoMultiBuyInfoGet1.getProductName();
                }
        }
        // 0x40000 means at least 1 entry, so get(0) exists; a null entry leaves its product name
        // null.
        if ((dirtyFlags & 0x40000L) != 0) {



                if (multiBuyWrapperInfoMultiBuyInfo != null) {
                    // read multiBuyWrapperInfo.multiBuyInfo.get(0)
                    multiBuyWrapperInfoMultiBuyInfoGet0 = multiBuyWrapperInfoMultiBuyInfo.get(0);
                }
                if (multiBuyWrapperInfoMultiBuyInfoGet0 != null) {
                    // read multiBuyWrapperInfo.multiBuyInfo.get(0).productName
                    multiBuyWrapperInfoMultiBuyInfo0ProductName = multiBuyWrapperInfoMultiBuyInfoGet0.getProductName();
                }
        }

        // The four option views are rewritten together whenever the wrapper changes, because one
        // size value drives all of them.
        if ((dirtyFlags & 0x5L) != 0) {
            // entries beyond the list size show the empty placeholder text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, multiBuyWrapperInfoMultiBuyInfoSizeGt2 ? multiBuyWrapperInfoMultiBuyInfo2ProductName : tvBalance.getResources().getString(R.string.activity_cartoondetail_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyButton, multiBuyWrapperInfoMultiBuyInfoSizeGt1 ? multiBuyWrapperInfoMultiBuyInfo1ProductName : tvBuyButton.getResources().getString(R.string.activity_cartoondetail_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, multiBuyWrapperInfoMultiBuyInfoSizeGt3 ? multiBuyWrapperInfoMultiBuyInfo3ProductName : tvTip.getResources().getString(R.string.activity_cartoondetail_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, multiBuyWrapperInfoMultiBuyInfoSizeGt0 ? multiBuyWrapperInfoMultiBuyInfo0ProductName : tvSubtitle.getResources().getString(R.string.activity_cartoondetail_empty));
            // Visibility follows the same size tests as the text, so a hidden view still holds the
            // placeholder text.
            this.tvBalance.setVisibility(tvBalanceVisibility);
            this.tvBuyButton.setVisibility(tvBuyButtonVisibility);
            this.tvSubtitle.setVisibility(tvSubtitleVisibility);
            this.tvTip.setVisibility(tvTipVisibility);
        }
        // The balance views are rewritten only when the account bit or the full-rebind bit is set;
        // the option views are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, activityCartoonReaderPaymentCoinAccountInfoTvOriginalPriceAndroidStringActivityCartoonReaderPaymentCoinAccountInfoTvOriginalPriceGetUsableGemCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, activityCartoonReaderPaymentFoodAccountInfoTvPriceAndroidStringActivityCartoonReaderPaymentFoodAccountInfoTvPriceGetUsableVirtualGemCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, activityCartoonReaderPaymentVoucherAccountInfoTvUnitAndroidStringActivityCartoonReaderPaymentVoucherAccountInfoTvUnitGetUsableGitCertCnt);
        }
    }
}
