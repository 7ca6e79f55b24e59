/*
 * Drives a collection-statement screen. Each public method sends one NetworkService request, runs
 * it on the IO scheduler and hands the result to the attached view on the main thread. A response
 * whose success flag is false, or a thrown error, is routed to showError. Every subscription goes
 * into one shared CompositeDisposable, which is cleared only when the view detaches without
 * retaining the instance. Each view call uses a safe call, so results that arrive while no view is
 * attached are dropped.
 */
package bcc.sapphire.screens.categories.menu.statements.collection

import bcc.sapphire.network.service.NetworkService
import bcc.sapphire.utils.handleResponseError
import bcc.sapphire.utils.writeResponseBodyToDisk

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MyStatementCollectionPresenter @Inject constructor(
    private val service: NetworkService
) : MvpBasePresenter<MyStatementCollectionView>() {

    /**
     * Holds every request started through subscribeAndDispose. clear() disposes them but leaves
     * the container usable, so requests made after a detach are still tracked.
     */
    private val disposable = CompositeDisposable()

    /**
     * secret is passed through unchanged to onTouchIdLoaded, so the view receives it together with
     * the response.
     */
    fun getTouchIdRequest(secret: String) = service.getTouchIdRequest()
        .subscribeAndDispose({
            if (it.success) {
                view?.onTouchIdLoaded(secret, it)
            } else {
                view?.showError(it.reason)
            }
        }, ::handleThrowable)

    fun loadMyStatement(statementId: Int) {
        service.getMyCollectionStatement(statementId)
            .subscribeAndDispose({
                // A successful response with null or empty orders is still reported as an error.
                // When orders has entries, only the first is shown.
                if (it.success && !it.orders.isNullOrEmpty()) {
                    view?.showStatement(it.orders.first())
                } else {
                    view?.showError(it.reason)
                }
            }, ::handleThrowable)
    }

    fun getOtpCodes() = service.getOTPCodes().subscribeAndDispose({
        if (it.success) {
            view?.showOtpCodes(it)
        } else {
            view?.showError(it.reason)
        }
    }, ::handleThrowable)

    /**
     * Every failure path, whether a refused response or a thrown error, calls onSmsCodeSent(false)
     * before showing the error message.
     */
    fun sendSmsCode() {
        service.sendSMSCode()
            .subscribeAndDispose({
                if (it.success) {
                    view?.onSmsCodeSent(true)
                } else {
                    view?.onSmsCodeSent(false)
                    view?.showError(it.reason)
                }
            }, {
                view?.onSmsCodeSent(false)
                view?.showError(it.handleResponseError())
            })
    }

    /**
     * messageRes reaches the view only on success. Failures call onApproved(false), which uses the
     * interface default of 0, and only after the error has been shown.
     */
    fun approveStatement(id: Int, messageRes: Int) {
        service.approveCollectionStatement(id).subscribeAndDispose({
            if (it.success) {
                view?.onApproved(true, messageRes)
            } else {
                view?.showError(it.reason)
                view?.onApproved(false)
            }
        }, {
            view?.showError(it.handleResponseError())
            view?.onApproved(false)
        })
    }

    fun confirmStatement(id: Int, otpValue: String) {
        service.confirmCollectionStatement(otpValue, id).subscribeAndDispose({
            if (it.success) {
                // A blank reason becomes null, so a success with no message is not passed on as an
                // empty string.
                view?.onConfirmed(if (it.reason.isBlank()) null else it.reason)
            } else {
                view?.showError(it.reason)
            }
        }, ::handleThrowable)
    }

    fun downloadPdfDoc(id: Int, path: String) {
        service.getReportStatementCollectionInPdfFile(id).subscribeAndDispose({ body ->
            val file = body.writeResponseBodyToDisk(path, "docx")
            // When writeResponseBodyToDisk returns null, the view gets the FILE_ERROR code instead
            // of a server message.
            file?.let { view?.shareFile(it) } ?: view?.showError(MyStatementCollectionView.FILE_ERROR)
        }, {
            handleThrowable(it)
        })
    }

    private fun handleThrowable(t: Throwable) {
        view?.showError(t.handleResponseError())
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // With a retained instance, requests still in flight are not disposed and keep running.
        if (!retainInstance) {
            disposable.clear()
        }
    }

    // Subscribes on the IO scheduler, delivers on the main thread and keeps the subscription for disposal.
    private fun <T> Single<T>.subscribeAndDispose(
        onResponse: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposable.add(
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse, onError)
        )
    }

    /**
     * Works the same way as the Single overload, but onResponse runs once for each emitted item.
     */
    private fun <T> Observable<T>.subscribeAndDispose(
        onResponse: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposable.add(
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse, onError)
        )
    }

}
