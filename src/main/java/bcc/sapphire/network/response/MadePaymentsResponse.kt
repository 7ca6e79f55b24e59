/*
 * Carries the list of made payments plus a registry list, which starts empty when absent.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.ViewPayment
import bcc.sapphire.model.transfers.Registry

data class MadePaymentsResponse(
    var payments:ArrayList<ViewPayment>,
    var registry:ArrayList<Registry> = ArrayList()
): BaseResponse()
