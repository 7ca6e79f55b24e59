/*
 * Defines a repository contract for deposit ("contribution") data and a Default implementation
 * that forwards each call to a Retrofit-generated Api. Each Default method reads the access token
 * from SharedPreferences at call time and passes it to the Api along with the caller's arguments.
 * It then checks the response's success flag. When the flag is false it throws
 * UnsuccesfulFetchException with the server's reason, or an empty message when reason is null.
 * Otherwise it returns the response, except getDocumentNumber, which returns the first entry of
 * its list; the only state kept between calls is the lazily created Api instance.
 */
package com.example.opencontribution

import android.content.SharedPreferences

import com.example.opencontribution.data.remote.Api
import com.example.opencontribution.data.remote.entity.AllDepositsListResponse
import com.example.opencontribution.data.remote.entity.BaseResponse
import com.example.opencontribution.data.remote.entity.ContributionParamsResponse
import com.example.opencontribution.data.remote.entity.DepositAccountsResponse
import com.example.opencontribution.data.remote.entity.DepositPercentResponse
import com.example.opencontribution.data.remote.entity.DepositPeriodsListResponse
import com.example.opencontribution.data.remote.entity.DepositStatementDetails
import com.example.opencontribution.data.remote.entity.DepositStatementsInfoResponse
import com.example.opencontribution.data.remote.entity.DocumentNumber
import com.example.opencontribution.data.remote.entity.GroupedDepositsResponse
import com.example.opencontribution.data.remote.entity.MobileUserInfoResponse
import com.example.opencontribution.data.remote.entity.RevenueCalculationResponse
import com.example.opencontribution.data.remote.entity.StatementDetailsListResponse
import com.example.opencontribution.data.remote.entity.request.DepositOrderRequest
import com.example.opencontribution.usecases.CalculateRevenueUseCase

import retrofit2.Retrofit

/**
 * All members are suspend functions, so they must be called from a coroutine. The entrepreneur
 * flags, currencies and period types are plain Strings that the repository passes through
 * unchanged and never interprets.
 */
interface OpenContributionRepository {

    suspend fun getDeposits(isEntrepreneur: String): DepositStatementsInfoResponse

    /**
     * Returns a single DocumentNumber, not the list the server sends back.
     */
    suspend fun getDocumentNumber(): DocumentNumber

    suspend fun getUserInfo(): MobileUserInfoResponse

    suspend fun getAccounts(currency: String): DepositAccountsResponse

    /**
     * Takes the same four arguments as getDepositStatementDetails but calls a different Api
     * endpoint and returns a different response type.
     */
    suspend fun getDepositPeriods(
        depositType: String,
        currency: String,
        isEntrepreneur: String,
        periodType: String,
    ): DepositPeriodsListResponse

    suspend fun getDepositStatementDetails(
        depositType: String,
        currency: String,
        isEntrepreneur: String,
        periodType: String,
    ): DepositStatementDetails

    suspend fun getDepositPercent(
        depositType: String,
        currency: String,
        period: Int,
        isEntrepreneur: String,
        periodType: String,
    ): DepositPercentResponse

    suspend fun storeDepositOrder(
        request: DepositOrderRequest
    ): BaseResponse

    suspend fun getDepositTypeStatement(id: Int, isEntrepreneur: String): StatementDetailsListResponse

    suspend fun getAllDeposits(): AllDepositsListResponse

    /**
     * The parameter is spelled isEnterpreneur here, while the other members use isEntrepreneur.
     * Implementations still have to match it by position.
     */
    suspend fun getGroupedDeposits(isEnterpreneur: String, currency: String): GroupedDepositsResponse

    /**
     * period and selectedMinAmount are nullable and are forwarded as given, so the Api receives
     * null when the caller has not chosen them.
     */
    suspend fun getOpenContributionParams(
        currency: String,
        isEntrepreneur: String,
        code: String,
        contributionAmount: String,
        periodType: String,
        period: Int?,
        selectedMinAmount: Int?
    ): ContributionParamsResponse

    suspend fun calculateRevenue(request: CalculateRevenueUseCase.Request): RevenueCalculationResponse

    /**
     * Extends IllegalArgumentException, so any catch block for IllegalArgumentException also
     * catches these failures. The message is an empty string when the server sent no reason.
     */
    class UnsuccesfulFetchException(reason: String) : IllegalArgumentException(reason)

    /**
     * Needs a Retrofit instance that is already configured; the Api interface is created from it,
     * and the preferences store is used only to read the token.
     */
    class Default(
        private val sharedPreferences: SharedPreferences,
        retrofit: Retrofit
    ) : OpenContributionRepository {
        /**
         * The Api is created on first use rather than at construction. Kotlin's default lazy mode
         * creates it only once, even when several coroutines reach it at the same time.
         */
        private val api by lazy { retrofit.create(Api::class.java) }

        /**
         * Read again on every access, so a token written to preferences after this object is built
         * is used by the next call. Both a missing key and a null value give an empty string, so
         * the property is never null.
         */
        private val token: String
            get() = sharedPreferences.getString("access_token", "") ?: ""

        override suspend fun getDeposits(isEntrepreneur: String): DepositStatementsInfoResponse {
            val response = api.getDeposits(
                value = token,
                isEnterpreneur = isEntrepreneur
            )
            // Success is judged only by the response's own flag. Errors raised by Retrofit or the
            // network are not caught here and reach the caller unchanged.
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getDocumentNumber(): DocumentNumber {
            val response = api.getNextDocumentNumber(
                value = token
            )
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            // If the call succeeds but the list is empty, first() throws NoSuchElementException,
            // not UnsuccesfulFetchException.
            return response.documentNumbers.first()
        }

        override suspend fun getUserInfo(): MobileUserInfoResponse {
            val response = api.getMobileUserInfo(token)
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getAccounts(currency: String): DepositAccountsResponse {
            val response = api.getAccounts(
                value = token,
                currency = currency
            )
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getDepositPeriods(
            depositType: String,
            currency: String,
            isEntrepreneur: String,
            periodType: String,
        ): DepositPeriodsListResponse {
            // The arguments are positional and send periodType before isEntrepreneur, the reverse
            // of this method's parameter order. Both are Strings, so swapping them would still
            // compile but would send each value to the other parameter.
            val response = api.getDepositPeriods(
                token,
                depositType,
                currency,
                periodType,
                isEntrepreneur
            )

            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getDepositStatementDetails(
            depositType: String,
            currency: String,
            isEntrepreneur: String,
            periodType: String,
        ): DepositStatementDetails {
            // Uses the same positional order as getDepositPeriods, with periodType before
            // isEntrepreneur. Keep the two in step with the Api signatures.
            val response = api.loadDepositStatementDetails(
                token,
                depositType,
                currency,
                periodType,
                isEntrepreneur
            )

            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getDepositPercent(
            depositType: String,
            currency: String,
            period: Int,
            isEntrepreneur: String,
            periodType: String
        ): DepositPercentResponse {
            // period, the only Int here, sits between currency and periodType, and isEntrepreneur
            // comes last.
            val response = api.getDepositPercent(
                token,
                depositType,
                currency,
                period,
                periodType,
                isEntrepreneur
            )
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun storeDepositOrder(
            request: DepositOrderRequest
        ): BaseResponse {
            // Every field of the request is passed by name to a separate Api parameter. A field
            // added to DepositOrderRequest is not sent until it is also listed here.
            val response = api.storeDepositOrder(
                value = token,
                applicationType = request.applicationType,
                accountOwnerName = request.accountOwnerName,
                idNumber = request.idNumber,
                clientCode = request.clientCode,
                documentNumber = request.documentNumber,
                currency = request.currency,
                accountWithdraw = request.accountWithdraw,
                accountRefund = request.accountRefund,
                depositTypeCode = request.depositTypeCode,
                depositTypeTitle = request.depositTypeTitle,
                depositPeriodInMonths = request.depositPeriodInMonths,
                depositPeriodInDays = request.depositPeriodInDays,
                depositAmount = request.depositAmount,
                intervalCapital = request.intervalCapital,
                depositBaseCalculation = request.depositBaseCalculation,
                minimumBalance = request.minimumBalance,
                thresholdAmount = request.thresholdAmount,
                accountRemunerationValue = request.accountRemunerationValue,
                partialSeizures = request.partialSeizures,
                additionalContribution = request.additionalContribution,
                remunerationRate = request.remunerationRate,
                annualEffectiveRate = request.annualEffectiveRate,
                individualRemunerationRate = request.individualRemunerationRate,
                individualAnnualEffectiveRate = request.individualAnnualEffectiveRate,
                individualBetRate = request.individualBetRate,
                narrative = request.narrative,
                chief = request.chief,
                periodCode = request.periodCode,
                assistant = request.assistant,
                isEnterpreneur = request.isEnterpreneur,
                bik = request.bik
            )
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        /**
         * Only id and the entrepreneur flag come from the caller. The flag is passed by name to
         * the Api's isEnterpreneur parameter.
         */
        override suspend fun getDepositTypeStatement(
            id: Int,
            isEntrepreneur: String
        ): StatementDetailsListResponse {
            // The status argument is left at the Api's default value
            val response = api.getDepositTypeStatement(
                token,
                id,
                isEnterpreneur = isEntrepreneur
            )
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getAllDeposits(): AllDepositsListResponse {
            // Takes no filter. The Api receives only the token.
            val response = api.getAllDeposits(value = token)
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getGroupedDeposits(
            isEnterpreneur: String,
            currency: String
        ): GroupedDepositsResponse {
            // The Api expects currency before the flag, the reverse of this method's parameter
            // order. Both are Strings, so the compiler will not catch a swap.
            val response = api.getGroupedDeposits(token, currency, isEnterpreneur)
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getOpenContributionParams(
            currency: String,
            isEntrepreneur: String,
            code: String,
            contributionAmount: String,
            periodType: String,
            period: Int?,
            selectedMinAmount: Int?
        ): ContributionParamsResponse {
            // The arguments are passed positionally in the same order as this method's parameters.
            // A null period or selectedMinAmount is passed through unchanged.
            val response =
                api.getOpenContributionParams(
                    token,
                    currency,
                    isEntrepreneur,
                    code,
                    contributionAmount,
                    periodType,
                    period,
                    selectedMinAmount
                )
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun calculateRevenue(request: CalculateRevenueUseCase.Request): RevenueCalculationResponse {
            // Unpacks the use case's Request into separate arguments in the order depositCode,
            // period, currency, amount, periodType. A field added to Request has no effect until
            // it is passed here.
            val response =
                api.calculateRevenue(
                    token,
                    request.depositCode,
                    request.period,
                    request.currency,
                    request.amount,
                    request.periodType
                )
            if (!response.success) {
                throw UnsuccesfulFetchException(response.reason ?: "")
            }
            return response
        }
    }

}
