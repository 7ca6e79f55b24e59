package bcc.sapphire.network.response

import bcc.sapphire.model.transfers.TemplateConversionDetails
import bcc.sapphire.model.transfers.TemplateDetails
import bcc.sapphire.model.transfers.TemplateRegistryDetails
import bcc.sapphire.model.transfers.TemplateTabicDetails

/** A saved template or a past payment: one list filled by its kind (tenge payment, its registry, currency transfer, conversion). */
class TemplateResponse : BaseResponse() {
    var payments: ArrayList<TemplateDetails>? = null
    var registry: ArrayList<TemplateRegistryDetails>? = null
    var tabic: ArrayList<TemplateTabicDetails>? = null
    var conversion: ArrayList<TemplateConversionDetails>? = null
}
