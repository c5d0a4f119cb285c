// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): a server-computed signature and its date.
package com.ksyun.ks3.services;

public class AuthResult {

    private final String token;
    private final String date;

    public AuthResult(String token, String date) {
        this.token = token;
        this.date = date;
    }

    public String getToken() { return token; }
    public String getDate() { return date; }
}
