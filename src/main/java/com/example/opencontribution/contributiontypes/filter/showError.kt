/*
 * Hides the deposit list and the create button, then shows the message in an alert dialog.
 */
package com.example.opencontribution.contributiontypes.filter

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.example.opencontribution.databinding.PageDepositFilterBinding

suspend fun ContributionFilterPage.showError(binding: PageDepositFilterBinding, message: String) {
    // The views are hidden before the dialog appears, so no deposits stay on screen behind it.
    binding.depositsContainerLinearLayout.visibility = View.GONE
    binding.createDepositButton.visibility = View.GONE
    AlertDialog.Builder(
        getUiContext()
    ).setMessage(message).show()
}
