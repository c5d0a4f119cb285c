/*
 * Binds the welfare entry card of an AnimationFragment to the latest WelfareData. A null value
 * hides the footer and content frames. Otherwise it shows them, sizes the footer from the data,
 * toggles the close image and attaches report data and a click listener to the badge image. It
 * then loads the icon unless the host activity is finishing or destroyed.
 */
package app.community.ui;

import app.image.loader.ImageLoader2;
import app.upload.util.DensityUtils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.WelfareData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class WelfareCardObserver implements Observer<WelfareData> {
    public final AnimationFragment fragment;

    WelfareCardObserver(AnimationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(WelfareData welfareData) {
        if (welfareData == null) {
            AnimationFragment.getBinding(fragment).footerFrame.setVisibility(View.GONE);
            AnimationFragment.getBinding(fragment).contentFrame.setVisibility(View.GONE);
        } else {
            AnimationFragment.getBinding(fragment).footerFrame.setVisibility(View.VISIBLE);
            AnimationFragment.getBinding(fragment).contentFrame.setVisibility(View.VISIBLE);
            // Visibility is set before this check, so with no context the frames show but keep
            // their old size, listener and image.
            if (fragment.getContext() == null) {
                return;
            }

            // The footer gets a third of the data's width and height, converted from dp, plus
            // view_dimen_11 each. For example, a width of 300 gives 100 dp before conversion and
            // before the offset is added.
            int width = DensityUtils.dip2px(fragment.getContext(), welfareData.getWidth() / 3) + fragment.getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_11);
            int height = DensityUtils.dip2px(fragment.getContext(), welfareData.getHeight() / 3) + fragment.getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_11);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) AnimationFragment.getBinding(fragment).footerFrame.getLayoutParams();
            // Existing params are updated in place and requestLayout applies the change; new
            // params are created only when the frame has none.
            if (lp == null) {
                lp = new FrameLayout.LayoutParams(width, height);
                AnimationFragment.getBinding(fragment).footerFrame.setLayoutParams(lp);
            } else {
                lp.width = width;
                lp.height = height;
                AnimationFragment.getBinding(fragment).footerFrame.requestLayout();
            }
            if (welfareData.isShow()) {
                AnimationFragment.getBinding(fragment).closeImage.setVisibility(View.VISIBLE);
            } else {
                AnimationFragment.getBinding(fragment).closeImage.setVisibility(View.GONE);
            }

            ReportPosInfo posInfo = new ReportPosInfo();
            posInfo.setPos("福利入口_0_0");
            posInfo.setContentType("schema");
            posInfo.setContentId(welfareData.getSchema());
            ReportViewClick appReportViewClick = new ReportViewClick(fragment.getReportPages(), fragment.getReportPositions(), fragment.getCurrentPage(), posInfo);
            // The ReportViewClick is stored under report_event_click_tag, the same key that
            // UserAvatarClickListener reads for click reporting.
            AnimationFragment.getBinding(fragment).badgeImage.setTag(R.id.report_event_click_tag, appReportViewClick);
            AnimationFragment.getBinding(fragment).badgeImage.setOnClickListener(new WelfareClickListener2(this, welfareData, posInfo));
            // The icon load is skipped for a finishing or destroyed activity, but the size, tag
            // and listener have already been applied by then.
            if (fragment.getContext() instanceof Activity && (
                    ((Activity) fragment.getContext()).isDestroyed()
                            || ((Activity) fragment.getContext()).isFinishing())) {
                return;
            }
            String iconUrl = welfareData.getIcon();
            ImageLoader2.display(AnimationFragment.getBinding(fragment).badgeImage, iconUrl, R.drawable.icon_welfare_default, R.drawable.icon_welfare_default);
        }
    }


}
