/*
 * Listens for broadcasts and, when the action equals the jump action held in the field, passes the
 * intent's "options" string extra and the receiving context to PlatformJumpUtil.Jump.
 */
package com.fenritor.app.common.pushReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenritor.app.common.utils.PlatformJumpUtil;

import java.util.Objects;

public class ActivityJumpReceiver extends BroadcastReceiver {


    private String action = "com.activity.appointment.Jump";

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("ActivityJumpReceiver", "intent---> " + intent.getAction() +
                " str " + intent.getDataString() +
                " str1 " + intent.getStringExtra("options"));

        // Objects.equals is null-safe, so an intent without an action is ignored instead of
        // throwing.
        if (Objects.equals(action, intent.getAction())) {
            PlatformJumpUtil.Jump(intent.getStringExtra("options"), context);
        }
    }


}
