/**
 * Stand-in for the Yandex MapKit runtime's Runtime: holds the application context that
 * {@link com.yandex.mapkit.MapKitFactory#initialize} hands over.
 */
package com.yandex.runtime;

import android.content.Context;

public final class Runtime {

    private static Context applicationContext;

    private Runtime() {}

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
