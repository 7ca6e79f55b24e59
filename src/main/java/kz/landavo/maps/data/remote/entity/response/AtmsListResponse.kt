/*
 * ATM list payload of nullable ObjectNearDevice items with BaseResponse status.
 */
package kz.landavo.maps.data.remote.entity.response

data class AtmsListResponse(
    val atms: List<ObjectNearDevice>?
) : BaseResponse()
