/*
 * Puts the page into its approved state: shows the success container with the approved message and
 * makes its close button go back.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import android.view.View
import bcc.sapphire.R
import bcc.sapphire.databinding.PageMyStatementConnectCollectionBinding

suspend fun MyStatementConnectCollectionPage.approvedStatus(binding: PageMyStatementConnectCollectionBinding) {

    binding.containerTransferSuccess.transferSentSuccessLayout.visibility = View.VISIBLE

    binding.containerTransferSuccess.state.text = getUiContext().getString(R.string.starbusiness_statement_approved)

    binding.containerTransferSuccess.btnClose.setOnClickListener {
        backPressed()
    }
    // Unlike sentStatus, groupData stays visible here.
    binding.continueButton.visibility = View.GONE
}
