/*
 * Holds the uid, serviceToken and securityKey from a securityKey request as public fields with
 * bare getters and setters; toString prints all three.
 */
package com.xiaomi.gamecenter.basicsdk.model;

/**
 * 封装向xiao米服务器请求securitykey返回的数据
 */
public class MiTokenInfo {
	/**
	 * A long, so an unset uid reads as 0 rather than null.
	 */
	public long uid;
	public String serviceToken;
	public String securityKey; 
	
	
	public String getSecurityKey() {
		return securityKey;
	}
	public String getServiceToken() {
		return serviceToken;
	}
	public long getUid() {
		return uid;
	}
	public void setSecurityKey(String securityKey) {
		this.securityKey = securityKey;
	}
	public void setServiceToken(String serviceToken) {
		this.serviceToken = serviceToken;
	}
	public void setUid(long uid) {
		this.uid = uid;
	}
	@Override
	public String toString() {
		return "MiTokenInfo{" +
				"uid=" + uid +
				", serviceToken='" + serviceToken + '\'' +
				", securityKey='" + securityKey + '\'' +
				'}';
	}
}
