/*
 * Builds the deposit filter screen as an interface with default behaviour; an Activity supplies
 * the binding, view model, adapter, scope and lifecycle, then calls initialize from onPostCreate.
 * Setup first configures views. It then runs two streams: view-model flows (loading, errors,
 * deposits, juristic flag) drive the views, and widget events (radio groups, amount text, clicks)
 * become emissions on view-model flows. The create button pairs each click with the latest hot
 * filter before submitting the first visible deposit. Period selection suspends on a list popup
 * until a choice or dismissal resolves it.
 */
package com.example.opencontribution.contributiontypes.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import co.dravera.uikit.PageContract
import co.dravera.uikit.radiogroup.checkedChanges
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.withLatestFrom

import com.example.opencontribution.contributiontypes.adapter.BasePopUpAdapter
import com.example.opencontribution.contributiontypes.adapter.DepositVariationAdapter
import com.example.opencontribution.contributiontypes.adapter.SnapHelperOneByOne
import com.example.opencontribution.contributiontypes.dialog.ProgressBarWindow
import com.example.opencontribution.contributiontypes.juristic.JuristicLegalPage
import com.example.opencontribution.contributiontypes.physical.PhysicalIndividualPage
import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.databinding.PageDepositFilterBinding

import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.suspendCancellableCoroutine

internal const val AMOUNT_MAX_LENGTH = 20

/**
 * Default methods rely on binding, vm, collectInScope and getUiContext from PageContract;
 * implementers add only the adapter, progress window and finish.
 */
interface ContributionFilterPage: PageContract<PageDepositFilterBinding, ContributionFilterViewModel> {

    val depositAdapter: DepositVariationAdapter
    val progressBar: ProgressBarWindow

    fun finish()

    /**
     * The base setup runs first. The helpers run inside binding.apply so each receives the binding
     * as its receiver, and the recycler and mask are configured before any flow is collected.
     */
    override fun initialize() {
        super.initialize()

        binding.titleToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.apply {
            setupRecycler()
            setupMasks()
            setupViewModelSubscriptions()
            setupUiSubscriptions()
            setupSelectionLists()
            setRecyclerItemPositionListener()
        }
    }

    /**
     * Model-to-view direction: each flow is collected through collectInScope and rendered by a
     * helper that is handed the binding.
     */
    private fun PageDepositFilterBinding.setupViewModelSubscriptions() {
        vm.isLoading collectInScope { showProgress(it) }
        vm.remoteExceptionMessage collectInScope { showError(this, it) }
        vm.deposits collectInScope { updateDepositList(this, it) }
        vm.isJuristic collectInScope { setEntrepreneurChecked(this, it) }
    }

    /**
     * View-to-model direction: each widget event is turned into a view-model emission by a helper
     * defined in its own file.
     */
    private fun PageDepositFilterBinding.setupUiSubscriptions() {
        currencyRadioGroup.checkedChanges() collectInScope { setupCurrencyValue(this, it) }
        depositTypeRadioGroup.checkedChanges() collectInScope { setupDepositType(this, it) }
        // The emitted text is ignored; the helper reads the field's raw text so the mask
        // formatting is stripped before parsing.
        minimumContributionEditText.textChanges() collectInScope { setupMinimumContribution(this) }
        clientTypeRadioGroup.checkedChanges() collectInScope { onCheckedChanged(it, this) }
        // A click carries no data, so withLatestFrom joins each click with the current hotFilter
        // value through passThroughFilter.
        createDepositButton.clicks().withLatestFrom(vm.hotFilter, ::passThroughFilter) collectInScope {
            submitFirstVisibleDeposit(this, it)
        }
    }

    /**
     * Passes the selected deposit under "deposit_filter". The legal-entity screen below reads a
     * different key, "key_deposit_filter".
     */
    suspend fun openPhysicalIndividualPage(item: FilteredDepositItem) {
        val intent = Intent(getUiContext(), PhysicalIndividualPage.Activity::class.java).putExtra("deposit_filter", item)
        getUiContext().startActivity(intent)
    }

    suspend fun openJuristicLegalPage(item: FilteredDepositItem) {
        val intent = Intent(getUiContext(), JuristicLegalPage.Activity::class.java).putExtra("key_deposit_filter", item)
        getUiContext().startActivity(intent)
    }

    private fun PageDepositFilterBinding.setupSelectionLists() {
        periodTypeTextView.clicks() collectInScope { setupPeriodTypeSelection(this) }
        // Each click is joined with the latest periods list, so the popup offers the current
        // options.
        periodTextView.clicks().withLatestFrom(vm.periods, ::selectPeriods) collectInScope { setupPeriodText(this, it) }
    }

    private fun PageDepositFilterBinding.setRecyclerItemPositionListener() {
        var oldItem: Int? = null

        depositsRecyclerView.addOnScrollListener(DepositScrollListener(this, oldItem))
    }

    /**
     * The deposits container, create button and empty-state text start hidden. The snap helper
     * moves one card per fling, and the pager indicator tracks the same recycler.
     */
    private fun PageDepositFilterBinding.setupRecycler() {
        depositsContainerLinearLayout.isVisible = false
        createDepositButton.isVisible = false
        noItemsTextView.isVisible = false
        depositsRecyclerView.adapter = depositAdapter
        scrollingPagerIndicator.attachToRecyclerView(depositsRecyclerView)
        SnapHelperOneByOne().attachToRecyclerView(depositsRecyclerView)
    }

    private fun PageDepositFilterBinding.setupMasks() {
        // Formats the amount as it is typed; setupMinimumContribution later reads the unformatted
        // raw text.
        minimumContributionEditText.addTextChangedListener(CurrencyTextWatcher(binding = this))
    }

    // Shows the items in a popup anchored to the view and suspends until the popup resolves.
    suspend fun <T> showListPopup(items: List<T>, anchorView: View, context: Context): T? {
        // The coroutine stays suspended until an item click or a dismissal resumes it. Cancelling
        // it dismisses the popup.
        return suspendCancellableCoroutine { continuation ->
            val popUpWindow = ListPopupWindow(context)
            // Rows show each item's toString, while the listeners keep the typed items list so the
            // caller gets the original object back.
            val adapter = BasePopUpAdapter()

            adapter.setItems(items.map { it.toString() })
            popUpWindow.setAdapter(adapter)
            popUpWindow.anchorView = anchorView
            popUpWindow.setOnItemClickListener(FilterItemClickListener(popUpWindow, continuation, context, items, anchorView))
            popUpWindow.setOnDismissListener(FilterDismissListener(continuation, context, items, anchorView))
            continuation.invokeOnCancellation { popUpWindow.dismiss() }
            // The popup is shown only after both listeners and the cancellation hook are
            // registered, so no click or dismissal can reach an unwired continuation.
            popUpWindow.show()
        }
    }

    /**
     * This concrete page maps pageScope and pageLifecycle onto the activity's own lifecycle and
     * obtains the Default view model through viewModels.
     */
    class Activity : AppCompatActivity(), ContributionFilterPage {

        /**
         * NONE skips synchronisation, so the binding must only be touched from the main thread.
         */
        override val binding by lazy(LazyThreadSafetyMode.NONE) { PageDepositFilterBinding.inflate(layoutInflater) }
        override val vm by viewModels<ContributionFilterViewModel.Default>()
        override val depositAdapter by lazy { DepositVariationAdapter() }
        override val progressBar by lazy { createProgressBar }

        /**
         * Sets the content view once the lifecycle reaches CREATED. If the activity is built
         * earlier, the call is deferred with launchWhenCreated.
         */
        init {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(binding.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated { setContentView(binding.root) }
            }
        }

        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope

        override val pageLifecycle: Lifecycle
            get() = lifecycle

        /**
         * The subscriptions are wired in onPostCreate, which runs after onCreate and onStart have
         * returned.
         */
        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)

            initialize()
        }
    }

    companion object {
        const val KEY_IS_JURISTIC = "key_juristic"
    }
}
