/*
 * Looks up the divisions nearest to the device's current position and publishes the outcome as
 * flows. Default asks MapKit's location manager for a single fix and pushes it into the
 * currentLocation state flow. A collector started in init turns each non-null location into a use
 * case call on the IO dispatcher. That call raises isLoading around the request and emits either
 * the nearest response or the failure message. The repository and use case are built lazily from
 * the Retrofit instance held by the Application, which must implement DataSourceHolder.
 */
package kz.landavo.maps.ui

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import bcc.sapphire.network.DataSourceHolder

import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract

import com.yandex.mapkit.MapKit
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.location.LocationStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.NearestForDeviceResponse
import kz.landavo.maps.usecases.GetNearestForDeviceUseCase

/**
 * Nearest division VM
 */
interface NearestDivisionsViewModel
    : ViewModelContract {

    val isLoading: Flow<Boolean>
    val fetchNearestDivisionsFailed: Flow<String>
    val nearestDivisions: Flow<NearestForDeviceResponse>

    // Starts a new single location request; each call replaces the stored manager and listener.
    fun requestCurrentGeolocation()

    /**
     * Default VM implementation.
     */
    class Default(application: Application)
        : AndroidViewModel(application), NearestDivisionsViewModel {

        // Throws WrongInstanceException on first use if the Application does not implement
        // DataSourceHolder; that first use is the first lookup, not construction.
        private val dataSourceHolder: DataSourceHolder by lazy {
            val application = getApplication<Application>()
            if (application !is DataSourceHolder) {
                throw WrongInstanceException(DataSourceHolder::class, application::class)
            }
            application as DataSourceHolder
        }
        private val mapsRepository: MapsRepository by lazy {
            MapsRepository.Default(dataSourceHolder.retrofit)
        }
        // Read eagerly at construction, so MapKitFactory must already be initialized by then.
        private val mapKitFactory: MapKit = MapKitFactory.getInstance()
        private val getNearestForDeviceUseCase: GetNearestForDeviceUseCase by lazy {
            GetNearestForDeviceUseCase.Default(mapsRepository)
        }

        // A state flow, so a collector that subscribes late still receives the current value.
        override val isLoading = MutableStateFlow(false)
        // No replay, so collectors see only the failures and results emitted after they subscribe.
        override val fetchNearestDivisionsFailed = MutableSharedFlow<String>()
        override val nearestDivisions = MutableSharedFlow<NearestForDeviceResponse>()

        // Held here so the manager and listener stay reachable until the fix arrives.
        private var locationManager: LocationManager? = null
        private var locationListener: LocationListener? = null

        // Starts at null, which the collector below skips, so no lookup runs before the first fix.
        private val currentLocation = MutableStateFlow<Location?>(null)

        init {
            // TODO: check if we need to provide granular access management
            requestCurrentGeolocation()
            viewModelScope.launch {
                currentLocation.collect { location ->
                    if (location != null) {
                        getNearestForDevice(
                            latitude = location.position.latitude,
                            longitude = location.position.longitude
                        )
                    }
                }
            }
        }

        override fun requestCurrentGeolocation() {
            // Only onLocationUpdated needs a body, because OnLocationUpdated gives the status
            // callback an empty default.
            val listener = object : OnLocationUpdated {
                override fun onLocationUpdated(location: Location) {
                    // The listener callback is not suspending, so the emit runs in a coroutine
                    // launched in viewModelScope.
                    viewModelScope.launch { currentLocation.emit(location) }
                }
            }
            locationListener = listener
            locationManager = mapKitFactory.createLocationManager()
                .also { it.requestSingleUpdate(listener) }
        }

        private fun getNearestForDevice(
            latitude: Double,
            longitude: Double
        ): Job = viewModelScope.launch(Dispatchers.IO) {
            // With overlapping lookups, each one sets false when it ends, so the bar hides as soon
            // as the first of them finishes.
            isLoading.emit(true)
            when (val result = getNearestForDeviceUseCase.execute(
                latitude, longitude
            )) {
                is GetNearestForDeviceUseCase.Result.Success -> nearestDivisions.emit(result.nearest)
                is GetNearestForDeviceUseCase.Result.Failure -> fetchNearestDivisionsFailed.emit(result.message)
            }
            isLoading.emit(false)
        }

    }

    // Empty status callback, so Default's listener only implements onLocationUpdated.
    private interface OnLocationUpdated : LocationListener {
        override fun onLocationStatusUpdated(status: LocationStatus) = Unit
    }

}
