/*
 * Pairs text with a KNPData list and, unlike most responses here, skips BaseResponse.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.KNPData

class KNPResponse {

    var text: String = ""
    var data: ArrayList<KNPData> = ArrayList()
}
