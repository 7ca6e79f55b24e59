/*
 * Combines the form checks: true only when all three fields are valid, a city is selected and the
 * agreement is checked.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.entity.City

internal val smsRequestReady: suspend (Boolean, Boolean, Boolean, City?, Boolean) -> Boolean = {
   iinBinValid, directorIinValid, phoneValid, city, agreementChecked -> iinBinValid && directorIinValid && phoneValid && city != null && agreementChecked
}
