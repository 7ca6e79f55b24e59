/*
 * Shows a new account bottom sheet through the page's UI fragment manager, tagged
 * accountsAlertDialog.
 */
package bcc.sapphire.orders.filter

import bcc.sapphire.orders.dialog.AccountBottomSheetDialog

suspend fun FilterPage.showAccountsDialog() {
    val dialog = AccountBottomSheetDialog()
    dialog.show(getUiFragmentManager(), "accountsAlertDialog")
}
