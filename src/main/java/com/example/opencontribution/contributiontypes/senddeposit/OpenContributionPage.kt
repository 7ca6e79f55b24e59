/*
 * Runs the deposit-opening form. It wires the amount field, the seek bar, the currency radio
 * group, the period toggles and four selectable lists to the view model's flows and events, and
 * the nested Fragment supplies the binding, the view model and the arguments. initialize registers
 * the UI click collectors first and the view-model collectors second. The minimum and maximum
 * amounts live in local variables shared by the seek bar listener, the amount-text listener and
 * the focus check. The seek bar and the amount field update each other, so the field's listener
 * detaches the seek bar listener while it sets progress.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter
import co.dravera.uikit.PageContract
import co.dravera.uikit.radiogroup.checkedChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import com.example.opencontribution.BaseFragment
import com.example.opencontribution.R
import com.example.opencontribution.contributiontypes.deposits.adapter.DepositItem
import com.example.opencontribution.contributiontypes.senddeposit.adapter.SendDepositAdapter
import com.example.opencontribution.databinding.DialogNumberPickerBinding
import com.example.opencontribution.databinding.PageSendDepositBinding
import com.example.opencontribution.filterNotWhiteSpace
import co.dravera.uikit.alertPayload
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

/**
 * Implemented by the nested Fragment, which reads groupedDeposit from its arguments bundle.
 */
interface OpenContributionPage : PageContract<PageSendDepositBinding, OpenContributionViewModel> {
    val groupedDeposit: DepositItem?

    override fun initialize() {
        // The base setup runs first, then the click collectors, then the view-model collectors, so
        // the page's own subscriptions are added on top of whatever PageContract sets up.
        super.initialize()

        setupUiSubscriptions(binding)

        setupViewModelSubscriptions(binding)
    }


    /**
     * The local variables below are captured by every lambda in this method, so each collector and
     * listener reads the latest values rather than copies. They reset to their defaults on each
     * call.
     */
    private fun setupViewModelSubscriptions(binding: PageSendDepositBinding) {
        // Whether the period is picked in days rather than in months
        var isDaysPeriodSelected = false
        // Both bounds stay 0 until a collector sets them, so the seek bar listener computes with
        // zeros before any deposit data arrives.
        var minAmount = 0
        var maxAmount = 0

        vm.minAmountCumulative.collectInScope { amount ->
            minAmount = amount
            binding.minimumAmountTextView.text = amount.toString()
            // seekBar.max holds the width of the range, not its top. With min 10000 and max 50000
            // it is 40000, and progress then maps to min + progress.
            binding.seekBar.max = maxAmount - minAmount
        }

        // Only non-empty lists pass, so first() and last() cannot throw. The first item gives the
        // lower bound and the last the upper, which expects the list to be ordered by amount.
        vm.deposits.filterNotNull().filter { it.isNotEmpty() }.collectInScope { deposit ->
            minAmount = deposit.first().minAmount
            maxAmount = deposit.last().maxAmount
            // With the bounds set above (configured = true), handleDeposits adds the rate and the range.
            handleDeposits(binding, deposit, Ref.BooleanRef().apply { element = true }, Ref.IntRef().apply { element = minAmount }, Ref.IntRef().apply { element = maxAmount })
            binding.minimumAmountTextView.text = minAmount.toString()
        }

        // Each error message opens its own dialog with a single OK button that only closes it.
        vm.alertError.collectInScope { message ->
            AlertDialog.Builder(getUiContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        populateAccountantsList()

        populateDirectorsList()

        populateSupplierAccountsList()

        populateMinimumAmountsList()

        // This listener fires for user drags and for progress set in code alike, since fromUser is
        // ignored. That is why the amount field's listener detaches it before setting progress.
        val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setContributionAmount(minAmount, progress, maxAmount)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        }

        binding.seekBar.setOnSeekBarChangeListener(seekBarListener)

        vm.calculatorResult.collectInScope(handleRevenueResponse(binding))

        // The two result fields are cleared together: emptying either one empties the other. The
        // isNotEmpty check stops the second watcher from clearing again, so the pair settles after
        // one round.
        binding.savingsTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() && binding.rewardTextView.text.isNotEmpty()) {
                    binding.rewardTextView.text = ""
                }
            }
        })

        binding.rewardTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() && binding.savingsTextView.text.isNotEmpty()) {
                    binding.savingsTextView.text = ""
                }
            }
        })

        // Changing currency hides the amount messages, shows the calculator, and clears the
        // entered amount and both results. That way no figure from another currency stays on
        // screen.
        // setupDepositViews also hands the chosen currency to the view model.
        binding.currencyRadioGroup.checkedChanges().filter { it != View.NO_ID }.collectInScope { checkedId ->
            setupDepositViews(this, binding, Ref.BooleanRef(), checkedId)
        }

        binding.contributionAmountEditText.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(
                before: String,
                old: String,
                new: String,
                after: String
            ) {
                // The listener is detached so that setting progress below does not call
                // setContributionAmount, which would write the text again and re-enter this
                // listener.
                binding.seekBar.setOnSeekBarChangeListener(null)

                // Returns the formatted text and the cursor position as a pair, which is
                // destructured below.
                val formattedAmount = currencyFormatter(before, old, new, after, Int.MAX_VALUE)

                // The spaces added by formatting are stripped, so the value parses as a number and
                // the view model receives plain digits.
                val inputNumber = formattedAmount.first.filterNotWhiteSpace()

                updateEditText {
                    val (text, selection) = formattedAmount
                    binding.contributionAmountEditText.setText(text)
                    binding.contributionAmountEditText.setSelection(selection)
                }

                // The input is compared as BigInteger because typed digits can exceed Int range,
                // e.g. "3000000000"; decimals ("12.5", ".") are cut to whole units first. Inside
                // the range, progress is the offset from minAmount: min 10000 and input 25000 give
                // 15000. Larger values are clamped by ProgressBar to its max.
                val wholeAmount = inputNumber.toBigDecimalOrNull()?.toBigInteger() ?: BigInteger.ZERO
                binding.seekBar.progress =
                    if (wholeAmount > maxAmount.toBigInteger()) maxAmount else (wholeAmount.toInt() - minAmount)

                // The emit runs asynchronously on pageScope, so it may land after this listener
                // has returned.
                pageScope.launch { vm.contributionAmount.emit(inputNumber) }

                // The listener is reattached so that user drags update the amount again.
                binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
            }
        })

        // Leaving the field enforces the minimum, using whatever bound the collectors last set.
        binding.contributionAmountEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkContributionAmount(minAmount)
            }
        }

        // The click is always sent to the view model, but the styles change only on a real switch,
        // so repeated taps on the active option leave the look unchanged. isDaysPeriodSelected
        // starts false, so months count as the active option at first.
        binding.contributionPeriodDaysTextView.clicks().collectInScope {
            vm.periodDaysButtonClicked.emit(Unit)
            if (!isDaysPeriodSelected) {
                isDaysPeriodSelected = true
                binding.contributionPeriodDaysTextView.setTextColor(
                    ContextCompat.getColor(
                        contextUnsafe,
                        R.color.colorPrimary
                    )
                )
                binding.contributionPeriodDaysTextView.background =
                    ContextCompat.getDrawable(contextUnsafe, R.drawable.background_days)
                binding.contributionPeriodMonthsTextView.setTextColor(
                    ContextCompat.getColor(contextUnsafe, R.color.third)
                )
                binding.contributionPeriodMonthsTextView.background =
                    ContextCompat.getDrawable(contextUnsafe, R.drawable.background_grey_rounded)
            }
        }

        // This mirrors the days handler with the two views' roles swapped.
        binding.contributionPeriodMonthsTextView.clicks().collectInScope {
            vm.periodMonthsButtonClicked.emit(Unit)
            if (isDaysPeriodSelected) {
                isDaysPeriodSelected = false
                binding.contributionPeriodMonthsTextView.setTextColor(ContextCompat.getColor(contextUnsafe, R.color.colorPrimary))
                binding.contributionPeriodMonthsTextView.background =
                    ContextCompat.getDrawable(contextUnsafe, R.drawable.background_days)
                binding.contributionPeriodDaysTextView.setTextColor(
                    ContextCompat.getColor(contextUnsafe, R.color.third)
                )
                binding.contributionPeriodDaysTextView.background =
                    ContextCompat.getDrawable(contextUnsafe, R.drawable.background_grey_rounded)
            }
        }

        vm.errorResId.collectInScope { resId ->
            Toast.makeText(getUiContext(), resId, Toast.LENGTH_SHORT).show()
        }

        // The view model can also show or hide the days group, on top of the visibility that
        // setupInitialSettings sets from the deposit code.
        vm.isDaysPeriodGroupVisible.collectInScope { this.binding.periodDaysGroup.isVisible = it }
    }

    /**
     * Each header click toggles its own list. The open button enforces the minimum before asking
     * for confirmation.
     */
    private fun setupUiSubscriptions(binding: PageSendDepositBinding) {
        binding.directorTextView.clicks().collectInScope { showDirectorItems() }
        binding.mainAccountantTextView.clicks().collectInScope { showMainAccountantItems() }
        binding.takeFromAccountTextView.clicks().collectInScope { showTakeFromAccountItems() }
        binding.minimumNonDeductibleAmountTextView.clicks().collectInScope { showMinimumNonDeductibleAmountItems() }

        binding.openButton.clicks().collectInScope {
            // The minimum is read back from the label, so the label must hold a plain integer, as
            // the minimum-amount collectors write it. Any other text makes toInt throw. The params
            // reload is launched asynchronously, so confirmAndSendDeposit starts without waiting
            // for it.
            checkContributionAmount(binding.minimumAmountTextView.text.toString().toInt())
            confirmAndSendDeposit()
        }
    }

    /**
     * Toggles a dropdown list. Any state other than VISIBLE, including INVISIBLE, opens it with
     * the up arrow; VISIBLE closes it to GONE with the down arrow.
     */
    fun showItems(list: RecyclerView, arrow: ImageView) {
        if (list.visibility != View.VISIBLE) {
            arrow.setImageResource(R.drawable.ic_arrow_up_white)
            list.visibility = View.VISIBLE
        } else {
            arrow.setImageResource(R.drawable.ic_arrow_down_white)
            list.visibility = View.GONE
        }
    }

    /**
     * Maps seek bar progress to an amount, capped at maxAmount. With min 10000, max 50000 and
     * progress 45000 the sum is 55000, which becomes 50000. Nothing happens if either bound is
     * null.
     */
    fun setContributionAmount(minAmount: Int?, progress: Int, maxAmount: Int?) {
        if (minAmount != null) {
            if (maxAmount != null) {
                val updatedAmount = if (minAmount + progress < maxAmount) (minAmount + progress) else maxAmount

                pageScope.launch { emitContributionAmount(updatedAmount) }

                // Writing the text fires the amount field's listener, which reformats it and moves
                // the seek bar while this listener is detached.
                binding.contributionAmountEditText.setText(updatedAmount.toString())
            }
        }
    }

    /**
     * Each list gets its own adapter. The view-model flow feeds it items, and the adapter's
     * selection flow reports picks back to the page.
     */
    private fun populateDirectorsList() {
        val adapter = SendDepositAdapter()

        vm.directors.collectInScope { adapter.submitPersonItems(it) }

        (binding.directorRecyclerView.itemAnimator as SimpleItemAnimator).run {
            // Turning off change animations stops the cross-fade when an item is rebound, for
            // example on a selection change. The cast requires the RecyclerView to use a
            // SimpleItemAnimator, which the default animator is.
            supportsChangeAnimations = false
        }

        binding.directorRecyclerView.adapter = adapter

        adapter.selectedItemFlow.collectInScope { showDirector(it) }
    }

    /**
     * Same wiring as the directors list, fed with accountants and reporting to showMainAccountant.
     */
    private fun populateAccountantsList() {
        val adapter = SendDepositAdapter()

        vm.accountants.collectInScope { adapter.submitPersonItems(it) }

        with(binding.mainAccountantRecyclerView.itemAnimator as SimpleItemAnimator) {
            supportsChangeAnimations = false
        }

        binding.mainAccountantRecyclerView.adapter = adapter

        adapter.selectedItemFlow.collectInScope { showMainAccountant(it) }
    }

    /**
     * Account items use submitAccountItems, and a pick updates the supplier account rather than
     * only showing it.
     */
    private fun populateSupplierAccountsList() {
        val adapter = SendDepositAdapter()

        vm.accounts.collectInScope { adapter.submitAccountItems(it) }

        binding.takeFromAccountRecyclerView.adapter = adapter

        with(binding.takeFromAccountRecyclerView.itemAnimator as SimpleItemAnimator) {
            supportsChangeAnimations = false
        }

        adapter.selectedItemFlow.collectInScope { updateSupplierAccount(it) }
    }

    /**
     * Plain string items feed the non-deductible minimum list.
     */
    private fun populateMinimumAmountsList() {
        val adapter = SendDepositAdapter()

        vm.contributionMinimumAmounts.collectInScope { adapter.submitStringItems(it) }

        with(binding.minimumNonDeductibleAmountRecyclerView.itemAnimator as SimpleItemAnimator) {
            supportsChangeAnimations = false
        }

        binding.minimumNonDeductibleAmountRecyclerView.adapter = adapter

        adapter.selectedItemFlow.collectInScope { showMinimumAmount(it) }
    }

    /**
     * Amounts below minAmount are replaced with minAmount, the seek bar goes back to its start,
     * and the deposit params reload either way. BigDecimal keeps very long or decimal input from
     * failing.
     */
    fun checkContributionAmount(minAmount: Int) {
        // Spaces from formatting are removed before parsing. Empty or unparseable text counts as
        // zero and so is raised to the minimum.
        val amount = binding.contributionAmountEditText.text.toString().filterNotWhiteSpace()
            .toBigDecimalOrNull() ?: BigDecimal.ZERO

        if(amount < minAmount.toBigDecimal()) {
            binding.contributionAmountEditText.setText(minAmount.toString())
            // Progress 0 is the seek bar's start, which stands for minAmount.
            binding.seekBar.progress = 0
        }
        pageScope.launch { vm.getDepositParamsEvent.emit(Unit) }
    }

    /**
     * Hosts the page: it supplies the binding and the view model to the interface and reads the
     * deposit and the default currency from its arguments.
     */
    class Fragment : BaseFragment(R.layout.page_send_deposit),
        OpenContributionPage {

        override val binding: PageSendDepositBinding by viewBinding(PageSendDepositBinding::bind)

        override val vm: OpenContributionViewModel by viewModels<OpenContributionViewModel.Default>()

        /**
         * Read from the arguments on each access; null when no deposit was passed.
         */
        override val groupedDeposit: DepositItem?
            get() = arguments?.getParcelable(DEPOSIT_ARGS_KEY)

        /**
         * Created on the first loading state and reused for later ones.
         */
        internal var loadingDialog: Dialog? = null

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // initialize runs first, so the currency collector is already set up before
            // setupInitialSettings checks the default currency radio button.
            initialize()

            // Empty lists are skipped because the picker's maxValue would be -1.
            vm.showMonthPeriods.filter { it.isNotEmpty() }.collectInScope { selectMonthPeriod(it) }

            vm.showDaysPeriods.filter { it.isNotEmpty() }.collectInScope { selectDayPeriod(it) }

            vm.showClosingAlert.collectInScope {
                requireContext().alertPayload(message = it, negativeId = null)
            }

            setupInitialSettings()

            // While loading, the dialog is created once and shown only if it is not already
            // showing. When loading ends, the dialog is dismissed if it exists.
            vm.isLoading.collectInScope {
                if (it) {
                    if (loadingDialog == null) {
                        loadingDialog = createLoadingDialog()
                    }

                    loadingDialog?.takeIf { dialog -> !dialog.isShowing }?.show()
                } else loadingDialog?.dismiss()
            }
        }

        /**
         * Fills the toolbar, the savings label, the code-specific layout and the agreement text
         * with its two clickable phrases, then checks the default currency.
         */
        private fun setupInitialSettings() {
            val deposit = arguments?.getParcelable<DepositItem>(DEPOSIT_ARGS_KEY)
            val currency = arguments?.getString(DEFAULT_CURRENCY_ARGS_KEY)
            val acceptAgreementText =
                getString(R.string.open_contribution_accept_that_read_agreement, deposit?.description)
            val spannableAcceptAgreement = SpannableStringBuilder(acceptAgreementText)

            with(binding) {
                titleToolbar.title = deposit?.description
                titleToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
                savingsLabelTextView.text = getString(
                    R.string.open_contribution_your_savings_in_period,
                    getString(R.string.open_contribution_zero),
                    getString(R.string.open_contribution_month)
                )

                // One listed code set shows the days period group; another swaps the minimum
                // amount row for the non-deductible minimum picker. Both change the months label,
                // and any other code keeps the layout's defaults.
                if (deposit?.code == "0.100.2.1.1; 0.100.2.1.21; 0.100.2.1.22") {
                    periodDaysGroup.visibility = View.VISIBLE
                    contributionPeriodMonthsLabelTextView.text =
                        getString(R.string.open_contribution_period_in_months)
                } else if (deposit?.code == "0.100.2.1.120; 0.100.2.1.86; 0.100.2.1.87") {
                    contributionPeriodMonthsLabelTextView.text =
                        getString(R.string.open_contribution_period_in_months)
                    minimumNonDeductibleAmountTextView.visibility = View.VISIBLE
                    minimumNonDeductibleAmountImageView.visibility = View.VISIBLE
                    minimumAmountLabelTextView.visibility = View.GONE
                    minimumAmountTextView.visibility = View.GONE
                    minimumAmountCurrencyTextView.visibility = View.GONE
                }

                // LinkMovementMethod lets the clickable spans set below receive taps.
                acceptAgreementTextView.movementMethod = LinkMovementMethod.getInstance()

                val contributionTypeName = deposit?.description
                if (contributionTypeName != null) {
                    // Both phrases must occur in the formatted agreement string, since indexOf
                    // gives -1 for a missing one and that value goes straight to setSpan.
                    val contributionTypeNameIndex = spannableAcceptAgreement.indexOf(contributionTypeName)
                    val getRatesText = getString(R.string.open_contribution_with_bank_rates)
                    val withRatesIndex = spannableAcceptAgreement.indexOf(getRatesText)
                    // This is the exclusive end of the rates phrase: its start index plus its
                    // length.
                    val getRatesLength = withRatesIndex + getString(R.string.open_contribution_with_bank_rates).length

                    val ratesClickableSpan = RatesClickableSpan(this@Fragment)

                    val depositClickableSpan = DepositClickableSpan(this@Fragment)

                    // INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins the span,
                    // while text inserted at its end does not.
                    spannableAcceptAgreement.setSpan(
                        ratesClickableSpan,
                        withRatesIndex,
                        getRatesLength,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    spannableAcceptAgreement.setSpan(
                        depositClickableSpan,
                        contributionTypeNameIndex,
                        contributionTypeNameIndex + contributionTypeName.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    acceptAgreementTextView.text = spannableAcceptAgreement

                    // The default currency is applied only when the deposit has a description. An
                    // unknown or missing currency leaves every button unchecked, so the currency
                    // collector gets no selection from here.
                    if (currency == Currency.KZT.name) kztCurrencyRadiobutton.isChecked =
                        true else if (currency == Currency.USD.name) usdCurrencyRadiobutton.isChecked =
                        true else if (currency == Currency.EUR.name) eurCurrencyRadiobutton.isChecked = true
                }
            }
        }

        /**
         * The dialog is not cancelable, so Back cannot close it while loading. The transparent
         * window background leaves only the inflated progress layout visible.
         */
        internal fun createLoadingDialog(): Dialog {
            val builder = AlertDialog.Builder(requireContext())

            builder.setView(layoutInflater.inflate(R.layout.dialog_progress_bar, null))
            builder.setCancelable(false)

            return builder.create().apply {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        /**
         * Suspends until the user confirms a picker position and returns its index, or -1 when the
         * picker is cancelled.
         */
        internal suspend fun showNumberPickerDialog(values: Array<String>) = suspendCancellableCoroutine<Int> { continuation ->
            val dialogBuilder = AlertDialog.Builder(requireContext())
            val dialogBinding = layoutInflater.inflate(R.layout.dialog_number_picker, null)
                .let(DialogNumberPickerBinding::bind)

            with(dialogBuilder) {
                setView(dialogBinding.root)
            }

            // Positions are indexes 0 to size - 1 into values, and each shows its string. Wrapping
            // is off, so the wheel stops at both ends instead of looping.
            with(dialogBinding.numberPicker) {
                displayedValues = values
                wrapSelectorWheel = false
                minValue = 0
                maxValue = values.size - 1
            }

            val alertDialog = dialogBuilder.create()

            dialogBinding.button.setOnClickListener {
                // dismiss() does not fire the cancel listener, so the continuation is resumed only
                // once. Back or an outside tap resumes with -1 instead.
                continuation.resume(dialogBinding.numberPicker.value)
                alertDialog.dismiss()
            }

            alertDialog.setOnCancelListener(NumberPickerCancelListener(continuation))

            alertDialog.show()

            // If the waiting coroutine is cancelled, the dialog is closed so it does not outlive
            // its caller.
            continuation.invokeOnCancellation { alertDialog.dismiss() }
        }

        /**
         * These are the argument keys read by groupedDeposit and setupInitialSettings.
         */
        companion object {
            private const val DEPOSIT_ARGS_KEY = "deposit"
            private const val DEFAULT_CURRENCY_ARGS_KEY = "currency"
        }
    }
}
