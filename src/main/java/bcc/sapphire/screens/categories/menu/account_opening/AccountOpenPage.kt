/*
 * Runs the menu form for opening a new account. When the view model's account-open info arrives,
 * it fills the document number and the currency, director and chief accountant pick lists. Every
 * field's text is forwarded to a matching view model flow, and save clicks go to the view model
 * too. The view model in turn drives the save button colour, the per-field error labels, the
 * loading dialog and the result dialogs. An analytics event is logged on each success and on each
 * account-creation error.
 */
package bcc.sapphire.screens.categories.menu.account_opening

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.databinding.PageAccountOpenBinding
import bcc.sapphire.model.not_grouped.PopupItem
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.categories.menu.add_employee.adapter.CustomPopupAdapter
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEvent
import bcc.sapphire.screens.common.AccountsBottomSheet
import bcc.sapphire.utils.LoaderDialog
import bcc.sapphire.utils.showMessage
import co.dravera.uikit.PageContract
import co.dravera.uikit.takeLatestFrom
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import co.dravera.uikit.textview.textChanges
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kz.landavo.analytics.FacebookAnalytics
import kz.landavo.business.ui.util.extractString

private const val DATE_FORMAT_PATTERN = "dd/M/yyyy"

/**
 * Используется в "Открыть счёт" в разделе Меню
 *
 */
class AccountOpenPage : Fragment(R.layout.page_account_open), PageContract<PageAccountOpenBinding, AccountOpenViewModel> {

    /**
     * The dialog currently shown for loading; each true loading state creates a new one, and a
     * false state dismisses whichever was stored last.
     */
    private var loader: LoaderDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily because requireContext only works once the fragment is attached; the items
     * are filled only after account-open info arrives, so the popup list is empty before that.
     */
    private val currencyAdapter by lazy {
        CustomPopupAdapter(requireContext())
    }

    private val directorsAdapter by lazy {
        CustomPopupAdapter(requireContext())
    }

    private val chiefAccountantAdapter by lazy {
        CustomPopupAdapter(requireContext())
    }

    /**
     * Null when the arguments hold no "menuResponse" entry; sendCustomFacebookLog then sends the
     * text "null" as the phone value.
     */
    private val menuResponse by lazy {
        arguments?.getParcelable<MenuResponse>("menuResponse")
    }

    override val binding by viewBinding(PageAccountOpenBinding::bind)
    /**
     * Depends on viewModelFactory, so the first access must come after the injection in
     * onViewCreated.
     */
    override val vm: AccountOpenViewModel by viewModels<AccountOpenViewModel.Default> { viewModelFactory }
    /**
     * Bound to the view lifecycle, so every collectInScope collector stops when the view is
     * destroyed and starts again with a new view.
     */
    override val pageScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope
    override val pageLifecycle: Lifecycle get() = viewLifecycleOwner.lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the setup calls below, because they read vm, which needs the injected
        // factory.
        App.networkComponent.inject(this)
        setupToolbar(binding)
        setupViewModelSubscriptions(binding)
        setupViewSubscriptions(binding)
    }

    private fun setupToolbar(binding: PageAccountOpenBinding) {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.starbusiness_account_open_statement)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupViewModelSubscriptions(binding: PageAccountOpenBinding) {

        // Nulls are skipped, so nothing is filled until real data arrives. first() expects at
        // least one next_max_ndoc entry, and currency!! expects every currency value to be
        // non-null; either case otherwise throws.
        vm.accountOpenInfo.filterNotNull().collectInScope {
            binding.nextDocNumberEditText.setText(it.next_max_ndoc.first().docNumber)
            currencyAdapter.setItems(it.currency.map { PopupItem(it.currency!!.trim()) })
            directorsAdapter.setItems(it.directorList.map { PopupItem(it.name) })
            chiefAccountantAdapter.setItems(it.chiefAccountantList.map { PopupItem(it.name) })
        }

        vm.isButtonGreen.collectInScope {
            if (it) binding.saveButton.setBackgroundResource(R.drawable.bg_button_is_green)
            else binding.saveButton.setBackgroundResource(R.drawable.shape_warm_grey_border)
        }

        // Binds each emitted Boolean straight to the label's visibility, so true shows the
        // currency error and false hides it.
        vm.currencyError.collectInScope(binding.currencyErrorTextView::isVisible::set)

        // The emitted value is ignored, so any emission sets the empty-field error text on the
        // special conditions field.
        vm.specialConditionsError.collectInScope { binding.specialConditionsEditText.error = getString(R.string.starbusiness_field_is_empty) }

        vm.amountAccountError.collectInScope(binding.amountAccountErrorTextView::isVisible::set)

        vm.directorError.collectInScope(binding.directorErrorTextView::isVisible::set)

        vm.chiefAccountantError.collectInScope(binding.chiefAccountantErrorTextView::isVisible::set)

        vm.isLoading.collectInScope { isLoading ->
            if (isLoading) {
                loader = LoaderDialog()
                loader?.show(parentFragmentManager)
            } else {
            loader?.dismiss()
            }
        }

        // The dialog cannot be cancelled, so the user can only leave through its positive button,
        // which finishes the whole activity.
        vm.success.collectInScope { message ->
            sendCustomFacebookLog("otkrytiye_scheta_inapp")
            requireActivity().showMessage(
                    title = getString(R.string.starbusiness_success_complete),
                    message = message,
                    positiveListener = DialogInterface.OnClickListener { _, _ -> requireActivity().finish() },
                    cancelable = false
            )
        }

        vm.error.collectInScope {
            requireActivity().showMessage(message = it.extractString(requireContext()))
        }

        // Unlike vm.error, this path also logs the error analytics event before showing the
        // message.
        vm.createAccountError.collectInScope {
            sendCustomFacebookLog("otkrytiye_scheta_inapp_error")
            requireActivity().showMessage(message = it.extractString(requireContext()))
        }
    }

    private fun setupViewSubscriptions(binding: PageAccountOpenBinding) {
        // Gives a two-digit day, an unpadded month and a four-digit year, in the device's default
        // locale and time zone.
        val dateFormat = SimpleDateFormat("dd/M/yyyy")
        val currentTime = dateFormat.format(Date())
        binding.valueDateEditText.setText(currentTime)

        // A new popup is built on each tap. The chosen text goes into the field, and the field's
        // textChanges collector below then sends it on to vm.currency.
        binding.currencyTextView.setOnClickListener { view ->
            val popup = ListPopupWindow(requireContext()).apply {
                setAdapter(currencyAdapter)
                anchorView = view
                setOnItemClickListener { _, _, position, _ ->
                    binding.currencyTextView.setText(currencyAdapter.getClickedItem(position))
                    binding.currencyErrorTextView.isVisible = false
                    dismiss()
                }
            }
            popup.show()
        }

        // Each click is combined with the latest non-null account-open info, so the bottom sheet
        // lists that info's accounts.
        binding.amountAccountTextView.clicks()
                .takeLatestFrom(vm.accountOpenInfo.filterNotNull())
                .collectInScope {
                    showAccountsBottomDialog(it.accounts)

                    binding.amountAccountErrorTextView.isVisible = false
                }

        binding.directorTextView.setOnClickListener { view ->
            val popup = ListPopupWindow(requireContext()).apply {
                setAdapter(directorsAdapter)
                anchorView = view
                setOnItemClickListener { _, _, position, _ ->
                    binding.directorTextView.setText(directorsAdapter.getClickedItem(position))
                    binding.directorErrorTextView.isVisible = false
                    dismiss()
                }
            }
            popup.show()
        }

        binding.chiefAccountantTextView.setOnClickListener { view ->
            val popup = ListPopupWindow(requireContext()).apply {
                setAdapter(chiefAccountantAdapter)
                anchorView = view
                setOnItemClickListener { _, _, position, _ ->
                    binding.chiefAccountantTextView.setText(chiefAccountantAdapter.getClickedItem(position))
                    binding.chiefAccountantErrorTextView.isVisible = false
                    dismiss()
                }
            }
            popup.show()
        }

        // Sent only once, when the view is set up, so a page left open past midnight keeps the
        // earlier open date.
        pageScope.launch { vm.openDate.emit(currentTime) }
        // Each field sends its text changes, including those made through setText after a popup or
        // sheet pick, to the matching view model flow.
        binding.nextDocNumberEditText.textChanges().collectInScope(vm.documentNumber::emit)
        binding.currencyTextView.textChanges().collectInScope(vm.currency::emit)
        binding.specialConditionsEditText.textChanges().collectInScope(vm.specialConditions::emit)
        binding.amountAccountTextView.textChanges().collectInScope(vm.amountAccount::emit)
        binding.directorTextView.textChanges().collectInScope(vm.director::emit)
        binding.chiefAccountantTextView.textChanges().collectInScope(vm.chiefAccountant::emit)
        // Save clicks go to vm.buttonClicked, which receives every click; the view model decides
        // what happens next.
        binding.saveButton.clicks().collectInScope(vm.buttonClicked)
    }

    /**
     * The cast needs data to be a non-null ArrayList; a null value or another list type throws
     * here.
     */
    private fun showAccountsBottomDialog(data: List<Accounts>?) {
        val accountSheet = AccountsBottomSheet(true)
        accountSheet.setOnAccountSelectEvent(object : OnAccountSelectEvent {
            override fun onAccountSelected(account: Accounts) {
                // Setting the text fires the amountAccountTextView textChanges collector, so the
                // chosen account reaches vm.amountAccount.
                requireView().findViewById<AppCompatTextView>(R.id.amountAccountTextView).text = account.account
                accountSheet.dismiss()
            }

        })
        accountSheet.setAccountList(data as ArrayList<Accounts>)
        accountSheet.show(parentFragmentManager)
    }

    /**
     * Attaches a single value to the event: the phone from menuResponse, turned into a string.
     */
    private fun sendCustomFacebookLog(eventName: String) {
        val bundle = Bundle(1)
        bundle.putString("phonenumber", menuResponse?.phone.toString())
        FacebookAnalytics.sendCustomLogEvent(requireContext(), eventName, bundle)
    }

}
