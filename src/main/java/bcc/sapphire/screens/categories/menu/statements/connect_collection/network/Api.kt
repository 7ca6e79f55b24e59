/*
 * Declares the Retrofit HTTP calls for opening a collection, all aimed at one server path where
 * the operation is chosen by appending an action name to a shared query string. Collection calls
 * build on BASE_URL, and the system calls at the end rebuild the same path with a different app
 * code. Every call takes its Authorization header value from the caller. Parameters travel as URL
 * query parameters, even on POST, so no call sends a request body. Changing calls return
 * BaseResponse, while lookups return the typed responses their callers read.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.network

import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CellsResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CollectionParametersResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.GetOpenCollectionResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.TouchIdInfoResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.UserDataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The string ends with "action_code=" so each annotation only appends the action name. The path is
 * relative, so Retrofit resolves it against the base URL set on the Retrofit instance.
 */
private const val BASE_URL =
    "pls/mib/!pkg_w_ib_framework.main?" + "app_code=ORDER_OPEN_COLLECTION&action_code="

interface Api {
    /**
     * All eight form values are non-null Strings sent in the query and URL-encoded by Retrofit, so
     * an empty value is still sent as an empty parameter.
     */
    @POST(BASE_URL + "add_open_collection")
    suspend fun addNewCollection(
        @Header("Authorization") value: String,
        @Query("valuedate") valueDate: String,
        @Query("comm_account") commissionAccount: String,
        @Query("dea_type") agreementType: String,
        @Query("ndoc") numberOfDocument: String,
        @Query("comm_type") commissionType: String,
        @Query("division_type") divisionType: String,
        @Query("chief") chief: String,
        @Query("mainbk") mainAccountant: String
    ): BaseResponse

    /**
     * Takes the same fields as addNewCollection plus the numeric id of the collection being
     * changed, and uses the same query names.
     */
    @POST(BASE_URL + "edit_open_collection")
    suspend fun editCollection(
        @Header("Authorization") value: String,
        @Query("id") id: Int,
        @Query("valuedate") valueDate: String,
        @Query("comm_account") commissionAccount: String,
        @Query("dea_type") agreementType: String,
        @Query("ndoc") numberOfDocument: String,
        @Query("comm_type") commissionType: String,
        @Query("division_type") divisionType: String,
        @Query("chief") chief: String,
        @Query("mainbk") mainAccountant: String
    ): BaseResponse

    /**
     * This and the next two lookups share CollectionParametersResponse, differing only in the
     * action name.
     */
    @GET(BASE_URL + "get_comm_param")
    suspend fun getCommissionTypes(@Header("Authorization") value: String): CollectionParametersResponse

    @GET(BASE_URL + "get_dea_param")
    suspend fun getAgreementTypes(@Header("Authorization") value: String): CollectionParametersResponse

    @GET(BASE_URL + "get_division_param")
    suspend fun getDivisionList(@Header("Authorization") value: String): CollectionParametersResponse

    /**
     * Fetches one collection by its numeric id, passed as the "id" query parameter.
     */
    @GET(BASE_URL + "get_open_collection")
    suspend fun getExistingStatementsList(
        @Header("Authorization") value: String,
        @Query("id") id: Int
    ): GetOpenCollectionResponse

    @GET(BASE_URL + "get_user_data")
    suspend fun getUserData(@Header("Authorization") value: String): UserDataResponse

    /**
     * Here id is a String, unlike the Int ids of edit and recall. The one-time code goes in its
     * own HTTP_OTP_VALUE header next to Authorization.
     */
    @POST(BASE_URL + "send_open_collection")
    suspend fun sendCollection(
        @Header("Authorization") value: String,
        @Query("id") id: String,
        @Header("HTTP_OTP_VALUE") otpCode: String
    ): BaseResponse

    /**
     * "ids" is a single String, so any set of ids has to be encoded by the caller into this one
     * value.
     */
    @POST(BASE_URL + "approve_open_collection")
    suspend fun approveCollection(
        @Header("Authorization") value: String,
        @Query("ids") ids: String
    ): BaseResponse

    @POST(BASE_URL + "recall_open_collection")
    suspend fun recallCollection(
        @Header("Authorization") value: String,
        @Query("id") paymentId: Int
    ): BaseResponse

    /**
     * Sends one Int under the plural query name "ids", while recall sends its Int as "id".
     */
    @POST(BASE_URL + "remove_open_collection")
    suspend fun removeCollection(
        @Header("Authorization") value: String,
        @Query("ids") paymentId: Int
    ): BaseResponse

    // SMS, Touch ID and cell requests go to the "system" app code
    @GET("pls/mib/!pkg_w_ib_framework.main?" + "app_code=system&action_code=" + "get_sms_request")
    suspend fun requestSmsCode(@Header("Authorization") value: String): BaseResponse

    /**
     * Unlike the two other system calls, this one is a POST.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?" + "app_code=system&action_code=" + "get_touchid_request")
    suspend fun getTouchIdRequest(@Header("Authorization") value: String): TouchIdInfoResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?" + "app_code=system&action_code=" + "get_cell_request")
    suspend fun getCells(@Header("Authorization") value: String): CellsResponse
}
