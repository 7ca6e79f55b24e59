package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

class StatementReportsResponse : BaseResponse() {
    /**
     * Read from "reports", the key the open-account statement list uses.
     */
    @SerializedName("reports")
    var reportsList: ArrayList<ReportResponse> = arrayListOf()
}
