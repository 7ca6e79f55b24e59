/*
 * Wires an SMS-code screen to its view model. The interface's default initialize sends continue
 * clicks and typed text into the view model, and shows loading and empty-field state on the views.
 * DefaultFragment supplies the binding and a fragment-scoped Default view model, calls initialize
 * once its view exists, then installs the toolbar on the host activity. The host must be
 * AccountReservationActivity; any other activity throws WrongInstanceException. A failed
 * reservation goes back and shows an alert, while navigateToLoginPage events go to
 * onAccountReserved.
 */
package kz.landavo.account.reservation.sms

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.flow.filter
import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.account.reservation.BaseFragment
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageSmsBinding

interface SmsPage : PageContract<PageSmsBinding, SmsViewModel> {
    /**
     * Declared so the interface's default code can read string resources; in the fragment,
     * Fragment.getString satisfies it.
     */
    fun getString(id: Int): String

    override fun initialize() {
        super.initialize()
        setupSubscriptions(this, binding)
    }

    private fun setupSubscriptions(page: SmsPage, binding: PageSmsBinding) {
        page.vm.isLoading.collectInScope(binding.progressBar::isVisible::set)

        binding.continueButton.clicks().collectInScope(page.vm.reserveAccount)

        val smsCodeEditText = binding.smsCodeEditText
        binding.smsCodeEditText.textChanges().collectInScope(page.vm.smsCode)
        // Only react when the field is reported empty
        page.vm.isSmsCodeFieldEmpty.filter { it }.collectInScope {
            smsCodeEditText.error = page.getString(R.string.account_rereservation_empty_field)
        }
    }

    @Suppress("unused")
    class DefaultFragment : Fragment(R.layout.page_sms), BaseFragment, SmsPage {
        override val binding by viewBinding(PageSmsBinding::bind)

        override val vm by viewModels<SmsViewModel.Default>()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Called here rather than earlier because initialize reads the binding, which needs
            // the created view.
            initialize()

            val toolbar: Toolbar = binding.smsToolbarContainer.toolbar
            val activity = requireActivity()
            if (activity !is AccountReservationActivity) {
                throw WrongInstanceException(AccountReservationActivity::class, activity::class)
            }
            activity.setSupportActionBar(toolbar)
            setHasOptionsMenu(true)
            toolbar.title = getString(R.string.account_resrevation_current_account_opening)
            // The type check is repeated at click time because it reads requireActivity() again
            // rather than reusing the earlier activity.
            toolbar.setNavigationOnClickListener {
                val currentActivity = requireActivity()
                if (currentActivity !is AccountReservationActivity) {
                    throw WrongInstanceException(AccountReservationActivity::class, currentActivity::class)
                }
                currentActivity.onBackPressed()
            }

            vm.reserveAccountFailed.collectInScope {
                // Leaves this page before the alert is shown; the alert's message is the emitted
                // failure value.
                requireActivity().onBackPressed()
                getUiContext().alertPayload(message = it, negativeId = null)
            }
            vm.navigateToLoginPage.collectInScope(::onAccountReserved)
        }
    }
}
