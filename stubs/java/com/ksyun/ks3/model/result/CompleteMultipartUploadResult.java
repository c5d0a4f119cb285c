// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): the finished object (the app reads nothing from it).
package com.ksyun.ks3.model.result;

public class CompleteMultipartUploadResult {
}
