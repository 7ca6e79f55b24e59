/*
 * Builds the deposit-order page for a physical individual. The PhysicalIndividualPage interface
 * holds the page logic as default methods over the binding, view model, loading bar and pageScope
 * that PageContract and the nested Activity supply. initialize binds the view model's flows to the
 * widgets, sends widget clicks, text changes and checkbox changes back to the view model, and adds
 * currency masks. It also launches the required-field checks. Account choice suspends on a popup
 * in resolveAccount until the user picks an item or closes it.
 */
package com.example.opencontribution.contributiontypes.physical

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter
import co.dravera.uikit.PageContract
import co.dravera.uikit.withLatestFrom
import co.dravera.uikit.compoundbutton.checkedChanges
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import com.example.opencontribution.R
import com.example.opencontribution.prettifyTextNumber
import com.example.opencontribution.contributiontypes.adapter.BasePopUpAdapter
import com.example.opencontribution.contributiontypes.dialog.ProgressBarWindow
import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.databinding.PagePhysicalIndividualBinding
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Passed to currencyFormatter as its length limit for the amount text.
 */
internal const val AMOUNT_MAX_LENGTH = 20

/**
 * Formats the amount field as a currency while typing
 */
internal class AmountMaskListener(
    private val binding: PagePhysicalIndividualBinding
) : TextChangedListener() {
    /**
     * currencyFormatter turns the four pieces of the edit into the masked text and the cursor
     * position, and both are written back to the field.
     */
    override fun onTextChanged(
        before: String,
        old: String,
        new: String,
        after: String
    ) {
        val (text, selection) = currencyFormatter(
            before,
            old,
            new,
            after,
            AMOUNT_MAX_LENGTH
        )
        // setText fires the field's TextWatchers again, this listener included, so the rewrite
        // runs inside the base listener's updateEditText.
        updateEditText {
            binding.amountEditText.setText(text)
            // The cursor is set after setText because setText replaces the text together with its
            // selection.
            binding.amountEditText.setSelection(selection)
        }
    }
}

interface PhysicalIndividualPage : PageContract<PagePhysicalIndividualBinding, PhysicalIndividualViewModel> {

    val loadingBar: ProgressBarWindow

    fun finish()

    /**
     * The masks are added before any subscription reads the fields. ensureRequiredFields is a
     * suspend function, so it is launched in pageScope instead of being called inline.
     */
    override fun initialize() {
        super.initialize()
        binding.titleToolbar.setNavigationOnClickListener {
            finish()
        }
        setupMasks()
        setupViewModelSubscriptions()
        setupUiSubscriptions()
        setupSelectionSubscriptions()

        pageScope.launch {
            ensureRequiredFields()
        }
    }

    // sub-initialization methods
    private fun setupViewModelSubscriptions() = binding.run {
        vm.isLoading.collectInScope {
            // The loading flag from the view model drives the progress window: true shows it and
            // false dismisses it.
            if (it) loadingBar.show() else loadingBar.dismiss()
        }

        // Every filter emission overwrites the description, currency, period, rate, amount and
        // agreement fields.
        vm.depositFilter.collectInScope { item ->
            fillDepositInfo(item)
        }

        vm.revenue.collectInScope { revenue ->
            showRevenue(this, revenue)
        }

        vm.storeOrderSuccess.collectInScope {
            storeDepositOrderButton.isEnabled = false
            showSuccessOrder(this, it)
        }

        vm.fetchExceptionMessage.collectInScope { message ->
            Toast.makeText(getUiContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupUiSubscriptions() = binding.run {
        // The order button is enabled only while the terms checkbox is checked.
        verifyTermsCheckBox.checkedChanges().collectInScope { isChecked ->
            storeDepositOrderButton.isEnabled = isChecked
        }

        closeButton.clicks().collectInScope {
            finish()
        }

        storeDepositOrderButton.clicks().collectInScope {
            clearErrorsAndEmitStoreDeposit(this)
        }

        // Button clicks go straight into the view model's calculateRevenueClicked instead of a
        // lambda.
        calculateButton.clicks().collectInScope(
            vm.calculateRevenueClicked
        )

        // Every text change in either field passes the whole binding on, not the new text.
        amountEditText.textChanges().collectInScope {
            setInitialAmount(this)
        }

        refillEditText.textChanges().collectInScope {
            setRefillAmount(this)
        }
    }

    private fun setupSelectionSubscriptions() = binding.run {
        // Each tap on the account field is paired with the latest account list from the view
        // model.
        debitAccountTextView.clicks()
            .withLatestFrom(vm.accounts) { _, accounts -> accounts }
            .collectInScope { accounts ->
                // Shows the chosen account as the popup row did and hands it to the view model.
                showDebitAccount(accounts, this)
            }
    }

    private fun setupMasks() = binding.run {
        amountEditText.addTextChangedListener(AmountMaskListener(this))
        refillEditText.addTextChangedListener(RefillAmountWatcher(this))
    }

    /**
     * The error text is read once, and each checker reuses it when it fires.
     */
    suspend fun PagePhysicalIndividualBinding.initRequiredFields() {
        val exceptionStr = getUiContext().getString(R.string.open_contribution_field_is_empty)
        // Each checker emits only when a store click finds its field not ready.
        vm.initialAmountFieldChecker.collectInScope { setAmountError(exceptionStr) }
        vm.accountFieldChecker.collectInScope { setDebitAccountError(exceptionStr) }
    }

    /**
     * Fills the page from one deposit item. A periodType of "M" selects the month label, and any
     * other value, including an empty one, selects the day label.
     */
    suspend fun fillDepositInfo(item: FilteredDepositItem) = binding.run {
        depositTitleTextView.text = item.description
        currencyTextView.text = getUiContext().getString(R.string.open_contribution_currency_format, item.currency)
        val periodType = when (item.periodType) {
            "M" -> getUiContext().getString(R.string.open_contribution_period_type_month)
            else -> getUiContext().getString(R.string.open_contribution_period_type_day)
        }

        periodTypeTextView.text = getUiContext().getString(
            R.string.open_contribution_period_type_format,
            periodType
        )
        remunerationRateTextView.text = getUiContext().getString(
            R.string.open_contribution_remuneration_rate_format,
            item.percent.toString()
        )
        // This setText fires the AmountMaskListener added in setupMasks, which reformats the
        // prettified number.
        amountEditText.setText(item.initialAmount.toString().prettifyTextNumber())
        periodsTextView.text = item.period.toString()

        setAgreement(item.description)
    }

    /**
     * Opens the deposit URL string resource in whatever app handles ACTION_VIEW, using the context
     * from getUiContext.
     */
    private suspend fun openDepositUrl() = getUiContext().let { context ->
        Intent(Intent.ACTION_VIEW).also {
            it.data = context.getString(R.string.open_contribution_deposit_url).toUri()
            context.startActivity(it)
        }
    }

    /**
     * Makes the deposit name inside the agreement sentence clickable. Without LinkMovementMethod
     * the ClickableSpan receives no clicks. The span covers the first occurrence of the name, so
     * the method expects the formatted string to contain it. For example, deposit "Classic" found
     * at index 10 spans 10 to 17.
     */
    private fun setAgreement(deposit: String) = binding.run {
        verifyTermsTextView.movementMethod = LinkMovementMethod.getInstance()
        val agreementText = verifyTermsTextView.context.getString(R.string.open_contribution_agreement, deposit)
        val spannable = SpannableStringBuilder(agreementText)
        val depositStartIdx = spannable.indexOf(deposit)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The click only launches openDepositUrl, because that method is suspend and
                    // must run in pageScope.
                    pageScope.launch { openDepositUrl() }
                }
            },
            depositStartIdx,
            depositStartIdx + deposit.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        verifyTermsTextView.text = spannable
    }

    // suspends until an item of the popup is picked
    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun <T> resolveAccount(list: List<T>, view: View, context: Context): T? {
        // Each list item is shown through toString. The caller resumes with the item the user
        // picked, or with null.
        return suspendCancellableCoroutine { cont ->
            ListPopupWindow(context).apply {
                setAdapter(
                    BasePopUpAdapter().apply {
                        setItems(list.map {
                            it.toString()
                        })
                    }
                )

                anchorView = view

                // The continuation resumes before dismiss(), so the dismiss listener then finds it
                // inactive and does not resume a second time.
                setOnItemClickListener { _, _, pos, _ ->
                    cont.resume(list[pos])
                    dismiss()
                }
                setOnDismissListener {
                    // Closing the popup without picking an item resumes the caller with null, so
                    // its collector lives on for the next click.
                    if (cont.isActive) cont.resume(null)
                }
                // Cancelling the caller closes the popup. The dismiss listener then skips resume
                // because the continuation is no longer active.
                cont.invokeOnCancellation { dismiss() }
            }.show()
        }
    }

    companion object {
        const val KEY_DEPOSIT_FILTER    : String = "deposit_filter"
    }

    /**
     * The Activity implementation supplies binding, view model, loading bar, scope and lifecycle,
     * and calls initialize once the activity has finished starting.
     */
    class Activity : AppCompatActivity(), PhysicalIndividualPage {
        /**
         * layoutInflater needs the activity's context, so the binding is inflated on first use
         * rather than at construction.
         */
        override    val binding     : PagePhysicalIndividualBinding by lazy(LazyThreadSafetyMode.NONE) {
            PagePhysicalIndividualBinding.inflate(layoutInflater)
        }
        /**
         * The view model is created as its Default subclass and exposed through the interface
         * type.
         */
        override    val vm          : PhysicalIndividualViewModel by viewModels<PhysicalIndividualViewModel.Default>()
        override    val loadingBar  : ProgressBarWindow by lazy {
            ProgressBarWindow.Default(
                this
            )
        }

        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope

        override val pageLifecycle: Lifecycle
            get() = lifecycle

        /**
         * During construction the lifecycle has not yet reached CREATED, so setContentView is
         * deferred until it does.
         */
        init {
            if (pageLifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))  {
                setContentView(binding.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated {
                    setContentView(binding.root)
                }
            }
        }

        /**
         * onPostCreate runs after onStart, so initialize wires up a page that is already past
         * CREATED.
         */
        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            initialize()
        }
    }
}
