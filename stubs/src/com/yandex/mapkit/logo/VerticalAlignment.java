/**
 * Stand-in for Yandex MapKit's logo VerticalAlignment, with the placement the app uses.
 */
package com.yandex.mapkit.logo;

public enum VerticalAlignment { BOTTOM }
