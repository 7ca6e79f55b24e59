/*
 * Fetches the nearest bank points for a coordinate pair from NetworkService, passing the fixed
 * arguments "GPS" and "get_nearest_device".
 */
package bcc.sapphire.screens.introduction.info.bank

import bcc.sapphire.network.response.NearestDeviceResponse
import bcc.sapphire.network.service.NetworkService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BankNearbyRepository @Inject constructor(val service: NetworkService) {
    fun getNearestDevice(latitude: Double, longitude: Double, onResult : (NearestDeviceResponse) -> Unit, onError: (Throwable) -> Unit) {
        // The request runs on a new thread and both callbacks run on the main thread, so callers
        // may set LiveData values directly.
        service.nearestDevice("GPS", "get_nearest_device", latitude, longitude)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer{ onResult(it)},
                Consumer{ onError(it)}
            )
    }
}
