/*
 * Lets the user enter and confirm a new card PIN, sending both fields and save clicks into
 * PinCodeViewModel and reacting to its outputs. The card idn from the arguments is pushed to the
 * ViewModel once the page starts. When the ViewModel releases an idn and PIN pair, the page routes
 * to SMS confirmation. A successful result from that page, delivered under "key_sms_confirmation",
 * shows a success alert whose primary answer routes back to the cards page.
 */
package kz.landavo.cards.ui.settings.pin.code

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.alertPayload
import co.dravera.uikit.viewBinding
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import javax.inject.Inject
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.CardsActivity
import kz.landavo.cards.R
import kz.landavo.cards.Router
import kz.landavo.cards.databinding.PagePinCodeBinding
import kz.landavo.cards.getCardsComponent
import kz.landavo.cards.util.Util

const val KEY_PIN_CODE = "key_pin_code"

class PinCodePage : Fragment(R.layout.page_pin_code), BaseFragment {
    private val binding: PagePinCodeBinding by viewBinding(PagePinCodeBinding::bind)
    private val vm: PinCodeViewModel by viewModels<PinCodeViewModel.Default>()
    @Inject lateinit var router: Router

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so router is set by the time any later callback
        // uses it.
        getCardsComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val activity = requireActivity()
        // The page needs CardsActivity's support action bar, so any other host is rejected at view
        // creation.
        if (activity !is CardsActivity) {
            throw WrongInstanceException(CardsActivity::class, activity::class)
        }
        activity.supportActionBar?.setTitle(getString(R.string.cards_set_change_pin))

        // A missing or false success flag reads as false, so only a confirmed SMS leads to the
        // alert.
        this.setFragmentResultListener("key_sms_confirmation") { _, bundle ->
            if (bundle.getBoolean("key_is_sms_confirmation_succeed")) {
                pageScope.launchWhenStarted {
                    // The alert call suspends until the user answers; any answer other than the
                    // primary one leaves the user on this page.
                    when (with(Util) { requireContext().requestResultAlert(
                        R.string.cards_successfully,
                        R.string.cards_pin_code_saved,
                        R.string.cards_return_to_main,
                        R.drawable.ic_done
                    ) }) {
                        Util.AlertAnswer.PRIMARY_ANSWER -> {
                            router.onPayload(Payload.ToCardsPage)
                        }
                        else -> {}
                    }
                }
            }
        }

        pageScope.launchWhenStarted {
            // Without a key_idn argument nothing is emitted, and the ViewModel never receives an
            // idn.
            requireArguments().getString("key_idn")?.let {
                vm.idn.emit(it)
            }
        }

        setupAlerts(binding)
        setupEvents(binding)
        setupSubscriptions(binding)
    }

    private fun setupAlerts(binding: PagePinCodeBinding) {
        vm.setPinCodeFailed.collectInScope { message ->
            requireContext().alertPayload(message = message)
        }
    }

    private fun setupEvents(binding: PagePinCodeBinding) {
        binding.enterPinTextInputEditText.textChanges().collectInScope {
            vm.pinCode.emit(it)
            // Editing either field clears the mismatch error shown under the confirmation field.
            binding.confirmPinTextInputLayout.error = null
        }
        binding.confirmPinTextInputEditText.textChanges().collectInScope {
            vm.pinCodeConfirmation.emit(it)
            binding.confirmPinTextInputLayout.error = null
        }
        binding.saveButton.clicks().collectInScope(vm.setPinCode::emit)
    }

    private fun setupSubscriptions(binding: PagePinCodeBinding) {
        // Both this collector and the next set saveButton.isEnabled, so whichever emits last
        // decides the button's state.
        vm.isLoading.collectInScope { isLoading ->
            binding.progressBar.isVisible = isLoading
            binding.saveButton.isEnabled = !isLoading
        }
        vm.isButtonEnabled.collectInScope { isButtonEnabled ->
            binding.saveButton.isEnabled = isButtonEnabled
        }
        // The pair is destructured into idn and PIN and passed along with the fixed sender string
        // "key_sender_settings".
        vm.setPinCodeData.collectInScope { (idn, pinCode) ->
            router.onPayload(Payload.ToSmsConfirmationPage("key_sender_settings", idn, pinCode))
        }
        vm.incorrectPinCodeConfirmation.collectInScope {
            binding.confirmPinTextInputLayout.error = getString(R.string.cards_pin_code_does_not_match)
        }
    }

    sealed class Payload : Router.Payload {
        data class ToSmsConfirmationPage(val sender: String, val idn: String, val pinCode: String) : Payload()
        object ToCardsPage : Payload()
    }
}
