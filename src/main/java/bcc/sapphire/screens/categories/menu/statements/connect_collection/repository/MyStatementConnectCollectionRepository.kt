/*
 * Wraps a remote API for loading, editing, approving, sending, recalling and removing a
 * collection, and for fetching cells, requesting an SMS code and getting touch-ID info. Default
 * builds the Retrofit Api lazily, reads the access token from SharedPreferences on every request
 * and passes it as the first argument of each call. Each response's success flag is checked: a
 * successful response is returned as is, and a failed one becomes UnsuccessfulFetchException
 * carrying the response's reason. Exceptions thrown by the Api call itself are not caught here and
 * reach the caller unchanged.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.repository

import android.content.SharedPreferences

import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CellsResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.GetOpenCollectionResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.TouchIdInfoResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.network.Api

import retrofit2.Retrofit

interface MyStatementConnectCollectionRepository {
    suspend fun getExistingStatementsList(id: Int): GetOpenCollectionResponse
    suspend fun editCollection(
        id: Int,
        valueDate: String,
        commissionAccount: String,
        agreementType: String,
        numberOfDocument: String,
        commissionType: String,
        divisionType: String,
        chief: String,
        mainAccountant: String,
    ): BaseResponse
    suspend fun approveCollection(ids: String): BaseResponse
    suspend fun sendCollection(id: String, otpCode: String): BaseResponse
    suspend fun recallCollection(paymentId: Int): BaseResponse
    suspend fun removeCollection(paymentId: Int): BaseResponse
    suspend fun getCells(): CellsResponse
    suspend fun requestSmsCode(): BaseResponse
    suspend fun getTouchIdRequest(): TouchIdInfoResponse

    /**
     * Holds no state of its own beyond the lazily created Api, so one instance can serve repeated
     * calls.
     */
    class Default(
        private val sharedPreferences: SharedPreferences,
        retrofit: Retrofit,
    ) :
        MyStatementConnectCollectionRepository {
        /**
         * Created on first use rather than in the constructor, so building the repository does not
         * touch Retrofit until a request is made.
         */
        private val api: Api by lazy { retrofit.create(Api::class.java) }

        /**
         * Re-read on every access, so a token written to preferences later is picked up by the
         * next request. A missing key gives an empty string, which is still sent.
         */
        private val accessToken: String
            get() = sharedPreferences.getString("access_token", "") ?: ""

        override suspend fun getExistingStatementsList(id: Int): GetOpenCollectionResponse {
            val result = api.getExistingStatementsList(accessToken, id)

            // The same check ends every method below: a false success flag turns the response into
            // an exception, so a returned value is always a successful response.
            if (result.success) return result
            else throw UnsuccessfulFetchException(result.reason)
        }

        override suspend fun editCollection(
            id: Int,
            valueDate: String,
            commissionAccount: String,
            agreementType: String,
            numberOfDocument: String,
            commissionType: String,
            divisionType: String,
            chief: String,
            mainAccountant: String
        ): BaseResponse {
            // Arguments are passed to the Api in the same order as they are declared.
            val result = api.editCollection(
                accessToken,
                id,
                valueDate,
                commissionAccount,
                agreementType,
                numberOfDocument,
                commissionType,
                divisionType,
                chief,
                mainAccountant
            )

            if (result.success) return result
            else throw UnsuccessfulFetchException(result.reason)
        }

        /**
         * The ids are sent as one string, in whatever format the caller builds.
         */
        override suspend fun approveCollection(ids: String): BaseResponse {
            val result = api.approveCollection(accessToken, ids)

            if (result.success) return result
            else throw UnsuccessfulFetchException(result.reason)
        }

        /**
         * Unlike recall and remove, this takes a String id together with the OTP code and hands
         * both to the Api unchanged.
         */
        override suspend fun sendCollection(id: String, otpCode: String): BaseResponse {
            val result = api.sendCollection(accessToken, id, otpCode)

            if (result.success) return result
            else throw UnsuccessfulFetchException(result.reason)
        }

        /**
         * Recall and remove both take an Int payment id and share the same success check.
         */
        override suspend fun recallCollection(paymentId: Int): BaseResponse {
            val result = api.recallCollection(accessToken, paymentId)

            if (result.success) return result
            else throw UnsuccessfulFetchException(result.reason)
        }

        override suspend fun removeCollection(paymentId: Int): BaseResponse {
            val result = api.removeCollection(accessToken, paymentId)

            if (result.success) return result
            else throw UnsuccessfulFetchException(result.reason)
        }

        override suspend fun getCells(): CellsResponse {
            val result = api.getCells(accessToken)

            if (result.success) return result
            else throw UnsuccessfulFetchException(result.reason)
        }

        override suspend fun requestSmsCode(): BaseResponse {
            val result = api.requestSmsCode(accessToken)

            if (result.success) return result
            else throw UnsuccessfulFetchException(result.reason)
        }

        override suspend fun getTouchIdRequest(): TouchIdInfoResponse {
            val result = api.getTouchIdRequest(accessToken)

            if (result.success) return result
            else throw UnsuccessfulFetchException(result.reason)
        }

    }


    /**
     * Because it extends IllegalArgumentException, any caller catching IllegalArgumentException
     * also catches these failures. The server reason becomes the exception message.
     */
    class UnsuccessfulFetchException(reason: String) : IllegalArgumentException(reason)
}
