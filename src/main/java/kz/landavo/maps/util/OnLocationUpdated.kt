/*
 * A location listener that ignores status updates, so implementers override only the location
 * callback.
 */
package kz.landavo.maps.util

import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationStatus

interface OnLocationUpdated: LocationListener {

    override fun onLocationStatusUpdated(status: LocationStatus) {}
}
