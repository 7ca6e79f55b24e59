/*
 * Wraps the NetworkService requests for ATM and division data behind callback methods. Each method
 * builds its RxJava request with fixed leading string arguments, subscribes on a fresh thread from
 * Schedulers.newThread and observes on the Android main thread. Because of this, onResult and
 * onError always run on the main thread and can set LiveData values directly. Nothing is cached
 * here; AtmViewModel keeps the results and decides what to publish.
 */
package bcc.sapphire.screens.introduction.info.bank.atm

import bcc.sapphire.network.response.ATMResponse
import bcc.sapphire.network.response.DivisionResponse
import bcc.sapphire.network.response.DivisionsResponse
import bcc.sapphire.network.service.NetworkService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AtmRepository @Inject constructor(
    val service: NetworkService
) {

    fun loadATM(
        latitude: Double,
        longitude: Double,
        onResult: (ATMResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        service.loadATM("GPS", "get_atm_list", latitude, longitude)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onResult(it) },
                { onError(it) }
            )
    }

    fun loadCities(
        latitude: Double,
        longitude: Double,
        onResult: (DivisionsResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        service.loadDepartments("GPS", "get_division_list")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onResult(it) },
                { onError(it) }
            )
    }


    fun loadATMbyCity(
        division: Long,
        onResult: (ATMResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Uses the same action string as loadATM, but selects ATMs by a division id instead of by
        // coordinates.
        service.loadATMbyCity("GPS", "get_atm_list", division)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { onError(it) })
    }

    fun loadATMMap(
        latitude: Double,
        longitude: Double,
        onResult: (DivisionResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Yields one DivisionResponse. AtmViewModel reads its division's pdivision and passes that
        // id into loadATMbyCity as a second request.
        service.loadPdivision("GPS", "get_main_division", latitude, longitude)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { onError(it) })
    }

}
