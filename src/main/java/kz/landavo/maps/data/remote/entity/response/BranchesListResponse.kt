/*
 * Branch list payload in which the JSON key branchs maps to branches.
 */
package kz.landavo.maps.data.remote.entity.response

import com.google.gson.annotations.SerializedName

data class BranchesListResponse(
    @SerializedName("branchs")
    var branches: List<ObjectNearDevice>?
): BaseResponse()
