// Stand-in for the Xiaomi push SDK (not served): the intent keys under which a push reaches the
// app's PushMessageReceiver. A test builds such an intent and hands it to the receiver.
package com.xiaomi.mipush.sdk;

import android.content.Intent;

public class PushMessageHelper {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";

    public static final String KEY_MESSAGE = "key_message";
    public static final String KEY_COMMAND = "key_command";
    public static final String MESSAGE_TYPE = "message_type";

    public static final int MESSAGE_TYPE_MESSAGE = 1;
    public static final int MESSAGE_TYPE_REGISTER_RESULT = 2;
    public static final int MESSAGE_TYPE_COMMAND_RESULT = 3;

    /** An intent that carries a message; clicked=true delivers it as a tapped notification. */
    public static Intent messageIntent(MiPushMessage message, boolean clicked) {
        Intent intent = new Intent(clicked ? ACTION_RECEIVE_MESSAGE : ACTION_MESSAGE_ARRIVED);
        intent.putExtra(MESSAGE_TYPE, MESSAGE_TYPE_MESSAGE);
        intent.putExtra(KEY_MESSAGE, message);
        return intent;
    }

    /** An intent that carries a command result (register result when the command is "register"). */
    public static Intent commandIntent(MiPushCommandMessage command) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.putExtra(MESSAGE_TYPE, MiPushClient.COMMAND_REGISTER.equals(command.getCommand())
                ? MESSAGE_TYPE_REGISTER_RESULT : MESSAGE_TYPE_COMMAND_RESULT);
        intent.putExtra(KEY_COMMAND, command);
        return intent;
    }
}
