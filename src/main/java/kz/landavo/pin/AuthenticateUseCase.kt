/*
 * Signs a user in through a PIN repository and turns every outcome, including each caught
 * exception, into a sealed Result. The companion's invoke builds the private Default
 * implementation, either from a DataSourceHolder's retrofit and shared preferences or from a given
 * repository. execute joins the credentials into one string, adds device and screen details, and
 * sends them with the SMS code. On success it saves the access token, and also saves the refresh
 * token encrypted with the PIN when one is given.
 */
package kz.landavo.pin

import android.content.Context
import bcc.sapphire.network.DataSourceHolder
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kz.landavo.pin.data.PinRepository
import kz.landavo.pin.model.PinAuthenticationException
import kz.landavo.pin.util.Hardcode
import kz.landavo.pin.util.encrypt

/**
 * Matched exactly and case-sensitively against updateType, both in a normal response and in a
 * PinAuthenticationException.
 */
const val SOFTWARE_STATE_UPDATE_HARD = "HARD"

interface AuthenticateUseCase {
    suspend fun execute(
        login: String,
        password: String,
        bin: String,
        pcustomer: String,
        smsCode: String,
        pinCode: String,
        context: Context
    ): Result

    sealed class Result {
        class Success(val updateType: String?) : Result()
        sealed class Failure : Result() {
            object SmsRequired : Failure()
            object HardUpdateRequired : Failure()
            object Timeout : Failure()
            object Unavailable : Failure()
            object ServerResponseError : Failure()
            class Other(val message: String) : Failure()
        }
    }

    private class Default(private val repository: PinRepository) : AuthenticateUseCase {

        override suspend fun execute(
            login: String,
            password: String,
            bin: String,
            pcustomer: String,
            smsCode: String,
            pinCode: String,
            context: Context
        ): Result {
            return try {
                // Fields are joined in the order login, bin, password, pcustomer, so "a", "b",
                // "c", "d" gives "a#b#c#d"; a '#' inside a field is not escaped.
                val ph = "$login#$bin#$password#$pcustomer"
                val deviceId = Hardcode.getDeviceId(context)
                val appVersion = Hardcode.getOsVersionName()
                // Height comes first, so a portrait screen 1080 wide and 2340 tall gives
                // "2340x1080".
                val displayResolution = String.format(
                    "%sx%s",
                    context.resources.displayMetrics.heightPixels,
                    context.resources.displayMetrics.widthPixels
                )
                val response = repository.authenticate(
                    ph,
                    smsCode,
                    deviceId,
                    appVersion,
                    displayResolution
                )
                // The hard-update check comes first, so a response that also asks for an SMS code
                // still yields HardUpdateRequired; a null 2FA flag counts as not required.
                if (response.updateType == SOFTWARE_STATE_UPDATE_HARD) {
                    Result.Failure.HardUpdateRequired
                } else if (response.is2FactorAuthenticationRequired == true) {
                    Result.Failure.SmsRequired
                } else {
                    // The refresh token is stored only when a PIN code was given to encrypt it with
                    if (pinCode.isNotEmpty()) {
                        repository.token = encrypt(requireNotNull(response.refreshToken), pinCode)
                    }
                    // A null token makes requireNotNull throw "Required value was null.", which
                    // the IllegalArgumentException handler maps to ServerResponseError; the
                    // encrypted refresh token may already be saved by then.
                    repository.saveLocalData(requireNotNull(response.accessToken), response.clientTemporary)
                    val updateType = response.updateType
                    Result.Success(updateType)
                }
            } catch (pae: PinAuthenticationException) {
                if (pae.updateType == SOFTWARE_STATE_UPDATE_HARD)
                    Result.Failure.HardUpdateRequired
                else
                    Result.Failure.Other(pae.reason)
            } catch (ste: SocketTimeoutException) {
                Result.Failure.Timeout
            } catch (iae: IllegalArgumentException) {
                // Any IllegalArgumentException whose message contains "null" counts as a bad
                // server response, not only those from requireNotNull.
                if (iae.message?.contains("null") == true)
                    Result.Failure.ServerResponseError
                else
                    Result.Failure.Other(iae.message ?: iae.localizedMessage ?: iae.toString())
            } catch (uhe: UnknownHostException) {
                Result.Failure.Unavailable
            } catch (ce: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being caught by the
                // Throwable handler and reported as Other.
                throw ce
            } catch (t: Throwable) {
                // Host-resolution failures that do not arrive as UnknownHostException are
                // recognised by their message text.
                if (t.message?.contains("resolve host") == true)
                    Result.Failure.Unavailable
                else
                    Result.Failure.Other(t.message ?: t.localizedMessage ?: t.toString())
            }
        }
    }

    companion object {

        operator fun invoke(dataSourceHolder: DataSourceHolder): AuthenticateUseCase {
            val repository = PinRepository.Default(
                dataSourceHolder.retrofit,
                dataSourceHolder.sharedPreferences
            )
            return Default(repository)
        }

        /**
         * Takes a ready repository, so callers inside the module can supply their own
         * PinRepository.
         */
        internal operator fun invoke(repository: PinRepository): AuthenticateUseCase {
            return Default(repository)
        }
    }
}
