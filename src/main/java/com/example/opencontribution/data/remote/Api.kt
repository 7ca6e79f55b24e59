/*
 * Declares the app's Retrofit HTTP calls to one server endpoint. Each call picks its operation
 * through the app_code and action_code values fixed in its path. All are suspend functions, so
 * callers run them from coroutines and get back the parsed response type; non-success responses
 * surface as thrown exceptions. Every method takes the Authorization header value from the caller,
 * and the interface holds no state of its own.
 */
package com.example.opencontribution.data.remote

import com.example.opencontribution.data.remote.entity.AllDepositsListResponse
import com.example.opencontribution.data.remote.entity.BaseResponse
import com.example.opencontribution.data.remote.entity.ContributionParamsResponse
import com.example.opencontribution.data.remote.entity.DepositAccountsResponse
import com.example.opencontribution.data.remote.entity.DepositPercentResponse
import com.example.opencontribution.data.remote.entity.DepositPeriodsListResponse
import com.example.opencontribution.data.remote.entity.DepositStatementDetails
import com.example.opencontribution.data.remote.entity.DepositStatementsInfoResponse
import com.example.opencontribution.data.remote.entity.DocumentNumberResponse
import com.example.opencontribution.data.remote.entity.GroupedDepositsResponse
import com.example.opencontribution.data.remote.entity.MobileUserInfoResponse
import com.example.opencontribution.data.remote.entity.RevenueCalculationResponse
import com.example.opencontribution.data.remote.entity.StatementDetailsListResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {
    /**
     * Only the currency filter varies here; the rest of the request is fixed by the path.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=GET_ACCOUNTS")
    suspend fun getAccounts(
        @Header("Authorization") value: String,
        @Query("currency") currency: String
    ): DepositAccountsResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_depo_group")
    suspend fun getGroupedDeposits(
        @Header("Authorization") value: String,
        @Query("currency") currency: String,
        @Query("is_fl") isEntrepreneur: String,
    ): GroupedDepositsResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_dep_type")
    suspend fun loadDepositStatementDetails(
        @Header("Authorization") value: String,
        @Query("dep_type") depositType: String,
        @Query("currency") currency: String,
        @Query("type_period") periodType: String,
        @Query("is_fl") isEnterpreneur: String
    ): DepositStatementDetails

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_data")
    suspend fun getDeposits(
        @Header("Authorization") value: String,
        @Query("is_fl") isEnterpreneur: String
    ): DepositStatementsInfoResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=GET_MOBILE_USER_INFO")
    suspend fun getMobileUserInfo(@Header("Authorization") value: String): MobileUserInfoResponse

    /**
     * Takes the same four query values as loadDepositStatementDetails but hits a different
     * action_code.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_depo_periods")
    suspend fun getDepositPeriods(
        @Header("Authorization") value: String,
        @Query("dep_type") depositType: String,
        @Query("currency") currency: String,
        @Query("type_period") periodType: String,
        @Query("is_fl") isEntepreneur: String
    ): DepositPeriodsListResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_depo_all")
    suspend fun getAllDeposits(@Header("Authorization") value: String): AllDepositsListResponse

    /**
     * Callers that leave out limit send 17 as sapp_type. To skip limit while still passing
     * isEnterpreneur, the caller must pass isEnterpreneur by name, because it follows a parameter
     * with a default.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_list")
    suspend fun getDepositTypeStatement(
        @Header("Authorization") value: String,
        @Query("id") id: Int,
        @Query("sapp_type") limit: Int = 17,
        @Query("is_fl") isEnterpreneur: String,
    ): StatementDetailsListResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_depo_group_param")
    suspend fun getOpenContributionParams(
        @Header("Authorization") value: String,
        @Query("currency") currency: String,
        @Query("is_fl") isEnterpreneur: String,
        @Query("code") code: String,
        @Query("amount") contributionAmount: String,
        @Query("type_period") periodType: String,
        @Query("period") period: Int?,
        @Query("min_amount_cli") selectedMinAmount: Int?,
    ): ContributionParamsResponse

    /**
     * Here period is a non-null Int, so it is always in the query, unlike in
     * getOpenContributionParams.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_depo_calc")
    suspend fun calculateRevenue(
        @Header("Authorization") token: String,
        @Query("depo_code") depositCode: String,
        @Query("period") period: Int,
        @Query("currency") currency: String,
        @Query("amount") amount: String,
        @Query("type_period") periodType: String,
    ): RevenueCalculationResponse

    /**
     * Needs nothing but the header; the response type carries the number.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_next_ndoc")
    suspend fun getNextDocumentNumber(
        @Header("Authorization") value: String,
    ): DocumentNumberResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_percent")
    suspend fun getDepositPercent(
        @Header("Authorization") value: String,
        @Query("dep_type") depositType: String,
        @Query("currency") currency: String,
        @Query("period") period: Int,
        @Query("type_period") periodType: String,
        @Query("is_fl") isEnterpreneur: String
    ): DepositPercentResponse

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=add_order")
    suspend fun storeDepositOrder(
        @Header("Authorization") value: String,
        @Field("sapp_type") applicationType: String,
        @Field("acc_own_db") accountOwnerName: String,
        @Field("idn_db") idNumber: String,
        @Field("kod") clientCode: String,
        @Field("ndoc") documentNumber: Int,
        @Field("scurrency") currency: String,
        @Field("account_com") accountWithdraw: String,
        @Field("account_db_f") accountRefund: String,
        @Field("hold_type_code") depositTypeCode: String,
        @Field("hold_type") depositTypeTitle: String,
        @Field("period_month") depositPeriodInMonths: Int?,
        @Field("period_day") depositPeriodInDays: Int?,
        @Field("amount") depositAmount: String,
        @Field("interval_capital") intervalCapital: String,
        @Field("basic_calc") depositBaseCalculation: Int,
        @Field("min_balance") minimumBalance: String?,
        @Field("threshold") thresholdAmount: String,
        @Field("account_sgv") accountRemunerationValue: String,
        @Field("part_seizures") partialSeizures: Int,
        @Field("add_contribut") additionalContribution: Int,
        @Field("comm_rate_year") remunerationRate: String,
        @Field("account_sev") annualEffectiveRate: String,
        @Field("indiv_comm_rate_year") individualRemunerationRate: String? = null,
        @Field("indiv_account_sev") individualAnnualEffectiveRate: String? = null,
        @Field("individ_rate") individualBetRate: String,
        @Field("narrative") narrative: String,
        @Field("chief") chief: String,
        @Field("period_code") periodCode: String,
        @Field("mainbk") assistant: String,
        @Field(value = "is_fl") isEnterpreneur: String,
        @Field("bik_field") bik: String? = null,
    ): BaseResponse

}
