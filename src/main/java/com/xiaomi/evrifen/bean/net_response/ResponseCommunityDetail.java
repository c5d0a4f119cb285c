/*
 * Wraps one CommunityListItemBean in articleInfo, the same item type that ResponseCommunityList
 * and ResponseSearchResultCommunity hold in lists; the field stays null until set.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class ResponseCommunityDetail {
	public CommunityListItemBean articleInfo;

	public CommunityListItemBean getArticleInfo() {
		return articleInfo;
	}

	public void setArticleInfo(CommunityListItemBean articleInfo) {
		this.articleInfo = articleInfo;
	}

	
}
