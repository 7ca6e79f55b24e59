/*
 * Fetches map data (nearest points, divisions, departments and ATMs) through a Retrofit-built Api
 * and turns any response whose success flag is false into an exception. Each method of Default
 * calls one Api endpoint, checks success, and either throws UnsuccessfulFetchException with the
 * response's reason or returns the response unchanged. Callers thus receive only successful
 * responses and must handle the exception otherwise.
 */
package kz.landavo.maps

import kz.landavo.maps.data.remote.Api
import kz.landavo.maps.data.remote.entity.response.AtmsListResponse
import kz.landavo.maps.data.remote.entity.response.BranchesListResponse
import kz.landavo.maps.data.remote.entity.response.DivisionsListResponse
import kz.landavo.maps.data.remote.entity.response.NearestForDeviceResponse
import kz.landavo.maps.data.remote.entity.response.SingleDivisionResponse
import retrofit2.Retrofit

interface MapsRepository {

    suspend fun getNearestForDevices(latitude: Double, longitude: Double): NearestForDeviceResponse
    suspend fun getDivisions(): DivisionsListResponse
    suspend fun getNearestDepartments(latitude: Double, longitude: Double): BranchesListResponse
    suspend fun getNearestDivision(latitude: Double, longitude: Double): SingleDivisionResponse
    suspend fun getDepartmentsByCityId(id: Long): BranchesListResponse
    suspend fun getNearestAtms(latitude: Double, longitude: Double): AtmsListResponse
    suspend fun getAtmsByCityId(id: Long): AtmsListResponse

    /**
     * Extends IllegalArgumentException, so a handler for IllegalArgumentException also catches
     * failed fetches; the message is the response's reason, or an empty string when that reason is
     * null.
     */
    class UnsuccessfulFetchException(reason: String): IllegalArgumentException(reason)

    class Default(retrofit: Retrofit) : MapsRepository {

        /**
         * Built on first use, so constructing Default does no Retrofit work; later calls reuse the
         * same Api instance.
         */
        private val api: Api by lazy { retrofit.create(Api::class.java) }

        override suspend fun getNearestForDevices(
            latitude: Double,
            longitude: Double
        ): NearestForDeviceResponse {
            // Calls the Api's getNearest endpoint, whose name differs from this method's.
            val response = api.getNearest(latitude, longitude)
            // Checked before returning, so a response with success false never reaches the caller
            // even though the Api call itself returned.
            if (!response.success) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getDivisions(): DivisionsListResponse {
            val response = api.getDivisions()
            if (!response.success) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getNearestDepartments(
            latitude: Double,
            longitude: Double
        ): BranchesListResponse {
            val response = api.getNearestDepartments(latitude, longitude)
            if (!response.success) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getNearestDivision(
            latitude: Double,
            longitude: Double
        ): SingleDivisionResponse {
            val response = api.getNearestDivision(latitude, longitude)
            if (!response.success) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }

        /**
         * Looks up by city id rather than coordinates, with the same success check.
         */
        override suspend fun getDepartmentsByCityId(id: Long): BranchesListResponse {
            val response = api.getDepartmentsByCityId(id)
            if (!response.success) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }

        override suspend fun getNearestAtms(latitude: Double, longitude: Double): AtmsListResponse {
            val response = api.getNearestAtms(latitude, longitude)
            if (!response.success) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }

        /**
         * Failures here throw the same exception type as getNearestAtms, so the two ATM lookups
         * cannot be told apart by the exception alone.
         */
        override suspend fun getAtmsByCityId(id: Long): AtmsListResponse {
            val response = api.getAtmsByCityId(id)
            if (!response.success) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }
            return response
        }
    }
}
