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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import bcc.sapphire.orders.BaseFragment
import bcc.sapphire.orders.R
import bcc.sapphire.orders.addKeyboardInsetListener
import bcc.sapphire.orders.adapter.OrdersAdapter
import bcc.sapphire.orders.databinding.PageOrdersBinding
import bcc.sapphire.orders.showDocumentDialog
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageContract
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

interface OrdersPage : PageContract<PageOrdersBinding, OrdersViewModel> {
    val adapter: OrdersAdapter
    val cardTypeId: String

    val filtersData: ActivityResultLauncher<Intent>

    override fun initialize() {
        super.initialize()

        setupAdapterSubscriptions(binding)
        setupViewModelSubscriptions(binding)
        getViewModelData(binding)

        checkKeyboard(binding)
    }

    private fun setupAdapterSubscriptions(binding: PageOrdersBinding) {
        pageScope.launchWhenStarted {
            // The adapter is attached only once the page is started, in the same block that
            // collects the order list.
            binding.ordersRecyclerView.adapter = adapter
            vm.orders.collect { adapter.submitList(it) }
        }
        pageScope.launchWhenStarted { adapter.onClick.collect { vm.onOrderClick(it) } }

        collectInScope(binding.searchEditText.textChanges(), adapter.filter::filter)
    }

    private fun setupViewModelSubscriptions(binding: PageOrdersBinding) {
        collectInScope(vm.isLoading, binding.swipeRefreshLayout::setRefreshing)

        collectInScope(binding.filterImageView.clicks()) { vm.onFilterClick() }

        collectInScope(
            vm.isAccountLayoutVisible,
            binding.filterItemContainerLayout.accountLinearLayout::isVisible::set
        )

        collectInScope(
            vm.isCurrencyLayoutVisible,
            binding.filterItemContainerLayout.currencyLinearLayout::isVisible::set
        )

        collectInScope(
            vm.isPeriodLayoutVisible,
            binding.filterItemContainerLayout.periodLinearLayout::isVisible::set
        )

        collectInScope(vm.isKeyboardVisible, binding.saldoLayout.linearLayout::isVisible::set)

        collectInScope(vm.goToFilterPage) { filtersData.launch(it) }

        collectInScope(vm.noAccountsForViewAlert) { message ->
            Toast.makeText(getUiContext(), message, Toast.LENGTH_LONG).show()
        }

        collectInScope(binding.filterItemContainerLayout.removeAccountImageView.clicks()) {
            vm.removeAccountFilter()
        }

        collectInScope(binding.filterItemContainerLayout.removeCurrencyImageView.clicks()) {
            vm.removeCurrencyFilter()
        }

        collectInScope(binding.filterItemContainerLayout.removePeriodImageView.clicks()) {
            vm.removePeriodFilter()
        }

        // Clearing the search text emits a text change, so the adapter filter resets to the empty
        // query before the fresh list arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.searchEditText.text.clear()
            vm.load()
        }
    }

    private fun getViewModelData(binding: PageOrdersBinding) {
        pageScope.launchWhenStarted {
            vm.account.collect { binding.filterItemContainerLayout.accountTextView.text = it }
        }
        // This uses launch rather than launchWhenStarted, so loading starts at once instead of
        // waiting for the started state.
        pageScope.launch { vm.load() }
        pageScope.launchWhenStarted {
            vm.currency.collect { binding.filterItemContainerLayout.currencyTextView.text = it }
        }
        pageScope.launchWhenStarted {
            vm.period.collect { binding.filterItemContainerLayout.periodTextView.text = it }
        }
        pageScope.launchWhenStarted { vm.pdfFile.collect { showPdfDownloadSuccess(it) } }
    }

    private fun checkKeyboard(binding: PageOrdersBinding) {
        // The inset listener is attached only on API 30 and above. On older devices
        // vm.onKeyboardStateChanged is never called from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.saldoLayout.linearLayout.addKeyboardInsetListener {
                vm.onKeyboardStateChanged(it)
            }
        }
    }

    // Tells the user the PDF was saved and offers to open the document.
    private suspend fun showPdfDownloadSuccess(file: File) {
        val message = getUiContext().getString(R.string.orders_pdf_download_success)
        getUiContext().showDocumentDialog(message) { vm.onDocumentClick(file) }
    }

    companion object {
        const val CARD_TYPE = "card_type"
        const val KEY_ACCOUNT = "order_account"
    }

    class DefaultFragment : Fragment(R.layout.page_orders), BaseFragment,
        OrdersPage {
        override val binding by viewBinding(PageOrdersBinding::bind)
        override lateinit var adapter: OrdersAdapter
        override val vm: OrdersViewModel by viewModels<OrdersViewModel.Default>()
        /**
         * This is empty when there are no arguments or the stored type was null, since newInstance
         * accepts a null type.
         */
        override val cardTypeId: String by lazy { arguments?.getString(CARD_TYPE).orEmpty() }

        /**
         * Registering in the property initializer runs while the fragment is constructed, before
         * it is started. Activity result launchers must be registered by then.
         */
        override val filtersData = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a confirmed result reloads. A cancelled filter screen leaves the current
                // list and filters as they are.
                vm.load()
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super<Fragment>.onViewCreated(view, savedInstanceState)

            // The adapter must exist before initialize(), which reads it while wiring
            // subscriptions. A lateinit property read before this assignment throws.
            adapter = OrdersAdapter(pageScope, vm.onClickPayment)

            initialize()

            val activity = requireActivity()

            // Setting the toolbar as the action bar needs an AppCompatActivity. Any other host
            // fails here, after the subscriptions have already been set up.
            if (activity is AppCompatActivity) {
                activity.setSupportActionBar(binding.toolbar)
            } else {
                throw WrongInstanceException(AppCompatActivity::class, activity::class)
            }

            setHasOptionsMenu(true)
        }

        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
            inflater.inflate(R.menu.menu_share, menu)
            super.onCreateOptionsMenu(menu, inflater)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                // The resulting file arrives through vm.pdfFile, which shows the success dialog.
                // The call still falls through to super's result.
                R.id.mi_share -> pageScope.launch { vm.downloadPdf() }
            }

            return super.onOptionsItemSelected(item)
        }

        companion object {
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
