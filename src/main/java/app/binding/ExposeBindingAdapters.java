/*
 * Binding adapters that attach reporting records to views as tags rather than sending anything
 * themselves. The three exposure layouts all delegate to reportView, which stores both an exposure
 * record and a click record, while bindClickReport, usable on any View, stores only the click
 * record. Both paths build a ReportPosInfo from the bound attributes. They then pair it with the
 * current page and the page and position lists of MainActivity's current fragment, so a tag is set
 * only when the view's context is MainActivity and that fragment is not null.
 */
package app.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeRelativeLayout;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import app.event.BaseFragment2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 自定义上报属性
 */
public class ExposeBindingAdapters {

    /**
     * 曝光上报
     *
     * @param view        the view
     * @param displayType the int view type
     * @param typeIndex   the int type index
     * @param rid         the long rid
     * @param comicId     the long comic id
     * @param position    the int item position
     */
    @BindingAdapter(value = {"displayType", "typeIndex", "rid", "comicId", "position"}, requireAll = false)
    public static void bindExposeFrame(ExposeFrameLayout view,
                                       Integer displayType, Integer typeIndex, Long rid, Long comicId, Integer position) {
        // Delegates to reportView, so a frame layout gets both the exposure tag and the click tag.
        reportView(view, displayType, typeIndex, rid, comicId, position);
    }


    /**
     * 点击上报
     *
     * @param view        the view
     * @param displayType the int view type
     * @param typeIndex   the int type index
     * @param rid         the long rid
     * @param comicId     the long comic id
     * @param position    the int item position
     */
    @BindingAdapter(value = {"displayType", "typeIndex", "rid", "comicId", "position"}, requireAll = false)
    public static void bindClickReport(View view,
                                       Integer displayType, Integer typeIndex, Long rid, Long comicId, Integer position) {
        // Views hosted outside a BaseActivity get no tag, and no report object is built for them.
        if (!(view.getContext() instanceof BaseActivity)) {
            return;
        }
        // typeIndex is the only attribute that must be bound; with requireAll = false the others
        // may be null, and string concatenation or String.valueOf turns a null into the text
        // "null".
        if (typeIndex == null) {
            return;
        }
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        // For example, displayType 2, typeIndex 1 and position 5 give "viewType2_1_5".
        reportPosInfo.setPos("viewType" + displayType + "_" + typeIndex + "_" + position);
        reportPosInfo.setRid(String.valueOf(rid));
        reportPosInfo.setContentType("comic");
        reportPosInfo.setContentId(String.valueOf(comicId));
        // Under any other BaseActivity the info built above is dropped and no tag is set.
        if (view.getContext() instanceof MainActivity) {
            BaseFragment2 currentFragment = ((MainActivity) view.getContext()).getCurrentFragment();
            // Without a current fragment there is no page context, so the view keeps whatever
            // click tag an earlier binding left on it.
            if (currentFragment == null) {
                return;
            }
            ReportPage reportPage = currentFragment.getCurrentPage();
            CopyOnWriteArrayList<ReportPage> pages = currentFragment.getReportPages();
            CopyOnWriteArrayList<ReportPosInfo> posInfoArrayList = currentFragment.getReportPositions();
            // Only the click tag is set here; the exposure tag is set only by reportView.
            view.setTag(R.id.report_event_click_tag,
                    new ReportViewClick(pages, posInfoArrayList, reportPage, reportPosInfo));
        }
    }

    /**
     * Linear layout variant; same flow as the frame variant through reportView.
     */
    @BindingAdapter(value = {"displayType", "typeIndex", "rid", "comicId", "position"}, requireAll = false)
    public static void bindExposeLinear(ExposeLinearLayout view,
                                        Integer displayType, Integer typeIndex, Long rid, Long comicId, Integer position) {
        reportView(view, displayType, typeIndex, rid, comicId, position);

    }

    /**
     * Relative layout variant; same flow as the frame variant through reportView.
     */
    @BindingAdapter(value = {"displayType", "typeIndex", "rid", "comicId", "position"}, requireAll = false)
    public static void bindExposeRelative(ExposeRelativeLayout view,
                                          Integer displayType, Integer typeIndex, Long rid, Long comicId, Integer position) {
        reportView(view, displayType, typeIndex, rid, comicId, position);
    }

    /**
     * Shared by the exposure layout adapters; the steps match bindClickReport, except that it
     * stores an exposure record as well as a click record.
     */
    public static void reportView(View view,
                                  Integer displayType, Integer typeIndex, Long rid, Long comicId, Integer position) {
        if (!(view.getContext() instanceof BaseActivity)) {
            return;
        }
        if (typeIndex == null) {
            return;
        }
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        reportPosInfo.setPos("viewType" + displayType + "_" + typeIndex + "_" + position);
        reportPosInfo.setRid(String.valueOf(rid));
        reportPosInfo.setContentType("comic");
        reportPosInfo.setContentId(String.valueOf(comicId));
        if (view.getContext() instanceof MainActivity) {
            BaseFragment2 currentFragment = ((MainActivity) view.getContext()).getCurrentFragment();
            if (currentFragment == null) {
                return;
            }
            ReportPage reportPage = currentFragment.getCurrentPage();
            CopyOnWriteArrayList<ReportPage> pages = currentFragment.getReportPages();
            CopyOnWriteArrayList<ReportPosInfo> posInfoArrayList = currentFragment.getReportPositions();
            // Both tags are built from the same page, lists and ReportPosInfo instance, so the
            // exposure and click records describe the same position.
            view.setTag(R.id.report_event_view_tag,
                    new ReportViewExpose(pages, posInfoArrayList, reportPage, reportPosInfo));

            view.setTag(R.id.report_event_click_tag,
                    new ReportViewClick(pages, posInfoArrayList, reportPage, reportPosInfo));
        }
    }
}
