/*
 * Holds the ATM screen state. It asks AtmRepository for nearby ATMs, divisions and ATMs per
 * division, keeps the unfiltered results in private lists, and publishes them through LiveData.
 * All LiveData except the permission and location ones is created lazily by its getter, and the
 * private setters use safe calls. So a result or error that arrives before the view has read the
 * matching getter is not published, though the cached list still updates. filterList rebuilds
 * every published ATM list from those cached lists.
 */
package bcc.sapphire.screens.introduction.info.bank.atm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.bank.ATM
import bcc.sapphire.model.introduction.bank.Department

class AtmViewModel() : ViewModel() {

    /**
     * Taken from the application-wide component when the view model is created, not passed in
     * through the constructor.
     */
    private var repository = App.networkComponent.atmRepository()

    /**
     * Keys are filter indices; checkedMap exports their values and dropTheFilter resets them to
     * false.
     */
    var map: MutableMap<Int, Boolean> = mutableMapOf(0 to false, 1 to false, 0 to false)

    private val geolocationGranted = MutableLiveData<Boolean>()

    val isGeolocationGranted: LiveData<Boolean>
        get() = geolocationGranted

    fun onGeolocationPermissionGranted() {
        // Uses postValue, so a permission callback may call this off the main thread; observers
        // see the value on a later main-loop pass.
        geolocationGranted.postValue(true)
    }

    fun onGeolocationPermissionFlush() {
        geolocationGranted.postValue(false)
    }

    private fun setNearData(list: List<ATM>?) {
        // Safe call: this does nothing until nearData has been read once and has created the
        // LiveData.
        nearLiveData?.value = list
    }

    private var nearLiveData: MutableLiveData<List<ATM>>? = null
    val nearData: LiveData<List<ATM>>
        get() {
            if (nearLiveData == null) {
                nearLiveData = MutableLiveData()
            }
            return nearLiveData!!
        }

    private fun setMapData(list: List<ATM>?) {
        mapLiveData?.value = list
    }

    private var mapLiveData: MutableLiveData<List<ATM>>? = null
    val mapData: LiveData<List<ATM>>
        get() {
            if (mapLiveData == null) {
                mapLiveData = MutableLiveData()
            }
            return mapLiveData!!
        }


    private fun setCityData(list: List<Department>?) {
        cityLiveData?.value = list
    }

    private var cityLiveData: MutableLiveData<List<Department>>? = null
    val cityData: LiveData<List<Department>>
        get() {
            if (cityLiveData == null) {
                cityLiveData = MutableLiveData()
            }
            return cityLiveData!!
        }

    private fun setATMbyCityData(list: List<ATM>?) {
        atmByCityData?.value = list
    }

    private var atmByCityData: MutableLiveData<List<ATM>>? = null
    fun getATMbyCityData(): LiveData<List<ATM>> {
        if (atmByCityData == null) {
            atmByCityData = MutableLiveData()
        }
        return atmByCityData!!
    }

    private val userLocation = MutableLiveData<LocationOnMap>()
    val userLocationLiveData: LiveData<LocationOnMap>
        get() = userLocation

    fun setUserLocationLiveData(locationOnMap: LocationOnMap?) {
        // Uses setValue, so callers must be on the main thread.
        userLocation.value = locationOnMap
    }

    private var errorLiveData: MutableLiveData<Throwable>? = null
    val error: LiveData<Throwable>
        get() {
            if (errorLiveData == null) {
                errorLiveData = MutableLiveData()
            }
            return errorLiveData!!
        }

    /**
     * Holds the unfiltered result of the last response. filterList always starts from these, so a
     * second filter call replaces the first one's result instead of narrowing it further.
     */
    private var atmList: List<ATM>? = ArrayList()

    private var cityList: List<Department>? = ArrayList()

    private var mapList: List<ATM>? = ArrayList()

    private var atmByCityList: List<ATM>? = ArrayList()

    val checkedMap:BooleanArray
    get() {
        val array = BooleanArray(3)
        // Values are copied in the map's insertion order, so slot n holds the n-th inserted entry,
        // not the value for key n. Slots past the map's size stay false.
        map.values.forEachIndexed { index, b -> array[index] = b }
        return array
    }

    fun dropTheFilter() {
        map.put(0, false)
        map.put(1, false)
        map.put(2, false)
    }

    /**
     * Starts two independent requests. Both of them write mapList, so whichever response finishes
     * last decides its cached content.
     */
    fun loadATMS(latitude: Double, longitude: Double) {
        loadATM(latitude, longitude)
        loadATMMap(latitude, longitude)
    }

    fun loadATM(latitude: Double, longitude: Double) {
        repository.loadATM(latitude, longitude, { atmResponse ->
            atmList = atmResponse.atms
            // One response feeds both the near list and the map list. The map shows these ATMs
            // until a filterList call publishes whatever loadATMForMap cached.
            setNearData(atmResponse.atms)
            mapList = atmResponse.atms
            setMapData(atmResponse.atms)
        }, { error ->
            errorLiveData?.let {
                // Only runs once error has been read; before that, failures are not published
                // anywhere.
                errorLiveData!!.value = error
            }
        })
    }

    fun loadCity(latitude: Double, longitude: Double) {
        repository.loadCities(latitude, longitude, { atmResponse ->
            cityList = atmResponse.divisions
            setCityData(atmResponse.divisions)
        }, { error ->
            errorLiveData?.let {
                errorLiveData!!.value = error
            }
        })
    }

    fun loadATMbyCity(division: Long) {
        repository.loadATMbyCity(division, { atmResponse ->
            atmByCityList = atmResponse.atms
            setATMbyCityData(atmResponse.atms)
        }, { error ->
            errorLiveData?.let {
                errorLiveData!!.value = error
            }
        })
    }

    fun loadATMMap(latitude: Double, longitude: Double) {
        // If the response has a division with a pdivision id, that id drives a second request. A
        // missing division or id means no follow-up request.
        repository.loadATMMap(latitude, longitude, { atmResponse ->
            atmResponse.division?.pdivision?.let { loadATMForMap(it) }
        }, { error ->
            errorLiveData?.let {
                errorLiveData!!.value = error
            }
        })
    }

    private fun loadATMForMap(division: Long) {
        // Replaces only the cached mapList and does not publish it, so mapData shows these ATMs
        // only after the next filterList call.
        repository.loadATMbyCity(division, { atmResponse ->
            mapList = atmResponse.atms
        }, { error ->
            errorLiveData?.let {
                errorLiveData!!.value = error
            }
        })
    }


    fun filterList(openFilter: (ATM) -> Boolean, typeFilter: (ATM) -> Boolean) {
        // Both predicates must accept an ATM for it to stay. For example, with 5 cached ATMs, 3
        // passing openFilter and 2 of those passing typeFilter, nearData receives those 2. A null
        // cache publishes null.
        val filteredNearList = atmList?.filter(openFilter)?.filter(typeFilter)
        setNearData(filteredNearList)


        val filteredCityList = atmByCityList?.filter(openFilter)?.filter(typeFilter)
        setATMbyCityData(filteredCityList)

        val filteredMapList = mapList?.filter(openFilter)?.filter(typeFilter)
        setMapData(filteredMapList)
    }

}
