/*
 * Holds one CommentReply with a hasMore flag and an int totalRecordCnt; the accessors only read
 * and write the public fields, and reply stays null until set.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CommentReply;

public class ResponseReplyDetail {
	public CommentReply reply;
	public boolean hasMore;
	/**
	 * An int, unlike the long totlaRecordCnt in the comment and community list replies.
	 */
	public int totalRecordCnt;

	public CommentReply getReply() {
		return reply;
	}

	public int getTotalRecordCnt() {
		return totalRecordCnt;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setReply(CommentReply reply) {
		this.reply = reply;
	}

	public void setTotalRecordCnt(int totalRecordCnt) {
		this.totalRecordCnt = totalRecordCnt;
	}
}
