/*
 * Presenter that runs the login, sign-up and employee and account administration requests, each as
 * an RxJava chain that does the work off the main thread and delivers results on the Android main
 * thread. loadCentralizeCustList and updateToken report to the attached view: they show loading
 * while the request runs and show content when it ends. Every other method hands its outcome to
 * callbacks supplied by the caller and never touches the view. Most callback methods split a
 * parsed body on its success flag and send its reason to onError, while saveUserAccess checks the
 * HTTP status instead. The view is reached through safe calls, so those updates are skipped when
 * no view is attached.
 */
package bcc.sapphire.screens.introduction.main_login

import bcc.sapphire.model.add_employee.AddEmployeeResponse
import bcc.sapphire.model.add_employee.MadeSignatories
import bcc.sapphire.model.add_employee.UsersResponse
import bcc.sapphire.network.response.AccountAccessResponse
import bcc.sapphire.network.response.AccountsKZTResponse
import bcc.sapphire.network.response.AuthResponse
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.CentralizeCustListResponse
import bcc.sapphire.network.service.NetworkService
import bcc.sapphire.utils.handleResponseError
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MainLoginPresenter @Inject constructor(val service: NetworkService) : MvpBasePresenter<MainLoginView>() {

    /**
     * doOnTerminate runs after both success and error, so the loading state is cleared either way,
     * and errors reach the view only as the message built by handleResponseError.
     */
    fun loadCentralizeCustList(login: String, pass: String) {
        service.loadCentralizeCustList(login, pass)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading() }
                .doOnTerminate { view?.showContent() }
                .subscribe({ response ->
                    view?.showData(response)
                }, { e ->
                    view?.showError(handleResponseError(e))
                })
    }

    fun makeAuthorization(fcmToken: String, deviceId: String, os: String, manufacture: String, product: String, screen: String, version: String, appVersion: String, pwd: String, lang: String, method: String, onResult: (AuthResponse) -> Unit, onError: (Throwable) -> Unit) {
        // The os argument is prefixed before sending, so "11" goes out as "android 11". The other
        // arguments pass through in the order of this method's parameters.
        service.makeAuthorization(fcmToken, deviceId, "android $os", manufacture, product, screen, version, appVersion, pwd, lang, method)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val response = result.response()
                    // response() is null when the call failed before any HTTP response arrived,
                    // which leaves body null and sends the flow to the error branch.
                    val body = response?.body()
                    // If an HTTP response came back with no body, error() is null, so an
                    // IllegalStateException is built from the status. For example, a 500 response
                    // gives "HTTP 500 " followed by the status message.
                    if (body != null)
                        onResult(body)
                    else
                        onError(result.error() ?: IllegalStateException("HTTP ${response?.code()} ${response?.message()}"))
                }, {
                    // Stream errors go to the caller as the raw Throwable, not through
                    // handleResponseError, unlike the String-based callbacks further down.
                    onError(it)
                })
    }

    fun updateToken(refreshToken: String) {
        // The refresh token is sent with a fixed "2.0.0" string. The response is shown through the
        // same showData call used by loadCentralizeCustList.
        service.updateAccessToken(refreshToken, "2.0.0")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading() }
                .doOnTerminate { view?.showContent() }
                .subscribe({ response ->
                    view?.showData(response)
                }, { e ->
                    view?.showError(handleResponseError(e))
                })
    }

    /**
     * Runs on the io scheduler and passes the body on without checking any success flag, so the
     * caller has to interpret BaseResponse itself.
     */
    fun checkOnlineRegistration(phone: String, bin: String, symbols: String, onResult: (BaseResponse) -> Unit, onError: (Throwable) -> Unit) {
        service.checkRegistration(phone, bin, symbols)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onResult(result)
                }, {
                    onError(it)
                })
    }

    fun performSignUp(phone: String, bin: String, symbols: String, sms_code: String, password: String, onResult: (BaseResponse) -> Unit, onError: (Throwable) -> Unit) {
        // password is passed before sms_code here, the reverse of this method's own parameter
        // order.
        service.performSignUp(phone, bin, symbols, password, sms_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onResult(result)
                }, {
                    onError(it)
                })
    }

    fun getAssociatesList(onResult: (MadeSignatories) -> Unit, onError: (String) -> Unit) {
        // The value 1 is passed as excl_registered. onError can receive either a server reason or
        // a message from handleResponseError, and both arrive as plain strings.
        service.getAssociatesList(excl_registered = 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ signatories ->
                    if (signatories.success)
                        onResult(signatories)
                    else
                        onError(signatories.reason)
                }, { onError(handleResponseError(it)) })
    }

    fun getUsersList(onResult: (UsersResponse) -> Unit, onError: (String) -> Unit) {
        // The value 1 is passed as excludeSelf, and the success/reason split is the same as in
        // getAssociatesList.
        service.getUsersList(excludeSelf = 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success)
                        onResult(response)
                    else
                        onError(response.reason)
                }, { onError(handleResponseError(it)) })
    }

    /**
     * The iin argument is sent as the idn parameter.
     */
    fun addEmployee(phone: String, sms_code: String, iin: String, onResult: (AddEmployeeResponse) -> Unit, onError: (String) -> Unit) {
        // The leading service parameter keeps its default value
        service.addEmployee(phone = phone, sms_code = sms_code, idn = iin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success)
                        onResult(response)
                    else
                        onError(response.reason)
                }, { onError(handleResponseError(it)) })
    }

    fun getUserAccounts(username: String, onResult: (AccountAccessResponse) -> Unit, onError: (String) -> Unit) {
        service.getUserAccounts(username = username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success)
                        onResult(response)
                    else
                        onError(response.reason)
                }, { onError(handleResponseError(it)) })
    }

    fun saveUserAccess(username: String, input_limit: String?, approval_limit: String?, acc_access: ArrayList<String>, onResult: () -> Unit, onError: (String) -> Unit) {
        // The limits may be null and are forwarded as given. Any successful HTTP status calls
        // onResult with no data. Other statuses send the HTTP status message, not a body reason.
        service.saveUserAccess(username = username, approval_limit = approval_limit, input_limit = input_limit, ac = acc_access)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful)
                        onResult()
                    else
                        onError(response.message())
                }, { onError(handleResponseError(it)) })
    }

    fun getAccountsKZT(onResult: (AccountsKZTResponse) -> Unit, onError: (String) -> Unit) {
        // Takes no arguments. A body with success false still comes in as a normal emission, so
        // its reason goes to onError rather than the throwable branch.
        service.getAccountsKzt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success)
                        onResult(response)
                    else
                        onError(response.reason)
                }, { onError(handleResponseError(it)) })
    }
}
