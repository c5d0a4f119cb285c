/*
 * Builds the two JSON objects sent with each ad report. One names the ad space, platform, task and
 * style; the other carries the timing and result codes. JSONException is swallowed, so the object
 * is returned even if a put fails.
 */
package app.ads.kit;

import com.ark.adkit.basics.data.ADMetaData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON parts of an ad report: the event (which ad, where) and the result code.
 */
public class ReportBuilder {

    public static JSONObject buildEvent(ADMetaData ad, String codeId, String platform, String taskId, int adStyle,
                                        String adExtra) {
        JSONObject json = new JSONObject();
        try {
            json.put("codeId", codeId);
            json.put("platform", platform);
            json.put("taskId", taskId);
            json.put("adStyle", adStyle);
            json.put("adExtra", adExtra);
            // With no ad, as in the request report, the trace id and title keys are left out.
            if (ad != null) {
                json.put("reqTraceId", ad.getReqTraceId());
                json.put("title", ad.getTitle());
            }
        } catch (JSONException ignored) {
            // keys are fixed strings
        }
        return json;
    }

    /**
     * All four values are stored as given, and org.json's put with a null value drops that key.
     */
    public static JSONObject buildCode(String costTime, String code, String subCode, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("costTime", costTime);
            json.put("code", code);
            json.put("subCode", subCode);
            json.put("msg", msg);
        } catch (JSONException ignored) {
            // keys are fixed strings
        }
        return json;
    }
}
