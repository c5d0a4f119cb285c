package app.ui.adapter.click;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.bean.CommunityCoverInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunitySupportItem;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding2.TopicTypeTitleBinding;
import app.startup.ad.AdHelper;
import app.startup.ad.AdRecyclerListener;

/**
 * The type Community header adapter.
 */
public class CommunityHeaderAdapter extends CommunityListAdapter {

    /**
     * Cover shown in the title row; null means no cover, see hasCoverImage.
     */
    public CommunityCoverInfo coverInfo;
    /**
     * Observable so that views bound to it update when setTitleIndex changes the value, without
     * rebinding the row.
     */
    public ObservableInt titleIndex = new ObservableInt();
    public TitleClickListener titleClickListener;

    /**
     * Instantiates a new Community header adapter.
     *
     * @param context          the context
     * @param index            the index
     * @param reportPageList   the report page list
     * @param reportPosInfos   the report pos infos
     * @param parentReportPage the parent report page
     */
    public CommunityHeaderAdapter(Context context, int index,
                                  CopyOnWriteArrayList<ReportPage> reportPageList,
                                  CopyOnWriteArrayList<ReportPosInfo> reportPosInfos,
                                  ReportPage parentReportPage) {
        super(context, reportPageList, reportPosInfos, parentReportPage);
        // Registers view type -1000 with the title row layout; getItemViewtype returns this type
        // for position 0.
        supportItems.put(-1000, new CommunitySupportItem(-1000, R.layout.item_list_community_topic_type_title));
        titleIndex.set(index);
    }

    /**
     * Returns the title click listener of the given adapter.
     *
     * @param adapter the adapter
     * @return the title click listener
     */
    public static TitleClickListener titleClickListenerOf(CommunityHeaderAdapter adapter) {
        return adapter.titleClickListener;
    }

    /**
     * Returns the cover info of the given adapter.
     *
     * @param adapter the adapter
     * @return the cover info
     */
    public static CommunityCoverInfo coverInfoOf(CommunityHeaderAdapter adapter) {
        return adapter.coverInfo;
    }

    @Override
    public int getHeaderCount() {
        // Counts the title row as one more header, so positions derived from getHeaderCount, such
        // as ad positions in appendData, include it.
        return super.getHeaderCount() + 1;
    }

    @Override
    public int getItemViewtype(int position) {
        // Position 0 is always the title row. Other positions are shifted by one before asking the
        // feed, e.g. adapter position 1 is the feed's position 0.
        if (position == 0) {
            return -1000;
        }
        return super.getItemViewtype(position - 1);
    }

    @Override
    public int getItemcount() {
        // One extra item for the title row, so an empty feed still reports a count of 1.
        return super.getItemcount() + 1;
    }

    /**
     * Returns the cover info.
     *
     * @return the community cover info
     */
    public CommunityCoverInfo autoPlayVideo() {
        return coverInfo;
    }

    /**
     * Has cover image boolean.
     *
     * @return the boolean
     */
    public boolean hasCoverImage() {
        // False when there is no cover or its image URL is null or empty.
        return coverInfo != null && !TextUtils.isEmpty(coverInfo.getImgUrl());
    }

    /**
     * On bindviewholder.
     *
     * @param holder   the holder
     * @param position the position
     */
    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        if (position == 0) {
            TopicTypeTitleBinding topicTypeTitleBinding =
                    (TopicTypeTitleBinding) (holder.dataBinding);
            // The holder at position 0 must carry a TopicTypeTitleBinding, matching the layout
            // registered for type -1000. Other positions go to the feed unchanged.
            bindTitle(holder, topicTypeTitleBinding, position);
        } else {
            super.onBindViewholder(holder, position);
        }
    }

    /**
     * Sets title click listener.
     *
     * @param listener the listener
     */
    public void setTitleClickListener(TitleClickListener listener) {
        titleClickListener = listener;
    }

    /**
     * Returns the type index of the given adapter.
     *
     * @param adapter  the adapter
     * @param position the position
     * @return the type index
     */
    public static int typeIndexOf(CommunityHeaderAdapter adapter, int position) {
        return adapter.getTypeIndex(position);
    }

    /**
     * Sets the title index.
     *
     * @param index the title index
     */
    public void setTitleIndex(int index) {
        // titleIndex is a public field and can be replaced with null; in that case the new index
        // is dropped.
        if (titleIndex != null) {
            titleIndex.set(index);
        }
    }

    /**
     * Bind title.
     *
     * @param viewHolder          the view holder
     * @param titleTopicTypeTitle the title topic type title
     * @param position            the position
     */
    private void bindTitle(BaseAdapter.BaseViewHolder viewHolder,
                           TopicTypeTitleBinding titleTopicTypeTitle,
                           final int position) {
        // The title row shows the selected title index, not its adapter position.
        titleTopicTypeTitle.setPosition(titleIndex.get());
        titleTopicTypeTitle.setCoverInfo(coverInfo);
        // New listeners are attached on every bind. Position is always 0 here, because only the
        // title row is bound through this method.
        titleTopicTypeTitle.coverImage.setOnClickListener(
                new CommunityTopicClickListener(this, position));
        titleTopicTypeTitle.titleView.setOnClickListener(new CommunityTopicClickListener2(this));
        titleTopicTypeTitle.countView.setOnClickListener(new CommunityTopicClick(this));
    }

    public void setData(List<CommunityListItemBean> infoList, CommunityCoverInfo coverInfo,
                        List<CommunityBannerInfo> bannerData,
                        List<CommunityBroadcastInfo> broadcastData) {
        // The cover is assigned before the feed data, so any rebind triggered inside super.setData
        // already sees the new cover.
        this.coverInfo = coverInfo;
        super.setData(infoList, bannerData, broadcastData);
    }

    @Override
    public void appendData(List<CommunityListItemBean> data) {
        // Size before appending, so the ad loop below visits only the new items.
        int oldSize = getListItems().size();
        if (data != null && data.size() > 0) {
            // The count before adding is the adapter position of the first new item. E.g. the
            // title row plus 10 items gives 11, and appending 5 notifies positions 11 to 15. A
            // count of 1 or less means only the title row existed, so the whole list is refreshed.
            int itemCount = getItemcount();
            getListItems().addAll(data);
            if (itemCount > 1) {
                notifyItemRangeInserted(itemCount, data.size());
            } else {
                notifyDataSetChanged();
            }
        }

        if (getListItems().size() > 0) {
            for (int i = oldSize; i < getListItems().size(); ++i) {
                CommunityListItemBean item = getListItems().get(i);
                // article type 999 marks an ad entry
                if (item != null && item.getArticleType() == 999 && item.getAdInfo() != null) {
                    // Converts a list index to an adapter position, e.g. index 3 with a header
                    // count of 1 is position 4. The same position goes to the ad request and to
                    // its listener.
                    int position = i + getHeaderCount();
                    AdHelper.loadNative(getContext(), item.getAdInfo().getAdvertiseId(), adMetaDataMap, String.valueOf(position), new AdRecyclerListener(position, getRecyclerView(), this, null, adMetaDataMap));
                }
            }
        }
    }

    /**
     * The interface Title click listener.
     */
    public interface TitleClickListener {
        /**
         * On title click.
         *
         * @param position the position
         */
        void onTitleClick(int position);

        /**
         * On title report.
         *
         * @param text    the text
         * @param posInfo the pos info
         */
        void onTitleReport(String text, ReportPosInfo posInfo);
    }
}
