// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): upload one slice of a file as a part.
package com.ksyun.ks3.services.request;

import java.io.File;

public class UploadPartRequest extends Ks3HttpRequest {

    private final String uploadId;
    private final File file;
    private final long fileOffset;
    private final int partNumber;
    private final long partSize;

    public UploadPartRequest(String bucketname, String objectkey, String uploadId, File file, long fileOffset,
                             int partNumber, long partSize) {
        super(bucketname, objectkey);
        this.uploadId = uploadId;
        this.file = file;
        this.fileOffset = fileOffset;
        this.partNumber = partNumber;
        this.partSize = partSize;
    }

    public String getUploadId() { return uploadId; }
    public File getFile() { return file; }
    public long getFileOffset() { return fileOffset; }
    public int getPartNumber() { return partNumber; }
    public long getPartSize() { return partSize; }
}
