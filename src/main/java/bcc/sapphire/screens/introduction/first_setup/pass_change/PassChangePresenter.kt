/*
 * Sends password change requests on a new thread and delivers the outcome to the attached
 * PassChangeView on the main thread. Each request shows loading when subscribed and shows content
 * when it ends, then passes the response to showData or the error message to showError. Because
 * view is nullable, results that arrive after the view detaches are dropped.
 */
package bcc.sapphire.screens.introduction.first_setup.pass_change

import bcc.sapphire.network.service.NetworkService
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PassChangePresenter @Inject constructor(val service: NetworkService) : MvpBasePresenter<PassChangeView>() {
    /**
     * Changes the password through changePassword, sending the new password again as the
     * confirmation.
     */
    fun changePassword(oldPass: String, newPass: String) {
        // the first parameter of the service call keeps its default value
        service.changePassword(oldPassword = oldPass, newPassword = newPass, confirmPassword = newPass)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{view?.showLoading()}
            .doOnTerminate{view?.showContent()}
            .subscribe({ changePassResponse ->
                view?.showData(changePassResponse)
            }, { t: Throwable? ->
                view?.showError(t?.message ?: "")
            })
    }

    /**
     * Changes a temporary password through changeTempPassword using the login; the password change
     * page calls this overload.
     */
    fun changePassword(login: String, password: String, newPassword: String) {
        service.changeTempPassword(login, password, newPassword)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{view?.showLoading()}
            .doOnTerminate{view?.showContent()}
            .subscribe({ changePassResponse ->
                view?.showData(changePassResponse)
            }, { t: Throwable? ->
                view?.showError(t?.message ?: "")
            })
    }

}
