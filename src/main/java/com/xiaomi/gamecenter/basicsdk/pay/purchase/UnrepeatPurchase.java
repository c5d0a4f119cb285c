/*
 * Data holder for a one-time purchase billed by a fixed charge code, adding only that code.
 */
package com.xiaomi.gamecenter.basicsdk.pay.purchase;

/**
 * 不可重复消费的固定计费代码计费接口封装类
 */
public class UnrepeatPurchase extends Purchase {
	/**
	 * 计费代码
	 */
	public String chargeCode;

	public String getChargeCode() {
		return chargeCode;
	}

	public void setChargeCode(String chargeCode) {
		this.chargeCode = chargeCode;
	}

}
