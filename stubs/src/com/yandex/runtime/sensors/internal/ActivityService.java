/**
 * Stand-in for the Yandex MapKit runtime's ActivityService: Play services activity recognition
 * starts it with a result, and it relays the result to ActivityTrackerImpl as a local broadcast
 * with {@link #BROADCAST_ACTION}, under {@link #ACTIVITY_EXTRA}.
 */
package com.yandex.runtime.sensors.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;

public class ActivityService extends Service {

    public static final String ACTIVITY_EXTRA = "com.yandex.runtime.sensors.internal.ACTIVITY_EXTRA";
    public static final String BROADCAST_ACTION = "com.yandex.runtime.sensors.internal.BROADCAST_ACTION";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ActivityRecognitionResult.hasResult(intent)) {
            Intent broadcast = new Intent(BROADCAST_ACTION)
                    .putExtra(ACTIVITY_EXTRA, ActivityRecognitionResult.extractResult(intent));
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
