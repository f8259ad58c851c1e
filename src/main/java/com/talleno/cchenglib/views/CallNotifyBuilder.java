/*
 * Posts a high-importance notification and returns a CallNotify that tracks it until it is swiped
 * away, clicked or timed out. startCallNotify() builds delete and content PendingIntents that
 * broadcast one package-scoped action carrying a status and the CallNotify's random token, and
 * shows the notification. It then registers a receiver for that action and schedules an
 * AlarmManager broadcast that reuses the removal status. The receiver ignores other tokens;
 * removal or timeout calls the dismiss listener and release(), a click starts the target.
 * release() cancels the notification, unregisters, cancels the alarm and clears the context that
 * isRelease() checks.
 */
package com.talleno.cchenglib.views;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.UUID;

import com.talleno.cchenglib.R;
import com.talleno.cchenglib.listener.OnDismissListener;

public class CallNotifyBuilder {
    /**
     * Fixed id, so each new call notification replaces the one currently shown.
     */
    private static final int localNotifyId = 4444444;

    private static final String ACTION_CALL = "com.oeshop.call.calling.notify";
    private static final int STATUS_REMOVED = 1;
    private static final int STATUS_CLICK = 2;
    private static final String EXTRA_TOKEN = "token";
    private String title;
    private String content;
    private Intent target;


    private OnDismissListener onDismissListener = null;
    public static CallNotifyBuilder createInstance() {
        return new CallNotifyBuilder();
    }

    /**
     * Seconds; initAlarm multiplies by 1000, so 30 schedules the timeout 30000 ms after
     * registration.
     */
    private long keepTime = 30;

    public CallNotifyBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public CallNotifyBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public CallNotifyBuilder setTarget(Intent target) {
        this.target = target;
        return this;
    }

    public CallNotify startCallNotify(Context mContext) {
        Log.e("CallNotifyBuilder", "startCallNotify---> 111");
        try {
            CallNotify result = new CallNotify();

            // Request codes 1, 2 and 0 (alarm) keep the three PendingIntents distinct, because
            // extras are ignored when the system compares them.
            Intent removeIntent = new Intent(ACTION_CALL);
            removeIntent.setPackage(mContext.getPackageName());
            removeIntent.putExtra("status", STATUS_REMOVED);
            removeIntent.putExtra(EXTRA_TOKEN, result.mToken);
            // FLAG_UPDATE_CURRENT rewrites the extras of an existing matching PendingIntent, so it
            // carries the newest token.
            PendingIntent removePI = PendingIntent.getBroadcast(mContext, 1, removeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent contentIntent = new Intent(ACTION_CALL);
            contentIntent.setPackage(mContext.getPackageName());
            contentIntent.putExtra("status", STATUS_CLICK);
            contentIntent.putExtra(EXTRA_TOKEN, result.mToken);
            PendingIntent contentPI = PendingIntent.getBroadcast(mContext, 2, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);


            // NotificationChannel exists only from API 26; this channel id must match the one
            // given to the builder below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel("call_notify", "呼叫消息", NotificationManager.IMPORTANCE_HIGH, notificationManager);
            }
            Log.e("CallNotifyBuilder", "startCallNotify---> title " + title + "content " + content);
            Notification notification = new NotificationCompat.Builder(mContext, "call_notify")
                    .setContentTitle(title)
                    .setContentText(content)
                    .setTicker(content)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.ic_oe_app)
                    .setAutoCancel(true)
                    .setDeleteIntent(removePI)
                    .setContentIntent(contentPI)
                    .setWhen(System.currentTimeMillis())
                    .build();
            if (notificationManager != null) {
                notificationManager.notify(localNotifyId, notification);
            }

            result.mOnDismissListener = onDismissListener;
            result.mNotificationManager = notificationManager;
            result.mNotificationId = localNotifyId;
            result.mAction = ACTION_CALL;
            result.mContext = mContext;
            result.mTarget = target;
            result.keepTime = this.keepTime;
            Log.e("CallNotifyBuilder", "startCallNotify---> 2222");
            // Called last, after every field it reads (context, action, keep time) has been set.
            result.registerReceiver();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when any step above throws, so the caller receives null instead of a handle.
        return null;
    }


    /**
     * 创建通知通道
     *
     * @param channelId
     * @param channelName
     * @param importance
     */
    private void createNotificationChannel(String channelId, String channelName, int importance, NotificationManager notificationManager) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        if (notificationManager != null)
            notificationManager.createNotificationChannel(channel);
    }

    public CallNotifyBuilder setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public static class CallNotify {
        private long keepTime;
        private String mAction;
        private int mNotificationId;
        private Context mContext;
        private Intent mTarget;
        private NotificationManager mNotificationManager;
        private OnDismissListener mOnDismissListener = null;
        /**
         * Random per instance, so broadcasts carrying another instance's token are ignored by the
         * receiver.
         */
        private final String mToken = UUID.randomUUID().toString();

        public CallNotify() {
        }


        public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing token extra yields null and also returns here, so the status default
                // below applies only to intents with a matching token.
                if (!mToken.equals(intent.getStringExtra(EXTRA_TOKEN))) return;
                int status = intent.getIntExtra("status", STATUS_CLICK);
                switch (status) {
                    // Sent by the swipe-away delete intent and by the timeout alarm alike, so a
                    // timeout counts as a dismissal.
                    case STATUS_REMOVED:
                        if (mOnDismissListener != null) mOnDismissListener.onDimiss();
                        release();
                        break;
                    case STATUS_CLICK:
                        context.startActivity(mTarget);
                        // Auto-cancel sends no STATUS_REMOVED broadcast on a click, so the
                        // click releases (and cancels the timeout) itself.
                        release();
                        break;
                }

            }
        };

        /**
         * The alarm is scheduled even if registration threw, since that exception is only logged.
         */
        private void registerReceiver() {
            try {
                mContext.registerReceiver(mBroadcastReceiver, new IntentFilter(mAction));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            initAlarm(mContext);
        }

        private void unregisterReceiver() {
            try {
                mContext.unregisterReceiver(mBroadcastReceiver);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            cancelAlarm(mContext);
        }

        public void release() {
            // Acts as the released flag: the first call clears it, so later calls, such as a click
            // after a timeout, return at once.
            if (mNotificationManager == null) return;
            mNotificationManager.cancel(mNotificationId);

            // Has to run before mContext is cleared, because unregistering and cancelAlarm both
            // use it.
            unregisterReceiver();
            mContext = null;

            mNotificationManager = null;
            mOnDismissListener = null;
        }

        public boolean isRelease() {
            return mContext==null;
        }

        private void cancelAlarm(Context ctx) {
            AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = getPendingIntent(ctx);
            try {
                // Matches by an equal PendingIntent (same action, package and request code 0),
                // which getPendingIntent rebuilds each time.
                am.cancel(pendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void initAlarm(Context ctx) {
            // Clears any earlier alarm for the same PendingIntent before setting the new one.
            cancelAlarm(ctx);
            PendingIntent pendingIntent = getPendingIntent(ctx);

            long alarmTimeGlobal = System.currentTimeMillis() + (keepTime * 1000);

            AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

            // RTC_WAKEUP uses wall-clock time and wakes the device, so the timeout also fires
            // while it sleeps.
            am.set(AlarmManager.RTC_WAKEUP, alarmTimeGlobal, pendingIntent);

        }

        private PendingIntent getPendingIntent(Context ctx) {
            Intent intent = new Intent(mAction);
            intent.setPackage(ctx.getPackageName());
            intent.putExtra("status", STATUS_REMOVED);
            intent.putExtra(EXTRA_TOKEN, mToken);
            // Request code 0 keeps this apart from the delete (1) and content (2) intents with the
            // same action.
            return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }
}
