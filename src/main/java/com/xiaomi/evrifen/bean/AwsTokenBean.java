/*
 * Holds an authorization string and a date string with plain getters and setters; it does no
 * parsing, formatting or checking.
 */
package com.xiaomi.evrifen.bean;

public class AwsTokenBean {

    public String authorization;

    public String date;

    public String getAuthorization() {
        return authorization;
    }

    public String getDate() {
        return date;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
