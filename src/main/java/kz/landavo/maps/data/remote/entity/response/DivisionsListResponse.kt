/*
 * Carries a nullable list of DivisionResponse entries on top of BaseResponse.
 */
package kz.landavo.maps.data.remote.entity.response

data class DivisionsListResponse(

    var divisions: List<DivisionResponse>?

):BaseResponse()
