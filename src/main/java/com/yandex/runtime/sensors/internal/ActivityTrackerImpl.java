/*
 * Feeds device activity recognition from Google Play services into native code. The constructor
 * builds a client and starts an asynchronous connect. Once onConnected runs, it registers a local
 * broadcast receiver for ActivityService's action and asks for updates delivered through a
 * PendingIntent aimed at ActivityService. Each received ActivityRecognitionResult goes through
 * handle, which turns it into ActivityRecord values and passes them to the native
 * updateActivityRecords. The stopped_ and connected_ flags resolve a stop that arrives before or
 * after the connection completes. Exceptions are logged rather than rethrown, and connection
 * failures go to the native onError.
 */
package com.yandex.runtime.sensors.internal;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.yandex.runtime.logging.Logger;
import com.yandex.runtime.sensors.ActivityRecord;
import com.yandex.runtime.sensors.ActivityType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityTrackerImpl implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Static, so it is read once from the runtime's application context when the class loads and
     * is shared by every instance and by isAvailable.
     */
    private static final Context context_ = com.yandex.runtime.Runtime.getApplicationContext();
    private GoogleApiClient client_;
    private BroadcastReceiver broadcastReceiver_;
    private PendingIntent pendingIntent_;
    /**
     * Set only by stop and read by onConnected, so a stop issued while the connect is still
     * pending makes the later connection disconnect at once.
     */
    private boolean stopped_ = false;
    /**
     * True only between a successful onConnected and stop; stop uses it to decide whether there is
     * anything to tear down.
     */
    private boolean connected_ = false;

    /**
     * Package-private; the connect result arrives later in onConnected or onConnectionFailed. If
     * building the client throws, client_ stays null and connected_ stays false, so stop then only
     * sets stopped_.
     */
    ActivityTrackerImpl() {
        Logger.debug("ActivityTracker start");
        try {
            client_ = new GoogleApiClient.Builder(context_)
                    .addApi(ActivityRecognition.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            // Created before connect() so the receiver already exists when onConnected registers
            // it.
            broadcastReceiver_ = new ActivityTrackerBroadcastReceiver();
            client_.connect();
        } catch (Exception e) {
            logException(e, "constructor");
        }
    }

    /**
     * Calling stop a second time returns early, because connected_ was cleared by the first call.
     */
    public void stop() {
        Logger.debug("ActivityTracker stop");
        try {
            stopped_ = true;
            if (!connected_) {
                return;
            }
            doStop();
            connected_ = false;
        } catch (Exception e) {
            logException(e, "stop");
        }
    }

    /**
     * removeActivityUpdates runs while client_ is still connected, before disconnect, and the
     * receiver is unregistered last.
     */
    private void doStop() {
        ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(client_, pendingIntent_);
        client_.disconnect();
        LocalBroadcastManager.getInstance(context_).unregisterReceiver(broadcastReceiver_);
    }

    /**
     * Static so callers can check before constructing a tracker; it is true only if Play services
     * report SUCCESS and the activity-recognition permission is granted.
     */
    public static boolean isAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context_) == ConnectionResult.SUCCESS
                && ContextCompat.checkSelfPermission(context_, "com.google.android.gms.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Logger.debug("ActivityTracker connected");
        try {
            // stop already ran while connecting, so the connection is dropped without registering
            // anything and connected_ stays false.
            if (stopped_) {
                client_.disconnect();
                return;
            }
            connected_ = true;
            Intent intent = new Intent(context_, ActivityService.class);
            // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls resolve to the same
            // PendingIntent, so removeActivityUpdates later matches the one requested here.
            pendingIntent_ = PendingIntent.getService(context_, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The receiver is registered before updates are requested, so the first delivered
            // result has a listener.
            LocalBroadcastManager.getInstance(context_).registerReceiver(broadcastReceiver_, new IntentFilter(ActivityService.BROADCAST_ACTION));
            // Detection interval in milliseconds
            ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(client_, 10000L, pendingIntent_);
        } catch (Exception e) {
            logException(e, "onConnected");
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Any cause other than CAUSE_NETWORK_LOST is labelled as a service disconnect.
        String cause = i == CAUSE_NETWORK_LOST ? "CAUSE_NETWORK_LOST" : "CAUSE_SERVICE_DISCONNECTED";
        Logger.warn("ActivityTracker: onConnectionSuspended: " + cause);
        try {
            // Only the receiver and the update request are released; the flags and the client
            // connection are left as they are.
            LocalBroadcastManager.getInstance(context_).unregisterReceiver(broadcastReceiver_);
            ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(client_, pendingIntent_);
        } catch (Exception e) {
            logException(e, "onConnectionSuspended");
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // connected_ stays false here, so a later stop only sets stopped_.
        onError("ActivityTracker: onConnectionFailed: " + connectionResult.toString());
    }

    private class ActivityTrackerBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the result the broadcast carries under ActivityService.ACTIVITY_EXTRA and
            // hands it on unchanged.
            ActivityRecognitionResult result = intent.getParcelableExtra(ActivityService.ACTIVITY_EXTRA);
            handle(result);
        }
    }

    /**
     * All records share the result's single timestamp. Each probable activity becomes one record
     * unless its type is unmapped. An empty activity list still sends an empty list to native
     * code.
     */
    private void handle(ActivityRecognitionResult result) {
        List<ActivityRecord> records = new ArrayList<>();
        long time = result.getTime();
        for (DetectedActivity activity : result.getProbableActivities()) {
            ActivityType type = ActivityType.UNKNOWN;
            switch (activity.getType()) {
                case DetectedActivity.IN_VEHICLE:
                    type = ActivityType.IN_VEHICLE;
                    break;
                case DetectedActivity.ON_BICYCLE:
                    type = ActivityType.ON_BICYCLE;
                    break;
                case DetectedActivity.ON_FOOT:
                    type = ActivityType.ON_FOOT;
                    break;
                case DetectedActivity.STILL:
                    type = ActivityType.STILL;
                    break;
                case DetectedActivity.TILTING:
                    type = ActivityType.TILTING;
                    break;
                case DetectedActivity.WALKING:
                    type = ActivityType.WALKING;
                    break;
                case DetectedActivity.RUNNING:
                    type = ActivityType.RUNNING;
                    break;
                case DetectedActivity.UNKNOWN:
                    type = ActivityType.UNKNOWN;
                    break;
                default:
                    Logger.warn("Invalid activity type in ActivityRecognition detected");
                    // continue skips the add, so an unmapped type produces no record at all rather
                    // than an UNKNOWN one.
                    continue;
            }
            // The cast comes before the division; integer division would give 75 / 100 = 0,
            // whereas 75f / 100 = 0.75, the 0..1 confidence.
            records.add(new ActivityRecord(type, ((float) activity.getConfidence()) / 100, time));
        }
        updateActivityRecords(records);
    }

    private void logException(Exception e, String method) {
        // e.getMessage() may be null and is then printed as "null"; the stack trace is flattened
        // into a single bracketed string.
        Logger.error(String.format("ActivityTrackerImpl method %s throws exception. \nMessage: %s\nStack: %s", method, e.getMessage(), Arrays.toString(e.getStackTrace())));
    }

    /**
     * Implemented natively; it receives every batch that handle builds.
     */
    native static void updateActivityRecords(List<ActivityRecord> activityRecords);

    /**
     * Implemented natively; it receives the text of a failed connection.
     */
    native static void onError(String error);
}
