/*
 * Opens a fixed PDF document URL through the page's openUrl.
 */
package kz.landavo.account.reservation.request

fun RequestPage.openPdf() {
    openUrl("https://www.bank.example/upload/iblock/897/8977c23c4869a8072dc94451493073f8.pdf")
}
