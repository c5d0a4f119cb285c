/*
 * Data holder for a purchase at a price the caller sets. It adds a display name and a fee string
 * to the shared purchase fields.
 */
package com.xiaomi.gamecenter.basicsdk.pay.purchase;

/**
 * 用户自定义价格计费接口封装类
 */
public class FeePurchase extends Purchase {
	/**
	 * 显示名
	 */
	public String displayName;
	/**
	 * 费用
	 */
	public String feeValue;

	public String getDisplayName() {
		return displayName;
	}

	public String getFeeValue() {
		return feeValue;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setFeeValue(String feeValue) {
		this.feeValue = feeValue;
	}

}
