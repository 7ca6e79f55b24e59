/**
 * Stand-in for the Yandex MapKit runtime's ActivityType: what the user is doing, as recognised by
 * activity tracking.
 */
package com.yandex.runtime.sensors;

public enum ActivityType {
    IN_VEHICLE, ON_BICYCLE, ON_FOOT, STILL, TILTING, WALKING, RUNNING, UNKNOWN
}
