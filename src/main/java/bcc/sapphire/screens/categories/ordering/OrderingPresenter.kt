/*
 * Loads payment orders, accounts and exported order files from the network service and hands them
 * to an OrderingView or to callbacks. Each method starts an RxJava chain that runs the request off
 * the main thread and delivers the outcome on the main thread. There, the attached view, if any,
 * is told to show loading, results or an error. Both order lists flag the first payment of each
 * date run so the list can draw date headers. The Excel and PDF exports share one endpoint and
 * differ only in the p_format option and the file extension.
 */
package bcc.sapphire.screens.categories.ordering

import android.util.Log
import bcc.sapphire.model.ordering.Payment
import bcc.sapphire.network.service.NetworkService
import bcc.sapphire.utils.handleResponseError
import bcc.sapphire.utils.writeResponseBodyToDisk
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OrderingPresenter @Inject constructor(val service: NetworkService) :
    MvpBasePresenter<OrderingView>() {

    /**
     * The spinner is turned on at subscribe only when showProgress is true, and doOnTerminate
     * clears it after both success and failure. A transport error or an unsuccessful response goes
     * to showError.
     */
    fun loadOrderingList(options: Map<String, String>, showProgress: Boolean = true) {
        service.getOrderingList(params = options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading(showProgress) }
            .doOnTerminate { view?.showContent() }
            .subscribe({ result ->
                if (result.success) {
                    // Mark the first payment of each date so a date header is shown
                    var lastDate = ""
                    if (result.payments.isNotEmpty()) {
                        // Only changes between neighbouring payments are flagged, so dates A, A,
                        // B, A flag the first, third and fourth payments. Each date gets one
                        // header only if the server returns the payments ordered by date.
                        result.payments.forEach { payment ->
                            if (lastDate != payment.cm_trans_date) {
                                payment.showHeaderDate = true
                                lastDate = payment.cm_trans_date
                            }
                        }
                    }
                    // The currency comes from the request's p_scurrency option and falls back to
                    // KZT when that option is absent.
                    view?.showResult(result, options["p_scurrency"] ?: "KZT")
                } else {
                    view?.showError(result.reason)
                }
            }, { view?.showError(handleResponseError(it)) })
    }

    /**
     * Results and errors go to the given callbacks rather than the view, and no loading state is
     * touched.
     */
    fun loadLiteOrderingList(query: String, dateFrom:String, dateTo:String, onResult: (ArrayList<Payment>) -> Unit, onError: (String) -> Unit) {
        // The service call is subscribed inside create and its outcome is forwarded to the
        // emitter. An unsuccessful response and a transport error therefore both reach the onError
        // callback.
        Observable.create<ArrayList<Payment>> { emitter ->
            service.getLiteOrderingList(date_from = dateFrom, date_to = dateTo).subscribe({
                if (it.success) {
                    val arrayList = ArrayList<Payment>()
                    // A payment is kept if its lowercased payment type or receiver name contains
                    // the query, or if its amount or credit account equals the query exactly. For
                    // example, query 1500 keeps an amount of 1500 but not one of 15000.
                    it.payments.forEach { response ->
                        if (!response.payment_type.lowercase().contains(query)
                            && response.amount!=query
                            && response.account_cr!=query
                            && !response.receiver_name.lowercase().contains(query)) {
                            return@forEach
                        }
                        val payment = Payment()
                        // Type C puts the amount into amount_cr, and every other transaction type
                        // puts it into amount_db.
                        if (response.transaction_type=="C") {
                            payment.amount_cr = response.amount
                        } else {
                            payment.amount_db = response.amount
                        }
                        payment.account = response.account_cr
                        payment.payment_status = response.payment_status
                        payment.payment_desc = response.payment_desc
                        payment.sender_name = response.sender_name
                        payment.receiver_name = response.receiver_name
                        payment.payment_accept_time = response.payment_accept_time
                        payment.valuedate = response.valuedate
                        payment.cm_trans_currency = response.cm_trans_currency

                        arrayList.add(payment)
                    }
                    // Mark the first payment of each value date so a date header is shown
                    var lastDate = ""
                    // Headers here follow valuedate, whereas the full list groups by
                    // cm_trans_date.
                    arrayList.forEach { payment ->
                        if (lastDate != payment.valuedate) {
                            payment.showHeaderDate = true
                            lastDate = payment.valuedate
                        }
                    }
                    emitter.onNext(arrayList)
                } else {
                    // The response reason becomes the message of the throwable that
                    // handleResponseError receives.
                    emitter.onError(Throwable(it.reason, null))
                }
            }, { emitter.onError(it) })
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResult(it)
            }, {
                onError(handleResponseError(it))
            })
    }

    /**
     * Loading is turned on at subscribe but not turned off in this chain. The default showError
     * clears it, and on success clearing it is left to onAccountLoad.
     */
    fun loadAccounts() {
        service.getAccounts()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading(true) }
            .subscribe({ response ->
                if (response.success) {
                    view?.onAccountLoad(response)
                } else {
                    view?.showError(response.reason)
                }
            }, { view?.showError(handleResponseError(it)) })
    }

    fun getOrderExcelFile(options: HashMap<String, String>, path: String) {
        // The caller's map is changed in place, and p_format selects the file type on the shared
        // export endpoint.
        options["p_format"] = "EX_XLS"
        service.getOrderPDFFile(params = options)
            .subscribeOn(Schedulers.newThread())
            // The body is read and saved on the download thread; a list holds the file, as Rx
            // passes no null.
            .map { listOfNotNull(it.writeResponseBodyToDisk(path, "xls")) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.e("file", "file $it")
                // An empty list means writeResponseBodyToDisk returned null, which is reported as
                // a download or save failure.
                val file = it.firstOrNull()

                if (file != null) {
                    Log.e("file", "file $file")
                    view?.onPrintSuccess(file)
                } else {
                    view?.showError("File download or save is fail")
                }
            },
                { view?.showError(handleResponseError(it)) })
    }

    fun getOrderPDFile(options: HashMap<String, String>, path: String) {
        // Same flow as the Excel export, but with EX_PDF and a pdf extension.
        options["p_format"] = "EX_PDF"
        service.getOrderPDFFile(params = options)
            .subscribeOn(Schedulers.newThread())
            .map { listOfNotNull(it.writeResponseBodyToDisk(path, "pdf")) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val file = it.firstOrNull()

                if (file != null) {
                    view?.onPrintSuccess(file)
                } else {
                    view?.showError("File download or save is fail")
                }
            },
                { view?.showError(handleResponseError(it)) })
    }
}
