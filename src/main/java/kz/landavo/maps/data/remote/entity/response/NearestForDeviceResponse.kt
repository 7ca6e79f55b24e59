/*
 * Groups the nearest ATM, branch and terminal, each possibly null, in a BaseResponse subtype.
 */
package kz.landavo.maps.data.remote.entity.response

data class NearestForDeviceResponse (
	val atm: ObjectNearDevice?,
	val branch: ObjectNearDevice?,
	val terminal: ObjectNearDevice?): BaseResponse()
