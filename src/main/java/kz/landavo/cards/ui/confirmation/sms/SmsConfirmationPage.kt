/*
 * Collects an SMS confirmation code in a pin view and ties it to a view model: typed digits and
 * button clicks go into the model, and the model's loading, button, timer and result flows drive
 * the views and the action bar title. onViewCreated reads the phone and sender arguments and
 * queues the sender-specific ids for the model. It then wires events, subscriptions and alerts, in
 * that order. Either success flow posts a fragment result with a true flag and pops this page off
 * the back stack, while each failure flow shows an alert with the model's message.
 */
package kz.landavo.cards.ui.confirmation.sms

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.alertPayload
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import com.goodiebag.pinview.Pinview
import javax.inject.Inject
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.R
import kz.landavo.cards.Router
import kz.landavo.cards.databinding.PageSmsConfirmationBinding
import kz.landavo.cards.getCardsComponent
import kz.landavo.cards.util.FormatterUtil

/**
 * Boolean key inside the fragment result bundle; this page only ever writes true under it.
 */
const val KEY_IS_SMS_CONFIRMATION_SUCCEED = "key_is_sms_confirmation_succeed"

/**
 * onViewCreated compares the literal strings, not these constants, so the two must stay equal.
 */
const val KEY_SENDER = "key_sender"
const val KEY_SMS_CONFIRMATION = "key_sms_confirmation"

/**
 * Sender values that choose which ids are pushed into the view model.
 */
const val SENDER_OPEN_CARD = "key_sender_open_card"
const val SENDER_SETTINGS = "key_sender_settings"

class SmsConfirmationPage : Fragment(R.layout.page_sms_confirmation), BaseFragment {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injection runs before super.onAttach, so the factory is set before the viewModels delegate
     * first reads it.
     */
    override fun onAttach(context: Context) {
        getCardsComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * Resolved lazily as SmsConfirmationViewModel.Default through the injected factory, so it can
     * only be touched after onAttach.
     */
    internal val vm: SmsConfirmationViewModel by viewModels<SmsConfirmationViewModel.Default> { viewModelFactory }
    private val binding by viewBinding(PageSmsConfirmationBinding::bind)

    /**
     * Kept so the timer subscription can format the number into its info text.
     */
    private var phone: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the action bar title needs an AppCompatActivity host; any other activity throws.
        val activity = requireActivity() as? AppCompatActivity
            ?: throw WrongInstanceException(
                AppCompatActivity::class,
                requireActivity()::class
            )
        activity.supportActionBar?.title = getString(R.string.cards_enter_sms_code)

        // requireNotNull throws IllegalArgumentException when the caller leaves out "phone".
        phone = requireNotNull(requireArguments().getString("phone"))

        // The settings sender supplies a card idn and a pin code, and the open-card sender
        // supplies an int id (getInt gives 0 when absent). A missing or unknown sender throws, and
        // the emits run only once the page is started.
        when (requireArguments().getString("key_sender")) {
            "key_sender_settings" -> {
                pageScope.launchWhenStarted {
                    vm.cardIdn.emit(requireArguments().getString("key_idn"))
                    vm.pinCode.emit(requireArguments().getString("key_pin_code"))
                }
            }
            "key_sender_open_card" -> {
                pageScope.launchWhenStarted {
                    vm.cardId.emit(requireArguments().getInt("key_id"))
                }
            }
            else -> throw IllegalArgumentException("Unknown value")
        }


        setupEvents(binding)
        setupSubscriptions(binding)
        setupAlerts(binding)
    }

    private fun setupEvents(binding: PageSmsConfirmationBinding) {
        // Re-checks the button state against the whole pin value on each pin view event.
        binding.pinview.setPinViewEventListener { pinview, _ ->
            vm.continueEnabled(pinview.value)
        }

        // Clicks are forwarded as emissions into the model's request and continue flows.
        binding.sendCodeAgain.clicks().collectInScope(vm.requestSms::emit)
        binding.continueButton.clicks().collectInScope(vm.onContinue::emit)
    }

    private fun setupSubscriptions(binding: PageSmsConfirmationBinding) {
        // Every pin cell must be an EditText; each one gets a bold, enlarged bullet as its hint.
        binding.pinview.children.forEach { smsCode ->
            val smsCodeEditText = (smsCode as? EditText)
                ?: throw WrongInstanceException(
                    EditText::class,
                    smsCode::class
                )
            smsCodeEditText.hint =
                HtmlCompat.fromHtml("<big><big><big>\u2022</big></big></big>", 0)
            smsCodeEditText.setTypeface(null, Typeface.BOLD)
        }

        binding.pinview.requestFocus()

        // The last pin cell receives the final digit of the code
        (binding.pinview.children.last() as EditText).doOnTextChanged { text, _, _, _ ->
            vm.continueEnabled(binding.pinview.value)
        }

        // Binds progress bar visibility directly to the loading flag.
        vm.isLoading.collectInScope((binding.progressBar::isVisible)::set)

        vm.isButtonEnabled.collectInScope { isEnabled: Boolean ->
            binding.continueButton.isEnabled = isEnabled
        }

        // When the timer finishes, the title and text switch to the resend wording and the
        // countdown label is swapped for the resend button. A false value restores the original
        // state.
        vm.isTimerFinished.collectInScope { isFinished: Boolean ->
            val actTitle = (requireActivity() as? AppCompatActivity)
                ?: throw WrongInstanceException(
                    AppCompatActivity::class,
                    requireActivity()::class
                )
            if (isFinished) {
                actTitle.supportActionBar?.title = getString(R.string.cards_time_is_up)
                binding.numberInformationTextView.text =
                    getString(R.string.cards_code_send_again_info, phone?.let { FormatterUtil.formatPhone(it) })
                binding.sendCodeAgainInfo.visibility = View.GONE
                binding.sendCodeAgain.visibility = View.VISIBLE
            } else {
                actTitle.supportActionBar?.title = getString(R.string.cards_enter_sms_code)
                binding.numberInformationTextView.text =
                    getString(R.string.cards_code_send_info, phone?.let { FormatterUtil.formatPhone(it) })
                binding.sendCodeAgainInfo.visibility = View.VISIBLE
                binding.sendCodeAgain.visibility = View.GONE
            }
        }

        // Each tick writes the remaining count into the countdown label.
        vm.smsTimerCounter.collectInScope { counter: Int ->
            binding.sendCodeAgainInfo.text = getString(R.string.cards_send_code_again_info, counter)
        }

        // Both success flows post the same result, so the listener cannot tell a submitted
        // application from a set pin code.
        vm.submittingApplicationSuccess.collectInScope {
            setFragmentResult(
                "key_sms_confirmation", Bundle(1).apply {
                    putBoolean("key_is_sms_confirmation_succeed", true)
                }
            )
            parentFragmentManager.popBackStack()
        }

        vm.setPinCodeSuccess.collectInScope {
            setFragmentResult(
                "key_sms_confirmation", Bundle(1).apply {
                    putBoolean("key_is_sms_confirmation_succeed", true)
                }
            )
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupAlerts(binding: PageSmsConfirmationBinding) {
        // Each failure flow emits a message string, which is shown as it stands in an alert.
        vm.requestSmsFailed.collectInScope { content: String ->
            requireContext().alertPayload(
                message = content
            )
        }

        vm.submittingApplicationFailed.collectInScope { content: String ->
            requireContext().alertPayload(
                message = content
            )
        }

        vm.setPinCodeFailed.collectInScope { content: String ->
            requireContext().alertPayload(
                message = content
            )
        }
    }

    /**
     * Router.Payload with a single constant, ToCardsPage.
     */
    enum class Payload : Router.Payload {
        ToCardsPage
    }
}
