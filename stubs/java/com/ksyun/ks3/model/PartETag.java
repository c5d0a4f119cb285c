// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): one uploaded part (number and ETag).
package com.ksyun.ks3.model;

public class PartETag {

    private final int partNumber;
    private final String eTag;

    public PartETag(int partNumber, String eTag) {
        this.partNumber = partNumber;
        this.eTag = eTag;
    }

    public int getPartNumber() { return partNumber; }
    public String geteTag() { return eTag; }
}
