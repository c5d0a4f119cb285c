/*
 * Builds a "client_info_update" notification and sends it through RequestDispatcher. It runs only
 * when OptOutChecker does not report disabled and either a device id exists or InfoService is
 * enabled. The extras may hold imei_md5, the InfoService fields and space_id.
 */
package app.stats;

import a.r.core.DeviceIdProvider;
import a.r.core.OptOutChecker;
import a.r.core.RequestBuilder2;
import a.r.core.RequestType;
import a.r.core.params.CommonParams;

import android.text.TextUtils;

import java.util.HashMap;

public final class ClientInfoUploader implements Runnable {
    public void run() {
        // With a null device id, the request is still sent if InfoService reports enabled;
        // imei_md5 is then left out.
        if (!OptOutChecker.isDisabled() && (DeviceIdProvider.getDeviceId(AppContext.get()) != null || a.r.core.InfoService.getInstance(AppContext.get()).isEnabled())) {
            RequestBuilder2 builder = new RequestBuilder2();
            builder.setAppId(ConfigProvider.getInstance(AppContext.get()).getAppId());
            builder.setType("client_info_update");
            builder.setCommonParams(CommonParams.get());
            builder.setExtras(new HashMap());
            String content = "";
            String imei = DeviceIdProvider.getDeviceId(AppContext.get());
            if (!TextUtils.isEmpty(imei)) {
                // Only the MD5 of the first id is stored.
                content = content + a.r.core.Md5Util.md5(imei);
            }
            String imei2 = DeviceIdProvider.getSecondDeviceId(AppContext.get());
            // The second id is appended as given, and only after a non-empty first part, so the
            // value reads "<md5>,<second id>"; a second id on its own is dropped.
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(imei2)) {
                content = content + "," + imei2;
            }
            if (!TextUtils.isEmpty(content)) {
                builder.getExtras().put("imei_md5", content);
            }
            // InfoService adds its own fields into the same extras map after imei_md5.
            a.r.core.InfoService.getInstance(AppContext.get()).appendInfo(builder.getExtras());
            int spaceId = DeviceIdProvider.getSpaceId();
            // A negative space id is left out of the extras.
            if (spaceId >= 0) {
                builder.getExtras().put("space_id", Integer.toString(spaceId));
            }
            RequestDispatcher.getInstance(AppContext.get()).send(builder, RequestType.Notification, false, null);
        }
    }
}
