/**
 * Stand-in for Yandex MapKit's MapKitFactory (the SDK is native and not served). It keeps the API
 * key, hands the application context to {@link com.yandex.runtime.Runtime} and holds the one
 * {@link MapKit} instance.
 */
package com.yandex.mapkit;

import android.content.Context;

import com.yandex.runtime.Runtime;

public final class MapKitFactory {

    private static final MapKit INSTANCE = new MapKit();
    private static String apiKey;

    private MapKitFactory() {}

    public static void setApiKey(String key) {
        apiKey = key;
    }

    /** May be called by every screen; later calls only refresh the application context. */
    public static void initialize(Context context) {
        Runtime.init(context);
    }

    public static MapKit getInstance() {
        return INSTANCE;
    }
}
