/**
 * Stand-in for Yandex MapKit's MapObject: something placed on the map. It keeps its tap listeners;
 * since the stand-in map draws nothing, {@link #tap} stands for the user's touch on the object.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public abstract class MapObject {

    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();
    private Object userData;

    MapObject() {}

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    /** Offers a tap at the point to the listeners in the order they were added, until one takes it. */
    public boolean tap(Point point) {
        for (MapObjectTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onMapObjectTap(this, point)) {
                return true;
            }
        }
        return false;
    }
}
