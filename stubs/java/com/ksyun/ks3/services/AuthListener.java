// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): asks the app for the signature of each request.
package com.ksyun.ks3.services;

public interface AuthListener {
    AuthResult onCalculateAuth(String httpMethod, String contentType, String date, String contentMD5,
                               String resource, String headers);
}
