/*
 * The rates screen: an Activity implementing RatesPage binds a PageRatesBinding layout to a
 * RatesViewModel. View-model flows are collected into view properties, and view events are
 * collected straight into view-model flows. initialize runs the setup steps in a fixed order:
 * alerts, visibility, editability, events, then subscriptions. The Activity builds the lateinit
 * adapter in onPostCreate before calling initialize, because setupSubscriptions reads it. The two
 * top-level collectInScope helpers hand the flow to a Flow extension of the same name.
 */
package kz.landavo.rates

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.dravera.uikit.PageContract
import co.dravera.uikit.compoundbutton.checkedChanges
import co.dravera.uikit.spinner.itemSelections
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import co.dravera.uikit.viewModel
import co.dravera.uikit.withLatestFrom
import kz.landavo.rates.databinding.PageRatesBinding
import kz.landavo.rates.databinding.RateItemBinding
import kz.landavo.rates.entity.Rate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull

/**
 * Nearly all behaviour lives in default methods here, so an implementer supplies only the binding,
 * view model, adapter, lifecycle, scope and finish.
 */
interface RatesPage : PageContract<PageRatesBinding, RatesViewModel> {

    /**
     * Must be assigned before initialize runs, since setupSubscriptions attaches it to the
     * recycler view and collects its onRateChecked flow.
     */
    var adapter: RatesAdapter

    fun finish()

    /** A notice with an OK button; [onChoose] runs when it is answered or cancelled. */
    suspend fun alert(message: String, onChoose: () -> Unit = {}): AlertDialog =
        AlertDialog.Builder(getUiContext()).setMessage(message)
            .setPositiveButton(R.string.rates_ok) { _, _ -> onChoose() }
            .setOnCancelListener { onChoose() }
            .create()

    /**
     * Resolves a string resource id through the UI context.
     */
    suspend fun Int.ui(): String = getUiContext().getString(this)

    fun View.enable() { isEnabled = true }

    fun View.disable() { isEnabled = false }

    /** Shows [rate] on a plan card; its checkbox takes taps unless [isCheckBoxLocked]. */
    fun RateItemBinding.initialize(rate: Rate, isCheckBoxLocked: Boolean) {
        titleTextView.text = rate.description
        contentTextView.text = rate.value
        checkBox.isEnabled = !isCheckBoxLocked
    }

    /**
     * super.initialize runs first so the contract's own setup precedes these steps.
     */
    override fun initialize() {
        super.initialize()
        setupAlerts()
        setupVisibility(binding)
        setupEditable(binding)
        setupEvents(binding)
        setupSubscriptions(binding)
    }

    private fun setupAlerts() {
        // The three general failure flows all show the same generic retry message; only the update
        // failures get specific texts.
        collectInScope(vm.getPeriodsFailed) { alert(R.string.something_went_wrong_try_again.ui()).show() }
        collectInScope(vm.getRatesFailed) { alert(R.string.something_went_wrong_try_again.ui()).show() }
        collectInScope(vm.updateRateFailed) { alert(R.string.something_went_wrong_try_again.ui()).show() }
        collectInScope(vm.updateRateUnknownHostException) {
            alert(R.string.no_internet_connection_check_and_retry_later.ui()).show()
        }
        collectInScope(vm.updateRateSoftwareCausedConnectionAbort) {
            alert(R.string.software_caused_connection_abort.ui()).show()
        }
        // Each success value is passed to a RatesPageRequestResult built for this page.
        collectInScope(vm.updateRateSuccess) { RatesPageRequestResult(this)(it) }
    }

    private fun setupVisibility(b: PageRatesBinding) {
        collectInScope(vm.isLoading) { b.loadingDialog.root.isVisible = it }
        collectInScope(vm.isCurrentRateVisible) { b.currentRateTextView.isVisible = it }
        collectInScope(vm.isOtherRatesVisible) { b.otherRatesTextView.isVisible = it }
        collectInScope(vm.isRatesVisible) { b.ratesTextView.isVisible = it }
        collectInScope(vm.isChooseRateVisible) { b.chooseRateTextView.isVisible = it }
        collectInScope(vm.isEditRateVisible) { b.editRateTextView.isVisible = it }
        // Two views follow one flow through two separate collections, so the edit text and its
        // icon always switch together.
        collectInScope(vm.isEditRateVisible) { b.editIcon.isVisible = it }
        collectInScope(vm.isCancelEditingVisible) { b.cancelEditingTextView.isVisible = it }
        collectInScope(vm.isCancelEditingVisible) { b.cancelIcon.isVisible = it }
        collectInScope(vm.isCurrentRateCardVisible) { b.currentRateCard.root.isVisible = it }
        collectInScope(vm.isRecyclerViewVisible) { b.recyclerView.isVisible = it }
        collectInScope(vm.isConnectButtonVisible) { b.connectButton.isVisible = it }
        collectInScope(vm.isCurrentRateCheckBoxVisible) { b.currentRateCard.checkBox.isVisible = it }
        collectInScope(vm.isOptionCheckBoxVisible) { b.rateOptionCard.checkBox.isVisible = it }
        collectInScope(vm.isPeriodCardVisible) { b.ratePeriodCard.root.isVisible = it }
    }

    private fun setupEditable(b: PageRatesBinding) {
        // Plan choice is open only when neither editing nor loading; for example, isEditing false
        // with isLoading true gives !(true), which is false, so both views are disabled.
        collectInScope(vm.isEditing.combine(vm.isLoading) { isEditing, isLoading -> !(isEditing || isLoading) }) {
            if (it) {
                b.chooseRateTextView.enable()
                b.rateOptionCard.root.enable()
            } else {
                b.chooseRateTextView.disable()
                b.rateOptionCard.root.disable()
            }
        }
        collectInScope(vm.isButtonEnabled) { b.connectButton.isEnabled = it }
    }

    private fun setupEvents(b: PageRatesBinding) {
        collectInScope(b.chooseRateTextView.clicks(), vm.chooseRateEvent)
        collectInScope(b.editRateTextView.clicks(), vm.editRateEvent)
        collectInScope(b.cancelEditingTextView.clicks(), vm.cancelEditRateEvent)
        // The spinner's selections are written directly into vm.selectedPeriod.
        collectInScope(b.ratePeriodCard.periodSpinner.itemSelections(), vm.selectedPeriod)
        // The first emission is the initial checked state, not a user change
        collectInScope(b.rateOptionCard.checkBox.checkedChanges().drop(1), vm.isNewOptionSelected)
        // A click carries no data of its own, so each one is paired with the most recent
        // alertValues pair, and only that pair moves on.
        collectInScope(
            b.connectButton.clicks()
                .withLatestFrom(vm.alertValues) { _: Unit, alertValues: Pair<Int, Int> -> alertValues },
        ) {
            // The confirmation for connecting the chosen rate, built from the latest alertValues.
            RatesUpdateCollector(this)(it)
        }
    }

    private fun setupSubscriptions(b: PageRatesBinding) = with(b) {
        ratesToolbarContainer.toolbar.setTitle(R.string.rates_rates)
        ratesToolbarContainer.toolbar.setNavigationOnClickListener { finish() }

        collectInScope(vm.buttonText) { connectButton.setText(it) }

        collectInScope(vm.loadingText) { loadingDialog.titleTextView.setText(it) }

        recyclerView.adapter = adapter

        // The layout manager is set only once the page reaches STARTED, because launchWhenStarted
        // suspends until then.
        pageScope.launchWhenStarted {
            recyclerView.layoutManager = LinearLayoutManager(getUiContext())
        }

        // Checks made in the list are forwarded to vm.newRate, and the same flow is handed back
        // into the adapter in onPostCreate.
        collectInScope(adapter.onRateChecked) { vm.newRate.emit(it) }

        collectInScope(vm.otherRates) { adapter.submitList(it) }

        // Null old rates are dropped, so the card keeps its last content until a real rate
        // arrives; its checkbox stays enabled.
        collectInScope(vm.oldRate.filterNotNull()) { currentRateCard.initialize(it, false) }

        collectInScope(vm.option) { rateOptionCard.initialize(it, false) }
        // The view model drives the checkbox state; the user's changes come back through the
        // drop(1) stream in setupEvents.
        collectInScope(vm.isNewOptionSelected) { rateOptionCard.checkBox.isChecked = it }

        collectInScope(vm.isOptionVisible) { rateOptionCard.root.isVisible = it }

        // The current plan card is always displayed as checked.
        currentRateCard.checkBox.isChecked = true

        // Each new periods list replaces the spinner's adapter with a fresh dropdown adapter.
        collectInScope(vm.periods) { periods ->
            ratePeriodCard.periodSpinner.adapter =
                ArrayAdapter(getUiContext(), android.R.layout.simple_spinner_dropdown_item, periods)
        }

        // Each resetPeriod emission moves the spinner back to its first period.
        collectInScope(vm.resetPeriod) { ratePeriodCard.periodSpinner.setSelection(0) }
    }

    class Activity : AppCompatActivity(), RatesPage {

        override val binding: PageRatesBinding by viewBinding(PageRatesBinding::inflate)

        /**
         * The Default implementation is requested as the concrete view model.
         */
        override val vm: RatesViewModel by viewModel<RatesViewModel.Default>()

        override lateinit var adapter: RatesAdapter

        override val pageLifecycle: Lifecycle
            get() = lifecycle

        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope

        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            // The adapter's lock flow is the opposite of the setupEditable condition: it is true
            // while editing or loading. For example, editing false with loading true gives true.
            adapter = RatesAdapter(
                vm.isEditing.combine(vm.isLoading) { isEditing, isLoading -> isEditing || isLoading },
                vm.isRecyclerViewCheckBoxVisible,
                vm.newRate,
                pageScope,
            )
            setSupportActionBar(binding.ratesToolbarContainer.toolbar)
            // Runs after the adapter and the action bar are ready, because the setup reads both.
            initialize()
            // When rates or periods come back empty, an alert is shown whose OK or cancel closes
            // the page.
            collectInScope(vm.ratesOrPeriodsIsEmpty) {
                alert(
                    R.string.the_server_which_supplies_the_exchange_rates_is_unavailable.ui(),
                    onChoose = { finish() },
                ).show()
            }
        }
    }
}

// The call forms the page uses: collectInScope(flow) { ... } and collectInScope(flow, collector).
fun <T> RatesPage.collectInScope(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectInScope(action)

/**
 * This form lets setupEvents pipe view events straight into view-model flows that are themselves
 * FlowCollectors.
 */
fun <T> RatesPage.collectInScope(flow: Flow<T>, collector: FlowCollector<T>) = flow.collectInScope(collector)
