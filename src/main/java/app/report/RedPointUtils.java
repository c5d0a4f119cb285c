/*
 * Tracks red-dot state in one preference file: a check-in day number, an unread-message flag and a
 * task flag. hasRedPoint combines them for a logged-in user. refreshRedPoint posts an RxBus event
 * carrying a tag, and callbackRedPointState sends the check-in state back to a web page as a JSON
 * callback message.
 */
package app.report;

import app.account.session.UserSession;
import app.upload.util.PreferenceUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.h5core.H5CoreWebView;
import com.xiaomi.gamecenter.h5core.HtmlHelperUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPointUtils {
    public static final String SP_NAME = "local_red_point_sp";
    public static final String KEY_EVERY_DAY_REGIST = "every_day_regist";
    public static final String KEY_MESSAGE_STATE = "message_state";
    public static final String KEY_TASK_STATE = "task_state";

    /**
     * 清除所有SP标记
     */
    public static void clearRedPointSp() {
        PreferenceUtils.clear(SP_NAME);
    }

    /**
     * 记录今天已签到
     */
    public static void markRegistToday() {
        // Stores whole days since the epoch in UTC, the same unit that needRegistToday compares
        // against.
        PreferenceUtils.putLong(SP_NAME, KEY_EVERY_DAY_REGIST, System.currentTimeMillis() / 1000L / 60L / 60L / 24L);
    }

    /**
     * 判断是否有未签到
     */
    public static boolean needRegistToday() {
        long today = System.currentTimeMillis() / 1000L / 60L / 60L / 24L;
        // True when the stored day is older than today, e.g. stored 19000 against today 19001; the
        // default 0, or a reset to 0, makes this true.
        return today > PreferenceUtils.getLong(SP_NAME, KEY_EVERY_DAY_REGIST, 0L);
    }

    /**
     * 判断消息列表未读
     */
    public static boolean getMessageState() {
        return PreferenceUtils.getBoolean(SP_NAME, KEY_MESSAGE_STATE, false);
    }

    /**
     * 我的 tab 是否有小红点
     */
    public static boolean hasRedPoint() {
        // Logged-out users never see a dot, whatever the stored flags hold.
        if (!UserSession.getInstance().isLoggedIn()) {
            //没有登录的情况下
            return false;
        }
        // Checks stop at the first flag that is set, in the order check-in, messages, tasks.
        if (needRegistToday()) {
            //打卡有小红点
            return true;
        }
        if (getMessageState()) {
            //消息列表有小红点
            return true;
        }
        if (getTaskState()) {
            //任务列表有小红点
            return true;
        }
        return false;
    }

    /**
     * 判断任务列表未读
     */
    public static boolean getTaskState() {
        return PreferenceUtils.getBoolean(SP_NAME, KEY_TASK_STATE, false);
    }

    /**
     * 签到状态更改
     */
    public static void updateRegistState(boolean needRegist) {
        if (needRegist) {
            // Writing 0 makes needRegistToday report true again.
            PreferenceUtils.putLong(SP_NAME, KEY_EVERY_DAY_REGIST, 0L);
        } else {
            markRegistToday();
        }
    }

    /**
     * 消息列表标记
     *
     * @param hasRedPoint 是否有未读消息
     */
    public static void setMessageState(boolean hasRedPoint) {
        PreferenceUtils.putBoolean(SP_NAME, KEY_MESSAGE_STATE, hasRedPoint);
    }

    /**
     * 任务列表标记
     *
     * @param hasRedPoint 是否有未读消息
     */
    public static void setTaskState(boolean hasRedPoint) {
        PreferenceUtils.putBoolean(SP_NAME, KEY_TASK_STATE, hasRedPoint);
    }

    /**
     * RxBus通知红点变化
     */
    public static void refreshRedPoint(String rxTag) {
        if (rxTag == null) {
            rxTag = "";                                 //保证RxTag不传值时也能刷新
        }
        // Subscribers to this tag string receive rxTag as the event payload, so a null tag still
        // produces an event.
        RxBus.get().post("rx_tag_mine_redpoint_state_refresh", rxTag);
    }

    /**
     * JS callback，将红点信息返回给JS
     */
    public static void callbackRedPointState(H5CoreWebView webView, String callbackId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("__msg_type", "callback");
            jsonObject.put("__callback_id", callbackId);

            JSONObject params = new JSONObject();
            boolean needRegist = RedPointUtils.needRegistToday();
            // Only the check-in state is reported; the message and task flags are not included.
            params.put("red_point_state", needRegist);

            jsonObject.put("__params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The serialized object is passed to the web view as script, with the caller's id echoed
        // back in __callback_id.
        HtmlHelperUtils.executeJavaScript(webView, jsonObject.toString());
    }
}
