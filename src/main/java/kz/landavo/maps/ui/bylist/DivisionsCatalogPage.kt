/*
 * Shows a list of nearby divisions from the view model, lets the user filter them, and opens a map
 * page for a tapped item. initialize sets up MapKit lifecycle handling and the toolbar, then
 * connects view-model flows to the progress bar, adapter and error dialogs. The two checkboxes are
 * combined into vm.divisionType. Toolbar menu clicks are paired with the current vm.filter, and
 * the result of a suspending multi-choice dialog is emitted back into vm.filter. The Activity
 * supplies the binding, view model, scope and lifecycle, sets its content view once CREATED, and
 * calls initialize from onPostCreate.
 */
package kz.landavo.maps.ui.bylist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageContract
import co.dravera.uikit.compoundbutton.checkedChanges
import co.dravera.uikit.toolbar.menuClicks
import com.yandex.mapkit.MapKitFactory
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kz.landavo.maps.R
import kz.landavo.maps.databinding.PageBaseFilteredBinding
import kz.landavo.maps.ui.bylist.adapter.DivisionsAdapter
import kz.landavo.maps.ui.onmap.DivisionOnMapPage
import kotlin.coroutines.resume

interface DivisionsCatalogPage : PageContract<PageBaseFilteredBinding, DivisionsCatalogViewModel> {

    val divisionsAdapter: DivisionsAdapter

    fun finish()

    override fun initialize() {
        super.initialize()

        setupMapLifecycleObservers()

        binding.titleToolbar.setNavigationOnClickListener { finish() }
        binding.titleToolbar.setTitle(R.string.maps_departments_tab_near)
        setupMenuOptions(binding)
        setupSubscriptions(binding)
        setupDivisionsList(binding)
    }

    private fun setupSubscriptions(binding: PageBaseFilteredBinding) {
        vm.isLoading
            .collectInScope { binding.loadingProgressBar.isVisible = it }

        vm.nearestDivisionsList.collectInScope {
            divisionsAdapter.submitList(it)
        }
        // Each failure emission opens a new dialog showing the message.
        vm.fetchNearestDivisionsFailed.collectInScope { errorMessage ->
            AlertDialog.Builder(getUiContext())
                .setMessage(errorMessage)
                .show()
        }

        // combine emits only after both checkbox flows have emitted at least once, then on every
        // change; for example atms checked and branches unchecked gives ATM, and neither checked
        // gives NONE.
        combine(
            binding.atmsCheckBox.checkedChanges(),
            binding.branchesCheckBox.checkedChanges()
        ) { isAtmsChecked, isBranchesChecked ->
            when {
                isAtmsChecked && isBranchesChecked -> DivisionsCatalogViewModel.DivisionType.ALL
                isAtmsChecked -> DivisionsCatalogViewModel.DivisionType.ATM
                isBranchesChecked -> DivisionsCatalogViewModel.DivisionType.BRANCH
                else -> DivisionsCatalogViewModel.DivisionType.NONE
            }
        }.collectInScope(vm.divisionType)
    }

    private fun setupDivisionsList(binding: PageBaseFilteredBinding) {
        binding.itemsRecyclerView.adapter = divisionsAdapter

        divisionsAdapter.clickFlow.collectInScope {
            // The clicked item must be Parcelable, or the cast throws ClassCastException before
            // the activity starts.
            getUiContext().startActivity(
                Intent(
                    getUiContext(), DivisionOnMapPage.DefaultActivity::class.java
                ).putExtra("division_map", it as Parcelable)
            )
        }
    }

    private fun setupMenuOptions(binding: PageBaseFilteredBinding) {
        // transformLatest restarts menu-click collection whenever the filter changes, so each
        // click is paired with the latest options; it also cancels any dialog still open for the
        // old options.
        vm.filter.transformLatest { curOptions ->
            binding.titleToolbar.menuClicks().collect { emit(curOptions to it) }
        }.collectInScope { (options, clickedItem) ->
            if (clickedItem.itemId != R.id.filter_city) return@collectInScope

            // The order must match the dialog items and the position constants: isOpen at 0,
            // isCashOut at 1, isCashIn at 2. Null cash flags are skipped, so a filter with both
            // flags null yields a one-element array.
            val optionsList: List<Boolean> = buildList {
                add(options.isOpen)
                options.isCashOut?.let(::add)
                options.isCashIn?.let(::add)
            }
            val booleans = optionsList.toBooleanArray()

            // The dialog writes checkbox toggles into booleans in place and returns a copy only on
            // Apply; on null the filter stays as it was.
            getUiContext().multiChoiceDialog(
                divisionType = options.divisionType,
                selectedItems = booleans
            )?.run {
                // Only ATM filters read the cash positions; other types pass just isOpen and leave
                // the cash flags to FilterOptions.
                if (options.divisionType == DivisionsCatalogViewModel.DivisionType.ATM) {
                    vm.filter.emit(
                        DivisionsCatalogViewModel.FilterOptions(
                            isOpen = this[FILTER_IS_OPEN_POSITION],
                            divisionType = options.divisionType,
                            isCashIn = this[FILTER_IS_CASH_IN_POSITION],
                            isCashOut = this[FILTER_IS_CASH_OUT_POSITION]
                        )
                    )
                } else {
                    vm.filter.emit(
                        DivisionsCatalogViewModel.FilterOptions(
                            isOpen = this[FILTER_IS_OPEN_POSITION], divisionType = options.divisionType
                        )
                    )
                }

            }
        }
    }

    /** Shows the filter dialog; resumes with the chosen flags, or null when cancelled or dismissed. */
    private suspend fun Context.multiChoiceDialog(
        selectedItems: BooleanArray,
        divisionType: DivisionsCatalogViewModel.DivisionType
    ): List<Boolean>? = suspendCancellableCoroutine { continuation ->
        val items = mutableListOf(getString(R.string.maps_only_active_working))
        // Cash out is added before cash in so that the item indices line up with
        // FILTER_IS_CASH_OUT_POSITION and FILTER_IS_CASH_IN_POSITION.
        if (divisionType == DivisionsCatalogViewModel.DivisionType.ATM) {
            items.add(getString(R.string.maps_cash_out))
            items.add(getString(R.string.maps_cash_in))
        }
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.maps_filter)
            .setMultiChoiceItems(items.toTypedArray(), selectedItems) { _, which, isChecked ->
                selectedItems[which] = isChecked
            }
            .setPositiveButton(R.string.maps_apply) { _, _ ->
                continuation.resume(selectedItems.toList())
            }
            .setNegativeButton(R.string.maps_cancel) { _, _ ->
                if (!continuation.isCompleted && !continuation.isCancelled) {
                    // This guard matters because a button click also dismisses the dialog, which
                    // fires the dismiss listener. Without it, the continuation would be resumed a
                    // second time.
                    continuation.resume(null)
                }
            }
            .setOnDismissListener {
                if (!continuation.isCompleted && !continuation.isCancelled) {
                    continuation.resume(null)
                }
            }
            .show()
        // If the collecting coroutine is cancelled, the dialog is closed rather than left on
        // screen.
        continuation.invokeOnCancellation { dialog.dismiss() }
    }

    /**
     * The observer is registered late, but Lifecycle replays the events it missed. MapKit is
     * therefore initialized and started even though the Activity calls this from onPostCreate.
     */
    private fun setupMapLifecycleObservers() = pageScope.launch {
        val context = getUiContext()
        pageLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                MapKitFactory.initialize(context)
            }

            override fun onStart(owner: LifecycleOwner) {
                MapKitFactory.getInstance().onStart()
            }

            override fun onStop(owner: LifecycleOwner) {
                MapKitFactory.getInstance().onStop()
            }
        })
    }

    class Activity : AppCompatActivity(), DivisionsCatalogPage {

        //region Common Variables
        override val binding: PageBaseFilteredBinding by lazy(LazyThreadSafetyMode.NONE) {
            PageBaseFilteredBinding.inflate(layoutInflater)
        }
        /**
         * The Default implementation is created through viewModels, so it is kept across
         * configuration changes.
         */
        override val vm: DivisionsCatalogViewModel by viewModels<DivisionsCatalogViewModel.Default>()
        override val pageScope: LifecycleCoroutineScope get() = lifecycleScope
        override val pageLifecycle: Lifecycle get() = lifecycle
        //endregion

        //region Activity Only Variables
        override val divisionsAdapter: DivisionsAdapter by lazy {
            DivisionsAdapter(lifecycleScope)
        }
        //endregion

        init {
            // During construction the lifecycle has not reached CREATED yet, so setContentView is
            // usually deferred until it does.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(binding.root)
            } else {
                lifecycleScope.launchWhenCreated {
                    setContentView(binding.root)
                }
            }
        }

        /**
         * initialize runs here, after onCreate, so the content view and the support action bar are
         * already in place.
         */
        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            setSupportActionBar(binding.titleToolbar)
            initialize()
        }

        override fun onCreateOptionsMenu(menu: Menu?): Boolean {
            this.menuInflater.inflate(R.menu.city_filter_menu, menu)

            return true
        }

    }
}

/**
 * These are indices into both the dialog items and the boolean array built in setupMenuOptions.
 */
private const val FILTER_IS_OPEN_POSITION = 0
private const val FILTER_IS_CASH_OUT_POSITION = 1
private const val FILTER_IS_CASH_IN_POSITION = 2
