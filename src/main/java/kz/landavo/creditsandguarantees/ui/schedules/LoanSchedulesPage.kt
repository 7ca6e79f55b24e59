/*
 * Shows a loan's repayment schedule: the toolbar, loading bar and error dialogs follow the view
 * model's flows, and the recycler shows schedules grouped by year. The Activity supplies the view
 * model, binding, adapter and coroutine scope, and calls initialize() once the content view is
 * set. Adapter clicks open ScheduleDetailPage. A single-schedule click also passes the latest
 * loan's currency, code and type, while a detail click passes a schedule list.
 */
package kz.landavo.creditsandguarantees.ui.schedules

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageContract
import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.combine
import kz.landavo.creditsandguarantees.R
import kz.landavo.creditsandguarantees.data.remote.entity.response.loanType
import kz.landavo.creditsandguarantees.databinding.PageCreditsBinding
import kz.landavo.creditsandguarantees.ui.schedules.adapter.ParentScheduleAdapter
import kz.landavo.creditsandguarantees.ui.schedules.adapter.ScheduleYear
import kz.landavo.creditsandguarantees.ui.scheduledetail.ScheduleDetailPage
import kotlin.LazyThreadSafetyMode

interface LoanSchedulesPage : PageContract<PageCreditsBinding, LoanSchedulesViewModel> {

    val scheduleAdapter: ParentScheduleAdapter

    fun finish()

    /**
     * Subscriptions start before the adapter is attached, so loading and error state is bound
     * first.
     */
    override fun initialize() {
        super.initialize()
        binding.apply {
            titleToolbar.setTitle(R.string.creditsinfo_repayment_schedule)
            titleToolbar.setNavigationOnClickListener { finish() }
        }
        setupSubscriptions()
        setupRecycler()
    }

    private fun setupSubscriptions() {
        vm.isLoading
            .collectInScope { binding.loadingProgressBar.isVisible = it }
        // Each emitted failure message opens its own dialog, so repeated failures stack dialogs.
        vm.fetchScheduleFailure
            .collectInScope { message ->
                AlertDialog.Builder(getUiContext()).setMessage(message).show()
            }
        vm.timeoutException
            .collectInScope {
                AlertDialog.Builder(getUiContext())
                    .setMessage(R.string.creditsinfo_timeout)
                    .show()
            }
        // The organization label is always hidden on this page.
        binding.organizationTextView.isVisible = false
    }

    private fun setupRecycler() {
        binding.creditsRecyclerView.adapter = scheduleAdapter
        // Pairs each schedule click with the loan from vm.loan, so the detail screen gets the
        // loan's currency, code and type along with the clicked schedule.
        scheduleAdapter.onScheduleClickFlow.withLatestFrom(vm.loan) { schedule, loan -> schedule to loan }
            .collectInScope { pair ->
                val (it, loan) = pair
                val context = getUiContext()
                context.startActivity(
                    Intent(context, ScheduleDetailPage.Activity::class.java)
                        .putExtra("KEY_CURRENCY", loan.loanCurrency)
                        .putExtra("KEY_SCHEDULE", it)
                        .putExtra("KEY_LOAN_CODE", loan.loanCode)
                        .putExtra("KEY_GUARANTEE", loan.loanType)
                )
            }

        scheduleAdapter.onScheduleDetailClickFlow
            .collectInScope {
                val context = getUiContext()
                context.startActivity(
                    Intent(context, ScheduleDetailPage.Activity::class.java)
                        .putParcelableArrayListExtra("KEY_SCHEDULE_LIST", it as ArrayList<out Parcelable>)
                )
            }

        // combine emits only after both flows have emitted, then again whenever either changes, so
        // the whole grouping is rebuilt from scratch each time.
        vm.schedules.combine(vm.loan) { schedule, loan -> loan to schedule }
            .collectInScope { (loan, list) ->
                // Group the schedules by year
                val newList = mutableListOf<ScheduleYear>()
                // Groups keep the order in which each year first appears. For example, years 2023,
                // 2023, 2024 give two groups, with two schedules under 2023. A null year maps to
                // "", so all year-less schedules share one group.
                list.forEach {
                    var existingItem: ScheduleYear? =
                        newList.find { item -> item.year == (it.year ?: "") }
                    if (existingItem?.schedules != null) {
                        existingItem.schedules.add(it)
                    } else {
                        existingItem = ScheduleYear(
                            it.year ?: "", mutableListOf(it),
                            loan.loanCurrency ?: "", loan.loanType
                        )
                        newList.add(existingItem)
                    }
                }
                scheduleAdapter.submitList(newList)
            }
    }

    class Activity
        : AppCompatActivity(), LoanSchedulesPage {
        // The view model is the Default implementation, stored in this activity's ViewModelStore
        // so it survives configuration changes.
        override val vm: LoanSchedulesViewModel by ViewModelLazy(
            LoanSchedulesViewModel.Default::class,
            this::getViewModelStore,
            this::getDefaultViewModelProviderFactory
        )
        override val scheduleAdapter: ParentScheduleAdapter by lazy {
            ParentScheduleAdapter(pageScope)
        }
        // No synchronization, because the binding is only touched from the main thread.
        override val binding: PageCreditsBinding by lazy(LazyThreadSafetyMode.NONE) {
            PageCreditsBinding.inflate(layoutInflater)
        }

        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope

        override val pageLifecycle: Lifecycle
            get() = lifecycle

        // During construction the lifecycle is usually below CREATED, so setContentView is
        // normally deferred until the activity reaches CREATED.
        init {
            // The content view can only be set once the activity is created
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(binding.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated {
                    setContentView(binding.root)
                }
            }
        }

        // onPostCreate runs after onCreate, so the binding's views are already in the content view
        // when initialize() wires them.
        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            initialize()
        }

    }

    companion object {
        const val KEY_LOAN = "key_loan"
        const val KEY_ORGANIZATION_TITLE = "organization_title"
    }

}
