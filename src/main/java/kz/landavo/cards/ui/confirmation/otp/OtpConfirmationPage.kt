/*
 * Shows an OTP confirmation page where the user types two codes, one for each numbered cell, and
 * submits them. Text edits and button clicks are sent into the view model's flows. The view
 * model's flows in turn drive the progress bar, the cell labels, the confirm button's enabled
 * state and a countdown. Errors appear as alerts. On success the page posts a boolean fragment
 * result and pops itself off the back stack. Injection in onAttach must come before the lazily
 * built view model is first used in onViewCreated.
 */
package kz.landavo.cards.ui.confirmation.otp

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.alertPayload
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.CardsActivity
import kz.landavo.cards.R
import kz.landavo.cards.Router
import kz.landavo.cards.databinding.PageOtpConfirmationBinding
import kz.landavo.cards.getCardsComponent

private const val MILLISECONDS_IN_SECOND = 1000L

private const val COUNTDOWN_TIMER_FORMAT = "mm:ss"

class OtpConfirmationPage :
    Fragment(R.layout.page_otp_confirmation), BaseFragment {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var factory: OtpConfirmationViewModelFactory.Factory

    /**
     * Built lazily on first access, which happens in onViewCreated, after onAttach has injected
     * factory; the fragment arguments are handed to the factory along with the page.
     */
    private val vm: OtpConfirmationViewModel by viewModels<OtpConfirmationViewModel.Default> {
        factory.create(this, arguments)
    }

    private val binding by viewBinding(PageOtpConfirmationBinding::bind)

    // Formats the remaining seconds as a duration, so no zone offset may apply
    private val timerFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onAttach(context: Context) {
        // Fills router and factory; touching vm before this call would hit an uninitialized
        // lateinit factory.
        getCardsComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be CardsActivity to reach its support action bar; any other activity makes
        // the page throw instead of silently skipping the title.
        val activity = requireActivity() as? CardsActivity ?: throw WrongInstanceException(
            CardsActivity::class, requireActivity()::class
        )
        activity.supportActionBar?.title = getString(R.string.cards_open_card)

        setupEvents(binding)
        setupSubscriptions(binding)
        setupAlerts(binding)
    }

    private fun setupEvents(binding: PageOtpConfirmationBinding) {
        // Every edit of each cell is emitted into the matching view model flow, so the view model
        // sees all input.
        binding.codeFromCell1EditText.textChanges() collectInScope vm.cell1Value::emit
        binding.codeFromCell2EditText.textChanges() collectInScope vm.cell2Value::emit
        binding.confirmButton.clicks() collectInScope vm.confirm::emit
    }

    private fun setupSubscriptions(binding: PageOtpConfirmationBinding) {
        vm.isLoading collectInScope binding.progressBar::isVisible::set
        vm.cell1Number.filterNotNull() collectInScope {
            binding.cell1NumberTextView.text = getString(
                R.string.cards_numbers_from_cell_1, it
            )
        }
        vm.cell2Number.filterNotNull() collectInScope {
            binding.cell2NumberTextView.text = getString(
                R.string.cards_numbers_from_cell_2, it
            )
        }

        vm.isButtonEnabled collectInScope binding.confirmButton::setEnabled

        // The counter is treated as whole seconds, so the bar fills when it reaches 120 and
        // empties at 0.
        binding.otpTimerProgressBar.max = 120
        vm.otpCodeTimerCounter collectInScope {
            binding.otpTimerProgressBar.progress = it
            // Seconds become milliseconds for the formatter, e.g. 75 gives Date(75000) and shows
            // "01:15".
            binding.timerTextView.text = timerFormat.format(Date(it * 1000L))
        }
    }

    private fun setupAlerts(binding: PageOtpConfirmationBinding) {
        vm.error collectInScope { requireContext().alertPayload(message = it) }
        // Listeners registered for "key_sms_confirmation" receive true under
        // "key_is_sms_confirmation_succeed"; the page then removes itself from the back stack.
        vm.submittingApplicationSuccess collectInScope {
            setFragmentResult(
                requestKey = "key_sms_confirmation",
                result = bundleOf(
                    "key_is_sms_confirmation_succeed" to true
                )
            )
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Payload value this page defines for the Router's payload type.
     */
    enum class Payload : Router.Payload {
        ToCardsPage
    }

}
