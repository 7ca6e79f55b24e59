/*
 * Shows a screen listing loans through a parent adapter, with a progress bar, error dialogs and an
 * organization title all driven by view-model flows. The interface holds the screen logic as
 * default methods, and the nested Activity supplies the view model, binding, scope, lifecycle and
 * adapter, then calls initialize once creation is done. Each start reported by the lifecycle
 * observer emits on refreshLoans to request fresh loans. A loan tap opens its details along with
 * the latest organization title, and a rename request opens the rename screen.
 */
package kz.landavo.creditsandguarantees.ui.creditslist

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.OnStartObserver
import co.dravera.uikit.PageContract
import co.dravera.uikit.withLatestFrom
import java.io.Serializable
import kotlinx.coroutines.launch
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.databinding.PageCreditsBinding
import kz.landavo.creditsandguarantees.ui.creditslist.adapter.ParentLoanAdapter
import kz.landavo.creditsandguarantees.ui.creditslist.adapter.VerticalSpaceItemDecoration
import kz.landavo.creditsandguarantees.ui.loaninfo.LoanInfoPage
import kz.landavo.creditsandguarantees.ui.rename.RenameLoanPage

interface CreditsCatalogPage : PageContract<PageCreditsBinding, CreditsCatalogViewModel> {
    /**
     * Attaching the adapter in setupRecycler before setupSubscriptions means the first loans
     * emission already has a RecyclerView to render into.
     */
    override fun initialize() {
        super.initialize()
        binding.titleToolbar.setNavigationOnClickListener { finish() }

        setupLifecycleObservers()
        setupRecycler()
        setupSubscriptions()
    }

    private fun setupSubscriptions() {
        val loadingProgressBar = binding.loadingProgressBar

        vm.isLoading.collectInScope { loadingProgressBar.isVisible = it }
        // Only the loans list inside the emitted value reaches the adapter, which lays it out as
        // nested items.
        vm.loans.collectInScope { loanAdapter.submitNestedItems(it.loans) }
        // Every failure emission builds and shows a separate dialog holding only the message text.
        vm.fetchLoansFailure.collectInScope { errorMessage ->
            AlertDialog.Builder(getUiContext())
                .setMessage(errorMessage)
                .show()
        }

        val organizationTextView = binding.organizationTextView

        vm.organizationTitle.collectInScope { organizationTextView.setText(it) }
    }

    private fun setupRecycler() {
        val recycler = binding.creditsRecyclerView

        recycler.adapter = loanAdapter
        recycler.addItemDecoration(VerticalSpaceItemDecoration())

        val orgTitle = vm.organizationTitle

        // withLatestFrom pairs each click with the organization title, so openLoanInfo gets both
        // values from a single collected pair.
        loanAdapter.clickFlow.withLatestFrom(orgTitle) { res, title -> res to title }.collectInScope { (result, title) ->
            when (result) {
                is ParentLoanAdapter.Result.LoanClick -> openLoanInfo(result.loan, title)
                is ParentLoanAdapter.Result.Rename -> startRenamePage(result.loan)
            }
        }
    }

    /**
     * The rename screen receives only the loan, under the same "key_loan" extra that LoanInfoPage
     * uses.
     */
    private suspend fun startRenamePage(loan: LoanResponse) = with(getUiContext()) {
        Intent(this, RenameLoanPage.Activity::class.java)
            .putExtra("key_loan", loan as Serializable)
            .also(::startActivity)
    }

    private suspend fun openLoanInfo(
        loan: LoanResponse,
        title: String,
    ) {
        val intent = Intent(getUiContext(), LoanInfoPage.Activity::class.java)
            .putExtra("key_organization_name", title)
            .putExtra("key_loan", loan as Serializable)
        getUiContext().startActivity(intent)
    }

    private fun setupLifecycleObservers() {
        pageLifecycle.addObserver(object : OnStartObserver {
            override fun doOnStart() {
                // The emission runs in a coroutine on pageScope because emitting to a flow is a
                // suspending call.
                pageScope.launch { vm.refreshLoans.emit(Unit) }
            }
        })
    }

    class Activity : AppCompatActivity(), CreditsCatalogPage {
        override val vm: CreditsCatalogViewModel by ViewModelLazy(
            CreditsCatalogViewModel.Default::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
        )
        /**
         * NONE skips synchronization, since the binding is first read on the main thread, from
         * init or initialize.
         */
        override val binding by lazy(LazyThreadSafetyMode.NONE) { PageCreditsBinding.inflate(layoutInflater) }

        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope

        override val pageLifecycle: Lifecycle
            get() = lifecycle

        /**
         * At construction the lifecycle is usually still INITIALIZED, so the deferred branch is
         * normally taken and setContentView runs when ON_CREATE arrives.
         */
        init {
            // Set the content view right away if already created, otherwise once the lifecycle reaches CREATED
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(binding.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated { setContentView(binding.root) }
            }
        }

        /**
         * This initializer runs after the init block, so the adapter is built with lifecycleScope
         * and its coroutines end with this Activity.
         */
        override val loanAdapter: ParentLoanAdapter = ParentLoanAdapter(pageScope)

        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            // onPostCreate follows onCreate, so the content view set by the deferred block is
            // already in place before the views are wired.
            initialize()
        }
    }

    val loanAdapter: ParentLoanAdapter

    fun finish()

    companion object {
        const val KEY_ORGANIZATION_TITLE = "organization_title"
    }
}
