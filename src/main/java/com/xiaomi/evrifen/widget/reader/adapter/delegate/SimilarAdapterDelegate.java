/*
 * Builds a recommendation block inside a reader list item and wires up to three of its comics,
 * plus its cover, more text and title, back to an OnClickItemListener. Lists are stored per key
 * through addData, and setData supplies the count and collected flag. convertView then inflates
 * ReaderSimilarBinding into the holder's fl_content, binds those values, sends view reports for
 * the block and each wired comic, and puts a ReportViewClick tag and one of the numbered listener
 * classes on each tappable view. Those listeners read clickItemListener and isCollect back from
 * this delegate when tapped.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

import app.databinding2.ReaderSimilarBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ViewReportHandler;
import com.xiaomi.evrifen.widget.reader.adapter.base.AdapterDelegate;
import com.xiaomi.evrifen.widget.reader.adapter.base.BaseRecyclerHolder;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimilarAdapterDelegate implements AdapterDelegate {
    /**
     * Bound as the block's count; set only through setData.
     */
    public int mEnd;
    /**
     * Bound as the block's visible flag and read, negated, by the cover listener.
     */
    public boolean isCollect;

    public OnClickItemListener clickItemListener;

    /**
     * Recommendations keyed by the key passed to convertView; a null value is treated like a
     * missing key.
     */
    public HashMap<String, List<CartoonInfo>> cartoonSimilarListHashMap = new HashMap<>();

    /**
     * Position of the most recent bind that found data; -1 until then, and unchanged by binds that
     * return early.
     */
    public int currentPosition = -1;

    public CopyOnWriteArrayList<ReportPage> fromPage;
    public CopyOnWriteArrayList<ReportPosInfo> posChain;
    public ReportPage pageBean;

    public SimilarAdapterDelegate(OnClickItemListener clickItemListener, CopyOnWriteArrayList<ReportPage> fromPage,
                                  CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean) {
        this.clickItemListener = clickItemListener;
        this.fromPage = fromPage;
        this.posChain = posChain;
        this.pageBean = pageBean;
    }

    /**
     * is replace by new data
     */
    public boolean addData(String chapterId, List<CartoonInfo> cartoonSimilarList) {
        if (!cartoonSimilarListHashMap.containsKey(chapterId)) {
            cartoonSimilarListHashMap.put(chapterId, cartoonSimilarList);
            return false;
        } else {
            cartoonSimilarListHashMap.put(chapterId, cartoonSimilarList);
            return true;
        }
    }

    @Override
    public void convertView(BaseRecyclerHolder holder, String key, int position, int readMode, int nextMode) {
        FrameLayout fllayout = (FrameLayout) holder.getView(R.id.fl_content);
        Context context = holder.itemView.getContext();
        // Clears any block left from an earlier bind of a reused holder, so each bind starts from
        // an empty frame.
        fllayout.removeAllViews();
        if (!cartoonSimilarListHashMap.containsKey(key) || cartoonSimilarListHashMap.get(key) == null) {
            if (fllayout.getChildCount() > 0) {
                fllayout.removeAllViews();
            }
            return;
        }
        currentPosition = position;
        // Inflates a new block on every bind and attaches it to fllayout; views for items the list
        // lacks therefore carry no tag or listener.
        ReaderSimilarBinding readerSimilarBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_reader_similar, fllayout, true);
        List<CartoonInfo> guessLikeDatas = cartoonSimilarListHashMap.get(key);
        readerSimilarBinding.setCartoons(guessLikeDatas);
        readerSimilarBinding.setCount(mEnd);
        readerSimilarBinding.setVisible(isCollect);

        readerSimilarBinding.title.clearAnimation();

        // The cover is wired before the size checks, so it responds even when the list is empty.
        readerSimilarBinding.cover.setOnClickListener(new SimilarAdapterDelegate$1(this, readerSimilarBinding));

        if (guessLikeDatas == null) {
            return;
        }

        // Sections depend on size: 1 element wires item one, the more text and the title; 2 adds
        // item two; 3 or more adds item three. Elements past index 2 are neither reported nor
        // wired here.
        if (guessLikeDatas.size() > 0) {
            ReportPosInfo reportPosInfo = new ReportPosInfo();
            reportPosInfo.setPos("阅读器-猜你喜欢_0_0");
            reportPosInfo.setContentType("comic");
            // The block-level report passes true and carries no content id; the per-comic reports
            // below pass false.
            ViewReportHandler.getInstance().sendViewReport(true, fromPage, posChain, pageBean, reportPosInfo);

            reportPosInfo = new ReportPosInfo();
            reportPosInfo.setPos("阅读器-猜你喜欢-漫画_0_0");
            reportPosInfo.setContentType("comic");
            reportPosInfo.setContentId(String.valueOf(guessLikeDatas.get(0).getComicsId()));
            reportPosInfo.setTraceId(guessLikeDatas.get(0).getTraceId());
            ViewReportHandler.getInstance().sendViewReport(false, fromPage, posChain, pageBean, reportPosInfo);
            ReportPosInfo finalReportPosInfo1 = reportPosInfo;
            // The tag and the listener share finalReportPosInfo1, so the click report and
            // clickToCartoon refer to the same position.
            ReportViewClick reportViewClick1 = new ReportViewClick(fromPage, posChain, pageBean, finalReportPosInfo1);
            readerSimilarBinding.itemOne.itemLayout.setTag(R.id.report_event_click_tag, reportViewClick1);
            readerSimilarBinding.itemOne.itemLayout.setOnClickListener(new SimilarAdapterDelegate$2(this, guessLikeDatas, finalReportPosInfo1));

            ReportPosInfo reportPosInfo2 = new ReportPosInfo();
            reportPosInfo2.setPos("阅读器-猜你喜欢-一键订阅_0_0");
            EventBean eventBean = new EventBean();
            eventBean.setName("阅读器-猜你喜欢-一键订阅");
            // The more text and title tags carry an EventBean, unlike the comic cards.
            ReportViewClick reportViewClick2 = new ReportViewClick(fromPage, posChain, pageBean, reportPosInfo2, eventBean);
            readerSimilarBinding.moreText.setTag(R.id.report_event_click_tag, reportViewClick2);
            readerSimilarBinding.moreText.setOnClickListener(new SimilarAdapterDelegate$3(this, guessLikeDatas));

            ReportPosInfo reportPosInfo3 = new ReportPosInfo();
            reportPosInfo3.setPos("阅读器-猜你喜欢-换一换_0_0");
            EventBean eventBean1 = new EventBean();
            eventBean1.setName("阅读器-猜你喜欢-换一换");
            ReportViewClick reportViewClick3 = new ReportViewClick(fromPage, posChain, pageBean, reportPosInfo3, eventBean1);
            readerSimilarBinding.title.setTag(R.id.report_event_click_tag, reportViewClick3);
            readerSimilarBinding.title.setOnClickListener(new SimilarAdapterDelegate$4(this));
        }

        // contentId and traceId come from element 1 as it is at bind time.
        if (guessLikeDatas.size() > 1) {
            ReportPosInfo reportPosInfo4 = new ReportPosInfo();
            reportPosInfo4.setPos("阅读器-猜你喜欢-漫画_0_1");
            reportPosInfo4.setContentType("comic");
            reportPosInfo4.setContentId(String.valueOf(guessLikeDatas.get(1).getComicsId()));
            reportPosInfo4.setTraceId(guessLikeDatas.get(1).getTraceId());
            ViewReportHandler.getInstance().sendViewReport(false, fromPage, posChain, pageBean, reportPosInfo4);

            ReportViewClick reportViewClick = new ReportViewClick(fromPage, posChain, pageBean, reportPosInfo4);
            readerSimilarBinding.itemTwo.itemLayout.setTag(R.id.report_event_click_tag, reportViewClick);
            readerSimilarBinding.itemTwo.itemLayout.setOnClickListener(new SimilarAdapterDelegate$5(this, guessLikeDatas, reportPosInfo4));
        }

        if (guessLikeDatas.size() > 2) {

            ReportPosInfo reportPosInfo5 = new ReportPosInfo();
            reportPosInfo5.setPos("阅读器-猜你喜欢-漫画_0_2");
            reportPosInfo5.setContentType("comic");
            reportPosInfo5.setContentId(String.valueOf(guessLikeDatas.get(2).getComicsId()));
            reportPosInfo5.setTraceId(guessLikeDatas.get(2).getTraceId());
            ViewReportHandler.getInstance().sendViewReport(false, fromPage, posChain, pageBean, reportPosInfo5);

            ReportViewClick reportViewClick = new ReportViewClick(fromPage, posChain, pageBean, reportPosInfo5);
            readerSimilarBinding.itemThree.itemLayout.setTag(R.id.report_event_click_tag, reportViewClick);
            readerSimilarBinding.itemThree.itemLayout.setOnClickListener(new SimilarAdapterDelegate$6(this, guessLikeDatas, reportPosInfo5));
        }
    }

    @Override
    public int getLayoutId(int readMode, int nextMode) {
        // Same holder layout for every read and next mode; the block itself goes into its
        // fl_content in convertView.
        return R.layout.item_reader_empty;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Takes effect on the next convertView; views already bound keep their old count and visible
     * flag.
     */
    public void setData(int mEnd, boolean isCollect) {
        this.mEnd = mEnd;
        this.isCollect = isCollect;
    }

    /**
     * Callbacks fired by the block's listeners, each only when a listener is set on the delegate
     * at click time.
     */
    public interface OnClickItemListener {
        /**
         * Receives the negation of isCollect from a cover tap.
         */
        void onClickCollect(boolean mCollect);

        void clickToRefreshGuessData();

        void clickToCartoon(CartoonInfo cartoonInfo, ReportPosInfo reportPosInfo);

        void clickToCollectAllGuess(List<CartoonInfo> cartoons);
    }
}
