/**
 * Stand-in for Yandex MapKit's MapObjectCollection: the placemarks on a map, in the order they
 * were added.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapObjectCollection {

    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();

    MapObjectCollection() {}

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider icon) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point, icon);
        placemarks.add(placemark);
        return placemark;
    }

    public void remove(MapObject mapObject) {
        placemarks.remove(mapObject);
    }

    public void clear() {
        placemarks.clear();
    }

    /**
     * The SDK collection has no such list; it is walked with traverse instead.
     */
    public List<PlacemarkMapObject> getPlacemarks() {
        return Collections.unmodifiableList(placemarks);
    }
}
