package bcc.sapphire.network.response

/**
 * A signatory a certificate can be signed by, as the certificate service lists it; the whole
 * entry is sent back as JSON with the order.
 */
data class Signatories(
    var code: String?,
    var idn: String?,
    var name: String?,
    var longname: String?,
    var post: String?
)
