/*
 * Wraps HttpURLConnection for a single URL. sendRequest performs either a GET, with parameters
 * appended to the query, or a POST, with the parameter string as body, and buffers a 200 response
 * into responseText; requestJson then parses that text into jsonResult. downloadToFile streams a
 * GET response to a file while reporting throttled progress to a ProgressListener. Failures come
 * back as ResultCode2 values instead of exceptions, except that both network methods throw when
 * called on the main looper thread or before the application context exists. Instances hold
 * mutable state (url, flags, last results), so the setters must be called before a request.
 */
package app.update.net;

import android.text.TextUtils;
import android.util.Log;

import app.base.ui.BaseApplication;

import com.xiaomi.gamecenter.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest {

    public static final String HTTP_SCHEME = "http";
    public static final String HTTPS_SCHEME = "https";

    public RequestParams params;

    /**
     * Public, static and not final, so changing it affects the connect timeout of every instance;
     * the read timeout is set separately to 5000 ms in each request method.
     */
    public static int CONNECT_TIMEOUT = 30 * 1000;

    /**
     * Chunk size in bytes for every read loop in this class, including the download loop whose
     * read count drives progress reporting.
     */
    private static final int BUFFER_SIZE = 1024;

    public enum BodyType {
        JSON, UrlEncode
    }

    public enum ResultCode2 {
        NONE,
        OK,//成功
        URL_ERROR,
        NETWORK_ERROR,
        IO_ERROR,
        SERVER_ERROR,//异常
        RESULT_ERROR,
        RESULT_EMPTY,
        RESULT_NOT_ANY_MORE,
        // 更新数据
        RESULT_FIRST_PAGE_UPDATE,
        RESULT_CHECK_PAGE_UPDATE,
        AUTH_ERROR,
        DB_ERROR,
        TOKEN_EXPIRE,

        UNKNOWN_ERROR

    }

    public URL url;
    public BodyType bodyType;
    public boolean useGet = false;
    /**
     * Filled only by downloadToFile from the response header; HttpURLConnection reports -1 when
     * the length is unknown.
     */
    public int contentLength;
    /**
     * Minimum milliseconds between progress callbacks in downloadToFile; the default of 500
     * applies unless setProgressInterval is called.
     */
    public int progressInterval = 500;
    public JSONObject jsonResult;
    public String responseText;

    /**
     * 设置下载回调的间隔
     * @param progressInterval
     */
    public void setProgressInterval(int progressInterval) {
        this.progressInterval = progressInterval;
    }

    public JSONObject getJsonResult() {
        return jsonResult;
    }

    public String getResponseText() {
        return responseText;
    }

    /**
     * Skips null or empty values and URL-encodes only the values, so "a b" is stored as "a+b"; an
     * entry whose encoding throws is logged and dropped. Needs params to be non-null, which the
     * constructor guarantees only for http and https URLs.
     */
    public JSONObject paramsToJson() {
        JSONObject object = new JSONObject();
        for (Map.Entry<String, String> entry : params.getValues().entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            try {
                object.put(entry.getKey(), URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (Exception e) {
                Log.w("", e);
            }
        }
        Log.d("XXX",object.toString());
        return object;
    }


    /**
     * HashMap-backed parameter set; toString produces a key-sorted query string through
     * QueryBuilder, or "" when there are no entries.
     */
    private static final class RequestParams {
        public Map<String, String> values;

        public RequestParams() {
            values = new HashMap<String, String>();
        }

        public Map<String, String> getValues() {
            return values;
        }

        public boolean isEmpty() {
            return values.isEmpty();
        }


        @Override
        public String toString() {
            if (values == null || values.isEmpty()) {
                return "";
            }
            return QueryBuilder.buildQueryString(values);
        }

        public RequestParams put(String key, String value) {
            values.put(key, value);
            return this;
        }

        public RequestParams putBoolean(String key, boolean value) {
            if (value) {
                values.put(key, "true");
            } else {
                values.put(key, "false");
            }
            return this;
        }

        public String get(String key) {
            return values.get(key);
        }
    }


    /**
     * Sends the params query string; when useGet is false this string becomes the POST body
     * instead of being appended to the URL.
     */
    public ResultCode2 requestGet() {
        return sendRequest(params.toString());
    }

    public int getContentLength() {
        return contentLength;
    }

    /**
     * Returns OK only when the body also parses as a JSON object; a parse failure becomes
     * RESULT_ERROR, other codes pass through unchanged, and jsonResult keeps its previous value on
     * any failure.
     */
    public ResultCode2 requestJson(String requestMsg) {
        ResultCode2 code = sendRequest(requestMsg);
        if (ResultCode2.OK == code) {
            try {
                jsonResult = new JSONObject(responseText);
            } catch (JSONException e) {
                e.printStackTrace();
                code = ResultCode2.RESULT_ERROR;
            }
        }
        return code;
    }

    public ResultCode2 sendRequest(String param) {
        if (BaseApplication.getAppContext() == null) {
            throw new IllegalStateException("Haven't init GlobalApp");
        }
        // Comparing against the main looper's thread keeps blocking network I/O off the UI thread;
        // violations throw rather than returning a result code.
        if (Thread.currentThread() == BaseApplication.getAppContext().getMainLooper().getThread()) {
            throw new IllegalStateException("Don Not Use Http Connection In Main Thread!!!!!!!");
        }
        ResultCode2 code = ResultCode2.OK;
        HttpURLConnection conn = null;
        ByteArrayOutputStream byteOut = null;
        OutputStream os = null;
        try {
            if (useGet) {
                String originQuery = url.getQuery();
                StringBuilder urlString = new StringBuilder(url.toString());
                if (TextUtils.isEmpty(originQuery)) {
                    urlString.append('?');
                } else {
                    urlString.append('&');
                }

                // A non-empty param argument takes precedence; the params set is used only when
                // param is null or empty.
                if (!TextUtils.isEmpty(param)) {
                    urlString.append(param);
                } else {
                    urlString.append(params.toString());
                }
                // The url field itself is replaced, so any later call on this instance starts from
                // the already extended URL.
                url = new URL(urlString.toString());
                Logger.debug("GET param=" + urlString.toString());
                conn = (HttpURLConnection) url.openConnection();
            }

            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(5000);
            conn.addRequestProperty("Connection", "Keep-Alive");
            // bodyType is UrlEncode unless setBodyType changed it, since the constructor sets that
            // default.
            if (BodyType.JSON == bodyType) {
                conn.addRequestProperty("Content-Type", "application/json;" + "charset=utf-8");
            } else {
                conn.addRequestProperty("Content-Type", "application/x-www-form-urlencoded;" + "charset=utf-8");
            }

            if (useGet) {
                conn.setRequestMethod("GET");
                conn.connect();
            } else {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                Logger.debug("POST param=" + param);
                os = conn.getOutputStream();
                // Encodes the body with the platform default charset; a null param throws here and
                // is caught below as UNKNOWN_ERROR.
                os.write(param.getBytes());
                os.flush();
                os.close();
            }
            int respCode = conn.getResponseCode();
            Log.d("CONN", "respCode=" + respCode);

            // Only status 200 counts as success; any other status gives NETWORK_ERROR and leaves
            // responseText as it was.
            if (HttpURLConnection.HTTP_OK == respCode) {
                byteOut = new ByteArrayOutputStream();
                byte[] buff = new byte[BUFFER_SIZE];
                int len = 0;
                while ((len = conn.getInputStream().read(buff)) > 0) {
                    byteOut.write(buff, 0, len);
                }
                byteOut.flush();
                // Decodes the collected bytes with the platform default charset.
                responseText = byteOut.toString();
            } else {
                code = ResultCode2.NETWORK_ERROR;
            }
        } catch (IOException e) {
            e.printStackTrace();
            code = ResultCode2.IO_ERROR;
        } catch (Throwable e) {
            e.printStackTrace();
            code = ResultCode2.UNKNOWN_ERROR;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (byteOut != null) {
                try {
                    byteOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs on every path, releasing the connection whether the request succeeded, failed
            // or threw.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return code;
    }

    /**
     * Always performs a GET on url as given, ignoring useGet and params. On success dest holds the
     * full body and contentLength holds the header value; if the response is not 200, no file
     * stream is opened.
     */
    public ResultCode2 downloadToFile(File dest, ProgressListener processListener) {
        if (BaseApplication.getAppContext() == null) {
            throw new IllegalStateException("Haven't init IHuyuTrackPlugin");
        }
        if (Thread.currentThread() == BaseApplication.getAppContext().getMainLooper().getThread()) {
            throw new IllegalStateException("Don Not Use Http Connection In Main Thread!!!!!!!");
        }
        ResultCode2 code = ResultCode2.OK;
        HttpURLConnection conn = null;
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(5000);

            conn.setRequestProperty("Connection", "Keep-Alive");
            if (BodyType.JSON == bodyType) {
                conn.setRequestProperty("Content-Type", "application/json;" + "charset=utf-8");
            } else {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;" + "charset=utf-8");
            }
            conn.setRequestMethod("GET");

            conn.connect();
            int respCode = conn.getResponseCode();
            if (HttpURLConnection.HTTP_OK == respCode) {
                // A length of -1 (header absent) makes every reported progress 0 in the loop
                // below.
                contentLength = conn.getContentLength();
                byte[] buffer = new byte[BUFFER_SIZE];
                int read = 0;
                int loaded = 0;
                long now = 0;
                is = conn.getInputStream();
                fos = new FileOutputStream(dest);
                // index counts reads since the last callback and is reset to 0 after each report;
                // it is passed as the listener's currentSize.
                int index =0;
                while ((read = is.read(buffer)) != -1) {
                    // loaded and index are advanced only when a listener exists, since they serve
                    // no other purpose.
                    if (processListener != null) {
                        index ++;
                        loaded += read;
                        long current = System.currentTimeMillis();
                        // now starts at 0, so the first read always triggers a report; after that,
                        // reports are at least progressInterval ms apart.
                        if (Math.abs(current - now) >= progressInterval) {
                            now = System.currentTimeMillis();
                            // Fraction from 0 to 1, e.g. 512000 of 1024000 bytes gives 0.5.
                            float progress = contentLength > 0 ? (float) loaded / contentLength : 0f;
                            if (processListener != null) {
                                processListener.onProgress(index,progress);
                            }
                            index = 0;
                        }
                    }
                    fos.write(buffer, 0, read);
                }
                // onFinish is called only after the stream is read to its end, and before the file
                // is flushed and closed; error paths never call it.
                if (processListener != null) {
                    processListener.onFinish();
                }
                fos.flush();
                fos.close();
                // Nulling the streams after closing them keeps the finally block from closing them
                // again.
                fos = null;
                if (is != null) {
                    is.close();
                    is = null;
                }
            } else {
                code = ResultCode2.NETWORK_ERROR;
            }
        } catch (IOException e) {
            e.printStackTrace();
            code = ResultCode2.IO_ERROR;
        } catch (Throwable e) {
            e.printStackTrace();
            code = ResultCode2.UNKNOWN_ERROR;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (conn != null) {
                conn.disconnect();
            }
        }
        return code;
    }

    /**
     * A malformed URL throws IllegalArgumentException; a well-formed URL with another protocol
     * leaves url and params null, so later network calls end in UNKNOWN_ERROR.
     */
    public HttpRequest(String urlString) {
        URL validUrl = null;
        try {
            validUrl = new URL(urlString);
        } catch (MalformedURLException e) {
            Log.e("Conn", urlString + ":URL error: " + e);
            throw new IllegalArgumentException(e.getMessage());
        }
        bodyType = BodyType.UrlEncode;
        useGet = false;
        if (isValidUrl(validUrl)) {
            this.url = validUrl;
            params = new RequestParams();
        }
    }

    private boolean isValidUrl(URL url) {
        if (url == null) {
            return false;
        }
        return TextUtils.equals(url.getProtocol(), HTTP_SCHEME) || TextUtils.equals(url.getProtocol(), HTTPS_SCHEME);
    }

    /**
     * Reads until end of stream and keeps everything in memory; the caller still owns and must
     * close input.
     */
    public static byte[] readAll(InputStream input) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int read = 0;
        while ((read = input.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.close();
        return out.toByteArray();
    }


    /**
     * Creates the parameter set on demand, covering instances whose constructor left it null.
     */
    public void addParam(String name, String value) {
        if (params == null) {
            params = new RequestParams();
        }
        params.put(name, value);
    }

    public void setBodyType(BodyType bodyType) {
        this.bodyType = bodyType;
    }

    public void setUseGet(boolean useGet) {
        this.useGet = useGet;
    }
}
