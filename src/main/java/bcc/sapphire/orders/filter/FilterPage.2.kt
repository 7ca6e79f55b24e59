package bcc.sapphire.orders.filter

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import bcc.sapphire.orders.R
import bcc.sapphire.orders.databinding.FilterLayoutBinding
import bcc.sapphire.orders.entity.PeriodDate

import co.dravera.uikit.PageContract
import co.dravera.uikit.view.clicks
import co.dravera.uikit.view.toggleVisibility

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

import java.util.Calendar
import java.util.Date
import java.util.Locale

interface FilterPage : PageContract<FilterLayoutBinding, FilterViewModel> {
    val periodList: Array<String>

    override fun initialize() {
        super.initialize()
        setupViewModelSubscriptions(binding)
    }

    /**
     * Binds the filter views to the view model and opens the period and date pickers on demand.
     */
    private fun setupViewModelSubscriptions(binding: FilterLayoutBinding) {
        binding.accountTypeLinearLayout.clicks().collectInScope {
            vm.onAccountTypeClicks()
        }
        binding.periodLinearLayout.clicks().collectInScope(vm.periodClicks)
        binding.applyButton.clicks().collectInScope(vm.applyClicks)
        vm.currentPeriod.collectInScope(::setPeriod)
        vm.period.collectInScope {
            // A null start or end date renders as "null/null/null".
            val startDate = "${it.startDate?.day}/${it.startDate?.month}/${it.startDate?.year}"
            val endDate = "${it.endDate?.day}/${it.endDate?.month}/${it.endDate?.year}"

            binding.tvDateFrom.text = startDate
            binding.tvDateTo.text = endDate
        }
        vm.requestFailed.collectInScope{
            onFailedRequest(it)
        }
        vm.isLoading.collectInScope(binding.progressBarCardView::toggleVisibility)

        binding.dateToConstraintLayout.clicks().collectInScope {
            // A click is ignored while the matching date is null.
            vm.period.value.endDate?.let { showDatePicker(it) }
        }
        binding.dateFromConstraintLayout.clicks().collectInScope {
            vm.period.value.startDate?.let { showDatePicker(it) }
        }

        // account type caption
        pageScope.launchWhenStarted {
            vm.currentAccountType.collectLatest {
                binding.accountTypeTextView.setText(it)
            }
        }
        // period caption
        pageScope.launchWhenStarted {
            vm.currentPeriod.collectLatest {
                // Any index emitted to currentPeriod must exist in periodList, otherwise this
                // throws. The date pickers emit 3, so the array needs at least four entries.
                binding.tvPeriod.text = periodList[it]
            }
        }
        // trading status caption
        pageScope.launchWhenStarted {
            vm.currentStatus.collectLatest {
                binding.tvTradingStatus.setText(it)
            }
        }
        pageScope.launchWhenStarted {
            vm.periodClicks.collectLatest {
                showPeriodDialog(vm.currentPeriod.value)
            }
        }
        pageScope.launchWhenStarted {
            vm.applyClicks.collectLatest {
                vm.onApplyClicks(period = vm.period.value, action = {})
            }
        }
    }

    /**
     * Index 0 goes back 30 days, 1 goes back 7, and any other index goes back 1. A lenient
     * Calendar carries a day of zero or below into earlier months. For example, on the 5th, index
     * 0 sets day -25, which resolves to 30 days before the 5th.
     */
    suspend fun setPeriod(periodType: Int) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar[Calendar.DAY_OF_MONTH] = 1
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
        // The day is only applied once the page is started. The end date is taken at that moment,
        // so the range ends at the time of the update, not at the time of the call.
        pageScope.launchWhenStarted {
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            vm.period.update { value ->
                value.copy(type = periodType,
                    startDate = PeriodDate(calendar.timeInMillis),
                    endDate = PeriodDate(System.currentTimeMillis()))
            }
        }
    }

    private suspend fun showPeriodDialog(selected: Int) {
        val context = getUiContext()
        AlertDialog.Builder(context)
            .setTitle(R.string.orders_period)
            .setSingleChoiceItems(periodList, selected,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // The click listener cannot suspend, so the emit is launched in the page
                    // scope.
                    pageScope.launchWhenStarted { vm.currentPeriod.emit(which) }
                })
            .create()
            .show()
    }

    private suspend fun showDatePicker(date: PeriodDate) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = Date(date.dateLong)
        val context = getUiContext()
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            // The date being replaced is passed along, so the view model gets both the old value
            // and the newly picked millis.
            vm.onDateSelected(date, calendar.timeInMillis)
        }
        DatePickerDialog(
            context,
            listener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).show()
        // a manually picked date makes the period custom
        vm.currentPeriod.emit(3)
    }

    class DefaultActivity : AppCompatActivity(), FilterPage {
        override lateinit var periodList: Array<String>
        private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { FilterLayoutBinding.inflate(layoutInflater) }
        override val binding: FilterLayoutBinding by bindingLazy
        override val vm: FilterViewModel by viewModels<FilterViewModel.Default>()

        override val pageScope get() = lifecycleScope
        override val pageLifecycle get() = lifecycle

        init {
            // An instance under construction is normally still INITIALIZED, so setContentView is
            // deferred until the lifecycle reaches CREATED.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(binding.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated { setContentView(binding.root) }
            }
        }

        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            // This must be assigned before initialize(), because the collectors started there read
            // periodList, which is lateinit.
            periodList = resources.getStringArray(R.array.period_list)
            initialize()
            binding.toolbar.run {
                setSupportActionBar(this)
                setNavigationOnClickListener { finish() }
            }
            binding.toolbar.setNavigationOnClickListener{ finish() }

            pageScope.launchWhenStarted {
                // The initial caption uses index 1, the same index the reset action emits.
                binding.tvPeriod.setText(periodList[1])
                vm.onApplyClicks(period = vm.period.value, action = {})
            }
        }

        override fun onCreateOptionsMenu(menu: Menu): Boolean {
            menuInflater.inflate(R.menu.menu_reset, menu)
            return super.onCreateOptionsMenu(menu)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                android.R.id.home -> { finish() }
                R.id.mi_reset -> {
                    pageScope.launchWhenStarted {
                        vm.currentPeriod.emit(1)
                        binding.tvPeriod.text = periodList[1]
                    }
                }
            }
            // Super is returned even for handled items.
            return super.onOptionsItemSelected(item)
        }
    }
}
