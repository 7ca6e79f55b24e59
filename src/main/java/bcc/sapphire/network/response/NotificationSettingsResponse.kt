/*
 * Holds email, SMS and monthly-report notification flags, each false unless set.
 */
package bcc.sapphire.network.response

class NotificationSettingsResponse : BaseResponse() {

    var email: Boolean = false

    var sms: Boolean = false

    var month_report: Boolean = false

}
