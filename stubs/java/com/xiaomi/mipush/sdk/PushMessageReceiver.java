// Stand-in for the Xiaomi push SDK (not served): base receiver. onReceive dispatches an intent
// made by PushMessageHelper (a test hands one in) to the callbacks the app overrides.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        int type = intent.getIntExtra(PushMessageHelper.MESSAGE_TYPE, 0);
        if (type == PushMessageHelper.MESSAGE_TYPE_MESSAGE) {
            MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(PushMessageHelper.KEY_MESSAGE);
            if (message == null) {
                return;
            }
            if (message.getPassThrough() == 1) {
                onReceivePassThroughMessage(context, message);
            } else if (PushMessageHelper.ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
                onNotificationMessageArrived(context, message);
            } else {
                onNotificationMessageClicked(context, message);
            }
        } else if (type == PushMessageHelper.MESSAGE_TYPE_REGISTER_RESULT
                || type == PushMessageHelper.MESSAGE_TYPE_COMMAND_RESULT) {
            MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra(PushMessageHelper.KEY_COMMAND);
            if (command == null) {
                return;
            }
            onCommandResult(context, command);
            if (type == PushMessageHelper.MESSAGE_TYPE_REGISTER_RESULT) {
                onReceiveRegisterResult(context, command);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
