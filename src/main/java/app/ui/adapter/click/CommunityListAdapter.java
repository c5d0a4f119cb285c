/*
 * Feeds a RecyclerView with a community feed of up to two header rows, a rotating banner and a
 * broadcast ticker, followed by posts and ad slots held in listItems. Each adapter position
 * becomes a list index by subtracting getHeaderCount, and getItemType maps a post's article type,
 * cover mode or loaded ad style to a view type whose layout is looked up in supportItems. Each
 * bind method fills one data-binding layout, sorts the post's tags once, attaches exposure and
 * click report tags built from the shared report lists, and wires listeners that take this adapter
 * and the post. Ads are requested through AdHelper after resetData or addData with the adapter
 * position as key into adMetaDataMap, so the header lists must be in place before posts are
 * loaded. autoPlayVideo and the first-post bind start video playback on wifi while autoPlayEnabled
 * is set, and the scroll listener is added or removed together with that flag.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ark.adkit.basics.data.ADMetaData;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunitySupportItem;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.bean.TogetherAdMetaData;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.evrifen.video.VideoPlayerView;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import app.startup.ad.AdHelper;
import app.startup.ad.AdRecyclerListener;
import app.databinding2.AbstractRotationBannerBinding;
import app.databinding2.AdPictureTwoBinding;
import app.databinding2.CommunityAdCoverItemBinding;
import app.databinding2.CommunityAdPictureOneBinding;
import app.databinding2.CommunityAdPictureThreeBinding;
import app.databinding2.CommunityCommentBinding;
import app.databinding2.CommunityHornBannerBinding;
import app.databinding2.CommunityListItemBinding7;
import app.databinding2.CommunityListItemBinding9;
import app.databinding2.CommunityPictureWordBinding;
import app.databinding2.CommunityPictureWordItemBinding;
import app.databinding2.CommunityPictureWordItemBinding2;
import app.databinding2.CommunityVideoItemBinding;
import app.databinding2.CommunityVoteItemBinding;
import app.databinding2.ItemCommunityPictureWordBinding;
import app.databinding2.ItemListCommunityTypeAdVideoBinding;
import app.databinding2.UrlItemBinding;
import app.api.ComicApiImpl;
import app.rx.RxUtils;
import app.upload.util.NetworkState;
import app.video.player.VideoPlayerManager;
import data.sdk.util.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 社区列表adapter
 */
public class CommunityListAdapter extends EvriFenBaseAdapter {
    /**
     * Receiver of row callbacks. The picture-word binders install their picture listener only when
     * this is non-null at bind time, so it should be set before the first bind.
     */
    public ItemActionListener itemClickListener;
    /**
     * Posts and ad slots only, without header rows. The index into this list is the adapter
     * position minus getHeaderCount().
     */
    public List<CommunityListItemBean> listItems;
    /**
     * A non-empty list adds one header row at adapter position 0. The whole list is handed to the
     * banner view.
     */
    public List<CommunityBannerInfo> bannerInfos;
    /**
     * A non-empty list adds one header row, at position 1 when a banner exists and at position 0
     * otherwise.
     */
    public List<CommunityBroadcastInfo> broadcastInfos;
    /**
     * Handed to every post binding only when non-empty. An empty or null list leaves whatever the
     * reused binding already held.
     */
    public List<String> keywords;
    /**
     * Ad results keyed by String.valueOf(adapter position), counting header rows. getItemType
     * reads it to choose the ad layout, bindAdItem reads the ad back from it, resetData clears it
     * and destroyAds empties its values.
     */
    public Map<String, TogetherAdMetaData> adMetaDataMap;
    //社区不同排版的Item
    public Map<Integer, CommunitySupportItem> supportItems = new HashMap<>();
    /**
     * Pixel size of the view_dimen_10 dimension, read once in the constructor and passed to every
     * AdHelper bind call.
     */
    public int itemMargin;
    /**
     * Together with adapter position 0, decides whether a post row shows its divider.
     */
    public boolean showFirstHeader = false;
    /**
     * Pushed into every row's binding on each bind, headers included. It is not applied to rows
     * already on screen until they are rebound.
     */
    public int mode;
    /**
     * Null until setEditMode runs. A new instance replaces it on each setEditMode call.
     */
    public HistoryEditBean editBean;
    /**
     * Read by onAttachedToRecyclerView, setAutoPlayEnabled, bindVideo and autoPlayVideo. Setting
     * the field directly skips adding or removing scrollListener.
     */
    public boolean autoPlayEnabled = true;
    /**
     * Created in the constructor with this adapter. It is attached to the list only while
     * autoPlayEnabled is true.
     */
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * Shared with every ReportViewExpose, ReportViewClick and header view built here; the adapter
     * keeps the caller's instance and does not copy it.
     */
    public CopyOnWriteArrayList<ReportPage> reportPages;
    public CopyOnWriteArrayList<ReportPosInfo> reportPosInfos;
    /**
     * The page every report tag of this list is tied to.
     */
    public ReportPage reportPage;

    /**
     * Registers the layout for every view type getItemType and the header logic can return,
     * creates empty data lists and the scroll listener, and stores the caller's report lists.
     */
    public CommunityListAdapter(Context context, CopyOnWriteArrayList<ReportPage> reportPages,
                                CopyOnWriteArrayList<ReportPosInfo> reportPosInfos, ReportPage reportPage) {
        super(context);
        // Negative keys are the header rows: -1 for the banner and -2 for the broadcast ticker, as
        // returned by getItemViewtype.
        supportItems.put(-1, new CommunitySupportItem(-1, R.layout.item_list_community_type_rotation_banner_1));
        supportItems.put(-2, new CommunitySupportItem(-2, R.layout.item_list_community_type_horn_banner_2));
        // The key is the view type getItemType returns. For keys 10 to 19 the item's first
        // argument is 0 or 1, the article types those view types come from, so key and argument
        // differ there.
        supportItems.put(10, new CommunitySupportItem(0, R.layout.item_list_community_type_cartooncomment_0));
        // Keys 11, 12, 13, 14, 16 and 19 are the picture-word layouts that getItemType picks from
        // the cover mode or the picture count of an article type 1 post.
        supportItems.put(11, new CommunitySupportItem(1, R.layout.item_list_community_type_pictureword_3_1));
        supportItems.put(12, new CommunitySupportItem(1, R.layout.item_list_community_type_pictureword_3_2));
        supportItems.put(13, new CommunitySupportItem(1, R.layout.item_list_community_type_pictureword_3_3));
        supportItems.put(14, new CommunitySupportItem(1, R.layout.item_list_community_type_pictureword_3_4));
        supportItems.put(16, new CommunitySupportItem(1, R.layout.item_list_community_type_pictureword_3_6));
        supportItems.put(19, new CommunitySupportItem(1, R.layout.item_list_community_type_pictureword_3_9));
        // Article types 2, 4 and 3 pass through getItemType unchanged, so their keys equal their
        // article types.
        supportItems.put(2, new CommunitySupportItem(2, R.layout.item_list_community_type_video_4));
        supportItems.put(4, new CommunitySupportItem(4, R.layout.item_list_community_type_vote_5));
        supportItems.put(3, new CommunitySupportItem(3, R.layout.item_list_community_type_url_6));
        //广告item
        supportItems.put(999, new CommunitySupportItem(999, R.layout.item_list_type_ad_empty));
        // Keys 998 to 994 are chosen in getItemType from the loaded ad's style type 5 to 1. Key
        // 999 is used while no ad data is stored for the position.
        supportItems.put(998, new CommunitySupportItem(998, R.layout.item_list_community_type_ad_video));
        supportItems.put(997, new CommunitySupportItem(997, R.layout.item_list_community_type_ad_picture_three));
        supportItems.put(996, new CommunitySupportItem(996, R.layout.item_list_community_type_ad_picture_two));
        supportItems.put(995, new CommunitySupportItem(995, R.layout.item_list_community_type_ad_picture_one));
        supportItems.put(994, new CommunitySupportItem(994, R.layout.item_list_community_type_ad_cover));
        // Fresh lists owned by the adapter, so resetData can clear and refill them in place. After
        // setDatas, setBannerInfos or setBroadcastInfos, the caller's lists are the ones cleared
        // and refilled instead.
        listItems = new ArrayList<>();
        bannerInfos = new ArrayList<>();
        broadcastInfos = new ArrayList<>();
        adMetaDataMap = new HashMap<>();
        // Built here so onAttachedToRecyclerView and setAutoPlayEnabled add and remove the same
        // instance.
        scrollListener = new AutoPlayScrollListener(this);
        this.reportPages = reportPages;
        this.reportPosInfos = reportPosInfos;
        this.reportPage = reportPage;
        // Read once, so a later configuration change does not update it.
        itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.view_dimen_10);
    }

    /**
     * Static accessor that lets code outside this class read the listener, given the adapter.
     */
    public static ItemActionListener getItemClickListener(CommunityListAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Static accessor for the edit state, which is null until setEditMode has been called.
     */
    public static HistoryEditBean getEditBean(CommunityListAdapter adapter) {
        return adapter.editBean;
    }

    /**
     * The only route shown to the private autoPlayVideo from outside the class.
     */
    public static void accessAutoPlayVideo(CommunityListAdapter adapter) {
        adapter.autoPlayVideo();
    }

    /**
     * Calls the private reportEvent. reportEventFor below does the same thing.
     */
    public static void accessReportEvent(CommunityListAdapter adapter, String articleId, int reportType) {
        adapter.reportEvent(articleId, reportType);
    }

    public static void reportEventFor(CommunityListAdapter adapter, String articleId, int reportType) {
        adapter.reportEvent(articleId, reportType);
    }

    /**
     * Counts header rows, from 0 to 2: one for a non-empty banner list and one for a non-empty
     * broadcast list. Positions in listItems and the ad keys are offset by this value.
     */
    public int getHeaderCount() {
        int headCount = 0;
        if (bannerInfos.size() > 0) {
            headCount++;
        }
        if (broadcastInfos.size() > 0) {
            headCount++;
        }
        return headCount;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public CopyOnWriteArrayList<ReportPage> getReportPages() {
        return reportPages;
    }

    public HistoryEditBean getEditBean() {
        return editBean;
    }

    /**
     * Maps an adapter position to a view type. Header positions return -1 or -2, and every other
     * position is shifted down by the number of header rows and resolved by getItemType. For
     * example, with both headers and position 5, the switch falls through, position becomes 3 and
     * getItemType reads listItems.get(3).
     */
    @Override
    public int getItemViewtype(int position) {
        // Both headers present: the banner is at 0 and the broadcast at 1, so posts start at
        // adapter position 2.
        if (bannerInfos.size() > 0 && broadcastInfos.size() > 0) {
            switch (position) {
                case 0:
                    return -1;
                case 1:
                    return -2;
            }
            // Converts the adapter position into a listItems index. It must subtract exactly what
            // getHeaderCount counts, or posts would be read at the wrong index.
            position = position - 2;
        } else if (bannerInfos.size() > 0) {
            switch (position) {
                case 0:
                    return -1;
            }
            position = position - 1;
        } else if (broadcastInfos.size() > 0) {
            switch (position) {
                case 0:
                    return -2;
            }
            position = position - 1;
        }
        // getItemType takes a list index. A position past the end of listItems throws from
        // List.get.
        return getItemType(position);
    }


    /**
     * Row count is posts plus one row for each non-empty header list. For example, 10 posts with a
     * banner and a broadcast give 12.
     */
    @Override
    public int getItemcount() {
        int count = listItems.size();
        if (broadcastInfos.size() > 0) {
            count = count + 1;
        }
        if (bannerInfos.size() > 0) {
            count = count + 1;
        }
        return count;
    }

    /**
     * Looks up the layout registered in the constructor. A view type without an entry makes the
     * map return null, and the next call then throws a NullPointerException.
     */
    @Override
    public int getLayoutResId(int ViewType) {
        return supportItems.get(ViewType).getCommunityItemTypeLayoutId();
    }

    public ReportPage getReportPage() {
        return reportPage;
    }

    public CopyOnWriteArrayList<ReportPosInfo> getReportPosInfos() {
        return reportPosInfos;
    }

    /**
     * Reads the adapter's own recyclerView field after super returns, not the parameter, and adds
     * the scroll listener only while autoplay is enabled.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView != null && autoPlayEnabled) {
            this.recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Binds one row. Header types get the whole header list, post types get the post at position
     * minus header count, and all six ad types go to bindAdItem with their view type. A view type
     * not listed in the switch is left unbound.
     */
    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        // Computed once per bind, and every post branch subtracts it to turn the adapter position
        // into a list index.
        int headCount = getHeaderCount();
        int viewtype = getItemViewtype(position);
        // Sets two binding variables by their generated ids on every row, including header rows,
        // before the type-specific bind runs.
        holder.dataBinding.setVariable(19, mode);
        holder.dataBinding.setVariable(33, editBean);
        // Each case casts the binding to the class generated for the layout registered under that
        // view type. A mismatch between supportItems and these casts throws a ClassCastException.
        switch (viewtype) {
            case -1:
                bindBanner(holder, (AbstractRotationBannerBinding) (holder.dataBinding), bannerInfos, position);
                break;
            case -2:
                bindBroadcast(holder, (CommunityHornBannerBinding) (holder.dataBinding), broadcastInfos, position);
                break;
            case 10:
                bindCartoonComment(holder, (CommunityCommentBinding) (holder.dataBinding), listItems.get(position - headCount), position);
                break;
            case 11:
                bindPictureWordOne(holder, (CommunityPictureWordBinding) (holder.dataBinding), listItems.get(position - headCount), position);
                break;
            case 12:
                bindPictureWordTwo(holder, (CommunityListItemBinding7) (holder.dataBinding), listItems.get(position - headCount), position);
                break;
            case 13:
                bindPictureWordThree(holder, (ItemCommunityPictureWordBinding) (holder.dataBinding), listItems.get(position - headCount), position);
                break;
            case 14:
                bindPictureWordFour(holder, (CommunityPictureWordItemBinding) (holder.dataBinding), listItems.get(position - headCount), position);
                break;
            case 16:
                bindPictureWordSix(holder, (CommunityListItemBinding9) (holder.dataBinding), listItems.get(position - headCount), position);
                break;
            case 19:
                bindPictureWordNine(holder, (CommunityPictureWordItemBinding2) (holder.dataBinding), listItems.get(position - headCount), position);
                break;
            case 2:
                bindVideo(holder, (CommunityVideoItemBinding) (holder.dataBinding), listItems.get(position - headCount), position);
                break;
            case 4:
                bindVote(holder, (CommunityVoteItemBinding) (holder.dataBinding), listItems.get(position - headCount), position);
                break;
            case 3:
                bindUrl(holder, (UrlItemBinding) (holder.dataBinding), listItems.get(position - headCount), position);
                break;
            // 广告
            case 999:
            case 998:
            case 997:
            case 996:
            case 995:
            case 994:
                // Ad rows receive the base ViewDataBinding. bindAdItem casts it according to
                // viewtype.
                bindAdItem(holder, holder.dataBinding, listItems.get(position - headCount), position, viewtype);
                break;
        }
    }

    /**
     * Removes the listener before super runs, while this.recyclerView still holds the list.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // 移除监听器
        if (this.recyclerView != null) {
            // Removing a listener that was never added, for example with autoplay off, leaves the
            // list unchanged.
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Swaps in the caller's list without notifying the list view. Later resetData and addData
     * calls clear and append to this same list.
     */
    public void setDatas(List<CommunityListItemBean> items) {
        this.listItems = items;
    }

    /**
     * Takes effect only on rows bound afterwards, because every bind method creates its listeners
     * at bind time.
     */
    public void setItemClickListener(ItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A new HistoryEditBean on each call, followed by a full rebind, so every row gets it through
     * setVariable in onBindViewholder.
     */
    public void setEditMode(boolean isEdit) {
        editBean = new HistoryEditBean(isEdit);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list without notifying the list view. A change between empty and non-empty
     * changes getHeaderCount and therefore shifts every post position and ad key.
     */
    public void setBannerInfos(List<CommunityBannerInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    /**
     * Same as setBannerInfos: no notify, and the header count can change.
     */
    public void setBroadcastInfos(List<CommunityBroadcastInfo> broadcastInfos) {
        this.broadcastInfos = broadcastInfos;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CommunityListItemBean> getListItems() {
        return this.listItems;
    }

    /**
     * Stored only. Rows pick it up on their next bind.
     */
    public void setMode(int isMode) {
        this.mode = isMode;
    }

    /**
     * 社区广播
     */
    public List<CommunityBroadcastInfo> getBroadcastInfos() {
        // Returns the live list the header row binds.
        return broadcastInfos;
    }

    /**
     * Keeps the scroll listener in step with the flag when the adapter is already attached. Before
     * attachment only the field changes, and onAttachedToRecyclerView adds the listener later.
     */
    public void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
        if (this.recyclerView != null) {
            if (autoPlayEnabled) {
                this.recyclerView.addOnScrollListener(scrollListener);
            } else {
                this.recyclerView.removeOnScrollListener(scrollListener);
            }
        }
    }


    /**
     * Binds a vote post: item and keywords, divider, report tags, sorted tags, the vote data and
     * one listener per clickable area. Each listener is created again on every bind with this
     * adapter and the current post.
     */
    private void bindVote(BaseAdapter.BaseViewHolder holder, CommunityVoteItemBinding binding, CommunityListItemBean bean, int position) {
        binding.setItem(bean);
        // Skipped when keywords is null or empty, so a reused binding keeps its previous value.
        if (!CommonUtils.isEmpty(keywords)) {
            binding.setOptions(keywords);
        }
        // position is the adapter position here. With any header row present, position 0 is a
        // header, so no post row shows the divider.
        if (position == 0 && showFirstHeader) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        // Report position text is a per-kind prefix plus the index from getTypeIndex plus "_0".
        // The content id is the post's article id.
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        reportPosInfo.setPos("投票帖_" + getTypeIndex(position) + "_0");
        reportPosInfo.setContentType("community");
        reportPosInfo.setContentId(bean.getArticleId());
        // The exposure and click trackers are stored as view tags on exposeLayout under their
        // report tag ids, sharing the adapter's report lists and this row's position info.
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_view_tag, reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_click_tag, reportViewClick);

        // Sorts the post's tags only once per bean, using its hasAnsy flag as a marker. Level 2
        // becomes the type tag, level 4 the album tag, level 3 is collected in order and any other
        // level is skipped; for repeated levels 2 or 4 the last one wins. Example: levels [3, 2,
        // 3, 4] give a list of two level-3 tags, the level 2 tag as type and the level 4 tag as
        // album.
        if (!bean.isHasAnsy()) {
            List<CommunityTagBean> tagList = new ArrayList<>();
            CommunityTagBean typeTag = null;
            CommunityTagBean albumTag = null;
            // With null or empty tag infos the three derived fields are left untouched, but the
            // flag is still set below, so the loop will not run for this bean again.
            if (bean.getTagInfos() != null && bean.getTagInfos().size() > 0) {
                for (int i = 0; i < bean.getTagInfos().size(); i++) {
                    if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                        typeTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(bean.getTagInfos().get(i));
                    } else {
                        bean.getTagInfos().get(i).getTagLevel();
                    }
                }
                bean.setArticleContentTagList(tagList);
                bean.setArticleContentAlbum(albumTag);
                bean.setArticleContentType(typeTag);
            }
            // Set even when there were no tags, so rebinding the same bean on scroll does not sort
            // again.
            bean.setHasAnsy(true);
        }
        // Bound on every call, also when the sort was skipped, so a reused view shows this post's
        // tags.
        binding.setTagList(bean.getArticleContentTagList());
        binding.setTag(bean.getArticleContentAlbum());
        binding.setSelectedTag(bean.getArticleContentType());
        // Vote options come from the post's vote data and are bound straight to the vote view.
        binding.voteView.setCommunityVote(bean.getVote());
        // 点击整个Item
        binding.exposeLayout.setOnClickListener(new CommunityItemClickListener7(this, bean, reportPosInfo));
        // 作者个人信息
        binding.actionBinding.headerLayout.setOnClickListener(new CommunityUserClickListener2(this, bean, reportPosInfo));
        // 专辑
        binding.headerBinding.rootLayout.setOnClickListener(new CommunityListAlbumClickListener(this, bean, reportPosInfo));
        // 内容
        binding.contentText.setOnClickListener(new CommunityItemClickListener14(this, bean, reportPosInfo));
        // 评论列表
        binding.commentListView.setOnClickListener(new CommunityItemClickListener12(this, bean, reportPosInfo));
        // 评论操作
        binding.footerBinding.commentView.setOnClickListener(new CommunityDetailClick(this, bean, reportPosInfo));
        // 喜欢
        binding.footerBinding.likeView.setOnClickListener(new CommunityLikeClickListener(this, bean));
        // 转发
        binding.footerBinding.shareView.setOnClickListener(new CommunityListItemClick(this, bean, reportPosInfo));
        // 选择
        binding.actionBinding.selectBox.setOnCheckedChangeListener(new CommunityCheckChangeListener(this, bean));
        // 关注操作
        binding.actionBinding.followView.setOnClickListener(new CommunityFollowClickListener4(this, bean));
        // 更多
        binding.actionBinding.moreView.setOnClickListener(new CommunityItemClickListener10(this, bean, reportPosInfo));
        // Tag taps reach CommunityTagClickListener with the row's report position info and no
        // post.
        binding.labelView.setItemClickListener(new CommunityTagClickListener(this, reportPosInfo));
    }

    /**
     * Binds a link post much as bindVote does, except that it binds only the album tag and the tag
     * list, has no selected type tag, and adds a listener on the link view.
     */
    private void bindUrl(BaseAdapter.BaseViewHolder holder, UrlItemBinding binding, CommunityListItemBean bean, int position) {
        binding.setItem(bean);
        if (!CommonUtils.isEmpty(keywords)) {
            binding.setKeywords(keywords);
        }
        if (position == 0 && showFirstHeader) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        // Link posts use their own report prefix, with the same index and suffix format as the
        // other post kinds.
        reportPosInfo.setPos("链接帖_" + getTypeIndex(position) + "_0");
        reportPosInfo.setContentType("community");
        reportPosInfo.setContentId(bean.getArticleId());
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_view_tag, reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_click_tag, reportViewClick);

        if (!bean.isHasAnsy()) {
            List<CommunityTagBean> tagList = new ArrayList<>();
            CommunityTagBean typeTag = null;
            CommunityTagBean albumTag = null;
            if (bean.getTagInfos() != null && bean.getTagInfos().size() > 0) {
                for (int i = 0; i < bean.getTagInfos().size(); i++) {
                    if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                        typeTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(bean.getTagInfos().get(i));
                    } else {
                        bean.getTagInfos().get(i).getTagLevel();
                    }
                }
                bean.setArticleContentTagList(tagList);
                bean.setArticleContentAlbum(albumTag);
                bean.setArticleContentType(typeTag);
            }
            bean.setHasAnsy(true);
        }
        // No setSelectedTag call here, so the type tag found by the sort is not shown in this
        // layout.
        binding.setTag(bean.getArticleContentAlbum());
        binding.setTags(bean.getArticleContentTagList());
        // 作者个人信息
        binding.actionBinding.headerLayout.setOnClickListener(new CommunityUserClickListener2(this, bean, reportPosInfo));
        // 专辑
        binding.headerBinding.rootLayout.setOnClickListener(new CommunityListAlbumClickListener(this, bean, reportPosInfo));
        // 点击整个Item
        binding.exposeLayout.setOnClickListener(new CommunityItemClickListener7(this, bean, reportPosInfo));
        // 内容
        binding.contentView.setOnClickListener(new CommunityItemClickListener14(this, bean, reportPosInfo));
        // 评论列表
        binding.commentList.setOnClickListener(new CommunityItemClickListener12(this, bean, reportPosInfo));
        // 评论操作
        binding.footerBinding.commentView.setOnClickListener(new CommunityDetailClick(this, bean, reportPosInfo));
        // 喜欢
        binding.footerBinding.likeView.setOnClickListener(new CommunityLikeClickListener(this, bean));
        // 转发
        binding.footerBinding.shareView.setOnClickListener(new CommunityListItemClick(this, bean, reportPosInfo));
        // 关注操作
        binding.actionBinding.followView.setOnClickListener(new CommunityFollowClickListener4(this, bean));
        // 选择
        binding.actionBinding.selectBox.setOnCheckedChangeListener(new CommunityCheckChangeListener(this, bean));
        // 更多
        binding.actionBinding.moreView.setOnClickListener(new CommunityItemClickListener10(this, bean, reportPosInfo));
        binding.labelView.setItemClickListener(new CommunityTagClickListener(this, reportPosInfo));
        // Taps on the link area go to CommunityListSummaryClickListener with the post and its
        // report info.
        binding.linkView.setOnClickListener(new CommunityListSummaryClickListener(this, bean, reportPosInfo));
    }

    //视频帖子
    private void bindVideo(BaseAdapter.BaseViewHolder holder, CommunityVideoItemBinding binding, CommunityListItemBean bean, int position) {
        // Binds a video post: the same item, tag and report steps as the other post binders, then
        // hands the first video of the summary to the video view, wires listeners and may start
        // playback for the first post.
        binding.setItem(bean);
        if (!CommonUtils.isEmpty(keywords)) {
            binding.setLabels(keywords);
        }
        if (position == 0 && showFirstHeader) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        // Video posts use their own report prefix.
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        reportPosInfo.setPos("视频帖_" + getTypeIndex(position) + "_0");
        reportPosInfo.setContentType("community");
        reportPosInfo.setContentId(bean.getArticleId());
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_view_tag, reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_click_tag, reportViewClick);

        if (!bean.isHasAnsy()) {
            List<CommunityTagBean> tagList = new ArrayList<>();
            CommunityTagBean typeTag = null;
            CommunityTagBean albumTag = null;
            if (bean.getTagInfos() != null && bean.getTagInfos().size() > 0) {
                for (int i = 0; i < bean.getTagInfos().size(); i++) {
                    if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                        typeTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(bean.getTagInfos().get(i));
                    } else {
                        bean.getTagInfos().get(i).getTagLevel();
                    }
                }
                bean.setArticleContentTagList(tagList);
                bean.setArticleContentAlbum(albumTag);
                bean.setArticleContentType(typeTag);
            }
            bean.setHasAnsy(true);
        }
        binding.setTagList(bean.getArticleContentTagList());
        binding.setTag(bean.getArticleContentAlbum());
        binding.setSelectedTag(bean.getArticleContentType());
        // Only the first entry of the video list is shown. A null summary, a null list or an empty
        // list leaves the video view as it was on its previous bind.
        if (bean.getSummary() != null && bean.getSummary().getVideoList() != null &&
                bean.getSummary().getVideoList().size() > 0) {
            binding.videoView.update(bean.getSummary().getVideoList().get(0));
        }
        // 点击整个Item
        binding.exposeLayout.setOnClickListener(new CommunityItemClickListener7(this, bean, reportPosInfo));
        // 作者个人信息
        binding.actionBinding.headerLayout.setOnClickListener(new CommunityUserClickListener2(this, bean, reportPosInfo));
        // 专辑
        binding.headerBinding.rootLayout.setOnClickListener(new CommunityListAlbumClickListener(this, bean, reportPosInfo));
        // 内容
        binding.foldText.setOnClickListener(new CommunityItemClickListener14(this, bean, reportPosInfo));
        // 评论列表
        binding.commentListView.setOnClickListener(new CommunityItemClickListener12(this, bean, reportPosInfo));
        // 评论操作
        binding.footerBinding.commentView.setOnClickListener(new CommunityDetailClick(this, bean, reportPosInfo));
        // 喜欢
        binding.footerBinding.likeView.setOnClickListener(new CommunityLikeClickListener(this, bean));
        // 转发
        binding.footerBinding.shareView.setOnClickListener(new CommunityListItemClick(this, bean, reportPosInfo));
        // 关注操作
        binding.actionBinding.followView.setOnClickListener(new CommunityFollowClickListener4(this, bean));
        // 选择
        binding.actionBinding.selectBox.setOnCheckedChangeListener(new CommunityCheckChangeListener(this, bean));
        // 更多
        binding.actionBinding.moreView.setOnClickListener(new CommunityItemClickListener10(this, bean, reportPosInfo));
        binding.labelView.setItemClickListener(new CommunityTagClickListener(this, reportPosInfo));
        // The player view can be null, so both the play-button listener and autoplay check it
        // first.
        if (binding.videoView.getVideoPlayerView() != null) {
            binding.videoView.getVideoPlayerView().setOnPlayButtonClickListener(new CommunityVideoListener(this, bean));
        }
        // 如果是第一个帖子则自动播放视频
        if ((position - getHeaderCount()) == 0 && autoPlayEnabled
                && VideoPlayerManager.networkState == NetworkState.NetworkType.NETWORK_WIFI
                && binding.videoView.getVideoPlayerView() != null
                && !binding.videoView.getVideoPlayerView().isPlaying()
                && binding.videoView.getVideoPlayerView().isPlayWhenReady()) {
            // Runs only for the first post row (position minus header count is 0), with autoplay
            // on and wifi as the network state, when the player is not already playing and reports
            // play-when-ready. With one header row this means adapter position 1.
            binding.videoView.getVideoPlayerView().playWithControls();
        }
    }

    /**
     * Fixed value returned to the base adapter's load-more hook.
     */
    @Override
    public int detonateToLoadMoreLine() {
        return 6;
    }

    /**
     * 上报埋点
     */
    private void reportEvent(String articleId, int reportType) {
        // Passes the article-view request for this id and report type to
        // RxUtils.subscribeIoToMain. Nothing here reads the result.
        RxUtils.subscribeIoToMain(ComicApiImpl.getInstance().pushArticleView(articleId, reportType));
    }

    /**
     * 播放视频
     */
    private void autoPlayVideo() {
        // 如果开启了自动播放并且网络类型是WIFI
        if (autoPlayEnabled && VideoPlayerManager.networkState == NetworkState.NetworkType.NETWORK_WIFI
                && recyclerView.getLayoutManager() != null
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // Plays the first video post in the visible range whose row is at least about two
            // thirds on screen. It needs a LinearLayoutManager, autoplay on and wifi; any other
            // layout manager leaves this method doing nothing.
            int pStart = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // A first visible index of -1, when nothing is laid out, or one past the last row is
            // logged and nothing plays.
            if (pStart >= 0 && pStart <= getItemCount() - 1) {
                // 获取可视化区域的结束下标
                int pEnd = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Both ends must be valid indices before the scan, otherwise it logs pEnd and
                // returns.
                if (pEnd < 0 || pEnd > getItemCount() - 1) {
                    DebugLog.logDebug("自动播放", "下标拉取错误  pEnd=" + pEnd);
                    return;
                }
                // The usable vertical band runs from the top padding to the height minus the
                // bottom padding. Items are measured against it.
                int height = recyclerView.getMeasuredHeight();
                int topSpace = recyclerView.getPaddingTop();
                int bottomSpace = height - recyclerView.getPaddingBottom();
                // 播放可视区域内第一个显示足够完整的视频帖子
                for (int start = pStart; start <= pEnd; start++) {
                    // Only rows of view type 2, video posts, are candidates. They are checked in
                    // order from top to bottom.
                    if (getItemViewType(start) == 2) {
                        // A position whose view is not laid out yields null and is passed over.
                        View itemView = recyclerView.getLayoutManager().findViewByPosition(start);
                        if (itemView != null) {
                            // When either the list height or the row height is 0 the visibility
                            // test is skipped, and the row is treated as playable.
                            int videoHeight = itemView.getMeasuredHeight();
                            if (height > 0 && videoHeight > 0) {
                                // Fully inside the padded band means playable without the ratio
                                // test.
                                boolean inside = itemView.getY() >= topSpace && (itemView.getY() + videoHeight) <= bottomSpace;
                                // Partly clipped rows are kept only if the visible part is at
                                // least 0.66666 of their height.
                                if (!inside) {
                                    // 可见部分不足约2/3时跳过
                                    if (itemView.getY() < topSpace) {
                                        // Clipped at the top: the visible part is the height minus
                                        // the absolute y offset. Example: height 300, y -100 gives
                                        // 200/300 = 0.6667, which plays; y -120 gives 180/300 =
                                        // 0.6, which is skipped.
                                        if ((videoHeight - Math.abs(itemView.getY())) * 1.0f / videoHeight < 0.66666) {
                                            continue;
                                        }
                                    } else if ((bottomSpace - itemView.getY()) * 1.0f / videoHeight < 0.66666) {
                                        // Clipped at the bottom: the visible part is bottomSpace
                                        // minus y. Example: bottomSpace 1000, y 800, height 300
                                        // gives 200/300, which plays.
                                        continue;
                                    }
                                }
                            }
                            // 播放视频
                            View playerView = itemView.findViewWithTag(VideoPlayerView.class.getName());
                            if (playerView != null && playerView instanceof VideoPlayerView) {
                                VideoPlayerView videoPlayerView = (VideoPlayerView) playerView;
                                // 防止重复播放
                                if (!videoPlayerView.isPlaying() && videoPlayerView.isPlayWhenReady()) {
                                    // Started only when not already playing and ready to play, so
                                    // repeated scroll calls do not restart it.
                                    videoPlayerView.playWithControls();
                                }
                                // Returns after the first row that has a player, even when that
                                // player was already playing, so at most one video is started per
                                // call.
                                return;
                            }
                        }
                    }
                }
            } else {
                // Logged when the first visible index is out of range.
                DebugLog.logDebug("自动播放", "下标拉取错误  pStart=" + pStart);
            }
        }
    }

    /**
     * Does nothing until setEditMode has created the edit bean. It changes the bean without
     * notifying the list view.
     */
    public void setSelectAll(boolean isSelectAll) {
        HistoryEditBean editBean = this.editBean;
        if (editBean != null) {
            editBean.setSelectAll(isSelectAll);
        }
    }

    public void setShowFirstHeader(boolean showFirstHeader) {
        this.showFirstHeader = showFirstHeader;
    }

    /**
     * Binds an ad row. Without a bean, ad info or ad id it returns before doing anything. View
     * type 999 starts a load for this position; the other types bind the stored ad into the
     * matching layout with AdHelper.
     */
    private void bindAdItem(BaseAdapter.BaseViewHolder holder, ViewDataBinding binding, CommunityListItemBean bean, int position, int viewType) {
        if (bean == null || bean.getAdInfo() == null || TextUtils.isEmpty(bean.getAdInfo().getAdvertiseId())) {
            return;
        }
        // 999 means getItemType found no ad data under this position, so a native ad is requested.
        // The AdRecyclerListener gets the same position, the list view, this adapter and the map.
        if (viewType == 999) {
            AdHelper.loadNative(getContext(), bean.getAdInfo().getAdvertiseId(),
                    adMetaDataMap, String.valueOf(position), new AdRecyclerListener(position, getRecyclerView(), this, null, adMetaDataMap));
        } else {
            // getItemType returns 994 to 998 only when the map holds an entry with non-null ad
            // data under this same adapter position, so that entry is read straight away.
            ADMetaData adMetaData = adMetaDataMap.get(String.valueOf(position)).getAdMetaData();
            // 视频
            if (viewType == 998) {
                ItemListCommunityTypeAdVideoBinding viewBinding = (ItemListCommunityTypeAdVideoBinding) binding;
                // Content is set visible on each bind if it is not already, so a row reused from
                // an earlier bind shows its content again.
                if (viewBinding.contentLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.contentLayout.setVisibility(View.VISIBLE);
                }
                // Video-style ad: AdHelper gets the ad id, the row root, the ad data, the card
                // views, itemMargin and a CommunityListClickListener built with this binding.
                AdHelper.bindCardItem(bean.getAdInfo().getAdvertiseId(), (ViewGroup) viewBinding.getRoot(), adMetaData, viewBinding.adVideoBinding.container,
                        viewBinding.adVideoBinding.cardView, itemMargin,
                        viewBinding.adVideoBinding.avatar, viewBinding.adVideoBinding.desc,
                        viewBinding.adVideoBinding.cover, viewBinding.adVideoBinding.author,
                        viewBinding.adVideoBinding.infoLayout,
                        viewBinding.adVideoBinding.title,
                        new CommunityListClickListener(this, viewBinding));
                // 三图
            } else if (viewType == 997) {
                // Three-image ad, bound with its three cover views.
                CommunityAdPictureThreeBinding viewBinding = (CommunityAdPictureThreeBinding) binding;
                if (viewBinding.adContainer.getVisibility() != View.VISIBLE) {
                    viewBinding.adContainer.setVisibility(View.VISIBLE);
                }
                AdHelper.bindThreeImageItem(bean.getAdInfo().getAdvertiseId(), (ViewGroup) viewBinding.getRoot(), adMetaData, viewBinding.includedBinding.coverLeft,
                        viewBinding.includedBinding.coverMiddle, viewBinding.includedBinding.coverRight, itemMargin, viewBinding.includedBinding.countText,
                        viewBinding.includedBinding.tagIcon, viewBinding.includedBinding.subtitleText,
                        viewBinding.includedBinding.bottomLayout, viewBinding.includedBinding.titleText,
                        new CommunityClickListener(this, viewBinding));
            } else if (viewType == 996) {
                // Two-image ad, with the same pattern and two covers.
                AdPictureTwoBinding viewBinding = (AdPictureTwoBinding) binding;
                if (viewBinding.contentLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.contentLayout.setVisibility(View.VISIBLE);
                }
                AdHelper.bindTwoImageItem(bean.getAdInfo().getAdvertiseId(), (ViewGroup) viewBinding.getRoot(), adMetaData, viewBinding.includedBinding.coverLeft,
                        viewBinding.includedBinding.coverRight, itemMargin, viewBinding.includedBinding.countText,
                        viewBinding.includedBinding.tagIcon, viewBinding.includedBinding.subtitleText,
                        viewBinding.includedBinding.bottomLayout, viewBinding.includedBinding.titleText,
                        new CommunityHideClick(this, viewBinding));
                //大图模式
            } else if (viewType == 995) {
                // Large-image ad bound through AdHelper.bindFeedItem.
                CommunityAdPictureOneBinding viewBinding = (CommunityAdPictureOneBinding) binding;
                if (viewBinding.adContainer.getVisibility() != View.VISIBLE) {
                    viewBinding.adContainer.setVisibility(View.VISIBLE);
                }
                AdHelper.bindFeedItem(bean.getAdInfo().getAdvertiseId(), (ViewGroup) viewBinding.getRoot(), adMetaData, viewBinding.adContent.roundImageView,
                        itemMargin, viewBinding.adContent.thirdTextView, viewBinding.adContent.imageView,
                        viewBinding.adContent.secondTextView, viewBinding.adContent.titleView,
                        viewBinding.adContent.firstTextView, new CommunityItemHideListener(this, viewBinding));
            } else {
                // The remaining type, 994, is the cover-style ad bound through
                // bindSingleImageItem.
                CommunityAdCoverItemBinding viewBinding = (CommunityAdCoverItemBinding) binding;
                if (viewBinding.content.getVisibility() != View.VISIBLE) {
                    viewBinding.content.setVisibility(View.VISIBLE);
                }
                AdHelper.bindSingleImageItem(bean.getAdInfo().getAdvertiseId(), (ViewGroup) viewBinding.getRoot(), adMetaData, viewBinding.includedBinding.coverImage,
                        itemMargin, viewBinding.includedBinding.titleText,
                        viewBinding.includedBinding.tagIcon, viewBinding.includedBinding.subtitleText,
                        viewBinding.includedBinding.bottomLayout,
                        viewBinding.includedBinding.countText,
                        new CommunityHideClickListener(this, viewBinding));
            }
        }
    }

    /**
     * 过滤出支持的帖子类型
     */
    public static List<CommunityListItemBean> filterValidItems(List<CommunityListItemBean> list) {
        // Returns a new list and never null. Null entries are dropped, and only article types 0,
        // 1, 2, 3, 4 and 999 are kept in their original order. Example: types [1, 5, null, 999]
        // give the posts of types 1 and 999.
        List<CommunityListItemBean> copyList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    if (list.get(i).getArticleType() != 0 && list.get(i).getArticleType() != 1
                            && list.get(i).getArticleType() != 2 && list.get(i).getArticleType() != 4
                            && list.get(i).getArticleType() != 3 && list.get(i).getArticleType() != 999) {
                        continue;
                    }
                    copyList.add(list.get(i));
                }
            }
        }
        return copyList;
    }

    public List<CommunityBannerInfo> getBannerInfos() {
        return bannerInfos;
    }

    /**
     * Takes a listItems index, not an adapter position. Article types 2, 3 and 4 are returned
     * unchanged as view types. Type 0 becomes 10, type 1 is split into 11/12/13/14/16/19, and
     * type 999 into 994 to 999. Every value returned here must have an entry in supportItems, or
     * getLayoutResId cannot resolve a layout.
     */
    private int getItemType(int position) {
        // position is a listItems index. The ad lookup below adds the header count back to match
        // the keys written with adapter positions.
        CommunityListItemBean bean = listItems.get(position);
        int viewType = bean.getArticleType();
        if (bean.getArticleType() == 999) {
            // Same key form as in resetData, addData and bindAdItem: list index plus header count.
            // With a banner only, the ad at list index 3 is read from key "4".
            TogetherAdMetaData metaData = adMetaDataMap.get(String.valueOf(position + getHeaderCount()));
            int mode = -1;
            // Without stored data the mode stays -1, and the else branch picks 999 so bindAdItem
            // starts a load.
            if (metaData != null && metaData.getAdMetaData() != null) {
                mode = metaData.getAdMetaData().getStyleType();
            }
            if (metaData != null && metaData.getAdMetaData() != null) {
                if (mode == 5) {
                    // 视频广告
                    viewType = 998;
                } else if (mode == 4) {
                    //三图
                    viewType = 997;
                } else if (mode == 3) {
                    // 二图
                    viewType = 996;
                } else if (mode == 2) {
                    //大图模式
                    viewType = 995;
                } else if (mode == 1) {
                    //封面模式
                    viewType = 994;
                } else {
                    //加载内容为空
                    viewType = 999;
                }
            } else {
                viewType = 999;
            }
        } else if (bean.getArticleType() == 0) {
            viewType = 10;
        } else if (bean.getArticleType() == 1) {
            // 默认单图文
            viewType = 11;
            // An explicit cover mode of 1, 2, 3, 4, 6 or 9 wins. Any other mode falls back to the
            // picture count; a missing summary or a single picture leaves the default 11.
            if (bean.getCoverMode() == 1) {
                viewType = 11;
            } else if (bean.getCoverMode() == 2) {
                viewType = 12;
            } else if (bean.getCoverMode() == 3) {
                viewType = 13;
            } else if (bean.getCoverMode() == 4) {
                viewType = 14;
            } else if (bean.getCoverMode() == 6) {
                viewType = 16;
            } else if (bean.getCoverMode() == 9) {
                viewType = 19;
            } else if (bean.getSummary() != null && bean.getSummary().getPicList() != null
                    && bean.getSummary().getPicList().size() > 1) {
                // Picture count ranges: 2 to 12, 3 to 13, 4 or 5 to 14, 6 to 8 to 16, 9 or more to
                // 19. Example: cover mode 0 with 7 pictures gives 16.
                if (bean.getSummary().getPicList().size() == 2) {
                    viewType = 12;
                } else if (bean.getSummary().getPicList().size() == 3) {
                    viewType = 13;
                } else if (bean.getSummary().getPicList().size() <= 5) {
                    viewType = 14;
                } else if (bean.getSummary().getPicList().size() <= 8) {
                    viewType = 16;
                } else {
                    viewType = 19;
                }
            }
        }
        // Article types 2, 3 and 4, or any other value, come back unchanged as the view type.
        return viewType;
    }

    /**
     * Gives the banner view the report lists, the "banner" label and the index, then the full
     * banner list. Clicks go through BannerClickForwarder with this adapter.
     */
    private void bindBanner(BaseAdapter.BaseViewHolder holder, AbstractRotationBannerBinding bannerBinding, List<CommunityBannerInfo> bannerInfos, int position) {
        bannerBinding.bannerView.updatePointData(reportPages, reportPosInfos, reportPage, "banner", getTypeIndex(position));
        bannerBinding.bannerView.updateData(bannerInfos);
        bannerBinding.bannerView.setClickListener(new BannerClickForwarder(this));
    }

    /**
     * 社区广播
     */
    private void bindBroadcast(BaseAdapter.BaseViewHolder holder, CommunityHornBannerBinding hornBinding, List<CommunityBroadcastInfo> broadcastInfos, int position) {
        // Same pattern for the broadcast ticker, using the "broadcast" label and
        // BroadcastClickForwarder.
        hornBinding.hornTextSwitcher.updatePointData(reportPages, reportPosInfos, reportPage, "broadcast", getTypeIndex(position));
        hornBinding.hornTextSwitcher.updateData(broadcastInfos);
        hornBinding.hornTextSwitcher.setBroadcastClickListener(new BroadcastClickForwarder(this));
    }

    /**
     * 绑定漫画推荐
     */
    private void bindCartoonComment(BaseAdapter.BaseViewHolder holder, CommunityCommentBinding binding, CommunityListItemBean bean, int position) {
        // Binds an article type 0 post, view type 10, with the common steps: item, keywords,
        // divider, report tags, one-time tag sorting and per-area listeners.
        binding.setItem(bean);
        if (!CommonUtils.isEmpty(keywords)) {
            binding.setTagNames(keywords);
        }
        if (position == 0 && showFirstHeader) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        // Type 0 posts use their own report prefix.
        reportPosInfo.setPos("评论帖_" + getTypeIndex(position) + "_0");
        reportPosInfo.setContentType("community");
        reportPosInfo.setContentId(bean.getArticleId());
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_view_tag, reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_click_tag, reportViewClick);

        if (!bean.isHasAnsy()) {
            List<CommunityTagBean> tagList = new ArrayList<>();
            CommunityTagBean typeTag = null;
            CommunityTagBean albumTag = null;
            if (bean.getTagInfos() != null && bean.getTagInfos().size() > 0) {
                for (int i = 0; i < bean.getTagInfos().size(); i++) {
                    if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                        typeTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(bean.getTagInfos().get(i));
                    } else {
                        bean.getTagInfos().get(i).getTagLevel();
                    }
                }
                bean.setArticleContentTagList(tagList);
                bean.setArticleContentAlbum(albumTag);
                bean.setArticleContentType(typeTag);
            }
            bean.setHasAnsy(true);
        }
        binding.setTagList(bean.getArticleContentTagList());
        binding.setTag(bean.getArticleContentAlbum());
        binding.setSelectedTag(bean.getArticleContentType());
        // 点击整个Item
        binding.exposeLayout.setOnClickListener(new CommunityItemClickListener7(this, bean, reportPosInfo));
        // 作者个人信息
        binding.actionBinding.headerLayout.setOnClickListener(new CommunityUserClickListener2(this, bean, reportPosInfo));
        // 专辑
        binding.headerBinding.rootLayout.setOnClickListener(new CommunityListAlbumClickListener(this, bean, reportPosInfo));
        // 内容
        binding.contentText.setOnClickListener(new CommunityItemClickListener14(this, bean, reportPosInfo));
        // 评论列表
        binding.commentList.setOnClickListener(new CommunityItemClickListener12(this, bean, reportPosInfo));
        // 评论操作
        binding.footerBinding.commentView.setOnClickListener(new CommunityDetailClick(this, bean, reportPosInfo));
        // 喜欢
        binding.footerBinding.likeView.setOnClickListener(new CommunityLikeClickListener(this, bean));
        // 转发
        binding.footerBinding.shareView.setOnClickListener(new CommunityListItemClick(this, bean, reportPosInfo));
        // 关注操作
        binding.actionBinding.followView.setOnClickListener(new CommunityFollowClickListener4(this, bean));
        // 选择
        binding.actionBinding.selectBox.setOnCheckedChangeListener(new CommunityCheckChangeListener(this, bean));
        // 更多
        binding.actionBinding.moreView.setOnClickListener(new CommunityItemClickListener10(this, bean, reportPosInfo));
        binding.labelView.setItemClickListener(new CommunityTagClickListener(this, reportPosInfo));
    }


    /**
     * 单文
     */
    private void bindPictureWordOne(BaseAdapter.BaseViewHolder holder, CommunityPictureWordBinding binding, CommunityListItemBean bean, int position) {
        // Binds view type 11. Unlike the other picture binders, the whole-row, author,
        // comment-list, comment-button, like and share areas use the PictureOne listener classes.
        binding.setItem(bean);
        if (!CommonUtils.isEmpty(keywords)) {
            binding.setKeywords(keywords);
        }
        if (position == 0 && showFirstHeader) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        // All picture-word layouts, 11 to 19, share one report prefix.
        reportPosInfo.setPos("图文帖_" + getTypeIndex(position) + "_0");
        reportPosInfo.setContentType("community");
        reportPosInfo.setContentId(bean.getArticleId());
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_view_tag, reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_click_tag, reportViewClick);
        // The picture listener is installed only when itemClickListener is set at bind time. A row
        // bound before the listener exists keeps its previous picture listener until it is
        // rebound.
        if (itemClickListener != null) {
            binding.setListener(new CommunityPicPreviewClick(this, reportPosInfo));
        }
        if (!bean.isHasAnsy()) {
            List<CommunityTagBean> tagList = new ArrayList<>();
            CommunityTagBean typeTag = null;
            CommunityTagBean albumTag = null;
            if (bean.getTagInfos() != null && bean.getTagInfos().size() > 0) {
                for (int i = 0; i < bean.getTagInfos().size(); i++) {
                    if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                        typeTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(bean.getTagInfos().get(i));
                    } else {
                        bean.getTagInfos().get(i).getTagLevel();
                    }
                }
                bean.setArticleContentTagList(tagList);
                bean.setArticleContentAlbum(albumTag);
                bean.setArticleContentType(typeTag);
            }
            bean.setHasAnsy(true);
        }
        binding.setTagList(bean.getArticleContentTagList());
        binding.setTag(bean.getArticleContentAlbum());
        binding.setSelectedTag(bean.getArticleContentType());
        // 点击整个Item
        binding.exposeLayout.setOnClickListener(new PictureOneItemClickListener(this, bean, reportPosInfo));
        // 作者个人信息
        binding.rankBinding.headerLayout.setOnClickListener(new PictureOneUserClickListener(this, bean, reportPosInfo));
        // 专辑
        binding.commentBinding.rootLayout.setOnClickListener(new CommunityListAlbumClickListener(this, bean, reportPosInfo));
        // 内容
        binding.foldText.setOnClickListener(new CommunityItemClickListener14(this, bean, reportPosInfo));
        // 评论列表
        binding.commentList.setOnClickListener(new PictureOneCommentListClickListener(this, bean, reportPosInfo));
        // 评论操作
        binding.footerBinding.commentView.setOnClickListener(new PictureOneCommentButtonClickListener(this, bean, reportPosInfo));
        // 喜欢
        binding.footerBinding.likeView.setOnClickListener(new PictureOneLikeClickListener(this, bean));
        // 转发
        binding.footerBinding.shareView.setOnClickListener(new PictureOneShareClickListener(this, bean, reportPosInfo));
        // 关注操作
        binding.rankBinding.followView.setOnClickListener(new CommunityFollowClickListener4(this, bean));
        // 选择
        binding.rankBinding.selectBox.setOnCheckedChangeListener(new CommunityCheckChangeListener(this, bean));
        // 更多
        binding.rankBinding.moreView.setOnClickListener(new CommunityItemClickListener10(this, bean, reportPosInfo));
        binding.labelView.setItemClickListener(new CommunityTagClickListener(this, reportPosInfo));
    }

    /**
     * 双文
     */
    private void bindPictureWordTwo(BaseAdapter.BaseViewHolder holder, CommunityListItemBinding7 binding, CommunityListItemBean bean, int position) {
        // Binds view type 12. The keywords list goes into setImageUrls on this binding.
        binding.setItem(bean);
        if (!CommonUtils.isEmpty(keywords)) {
            binding.setImageUrls(keywords);
        }
        if (position == 0 && showFirstHeader) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        reportPosInfo.setPos("图文帖_" + getTypeIndex(position) + "_0");
        reportPosInfo.setContentType("community");
        reportPosInfo.setContentId(bean.getArticleId());
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_view_tag, reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_click_tag, reportViewClick);
        // Two-picture rows use CommunityPicPreviewClick, the same class as view type 11.
        if (itemClickListener != null) {
            binding.setListener(new CommunityPicPreviewClick(this, reportPosInfo));
        }
        if (!bean.isHasAnsy()) {
            List<CommunityTagBean> tagList = new ArrayList<>();
            CommunityTagBean typeTag = null;
            CommunityTagBean albumTag = null;
            if (bean.getTagInfos() != null && bean.getTagInfos().size() > 0) {
                for (int i = 0; i < bean.getTagInfos().size(); i++) {
                    if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                        typeTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(bean.getTagInfos().get(i));
                    } else {
                        bean.getTagInfos().get(i).getTagLevel();
                    }
                }
                bean.setArticleContentTagList(tagList);
                bean.setArticleContentAlbum(albumTag);
                bean.setArticleContentType(typeTag);
            }
            bean.setHasAnsy(true);
        }
        // This binding names the tag-list setter setTags, while the album and type tags follow the
        // common pattern.
        binding.setTags(bean.getArticleContentTagList());
        binding.setTag(bean.getArticleContentAlbum());
        binding.setSelectedTag(bean.getArticleContentType());

        // 点击整个Item
        binding.exposeLayout.setOnClickListener(new CommunityItemClickListener7(this, bean, reportPosInfo));
        // 作者个人信息
        binding.itemAction.headerLayout.setOnClickListener(new CommunityUserClickListener2(this, bean, reportPosInfo));
        // 专辑
        binding.itemHeader.rootLayout.setOnClickListener(new CommunityListAlbumClickListener(this, bean, reportPosInfo));
        // 内容
        binding.contentText.setOnClickListener(new CommunityItemClickListener14(this, bean, reportPosInfo));
        // 评论列表
        binding.commentList.setOnClickListener(new CommunityItemClickListener12(this, bean, reportPosInfo));
        // 评论操作
        binding.itemContent.commentView.setOnClickListener(new CommunityDetailClick(this, bean, reportPosInfo));
        // 喜欢
        binding.itemContent.likeView.setOnClickListener(new CommunityLikeClickListener(this, bean));
        // 转发
        binding.itemContent.shareView.setOnClickListener(new CommunityListItemClick(this, bean, reportPosInfo));
        // 关注操作
        binding.itemAction.followView.setOnClickListener(new CommunityFollowClickListener4(this, bean));
        // 选择
        binding.itemAction.selectBox.setOnCheckedChangeListener(new CommunityCheckChangeListener(this, bean));
        // 更多
        binding.itemAction.moreView.setOnClickListener(new CommunityItemClickListener10(this, bean, reportPosInfo));
        binding.labelView.setItemClickListener(new CommunityTagClickListener(this, reportPosInfo));
    }

    /**
     * 三文
     */
    private void bindPictureWordThree(BaseAdapter.BaseViewHolder holder, ItemCommunityPictureWordBinding binding, CommunityListItemBean bean, int position) {
        // Binds view type 13. The picture listener here is CommunityListItemClickListener6.
        binding.setItem(bean);
        if (!CommonUtils.isEmpty(keywords)) {
            binding.setLabels(keywords);
        }
        if (position == 0 && showFirstHeader) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        reportPosInfo.setPos("图文帖_" + getTypeIndex(position) + "_0");
        reportPosInfo.setContentType("community");
        reportPosInfo.setContentId(bean.getArticleId());
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_view_tag, reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_click_tag, reportViewClick);
        if (itemClickListener != null) {
            binding.setListener(new CommunityListItemClickListener6(this, reportPosInfo));
        }
        if (!bean.isHasAnsy()) {
            List<CommunityTagBean> tagList = new ArrayList<>();
            CommunityTagBean typeTag = null;
            CommunityTagBean albumTag = null;
            if (bean.getTagInfos() != null && bean.getTagInfos().size() > 0) {
                for (int i = 0; i < bean.getTagInfos().size(); i++) {
                    if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                        typeTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(bean.getTagInfos().get(i));
                    } else {
                        bean.getTagInfos().get(i).getTagLevel();
                    }
                }
                bean.setArticleContentTagList(tagList);
                bean.setArticleContentAlbum(albumTag);
                bean.setArticleContentType(typeTag);
            }
            bean.setHasAnsy(true);
        }
        binding.setTags(bean.getArticleContentTagList());
        binding.setTag(bean.getArticleContentAlbum());
        binding.setSelectedTag(bean.getArticleContentType());

        // 点击整个Item
        binding.exposeLayout.setOnClickListener(new CommunityItemClickListener7(this, bean, reportPosInfo));
        // 作者个人信息
        binding.footerBinding.headerLayout.setOnClickListener(new CommunityUserClickListener2(this, bean, reportPosInfo));
        // 专辑
        binding.authorBinding.rootLayout.setOnClickListener(new CommunityListAlbumClickListener(this, bean, reportPosInfo));
        // 内容
        binding.foldText.setOnClickListener(new CommunityItemClickListener14(this, bean, reportPosInfo));
        // 评论列表
        binding.commentList.setOnClickListener(new CommunityItemClickListener12(this, bean, reportPosInfo));
        // 评论操作
        binding.actionsBinding.commentView.setOnClickListener(new CommunityDetailClick(this, bean, reportPosInfo));
        // 喜欢
        binding.actionsBinding.likeView.setOnClickListener(new CommunityLikeClickListener(this, bean));
        // 转发
        binding.actionsBinding.shareView.setOnClickListener(new CommunityListItemClick(this, bean, reportPosInfo));
        // 关注操作
        binding.footerBinding.followView.setOnClickListener(new CommunityFollowClickListener4(this, bean));
        // 选择
        binding.footerBinding.selectBox.setOnCheckedChangeListener(new CommunityCheckChangeListener(this, bean));
        // 更多
        binding.footerBinding.moreView.setOnClickListener(new CommunityItemClickListener10(this, bean, reportPosInfo));
        binding.labelView.setItemClickListener(new CommunityTagClickListener(this, reportPosInfo));
    }

    /**
     * Binds view type 14. This binding takes the keywords through setItkeywords and the type tag
     * through setTItem.
     */
    private void bindPictureWordFour(BaseAdapter.BaseViewHolder holder, CommunityPictureWordItemBinding binding, CommunityListItemBean bean, int position) {
        binding.setItem(bean);
        if (!CommonUtils.isEmpty(keywords)) {
            binding.setItkeywords(keywords);
        }
        if (position == 0 && showFirstHeader) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        reportPosInfo.setPos("图文帖_" + getTypeIndex(position) + "_0");
        reportPosInfo.setContentType("community");
        reportPosInfo.setContentId(bean.getArticleId());
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_view_tag, reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_click_tag, reportViewClick);
        // Uses CommunityPicClick as the picture listener, again only when itemClickListener is
        // set.
        if (itemClickListener != null) {
            binding.setListener(new CommunityPicClick(this, reportPosInfo));
        }
        if (!bean.isHasAnsy()) {
            List<CommunityTagBean> tagList = new ArrayList<>();
            CommunityTagBean typeTag = null;
            CommunityTagBean albumTag = null;
            if (bean.getTagInfos() != null && bean.getTagInfos().size() > 0) {
                for (int i = 0; i < bean.getTagInfos().size(); i++) {
                    if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                        typeTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(bean.getTagInfos().get(i));
                    } else {
                        bean.getTagInfos().get(i).getTagLevel();
                    }
                }
                bean.setArticleContentTagList(tagList);
                bean.setArticleContentAlbum(albumTag);
                bean.setArticleContentType(typeTag);
            }
            bean.setHasAnsy(true);
        }
        binding.setTags(bean.getArticleContentTagList());
        binding.setTag(bean.getArticleContentAlbum());
        binding.setTItem(bean.getArticleContentType());

        // 点击整个Item
        binding.exposeLayout.setOnClickListener(new CommunityItemClickListener7(this, bean, reportPosInfo));
        // 作者个人信息
        binding.imageSection.headerLayout.setOnClickListener(new CommunityUserClickListener2(this, bean, reportPosInfo));
        // 专辑
        binding.userInfo.rootLayout.setOnClickListener(new CommunityListAlbumClickListener(this, bean, reportPosInfo));
        // 内容
        binding.myContent.setOnClickListener(new CommunityItemClickListener14(this, bean, reportPosInfo));
        // 评论列表
        binding.commentList.setOnClickListener(new CommunityItemClickListener12(this, bean, reportPosInfo));
        // 评论操作
        binding.stats.commentView.setOnClickListener(new CommunityDetailClick(this, bean, reportPosInfo));
        // 喜欢
        binding.stats.likeView.setOnClickListener(new CommunityLikeClickListener(this, bean));
        // 转发
        binding.stats.shareView.setOnClickListener(new CommunityListItemClick(this, bean, reportPosInfo));
        // 关注操作
        binding.imageSection.followView.setOnClickListener(new CommunityFollowClickListener4(this, bean));
        // 选择
        binding.imageSection.selectBox.setOnCheckedChangeListener(new CommunityCheckChangeListener(this, bean));
        // 更多
        binding.imageSection.moreView.setOnClickListener(new CommunityItemClickListener10(this, bean, reportPosInfo));
        binding.labelView.setItemClickListener(new CommunityTagClickListener(this, reportPosInfo));
    }

    /**
     * Binds view type 16, using the PictureSix listener classes for the row, author, content,
     * comment and share areas.
     */
    private void bindPictureWordSix(BaseAdapter.BaseViewHolder holder, CommunityListItemBinding9 binding, CommunityListItemBean bean, int position) {
        binding.setItem(bean);
        if (!CommonUtils.isEmpty(keywords)) {
            binding.setStrings(keywords);
        }
        if (position == 0 && showFirstHeader) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        reportPosInfo.setPos("图文帖_" + getTypeIndex(position) + "_0");
        reportPosInfo.setContentType("community");
        reportPosInfo.setContentId(bean.getArticleId());
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_view_tag, reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_click_tag, reportViewClick);
        // Picture taps go to CommunityPicPreviewClickAlt.
        if (itemClickListener != null) {
            binding.setListener(new CommunityPicPreviewClickAlt(this, reportPosInfo));
        }
        if (!bean.isHasAnsy()) {
            List<CommunityTagBean> tagList = new ArrayList<>();
            CommunityTagBean typeTag = null;
            CommunityTagBean albumTag = null;
            if (bean.getTagInfos() != null && bean.getTagInfos().size() > 0) {
                for (int i = 0; i < bean.getTagInfos().size(); i++) {
                    if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                        typeTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(bean.getTagInfos().get(i));
                    } else {
                        bean.getTagInfos().get(i).getTagLevel();
                    }
                }
                bean.setArticleContentTagList(tagList);
                bean.setArticleContentAlbum(albumTag);
                bean.setArticleContentType(typeTag);
            }
            bean.setHasAnsy(true);
        }
        binding.setTagList(bean.getArticleContentTagList());
        binding.setTag(bean.getArticleContentAlbum());
        binding.setSelectedTag(bean.getArticleContentType());

        // 点击整个Item
        binding.exposeLayout.setOnClickListener(new PictureSixItemClickListener(this, bean, reportPosInfo));
        // 作者个人信息
        binding.actionBinding.headerLayout.setOnClickListener(new PictureSixUserClickListener(this, bean, reportPosInfo));
        // 专辑
        binding.headerBinding.rootLayout.setOnClickListener(new CommunityListAlbumClickListener(this, bean, reportPosInfo));
        // 内容
        binding.foldText.setOnClickListener(new PictureSixContentClickListener(this, bean, reportPosInfo));
        // 评论列表
        binding.commentList.setOnClickListener(new PictureSixCommentListClickListener(this, bean, reportPosInfo));
        // 评论操作
        binding.footerBinding.commentView.setOnClickListener(new PictureSixCommentButtonClickListener(this, bean, reportPosInfo));
        // 喜欢
        binding.footerBinding.likeView.setOnClickListener(new CommunityLikeClickListener(this, bean));
        // 转发
        binding.footerBinding.shareView.setOnClickListener(new PictureSixShareClickListener(this, bean, reportPosInfo));
        // 关注操作
        binding.actionBinding.followView.setOnClickListener(new CommunityFollowClickListener4(this, bean));
        // 选择
        binding.actionBinding.selectBox.setOnCheckedChangeListener(new CommunityCheckChangeListener(this, bean));
        // 更多
        binding.actionBinding.moreView.setOnClickListener(new CommunityItemClickListener10(this, bean, reportPosInfo));
        binding.labelView.setItemClickListener(new CommunityTagClickListener(this, reportPosInfo));
    }

    /**
     * Binds view type 19, using the PictureNine listener classes, including the like and follow
     * listeners.
     */
    private void bindPictureWordNine(BaseAdapter.BaseViewHolder holder, CommunityPictureWordItemBinding2 binding, CommunityListItemBean bean, int position) {
        binding.setItem(bean);
        if (!CommonUtils.isEmpty(keywords)) {
            binding.setTagNames(keywords);
        }
        if (position == 0 && showFirstHeader) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        reportPosInfo.setPos("图文帖_" + getTypeIndex(position) + "_0");
        reportPosInfo.setContentType("community");
        reportPosInfo.setContentId(bean.getArticleId());
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_view_tag, reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages, reportPosInfos, reportPage, reportPosInfo);
        binding.exposeLayout.setTag(R.id.report_event_click_tag, reportViewClick);
        // Picture taps go to CommunityPicPreviewClickListener.
        if (itemClickListener != null) {
            binding.setListener(new CommunityPicPreviewClickListener(this, reportPosInfo));
        }
        if (!bean.isHasAnsy()) {
            List<CommunityTagBean> tagList = new ArrayList<>();
            CommunityTagBean typeTag = null;
            CommunityTagBean albumTag = null;
            if (bean.getTagInfos() != null && bean.getTagInfos().size() > 0) {
                for (int i = 0; i < bean.getTagInfos().size(); i++) {
                    if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                        typeTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = bean.getTagInfos().get(i);
                    } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(bean.getTagInfos().get(i));
                    } else {
                        bean.getTagInfos().get(i).getTagLevel();
                    }
                }
                bean.setArticleContentTagList(tagList);
                bean.setArticleContentAlbum(albumTag);
                bean.setArticleContentType(typeTag);
            }
            bean.setHasAnsy(true);
        }
        binding.setTagList(bean.getArticleContentTagList());
        binding.setTag(bean.getArticleContentAlbum());
        binding.setSelectedTag(bean.getArticleContentType());

        // 点击整个Item
        binding.exposeLayout.setOnClickListener(new PictureNineItemClickListener(this, bean, reportPosInfo));
        // 作者个人信息
        binding.footerBinding.headerLayout.setOnClickListener(new PictureNineUserClickListener(this, bean, reportPosInfo));
        // 专辑
        binding.userBinding.rootLayout.setOnClickListener(new CommunityListAlbumClickListener(this, bean, reportPosInfo));
        // 内容
        binding.foldText.setOnClickListener(new PictureNineContentClickListener(this, bean, reportPosInfo));
        // 评论列表
        binding.commentList.setOnClickListener(new PictureNineCommentListClickListener(this, bean, reportPosInfo));
        // 评论操作
        binding.contentBinding.commentView.setOnClickListener(new PictureNineCommentButtonClickListener(this, bean, reportPosInfo));
        // 喜欢
        binding.contentBinding.likeView.setOnClickListener(new PictureNineLikeClickListener(this, bean));
        // 转发
        binding.contentBinding.shareView.setOnClickListener(new PictureNineShareClickListener(this, bean, reportPosInfo));
        // 关注操作
        binding.footerBinding.followView.setOnClickListener(new PictureNineFollowClickListener(this, bean));
        // 选择
        binding.footerBinding.selectBox.setOnCheckedChangeListener(new CommunityCheckChangeListener(this, bean));
        // 更多
        binding.footerBinding.moreView.setOnClickListener(new CommunityItemClickListener10(this, bean, reportPosInfo));

        binding.labelView.setItemClickListener(new CommunityTagClickListener(this, reportPosInfo));
    }

    /**
     * Replaces everything: clears the ad map, copies the new posts and header lists into the
     * adapter's lists, rebinds, then requests an ad for every type 999 post with ad info. Passing
     * the adapter's own list as items empties it, because clear runs before addAll.
     */
    public void resetData(List<CommunityListItemBean> items, List<CommunityBannerInfo> bannerInfos, List<CommunityBroadcastInfo> broadcastInfos) {
        // Cleared first, so ad data stored under the old positions cannot choose a layout for the
        // new rows.
        adMetaDataMap.clear();
        listItems.clear();
        if (items != null) {
            listItems.addAll(items);
        }
        this.bannerInfos.clear();
        if (bannerInfos != null) {
            this.bannerInfos.addAll(bannerInfos);
        }
        this.broadcastInfos.clear();
        if (broadcastInfos != null) {
            this.broadcastInfos.addAll(broadcastInfos);
        }
        // Notified before the ad loop. Ad rows bind first as 999 until data arrives for their key.
        notifyDataSetChanged();
        // 加载广告位
        if (listItems.size() > 0) {
            for (int i = 0; i < listItems.size(); i++) {
                CommunityListItemBean bean = listItems.get(i);
                if (bean != null && bean.getArticleType() == 999 && bean.getAdInfo() != null) {
                    // Converts the list index to the adapter position, the key getItemType and
                    // bindAdItem use.
                    int adPosition = i + getHeaderCount();
                    AdHelper.loadNative(getContext(), bean.getAdInfo().getAdvertiseId(), adMetaDataMap, String.valueOf(adPosition),
                            new AdRecyclerListener(adPosition, getRecyclerView(), this, null, adMetaDataMap));
                }
            }
        }
    }

    /**
     * Refresh result: posts, then the banner and broadcast header lists (see resetData).
     */
    @SuppressWarnings("unchecked")
    public void setData(List<CommunityListItemBean> items, List bannerInfos, List broadcastInfos) {
        // The raw lists are cast without checks. An element of the wrong type fails only when a
        // header view reads it.
        resetData(items, (List<CommunityBannerInfo>) bannerInfos, (List<CommunityBroadcastInfo>) broadcastInfos);
    }

    /**
     * Load-more result: appends the posts (see addData).
     */
    public void appendData(List<CommunityListItemBean> items) {
        // Delegates directly to addData, which appends and loads ads for the new entries.
        addData(items);
    }

    /**
     * Appends posts and requests ads only for the new entries. start is taken before the append,
     * so the ad loop skips the rows that were already there.
     */
    public void addData(List<CommunityListItemBean> items) {
        int start = listItems.size();
        if (items != null && items.size() > 0) {
            // The row count includes the header rows, so it is the adapter position of the first
            // inserted row. Example: 1 header and 10 posts give 11, and 5 new posts are inserted
            // at 11 to 15.
            int itemcount = getItemcount();
            listItems.addAll(items);
            if (itemcount > 0) {
                notifyItemRangeInserted(itemcount, items.size());
            } else {
                // An empty adapter gets a full rebind instead of a range insert.
                notifyDataSetChanged();
            }
        }
        // 加载新增的广告位
        if (listItems.size() > 0) {
            // With null or empty items, start already equals the size, so the loop does nothing.
            for (; start < listItems.size(); start++) {
                CommunityListItemBean bean = listItems.get(start);
                if (bean != null && bean.getArticleType() == 999 && bean.getAdInfo() != null) {
                    // Same key rule as in resetData: list index plus the current header count.
                    int adPosition = start + getHeaderCount();
                    AdHelper.loadNative(getContext(), bean.getAdInfo().getAdvertiseId(), adMetaDataMap, String.valueOf(adPosition),
                            new AdRecyclerListener(adPosition, getRecyclerView(), this, null, adMetaDataMap));
                }
            }
        }
    }

    /**
     * Calls onDestroy on every stored ad and sets each entry's value to null while keeping its
     * key. A row bound afterwards finds no ad data, gets view type 999 in getItemType and starts a
     * new load.
     */
    public void destroyAds() {
        if (adMetaDataMap != null && adMetaDataMap.size() > 0) {
            for (Map.Entry<String, TogetherAdMetaData> entry : adMetaDataMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue().getAdMetaData() != null) {
                    entry.getValue().getAdMetaData().onDestroy();
                    // Entry.setValue is allowed while iterating a HashMap entry set and does not
                    // change the key set.
                    entry.setValue(null);
                }
            }
        }
    }


    /**
     * Callbacks the row listeners report to. The abstract methods carry the post or header item
     * and the row's report position info, and the default methods below pass their arguments on to
     * one of them.
     */
    public interface ItemActionListener {
        // Item区域点击
        void onItemViewClick(View view, CommunityListItemBean item, List<String> labels, int diffType, ReportPosInfo reportPosInfo);

        // 喜欢变更
        void onItemLikeChanged(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPosInfo);

        // banner 点击
        void onBannerClick(CommunityBannerInfo item, ReportPosInfo reportPosInfo);

        // 广播 点击
        void onBroadcastClick(CommunityBroadcastInfo item, ReportPosInfo reportPosInfo);

        /**
         * Called with a post and its report info, with no extra flag.
         */
        void onItemClick(CommunityListItemBean item, ReportPosInfo reportPosInfo);

        // 用户信息点击
        void onUserClick(UserInfo item, ReportPosInfo reportPosInfo);

        // 订阅变更
        void onSubscribeChanged(String objectId, boolean subscribe);

        // 标签点击
        void onTagClick(CommunityTagBean item, ReportPosInfo reportPosInfo);

        // 标签长按
        void onTagLongClick(CommunityTagBean item, ReportPosInfo reportPosInfo);

        /**
         * Receives a link string and the row's report info.
         */
        void onLinkClick(String item, ReportPosInfo reportPosInfo);

        /**
         * Receives the follow target as a long together with the new follow state.
         */
        void onFollowChanged(long followType, boolean follow);

        // The row listeners reach the callbacks above under these names as well. Each one
        // forwards by meaning: opening the post (with the flag that scrolls to the comments),
        // liking it, following its author, opening its album, previewing its pictures.

        default void onItemClick(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPosInfo) {
            onItemLikeChanged(item, toComment, reportPosInfo);
        }

        default void onCommentClick(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPosInfo) {
            onItemLikeChanged(item, toComment, reportPosInfo);
        }

        default void clickCommunityItem(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPosInfo) {
            onItemLikeChanged(item, toComment, reportPosInfo);
        }

        default void onItemOpen(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPosInfo) {
            onItemLikeChanged(item, toComment, reportPosInfo);
        }

        default void onItemSubmit(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPosInfo) {
            onItemLikeChanged(item, toComment, reportPosInfo);
        }

        default void onItemSelectChanged(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPosInfo) {
            onItemLikeChanged(item, toComment, reportPosInfo);
        }

        // A link post's summary content is its link.
        default void onItemClick(String link, ReportPosInfo reportPosInfo) {
            onLinkClick(link, reportPosInfo);
        }

        default void onLikeClick(String articleId, boolean like) {
            onSubscribeChanged(articleId, like);
        }

        default void likeArticle(String articleId, boolean like) {
            onSubscribeChanged(articleId, like);
        }

        default void toggleLike(String articleId, boolean like) {
            onSubscribeChanged(articleId, like);
        }

        default void onFollowChanged(String articleId, boolean like) {
            onSubscribeChanged(articleId, like);
        }

        default void onFollowClick(long uuid, boolean follow) {
            onFollowChanged(uuid, follow);
        }

        default void onFollow(long uuid, boolean follow) {
            onFollowChanged(uuid, follow);
        }

        default void follow(long uuid, boolean follow) {
            onFollowChanged(uuid, follow);
        }

        default void followUser(long uuid, boolean follow) {
            onFollowChanged(uuid, follow);
        }

        default void changeFollowStatus(long uuid, boolean follow) {
            onFollowChanged(uuid, follow);
        }

        default void clickToUser(UserInfo user, ReportPosInfo reportPosInfo) {
            onUserClick(user, reportPosInfo);
        }

        default void onAlbumClick(CommunityTagBean album, ReportPosInfo reportPosInfo) {
            onTagLongClick(album, reportPosInfo);
        }

        default void onArticleAlbumClick(CommunityTagBean album, ReportPosInfo reportPosInfo) {
            onTagLongClick(album, reportPosInfo);
        }

        default void openArticleAlbum(CommunityTagBean album, ReportPosInfo reportPosInfo) {
            onTagLongClick(album, reportPosInfo);
        }

        default void clickToAlbum(CommunityTagBean album, ReportPosInfo reportPosInfo) {
            onTagLongClick(album, reportPosInfo);
        }

        default void onAlbumCollect(CommunityTagBean album, ReportPosInfo reportPosInfo) {
            onTagLongClick(album, reportPosInfo);
        }

        default void onItemViewShown(View view, CommunityListItemBean item, List<String> pictures, int index, ReportPosInfo reportPosInfo) {
            onItemViewClick(view, item, pictures, index, reportPosInfo);
        }

        default void onPicPreview(View view, CommunityListItemBean item, List<String> pictures, int index, ReportPosInfo reportPosInfo) {
            onItemViewClick(view, item, pictures, index, reportPosInfo);
        }

        default void onPicClick(View view, CommunityListItemBean item, List<String> pictures, int index, ReportPosInfo reportPosInfo) {
            onItemViewClick(view, item, pictures, index, reportPosInfo);
        }
    }

    /**
     * Four-argument row callback with a view, a post, a string list and an int.
     */
    public interface ItemViewListener {
        /**
         * The string list and the int are passed through unchanged by the default in
         * CommunityPicListener below.
         */
        void onItemViewShown(View view, CommunityListItemBean item, List<String> labels, int type);
    }

    /**
     * Picture callback of a post row: the tapped view, the post, its picture urls and the index
     * tapped. The row bindings take it as their ItemViewListener.
     */
    public interface CommunityPicListener extends ItemViewListener {
        void a(View view, CommunityListItemBean item, List<String> pictures, int index);

        @Override
        default void onItemViewShown(View view, CommunityListItemBean item, List<String> labels, int type) {
            a(view, item, labels, type);
        }
    }

}
