/*
 * Holds paging and filter values for one list request, read and written through plain accessors
 * over public fields. objId and subObjId start as empty strings rather than null, and every
 * numeric field starts at 0.
 */
package com.xiaomi.evrifen.bean.net_request;

public class RequestCommunityList {
	
	/**
	 * Equals the default value of type, so an object whose type is never set already asks for this
	 * kind.
	 */
	public final static int COMMUNITY_TYPE_LASTEST = 0;
	
	public int type;
	public String objId = "";
	public String subObjId = "";
	public int page;
	public int count;	
	public int sortType;
	public long lastCreateTime;
	

	public int getCount() {
		return count;
	}
	public long getLastCreateTime() {
		return lastCreateTime;
	}
	public String getObjId() {
		return objId;
	}
	public int getPage() {
		return page;
	}
	public int getSortType() {
		return sortType;
	}
	public String getSubObjId() {
		return subObjId;
	}
	public int getType() {
		return type;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setLastCreateTime(long lastCreateTime) {
		this.lastCreateTime = lastCreateTime;
	}
	public void setObjId(String objId) {
		this.objId = objId;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public void setSortType(int sortType) {
		this.sortType = sortType;
	}
	public void setSubObjId(String subObjId) {
		this.subObjId = subObjId;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	
}
