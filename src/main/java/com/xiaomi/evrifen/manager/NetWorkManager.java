/*
 * Process-wide holder for the one Retrofit instance and the shared request headers. The
 * constructor builds Retrofit on a base URL with a JSON converter, an RxJava2 call adapter and an
 * OkHttp client. The client has 10-second timeouts, a token interceptor and a cookie jar, plus
 * body logging in debug builds. The API interface is created lazily on first request. The header
 * map is seeded once at construction, and AccountManager later adds or removes uuid and token in
 * it; readers of getPublicHeaders see the live map.
 */
package com.xiaomi.evrifen.manager;

import com.xiaomi.gamecenter.common.phone.DeviceInfo;
import app.databinding.AppConfig;
import app.net.client.JsonConverterFactory;
import app.net.client.LoginCookieJar;
import app.net.client.TokenInterceptor;
import com.xiaomi.evrifen.common.api.ApiConstants;
import com.xiaomi.evrifen.common.api.EvriFenApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求管理器
 * 提供统一的接口请求，圈内所有接口的网络请求
 */
public class NetWorkManager {

    /**
     * Volatile, for the double-checked locking in getInstance.
     */
    private static volatile NetWorkManager instance = null;

    /*** 与圈相关的Request请求 */
    private com.xiaomi.evrifen.common.api.EvriFenApi evriFenRequest;

    /*** 公共头部信息 */
    private Map<String, String> publicHeaders = Collections.synchronizedMap(new HashMap<>());

    /*** 圈相关的Retrofit */
    private Retrofit evriFenRetrofit;

    /**
     * Retrofit is built before the headers are seeded; the client does not receive the header map
     * here.
     */
    private NetWorkManager() {
        evriFenRetrofit = new Retrofit
                .Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkHttpClient())
                .build();

        // Both spellings of the app id key are sent with the same value.
        publicHeaders.put("appid", String.valueOf(21011));
        publicHeaders.put("appId", String.valueOf(21011));
        publicHeaders.put("noce", "");
        publicHeaders.put("clientVersion", "1.0.0");
        // The device values are read once, so later changes are not reflected.
        publicHeaders.put("imeimd5", DeviceInfo.getInstance().getImeiMD5());
        publicHeaders.put("ua", DeviceInfo.getInstance().getUA());
    }

    /**
     * 创建OkHttpClient
     *
     * @return OkHttpClient
     */
    private OkHttpClient createOkHttpClient() {
        // Application interceptors run in the order they are added, so the debug logger added
        // below sees each request after TokenInterceptor has passed it on.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .cookieJar(new LoginCookieJar());
        // debug输入json数据
        if (AppConfig.DEBUG) {
            //构建OkHttp的拦截器，输出HTTP请求和响应数据的结果日志
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            //将拦截器的日志输出级别设置为body，打印http请求返回的body的详细信息
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            //给okhttpclient添加拦截器打印http请求数据
            clientBuilder.addInterceptor(interceptor);
        }

        return clientBuilder.build();
    }

    public static NetWorkManager getInstance() {
        if (instance == null) {
            synchronized (NetWorkManager.class) {
                if (instance == null) {
                    instance = new NetWorkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取圈相关请求的Request
     *
     * @return Request
     */
    public com.xiaomi.evrifen.common.api.EvriFenApi getEvriFenRequest() {
        if (evriFenRequest == null) {
            // Uses the same class monitor as getInstance, so the API interface is created at most
            // once.
            synchronized (NetWorkManager.class) {
                if (evriFenRequest == null) {
                    evriFenRequest = evriFenRetrofit.create(com.xiaomi.evrifen.common.api.EvriFenApi.class);
                }
            }
        }
        return evriFenRequest;
    }

    /**
     * 获取Header
     *
     * @return publicHeaders
     */
    public Map<String, String> getPublicHeaders() {
        // Returns the live synchronized map, not a copy; iterating over it needs a lock on the map
        // itself.
        return publicHeaders;
    }

    /**
     * 增加一个头部信息
     *
     * @param key   key
     * @param value value
     */
    public NetWorkManager putPublicHeader(String key, String value) {
        // Replaces any existing value for the key and returns this so calls can be chained.
        publicHeaders.put(key, value);
        return this;
    }

    /**
     * 移除一个头部信息
     *
     * @param key key
     */
    public NetWorkManager removePublicHeader(String key) {
        // Removing a key that is absent does nothing.
        if (publicHeaders.containsKey(key)) {
            publicHeaders.remove(key);
        }
        return this;
    }

}
