/*
 * Serializable pair of a coin balance and the Product list on offer, filled through plain setters
 * with no checks. products stays null until it is set.
 */
package com.xiaomi.evrifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Coin products on sale and the current balance.
 */
public class RechargeInfo implements Serializable {
    public long balance;
    public List<Product> products;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

}
