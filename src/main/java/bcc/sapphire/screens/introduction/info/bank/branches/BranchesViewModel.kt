/*
 * Holds the state of the bank branches screen as LiveData streams: the geolocation permission
 * flag, departments, nearby branches, branches by city, branches for the map, the user location
 * and load errors. Each load method calls the repository with a success callback and an error
 * callback. On success the callback stores the list in a plain field and pushes it to the matching
 * stream; on failure the error goes to the error stream. filterList narrows the stored lists with
 * a predicate and pushes the results, while the stored lists keep the full data.
 */
package bcc.sapphire.screens.introduction.info.bank.branches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.bank.Branch
import bcc.sapphire.model.introduction.bank.Department
import bcc.sapphire.screens.introduction.info.bank.atm.LocationOnMap

class BranchesViewModel: ViewModel() {
    private val repository = App.networkComponent.depRepository()

    private val _isGeolocationGranted = MutableLiveData<Boolean>()
    val isGeolocationGranted : LiveData<Boolean> get() =  _isGeolocationGranted

    /**
     * postValue may be called from any thread and delivers later on the main thread, unlike the
     * direct value assignments used elsewhere in this class.
     */
    fun onGeolocationPermissionGranted() {
        _isGeolocationGranted.postValue(true)
    }

    fun onGeolocationPermissionFlush() {
        _isGeolocationGranted.postValue(false)
    }


    /**
     * Each stream stays null until its getter first creates it, so the screen has to subscribe
     * before loading starts.
     */
    private var dataLiveData: MutableLiveData<List<Department>>? = null
    private var dataNearLiveData: MutableLiveData<List<Branch>>? = null
    private var dataLiveCityData:  MutableLiveData<List<Branch>>? = null
    private var dataMapLiveData:  MutableLiveData<List<Branch>>? = null
    /**
     * Last unfiltered lists from the repository, which filterList reads from each time it runs.
     */
    var depList: List<Department>? = arrayListOf()
    var nearDepList: List<Branch>? = arrayListOf()
    var depByCityList: List<Branch>? = arrayListOf()
    var mapList: List<Branch>? = arrayListOf()

    fun getData(): LiveData<List<Department>> {
        if (dataLiveData == null) {
            dataLiveData = MutableLiveData()
        }
        return dataLiveData!!
    }

    fun getNearData(): LiveData<List<Branch>> {
        if (dataNearLiveData == null) {
            dataNearLiveData = MutableLiveData()
        }
        return dataNearLiveData!!
    }

    fun getDepsByCityData(): LiveData<List<Branch>> {
        if (dataLiveCityData == null) {
            dataLiveCityData = MutableLiveData()
        }
        return dataLiveCityData!!
    }

    fun getMapData(): LiveData<List<Branch>> {
        if (dataMapLiveData == null) {
            dataMapLiveData = MutableLiveData()
        }
        return dataMapLiveData!!
    }

    /**
     * If getData has not been called yet, the safe call drops the list, although depList still
     * keeps it.
     */
    private fun setData(list: List<Department>?) {
        dataLiveData?.value = list
    }
    private fun setMapData(list: List<Branch>?) {
        dataMapLiveData?.value = list
    }

    private fun setNearData(list: List<Branch>?) {
        dataNearLiveData?.value = list
    }

    private fun setCityData(list: List<Branch>?) {
        dataLiveCityData?.value = list
    }

    private var cityLiveData: MutableLiveData<List<Department>>? = null
    val cityData: LiveData<List<Department>>
        get() {
            if (cityLiveData == null) {
                cityLiveData = MutableLiveData()
            }
            return cityLiveData!!
        }

    private var userLocationLiveData: MutableLiveData<LocationOnMap>? = null
    fun getUserLocationLiveData(): LiveData<LocationOnMap> {
        if (userLocationLiveData == null) {
            userLocationLiveData = MutableLiveData()
        }
        return userLocationLiveData!!
    }

    /**
     * Like the other setters, this does nothing until getUserLocationLiveData has created the
     * stream.
     */
    fun setUserLocationLiveData(locationOnMap: LocationOnMap?){
        userLocationLiveData?.value = locationOnMap
    }

    private var errorLiveData: MutableLiveData<Throwable>? = null
    val error: LiveData<Throwable> get() {
        if (errorLiveData == null) {
            errorLiveData = MutableLiveData()
        }
        return errorLiveData!!
    }

    fun loadDepartments() {
        repository.loadDepartments(
            { depResponse ->
                depList = depResponse.divisions
                setData(depResponse.divisions)
            }, { error ->
                errorLiveData?.value = error
            }
        )
    }

    /**
     * A two-step load: the coordinates resolve to a division, and its pdivision id is passed to
     * loadMapList. If division or pdivision is null, the !! throws inside the callback.
     */
    fun loadPdivision(latitude: Double, longitude: Double) {
        repository.loadPdivision(
            latitude, longitude,
            { depResponse ->
                loadMapList(depResponse.division?.pdivision!!)
            }, { error ->
                errorLiveData?.value = error
            }
        )
    }


    /**
     * Replaces the map list with the branches for the given id, fetched through
     * loadBranchesByCity.
     */
    fun loadMapList(pDivision: Long) {
        repository.loadBranchesByCity(
            pDivision,
            { depResponse ->
                mapList = depResponse.branchs
                setMapData(depResponse.branchs)
            }, { error ->
                errorLiveData?.value = error
            }
        )
    }

    /**
     * The same response fills both the nearby list and the map list, so the map shows the nearby
     * branches.
     */
    fun loadNearDepartments(latitude: Double, longitude: Double) {
        repository.loadNearBranches(
            latitude, longitude,
            { depResponse ->
                nearDepList = depResponse.branchs
                mapList = depResponse.branchs
                setNearData(depResponse.branchs)
                setMapData(depResponse.branchs)
            }, { error ->
                errorLiveData?.value = error
            }
        )
    }

    /**
     * Only the city list changes here; the map and nearby lists keep their earlier data.
     */
    fun loadDepByCity(cityId: Long) {
        repository.loadBranchesByCity(
            cityId,
            { depResponse ->
                depByCityList = depResponse.branchs
                setCityData(depResponse.branchs)
            }, { error ->
                errorLiveData?.value = error
            }
        )
    }

    /**
     * Each call filters the unfiltered lists again, so filters do not stack. For example, with 10
     * stored branches of which 4 pass the predicate, each observer receives 4 items, and clearing
     * the filter with a predicate that is always true brings back all 10.
     */
    fun filterList(openFilter: (Branch) -> Boolean) {
        setNearData(nearDepList?.filter(openFilter))
        setMapData(mapList?.filter(openFilter) as MutableList<Branch>)
        setCityData(depByCityList?.filter(openFilter)  as MutableList<Branch>)
    }
}
