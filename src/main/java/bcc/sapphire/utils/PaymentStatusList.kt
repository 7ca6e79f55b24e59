package bcc.sapphire.utils

/** Payment stages by the status number the stage list and the payments list (p_stage) use. */
enum class PaymentStatusList(val value: Int) {
    CLIENT_ENTERED(1),
    CLIENT_HALF_APPROVED(2),
    CLIENT_APPROVED(3),
    ERROR(4),
}
