/*
 * Puts the page into its sent-for-consideration state: shows the success container with that
 * message, makes close go back, and hides the continue button and data group.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import android.view.View
import bcc.sapphire.R
import bcc.sapphire.databinding.PageMyStatementConnectCollectionBinding

suspend fun MyStatementConnectCollectionPage.sentStatus(binding: PageMyStatementConnectCollectionBinding) {

    binding.containerTransferSuccess.transferSentSuccessLayout.visibility = View.VISIBLE

    binding.containerTransferSuccess.state.text = getUiContext().getString(R.string.starbusiness_sent_application_for_consideration)

    binding.containerTransferSuccess.btnClose.setOnClickListener {
        backPressed()
    }
    binding.continueButton.visibility = View.GONE
    // Unlike approvedStatus, the data group is hidden too.
    binding.groupData.visibility = View.GONE
}
