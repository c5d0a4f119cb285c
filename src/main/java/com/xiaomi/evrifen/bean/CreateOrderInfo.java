/*
 * Holds the result of creating an order: a return code, the product's name and code, the order id
 * and a price as a long. It is a plain holder with getters, setters and a readable toString.
 */
package com.xiaomi.evrifen.bean;

import androidx.annotation.NonNull;

public class CreateOrderInfo {
    public int retCode;
    public String productName;
    public String productCode;
    public String orderId;
    /**
     * A long; the code sets no unit for it.
     */
    public long price;

    public String getOrderId() {
        return orderId;
    }

    public long getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    @NonNull
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a null orderId prints
        // as orderId='null'.
        return "CreateOrderInfo{" +
                "retCode=" + retCode +
                ", productName='" + productName + '\'' +
                ", productCode='" + productCode + '\'' +
                ", orderId='" + orderId + '\'' +
                ", price=" + price +
                '}';
    }
}
