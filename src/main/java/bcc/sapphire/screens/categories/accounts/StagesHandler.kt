/*
 * Last step of the accounts load chain. It dismisses the progress dialog and rebuilds the
 * payment-state list from the stages. Each stage becomes a row tagged with its status, with the
 * fragment as its click listener. A fixed row that opens MyRequestsActivity with the user menu
 * response follows. It then configures the bottom list, whose action opens the accounts bottom
 * sheet, and for non-activated clients builds the requisites for the dialog.
 */
package bcc.sapphire.screens.categories.accounts

import android.content.Intent
import bcc.sapphire.R
import bcc.sapphire.databinding.ContainerPaymentStateBinding
import bcc.sapphire.model.not_grouped.Stage
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsActivity

class StagesHandler(private val outer: MainAccountHandler) : (ArrayList<Stage>) -> Unit {
    override fun invoke(stageResp: ArrayList<Stage>) {
        outer.outer.outer.progress.dismiss()
        // Clearing first keeps repeated loads from duplicating rows.
        outer.outer.outer.fragment.binding.paymentStatesLayout.removeAllViews()
        for (stage in stageResp) {
            with(ContainerPaymentStateBinding.inflate(outer.outer.outer.fragment.layoutInflater,
                outer.outer.outer.fragment.binding.paymentStatesLayout,
                false)) {
                paymentTitle.text = stage.description
                paymentCount.text = "${stage.count}"
                // The tag carries the stage status to the fragment, which listens for clicks on
                // every stage row.
                root.tag = stage.status

                root.setOnClickListener(outer.outer.outer.fragment)

                outer.outer.outer.fragment.binding.paymentStatesLayout.addView(root)
            }
        }
        // Added after the stage rows, so it is always last, even when the stage list is empty.
        with(ContainerPaymentStateBinding.inflate(outer.outer.outer.fragment.layoutInflater,
            outer.outer.outer.fragment.binding.paymentStatesLayout,
            false)) {
            paymentTitle.setText(R.string.starbusiness_my_requests)
            root.setOnClickListener {
                val intent = Intent(
                    outer.outer.outer.fragment.requireContext(),
                    MyRequestsActivity::class.java
                )
                intent.putExtra("menuResponse", outer.outer.userInfo)
                outer.outer.outer.fragment.startActivity(intent)
            }
            outer.outer.outer.fragment.binding.paymentStatesLayout.addView(root)
        }

        AccountsPageConfig().configureBottomList(
            outer.outer.outer.fragment.binding,
            outer.outer.outer.fragment.layoutInflater,
            object : () -> Unit {
                override fun invoke() {
                    outer.outer.outer.fragment.requisiteBoolean = true
                    outer.outer.outer.fragment.accountsBottomSheet.show(outer.outer.outer.fragment.parentFragmentManager)
                }

            })

        // Builds from the number and currency that AccountsResponseHandler set when the account
        // list was non-empty.
        if (!outer.outer.outer.fragment.isClientActivated)
            outer.outer.outer.fragment.requisitesDialogFragment.requisite = (
                outer.outer.outer.fragment.requisiteBuilder.build()
            )
    }

}
