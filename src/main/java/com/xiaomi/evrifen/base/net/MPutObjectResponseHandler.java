/*
 * Abstract KS3 put-object handler that also carries the PutObjectRequest it answers and a
 * caller-supplied long baseId. Subclass callbacks can use these to link a result to its upload.
 */
package com.xiaomi.evrifen.base.net;

import com.ksyun.ks3.services.handler.PutObjectResponseHandler;
import com.ksyun.ks3.services.request.PutObjectRequest;

public abstract class MPutObjectResponseHandler extends PutObjectResponseHandler {

    protected PutObjectRequest putObjectRequest;

    /**
     * 对应的baseId
     */
    protected long baseId;

    /**
     * Leaves putObjectRequest null and baseId 0 until the setters are called.
     */
    public MPutObjectResponseHandler() {
    }

    public MPutObjectResponseHandler(PutObjectRequest putObjectRequest, long baseId) {
        this.putObjectRequest = putObjectRequest;
        this.baseId = baseId;
    }

    public PutObjectRequest getPutObjectRequest() {
        return putObjectRequest;
    }

    public void setPutObjectRequest(PutObjectRequest putObjectRequest) {
        this.putObjectRequest = putObjectRequest;
    }

    public long getBaseId() {
        return baseId;
    }

    public void setBaseId(long baseId) {
        this.baseId = baseId;
    }
}
