/**
 * Stand-in for the Yandex MapKit runtime's Logger: writes to the Android log.
 */
package com.yandex.runtime.logging;

import android.util.Log;

public final class Logger {

    private static final String TAG = "yandex.runtime";

    private Logger() {}

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
