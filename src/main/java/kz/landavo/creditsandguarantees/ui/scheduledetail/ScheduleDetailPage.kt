/*
 * Builds a schedule detail screen as an interface whose default methods bind view model flows to
 * the layout, plus an Activity that supplies the binding, view model, adapter and lifecycle scope.
 * The Activity sets the content view from its init block and calls initialize from onPostCreate,
 * which wires the toolbar, the schedule list and the text fields in turn. The list's visibility
 * works as shared mode state: tapping a schedule hides the list and emits that schedule to the
 * view model, and toolbar navigation or back first shows the list again before the page closes.
 */
package kz.landavo.creditsandguarantees.ui.scheduledetail

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse
import kz.landavo.creditsandguarantees.databinding.PageScheduleDetailBinding
import kz.landavo.creditsandguarantees.ui.schedules.adapter.ChildScheduleAdapter
import kz.landavo.creditsandguarantees.ui.schedules.adapter.ScheduleItem

interface ScheduleDetailPage :
    PageContract<PageScheduleDetailBinding, ScheduleDetailViewModel> {

    val adapter: ChildScheduleAdapter

    fun finish()

    /**
     * The adapter is attached here unconditionally and again in setupRecycler each time a
     * non-empty list arrives.
     */
    override fun initialize() {
        super.initialize()
        setupToolbar()
        setupRecycler()
        setupViewModelSubscription()

        binding.schedulesRecyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        // getUiContext runs inside a coroutine, so the support action bar is set only once
        // pageScope runs this block; any context other than AppCompatActivity throws
        // WrongInstanceException.
        pageScope.launch {
            val uiContext = getUiContext()
            if (uiContext !is AppCompatActivity) {
                throw WrongInstanceException(
                    AppCompatActivity::class,
                    uiContext::class
                )
            }
            uiContext.setSupportActionBar(binding.titleToolbar)
        }

        // Navigation first brings back a hidden schedule list, otherwise closes the page
        binding.titleToolbar.setNavigationOnClickListener {
            binding.schedulesRecyclerView.apply {
                // The list is restored only when it still has attached child views; a hidden list
                // with no children closes the page instead.
                if (childCount != 0 && visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Read once during setup, so the main loan row's visibility does not change for the life of
     * the page.
     */
    val isMainLoanVisible: Boolean
    private fun setupViewModelSubscription() {

        collectInScope(vm.date) {
            binding.dateTextView.text = it
        }
        collectInScope(vm.title) {
            binding.titleToolbar.title = it
        }
        collectInScope(vm.percent) {
            binding.percentTextView.text = it
        }
        collectInScope(vm.mainLoan) {
            binding.mainLoanTextView.text = it
        }
        collectInScope(vm.paymentAmount) {
            binding.paymentAmountTextView.text = it
        }
        collectInScope(vm.loanCode) {
            binding.contractNumberTextView.text = it
        }
        collectInScope(vm.status) {
            binding.statusTextView.text = it
            // The same status string fills two separate views.
            binding.statusBarTextView.text = it
        }
        binding.mainLoanLinearLayout.visibility =
            if (isMainLoanVisible) View.VISIBLE else View.GONE
    }

    private fun setupRecycler() {
        collectInScope(vm.schedulesAndCurrencyPair) {
            // An empty list is ignored, so the recycler keeps its earlier rows and visibility. For
            // a pair of two schedules and a currency, two ScheduleItem entries are submitted, each
            // with that currency and "common".
            if (it.first.isNotEmpty()) {
                binding.schedulesRecyclerView.adapter = adapter
                binding.schedulesRecyclerView.visibility = View.VISIBLE
                adapter.submitList(it.first.map { schedule ->
                    ScheduleItem(
                        schedule,
                        it.second,
                        "common"
                    )
                })
            }
        }
    }

    class Activity : AppCompatActivity(), ScheduleDetailPage {

        /**
         * NONE is used because the binding is only touched from the main thread; the first access,
         * in init, inflates it.
         */
        override val binding: PageScheduleDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
            PageScheduleDetailBinding.inflate(layoutInflater)
        }

        override val vm: ScheduleDetailViewModel by viewModels<ScheduleDetailViewModel.Default>(
            factoryProducer = { defaultViewModelProviderFactory }
        )

        override val adapter: ChildScheduleAdapter by lazy {
            ChildScheduleAdapter(object : ChildScheduleAdapter.ScheduleClickListener {

                override fun onScheduleDetailClick(scheduleList: List<ScheduleResponse>) {
                }

                override fun onScheduleClick(schedule: ScheduleResponse) {
                    // Hiding the list before emitting puts the page into single-schedule mode,
                    // which back and navigation undo.
                    binding.schedulesRecyclerView.visibility = View.GONE
                    pageScope.launch {
                        // emit suspends, so it runs in pageScope rather than in the click
                        // callback.
                        vm.scheduleClick.emit(schedule)
                    }
                }
            })
        }

        override val isMainLoanVisible by lazy {
            // A missing extra gives null, which differs from "guarantee", so the main loan row is
            // shown by default.
            intent.getStringExtra(KEY_GUARANTEE) != "guarantee"
        }
        /**
         * lifecycleScope cancels its coroutines when the activity is destroyed.
         */
        override val pageScope: LifecycleCoroutineScope get() = lifecycleScope
        override val pageLifecycle: Lifecycle get() = lifecycle

        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            // Setup waits until onPostCreate, after onCreate has finished.
            initialize()
        }

        init {
            // At construction the lifecycle is normally still INITIALIZED, so setContentView is
            // usually deferred until the CREATED state.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(binding.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated {
                    setContentView(binding.root)
                }
            }
        }

        override fun onBackPressed() {
            binding.schedulesRecyclerView.apply {
                // Same rule as toolbar navigation, except the fallback is the system back
                // handling.
                if (childCount != 0 && visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys; of these, only KEY_GUARANTEE is read in this file.
         */
        const val KEY_SCHEDULE_LIST = "KEY_SCHEDULE_LIST"
        const val KEY_SCHEDULE = "KEY_SCHEDULE"
        const val KEY_CURRENCY = "KEY_CURRENCY"
        const val KEY_LOAN_CODE = "KEY_LOAN_CODE"
        const val KEY_GUARANTEE = "KEY_GUARANTEE"
    }
}

// The call form the page uses: collectInScope(flow) { ... }.
fun <T> ScheduleDetailPage.collectInScope(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectInScope(action)
