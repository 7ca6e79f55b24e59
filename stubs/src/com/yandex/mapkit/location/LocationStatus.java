/**
 * Stand-in for Yandex MapKit's LocationStatus. The app only names the type, in listeners that
 * ignore status changes, and the stand-in never reports one.
 */
package com.yandex.mapkit.location;

public enum LocationStatus {
}
