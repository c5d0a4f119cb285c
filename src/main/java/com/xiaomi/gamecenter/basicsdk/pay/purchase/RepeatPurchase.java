/*
 * Data holder for a repeatable purchase billed by a fixed charge code. It adds the code and a
 * total amount, both strings, to the shared purchase fields.
 */
package com.xiaomi.gamecenter.basicsdk.pay.purchase;

/**
 * 可重复消费，固定计费代码计费接口的封装类
 */
public class RepeatPurchase extends Purchase {
	/**
	 * 计费代码
	 */
	public String chargeCode;
	/**
	 * 购买总量
	 */
	public String amout;

	public String getAmout() {
		return amout;
	}

	public String getChargeCode() {
		return chargeCode;
	}

	public void setAmout(String amout) {
		this.amout = amout;
	}

	public void setChargeCode(String chargeCode) {
		this.chargeCode = chargeCode;
	}

}
