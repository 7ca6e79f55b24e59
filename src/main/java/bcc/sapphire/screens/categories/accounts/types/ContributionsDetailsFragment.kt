/*
 * Shows a deposit account's details. setAccount shows a progress bar, asks the accounts presenter
 * for the holding-deposit record of the account number, and then fills text views from the result
 * or reports the error. It must be called only once the fragment's view exists, since requireView
 * throws otherwise. Failures go through checkInternetConnection, which picks the dialog by network
 * state.
 */
package bcc.sapphire.screens.categories.accounts.types

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

class ContributionsDetailsFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.container_contibutions_information

    override fun onMadeRelogin() {
    }

    fun setAccount(account: Accounts) {

        val progress = requireView().findViewById<ProgressBar>(R.id.progress)
        progress.visibility = View.VISIBLE

        // The callbacks may run after the fragment's view is destroyed, so each one checks
        // the view before touching it.
        App.networkComponent.accountsPresenter().getHoldingDepositAccount(account.account, { result ->
            if (view != null) {

                val prog = requireView().findViewById<ProgressBar>(R.id.progress)
                prog.visibility = View.GONE

                val cardNumber = requireView().findViewById<TextView>(R.id.card_number)
                cardNumber.text = result.description

                val accountNumber = requireView().findViewById<TextView>(R.id.account_number)
                accountNumber.text = result.account

                val minBalance = requireView().findViewById<TextView>(R.id.min_balance)
                // A blank currency gives an empty field; otherwise a null min_amount prints as 0,
                // so currency "USD" with no minimum shows "0 USD".
                minBalance.text = result.currency.takeIf { it.isNotEmpty() }?.let {

                    "${result.min_amount ?: 0} $it"
                }.orEmpty()

                // A rate that does not parse leaves the interest view as it was; a rate of "5"
                // parses to 5.0 and shows as "5.0%".
                result.rate.toDoubleOrNull()?.let { interestRate ->
                    val interest = requireView().findViewById<TextView>(R.id.active_interest_rate)
                    interest.text = "$interestRate%"
                }

                val currentDate = requireView().findViewById<TextView>(R.id.opening_date)
                currentDate.text = result.dateOpen

                val expirationDate = requireView().findViewById<TextView>(R.id.expiration_date)
                expirationDate.text = result.dateClose
            }
        }, { error ->
            if (view != null) {
                val prog = requireView().findViewById<ProgressBar>(R.id.progress)
                prog.visibility = View.GONE

                checkInternetConnection(error)
            }
        })
    }

    private fun checkInternetConnection(message: String) {
        // With a network connection the server's message is shown as it came; without one, a fixed
        // connection-aborted text replaces it.
        if (requireContext().checkNetwork()) {

            activity?.showMessage(getString(R.string.starbusiness_error), message)
        } else {
            activity?.showMessage(getString(R.string.starbusiness_connection_error),
                    getString(R.string.starbusiness_connection_aborted))
        }
    }

    override fun bind() {
    }
}
