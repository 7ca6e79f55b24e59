/*
 * Shows a list of statement types; tapping an entry either sends a statement-type key to the
 * hosting activity as a navigation payload or, for the loan debt entry, opens LoanDebtActivity
 * directly. Each click stream is collected in a coroutine tied to the view lifecycle, so
 * collection stops when the fragment's view is destroyed and starts again on the next
 * onViewCreated. The host activity handles the routing itself in its onPayload method.
 */
package kz.landavo.business.references.references

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.business.references.R
import kz.landavo.business.references.databinding.PageReferencesBinding
import kz.landavo.business.references.loanDebt.LoanDebtActivity
import kz.landavo.business.references.util.Router

private const val STMT_TYPE_REMAINS = "stmt_reference"

private const val STMT_TYPE_PERIOD = "stmt_period"

private const val STMT_TYPE_DAILY = "stmt_daily"

private const val STMT_TYPE_ACCOUNTS = "stmt_accounts"

private const val STMT_TYPE_AVAILABILITY = "stmt_availability"

class ReferencesPage : Fragment(R.layout.page_references) {

    private val binding by viewBinding { PageReferencesBinding.bind(it) }

    sealed class Payload : Router.Payload {
        /**
         * Carries the statement-type key passed by the click handlers, one of the stmt_* strings,
         * for the host's onPayload to act on.
         */
        data class ToFilterActivityStmtHelp(val statementType: String) : Payload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on every view creation, so the loan debt entry starts hidden each time the view is
        // rebuilt.
        binding.statementLoanDebtTextView.visibility = View.GONE

        // Each view gets its own launch so that one suspended collect does not block the
        // collectors for the other views.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.statementAccountsTextView.clicks().collect {
                moveTo("stmt_accounts")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            binding.statementDailyTextView.clicks().collect {
                moveTo("stmt_daily")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            binding.statementAvailabilityTextView.clicks().collect {
                moveTo("stmt_availability")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            binding.statementPeriodTextView.clicks().collect {
                moveTo("stmt_period")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            binding.statementRemainsTextView.clicks().collect {
                moveTo("stmt_reference")
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            binding.statementLoanDebtTextView.clicks().collect {
                // Skips the Router payload path and starts the activity with an explicit intent
                // that has no extras.
                val intent = Intent(requireActivity(), LoanDebtActivity::class.java)
                startActivity(intent)
            }
        }
    }

    // The hosting activity must be a Router to handle the navigation payload
    private suspend fun moveTo(statementType: String) {
        val activity = requireActivity()
        // The check runs when an entry is tapped, not when the fragment is attached, so tapping
        // Daily under a non-Router host throws WrongInstanceException naming Router and the actual
        // activity class.
        if (activity !is Router) {
            throw WrongInstanceException(Router::class, activity::class)
        }
        // For example, tapping the period entry yields ToFilterActivityStmtHelp("stmt_period").
        val payload = Payload.ToFilterActivityStmtHelp(statementType)
        activity.onPayload(payload)
    }
}
