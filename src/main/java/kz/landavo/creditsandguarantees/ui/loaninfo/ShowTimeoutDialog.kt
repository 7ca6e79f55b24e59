/*
 * Shows a message-only alert with the timeout text in the page's UI context, and returns the shown
 * dialog.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import androidx.appcompat.app.AlertDialog

import kz.landavo.creditsandguarantees.R

internal suspend fun LoanInfoPage.showTimeoutDialog() =
    AlertDialog.Builder(getUiContext())
        .setMessage(R.string.creditsinfo_timeout)
        .show()
