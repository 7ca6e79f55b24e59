package bcc.sapphire.screens.settings

import bcc.sapphire.model.settings.Config
import bcc.sapphire.model.settings.ConfirmType
import bcc.sapphire.model.settings.Device
import bcc.sapphire.model.settings.Inform
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.GetLoadFilesResponseUNK
import bcc.sapphire.network.response.NotificationSettingsResponse
import bcc.sapphire.network.response.OTPResponse
import bcc.sapphire.network.response.TouchIDRequestResponse
import bcc.sapphire.network.service.NetworkService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

/**
 * Every method follows one pattern: the request runs on a fresh thread from
 * Schedulers.newThread(), and both callbacks are delivered on the Android main thread, so they may
 * touch views. Exactly one of onResult or onError fires per call.
 */
class SettingsPresenter @Inject constructor(
    var service: NetworkService
) {

    fun getNotificationSettings(
        account: String,
        onResult: (response: NotificationSettingsResponse) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.getNotificationSettings(account = account)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A response that arrives but has success == false goes to onError with the
                    // server's reason. The caller cannot tell this apart from a transport failure,
                    // because both reach the same callback as a plain String.
                    if (it.success) {
                        onResult(it)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    // A Throwable may carry a null message. The fallback keeps onError non-null,
                    // so callers always get some text to show.
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun changeNotificationSettings(
        account: String,
        type: String,
        turnOn: Boolean,
        onResult: (response: BaseResponse) -> Unit,
        onError: (string: String) -> Unit
    ) {
        // turnOn only chooses between the on and off endpoints. Both branches handle the response
        // identically, so a change to one handler should be made in the other as well.
        if (turnOn) {
            service.setNotificationOn(account = account, type = type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.success) {
                            onResult(it)
                        } else {
                            onError(it.reason)
                        }
                    },
                    {
                        onError(it.message ?: "Exception unknown")
                    }
                )
        } else {
            service.setNotificationOff(account = account, type = type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.success) {
                            onResult(it)
                        } else {
                            onError(it.reason)
                        }
                    },
                    {
                        onError(it.message ?: "Exception unknown")
                    }
                )
        }
    }

    fun changeMonthlyNotification(
        setOn: Boolean,
        onResult: (response: BaseResponse) -> Unit,
        onError: (string: String) -> Unit
    ) {
        // The Boolean is sent as the literal string "on" or "off" rather than true/false.
        service.setMonthlyNotification(state = if (setOn) "on" else "off")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        onResult(it)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun loadMyDevices(
        onResult: (list: ArrayList<Device>) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.getMyDevices()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        // Only the devices list is handed on, so the rest of the response is not
                        // visible to the caller.
                        onResult(it.devices)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun makeMyDeviceAction(
        action: String,
        id: String,
        onResult: (response: String) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.makeDeviceAction(id = id, action = action)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        // On success the caller receives reason, the same field used for failures.
                        // That field therefore carries the server's message in both outcomes, and
                        // onResult gets a String instead of the response object.
                        onResult(it.reason)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun setOTPType(
        type: String,
        headerValue: String,
        onResult: (response: OTPResponse) -> Unit,
        onError: (string: String) -> Unit
    ) {
        // headerValue is forwarded to the service as its own argument, separate from the OTP type.
        service.setApproveType(confirmValue = headerValue, otpType = type)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        onResult(it)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun getTouchIdRequest(
        onResult: (response: TouchIDRequestResponse) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.getTouchIdRequest()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        onResult(it)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    /**
     * papp is passed straight through to getAllLoadFiles. The whole response object goes to
     * onResult unchanged.
     */
    fun getLoadFilesResponseUNK(
        papp: Int,
        onResult: (unk: GetLoadFilesResponseUNK) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.getAllLoadFiles(papp = papp)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        onResult(it)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun getEmail(
        onResult: (response: Config) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.getEmail()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        // Only the nested config is returned to the caller, even though the method
                        // is named getEmail.
                        onResult(it.config)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun setEmail(
        email: String,
        onResult: (response: String) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.setEmail(email = email)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        // As in makeMyDeviceAction, success reports reason instead of the stored
                        // email, so the caller sees the server's message.
                        onResult(it.reason)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun getPaymentInformStates(
        onResult: (list: ArrayList<Inform>) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.getPaymentsInformStates()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        // The payment and enter variants differ only in the endpoint they call.
                        // Both return the inform list from their response.
                        onResult(it.inform)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun getEnterInformStates(
        onResult: (list: ArrayList<Inform>) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.getEnterInformStates()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        onResult(it.inform)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun setPaymentInformState(
        type: String,
        action: String,
        onResult: (response: String) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.setPaymentsInformState(type = type, action = action)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        // type and action are passed through unchecked, and only reason is
                        // returned on success. The same holds for setEnterInformState below.
                        onResult(it.reason)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun setEnterInformState(
        type: String,
        action: String,
        onResult: (response: String) -> Unit,
        onError: (string: String) -> Unit
    ) {
        service.setEnterInformState(type = type, action = action)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        onResult(it.reason)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

    fun getAvailableConfirmTypes(
        touchiIdResult: Int,
        onResult: (types: ArrayList<ConfirmType>) -> Unit,
        onError: (string: String) -> Unit
    ) {
        // The parameter spelled touchiIdResult is passed on as the service's touchIdResult
        // argument. On success only the types list reaches the caller.
        service.getAvailableConfirmList(touchId = touchiIdResult)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success) {
                        onResult(it.types)
                    } else {
                        onError(it.reason)
                    }
                },
                {
                    onError(it.message ?: "Exception unknown")
                }
            )
    }

}
