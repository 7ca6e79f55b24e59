/*
 * Response listing stage entries, read from the stage_list key.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.Stage

import com.google.gson.annotations.SerializedName

class PoStageListResponse : BaseResponse() {
    /**
     * Holds Stage items and stays empty when the key is absent.
     */
    @SerializedName("stage_list")
    var statusList: ArrayList<Stage> = arrayListOf()
}
