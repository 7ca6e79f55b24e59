/*
 * Applies a picked supplier account to both account fields and the view model, then collapses the
 * take-from picker.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.view.View

import com.example.opencontribution.R

internal suspend fun OpenContributionPage.updateSupplierAccount(supplierAccountNumber: String) {
    binding.apply {
        takeFromAccountTextView.text = supplierAccountNumber
        returnToAccountTextView.text = supplierAccountNumber

        vm.selectedSupplierAccount.emit(supplierAccountNumber)

        // Hides the list and resets its icon to the down arrow.
        takeFromAccountRecyclerView.visibility = View.GONE
        takeFromAccountImageView.setImageResource(R.drawable.ic_arrow_down_white)
    }
}
