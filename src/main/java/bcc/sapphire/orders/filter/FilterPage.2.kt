/*
 * Drives an Android orders filter screen: a page contract wires the layout's clicks and the view
 * model's flows together, and one activity supplies the binding, view model, scopes and period
 * labels. Control starts in onPostCreate, which loads the period labels, calls initialize to
 * subscribe the views and flows, then sets up the toolbar and starts collecting the apply query.
 * View model flows toggle the loading indicator, show error alerts and open the date picker.
 * periodList must be filled before initialize runs.
 */
package bcc.sapphire.orders.filter

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import bcc.sapphire.orders.R
import bcc.sapphire.orders.databinding.FilterLayoutBinding
import bcc.sapphire.orders.entity.PeriodDate

import co.dravera.uikit.PageContract
import co.dravera.uikit.view.clicks
import co.dravera.uikit.alertPayload


import java.util.Calendar
import java.util.Date
import java.util.Locale

interface FilterPage : PageContract<FilterLayoutBinding, FilterViewModel> {
    val periodList: Array<String>

    override fun initialize() {
        // The base setup runs before any subscription is added.
        super.initialize()
        setupViewModelSubscriptions(binding)
    }

    /**
     * Binds the filter views to the view model and opens the period and date pickers on demand.
     */
    private fun setupViewModelSubscriptions(binding: FilterLayoutBinding) {
        binding.accountTypeLinearLayout.clicks().collectInScope { showAccountsDialog() }
        // These clicks are forwarded into the view model's own collectors rather than handled
        // here.
        binding.periodLinearLayout.clicks().collectInScope(vm.periodClicks)
        binding.applyButton.clicks().collectInScope(vm.applyClicks)
        binding.dateToConstraintLayout.clicks().collectInScope { enableCalendarDateClicks() }
        binding.dateFromConstraintLayout.clicks().collectInScope { disableCalendarDateClicks() }
        vm.currentPeriod.collectInScope(::setPeriod)
        vm.isLoading.collectInScope { binding.progressBarCardView.isVisible = it }
        vm.requestFailed.collectInScope {
            getUiContext().alertPayload(getUiContext().getString(R.string.orders_error), it)
        }
        vm.showDatePickerDialog.collectInScope(::showDatePicker)
        // Each collector gets its own coroutine that starts once the page is STARTED, so none
        // waits for another to finish.
        pageScope.launchWhenStarted { collectAccounts(binding) }
        pageScope.launchWhenStarted { collectPeriod(binding) }
        pageScope.launchWhenStarted { collectShowPeriodDialog() }
        pageScope.launchWhenStarted { bindDatePair(binding) }
    }

    /**
     * Derives a start day by subtracting from today's day of month: type 0 subtracts 30, type 1
     * subtracts 7, and any other value subtracts 1. On the 5th with type 1 this gives -2, so the
     * result can be zero or negative; it is passed unchanged, with the calendar, to
     * applyPeriodSelection.
     */
    suspend fun setPeriod(periodType: Int) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = Date(System.currentTimeMillis())

        val dayOfMonth = when(periodType) {
            0 -> {
                calendar[Calendar.DAY_OF_MONTH]-30
            }
            1 -> {
                calendar[Calendar.DAY_OF_MONTH]-7
            }
            else -> {
                calendar[Calendar.DAY_OF_MONTH]-1
            }
        }
        applyPeriodSelection(this, periodType, calendar, dayOfMonth)
    }

    /**
     * Shows periodList as a single-choice list with periodItem checked; the choice is handled by
     * PeriodItemClickListener.
     */
    suspend fun selectPeriod(periodItem: Int) {
        AlertDialog.Builder(getUiContext())
            .setTitle(R.string.orders_period)
            .setSingleChoiceItems(periodList, periodItem, PeriodItemClickListener(this))
            .create()
            .show()
    }

    /**
     * dateLong is read as epoch milliseconds. Calendar's zero-based month is what DatePickerDialog
     * expects, so January goes in as 0. DateSetListener receives this calendar and the original
     * date.
     */
    private suspend fun showDatePicker(date: PeriodDate) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = Date(date.dateLong)
        DatePickerDialog(
            getUiContext(),
            DateSetListener(this, calendar, date),
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).show()
    }

    class DefaultActivity : AppCompatActivity(), FilterPage {
        /**
         * Assigned in onPostCreate before initialize; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var periodList: Array<String>
        /**
         * Inflation is delayed until first use, when layoutInflater is available; NONE skips
         * locking, so the binding must only be read from one thread.
         */
        private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { FilterLayoutBinding.inflate(layoutInflater) }
        override val binding: FilterLayoutBinding by bindingLazy
        override val vm: FilterViewModel by viewModels<FilterViewModel.Default>()

        override val pageScope get() = lifecycleScope
        override val pageLifecycle get() = lifecycle

        init {
            // During construction the lifecycle is still INITIALIZED, so the deferred branch
            // normally runs and sets the content view once the lifecycle reaches CREATED.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(binding.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated { setContentView(binding.root) }
            }
        }

        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            periodList = resources.getStringArray(R.array.period_list)
            // Must come after the periodList assignment, since the subscriptions it creates can
            // open the period chooser.
            initialize()
            binding.toolbar.run {
                setSupportActionBar(this)
                setNavigationOnClickListener(PostCreateBackClick1(this@DefaultActivity))
            }
            binding.toolbar.setNavigationOnClickListener(PostCreateBackClick2(this))

            pageScope.launchWhenStarted { collectApplyOrdersQuery() }
        }

        override fun onCreateOptionsMenu(menu: Menu): Boolean {
            menuInflater.inflate(R.menu.menu_reset, menu)
            return super.onCreateOptionsMenu(menu)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                // Both branches fall through to the super call, whose result is returned.
                android.R.id.home -> { finish() }
                R.id.mi_reset -> pageScope.launchWhenStarted { resetFilterPeriod() }
            }
            return super.onOptionsItemSelected(item)
        }
    }
}
