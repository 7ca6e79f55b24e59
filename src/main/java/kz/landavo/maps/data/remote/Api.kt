/*
 * Declares the Retrofit calls, which all go to one server script path with app_code=GPS fixed in
 * the URL. Each call chooses its server operation through action_code and adds coordinates or a
 * division id as extra query parameters. Every method is a suspend function, so callers must run
 * it from a coroutine. Each method returns a Gson-mapped response type.
 */
package kz.landavo.maps.data.remote

import kz.landavo.maps.data.remote.entity.response.AtmsListResponse
import kz.landavo.maps.data.remote.entity.response.BranchesListResponse
import kz.landavo.maps.data.remote.entity.response.DivisionsListResponse
import kz.landavo.maps.data.remote.entity.response.NearestForDeviceResponse
import kz.landavo.maps.data.remote.entity.response.SingleDivisionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {
    /**
     * Both coordinates are non-null here, so both query parameters are always sent.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=GPS&action_code=get_nearest_device")
    suspend fun getNearest(
        @Query("latitude") latitude: Double,
        @Query("longitude")  longitude: Double
    ): NearestForDeviceResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=GPS&action_code=get_division_list")
    suspend fun getDivisions(): DivisionsListResponse

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null coordinate drops that
     * key from the URL.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=GPS&action_code=get_main_division")
    suspend fun getNearestDivision(
        @Query("latitude") latitude: Double?,
        @Query("longitude")  longitude: Double?
    ): SingleDivisionResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=GPS&action_code=get_branch_list")
    suspend fun getNearestDepartments(
        @Query("latitude") latitude: Double?,
        @Query("longitude")  longitude: Double?
    ): BranchesListResponse

    /**
     * This uses the same action_code as getNearestDepartments and differs only by sending division
     * instead of coordinates.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=GPS&action_code=get_branch_list")
    suspend fun getDepartmentsByCityId(
        @Query("division") divisionId: Long
    ): BranchesListResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=GPS&action_code=get_atm_list")
    suspend fun getNearestAtms(
        @Query("latitude") latitude: Double?,
        @Query("longitude")  longitude: Double?
    ): AtmsListResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=GPS&action_code=get_atm_list")
    suspend fun getAtmsByCityId(
        @Query("division") division: Long
    ): AtmsListResponse
}
