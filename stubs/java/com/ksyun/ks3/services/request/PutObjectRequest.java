// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): upload one file as one object.
package com.ksyun.ks3.services.request;

import java.io.File;

public class PutObjectRequest extends Ks3HttpRequest {

    private final File file;

    public PutObjectRequest(String bucketname, String key, File file) {
        super(bucketname, key);
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
