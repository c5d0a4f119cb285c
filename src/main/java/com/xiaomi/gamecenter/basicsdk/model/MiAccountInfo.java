/*
 * Plain holder for the account values returned by the server: uid, session, passToken, avatar URL,
 * nickname and securityKey. All are public fields with matching getters and setters that do no
 * checking or copying, so null strings and a zero uid pass through unchanged.
 */
package com.xiaomi.gamecenter.basicsdk.model;

/**
 * 向xiao米服务器请求到的uid、sesion、passtoken数值的封装，后续MI SDK API的调用基础
 */
public class MiAccountInfo {
	// 小米帐号
	public long uid;
	// session值
	public String session;
	// 用于刷新session值
	public String passToken;
	// 头像
	public String headimgurl;
	// 昵称
	public String nickname;
	// 加密串
	public String securityKey;

	public String getHeadimgurl() {
		return headimgurl;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPassToken() {
		return passToken;
	}

	public String getSecurityKey() {
		return securityKey;
	}

	public String getSession() {
		return session;
	}


	public long getUid() {
		return uid;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPassToken(String passToken) {
		this.passToken = passToken;
	}

	public void setSecurityKey(String securityKey) {
		this.securityKey = securityKey;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	/**
	 * Prints every field, passToken and securityKey included, and wraps uid in quotes even though
	 * it is a long, e.g. uid='42'.
	 */
	@Override
	public String toString() {
		return "MiAccountInfo{" +
				"uid='" + uid + '\'' +
				", session='" + session + '\'' +
				", passToken='" + passToken + '\'' +
				", nickname='" + nickname + '\'' +
				", headimgurl='" + headimgurl + '\'' +
				", securityKey='" + securityKey + '\'' +
				'}';
	}
}
