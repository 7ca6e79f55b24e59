/*
 * Wraps four reference calls (request a loan debt reference, list, download and delete) behind a
 * suspend interface that returns Result instead of throwing. Default creates the Api from
 * Retrofit, reads the access token from SharedPreferences on every call and passes it as the first
 * argument. Each method turns a response with success set into Success. Otherwise it uses the
 * response's reason, or falls back to a Server failure. Timeout, unknown-host and HTTP exceptions
 * become failures; any other exception reaches the caller.
 */
package kz.landavo.business.references.repository

import android.content.SharedPreferences
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kz.landavo.business.references.entity.BaseResponse
import kz.landavo.business.core.Error
import kz.landavo.business.references.entity.ReferenceFileResponse
import kz.landavo.business.references.entity.ReferencesResponse
import kz.landavo.business.references.entity.Result
import kz.landavo.business.references.entity.toFailure
import kz.landavo.business.references.entity.toSuccess
import kz.landavo.business.references.network.Api
import bcc.sapphire.data.accounts.util.handle
import retrofit2.HttpException
import retrofit2.Retrofit

interface ReferencesRepository {

    suspend fun requestLoanDebtReference(language: String): Result<BaseResponse>

    suspend fun getReferences() : Result<ReferencesResponse>

    suspend fun downloadReference(referenceId: String): Result<ReferenceFileResponse>

    suspend fun deleteReference(referenceId: String): Result<BaseResponse>

    class Default(
        private val sharedPreferences: SharedPreferences,
        retrofit: Retrofit
    ) : ReferencesRepository {

        // The Retrofit proxy is built on first use, so constructing Default does no Api work.
        private val api: Api by lazy { retrofit.create(Api::class.java) }

        // The token is read on every call, so a token stored later is picked up. A missing or null
        // value becomes an empty string, which is still sent.
        private fun getToken(): String = sharedPreferences.getString("access_token", "") ?: ""

        override suspend fun requestLoanDebtReference(language: String): Result<BaseResponse> {
            return try {
                val res = api.requestLoanDebtReference(getToken(), language)
                // For example, success=false with reason null yields Failure(Server); with a
                // non-null reason it yields that reason's own failure.
                when {
                    res.success -> res.toSuccess()
                    else -> res.reason?.toFailure() ?: Result.Failure(Error.Predefined.Server)
                }
            } catch (e: SocketTimeoutException) {
                // Only these three exception types are caught.
                Result.Failure(Error.Predefined.Timeout)
            } catch (e: UnknownHostException) {
                Result.Failure(Error.Predefined.NoNetwork)
            } catch (e: HttpException) {
                // The HTTP error is converted by the imported handle extension, not by this class.
                e.handle()
            }
        }

        override suspend fun getReferences(): Result<ReferencesResponse> {
            return try {
                // The same success, reason and Server-fallback rules apply here. The list request
                // carries no parameter besides the token.
                val res = api.getReferences(getToken())
                when {
                    res.success -> res.toSuccess()
                    else -> res.reason?.toFailure() ?: Result.Failure(Error.Predefined.Server)
                }
            } catch (e: SocketTimeoutException) {
                Result.Failure(Error.Predefined.Timeout)
            } catch (e: UnknownHostException) {
                Result.Failure(Error.Predefined.NoNetwork)
            } catch (e: HttpException) {
                e.handle()
            }
        }

        override suspend fun downloadReference(referenceId: String): Result<ReferenceFileResponse> {
            return try {
                // referenceId is passed through unchecked, so an empty id still reaches the Api.
                val res = api.downloadReference(getToken(), referenceId)
                when {
                    res.success -> res.toSuccess()
                    else -> res.reason?.toFailure() ?: Result.Failure(Error.Predefined.Server)
                }
            } catch (e: SocketTimeoutException) {
                Result.Failure(Error.Predefined.Timeout)
            } catch (e: UnknownHostException) {
                Result.Failure(Error.Predefined.NoNetwork)
            } catch (e: HttpException) {
                e.handle()
            }
        }

        override suspend fun deleteReference(referenceId: String): Result<BaseResponse> {
            return try {
                // Deletion uses the same mapping. A failure result means nothing is known to have
                // been removed.
                val res = api.deleteReference(getToken(), referenceId)
                when {
                    res.success -> res.toSuccess()
                    else -> res.reason?.toFailure() ?: Result.Failure(Error.Predefined.Server)
                }
            } catch (e: SocketTimeoutException) {
                Result.Failure(Error.Predefined.Timeout)
            } catch (e: UnknownHostException) {
                Result.Failure(Error.Predefined.NoNetwork)
            } catch (e: HttpException) {
                e.handle()
            }
        }
    }
}
