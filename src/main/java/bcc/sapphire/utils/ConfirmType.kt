/*
 * Confirmation methods numbered one to three, and the number is not kept as a property.
 */
package bcc.sapphire.utils

enum class ConfirmType(value: Int) {
    SMS_CODE(1),
    OTP_CODE(2),
    OTP_TOKEN(3),
}
