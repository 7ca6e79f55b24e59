/*
 * Drives the loan information screen: the interface's default methods bind view-model flows to the
 * PageCreditInfoBinding views, and the nested Activity supplies the binding, view model, scope and
 * lifecycle. initialize wires the toolbar and then subscribes to timeouts, clicks and view-model
 * state. Every subscription passes a flow to collectInScope with an action such as loanAction or
 * scheduleAction. The detail helpers fill the amount rows for each loan kind, and
 * applyLoanSchedule fills the date rows according to a type string. These helpers call the
 * suspending getUiContext, so they can only be called from coroutines.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageContract
import co.dravera.uikit.view.clicks
import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kz.landavo.creditsandguarantees.R
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse
import kz.landavo.creditsandguarantees.databinding.PageCreditInfoBinding

interface LoanInfoPage : PageContract<PageCreditInfoBinding, LoanInfoViewModel> {

    fun finish()

    override fun initialize() {
        super.initialize()
        // finish is declared abstract on the interface, and the Activity implementer satisfies it
        // through AppCompatActivity.finish.
        binding.titleToolbar.setNavigationOnClickListener { finish() }
        setupDefaultSubscriptions()
        setupUiSubscriptions(binding)
        setupViewModelSubscriptions(binding)
        setupLoanInfo(binding)
    }

    /**
     * The returned Job lets a caller cancel just this collection; initialize discards it.
     */
    private fun setupLoanInfo(binding: PageCreditInfoBinding): Job {
        return vm.loan.collectInScope(loanAction(binding))
    }

    private fun setupUiSubscriptions(binding: PageCreditInfoBinding) {
        // Each click is paired with the latest loan and organization title pair, and the click
        // value itself is dropped. combine emits only after both flows have produced a value.
        binding.scheduleTextView.clicks()
            .withLatestFrom(
                combine(vm.loan, vm.organizationTitle) { loan, organizationTitle ->
                    loan to organizationTitle
                }
            ) { _, loan -> loan }
            .collectInScope(
                scheduleClickAction()
            )

        // The tuple order here is details, schedule, loan, while the scheduleAction subscription
        // below uses schedule, details, loan. Each action must destructure its own order.
        binding.informationAboutTextView.clicks()
            .withLatestFrom(
                combine(
                    vm.loanDetails,
                    vm.scheduleInfo,
                    vm.loan,
                ) { loanDetails, schedule, loan ->
                    Triple(loanDetails, schedule, loan)
                }
            ) { _, triplet -> triplet }
            .collectInScope(informationAboutClickAction(binding))
    }

    private fun setupViewModelSubscriptions(binding: PageCreditInfoBinding) {
        // This is a bound setter reference, so every emitted Boolean directly shows or hides the
        // progress bar.
        vm.isLoading
            .collectInScope(
                (binding.loadingProgressBar::isVisible)::set
            )

        // The details are redrawn whenever either flow emits, once both have emitted at least
        // once.
        vm.loanDetails.combine(vm.loan) { loanDetails, loan ->
            loanDetails to loan
        }.collectInScope(
            loanDetailsAction(binding)
        )

        combine(vm.scheduleInfo, vm.loanDetails, vm.loan) { schedule, loanDetails, loan ->
            Triple(schedule, loanDetails, loan)
        }.collectInScope(
            scheduleAction(binding)
        )

        // Each emitted message builds and shows a new dialog, so repeated failures open separate
        // dialogs.
        vm.fetchLoanFailure.collectInScope(
            ::showMessage
        )

        vm.organizationTitle.collectInScope(
            binding.organizationTextView::setText
        )
    }

    private fun setupDefaultSubscriptions() {
        // timeoutAction receives unbound references to fetchLoan and fetchSchedule, each callable
        // with a page and a LoanResponse.
        vm.timeoutException.collectInScope(timeoutAction(LoanInfoPage::fetchLoan, LoanInfoPage::fetchSchedule))
    }

    /*-----------*/
    // Details
    /*-----------*/

    /**
     * Shows only the remaining loan amount in the main loan field.
     */
    suspend fun PageCreditInfoBinding.setupNotCreditParent(loan: LoanInformationResponse) {
        // The binding is the receiver here, so mainLoanTextView is the binding's own view.
        mainLoanTextView.text = formatTwoTexts(
            loan.loanRemainingAmount,
            loan.loanCurrency
        )
    }

    /**
     * Limits put limitRemaining in the main field, while setupCredit puts
     * loanRemainingAmount there and also shows the repay rows.
     */
    suspend fun setupCreditParent(binding: PageCreditInfoBinding, loanDetails: LoanInformationResponse) {
        with(binding) {
            // The next-payment rows are hidden because applyLoanSchedule fills them only for types
            // other than parent and credit.
            nextPassAmountLinearLayout.isVisible = false
            nextPassDateLinearLayout.isVisible = false
            usedLinearLayout.isVisible = true
            usedAmountTextView.text = formatTwoTexts(
                loanDetails.usedAmount,
                loanDetails.loanCurrency
            )
            availableLinearLayout.isVisible = true
            availableAmountTextView.text = formatTwoTexts(
                loanDetails.availableAmount,
                loanDetails.loanCurrency
            )
            mainLoanTextView.text = formatTwoTexts(
                loanDetails.limitRemaining,
                loanDetails.loanCurrency
            )
        }
    }

    suspend fun setupCredit(binding: PageCreditInfoBinding, loanDetails: LoanInformationResponse) {
        with(binding) {
            nextPassDateLinearLayout.isVisible = false
            nextPassAmountLinearLayout.isVisible = false
            availableLinearLayout.isVisible = true
            availableAmountTextView.text = formatTwoTexts(
                loanDetails.availableAmount,
                loanDetails.loanCurrency
            )
            usedLinearLayout.isVisible = true
            usedAmountTextView.text = formatTwoTexts(
                loanDetails.usedAmount,
                loanDetails.loanCurrency
            )
            // The credit branch of applyLoanSchedule writes its dates into these repay rows, so
            // they must be visible for those dates to appear.
            mainLoanRepayAmountLinearLayout.isVisible = true
            mainLoanRepayAmountTextView.text = formatTwoTexts(
                loanDetails.loanRemainingAmount,
                loanDetails.loanCurrency
            )
            remunerationRepayAmountLinearLayout.isVisible = true
            remunerationRepayAmountTextView.text = formatTwoTexts(
                loanDetails.remainingAccruedRemuneration,
                loanDetails.loanCurrency
            )
            mainLoanTextView.text = formatTwoTexts(
                loanDetails.loanRemainingAmount,
                loanDetails.loanCurrency
            )
        }
    }

    /**
     * "parent" shows nothing, "credit" shows the nearest payment dates,
     * any other type shows the next repayment date and amount.
     */
    suspend fun applyLoanSchedule(
        binding: PageCreditInfoBinding,
        type: String?,
        schedule: ScheduleResponse?,
        loan: LoanInformationResponse,
    ) {
        with(binding) {
            // Example: type "credit" with a null schedule sets both date views to null text, which
            // shows them empty. A null type falls through to else.
            when (type) {
                "parent", "credit" -> {
                    if (type == "credit") {
                        remunerationRepayDateTextView.text = schedule?.nearestRemunerationDate
                        mainLoanRepayDateTexView.text = schedule?.nearestPayDate
                    }
                }
                else -> {
                    nextPassDateTextView.text = schedule?.repaymentDate
                    // Because with is inline, this returns from applyLoanSchedule itself. A null
                    // or blank amount leaves the amount view showing its previous text, while the
                    // date above has already been updated.
                    if (schedule?.repaymentAmount.isNullOrBlank()) return
                    nextPassAmountTextView.text = getUiContext().getString(
                        R.string.credits_info_two_text_format,
                        schedule?.repaymentAmount,
                        loan.loanCurrency
                    )
                }
            }
        }
    }

    private suspend fun showMessage(message: String) {
        AlertDialog.Builder(getUiContext()).setMessage(message).show()
    }

    private suspend fun formatTwoTexts(text1: String?, text2: String?): String {
        // One shared format resource joins a value with its currency. Every amount row on this
        // page goes through here.
        return getUiContext().getString(R.string.credits_info_two_text_format, text1, text2)
    }

    fun fetchLoan(loanResponse: LoanResponse): Job {
        // Runs fetchLoanAction in pageScope and returns the Job so the caller can cancel or join
        // it.
        return pageScope.launch { fetchLoanAction(loanResponse) }
    }

    fun fetchSchedule(loanResponse: LoanResponse): Job {
        return pageScope.launch { fetchScheduleAction(loanResponse) }
    }

    companion object {

        /**
         * These constants live in the interface's companion, so they are reachable as
         * LoanInfoPage.KEY_LOAN without an instance.
         */
        const val KEY_LOAN = "key_loan"

        const val KEY_ORGANIZATION_NAME = "key_organization_name"


    }

    class Activity : AppCompatActivity(), LoanInfoPage {

        /**
         * NONE skips locking, so the binding must only be touched from the main thread. The first
         * access inflates it with the activity's layoutInflater.
         */
        override val binding: PageCreditInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
            PageCreditInfoBinding.inflate(layoutInflater)
        }

        /**
         * The property is typed as the LoanInfoViewModel interface, while viewModels creates the
         * Default implementation.
         */
        override val vm: LoanInfoViewModel by viewModels<LoanInfoViewModel.Default>()

        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope

        override val pageLifecycle: Lifecycle
            get() = lifecycle

        /**
         * Sets the binding root as content view once the activity is created.
         */
        init {
            lifecycle.apply {
                // A freshly constructed activity's lifecycle is still INITIALIZED, so the else
                // branch normally runs and postpones inflation and setContentView until the
                // lifecycle reaches CREATED.
                if (currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    setContentView(binding.root)
                } else {
                    coroutineScope.launchWhenCreated {
                        setContentView(binding.root)
                    }
                }
            }
        }

        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            // initialize is called here, after onCreate has finished, and not in the constructor.
            initialize()
        }
    }

}
