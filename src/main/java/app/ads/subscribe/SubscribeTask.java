/*
 * Sends a subscribe POST on a background thread, with the package name, the stored "uid"
 * preference as fid, and the channel. The body is parsed as JSON. Back on the main thread, an
 * errCode of 200 stores subscribeStatus in the default SharedPreferences and sets the activity
 * result to RESULT_OK with the same value as an extra. Any other outcome changes neither.
 */
package app.ads.subscribe;

import app.request.HttpRequest;
import app.request.RequestResult;
import app.sdk.util.SdkConfig;
import a.sdk.kit.core.AppConfig;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.xiaomi.polymer.ad.ui.SubscribeActivity;

import org.json.JSONObject;

/**
 * 请求订阅异步任务定义
 *
 */
public class SubscribeTask extends AsyncTask<Void, Void, JSONObject> {
    public final SubscribeActivity activity;

    public SubscribeTask(SubscribeActivity subscribeActivity) {
        this.activity = subscribeActivity;
    }

    @Override
    public JSONObject doInBackground(Void... params) {
        HttpRequest request = new HttpRequest("https://forum.example/support/page/subscribe/doSubscribeSign");
        request.setPost(true);
        request.addParam("packageName", activity.getApplicationContext().getPackageName());
        request.addParam("fid", SdkConfig.getSharedPreference(activity.getApplicationContext(), "uid"));
        request.addParam("channel", AppConfig.channel);
        // This runs in doInBackground, so the blocking request stays off the main thread.
        RequestResult requestResult = request.execute();
        try {
            // Any Throwable while parsing is printed and becomes a null result, which
            // onPostExecute ignores.
            return new JSONObject(requestResult.getBody());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(JSONObject jSONObject) {
        super.onPostExecute(jSONObject);
        if (jSONObject != null) {
            // optInt gives 0 when errCode is missing or not numeric, so such a reply counts as a
            // failure.
            if (200 == jSONObject.optInt("errCode")) {
                // A missing subscribeStatus is stored and returned as 0.
                int optInt = jSONObject.optInt("subscribeStatus");
                //保存到偏好设置
                final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                edit.putInt("subscribeStatus", optInt);
                // commit writes at once, so the value is saved before the activity result is set.
                edit.commit();
                //返回请求结果
                Intent data = new Intent();
                data.putExtra("subscribeStatus", optInt);
                activity.setResult(Activity.RESULT_OK, data);
            }
        }
    }
}
