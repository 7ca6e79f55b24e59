/*
 * Exposes the card-release calls as suspend functions that return server responses or throw.
 * Default turns each call into one OpenCardApi request, passing the access token read from
 * SharedPreferences at that moment. Every response's success flag is checked, and a false flag
 * becomes CardsRepository.UnsuccessfulFetchException carrying the response's reason, so callers
 * only ever receive successful responses.
 */
package kz.landavo.cards.data.repository

import android.content.SharedPreferences

import javax.inject.Inject

import kz.landavo.cards.data.entity.AddingCardResponse
import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.entity.CardReleaseInfo
import kz.landavo.cards.data.entity.LoanParamsResponse
import kz.landavo.cards.data.entity.OtpCodeResponse
import kz.landavo.cards.data.entity.TouchIdInfoResponse
import kz.landavo.cards.data.remote.OpenCardApi
import kz.landavo.cards.di.ActivityScope

import retrofit2.Retrofit

/**
 * Callers must be ready to catch UnsuccessfulFetchException from any of these methods, not just
 * inspect the returned success flag.
 */
interface OpenCardRepository {

    suspend fun getLoanParams(): LoanParamsResponse

    suspend fun getCardReleaseInfo(): CardReleaseInfo

    suspend fun addCardReleaseApplication(
        currency: String,
        cliCode: String,
        iin: String,
        client: String,
        cardAccount: String,
    ): AddingCardResponse

    suspend fun requestSms(): BaseResponse

    suspend fun getOtpCodes(): OtpCodeResponse

    suspend fun submitCardReleaseApplication(
        id: Int,
        otpValue: String,
    ): BaseResponse

    suspend fun getTouchIdResponse():TouchIdInfoResponse

    /**
     * Activity-scoped, so screens within one activity scope share an instance and its lazily
     * created API.
     */
    @ActivityScope
    class Default @Inject constructor(
        private val preferences: SharedPreferences,
        retrofit: Retrofit,
    ) : OpenCardRepository {

        /**
         * Deferred to the first request, so building the repository does no Retrofit work. The
         * default synchronized lazy makes concurrent first calls share one instance.
         */
        private val api: OpenCardApi by lazy {
            retrofit.create(OpenCardApi::class.java)
        }

        /**
         * Re-read on every access rather than cached, so a token written to preferences after
         * construction is used by the next request.
         */
        private val token: String
            get() = preferences.getString("access_token", "").orEmpty()

        override suspend fun getLoanParams(): LoanParamsResponse {
            val response = api.getLoanParams(token)
            // A false success flag is thrown rather than returned, and the same check follows each
            // request below.
            if (!response.success)
                throw CardsRepository.UnsuccessfulFetchException(response.reason)
            return response
        }

        override suspend fun getCardReleaseInfo(): CardReleaseInfo {
            val result = api.getCardReleaseInfo(token)
            if (!result.success)
                throw CardsRepository.UnsuccessfulFetchException(result.reason)
            return result
        }

        override suspend fun addCardReleaseApplication(
            currency: String,
            cliCode: String,
            iin: String,
            client: String,
            cardAccount: String,
        ): AddingCardResponse {
            val response =
                api.addCardReleaseApplication(
                    token,
                    currency,
                    cliCode,
                    iin,
                    client,
                    cardAccount
                )
            if (!response.success)
                throw CardsRepository.UnsuccessfulFetchException(response.reason)
            return response
        }

        override suspend fun requestSms(): BaseResponse {
            val response = api.requestSms(token)
            if (!response.success)
                throw CardsRepository.UnsuccessfulFetchException(response.reason)
            return response
        }

        override suspend fun getOtpCodes(): OtpCodeResponse {
            val response = api.getOtpCodes(token)
            if (!response.success)
                throw CardsRepository.UnsuccessfulFetchException(response.reason)
            return response
        }

        /**
         * The id and otpValue are forwarded unchanged. Nothing here checks that they came from
         * earlier addCardReleaseApplication or getOtpCodes results.
         */
        override suspend fun submitCardReleaseApplication(
            id: Int,
            otpValue: String
        ): BaseResponse {
            val response = api.submitCardReleaseApplication(token, id, otpValue)
            if (!response.success)
                throw CardsRepository.UnsuccessfulFetchException(response.reason)
            return response
        }

        /**
         * The failure check still applies here, so an unsuccessful reply surfaces as an exception.
         */
        override suspend fun getTouchIdResponse(): TouchIdInfoResponse {
            val response = api.getTouchIdResponse(token)
            if (!response.success)
                throw CardsRepository.UnsuccessfulFetchException(response.reason)
            return response
        }

    }
}
