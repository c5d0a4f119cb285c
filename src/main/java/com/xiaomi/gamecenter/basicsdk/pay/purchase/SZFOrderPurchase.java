/*
 * Extends the order request with four card fields: type, money, number and password. Each is a
 * public string, null until set, with a plain getter and setter, and is declared after its
 * accessors.
 */
package com.xiaomi.gamecenter.basicsdk.pay.purchase;

public class SZFOrderPurchase extends OrderPurchase{
	public String getCardMoney() {
		return cardMoney;
	}
	public void setCardMoney(String cardMoney) {
		this.cardMoney = cardMoney;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getCardPwd() {
		return cardPwd;
	}
	public void setCardPwd(String cardPwd) {
		this.cardPwd = cardPwd;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String cardType;
	public String cardMoney;
	public String cardNo;
	public String cardPwd;
}
