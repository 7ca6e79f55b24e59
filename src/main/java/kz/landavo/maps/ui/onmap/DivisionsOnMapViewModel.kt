/*
 * Fetches nearby ATMs and branches for the device's position and turns them into filtered map
 * content. A single MapKit location fix goes into a replaying flow, and each fix starts two
 * fetches whose results land in separate ATM and branch flows. Those are combined with the chosen
 * division type into one list, which is combined again with the location and the filter options to
 * build map locations. Each division type emitted also replaces the filter. Map clicks are matched
 * against the latest list to publish the selected division.
 */
package kz.landavo.maps.ui.onmap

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.ObjectNearDevice
import kz.landavo.maps.usecases.GetNearestAtmsUseCase
import kz.landavo.maps.usecases.GetNearestDepartmentsUseCase
import kz.landavo.maps.util.OnLocationUpdated

interface DivisionsOnMapViewModel : ViewModelContract {
    val divisionType: FlowCollector<DivisionType>
    val fetchDivisionsFailed: Flow<String>
    val filter: MutableSharedFlow<FilterOptions>
    val mapLocations: Flow<MapLocations>
    val mapObjectClicked: FlowCollector<Point>
    val selectedDivisionOnMap: Flow<ObjectNearDevice>
    val isLoading: Flow<Boolean>

    class Default(application: Application) : AndroidViewModel(application), DivisionsOnMapViewModel {

        // The Application must implement DataSourceHolder, or first access throws
        // WrongInstanceException; that access happens lazily through mapsRepository, inside a
        // fetch coroutine.
        private val dataSourceHolder: DataSourceHolder by lazy {
            val application = getApplication<Application>()
            if (application !is DataSourceHolder) {
                throw WrongInstanceException(DataSourceHolder::class, application::class)
            }
            application
        }

        private val mapsRepository: MapsRepository by lazy { MapsRepository.Default(dataSourceHolder.retrofit) }

        // First touched in init to create the location manager.
        private val mapKit: MapKit by lazy { MapKitFactory.getInstance() }

        private val getNearestAtmsUseCase: GetNearestAtmsUseCase by lazy {
            GetNearestAtmsUseCase.Default(mapsRepository)
        }

        private val getNearestDepartmentsUseCase: GetNearestDepartmentsUseCase by lazy {
            GetNearestDepartmentsUseCase.Default(mapsRepository)
        }

        override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
        // Counts running getAtms/getBranches coroutines; both change it on viewModelScope's main
        // dispatcher, so the updates do not race. With both fetches running it is 2, and isLoading
        // stays true until both have finished.
        private var activeFetches = 0
        // No replay: a failure message emitted while nothing collects is dropped.
        override val fetchDivisionsFailed: MutableSharedFlow<String> = MutableSharedFlow()
        override val mapObjectClicked: MutableSharedFlow<Point> = MutableSharedFlow()
        override val selectedDivisionOnMap: MutableSharedFlow<ObjectNearDevice> = MutableSharedFlow()

        // Replays the latest fix, so a page recreated after it arrived still receives it.
        private val userCurrentLocation: MutableSharedFlow<Location> = MutableSharedFlow(replay = 1)
        // Held here so the manager and listener stay reachable until the fix arrives.
        private var locationManager: LocationManager? = null
        private var locationListener: LocationListener? = null
        // The list chosen for the current division type; it feeds both mapLocations and the click
        // matching below.
        private val divisions: MutableSharedFlow<List<ObjectNearDevice>> = MutableSharedFlow()
        private val atmDivisions: MutableSharedFlow<List<ObjectNearDevice>> = MutableSharedFlow()
        private val branchDivisions: MutableSharedFlow<List<ObjectNearDevice>> = MutableSharedFlow()

        // Collected twice in init, to reset the filter and to choose the list, so each type
        // emitted reaches both.
        override val divisionType: MutableSharedFlow<DivisionType> = MutableSharedFlow()
        override val filter: MutableSharedFlow<FilterOptions> = MutableSharedFlow()

        // Emits only after location, divisions and filter have each emitted once; divisions and
        // filter keep no replay, so their values emitted before collection starts are lost.
        override val mapLocations: Flow<MapLocations> = combine(
            userCurrentLocation,
            divisions,
            filter
        ) { userLocation, divisions, filter ->
            // Cash-in and cash-out together keep only "cash_in" points; otherwise each flag selects its own types
            val divisionsFilter: (ObjectNearDevice) -> Boolean = {
                when {
                    filter.isCashIn == true && filter.isCashOut == true -> it.type == "cash_in"
                    filter.isCashIn == true -> it.type == "terminal"
                    filter.isCashOut == true -> {
                        // "ATM" as the server sends it (it was compared lowercased, which no ATM matched)
                        it.type == "ATM" || it.type == "cash_out"
                    }
                    else -> true
                }
            }

            // An open-only filter also requires status 0; for example isOpen with isCashIn keeps
            // only "terminal" objects whose status is 0.
            val filteredDivisions: List<ObjectNearDevice> = divisions
                .let { if (filter.isOpen) it.filter { divisionsFilter(it) && it.status == 0 } else it.filter(divisionsFilter) }

            // The type shown comes from the filter, which the divisionType collector sets from the
            // same emission that chose the list.
            MapLocations(filteredDivisions, userLocation, filter.divisionType)
        }

        init {
            // The callback cannot suspend, so each fix is emitted from a new coroutine.
            val listener = object : OnLocationUpdated {
                override fun onLocationUpdated(it: Location) {
                    viewModelScope.launch {
                        userCurrentLocation.emit(it)
                    }
                }
            }
            locationListener = listener
            // requestSingleUpdate asks for one fix, so the fetches below normally run once per
            // view model.
            locationManager = mapKit.createLocationManager()
                .also { it.requestSingleUpdate(listener) }

            viewModelScope.launch {
                // Both fetches start in parallel for the fix's position and each reports through
                // its own flow.
                userCurrentLocation.collect {
                    getAtms(it.position)
                    getBranches(it.position)
                }
            }

            viewModelScope.launch {
                // transformLatest cancels the click collector whenever a new list arrives and
                // restarts it with that list, so clicks match the latest list; clicks before the
                // first list are lost.
                divisions.transformLatest { list ->
                    mapObjectClicked.collect { point -> emit(point to list) }
                }.collect { pair ->
                    val (point, list) = pair
                    // Exact Double comparison: a click only matches if the point carries the same
                    // latitude and longitude values as the object.
                    val clickedDivision = list.find {
                        it.latitude == point.latitude && it.longitude == point.longitude
                    }

                    // A click that matches no division publishes nothing.
                    if (clickedDivision != null) {
                        selectedDivisionOnMap.emit(clickedDivision)
                    }
                }
            }

            viewModelScope.launch {
                divisionType.collect {
                    // A type change clears isOpen; for ATM the cash flags become false, which the
                    // map filter treats like null, so every ATM passes.
                    val options = FilterOptions(false, it)
                    if (it == DivisionType.ATM) options.isCashIn = false
                    if (it == DivisionType.ATM) options.isCashOut = false
                    filter.emit(options)
                }
            }

            viewModelScope.launch {
                // combine waits until ATMs, branches and a type have each emitted once; a failed
                // fetch counts as an empty list.
                combine(atmDivisions, branchDivisions, divisionType) { atm, branch, type ->
                    Triple(atm, branch, type)
                }.collect { triple ->
                    val finalDivisions = when (triple.third) {
                        // For ALL, ATMs come first, then branches; NONE yields an empty map.
                        DivisionType.ATM -> triple.first
                        DivisionType.BRANCH -> triple.second
                        DivisionType.ALL -> {
                            val list = ArrayList<ObjectNearDevice>()
                            list.addAll(triple.first)
                            list.addAll(triple.second)
                            list
                        }
                        else -> emptyList()
                    }

                    divisions.emit(finalDivisions)
                }
            }
        }

        // The returned Job is not used by the caller; the counter is raised before the loading
        // flag so a finishing sibling cannot clear it early.
        private fun getAtms(point: Point): Job = viewModelScope.launch {
            activeFetches++
            isLoading.emit(true)

            // A null ATM list in a successful result becomes an empty list; a failure reports its
            // message and counts as an empty list.
            when (val result = getNearestAtmsUseCase.execute(point.latitude, point.longitude)) {
                is GetNearestAtmsUseCase.Result.Success -> atmDivisions.emit(result.atms.atms.orEmpty())
                is GetNearestAtmsUseCase.Result.Failure -> {
                    // The message goes out before the empty list, so the combine still receives a
                    // value and the map updates.
                    fetchDivisionsFailed.emit(result.message)
                    atmDivisions.emit(emptyList())
                }
            }

            // Decrements then reports whether others remain: with both running, the first to
            // finish emits true (1 > 0), the second emits false.
            isLoading.emit(--activeFetches > 0)
        }

        // Same flow as getAtms, for branches; it shares the counter and the failure stream.
        private fun getBranches(point: Point): Job = viewModelScope.launch {
            activeFetches++
            isLoading.emit(true)

            when (val result =
                getNearestDepartmentsUseCase.execute(point.latitude, point.longitude)) {
                is GetNearestDepartmentsUseCase.Result.Success -> branchDivisions.emit(
                    result.departments.branches.orEmpty()
                )
                is GetNearestDepartmentsUseCase.Result.Failure -> {
                    fetchDivisionsFailed.emit(result.message)
                    branchDivisions.emit(emptyList())
                }
            }

            isLoading.emit(--activeFetches > 0)
        }
    }

    /**
     * One map frame: the filtered divisions, the user's fix and the division type to display.
     */
    data class MapLocations(
        val divisions: List<ObjectNearDevice>,
        val userLocation: Location,
        val divisionType: DivisionType
    )

    /**
     * The fields are mutable so the type collector can adjust the cash flags after construction; a
     * null flag and a false flag both mean off.
     */
    data class FilterOptions(
        var isOpen: Boolean,
        var divisionType: DivisionType,
        var isCashIn: Boolean? = null,
        var isCashOut: Boolean? = null
    )

    /**
     * Chooses which fetched list reaches the map; NONE shows nothing.
     */
    enum class DivisionType {
        ATM,
        BRANCH,
        ALL,
        NONE
    }
}
