/*
 * Defines the loan operations as suspending calls and, in Default, carries them out through a
 * Retrofit-built Api. Each method reads the access token from SharedPreferences, sends it with the
 * request, and throws UnsuccessfulFetchException when the response reports no success. Otherwise
 * the response is returned unchanged.
 */
package kz.landavo.creditsandguarantees

import android.content.SharedPreferences
import kz.landavo.creditsandguarantees.data.remote.Api
import kz.landavo.creditsandguarantees.data.remote.entity.response.BaseResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleListResponse
import retrofit2.Retrofit

interface LoanRepository {

    suspend fun getLoans(): LoanListResponse

    suspend fun getLoansInformation(departmentId: Int, id: Int, sceneId: Int): LoanInformationListResponse

    suspend fun getLoanSchedule(departmentId: Int, id: Int, scheduleType: String?): ScheduleListResponse

    suspend fun renameLoan(departmentId: String?, id: String?, loanName: String?): BaseResponse

    /**
     * Carries the server's reason, or an empty message when the reason is null; callers catching
     * IllegalArgumentException catch it too.
     */
    class UnsuccessfulFetchException(reason: String) : IllegalArgumentException(reason)

    class Default(
        private val sharedPreferences: SharedPreferences,
        retrofit: Retrofit
    ) : LoanRepository {

        /**
         * The Api proxy is built on the first request, not when Default is constructed.
         */
        private val api by lazy { retrofit.create(Api::class.java) }

        private fun getToken(): String {
            // The token is read on every request, so a token saved later is used by the next call;
            // a missing key gives an empty token.
            return sharedPreferences.getString("access_token", "") ?: ""
        }

        override suspend fun getLoans(): LoanListResponse {
            val response = api.getLoans(getToken())
            // Only the success flag decides failure; a successful response is returned with all
            // its fields, reason included.
            if (response.success.not()) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getLoansInformation(
            departmentId: Int,
            id: Int,
            sceneId: Int
        ): LoanInformationListResponse {
            val response = api.getLoanInformation(getToken(), departmentId, id, sceneId)
            if (response.success.not()) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getLoanSchedule(
            departmentId: Int,
            id: Int,
            scheduleType: String?
        ): ScheduleListResponse {
            // A null scheduleType is passed through to the Api call as is.
            val response = api.getLoanSchedule(getToken(), departmentId, id, scheduleType)
            if (response.success.not()) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun renameLoan(
            departmentId: String?,
            id: String?,
            loanName: String?
        ): BaseResponse {
            // All three arguments may be null and go to setLoanName unchecked.
            val response = api.setLoanName(getToken(), departmentId, id, loanName)
            if (response.success.not()) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }
    }
}
