/*
 * Carries held amounts, which Gson reads from the block_trans_details key into blockAmounts.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.HoldAmount
import com.google.gson.annotations.SerializedName

class HoldAmountsResponse: BaseResponse() {

    @SerializedName("block_trans_details")
    var blockAmounts: ArrayList<HoldAmount> = arrayListOf()
}
