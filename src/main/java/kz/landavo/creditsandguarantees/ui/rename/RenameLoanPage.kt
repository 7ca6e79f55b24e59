/*
 * Lets the user rename a loan. initialize sets the toolbar's back action to finish and then
 * subscribes the binding's views to the view model's flows. Each emitted loan fills the title
 * field. A click on the rename button, paired with the latest loan, sends rename parameters. A
 * failure shows a dialog with its message, and a success closes the page. The Activity supplies
 * the view model, lifecycle scope and binding, and calls initialize from onPostCreate.
 */
package kz.landavo.creditsandguarantees.ui.rename

import android.os.Bundle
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
import co.dravera.uikit.view.clicks
import kz.landavo.creditsandguarantees.databinding.PageRenameCreditBinding

/**
 * [PageContract] for renaming a loan
 *
 * inherits: [PageContract]
 */
interface RenameLoanPage: PageContract<PageRenameCreditBinding, RenameLoanViewModel> {

    override fun initialize() {
        super.initialize()
        with(binding) {
            titleToolbar.setNavigationOnClickListener { finish() }
        }
        binding.setupSubscriptions()
    }

    private fun PageRenameCreditBinding.setupSubscriptions() {
        vm.isLoading.collectInScope(loadingProgressBar::isVisible::set)
        vm.loan.collectInScope { titleEditText.setText(it.productName) }

        // The click value is dropped, so each click is handled with the most recent loan from
        // vm.loan instead.
        renameLoanButton.clicks().withLatestFrom(vm.loan) { _, loan -> loan }
            .collectInScope {
                val title = titleEditText.text.toString().trim()
                // A rename is emitted only when the trimmed text differs from the current name;
                // for example, "Car loan " against "Car loan" sends nothing.
                if (it.productName != title) {
                    // The department and loan ids are converted to strings before being sent.
                    vm.renameClicked.emit(
                        RenameLoanViewModel.RenameParameters(
                            title, it.departmentId.toString(), it.loanId.toString()
                        )
                    )
                }
            }

        vm.renameLoanFailure.collectInScope {
            AlertDialog.Builder(getUiContext())
                .setMessage(it)
                .show()
        }

        vm.renameLoanSuccess.collectInScope { finish() }
    }

    fun finish()

    /**
     * Activity implementation of [RenameLoanPage]
     */

    class Activity : AppCompatActivity(), RenameLoanPage {

        override val vm: RenameLoanViewModel by ViewModelLazy(
            RenameLoanViewModel.Default::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        )
        override val pageScope: LifecycleCoroutineScope get() = lifecycleScope
        override val pageLifecycle: Lifecycle get() = lifecycle

        override fun initialize() {
            super<RenameLoanPage>.initialize()
        }

        // Sets the content view right away if the activity is already created, otherwise once it is
        private val bindingLazy: Lazy<PageRenameCreditBinding> = lazy(LazyThreadSafetyMode.NONE) {
            PageRenameCreditBinding.inflate(layoutInflater)
        }.also { lazyBinding ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                this.setContentView(lazyBinding.value.root)
            } else {
                // Before CREATED, setting the content view is postponed until the lifecycle
                // reaches that state.
                lifecycle.coroutineScope.launchWhenCreated { this@Activity.setContentView(lazyBinding.value.root) }
            }
        }

        // The first read inflates the layout and sets the content view through the bindingLazy
        // setup.
        override val binding get() = bindingLazy.value

        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            // Because onCreate has finished here, the first binding access sets the content view
            // at once.
            initialize()
        }
    }

    companion object {

        const val KEY_LOAN = "key_loan"
    }
}
