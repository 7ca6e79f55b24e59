/*
 * Default camera values for the map: zoom, azimuth, tilt and animation duration.
 */
package kz.landavo.maps.util

object Requirements {

    const val MAP_ZOOM_DEFAULT = 15f
    const val MAP_AZIMUTH_DEFAULT = 0f
    const val MAP_TILT_DEFAULT = 0f
    const val MAP_ANIMATION_DURATION_DEFAULT = 1.5f
}
