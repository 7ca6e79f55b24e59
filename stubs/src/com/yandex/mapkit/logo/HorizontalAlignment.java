/**
 * Stand-in for Yandex MapKit's logo HorizontalAlignment, with the placement the app uses.
 */
package com.yandex.mapkit.logo;

public enum HorizontalAlignment { LEFT }
