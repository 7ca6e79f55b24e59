/*
 * Wraps Api for the data the collection form needs: user data, the three parameter lists, and
 * creating a new collection. Default builds the Api proxy from the given Retrofit on first use and
 * reads the access token from SharedPreferences on every request. It turns any response whose
 * success flag is false into UnsuccessfulFetchException carrying the server's reason. Callers
 * therefore get back only successful responses, and exceptions thrown by Retrofit itself pass
 * through unchanged.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.repository

import android.content.SharedPreferences
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CollectionParametersResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.UserDataResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.network.Api
import retrofit2.Retrofit

interface ConnectCollectionStatementRepository {

    suspend fun getUserData(): UserDataResponse
    suspend fun addNewCollection(
        valueDate: String,
        commissionAccount: String,
        agreementType: String,
        numberOfDocument: String,
        commissionType: String,
        divisionType: String,
        chief: String,
        mainAccountant: String
    ): BaseResponse

    suspend fun getAgreementsTypes(): CollectionParametersResponse
    suspend fun getCommissionTypes(): CollectionParametersResponse
    suspend fun getDivisionsList(): CollectionParametersResponse

    /**
     * Extends IllegalArgumentException, so a handler catching that broader type also catches these
     * failures.
     */
    class UnsuccessfulFetchException(reason: String) : IllegalArgumentException(reason)

    class Default(
        private val sharedPreferences: SharedPreferences,
        retrofit: Retrofit
    ) : ConnectCollectionStatementRepository {
        /**
         * By default lazy is synchronized, so the proxy is created once even if several coroutines
         * call in at the same time.
         */
        private val api: Api by lazy {
            retrofit.create(Api::class.java)
        }

        /**
         * A custom getter rather than a stored value, so a token saved after construction is used
         * on the next call. A missing key or a stored null becomes "", which is still sent as the
         * header.
         */
        private val token: String
            get() = sharedPreferences.getString("access_token", "") ?: ""

        override suspend fun getUserData(): UserDataResponse {
            val data = api.getUserData(token)
            // A false success flag throws instead of returning, so callers never see a failed
            // UserDataResponse.
            if (!data.success) throw UnsuccessfulFetchException(data.reason)
            return data
        }

        override suspend fun addNewCollection(
            valueDate: String,
            commissionAccount: String,
            agreementType: String,
            numberOfDocument: String,
            commissionType: String,
            divisionType: String,
            chief: String,
            mainAccountant: String
        ): BaseResponse {
            // Arguments are positional and all are Strings, so their order must match
            // Api.addNewCollection exactly. A swap would compile but send values under the wrong
            // query names.
            val response = api.addNewCollection(
                token,
                valueDate,
                commissionAccount,
                agreementType,
                numberOfDocument,
                commissionType,
                divisionType,
                chief,
                mainAccountant
            )
            if (!response.success) throw UnsuccessfulFetchException(response.reason)
            return response
        }

        /**
         * The interface name getAgreementsTypes maps onto Api.getAgreementTypes.
         */
        override suspend fun getAgreementsTypes(): CollectionParametersResponse {
            val response = api.getAgreementTypes(token)
            if (!response.success) throw UnsuccessfulFetchException(response.reason)
            return response
        }

        override suspend fun getCommissionTypes(): CollectionParametersResponse {
            val response = api.getCommissionTypes(token)
            if (!response.success) throw UnsuccessfulFetchException(response.reason)
            return response
        }

        /**
         * Same check-and-throw pattern as the other lookups, using the division endpoint.
         */
        override suspend fun getDivisionsList(): CollectionParametersResponse {
            val response = api.getDivisionList(token)
            if (!response.success) throw UnsuccessfulFetchException(response.reason)
            return response
        }
    }
}
