// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): what every request carries.
package com.ksyun.ks3.services.request;

import com.ksyun.ks3.model.HttpMethod;
import com.ksyun.ks3.model.acl.CannedAccessControlList;

public abstract class Ks3HttpRequest {

    private final String bucketname;
    private final String objectkey;
    private CannedAccessControlList cannedAcl;
    private HttpMethod httpMethod = HttpMethod.PUT;
    private String contentType;
    private volatile boolean aborted;

    protected Ks3HttpRequest(String bucketname, String objectkey) {
        this.bucketname = bucketname;
        this.objectkey = objectkey;
    }

    public String getBucketname() { return bucketname; }
    public String getObjectkey() { return objectkey; }
    public CannedAccessControlList getCannedAcl() { return cannedAcl; }
    public void setCannedAcl(CannedAccessControlList cannedAcl) { this.cannedAcl = cannedAcl; }
    public HttpMethod getHttpMethod() { return httpMethod; }
    public void setHttpMethod(HttpMethod httpMethod) { this.httpMethod = httpMethod; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }

    /** Stops the transfer; a request in flight ends with onTaskCancel. */
    public void abort() {
        aborted = true;
    }

    public boolean isAborted() {
        return aborted;
    }
}
