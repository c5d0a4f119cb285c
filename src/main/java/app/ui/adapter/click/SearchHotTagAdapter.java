/*
 * Builds one clickable tag view per hot search word in a flow layout, each tagged with report data
 * that the click report in the listeners reads. getView inflates the item, sets the text, builds a
 * ReportPosInfo for the word and attaches a SearchHistoryHotWordClickListener. itemClickListener
 * is exposed through a static getter.
 */
package app.ui.adapter.click;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.flowlayout.FlowLayout;
import com.xiaomi.evrifen.widget.flowlayout.TagAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.concurrent.CopyOnWriteArrayList;

public class SearchHotTagAdapter extends TagAdapter<String> {
    public ItemClickListener itemClickListener;

    public static ItemClickListener getItemClickListener(SearchHotTagAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Passed as is into each ReportViewClick made in getView.
     */
    public CopyOnWriteArrayList<ReportPage> reportPages;
    public CopyOnWriteArrayList<ReportPosInfo> reportPosInfos;
    public ReportPage reportPage;
    public SearchHotTagAdapter(CopyOnWriteArrayList<ReportPage> reportPages, CopyOnWriteArrayList<ReportPosInfo> reportPosInfos, ReportPage reportPage) {
        this.reportPages = reportPages;
        this.reportPosInfos = reportPosInfos;
        this.reportPage = reportPage;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Passing false keeps the root detached from parent and returns it as the view.
        FrameLayout root = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_search_hitory_hot, parent, false);
        TextView tv = root.findViewById(R.id.tv_content);
        tv.setText(s);
        ReportPosInfo posInfo = new ReportPosInfo();
        // Position 3 gives the fixed prefix followed by "3"; the word itself becomes the content
        // id.
        posInfo.setPos("搜索热词_0_"+position);
        posInfo.setContentType("search_hotword");
        posInfo.setContentId(s);
        // Stored under report_event_click_tag, the key the click listeners here read when they
        // report a click.
        root.setTag(R.id.report_event_click_tag, new ReportViewClick(reportPages, reportPosInfos, reportPage, posInfo));
        root.setOnClickListener(new SearchHistoryHotWordClickListener(this, s, posInfo));
        return root;
    }

    public interface ItemClickListener{
        public void click(String s, ReportPosInfo posInfo);
    }
}
