/*
 * Abstract base for every purchase request, holding the caller's order id, user id and extra user
 * info; it is Serializable so subclasses can go through Java serialization.
 */
package com.xiaomi.gamecenter.basicsdk.pay.purchase;

import java.io.Serializable;

public abstract class Purchase implements Serializable {

	/**
	 * The order id and user info start as empty strings, while uid stays null until it is set.
	 */
	public String cpOrderId = "";
	public String uid;
	public String cpUserInfo = "";

	public String getCpOrderId() {
		return cpOrderId;
	}

	public String getCpUserInfo() {
		return cpUserInfo;
	}

	public String getUid() {
		return uid;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setCpUserInfo(String cpUserInfo) {
		this.cpUserInfo = cpUserInfo;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
