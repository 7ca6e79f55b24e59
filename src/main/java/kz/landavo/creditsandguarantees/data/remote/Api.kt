/*
 * Declares a Retrofit service for loan data. Each suspend method sends one request to the same
 * server entry point, selects the operation with the fixed app_code and action_code query text,
 * and adds its own arguments as further query values. The token is sent in the Authorization
 * header, and the parsed body is returned as the matching response type.
 */
package kz.landavo.creditsandguarantees.data.remote

import kz.landavo.creditsandguarantees.data.remote.entity.response.BaseResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleListResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    @GET(BASE_URL_FOOTER + "app_code=loan&action_code=get_loan_list")
    suspend fun getLoans(
        @Header("Authorization") token: String?
    ) : LoanListResponse

    /**
     * The three Int ids come from string fields of a LoanResponse, so callers must parse them
     * first.
     */
    @GET(BASE_URL_FOOTER + "app_code=loan&action_code=get_loan_all_list")
    suspend fun getLoanInformation(
        @Header("Authorization") token: String?,
        @Query("dep_id") departmentId: Int,
        @Query("id") id: Int,
        @Query("bop_id") sceneId: Int
    ) : LoanInformationListResponse

    @GET(BASE_URL_FOOTER + "app_code=loan&action_code=get_schedule")
    suspend fun getLoanSchedule(
        @Header("Authorization") token: String?,
        @Query("dep_id") departmentId: Int,
        @Query("id") id: Int,
        @Query("type_shd") scheduleType: String?
    ) : ScheduleListResponse

    /**
     * This call is a POST, but it still passes every value as a query parameter with no request
     * body, and it takes its ids as strings.
     */
    @POST(BASE_URL_FOOTER + "app_code=loan&action_code=edit_loan_name")
    suspend fun setLoanName(
        @Header("Authorization") token: String?,
        @Query("dep_id") departmentId: String?,
        @Query("id") id: String?,
        @Query("loan_name") loanName: String?
    ) : BaseResponse
}

/**
 * Relative path joined to the Retrofit base URL, ending in "?" so that the query text in each
 * annotation follows it directly.
 */
private const val BASE_URL_FOOTER = "pls/mib/!pkg_w_ib_framework.main?"
