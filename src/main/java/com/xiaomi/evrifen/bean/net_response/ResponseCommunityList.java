/*
 * Holds one community list reply: a page of CommunityListItemBean entries, banner and broadcast
 * lists, a single CommunityCoverInfo, a hasMore flag and a long totlaRecordCnt. The accessors only
 * read and write the public fields and copy nothing, so a getter returns the very list a setter
 * received, and changes made through either reference are shared.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.bean.CommunityCoverInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

import java.util.List;

public class ResponseCommunityList {
	public List<CommunityListItemBean> articleList;
	public List<CommunityBannerInfo> bannerInfoList;
	public List<CommunityBroadcastInfo> broadcastInfoList;
	/**
	 * A single object rather than a list, so it is simply null when not set, while each of the
	 * three lists can be null or empty.
	 */
	public CommunityCoverInfo coverInfo;
	public boolean hasMore;
	public long totlaRecordCnt;

	public List<CommunityListItemBean> getArticleList() {
		return articleList;
	}

	public List<CommunityBannerInfo> getBannerInfoList() {
		return bannerInfoList;
	}

	public List<CommunityBroadcastInfo> getBroadcastInfoList() {
		return broadcastInfoList;
	}

	public CommunityCoverInfo getCoverInfo() {
		return coverInfo;
	}

	public long getTotlaRecordCnt() {
		return totlaRecordCnt;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setArticleList(List<CommunityListItemBean> articleList) {
		this.articleList = articleList;
	}

	public void setBannerInfoList(List<CommunityBannerInfo> bannerInfoList) {
		this.bannerInfoList = bannerInfoList;
	}

	public void setBroadcastInfoList(List<CommunityBroadcastInfo> broadcastInfoList) {
		this.broadcastInfoList = broadcastInfoList;
	}

	public void setCoverInfo(CommunityCoverInfo coverInfo) {
		this.coverInfo = coverInfo;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setTotlaRecordCnt(long totlaRecordCnt) {
		this.totlaRecordCnt = totlaRecordCnt;
	}
	

}
