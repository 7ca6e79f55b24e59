/*
 * Wires a deposit-opening form for a legal entity to its view model. View model flows drive the
 * loading bar, the messages, the deposit details, the revenue and the success state. Field edits,
 * checkbox changes and clicks flow the other way into the view model. Account, director and chief
 * accountant pickers are suspending dialogs that resume with the user's choice. The implementing
 * activity calls initialize from onPostCreate, which attaches the masks and then every
 * subscription once for that instance.
 */
package com.example.opencontribution.contributiontypes.juristic

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageContract
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.withLatestFrom
import com.example.opencontribution.R
import com.example.opencontribution.contributiontypes.adapter.BasePopUpAdapter
import com.example.opencontribution.contributiontypes.bottomsheet.AccountChoice
import com.example.opencontribution.contributiontypes.dialog.ProgressBarWindow
import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.data.remote.entity.AccountResponse
import com.example.opencontribution.databinding.PageJuristicLegalBinding
import com.example.opencontribution.prettifyTextNumber
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import reactivecircus.flowbinding.android.widget.checkedChanges

internal const val AMOUNT_MAX_LENGTH = 20

interface JuristicLegalPage:PageContract<PageJuristicLegalBinding, JuristicLegalViewModel>{

    companion object {
        const val KEY_DEPOSIT: String = "key_deposit_filter"
    }

    fun finish()
    /**
     * Suspends until the sheet started by showAccountPicker resumes the continuation with a
     * choice. The Ref lets that launched coroutine store the dialog it shows, so the sheet can be
     * dismissed here after the result arrives.
     */
    suspend fun PageJuristicLegalBinding.accountSelectionBottomSheet(items: List<AccountResponse>, tag: String): AccountChoice {
        val dialog = Ref.ObjectRef<DialogFragment?>()
        return suspendCancellableCoroutine<AccountChoice> { continuation ->
            pageScope.launch { showAccountPicker(continuation, dialog, items, tag) }
        }.also {
            // Runs only after the continuation resumes, which the shown sheet does, so the dialog
            // is set here.
            dialog.element?.dismiss()
        }
    }

    /**
     * Shown while vm.isLoading emits true and dismissed when it emits false.
     */
    val loadingBar: ProgressBarWindow

    /**
     * Call once per page instance, since each call adds another listener or collector to every
     * view and flow.
     */
    override fun initialize() {
        super.initialize()

        // Setting up a back button listener for toolbar navigation
        binding.titleToolbar.setNavigationOnClickListener { finish() }

        // Initializing various masks and view model state
        setupMasks(binding)
        setupViewModelSubscriptions(binding)
        setupUiSubscriptions(binding)
        setupSelectionSubscriptions(binding)

        // Field validators need the UI context, so they are attached from a coroutine
        pageScope.launch { initRequiredFieldsWhenReady() }
    }

    /**
     * Collects every view model output in the page scope, so updates stop with the page lifecycle.
     */
    private fun setupViewModelSubscriptions(binding: PageJuristicLegalBinding) {
        vm.isLoading.collectInScope { isLoading ->
            if (isLoading) loadingBar.show() else loadingBar.dismiss()
        }
        vm.fetchFailureMessage.collectInScope(ShowMessageReference(this)::invoke)
        vm.deposit.collectInScope { item -> PeriodsBindingLambda(this, binding, item)() }
        vm.revenue.collectInScope { revenue -> RevenueTextLambda(this, binding, revenue)() }
        // The close button is revealed before the success result is handed to SuccessOrderLambda,
        // so the user can leave once the deposit is stored.
        vm.storeDepositSuccess.collectInScope {
            binding.closeButton.visibility = View.VISIBLE
            SuccessOrderLambda(binding, it)()
        }
    }

    private fun setupUiSubscriptions(binding: PageJuristicLegalBinding) {
        // === Page' initial state handlers and views ===
        // UI handlers
        val depositDetailsVisibility = binding.depositDetailsLinearLayout::isVisible
        // The bound setter of depositDetailsLinearLayout::isVisible receives each checked state
        // directly, so the details section is shown exactly while the toggle is checked.
        binding.contributionDetailsToggleButton.checkedChanges()
            .collectInScope(depositDetailsVisibility::set)
        // The another-bank account fields follow the checkbox, and the view model gets the same
        // flag.
        binding.fromAnotherBankCheckBox.checkedChanges().collectInScope(AnotherBankVisibilityUpdater(this, binding))
        binding.individualRateCheckBox.checkedChanges().collectInScope(IndividualRateVisibilityUpdater(this, binding))

        // Calculation's dependencies
        binding.initialAmountEditText.textChanges().collectInScope(InitialAmountUpdater(this, binding))
        binding.refillEditText.textChanges().collectInScope(RefillAmountUpdater(this, binding))
        binding.interestRateEditText.textChanges().collectInScope(CustomInterestRateUpdater(this))
        binding.effectiveInterestRateEditText.textChanges().collectInScope(CustomEffectiveRateUpdater(this))

        // Account textViews
        binding.refillAnotherBankEditText.textChanges().collectInScope(vm.customDebit)
        binding.returnAnotherBankEditText.textChanges().collectInScope(vm.customReturn)

        // BIK and special conditions
        binding.bikEditText.textChanges().collectInScope(vm.bik)
        binding.specialConditionsEditText.textChanges().collectInScope(
            vm.narrative
        )

        // Actions and click listeners
        binding.calculateButton.clicks().collectInScope(vm.calculateRevenueClicked)
        binding.closeButton.clicks().collectInScope { finish() }


        // Old errors are cleared before the store request is emitted, so only fields the view
        // model's checkers flag again end up marked.
        binding.createStatementButton.clicks().collectInScope {
            clearRequirements(binding)
            vm.storeDepositClicked.emit(Unit)
        }
    }

    /**
     * Each picker click is paired with the latest list from the view model, and that list is
     * passed to the matching handler.
     */
    private fun setupSelectionSubscriptions(binding: PageJuristicLegalBinding) {
        // === Context selections ===
        binding.debitAccountTextView.clicks().withLatestFrom(
            vm.accounts
        ) { _, accounts -> accounts }
            .collectInScope(SelectAccountReference(this)::invoke)
        binding.returnAccountTextView.clicks().withLatestFrom(
            vm.accounts
        ) { _, accounts -> accounts }
            .collectInScope(SelectAccountReferenceCopy(this)::invoke)
        // A dismissed popup leaves the current choice as it is.
        binding.directorTextView.clicks().withLatestFrom(vm.directors) { _, directors -> directors }
            .collectInScope(DirectorNameLoader(this, binding)::invoke)
        binding.chiefAccountantTextView.clicks().withLatestFrom(
            vm.chiefAccountantsList
        ) { _, chiefAccountants -> chiefAccountants }
            .collectInScope(ChiefAccountantNameLoader(this, binding)::invoke)
    }

    // === Dialog helpers ===
    suspend fun selectAccount(list: List<AccountResponse>) {
        val choice = binding.accountSelectionBottomSheet(list, "accountsBottomSheet")
        if (choice !is AccountChoice.Value) return
        vm.selectedAccount.emit(choice.debitAccount.account)
        binding.debitAccountTextView.setText(choice.debitAccount.account)
        binding.returnAccountTextView.setText(choice.debitAccount.account)
    }

    // === UI helpers ===
    suspend fun showMessage(s: String) {
        AlertDialog.Builder(getUiContext())
            .setMessage(s)
            .show()
    }

    /**
     * Formats each deposit field through a string resource. Flag fields use 1 for present and
     * anything else for no; for example, additionalAmount 0 gives the "no" text and hides both
     * refill views. Nothing here shows those views again.
     */
    suspend fun bindDepositDetails(
        binding: PageJuristicLegalBinding,
        item: FilteredDepositItem
    ) {
        val context = getUiContext()
        with(binding) {
            capitalizationTextView.text = context.getString(
                R.string.open_contribution_capitalization,
                item.intervalCapital
            )
            settlementBaseTextView.text = context.getString(
                R.string.open_contribution_days_number_and_calculation_base,
                item.base.toString()
            )
            minimumBalanceTextView.text = context.getString(
                R.string.open_contribution_minimum_balance,
                item.minAmount.toString().prettifyTextNumber()
            )
            // Both threshold-related views share the same test, so they appear and disappear
            // together.
            thresholdAmountTextView.visibility =
                if (item.thresholdAmount != null) View.VISIBLE else View.GONE
            specialRewardAmountTextView.visibility =
                if (item.thresholdAmount != null) View.VISIBLE else View.GONE
            thresholdAmountTextView.text = context.getString(
                R.string.open_contribution_threshold_amount,
                item.thresholdAmount.toString().prettifyTextNumber()
            )
            specialRewardAmountTextView.text = context.getString(
                R.string.open_contribution_special_reward_amount,
                item.specialPercent.toString()
            )

            currencyRateTextView.text = context.getString(
                R.string.open_contribution_currency_format,
                item.currency
            )

            remunerationRateTextView.text = context.getString(
                R.string.open_contribution_remuneration_rate_format,
                item.percent.toString()
            )

            annualInterestRateTextView.text = context.getString(
                R.string.open_contribution_annual_effective_remuneration_rate,
                item.effectivePercent.toString()
            )

            val partlyDemandResId = when (item.partlyDemand) {
                1 -> R.string.open_contribution_present
                else -> R.string.open_contribution_no
            }
            partlyDemandTextView.text = context.getString(
                R.string.open_contribution_partial_seizures,
                context.getString(partlyDemandResId)
            )

            val additionalFeesResId = when (item.additionalAmount){
                1-> R.string.open_contribution_present
                else-> {
                    refillEditText.visibility = View.GONE
                    refillTextView.visibility = View.GONE
                    R.string.open_contribution_no
                }
            }

            additionalFeesTextView.text = context.getString(
                R.string.open_contribution_additional_fees,
                context.getString(additionalFeesResId)
            )

            replenishmentTextView.text = context.getString(
                R.string.open_contribution_additional_fees,
                context.getString(additionalFeesResId)
            )

            // Only "D" selects the day label; any other period type, including null, gets the
            // month label.
            val periodTypeText =
                if (item.periodType=="D") {
                    context.getString(R.string.open_contribution_period_type_day)
                } else {
                    context.getString(R.string.open_contribution_period_type_month)
                }

            periodTypeTextView.text = context.getString(
                R.string.open_contribution_period_type_format,
                periodTypeText
            )
        }
    }

    /**
     * Each checker emission puts the same empty-field message on its view. The mark stays until
     * clearRequirements runs.
     */
    suspend fun initRequiredFields(
        binding: PageJuristicLegalBinding
    ) {
        val required = getUiContext().getString(R.string.open_contribution_field_is_empty)
        vm.initialAmountChecker.collectInScope { binding.initialAmountEditText.error = required }
        vm.accountDebitChecker.collectInScope { binding.debitAccountTextView.error = required }
        vm.bikChecker.collectInScope { binding.bikEditText.error = required }
        vm.chiefAccountantChecker.collectInScope { binding.chiefAccountantTextView.error = required }
        vm.customDebitChecker.collectInScope { binding.refillAnotherBankEditText.error = required }
        vm.customReturnChecker.collectInScope { binding.returnAnotherBankEditText.error = required }
        vm.directorChecker.collectInScope { binding.directorTextView.error = required }
        vm.customInterestChecker.collectInScope { binding.interestRateEditText.error = required }
        vm.customEffectiveChecker.collectInScope { binding.effectiveInterestRateEditText.error = required }
    }

// === View Masks and initializations ===
    private fun setupMasks(binding: PageJuristicLegalBinding) {
        binding.initialAmountEditText.addTextChangedListener(AmountTextWatcher(binding))
        binding.refillEditText.addTextChangedListener(RefillAmountTextWatcher(binding))
    }

    // === Validation errors ===
    fun clearRequirements(binding: PageJuristicLegalBinding) {
        with(binding) {
            effectiveInterestRateEditText.error = null
            initialAmountEditText.error = null
            debitAccountTextView.error = null
            bikEditText.error = null
            chiefAccountantTextView.error = null
            refillAnotherBankEditText.error = null
            returnAnotherBankEditText.error = null
            directorTextView.error = null
            interestRateEditText.error = null
        }
    }

    // === Dropdown helper ===
    suspend fun resolveSelectionText(
        items: List<String>,
        anchor: View,
        context: Context
    ): String = suspendCancellableCoroutine { cont ->
        val popup = ListPopupWindow(context)
        val adapter = BasePopUpAdapter().apply { setItems(items) }
        popup.setAdapter(adapter)
        popup.setAnchorView(anchor)

        popup.setOnItemClickListener { _, _, position, _ ->
            val selected = items[position]
            // Resume before dismissing. Dismissing first would fire the dismiss listener, which
            // would resume with an empty string, and this resume would then throw.
            cont.resume(selected)
            popup.dismiss()
        }

        popup.setOnDismissListener {
            // The dismiss that follows an item pick or a cancellation finds the continuation
            // already finished, so it does not resume a second time.
            if (cont.isActive) {
                // With no pick, an empty string is returned: no choice.
                cont.resume("")
            }
        }
        // Closes the popup if the waiting coroutine is cancelled, so it does not stay on screen
        // with no one waiting for the result.
        cont.invokeOnCancellation { popup.dismiss() }

        popup.show()
    }


    /**
     * Activity host: it supplies the binding, view model, loading bar, scope and lifecycle that
     * the page contract reads.
     */
    class Activity: AppCompatActivity(), JuristicLegalPage {

        // The content view is set as soon as the activity reaches the created state
        override val binding: PageJuristicLegalBinding by lazy(LazyThreadSafetyMode.NONE) {
            PageJuristicLegalBinding.inflate(layoutInflater)
        }.also { bindingLazy ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(bindingLazy.value.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated {
                    setContentView(bindingLazy.value.root)
                }
            }
        }

        /**
         * Resolves the Default view model implementation from the activity's ViewModelStore using
         * the default factory, on first access.
         */
        override val vm: JuristicLegalViewModel by ViewModelLazy(
            JuristicLegalViewModel.Default::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        )

        /**
         * Created on first access, usually the first isLoading emission.
         */
        override val loadingBar: ProgressBarWindow by lazy {
            ProgressBarWindow.Default(this)
        }

        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope

        override val pageLifecycle: Lifecycle
            get() = lifecycle

        /**
         * initialize runs here, after onCreate, rather than in onCreate.
         */
        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            initialize()
        }
    }

}
