/*
 * Keeps the nearby screen's state across activity re-creation: the loaded list, the last load
 * error and the location-permission flag. loadNearbyFilials calls BankNearbyRepository through the
 * app's network component and flattens the response into the data LiveData; failures go to error.
 */
package bcc.sapphire.screens.introduction.info.bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.bank.NearDevice
import bcc.sapphire.network.response.NearestDeviceResponse

class BankNearbyViewModel : ViewModel() {

    private var dataLiveData: MutableLiveData<List<NearDevice>>? = null

    private var list: List<NearDevice> = emptyList()
    private val _isGeolocationGranted = MutableLiveData<Boolean>()

    val data: LiveData<List<NearDevice>>
        get(){
            if (dataLiveData ==null) {
                dataLiveData = MutableLiveData()
            }
            return dataLiveData!!
        }

    /**
     * Writes only if the data getter has already created the LiveData; before that the list is
     * dropped.
     */
    private fun setData(list: List<NearDevice>) {
        dataLiveData?.value = list
    }

    private var errorLiveData: MutableLiveData<Throwable>? = null

    val error: LiveData<Throwable>
        get(){
            if (errorLiveData ==null) {
                errorLiveData = MutableLiveData()
            }
            return errorLiveData!!
        }
    fun loadNearbyFilials(lat: Double, lng: Double) {
        App.networkComponent.bankNearbyRepository()
            .getNearestDevice(lat, lng,
                {depResponse ->
                    list = (createNearDevicesFrom(depResponse))
                    setData(list)
                },
                {
                    errorLiveData?.value = it
                }
            )
    }

    fun isGeolocationGranted(): LiveData<Boolean> = _isGeolocationGranted

    /**
     * postValue accepts calls from any thread, and observers see the value later on the main
     * thread.
     */
    fun onGeolocationPermissionGranted() {
        _isGeolocationGranted.postValue(true)
    }

    fun onGeolocationPermissionFlush() {
        _isGeolocationGranted.postValue(false)
    }

    /**
     * Yields up to three entries in the order atm, branch, terminal, skipping nulls. Branch and
     * terminal get their type overwritten, while atm keeps its own. For example, a response with
     * only branch and terminal gives [branch "BRANCH", terminal "TERMINAL"].
     */
    private fun createNearDevicesFrom(depResponse: NearestDeviceResponse) : List<NearDevice> {
        val list = mutableListOf<NearDevice>()
        depResponse.atm?.let { list.add(it) }

        depResponse.branch?.let {
            it.type = "BRANCH"
            list.add(it)
        }

        depResponse.terminal?.let {
            it.type = "TERMINAL"
            list.add(it)
        }

        return list
    }
}
