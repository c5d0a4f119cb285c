/*
 * Holds tagId, count, page, sortType and pullTop for one tag list request. Two constructors fill
 * the first four fields, the longer one also fills pullTop, and plain accessors read or write the
 * fields afterward.
 */
package com.xiaomi.evrifen.bean.net_request;

public class RequestCommunityTagDataList {

	public String tagId;
	public int count;
	public int page;
	public int sortType;
	/**
	 * Starts at 0 and stays 0 after the no-argument or four-argument constructor; only the
	 * five-argument constructor or setPullTop changes it.
	 */
	public int pullTop = 0;

	public RequestCommunityTagDataList() {
	}

	public RequestCommunityTagDataList(String tagId, int count, int page, int sortType) {
		this.tagId = tagId;
		this.count = count;
		this.page = page;
		this.sortType = sortType;
	}

	public RequestCommunityTagDataList(String tagId, int count, int page, int sortType, int pullTop) {
		this.tagId = tagId;
		this.count = count;
		this.page = page;
		this.sortType = sortType;
		this.pullTop = pullTop;
	}

	public int getCount() {
	return count;
	}

	public int getPage() {
	return page;
	}

	public int getPullTop() {
		return pullTop;
	}

	public int getSortType() {
	return sortType;
	}

	public String getTagId() {
	return tagId;
	}

	public void setCount(int count) {
	this.count = count;
	}

	public void setPage(int page) {
	this.page = page;
	}

	public void setPullTop(int pullTop) {
		this.pullTop = pullTop;
	}

	public void setSortType(int sortType) {
	this.sortType = sortType;
	}

	public void setTagId(String tagId) {
	this.tagId = tagId;
	}
}
