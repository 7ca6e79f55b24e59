/*
 * Default map camera values: zoom 15, zero azimuth and tilt, duration 1.5.
 */
package bcc.sapphire.screens.introduction.info.bank

object MapFeatures {
    const val ZOOM_DEFAULT = 15.0f
    const val AZIMUTH_DEFAULT = 0f
    const val TILT_DEFAULT = 0f
    const val ANIMATION_DURATION_DEFAULT = 1.5f
}
