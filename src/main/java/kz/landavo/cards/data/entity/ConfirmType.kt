/*
 * Lists confirmation methods, each paired with its fixed string code.
 */
package kz.landavo.cards.data.entity

enum class ConfirmType(val value: String) {
    OTP_SMS("OTPSMS"),
    OTP_CARD("OTPCARD"),
    TOUCH_ID("TOUCHID")
}
