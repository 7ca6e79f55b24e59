package bcc.sapphire.utils

/**
 * The stages of a payment as the server numbers them in the stage list (Stage.status) and the
 * payments screens pass them on.
 */
enum class PaymentStatusList(val value: Int) {
    CLIENT_ENTERED(1),
    CLIENT_HALF_APPROVED(2),
    CLIENT_APPROVED(3),
    ERROR(4),
}
