/**
 * Stand-in for Yandex MapKit's PlacemarkMapObject: an icon pinned at a point.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

/**
 * Unlike MapKit, which redraws the placemark, setIcon here only stores the provider.
 */
public final class PlacemarkMapObject extends MapObject {

    private final Point geometry;
    private ImageProvider icon;

    PlacemarkMapObject(Point geometry, ImageProvider icon) {
        this.geometry = geometry;
        this.icon = icon;
    }

    public Point getGeometry() {
        return geometry;
    }

    public ImageProvider getIcon() {
        return icon;
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
    }
}
