/**
 * Stand-in for Yandex MapKit's LocationListener: receives position fixes and status changes.
 */
package com.yandex.mapkit.location;

public interface LocationListener {

    void onLocationUpdated(Location location);

    void onLocationStatusUpdated(LocationStatus status);
}
