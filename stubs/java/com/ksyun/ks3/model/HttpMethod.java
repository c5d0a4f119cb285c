// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): request methods.
package com.ksyun.ks3.model;

public enum HttpMethod {
    GET, PUT, POST, DELETE, HEAD
}
