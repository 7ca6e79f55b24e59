/*
 * Turns each Unit signal into an AccountReservationRequest built from the Default's current field
 * values, then emits it on navigateToSmsPage.
 */
package kz.landavo.account.reservation.request

import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.account.reservation.entity.AccountReservationRequest

internal class SmsRequestCollector(private val defaults: RequestViewModel.Default) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // With no city selected, the signal produces no request and nothing is emitted.
        defaults.selectedCity.value?.let {
            // The city id is passed as a string, the currency is fixed to KZT, and the credit
            // checkbox maps to 1 or 0.
            val parameters = AccountReservationRequest(
                defaults.iinBin.value,
                defaults.directorIin.value,
                defaults.phone.value,
                it.id.toString(),
                it.code,
                "KZT",
                if (defaults.isGetCreditChecked.value) 1 else 0
            )
            defaults.navigateToSmsPage.emit(parameters)
        }
    }
}
