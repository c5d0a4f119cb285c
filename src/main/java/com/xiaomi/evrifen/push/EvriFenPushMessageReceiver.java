/*
 * Receives Mi Push SDK events: it logs arrivals and pass-through messages, reports notification
 * clicks back to the push service, and on successful registration sets aliases and sends a
 * page-view record to analytics. Registration outcomes reach testPush from both onCommandResult
 * and onReceiveRegisterResult. testPush builds a ReportPage with the given id and a JSON page_info
 * of user id and IMEI hash, plus a one-entry page list named after the outcome, and passes both to
 * ReportData.
 */
package com.xiaomi.evrifen.push;

import app.account.session.UserSession;
import app.push.PushAliasManager;

import android.content.Context;

import com.xiaomi.gamecenter.common.phone.DeviceInfo;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EvriFenPushMessageReceiver extends PushMessageReceiver {

    public static final String TAG = "EvriFenPushMessageReceiver";

    /**
     * Alias added for the device after a successful registration, next to the user-id and IMEI
     * aliases.
     */
    public static final String EVRIFEN_TOPIC = "PubServerMsg";

    private void testPush(String action, String regId) {
        ReportPage reportPage = new ReportPage();
        reportPage.setId(regId);
        reportPage.setName("register_push");
        JSONObject pageInfo = new JSONObject();
        try {
            // A JSON failure here is only printed; the report still goes out with whichever keys
            // were put before it.
            pageInfo.put("uuid", UserSession.getInstance().getUserId());
            pageInfo.put("imeiMd5", DeviceInfo.getInstance().getImeiMD5());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        reportPage.setPage_info(pageInfo.toString());

        // The single entry carries only the outcome text as its name, e.g.
        // "onReceiveRegisterResult SUCCESS"; the second createPVData argument is passed as null.
        CopyOnWriteArrayList<ReportPage> pages = new CopyOnWriteArrayList<>();
        ReportPage page = new ReportPage();
        page.setName(action);
        pages.add(page);

        ReportData.getInstance().createPVData(pages, null, reportPage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        Logger.debug(TAG, "onCommandResult regId=" + MiPushClient.getRegId(context));

        // Exits on a null message or a non-zero result code, so only successful commands reach the
        // checks below.
        if (message == null) {
            return;
        }

        if (message.getResultCode() != 0L) {
            return;
        }

        String command = message.getCommand();

        List<String> args = message.getCommandArguments();
        String cmdArg1 = ((args != null && args.size() > 0) ? args.get(0) : null);
        // Only the "register" command satisfies this test, because the two alias checks always
        // pass for it; with result code 0 it reports SUCCESS with the first command argument as
        // id.
        if (!"set-alias".equals(command) && !"unset-alias".equals(command) && "register".equals(command)) {
            long resultCode = message.getResultCode();
            if (resultCode == 0L) {
                testPush("onCommandResult register SUCCESS", cmdArg1);
            } else {
                testPush("onCommandResult register FAIL", "");
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        Logger.debug(TAG, "onNotificationMessageArrived");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        Logger.debug(TAG, "onNotificationMessageClicked " + message);
        // Reporting the click may throw; the exception is caught and logged so the category
        // logging below still runs.
        try {
            MiPushClient.reportMessageClicked(context, message);
        } catch (Exception e) {
            Logger.warn("", e);
        }
        // The category is only logged; a null message leaves it null and skips the log.
        String category = null;
        if (message != null) {
            category = message.getCategory();
        }
        if (category != null) {
            Logger.debug(TAG, "getCategory:" + category);
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        Logger.debug(TAG, "onReceivePassThroughMessage");
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        if (message == null) {
            return;
        }

        Logger.debug(TAG, "onReceiveRegisterResult regId=" + MiPushClient.getRegId(context));

        String command = message.getCommand();
        List<String> args = message.getCommandArguments();
        String cmdArg1 = ((args != null && args.size() > 0) ? args.get(0) : null);
        // On success the first command argument goes in as regId, then the uuid, IMEI and topic
        // aliases are set; a failed register reports an empty id, and any other command reports
        // FAIL with the message's reason as id.
        if ("register".equals(command)) {
            long resultCode = message.getResultCode();
            if (resultCode == 0L) {
                testPush("onReceiveRegisterResult SUCCESS", cmdArg1);
                PushAliasManager.getInstance().setUuidAlias();
                PushAliasManager.getInstance().setImeiAlias();
                PushAliasManager.getInstance().addAlias(EVRIFEN_TOPIC);

            } else {
                testPush("onReceiveRegisterResult FAIL", "");
            }
        } else {
            testPush("onReceiveRegisterResult FAIL", message.getReason());
        }
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
    }


}
