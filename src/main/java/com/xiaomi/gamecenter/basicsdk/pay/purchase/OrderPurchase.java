/*
 * Data holder for placing an order. It adds a display name, a fee string and a payment order id to
 * the shared purchase fields; all three are null until set and are stored without any checks.
 */
package com.xiaomi.gamecenter.basicsdk.pay.purchase;

/**
 * 下单接口的封装类
 */
public class OrderPurchase extends Purchase {
	/**
	 * 订单显示名
	 */
	public String displayName;
	/**
	 * 订单费用
	 */
	public String feeValue;
	/**
	 * 支付订单号
	 */
	public String miOrderId;

	public String getDisplayName() {
		return displayName;
	}

	public String getFeeValue() {
		return feeValue;
	}

	public String getMiOrderId() {
		return miOrderId;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setFeeValue(String feeValue) {
		this.feeValue = feeValue;
	}

	public void setMiOrderId(String miOrderId) {
		this.miOrderId = miOrderId;
	}

}
