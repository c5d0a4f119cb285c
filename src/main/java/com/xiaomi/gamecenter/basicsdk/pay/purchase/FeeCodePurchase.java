/*
 * Deprecated data holder for a purchase billed by a fixed charge code. It adds the code and its
 * fee, both kept as strings, to the shared purchase fields.
 */
package com.xiaomi.gamecenter.basicsdk.pay.purchase;

/**
 * 固定计费代码计费接口的封装类
 */
@Deprecated
public class FeeCodePurchase extends Purchase {
	/**
	 * 计费代码
	 */
	public String chargeCode;
	/**
	 * 计费代码对应的费用
	 */
	public String feeValue;

	public String getChargeCode() {
		return chargeCode;
	}

	public String getFeeValue() {
		return feeValue;
	}

	public void setChargeCode(String chargeCode) {
		this.chargeCode = chargeCode;
	}

	public void setFeeValue(String feeValue) {
		this.feeValue = feeValue;
	}

}
