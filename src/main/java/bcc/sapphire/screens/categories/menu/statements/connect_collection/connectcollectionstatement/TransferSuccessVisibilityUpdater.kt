/*
 * Switches the page between form and transfer-sent states: showing the success layout disables the
 * spinner group and both spinners, and hiding it re-enables them.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.view.View

import bcc.sapphire.databinding.PageConnectCollectionStatementBinding

class TransferSuccessVisibilityUpdater(
    private val binding: PageConnectCollectionStatementBinding
) {
    suspend fun update(value: Boolean) {
        // GONE rather than INVISIBLE, so the hidden layout takes no space.
        binding.containerTransferSuccess.transferSentSuccessLayout.visibility = if (value) View.VISIBLE else View.GONE
        binding.spinnersGroup.isEnabled = !value
        binding.chiefSpinner.isEnabled = !value
        binding.accountantSpinner.isEnabled = !value
    }//end update
}
