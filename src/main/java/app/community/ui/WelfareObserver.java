/*
 * Reacts to each welfare update for ImportantFragment. A null value hides the banner frame.
 * Otherwise it sizes the frame from the data and shows or hides the search icon. It then gives the
 * sort icon a report tag and a WelfareClickListener and loads the icon image. The click listener
 * reaches the fragment through this observer's host field.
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
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shows, sizes and wires the welfare banner of ImportantFragment whenever its data changes.
 */
public class WelfareObserver implements Observer<WelfareData> {
    public final ImportantFragment host;

    public WelfareObserver(ImportantFragment host){
        this.host = host;
    }

    @Override
    public void onChanged(WelfareData welfare) {
        // A null value hides the frame, and nothing else is touched.
        if (welfare == null) {
            host.getBinding().bannerFrame.setVisibility(View.GONE);
        } else {
            host.getBinding().bannerFrame.setVisibility(View.VISIBLE);
            // Without a context, the frame is left visible but unsized and unwired.
            if (host.getContext() == null) {
                return;
            }
            // Each side is a third of the data's size in dp, converted to pixels, plus the
            // view_dimen_11 offset. For example, a width of 300 becomes 100 dp plus that offset.
            int width = DensityUtils.dp2px(host.getContext(), welfare.getWidth() / 3) + host.getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_11);
            int height = DensityUtils.dp2px(host.getContext(), welfare.getHeight() / 3) + host.getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_11);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) host.getBinding().bannerFrame.getLayoutParams();
            // With no layout params yet, new ones are set. Otherwise the existing ones are changed
            // in place, and requestLayout makes the new size take effect.
            if (lp == null) {
                lp = new FrameLayout.LayoutParams(width, height);
                host.getBinding().bannerFrame.setLayoutParams(lp);
            } else {
                lp.width = width;
                lp.height = height;
                host.getBinding().bannerFrame.requestLayout();
            }

            if (welfare.isShow()) {
                host.getBinding().searchIcon.setVisibility(View.VISIBLE);
            } else {
                host.getBinding().searchIcon.setVisibility(View.GONE);
            }

            // Report tag and click listener are attached before the image-load checks, so the icon
            // stays clickable even when the image load is skipped.
            ReportPosInfo posInfo = new ReportPosInfo();
            // The content id is the schema, so click reports identify the destination that was
            // opened.
            posInfo.setPos("福利入口_0_0");
            posInfo.setContentType("schema");
            posInfo.setContentId(welfare.getSchema());
            CopyOnWriteArrayList<ReportPage> fromPages = host.getReportPages();
            CopyOnWriteArrayList<ReportPosInfo> posChain = host.getReportPositions();
            ReportPage currentPage = host.getCurrentPage();
            ReportViewClick reportClick = new ReportViewClick(fromPages, posChain, currentPage, posInfo);
            host.getBinding().sortIcon.setTag(R.id.report_event_click_tag, reportClick);
            host.getBinding().sortIcon.setOnClickListener(new WelfareClickListener(this, welfare, posInfo));
            // The image load needs a live context. A destroyed or finishing activity skips it.
            if (host.getContext() instanceof Activity && (((Activity) host.getContext()).isDestroyed() || ((Activity) host.getContext()).isFinishing())) {
                return;
            }
            String icon = welfare.getIcon();
            // Passes icon_welfare_default for both fallback drawables.
            ImageLoader2.display(host.getBinding().sortIcon, icon, R.drawable.icon_welfare_default, R.drawable.icon_welfare_default);
        }
    }
}
