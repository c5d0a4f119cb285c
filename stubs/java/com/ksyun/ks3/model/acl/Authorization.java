// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): an access key pair.
package com.ksyun.ks3.model.acl;

public class Authorization {

    private final String accessKeyId;
    private final String accessKeySecret;

    public Authorization(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public String getAccessKeyId() { return accessKeyId; }
    public String getAccessKeySecret() { return accessKeySecret; }
}
