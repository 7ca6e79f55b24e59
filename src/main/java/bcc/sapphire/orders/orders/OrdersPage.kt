/*
 * Implements the orders list screen as an interface with default method bodies, plus a Fragment
 * that supplies the binding, adapter, view model and filter-result launcher. `initialize` wires
 * search, taps and filter chips to view model flows, starts loading, and on API 30+ listens for
 * the keyboard. Filter choices come back through `filtersData`, which fills the chips and emits
 * the query to the view model. Export goes through either the share menu or a format dialog opened
 * by `vm.transitions`. The adapter must exist before `initialize` runs.
 */
package bcc.sapphire.orders.orders

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import bcc.sapphire.orders.BaseFragment
import bcc.sapphire.orders.R
import bcc.sapphire.orders.addKeyboardInsetListener
import bcc.sapphire.orders.adapter.OrdersAdapter
import bcc.sapphire.orders.databinding.PageOrdersBinding
import bcc.sapphire.orders.details.ACCOUNT
import bcc.sapphire.orders.details.DetailsPage
import bcc.sapphire.orders.details.PAYMENT
import bcc.sapphire.orders.entity.SelectedOrdersQuery
import bcc.sapphire.orders.usecases.EXCEL_FORMAT
import bcc.sapphire.orders.usecases.PDF_FORMAT
import bcc.sapphire.orders.showDocumentDialog
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageContract
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Extra key under which the filter screen returns its `SelectedOrdersQuery`; read by
 * `filtersData`.
 */
const val SELECTED_ORDERS_QUERY = "selectedOrders"
const val IS_CLICKED = "isClicked"
/**
 * Extra key for the period label text returned by the filter screen.
 */
const val PERIOD = "period"
const val APPLICATION_PDF = "application/pdf"

interface OrdersPage : PageContract<PageOrdersBinding, OrdersViewModel> {
    val adapter: OrdersAdapter
    val cardTypeId: String

    val filtersData: ActivityResultLauncher<Intent>

    /**
     * Subscriptions are registered before `ViewModelDataLoader.load` is called, and the keyboard
     * listener is attached last.
     */
    override fun initialize() {
        super.initialize()

        setupAdapterSubscriptions(binding)
        setupViewModelSubscriptions(binding)
        ViewModelDataLoader(this, binding).load()

        checkKeyboard(binding)
    }

    private fun setupAdapterSubscriptions(binding: PageOrdersBinding) {
        pageScope.launchWhenStarted { setupOrderingList(binding) }

        // Each change of the search text runs the adapter's `Filter`, so the list narrows locally
        // without a new request.
        binding.searchEditText.textChanges().collectInScope { adapter.filter.filter(it) }

        // A tap on a payment opens its details with the account the list was requested for.
        vm.intentDetailPayment.collectInScope { (payment, account) ->
            getUiContext().startActivity(
                Intent(getUiContext(), DetailsPage.DefaultActivity::class.java)
                    .putExtra(PAYMENT, payment)
                    .putExtra(ACCOUNT, account)
            )
        }
    }

    private fun setupViewModelSubscriptions(binding: PageOrdersBinding) {
        vm.isLoading().collectInScope { binding.swipeRefreshLayout.isRefreshing = it }

        // A filter-icon tap only notifies the view model. The filter page opens when
        // `goToFilterPage` later emits.
        binding.filterImageView.clicks().collectInScope(vm.filterClicked)

        vm.goToFilterPage.collectInScope { OpenFilterAction(this)() }

        val filterItems = binding.filterItemContainerLayout
        // Each setter gets a reference to the layout's `isVisible` property and is invoked with
        // every boolean the view model emits; `showFilterItems` emits true to all three.
        vm.isAccountLayoutVisible().collectInScope(AccountLayoutVisibilitySetter(filterItems.accountLinearLayout::isVisible)::invoke)
        vm.isCurrencyLayoutVisible().collectInScope(CurrencyLayoutVisibilitySetter(filterItems.currencyLinearLayout::isVisible)::invoke)
        vm.isPeriodLayoutVisible().collectInScope(PeriodLayoutVisibilitySetter(filterItems.periodLinearLayout::isVisible)::invoke)

        vm.noAccountsForViewAlert.collectInScope {
            Toast.makeText(getUiContext(), R.string.orders_no_accounts, Toast.LENGTH_LONG).show()
        }

        // The account and currency remove icons forward their taps straight to view model flows,
        // while period removal goes through `DeletePeriodClicksEmitter`.
        filterItems.removeAccountImageView.clicks().collectInScope(vm.deleteAccountClicks)
        filterItems.removeCurrencyImageView.clicks().collectInScope(vm.deleteCurrencyClicks)
        filterItems.removePeriodImageView.clicks().collectInScope { DeletePeriodClicksEmitter(this)() }

        // Pull-to-refresh is handled by `OnRefreshAction`, while the spinner state itself follows
        // `isLoading`.
        binding.swipeRefreshLayout.setOnRefreshListener(OnRefreshAction(this, binding))

        pageScope.launchWhenStarted { observeFilterOrdersQuery(binding) }
        pageScope.launchWhenStarted { observeSelectedDate(binding) }
        pageScope.launchWhenStarted { observeRequestFailed() }
        pageScope.launchWhenStarted { observeFile() }
        // Each transition carries the current filter, which only the Excel branch of the format
        // dialog uses.
        vm.transitions.collectInScope { chooseFileType(it.filter) }

        // The balances are hidden while the keyboard is shown.
        vm.isKeyboardVisible().collectInScope { binding.saldoLayout.linearLayout.isVisible = !it }
    }

    private fun checkKeyboard(binding: PageOrdersBinding) {
        // The inset listener is attached only on API 30 and above. On older devices
        // the keyboard state is never sent from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.saldoLayout.linearLayout.addKeyboardInsetListener {
                pageScope.launch { vm.isKeyboardVisible().emit(it) }
            }
        }
    }

    // The share menu offers the statement as PDF or Excel.
    private suspend fun chooseFileType(filter: SelectedOrdersQuery) {
        // With no external files directory the path becomes an empty string and is still emitted.
        val path = getUiContext().getExternalFilesDir(null)?.absolutePath.orEmpty()
        AlertDialog.Builder(getUiContext())
            .setItems(arrayOf(PDF_FORMAT.uppercase(), EXCEL_FORMAT.uppercase())) { _, which ->
                pageScope.launch {
                    // Item 0 is the first entry, PDF, and sends just the path. Item 1, Excel,
                    // sends the path paired with the filter. This branch requires `vm` to be
                    // `OrdersViewModel.Default`, or the cast throws.
                    if (which == 0) vm.pdfTypeClicks.emit(path) else XlsCollector(vm as OrdersViewModel.Default).emit(path to filter)
                }
            }
            .show()
    }

    // Tells the user the file was saved and offers to share it.
    suspend fun saveFile(file: File) {
        // Only an extension equal to `EXCEL_FORMAT` selects the Excel message. Every other
        // extension, including none, gets the PDF message.
        val message = getUiContext().getString(if (file.extension == EXCEL_FORMAT) R.string.starbusiness_excel_download_success else R.string.orders_pdf_download_success)
        getUiContext().showDocumentDialog(message, ShareFileAction(this, file))
    }

    companion object {
        const val CARD_TYPE = "card_type"
        const val KEY_ACCOUNT = "order_account"
    }

    class DefaultFragment : Fragment(R.layout.page_orders), BaseFragment,
        OrdersPage {
        override val binding by viewBinding(PageOrdersBinding::bind)
        override lateinit var adapter: OrdersAdapter
        /**
         * Declared as the interface type but created as `OrdersViewModel.Default`, which the Excel
         * cast in `chooseFileType` relies on.
         */
        override val vm: OrdersViewModel by viewModels<OrdersViewModel.Default>()
        /**
         * Empty when the fragment has no arguments or `newInstance` was given a null type.
         */
        override val cardTypeId: String by lazy { arguments?.getString(CARD_TYPE).orEmpty() }

        override val filtersData = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val query = result.data?.getParcelableExtra<SelectedOrdersQuery>(SELECTED_ORDERS_QUERY)
            // A cancelled result or one without a query leaves the chips and the current filter
            // unchanged. A missing period extra still applies the filter, with an empty period
            // text.
            if (result.resultCode == Activity.RESULT_OK && query != null) {
                showFilterItems(query, result.data?.getStringExtra(PERIOD).orEmpty())
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // The supertype is named explicitly so Fragment's own `onViewCreated` is the one
            // called.
            super<Fragment>.onViewCreated(view, savedInstanceState)

            // The adapter must be assigned before `initialize`, because
            // `setupAdapterSubscriptions` reads the lateinit property and would throw otherwise.
            adapter = OrdersAdapter(pageScope, vm.onClickPayment)

            initialize()

            val activity = requireActivity()

            // The toolbar can only become the action bar in an `AppCompatActivity` host. Any other
            // host ends the screen with `WrongInstanceException`.
            if (activity is AppCompatActivity) {
                activity.setSupportActionBar(binding.toolbar)
            } else {
                throw WrongInstanceException(AppCompatActivity::class, activity::class)
            }

            // Without this flag the fragment's menu callbacks are not invoked, so the share item
            // would not appear.
            setHasOptionsMenu(true)
        }

        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
            inflater.inflate(R.menu.menu_share, menu)
            super.onCreateOptionsMenu(menu, inflater)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                // The resulting PDF arrives through vm.file, which shows the success dialog.
                // The call still falls through to super's result.
                R.id.mi_share -> pageScope.launch {
                    vm.pdfTypeClicks.emit(requireContext().getExternalFilesDir(null)?.absolutePath.orEmpty())
                }
            }

            return super.onOptionsItemSelected(item)
        }

        /**
         * The label is set and all three chips are made visible before the query is emitted, so
         * the filter is applied last.
         */
        private fun showFilterItems(query: SelectedOrdersQuery, period: String) = pageScope.launch {
            binding.filterItemContainerLayout.periodConditionTextView.text =
                "${getString(R.string.orders_period)}: $period"
            vm.isAccountLayoutVisible().emit(true)
            vm.isCurrencyLayoutVisible().emit(true)
            vm.isPeriodLayoutVisible().emit(true)
            vm.applied.emit(true)
            vm.filterOrdersQuery.emit(query)
        }

        companion object {
            /**
             * `KEY_ACCOUNT` and `CARD_TYPE` go into the arguments. A null `type` makes
             * `cardTypeId` read as an empty string.
             */
            fun newInstance(
                account: String,
                type: String?
            ) = DefaultFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ACCOUNT, account)
                    putString(CARD_TYPE, type)
                }
            }
        }
    }
}
