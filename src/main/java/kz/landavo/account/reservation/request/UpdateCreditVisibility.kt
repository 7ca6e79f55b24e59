/*
 * Emits the credit checkbox state to vm.isGetCreditChecked, then shows the credit limit layout
 * when checked and sets it to GONE otherwise, so it takes no space.
 */
package kz.landavo.account.reservation.request

import android.view.View
import kz.landavo.account.reservation.databinding.PageRequestBinding

suspend fun RequestPage.updateCreditVisibility(
    pageRequestBinding: PageRequestBinding,
    checked: Boolean
) {
    vm.isGetCreditChecked.emit(checked)
    pageRequestBinding.creditLimitLinearLayout.visibility =
        if (checked) View.VISIBLE else View.GONE
}
