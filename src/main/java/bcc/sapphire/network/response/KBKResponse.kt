/*
 * Gson maps the JSON taxcodes key onto kbkList, a list of KBK entries.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName
import kz.landavo.database.entity.KBK

class KBKResponse : BaseResponse() {
    @SerializedName("taxcodes")
    var kbkList: ArrayList<KBK> = arrayListOf()
}
