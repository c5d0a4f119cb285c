// Part of the replacement for the app's backend (not available): the KS3 (S3-style) object
// storage the app uploads pictures, videos and avatars to.
package replacement.server;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Path-style S3 semantics on {@code /{bucket}/{key}}: PUT stores an object, GET/HEAD read it back,
 * DELETE removes it; multipart upload (POST ?uploads, PUT ?partNumber&uploadId, POST ?uploadId,
 * GET ?uploadId, DELETE ?uploadId). Only buckets the server hands out exist. Requests that carry an
 * Authorization header must carry one the server signed (mfas/getKs3Auth, mfas/getKs3Sign).
 */
public final class ObjectStore {

    public static final class Obj {
        public final byte[] data;
        public final String contentType;
        public final String etag;
        public final long time;

        Obj(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType == null || contentType.isEmpty() ? "application/octet-stream" : contentType;
            this.etag = md5Hex(data);
            this.time = System.currentTimeMillis();
        }
    }

    private static final class Upload {
        final String bucket, key, contentType;
        final TreeMap<Integer, Obj> parts = new TreeMap<>();

        Upload(String bucket, String key, String contentType) {
            this.bucket = bucket;
            this.key = key;
            this.contentType = contentType;
        }
    }

    /** Result of one S3 call: status, body and content type. */
    public static final class Answer {
        public final int status;
        public final byte[] body;
        public final String contentType;
        public final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    public final String accessKey = "EVRIFENLOCALKEY";
    private final byte[] secret;
    private final Set<String> buckets = ConcurrentHashMap.newKeySet();
    private final Map<String, Obj> objects = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    /** Signatures the server issued -> the object ("/bucket/key") they are good for and until when. */
    private final Map<String, Object[]> issuedAuth = new ConcurrentHashMap<>();
    private static final long SIGNATURE_TTL = 15 * 60_000L;

    public ObjectStore(String bucket, byte[] secret) {
        this.secret = secret;
        buckets.add(bucket);
    }

    public boolean isBucket(String name) {
        return buckets.contains(name);
    }

    public Obj get(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    public int size() {
        return objects.size();
    }

    /**
     * KS3 signature: "KSS accessKey:Base64(HmacSHA1(secret, stringToSign))"; remembered as issued
     * for the object named by the resource ("/bucket/key", a query is ignored).
     */
    public String sign(String stringToSign, String resource) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            String auth = "KSS " + accessKey + ":" + Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes("UTF-8")));
            String object = resource == null ? "" : resource.split("\\?", 2)[0];
            issuedAuth.put(auth, new Object[]{object, System.currentTimeMillis() + SIGNATURE_TTL});
            return auth;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String stringToSign(String verb, String md5, String type, String date, String headers, String resource) {
        return nz(verb) + "\n" + nz(md5) + "\n" + nz(type) + "\n" + nz(date) + "\n"
                + (headers == null || headers.isEmpty() ? "" : headers + (headers.endsWith("\n") ? "" : "\n")) + nz(resource);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    public Answer handle(String method, String bucket, String key, String rawQuery, String authorization,
                         String contentType, byte[] body) {
        Map<String, String> q = new LinkedHashMap<>();
        Req.parseForm(rawQuery, q);
        if (!buckets.contains(bucket)) return error(404, "NoSuchBucket", bucket);
        if (authorization != null && !authorization.isEmpty()) {
            // A present Authorization passes only if it equals a string that sign returned for
            // this same /bucket/key and has not lapsed, whatever the verb, date or body; S3
            // instead recomputes the signature from the request.
            Object[] grant = issuedAuth.get(authorization);
            if (grant == null || !grant[0].equals("/" + bucket + "/" + key)) {
                return error(403, "SignatureDoesNotMatch", "the Authorization was not issued by this server for this object");
            }
            if ((Long) grant[1] < System.currentTimeMillis()) return error(403, "RequestTimeTooSkewed", "the signature has lapsed");
        }
        String id = bucket + "/" + key;
        String uploadId = q.get("uploadId");
        switch (method) {
            case "PUT":
                if (key.isEmpty()) return error(400, "InvalidObjectName", "");
                if (uploadId != null) {
                    Upload up = uploads.get(uploadId);
                    if (up == null) return error(404, "NoSuchUpload", uploadId);
                    int n = Integer.parseInt(q.getOrDefault("partNumber", "0"));
                    if (n < 1 || n > 10000) return error(400, "InvalidArgument", "partNumber");
                    Obj part = new Obj(body, up.contentType);
                    up.parts.put(n, part);
                    Answer a = new Answer(200, new byte[0], null);
                    a.headers.put("ETag", "\"" + part.etag + "\"");
                    return a;
                } else {
                    Obj o = new Obj(body, contentType);
                    objects.put(id, o);
                    Answer a = new Answer(200, new byte[0], null);
                    a.headers.put("ETag", "\"" + o.etag + "\"");
                    return a;
                }
            case "POST":
                if (q.containsKey("uploads")) {
                    String newId = Long.toHexString(System.nanoTime()) + Integer.toHexString(id.hashCode());
                    uploads.put(newId, new Upload(bucket, key, contentType));
                    return xml(200, "<InitiateMultipartUploadResult><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(key)
                            + "</Key><UploadId>" + newId + "</UploadId></InitiateMultipartUploadResult>");
                }
                if (uploadId != null) {
                    Upload up = uploads.get(uploadId);
                    if (up == null) return error(404, "NoSuchUpload", uploadId);
                    List<Integer> order = new ArrayList<>();
                    // Only the PartNumber values are read, in body order, and their ETags are
                    // ignored; S3 also requires matching ETags, ascending order and parts of at
                    // least 5 MB except the last.
                    Matcher m = Pattern.compile("<PartNumber>\\s*(\\d+)\\s*</PartNumber>").matcher(new String(body));
                    while (m.find()) order.add(Integer.parseInt(m.group(1)));
                    // A body with no part numbers joins every stored part in ascending order,
                    // where S3 rejects it as malformed.
                    if (order.isEmpty()) order.addAll(up.parts.keySet());
                    java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
                    for (int n : order) {
                        Obj part = up.parts.get(n);
                        if (part == null) return error(400, "InvalidPart", String.valueOf(n));
                        all.write(part.data, 0, part.data.length);
                    }
                    // The ETag is the MD5 of the joined data, unlike S3, whose multipart ETag
                    // comes from the part MD5s and ends in a dash and the part count.
                    Obj o = new Obj(all.toByteArray(), up.contentType);
                    objects.put(id, o);
                    uploads.remove(uploadId);
                    return xml(200, "<CompleteMultipartUploadResult><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(key)
                            + "</Key><ETag>\"" + o.etag + "\"</ETag></CompleteMultipartUploadResult>");
                }
                return error(400, "InvalidRequest", "POST needs ?uploads or ?uploadId");
            case "GET":
            case "HEAD":
                if (uploadId != null) {
                    Upload up = uploads.get(uploadId);
                    if (up == null) return error(404, "NoSuchUpload", uploadId);
                    StringBuilder sb = new StringBuilder("<ListPartsResult><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(key)
                            + "</Key><UploadId>" + uploadId + "</UploadId>");
                    for (Map.Entry<Integer, Obj> e : up.parts.entrySet()) {
                        sb.append("<Part><PartNumber>").append(e.getKey()).append("</PartNumber><ETag>\"")
                                .append(e.getValue().etag).append("\"</ETag><Size>").append(e.getValue().data.length)
                                .append("</Size></Part>");
                    }
                    return xml(200, sb.append("</ListPartsResult>").toString());
                }
                Obj o = objects.get(id);
                if (o == null) return error(404, "NoSuchKey", key);
                // No Range header reaches this method, so the whole object always comes back with
                // 200, where S3 answers a range with 206.
                Answer a = new Answer(200, o.data, o.contentType);
                a.headers.put("ETag", "\"" + o.etag + "\"");
                return a;
            case "DELETE":
                if (uploadId != null) {
                    // An unknown upload id still gives 204, where S3 answers 404 NoSuchUpload.
                    uploads.remove(uploadId);
                } else {
                    objects.remove(id);
                }
                return new Answer(204, new byte[0], null);
            default:
                return error(405, "MethodNotAllowed", method);
        }
    }

    private static Answer xml(int status, String xml) {
        return new Answer(status, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(), "application/xml");
    }

    private static Answer error(int status, String code, String message) {
        return xml(status, "<Error><Code>" + code + "</Code><Message>" + esc(message) + "</Message></Error>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String md5Hex(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
