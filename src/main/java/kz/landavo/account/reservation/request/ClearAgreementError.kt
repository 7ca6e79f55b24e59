/*
 * Emits the checkbox state to vm.isAgreementChecked, then removes any error shown on the agreement
 * checkbox.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.databinding.PageRequestBinding

suspend fun RequestPage.clearAgreementError(
    pageRequestBinding: PageRequestBinding,
    checked: Boolean
) {
    vm.isAgreementChecked.emit(checked)
    pageRequestBinding.agreementCheckBox.error = null
}
