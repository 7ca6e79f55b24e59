/*
 * Wraps the network request for made payments in an Observable. Before passing the response on, it
 * flags each payment whose docDate differs from the payment before it, so the list can draw a date
 * header there. A response whose success is false becomes an error carrying its reason. The work
 * runs on a new thread, and both callbacks are called on the Android main thread.
 */
package bcc.sapphire.screens.categories.accounts.view_payments

import bcc.sapphire.network.response.MadePaymentsResponse
import bcc.sapphire.network.service.NetworkService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

class ViewPaymentsPresenter @Inject constructor(
    val service: NetworkService
) {
    /**
    Loads the made payments list, marking the first payment of each date to show a date header.
    The result or the error text is delivered on the main thread.
     */
    fun loadMadePaymentsList(
        options: HashMap<String, String>,
        onResult: (response: MadePaymentsResponse) -> Unit,
        onError: (errorText: String) -> Unit
    ) {
        val observable = Observable.create<MadePaymentsResponse> { emitter ->
            service.getMadePaymentsList(options = options)
                .subscribe({ response ->
                    if (response.success) {
                        var currentDate = ""
                        response.payments.forEach {
                            // Only changes between neighbours are detected. For docDates D1, D1,
                            // D2, D1 the third and fourth payments are flagged but the second is
                            // not, so the list must already be grouped by date to get one header
                            // per date.
                            if (currentDate != it.docDate) {
                                it.showHeaderDate = true
                                currentDate = it.docDate
                            }
                        }
                        emitter.onNext(response)
                    } else emitter.onError(Throwable(response.reason))
                }, { t ->
                    emitter.onError(t)
                })
        }

        // An error without a message reaches onError as "Exception unknown".
        observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onResult(response) },
                { t -> onError(t.message ?: "Exception unknown") })
    }
}
