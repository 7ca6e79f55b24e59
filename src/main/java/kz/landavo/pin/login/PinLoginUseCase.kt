/*
 * Refreshes the session from a token and PIN and maps the outcome to a Result. On success the
 * refresh token is stored encrypted with the PIN, then the access token and clientTemporary are
 * saved locally, and network and parsing failures map to dedicated Failure cases.
 */
package kz.landavo.pin.login

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kz.landavo.pin.data.PinRepository
import kz.landavo.pin.model.PinAuthenticationException
import kz.landavo.pin.util.encrypt

interface PinLoginUseCase {
    suspend fun execute(token: String, pinCode: String): Result

    sealed class Result {
        class Success(val updateType: String) : Result()
        sealed class Failure: Result() {
            object HardUpdateRequired: Failure()
            object Timeout: Failure()
            object Unavailable: Failure()
            object ServerResponseError: Failure()
            class Other(val message: String) : Failure()
        }
    }

    class Default(private val repository: PinRepository) : PinLoginUseCase {

        override suspend fun execute(token: String, pinCode: String): Result {
            return try {
                val result = repository.updateToken(token, "2.0.0")
                // The refresh token is saved before the update check, so it is kept even when a
                // hard update is required; a null value throws IllegalArgumentException, which
                // becomes ServerResponseError.
                repository.token = encrypt(requireNotNull(result.refreshToken), pinCode)

                if (result.updateType == "HARD")
                    return Result.Failure.HardUpdateRequired

                // Reached only without a hard update; a null access token also ends as
                // ServerResponseError, after the refresh token was already stored.
                repository.saveLocalData(
                    accessToken = requireNotNull(result.accessToken),
                    clientTemporary = result.clientTemporary
                )

                // A null update type becomes an empty string.
                Result.Success(result.updateType.orEmpty())
            } catch (e: PinAuthenticationException) {
                if (e.updateType == "HARD")
                    Result.Failure.HardUpdateRequired
                else
                    Result.Failure.Other(e.reason)
            } catch (t: SocketTimeoutException) {
                Result.Failure.Timeout
            } catch (t: IllegalArgumentException) {
                Result.Failure.ServerResponseError
            } catch (t: UnknownHostException) {
                Result.Failure.Unavailable
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the Throwable catch
                // below.
                throw e
            } catch (t: Throwable) {
                // Host-resolution failures that are not UnknownHostException are recognised by
                // their message text; otherwise the message is taken from message,
                // localizedMessage or toString, in that order.
                if ((t.message ?: "").contains("resolve host"))
                    Result.Failure.Unavailable
                else
                    Result.Failure.Other(t.message ?: t.localizedMessage ?: t.toString())
            }
        }
    }
}
