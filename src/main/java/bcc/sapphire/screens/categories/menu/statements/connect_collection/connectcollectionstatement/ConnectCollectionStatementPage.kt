/*
 * Builds the statement form for connecting collection. The page contract does two kinds of wiring.
 * It feeds spinner choices, the agreement checkbox and approve-button clicks into the view model's
 * collectors. It also renders the view model's flows as spinner contents, alerts, a progress bar
 * and a success panel. DefaultFragment is the concrete Android host: onViewCreated starts both
 * kinds of subscription through initialize(), then setupUi() fills the read-only header fields
 * from the MenuResponse argument and hides approver rows by approval type. Without that argument
 * the page shows an alert and pops itself once it is resumed.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.fragment.findNavController
import bcc.sapphire.R
import bcc.sapphire.databinding.PageConnectCollectionStatementBinding
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.BaseFragment
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CollectionParametersListItem
import co.dravera.uikit.PageContract
import co.dravera.uikit.compoundbutton.checkedChanges
import co.dravera.uikit.spinner.itemSelectionsWithHeader
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val KEY_MOBILE_MENU_INFO = "key_mobile_menu_info"

interface ConnectCollectionStatementPage :
    PageContract<PageConnectCollectionStatementBinding, ConnectCollectionStatementViewModel> {

    /**
     * Today's date as shown on the form; the default fragment formats it again on every read.
     */
    val currentDate: String

    /**
     * Touches binding and vm, so the fragment calls it from onViewCreated, after the layout is
     * inflated and bound.
     */
    override fun initialize() {
        super.initialize()
        binding.setupUiSubscriptions()
        binding.setupViewModelSubscriptions()
    }

    /**
     * Each spinner's selections, read through itemSelectionsWithHeader, go into the matching
     * view-model collector. Approve clicks become Unit events that start the view model's
     * validate-and-create handler.
     */
    private fun PageConnectCollectionStatementBinding.setupUiSubscriptions() {
        chiefSpinner.itemSelectionsWithHeader<String>() collectInScope vm.selectedChief
        serviceTypeSpinner.itemSelectionsWithHeader<CollectionParametersListItem>() collectInScope vm.selectedServiceType
        paymentTypeSpinner.itemSelectionsWithHeader<CollectionParametersListItem>() collectInScope vm.selectedPayment
        commissionAccountsSpinner.itemSelectionsWithHeader<String>() collectInScope vm.selectedCommissionAccount
        citiesSpinner.itemSelectionsWithHeader<CollectionParametersListItem>() collectInScope vm.selectedDivision
        accountantSpinner.itemSelectionsWithHeader<String>() collectInScope vm.selectedAccountant
        approveButton.clicks() collectInScope vm.createStatementEvent::emit
        // The approve button is only enabled while the agreement is accepted
        agreementAcceptCheckBox.checkedChanges() collectInScope approveButton::setEnabled
    }

    private fun PageConnectCollectionStatementBinding.setupViewModelSubscriptions() {
        // Launched separately, so the subscriptions below are registered without waiting for the
        // start-date emission.
        pageScope.launch { StartDateEmitter(this@ConnectCollectionStatementPage).emit() }
        // Any error resource hides the progress bar and shows its message.
        vm.errorResId collectInScope {
            binding.run { binding.progressBar.visibility = View.GONE }
            IntAlertPresenter(this@ConnectCollectionStatementPage).present(it)
        }
        vm.alertError collectInScope { StringAlertPresenter(this@ConnectCollectionStatementPage).present(it) }
        // Chief and accountant lists go through loader helpers bound to this page and binding. The
        // other lists go through setup functions such as setupServiceTypeSpinner, which puts a
        // header item before the data.
        vm.chiefs collectInScope { chiefs -> ChiefSpinnerLoader(this@ConnectCollectionStatementPage, this@setupViewModelSubscriptions).load(chiefs) }
        vm.serviceTypes collectInScope { serviceTypes -> setupServiceTypeSpinner(this@setupViewModelSubscriptions, serviceTypes) }
        vm.paymentTypes collectInScope { paymentTypes -> setupPaymentTypeSpinner(this@setupViewModelSubscriptions, paymentTypes) }
        vm.commissionAccounts collectInScope { commissionAccounts -> setupCommissionAccountsSpinner(this@setupViewModelSubscriptions, commissionAccounts) }
        vm.divisions collectInScope { divisions -> setupCitiesSpinner(this@setupViewModelSubscriptions, divisions) }
        vm.accountants collectInScope { accountants -> AccountantSpinnerLoader(this@ConnectCollectionStatementPage, this@setupViewModelSubscriptions).load(accountants) }
        // The flag starts false and turns true only after the view model's create call succeeds.
        vm.isStatementCreated collectInScope { TransferSuccessVisibilityUpdater(this@setupViewModelSubscriptions).update(it) }
        // Progress visibility mirrors isLoading, which the view model raises around the form-info
        // load and around each create request.
        vm.isLoading collectInScope progressBar::isVisible::set
    }

    /**
     * Concrete host: the binding wraps the inflated layout, and the view model is the Default
     * AndroidViewModel, which the fragment's default factory builds with the Application.
     */
    class DefaultFragment : Fragment(R.layout.page_connect_collection_statement),
        BaseFragment,
        ConnectCollectionStatementPage {

        override val binding by viewBinding(PageConnectCollectionStatementBinding::bind)

        override val vm: ConnectCollectionStatementViewModel by viewModels<ConnectCollectionStatementViewModel.Default>()

        /**
         * Subscriptions start before setupUi reads the arguments, and the toolbar's back arrow
         * hands off to the activity's back handling.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initialize()
            setupUi()
            binding.toolbarContainer.toolbar.run {
                title = getString(R.string.starbusiness_new_application)
                setNavigationOnClickListener { requireActivity().onBackPressed() }
            }
        }

        /**
         * Formats the current moment with the device locale as dotted two-digit day, two-digit
         * month and four-digit year.
         */
        override val currentDate: String
            get() {
                val date = Date()
                val pattern = "dd.MM.yyyy"
                val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
                return simpleDateFormat.format(date)
            }

        private fun setupUi() {
            // The page needs a MenuResponse under this key; if it is absent, the elvis branch
            // alerts and leaves the page.
            requireArguments().getParcelable<MenuResponse>("key_mobile_menu_info")?.run {
                binding.run {
                    legalEntityNameTextView.text = customer_name
                    legalEntityBinTextView.text = bin
                    userIinTextView.text = iin
                    userNameTextView.text = userrealname
                    // Lets link spans in the agreement text respond to taps.
                    acceptThatReadAgreementsTextView.movementMethod = LinkMovementMethod.getInstance()
                    // Start is today and end is the same day and month one year later.
                    beginDateTextView.text = currentDate
                    endDateTextView.text = getDateAfterOneYear()
                    agreementAcceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
                        binding.approveButton.isEnabled = isChecked
                    }
                    containerTransferSuccess.btnClose.setOnClickListener { requireActivity().onBackPressed() }
                    containerTransferSuccess.state.setText(R.string.starbusiness_navigate_to_statements)
                    // Approval type decides which approver rows stay visible: 0 hides both chief
                    // and accountant, 1 hides only the accountant, 2 hides only the chief, and any
                    // other value shows both.
                    when (approvalType) {
                        0 -> {
                            accountantLabelTextView.visibility = View.GONE
                            accountantSpinner.visibility = View.GONE
                            accountantSpinnerImageView.visibility = View.GONE
                            chiefLabelTextView.visibility = View.GONE
                            chiefSpinner.visibility = View.GONE
                            chiefSpinnerImageView.visibility = View.GONE
                        }

                        1 -> {
                            accountantLabelTextView.visibility = View.GONE
                            accountantSpinner.visibility = View.GONE
                            accountantSpinnerImageView.visibility = View.GONE
                        }

                        2 -> {
                            chiefLabelTextView.visibility = View.GONE
                            chiefSpinner.visibility = View.GONE
                            chiefSpinnerImageView.visibility = View.GONE
                        }

                        else -> {}
                    }
                }
            } ?: run {
                popBackStackWithAlert()
            }
        }

        /**
         * Uses two coroutines. One presents the failure alert. The other waits until the view
         * lifecycle reaches RESUMED before popping, because this runs from onViewCreated, before
         * the page is resumed.
         */
        private fun popBackStackWithAlert() {
            pageScope.launch {
                StringAlertPresenter(this@DefaultFragment).present(getString(R.string.starbusiness_app_info_check_failed))
            }
            pageScope.launch {
                viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) { findNavController().popBackStack() }
            }
        }

        /**
         * Raises the year field by one on a lenient Calendar, so 29 February becomes 1 March of
         * the next year; every other date keeps its day and month.
         */
        private fun getDateAfterOneYear(): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(Date())
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1)
            val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            return dateFormat.format(calendar.getTime())
        }
    }
}
