/*
 * Shows the selected account's statement from a view model shared with the parent fragment. The
 * range text, the hold amount and the operations list all follow the selected-account flow. Once
 * started, the page requests the statement for the range of the account passed in its arguments.
 * The filter opens a date range picker whose result is emitted as a new request, and the PDF
 * button emits a download folder. A downloaded file is shared after the user confirms, and while
 * loading both buttons are disabled.
 */
package kz.landavo.cards.ui.cards.statement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.alertPayload
import co.dravera.uikit.takeLatestFrom
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import com.google.android.material.datepicker.MaterialDatePicker
import javax.inject.Inject
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.R
import kz.landavo.cards.Router
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.databinding.PageStatementsBinding
import kz.landavo.cards.getCardsComponent
import kz.landavo.cards.ui.cards.CardsViewModel
import kz.landavo.cards.ui.cards.information.AUTHORITY
import kz.landavo.cards.ui.cards.information.MEDIA_TYPE_APPLICATION_PDF
import kz.landavo.cards.util.FormatterUtil

/**
 * The statement page's date picker is identified by this tag.
 */
const val DATE_PICKER_TAG = "picker tag"

/**
 * The selected card's statement, shown under the cards carousel: the operations of a date range,
 * the range as a PDF to share, and the hold amounts. It shares the carousel page's view model.
 */
class StatementPage : Fragment(R.layout.page_statements), BaseFragment {

    private val binding by viewBinding(PageStatementsBinding::bind)

    @Inject
    lateinit var router: Router

    /**
     * The view model is scoped to the parent fragment, so this page and the parent's other
     * children share one CardsViewModel.Default and its selected account.
     */
    private val vm: CardsViewModel by viewModels<CardsViewModel.Default>({ requireParentFragment() })

    sealed class Payload : Router.Payload {
        data class ToHoldAmountActivity(val account: Account) : Payload()
    }

    /**
     * Injection runs before super.onAttach, so router is set before any later callback can use it.
     */
    override fun onAttach(context: Context) {
        getCardsComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = StatementAdapter()
        binding.statementsRecyclerView.adapter = adapter

        // filter destructures into two parts shown as "from - till", so a pair (A, B) prints as "A
        // - B"; the hold is formatted with the card's currency.
        collectInScope(vm.getSelectedAccount()) { account ->
            val (from, till) = account.statementHolder.filter
            binding.dateFilterTextView.text = "$from - $till"
            binding.holdAmountTextView.text = FormatterUtil.formatSpaceAmount(account.hold, account.cardCurrency)
            adapter.submitList(account.statementHolder.statements)
        }
        collectInScope(vm.getGetStatementFailed()) { requireContext().alertPayload(message = it) }
        collectInScope(vm.getDownloadStatementFailed()) { requireContext().alertPayload(message = it) }

        // The account's own range (today by default) is asked for once the page is shown.
        val account = requireNotNull(requireArguments().getParcelable<Account>("account"))
        collectInScope(vm.isLoading()) {
            binding.filter.isEnabled = !it
            binding.pdfImageView.isEnabled = !it
        }
        // launchWhenStarted holds the first request until the view lifecycle reaches STARTED. Only
        // the argument account's filterInMillis is used here; the shown data then comes from the
        // selected-account flow.
        pageScope.launchWhenStarted { vm.getGetStatement().emit(account.statementHolder.filterInMillis) }

        // Each click is paired with the latest selected account, so the picker opens on that
        // account's current range in milliseconds.
        collectInScope(binding.filter.clicks().takeLatestFrom(vm.getSelectedAccount())) {
            val (from, till) = it.statementHolder.filterInMillis
            val picker = MaterialDatePicker.Builder.dateRangePicker().setSelection(Pair(from, till)).build()
            picker.addOnPositiveButtonClickListener { range ->
                pageScope.launchWhenStarted { vm.getGetStatement().emit(range.first!! to range.second!!) }
            }
            picker.show(childFragmentManager, DATE_PICKER_TAG)
        }
        collectInScope(binding.pdfImageView.clicks()) {
            // The download goes to the app-specific external files folder. When
            // getExternalFilesDir returns null, for example with external storage unavailable, an
            // empty path is emitted instead.
            vm.getDownloadStatement().emit(requireContext().getExternalFilesDir(null)?.absolutePath ?: "")
        }
        collectInScope(binding.holdAmountRelativeLayout.clicks().takeLatestFrom(vm.getSelectedAccount())) {
            router.onPayload(Payload.ToHoldAmountActivity(it))
        }
        // Only the file of each downloaded result is used, and it is sent with read permission on
        // its content URI so the receiving app can open it.
        collectInScope(vm.getDownloadedStatement()) { (file, _) ->
            if (requireContext().alertPayload(messageId = R.string.cards_does_share_pdf_file) is AlertAnswer.Ok) {
                startActivity(Intent(Intent.ACTION_SEND).apply {
                    type = MEDIA_TYPE_APPLICATION_PDF
                    putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(), AUTHORITY, file))
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                })
            }
        }
    }
}
