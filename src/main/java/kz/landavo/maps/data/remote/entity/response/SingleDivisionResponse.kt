/*
 * Response body holding at most one division, which may be null.
 */
package kz.landavo.maps.data.remote.entity.response

data class SingleDivisionResponse(
    var division: DivisionResponse?,
) : BaseResponse()
