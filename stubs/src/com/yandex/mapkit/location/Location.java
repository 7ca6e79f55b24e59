/**
 * Stand-in for Yandex MapKit's Location: one position fix.
 */
package com.yandex.mapkit.location;

import com.yandex.mapkit.geometry.Point;

public final class Location {

    private final Point position;

    Location(Point position) {
        this.position = position;
    }

    public Point getPosition() {
        return position;
    }
}
