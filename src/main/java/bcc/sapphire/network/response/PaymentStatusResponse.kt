/*
 * One payment status entry in the history list, with every field nullable.
 */
package bcc.sapphire.network.response

data class PaymentStatusResponse(
    val code: String?,
    val description: String?,
    val date: String?,
    val reference: String?
)
