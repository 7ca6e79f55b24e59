/*
 * Runs the menu screen's network calls through the injected service. Each call subscribes on a new
 * thread and delivers its outcome on the Android main thread. Menu params, currency exchange and
 * logout report to the attached MenuView; because `view` is nullable, any outcome that arrives
 * while no view is attached is ignored. Branch and password changes report through callbacks the
 * caller passes in. Every error is first turned into a message string by handleResponseError.
 */
package bcc.sapphire.screens.categories.menu

import android.util.Log
import bcc.sapphire.base.App
import bcc.sapphire.network.response.ChangeBranchResponse
import bcc.sapphire.network.service.NetworkService
import bcc.sapphire.utils.handleResponseError
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MenuPresenter @Inject constructor(val service: NetworkService): MvpBasePresenter<MenuView>(){

    /**
     * `message` is shown only when the request starts. Nothing here restores content, so that
     * relies on the view's default onShowResult or showError calling onShowContent.
     */
    fun loadMenuParams(message: String){
        Log.d("GET_MOBILE_USER_INFO", "ClientSecret: <hidden>")
        // Sends "0" when prefs or the stored key is null or blank.
        service.getMenuParams(isSecretPresent = if ( !App.prefs?.secretKey.isNullOrBlank()) "1" else "0")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.onLoadData(message) }
            .subscribe(
                { result -> view?.onShowResult(result) },
                { error -> view?.showError(error.handleResponseError())}
            )
    }

    /**
     * No loading state is shown. doOnTerminate restores content after either success or error.
     */
    fun loadCurrencyExchange(){
        service.loadCurrencyExchange()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { view?.onShowContent() }
            .subscribe(
                { result -> view?.onShowResult(result) },
                { error -> view?.showError(error.handleResponseError())}
            )
    }

    /**
     * Shows the loading message on subscribe and restores content on termination, whether the
     * session end succeeds or fails.
     */
    fun makeLogout(message: String){
        service.endSession()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.onLoadData(message) }
            .doOnTerminate { view?.onShowContent() }
            .subscribe(
                { result -> view?.onShowResult(result) },
                { error -> view?.showError(error.handleResponseError())}
            )
    }

    /**
     * Bypasses the view entirely, so the caller's callbacks must handle any loading and result UI.
     */
    fun changeBranch(pcustomer: String, onResult: (ChangeBranchResponse) -> Unit, onError: (String) -> Unit){
        service.changeCurrentBranch(id = pcustomer)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onResult(result) },
                { error -> onError(error.handleResponseError())}
            )
    }

    /**
     * Same request with the SMS code added as sms_code.
     */
    fun changeBranch(pcustomer: String, smsCode: String, onResult: (ChangeBranchResponse) -> Unit, onError: (String) -> Unit){
        service.changeCurrentBranch(smsCode = smsCode, id = pcustomer)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onResult(result) },
                { error -> onError(error.handleResponseError())}
            )
    }

    /**
     * A response with success false still goes to onError, carrying the server's reason. Both
     * callbacks receive result.reason on a normal response.
     */
    fun changePassword(oldPassword: String, newPassword: String, confirmNPassword: String, onResult: (String) -> Unit, onError: (String) -> Unit){
        service.changePassword(oldPassword = oldPassword, newPassword = newPassword, confirmPassword = confirmNPassword)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->  if (result.success) onResult(result.reason) else onError(result.reason)},
                { error -> onError(error.handleResponseError())}
            )
    }
}
