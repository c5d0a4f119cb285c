/*
 * Holds one page of CartoonCommentItem entries in articleList together with chapterId and comicId
 * strings, a hasMore flag and a long totlaRecordCnt count. The accessors only read and write the
 * public fields.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CartoonCommentItem;

import java.util.List;

public class ResponseCartoonCommentList {
	public List<CartoonCommentItem> articleList;
	public String chapterId;
	public String comicId;
	public boolean hasMore;
	/**
	 * A long, unlike the int totalRecordCnt in ResponseReplyDetail, so counts above 2,147,483,647
	 * still fit.
	 */
	public long totlaRecordCnt;

	public List<CartoonCommentItem> getArticleList() {
		return articleList;
	}

	public String getChapterId() {
		return chapterId;
	}

	public String getComicId() {
		return comicId;
	}

	public long getTotlaRecordCnt() {
		return totlaRecordCnt;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setArticleList(List<CartoonCommentItem> articleList) {
		this.articleList = articleList;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public void setComicId(String comicId) {
		this.comicId = comicId;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setTotlaRecordCnt(long totlaRecordCnt) {
		this.totlaRecordCnt = totlaRecordCnt;
	}
}
