/**
 * Stand-in for Yandex MapKit's MapView. It draws no map (the SDK renders natively); it holds the
 * {@link Map} whose placemarks and camera the app sets.
 */
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.Map;

public class MapView extends FrameLayout {

    private final Map map = new Map();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map getMap() {
        return map;
    }

    /** Nothing is rendered, so there is nothing to start. */
    public void onStart() {}

    /** Nothing is rendered, so there is nothing to stop. */
    public void onStop() {}
}
