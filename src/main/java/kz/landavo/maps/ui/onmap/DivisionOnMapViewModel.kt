/*
 * Publishes a loading flag and the device's current location as flows for a map page. Default asks
 * MapKit for one location update when it is constructed and republishes that fix in viewModelScope
 * through a shared flow that replays it. OnLocationUpdated turns LocationListener into a single
 * callback by ignoring status changes.
 */
package kz.landavo.maps.ui.onmap

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import co.dravera.uikit.ViewModelContract

import com.yandex.mapkit.MapKit
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.location.LocationStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

interface DivisionOnMapViewModel : ViewModelContract {

    val isLoading: Flow<Boolean>

    val userCurrentLocation: Flow<Location>

    class Default(application: Application) : AndroidViewModel(application),
        DivisionOnMapViewModel {

        // It starts false, and nothing in Default changes it.
        override val isLoading = MutableStateFlow(false)

        // Replays the latest fix, so a page recreated after it arrived still receives it.
        override val userCurrentLocation = MutableSharedFlow<Location>(replay = 1)

        private val mapKit: MapKit by lazy { MapKitFactory.getInstance() }

        // Held here so the manager and listener stay reachable until the fix arrives.
        private var locationManager: LocationManager? = null
        private var locationListener: LocationListener? = null

        // Runs once per ViewModel instance, so a page recreated on rotation reuses the fix and
        // does not ask again.
        init {
            requestCurrentLocation()
        }

        private fun requestCurrentLocation() {
            val listener = object : OnLocationUpdated {
                override fun onLocationUpdated(location: Location) {
                    // The callback is not suspending, so the emit is launched, and it is cancelled
                    // with the ViewModel when that is cleared.
                    viewModelScope.launch {
                        userCurrentLocation.emit(location)
                    }
                }
            }
            locationListener = listener
            // Only one update is requested, so userCurrentLocation emits at most once per
            // ViewModel.
            locationManager = mapKit.createLocationManager()
                .also { it.requestSingleUpdate(listener) }
        }
    }

    interface OnLocationUpdated : LocationListener {
        /**
         * Status changes such as the location being unavailable are discarded, so in that case
         * userCurrentLocation never emits.
         */
        override fun onLocationStatusUpdated(status: LocationStatus) = Unit
    }
}
