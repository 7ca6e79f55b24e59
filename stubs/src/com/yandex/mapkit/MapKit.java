/**
 * Stand-in for Yandex MapKit's MapKit. Nothing runs in the background here, so starting and
 * stopping have nothing to do; location managers answer from {@link
 * com.yandex.mapkit.location.LocationManager}'s configured position.
 */
package com.yandex.mapkit;

import com.yandex.mapkit.location.LocationManager;

public final class MapKit {

    MapKit() {}

    public void onStart() {}

    public void onStop() {}

    public LocationManager createLocationManager() {
        return new LocationManager();
    }
}
