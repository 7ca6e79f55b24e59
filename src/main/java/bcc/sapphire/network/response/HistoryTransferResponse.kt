/*
 * Wraps the payments list of History records for a transfer history reply.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.transfers.History

class HistoryTransferResponse: BaseResponse() {

    var payments: ArrayList<History> = ArrayList()
}
