/**
 * Stand-in for Yandex MapKit's Map. Nothing is drawn: the map keeps its placemarks, its logo
 * settings and the camera position of the last {@link #move}, which completes at once.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.logo.Logo;

public final class Map {

    /** Told when a camera move ends. */
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private final Logo logo = new Logo();
    private CameraPosition cameraPosition;

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public Logo getLogo() {
        return logo;
    }

    /** The position of the last move, or null before the first one. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }
}
