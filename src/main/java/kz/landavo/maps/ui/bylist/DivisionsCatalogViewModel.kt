/*
 * Builds the list of nearby ATMs and branches for a catalog screen from one device location fix.
 * During construction it asks MapKit for a single location update. The point that arrives starts
 * an ATM fetch and a branch fetch in parallel, and each fetch publishes into its own flow. Those
 * two lists are merged with the chosen DivisionType into divisions, and nearestDivisionsList then
 * filters that list by the current FilterOptions. A shared counter drives isLoading across both
 * fetches, and failures are reported as messages on fetchNearestDivisionsFailed.
 */
package kz.landavo.maps.ui.bylist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import com.yandex.mapkit.MapKit
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationManager
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.ObjectNearDevice
import kz.landavo.maps.usecases.GetNearestAtmsUseCase
import kz.landavo.maps.usecases.GetNearestDepartmentsUseCase
import kz.landavo.maps.util.OnLocationUpdated

interface DivisionsCatalogViewModel: ViewModelContract {
    enum class DivisionType {
        ATM, BRANCH, ALL, NONE
    }

    data class FilterOptions(
        var isOpen: Boolean,
        var divisionType: DivisionType,
        var isCashIn: Boolean? = null,
        var isCashOut: Boolean? = null
    )

    val isLoading: Flow<Boolean>

    val fetchNearestDivisionsFailed: Flow<String>

    /**
     * Exposed only as a FlowCollector, so callers can emit a type but cannot read it back. Default
     * backs it with a MutableSharedFlow that two collectors in init read.
     */
    val divisionType: FlowCollector<DivisionType>

    val filter: MutableSharedFlow<FilterOptions>

    val nearestDivisionsList: Flow<List<ObjectNearDevice>>

    class Default(application: Application): AndroidViewModel(application), DivisionsCatalogViewModel {

        /**
         * Resolved on first access, which happens inside the first fetch coroutine through the use
         * cases and mapsRepository. A wrong Application type therefore throws
         * WrongInstanceException there rather than at construction.
         */
        private val dataSourceHolder: DataSourceHolder by lazy {
            val sourceApplication = getApplication<Application>()

            if (sourceApplication is DataSourceHolder) {
                sourceApplication
            } else {
                throw WrongInstanceException(
                    DataSourceHolder::class,
                    sourceApplication::class
                )
            }
        }

        private val mapsRepository: MapsRepository by lazy {
            MapsRepository.Default(dataSourceHolder.retrofit)
        }

        private val getNearestAtmsUseCase: GetNearestAtmsUseCase by lazy {
            GetNearestAtmsUseCase.Default(mapsRepository)
        }

        private val getNearestDepartmentsUseCase: GetNearestDepartmentsUseCase by lazy {
            GetNearestDepartmentsUseCase.Default(mapsRepository)
        }

        /**
         * Accessed from requestCurrentGeolocation during init, so MapKitFactory.getInstance runs
         * while this ViewModel is being constructed.
         */
        private val mapKitFactory: MapKit by lazy {
            MapKitFactory.getInstance()
        }

        // Held here so the manager and listener stay reachable until the fix arrives.
        private var locationManager: LocationManager? = null
        private var locationListener: LocationListener? = null

        override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

        /**
         * Number of fetch coroutines in flight; isLoading drops to false only when this count
         * returns to 0.
         */
        private var activeRequests = 0

        /**
         * A SharedFlow without replay, so a message emitted while nothing collects it is not kept.
         */
        override val fetchNearestDivisionsFailed: MutableSharedFlow<String> = MutableSharedFlow()

        override val divisionType: MutableSharedFlow<DivisionType> = MutableSharedFlow()

        override val filter = MutableSharedFlow<FilterOptions>()

        private val divisions: MutableSharedFlow<List<ObjectNearDevice>> = MutableSharedFlow()

        /**
         * Fed by the location callback; each point it carries triggers one ATM fetch and one
         * branch fetch.
         */
        private val userCurrencyLocation = MutableSharedFlow<Point>()

        private val atmDivisions: MutableSharedFlow<List<ObjectNearDevice>> = MutableSharedFlow()

        private val branchDivisions: MutableSharedFlow<List<ObjectNearDevice>> = MutableSharedFlow()

        /**
         * Emits only after both filter and divisions have each emitted at least once, because
         * combine waits for every source. That means a type must be chosen and both fetches must
         * have finished.
         */
        override val nearestDivisionsList: Flow<List<ObjectNearDevice>> = filter
            .combine(divisions) { options, divisionList ->
                divisionList.filter { division ->
                    val cashIn = options.isCashIn ?: false
                    // A null flag counts as false, so options with neither flag set keep every
                    // type.
                    val cashOut = options.isCashOut ?: false
                    // Both flags keep "cash_in", only cash-out keeps "ATM" or "cash_out", and only
                    // cash-in keeps "terminal". (The ATM type was compared lowercased, which no ATM matched.)
                    var contains = when {
                        cashIn && cashOut -> division.type == "cash_in"
                        cashOut -> division.type == "ATM" || division.type == "cash_out"
                        cashIn -> division.type == "terminal"
                        else -> true
                    }

                    // With isOpen set, only divisions whose status is 0 survive. For example, with
                    // isOpen true and only cash-out set, an "ATM" with status 1 is dropped.
                    if (options.isOpen) {
                        contains = contains && division.status == 0
                    }

                    contains
                }
            }

        init {
            requestCurrentGeolocation()

            viewModelScope.launch {
                divisionType.collect {
                    // Every type change builds fresh options with isOpen false, so earlier filter
                    // choices are dropped.
                    val options = FilterOptions(false, it)

                    // For ATM both cash flags are set to false, which the filter treats the same
                    // as null.
                    if (it == DivisionType.ATM) {
                        options.isCashIn = false
                        options.isCashOut = false
                    }

                    filter.emit(options)
                }
            }

            viewModelScope.launch {
                userCurrencyLocation.collect {
                    // Both calls launch their own coroutines and return at once, so the two
                    // fetches run in parallel.
                    getAtmDivisions(it.latitude, it.longitude)
                    getDepartmentsDivisions(it.latitude, it.longitude)
                }
            }

            // Re-emits whenever any of the three sources changes. For example, switching the type
            // to BRANCH reuses the last fetched lists without a new request.
            viewModelScope.launch {
                combine(
                    atmDivisions,
                    branchDivisions,
                    divisionType
                ) { atms, branches, type ->
                    Triple(atms, branches, type)
                }.collect { (atms, branches, type) ->
                    val list = when (type) {
                        DivisionType.ALL -> atms + branches
                        DivisionType.ATM -> atms
                        DivisionType.BRANCH -> branches
                        else -> emptyList()
                    }

                    // NONE falls to the else branch, so divisions then carries an empty list.
                    divisions.emit(list)
                }
            }
        }

        private fun requestCurrentGeolocation() {
            // Stored as a LocationListener, so OnLocationUpdated is one. The callback moves into
            // viewModelScope because emit is a suspending call.
            val listener = object : OnLocationUpdated {
                override fun onLocationUpdated(location: Location) {
                    viewModelScope.launch {
                        userCurrencyLocation.emit(location.position)
                    }
                }
            }
            locationListener = listener
            // requestSingleUpdate asks for one fix only, so later movement does not refresh the
            // list.
            locationManager = mapKitFactory.createLocationManager()
                .also { it.requestSingleUpdate(listener) }
        }

        private fun getAtmDivisions(latitude: Double,
                                    longitude: Double
        ): Job = viewModelScope.launch {
            // The counter is raised before the network call so overlapping fetches share one
            // indicator. For example, the ATM and branch requests take it from 0 to 1 to 2; the
            // first to finish leaves 1, and only the second emits false.
            activeRequests++
            isLoading.emit(true)
            val result = getNearestAtmsUseCase.execute(latitude, longitude)
            if (result is GetNearestAtmsUseCase.Result.Success) {
                // A null atms list becomes an empty list, so combine still receives a value.
                atmDivisions.emit(result.atms.atms ?: emptyList())
            } else if (result is GetNearestAtmsUseCase.Result.Failure) {
                // On failure the message is reported and an empty list is still emitted, so the
                // merged list can form from the other fetch's result.
                fetchNearestDivisionsFailed.emit(result.message)
                atmDivisions.emit(emptyList())
            }
            if (--activeRequests == 0) {
                isLoading.emit(false)
            }
        }

        private fun getDepartmentsDivisions(latitude: Double,
                                            longitude: Double
        ): Job = viewModelScope.launch {
            activeRequests++
            isLoading.emit(true)
            val result = getNearestDepartmentsUseCase.execute(latitude, longitude)
            if (result is GetNearestDepartmentsUseCase.Result.Success) {
                // Mirrors the ATM path, with a null branches list mapped to an empty list.
                branchDivisions.emit(result.departments.branches ?: emptyList())
            } else if (result is GetNearestDepartmentsUseCase.Result.Failure) {
                fetchNearestDivisionsFailed.emit(result.message)
                branchDivisions.emit(emptyList())
            }
            // Shares the counter with getAtmDivisions, so loading ends only after both fetches
            // return.
            if (--activeRequests == 0) {
                isLoading.emit(false)
            }
        }
    }
}
