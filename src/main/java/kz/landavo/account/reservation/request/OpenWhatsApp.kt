/*
 * Opens a WhatsApp chat link to one fixed phone number.
 */
package kz.landavo.account.reservation.request

suspend fun openWhatsApp(requestPage: RequestPage) {
    requestPage.openUrl("https://api.whatsapp.com/send?phone=+70000000000")
}
