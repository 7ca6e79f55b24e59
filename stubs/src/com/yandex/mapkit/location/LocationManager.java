/**
 * Stand-in for Yandex MapKit's LocationManager. There is no positioning engine, so the device
 * position comes from the system property {@code mapkit.location} ("lat,lon", for example
 * {@code -Dmapkit.location=43.238949,76.889709}), read at each request; without it the position is
 * a fixed point in Almaty. Like the SDK, the answer arrives later on the main thread.
 */
package com.yandex.mapkit.location;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.geometry.Point;

public final class LocationManager {

    public static final String LOCATION_PROPERTY = "mapkit.location";
    private static final String DEFAULT_LOCATION = "43.238949,76.889709";

    public void requestSingleUpdate(LocationListener listener) {
        Location location = new Location(currentPosition());
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationUpdated(location));
    }

    private static Point currentPosition() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        return new Point(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
    }
}
