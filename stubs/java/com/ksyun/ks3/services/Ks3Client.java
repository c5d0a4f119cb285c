// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served). It does the transfer for
// real, over plain HTTP on a worker thread, with callbacks on the main thread:
//   putObject:   PUT  <base>/<bucket>/<key>                         (body = the file)
//   initiate:    POST <base>/<bucket>/<key>?uploads                 (answer holds <UploadId>..</UploadId>)
//   uploadPart:  PUT  <base>/<bucket>/<key>?partNumber=N&uploadId=U (body = the slice; answer header ETag)
//   complete:    POST <base>/<bucket>/<key>?uploadId=U              (body = CompleteMultipartUpload XML)
// Headers: Content-Type, Content-MD5, Date, Authorization (from the AuthListener / key pair), x-kss-acl.
// <base>: the app's server (ApiPaths.SERVER, the replacement server) + "ks3"; the endpoint the app
// sets (a KS3 host) is never contacted.
package com.ksyun.ks3.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.config.api.ApiPaths;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.PartETag;
import com.ksyun.ks3.model.acl.Authorization;
import com.ksyun.ks3.model.result.CompleteMultipartUploadResult;
import com.ksyun.ks3.model.result.InitiateMultipartUploadResult;
import com.ksyun.ks3.services.handler.CompleteMultipartUploadResponseHandler;
import com.ksyun.ks3.services.handler.PutObjectResponseHandler;
import com.ksyun.ks3.services.handler.UploadPartResponseHandler;
import com.ksyun.ks3.services.request.InitiateMultipartUploadRequest;
import com.ksyun.ks3.services.request.Ks3HttpRequest;
import com.ksyun.ks3.services.request.PutObjectRequest;
import com.ksyun.ks3.services.request.UploadPartRequest;
import com.ksyun.ks3.util.Md5Utils;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Unlike the KS3 SDK's client, which talks to the KS3 endpoint, this class sends every request
 * itself over HttpURLConnection to ApiPaths.SERVER plus /ks3, so setEndpoint has no effect. The
 * work runs on a shared cached thread pool, and handler callbacks are posted to the main looper.
 * initiateMultipartUpload blocks the calling thread. The Authorization header comes from the
 * AuthListener when one is set, and otherwise from an HMAC-SHA1 signature made with the key pair.
 */
public class Ks3Client {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Authorization auth;
    private AuthListener authListener;
    private Ks3ClientConfiguration configuration = Ks3ClientConfiguration.getDefaultConfiguration();

    public Ks3Client(String accesskeyid, String accesskeysecret, Context context) {
        this(new Authorization(accesskeyid, accesskeysecret), context);
    }

    public Ks3Client(String accesskeyid, String accesskeysecret, Ks3ClientConfiguration clientConfiguration, Context context) {
        this(new Authorization(accesskeyid, accesskeysecret), clientConfiguration, context);
    }

    public Ks3Client(Authorization auth, Context context) {
        this.auth = auth;
    }

    public Ks3Client(Authorization auth, Ks3ClientConfiguration clientConfiguration, Context context) {
        this(auth, context);
        setConfiguration(clientConfiguration);
    }

    public Ks3Client(AuthListener listener, Context context) {
        this.authListener = listener;
    }

    public Ks3Client(AuthListener listener, Ks3ClientConfiguration clientConfiguration, Context context) {
        this(listener, context);
        setConfiguration(clientConfiguration);
    }

    /** Uploads go to the replacement server whatever endpoint is set (see the note at the top). */
    public void setEndpoint(String endpoint) {
    }

    public void setConfiguration(Ks3ClientConfiguration configuration) {
        if (configuration != null) {
            this.configuration = configuration;
        }
    }

    // ---------------------------------------------------------------- public operations

    public void putObject(final PutObjectRequest request, final PutObjectResponseHandler handler) {
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) handler.onTaskStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Answer a = send(request, "", request.getFile(), 0, request.getFile() == null ? 0 : request.getFile().length(),
                        handler == null ? null : new Progress() {
                            @Override
                            public void on(final double percent) {
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        handler.onTaskProgress(percent);
                                    }
                                });
                            }
                        });
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler == null) return;
                        if (a.cancelled) {
                            handler.onTaskCancel();
                        } else if (a.ok()) {
                            handler.onTaskSuccess(a.status, a.headers, new StringBuffer(a.body));
                        } else {
                            handler.onTaskFailure(a.status, a.error(), a.headers, a.body, a.failure, new StringBuffer(a.body));
                        }
                        handler.onTaskFinish();
                    }
                });
            }
        });
    }

    /** Starts a multipart upload and returns its id (runs on the calling thread). */
    public InitiateMultipartUploadResult initiateMultipartUpload(InitiateMultipartUploadRequest request) throws IOException {
        Answer a = send(request, "?uploads", null, 0, 0, null);
        if (!a.ok()) {
            throw new IOException("initiate multipart upload failed: " + a.status + " " + a.body, a.failure);
        }
        String uploadId = tag(a.body, "UploadId");
        if (uploadId == null) {
            throw new IOException("no UploadId in answer");
        }
        return new InitiateMultipartUploadResult(uploadId);
    }

    public void uploadPart(final UploadPartRequest request, final UploadPartResponseHandler handler) {
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) handler.onTaskStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String query = "?partNumber=" + request.getPartNumber() + "&uploadId=" + enc(request.getUploadId());
                final Answer a = send(request, query, request.getFile(), request.getFileOffset(), request.getPartSize(),
                        handler == null ? null : new Progress() {
                            @Override
                            public void on(final double percent) {
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        handler.onTaskProgress(percent);
                                    }
                                });
                            }
                        });
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler == null) return;
                        if (a.cancelled) {
                            handler.onTaskCancel();
                        } else if (a.ok()) {
                            handler.onTaskSuccess(a.status, a.headers, new PartETag(request.getPartNumber(), a.header("ETag")));
                        } else {
                            handler.onTaskFailure(a.status, a.error(), a.headers, a.body, a.failure);
                        }
                        handler.onTaskFinish();
                    }
                });
            }
        });
    }

    public void completeMultipartUpload(final String bucketname, final String objectkey, final String uploadId,
                                        final List<PartETag> partETags, final CompleteMultipartUploadResponseHandler handler) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                StringBuilder xml = new StringBuilder("<CompleteMultipartUpload>");
                List<PartETag> parts = partETags == null ? new ArrayList<PartETag>() : new ArrayList<>(partETags);
                for (PartETag p : parts) {
                    xml.append("<Part><PartNumber>").append(p.getPartNumber()).append("</PartNumber><ETag>")
                            .append(p.geteTag() == null ? "" : p.geteTag()).append("</ETag></Part>");
                }
                xml.append("</CompleteMultipartUpload>");
                Ks3HttpRequest request = new InitiateMultipartUploadRequest(bucketname, objectkey);
                request.setContentType("application/xml");
                final Answer a = sendBytes(request, "?uploadId=" + enc(uploadId), xml.toString().getBytes());
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler == null) return;
                        if (a.ok()) {
                            handler.onSuccess(a.status, a.headers, new CompleteMultipartUploadResult());
                        } else {
                            handler.onFailure(a.status, a.error(), a.headers, a.body, a.failure);
                        }
                    }
                });
            }
        });
    }

    // ---------------------------------------------------------------- transport

    private interface Progress {
        void on(double percent);
    }

    private static final class Answer {
        int status;
        Header[] headers = new Header[0];
        String body = "";
        Throwable failure;
        boolean cancelled;

        boolean ok() {
            return failure == null && status >= 200 && status < 300;
        }

        Ks3Error error() {
            return new Ks3Error(status, failure == null ? "HttpError" : "ClientError",
                    failure == null ? body : String.valueOf(failure.getMessage()));
        }

        String header(String name) {
            for (Header h : headers) {
                if (h.getName() != null && h.getName().equalsIgnoreCase(name)) {
                    return h.getValue();
                }
            }
            return null;
        }
    }

    private static String base() {
        return ApiPaths.SERVER.replaceAll("/+$", "") + "/ks3";
    }

    private String url(Ks3HttpRequest request, String query) {
        StringBuilder sb = new StringBuilder(base()).append('/').append(enc(request.getBucketname())).append('/');
        String key = request.getObjectkey() == null ? "" : request.getObjectkey();
        String[] segs = key.split("/", -1);
        for (int i = 0; i < segs.length; i++) {
            if (i > 0) sb.append('/');
            sb.append(enc(segs[i]));
        }
        return sb.append(query).toString();
    }

    private Answer send(Ks3HttpRequest request, String query, File file, long offset, long length, Progress progress) {
        Answer a = new Answer();
        HttpURLConnection conn = null;
        try {
            if (request.isAborted()) {
                a.cancelled = true;
                return a;
            }
            String method = request.getHttpMethod() == null ? "PUT" : request.getHttpMethod().name();
            conn = open(request, query, method, file == null ? null : md5Of(file, offset, length));
            if (file != null) {
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(length);
                try (OutputStream out = conn.getOutputStream(); RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                    raf.seek(offset);
                    byte[] buf = new byte[16384];
                    long done = 0;
                    while (done < length) {
                        if (request.isAborted()) {
                            a.cancelled = true;
                            return a;
                        }
                        int n = raf.read(buf, 0, (int) Math.min(buf.length, length - done));
                        if (n <= 0) break;
                        out.write(buf, 0, n);
                        done += n;
                        if (progress != null && length > 0) progress.on(done * 100.0 / length);
                    }
                }
            } else if ("POST".equals(method) || "PUT".equals(method)) {
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(0);
                conn.getOutputStream().close();
            }
            read(conn, a);
        } catch (Throwable t) {
            a.failure = t;
        } finally {
            if (conn != null) conn.disconnect();
        }
        return a;
    }

    private Answer sendBytes(Ks3HttpRequest request, String query, byte[] body) {
        Answer a = new Answer();
        HttpURLConnection conn = null;
        try {
            conn = open(request, query, "POST", Md5Utils.md5AsBase64(body));
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            read(conn, a);
        } catch (Throwable t) {
            a.failure = t;
        } finally {
            if (conn != null) conn.disconnect();
        }
        return a;
    }

    private HttpURLConnection open(Ks3HttpRequest request, String query, String method, String contentMd5) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url(request, query)).openConnection();
        conn.setConnectTimeout(configuration.getConnectionTimeout());
        conn.setReadTimeout(configuration.getSocketTimeout());
        conn.setRequestMethod(method);
        String contentType = request.getContentType() == null ? "application/octet-stream" : request.getContentType();
        conn.setRequestProperty("Content-Type", contentType);
        String date = httpDate();
        String acl = request.getCannedAcl() == null ? null : request.getCannedAcl().toString();
        String canonHeaders = acl == null ? "" : "x-kss-acl:" + acl + "\n";
        String resource = "/" + request.getBucketname() + "/" + request.getObjectkey() + query;
        String authorization = null;
        if (authListener != null) {
            AuthResult r = authListener.onCalculateAuth(method, contentType, date, contentMd5 == null ? "" : contentMd5, resource, canonHeaders);
            if (r != null) {
                authorization = r.getToken();
                if (r.getDate() != null && !r.getDate().isEmpty()) date = r.getDate();
            }
        } else if (auth != null && auth.getAccessKeyId() != null) {
            authorization = "KSS " + auth.getAccessKeyId() + ":" + sign(auth.getAccessKeySecret(),
                    method + "\n" + (contentMd5 == null ? "" : contentMd5) + "\n" + contentType + "\n" + date + "\n" + canonHeaders + resource);
        }
        conn.setRequestProperty("Date", date);
        if (contentMd5 != null) conn.setRequestProperty("Content-MD5", contentMd5);
        if (acl != null) conn.setRequestProperty("x-kss-acl", acl);
        if (authorization != null) conn.setRequestProperty("Authorization", authorization);
        return conn;
    }

    private static void read(HttpURLConnection conn, Answer a) throws IOException {
        a.status = conn.getResponseCode();
        List<Header> headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
            if (e.getKey() == null) continue;
            for (String v : e.getValue()) headers.add(new BasicHeader(e.getKey(), v));
        }
        a.headers = headers.toArray(new Header[0]);
        InputStream in = a.status >= 400 ? conn.getErrorStream() : conn.getInputStream();
        if (in != null) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream s = in) {
                byte[] b = new byte[8192];
                int n;
                while ((n = s.read(b)) > 0) buf.write(b, 0, n);
            }
            a.body = buf.toString("UTF-8");
        }
    }

    private static String md5Of(File file, long offset, long length) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            raf.seek(offset);
            byte[] buf = new byte[16384];
            long done = 0;
            while (done < length) {
                int n = raf.read(buf, 0, (int) Math.min(buf.length, length - done));
                if (n <= 0) break;
                md.update(buf, 0, n);
                done += n;
            }
            return Base64.encodeToString(md.digest(), Base64.NO_WRAP);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((secret == null ? "" : secret).getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    private static String httpDate() {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date());
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            return s;
        }
    }

    private static String tag(String xml, String name) {
        if (xml == null) return null;
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
