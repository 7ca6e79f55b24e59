/*
 * Holds a list of applications and the total count sent under the totalcount key; both default to
 * empty or zero.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.MyApp
import com.google.gson.annotations.SerializedName

data class MyApplicationsResponse(
    var applications: List<MyApp> = emptyList(),

    @SerializedName("totalcount")
    var totalCount: Int = 0
) : BaseResponse()
