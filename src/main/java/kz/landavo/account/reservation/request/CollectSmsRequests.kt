/*
 * Suspends while collecting requestSms and hands every emission to an SmsRequestCollector bound to
 * this Default.
 */
package kz.landavo.account.reservation.request

private suspend fun RequestViewModel.Default.collectSmsRequests() {
        requestSms.collect(SmsRequestCollector(this))
    }
