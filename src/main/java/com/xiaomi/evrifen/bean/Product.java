/*
 * Holds one recharge product offer with a selection flag. The flag is an ObservableBoolean so that
 * a bound view can react to it, while fastjson maps it to a plain boolean "selected" through the
 * annotated getter and setter. The field starts as false and is never null unless it is replaced
 * directly.
 */
package com.xiaomi.evrifen.bean;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.annotation.JSONField;

public class Product {

    public int faceValue;
    public int id;
    public int isGetGiftCert;
    public int price;
    public String productCode;
    public int productId;
    public String rechargeText;
    public int tag;
    @JSONField(name = "selected")
    public ObservableBoolean selected = new ObservableBoolean(false);

    public int getFaceValue() {
        return faceValue;
    }

    public int getId() {
        return id;
    }

    public int getIsGetGiftCert() {
        return isGetGiftCert;
    }

    public int getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductId() {
        return productId;
    }

    public String getRechargeText() {
        return rechargeText;
    }

    @JSONField(name = "selected")
    public boolean getSelected() {
        // Treats a null observable as not selected.
        return selected == null ? false : selected.get();
    }

    public ObservableBoolean getSelectedObservable() {
        return selected;
    }

    public int getTag() {
        return tag;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsGetGiftCert(int isGetGiftCert) {
        this.isGetGiftCert = isGetGiftCert;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRechargeText(String rechargeText) {
        this.rechargeText = rechargeText;
    }

    @JSONField(name = "selected")
    public void setSelected(boolean selected) {
        // Updates the current observable in place so bound views get the change; it does nothing
        // if the field was set to null.
        if (this.selected != null)
            this.selected.set(selected);
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
