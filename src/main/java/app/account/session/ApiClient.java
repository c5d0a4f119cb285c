/*
 * Holds one process-wide Retrofit instance and a shared map of common request parameters. The
 * constructor builds the OkHttp client and Retrofit, then fills the map with app and device
 * values. getApiService creates the ComicApi proxy on first use. putParam and removeParam change
 * the shared map for every caller that reads it through getParams or getCommonParams.
 */
package app.account.session;

import com.xiaomi.gamecenter.common.phone.DeviceInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.config.AppConstants;
import app.config.api.ApiPaths;
import app.config.api.ComicApi;
import app.net.client.AuthInterceptor;
import app.net.client.JsonConverterFactory;
import app.net.client.LoginCookieJar;
import app.net.client.TokenInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    public static volatile ApiClient instance;

    public Retrofit retrofit;

    public ComicApi apiService;

    /**
     * Wrapped with Collections.synchronizedMap so single puts and gets from different threads do
     * not corrupt it; iterating over it still needs a lock on the map itself.
     */
    public Map<String, String> params;

    public ApiClient() {
        this.params = Collections.synchronizedMap(new HashMap<>());
        this.retrofit = new Retrofit.Builder()
                .baseUrl(ApiPaths.BASE_URL_OVERRIDE)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createHttpClient())
                .build();

        // Both key spellings carry the same value, so a server reading either name receives it.
        params.put("appid", String.valueOf(21011));
        params.put("appId", String.valueOf(21011));
        params.put("noce", "");
        params.put("clientVersion", String.valueOf(1412));
        params.put("imeiSha1", DeviceInfo.getInstance().getImei());
        params.put("ua", DeviceInfo.getInstance().getUA());
        params.put("oaid", DeviceInfo.getInstance().getOAID());
        params.put("channelId", AppConstants.DEFAULT_MODE);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Connect, read and write each get a 20 second limit. The interceptors run in the order they
     * were added, TokenInterceptor before AuthInterceptor, on every call.
     */
    private OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new AuthInterceptor())
                .cookieJar(new LoginCookieJar())
                .build();
    }

    public ComicApi getApiService() {
        if (apiService == null) {
            synchronized (ApiClient.class) {
                if (apiService == null) {
                    apiService = retrofit.create(ComicApi.class);
                }
            }
        }
        return apiService;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Returns this so calls can be chained, for example putParam("a", "1").putParam("b", "2"). A
     * repeated key overwrites the old value.
     */
    public ApiClient putParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public ApiClient removeParam(String key) {
        if (params.containsKey(key)) {
            params.remove(key);
        }
        return this;
    }

    /** The shared request parameters (same map as getParams). */
    public Map<String, String> getCommonParams() {
        return params;
    }
}
