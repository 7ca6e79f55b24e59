/*
 * Shows a card's settings screen: SMS, email and monthly statement notification switches, dynamic
 * CVV, PIN setup, card information, statements, and block or unblock. Every switch row works
 * optimistically. A click emits an event into the view model and flips the switch at once, and the
 * matching failure flow flips it back and shows the error message. The view model's
 * selectedAccount supplies the card for navigation and the statements sheet and picks the block
 * row's label, while isLoading disables the rows and shows the progress bar. Block and unblock
 * successes report back to the caller through a fragment result.
 */
package kz.landavo.cards.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.alertPayload
import co.dravera.uikit.takeLatestFrom
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.CardsActivity
import kz.landavo.cards.R
import kz.landavo.cards.Router
import kz.landavo.cards.cardsComponent
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.databinding.PageCardSettingsBinding
import kz.landavo.cards.ui.settings.statements.StatementsBottomSheetDialog

/**
 * Bundle key constant that this file never reads; the fragment passes its whole arguments bundle
 * to the view model factory instead.
 */
const val KEY_IDN = "key_idn"

/**
 * Status code of an active card; setupSubscriptions compares statusCode with this same literal to
 * choose the block row's label.
 */
const val CARD_STATUS_ACTIVE = "activ"

const val CARD_STATUS_LOCK = "lock"

/**
 * Bundle key of the fragment result sent after a block or unblock succeeds; its value is the
 * message from the success flow.
 */
const val KEY_IS_CARD_LOCKED = "key_is_card_locked"

/**
 * Request key of that result, which setFragmentResult delivers to listeners on the parent fragment
 * manager.
 */
const val REQUEST_KEY_SETTINGS_PAGE = "request_key_settings_page"

class SettingsPage : Fragment(R.layout.page_card_settings), BaseFragment {

    private val binding: PageCardSettingsBinding by viewBinding(PageCardSettingsBinding::bind)
    /**
     * Created lazily on first access through the injected factory, which receives this fragment
     * and its arguments; the concrete type is SettingsViewModel.Default.
     */
    private val vm: SettingsViewModel by viewModels<SettingsViewModel.Default> { factory.create(this, arguments) }

    @Inject lateinit var factory: SettingsViewModelFactory.Factory
    @Inject lateinit var router: Router

    override fun onAttach(context: Context) {
        // Injection runs before anything else, so factory and router are set before onViewCreated
        // first touches vm.
        cardsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupAlerts()
        binding.setupSubscriptions()
        binding.setupEvents()
        binding.setupNotificationEvents()
        val activity = requireActivity()
        // All collectors are already registered by this point; a host other than CardsActivity
        // throws WrongInstanceException, and otherwise only the action bar title is set.
        if (activity !is CardsActivity) {
            throw WrongInstanceException(CardsActivity::class, activity::class)
        }
        activity.supportActionBar?.title = getString(R.string.cards_settings)
    }

    // Failed requests revert the switch that was toggled optimistically and show the error
    private fun PageCardSettingsBinding.setupAlerts() {
        // A type of "sms" reverts the SMS switch, and any other value reverts the email switch.
        collectInScope(vm.turnOnNotificationFailed) { (message, type) ->
            when (type) {
                "sms" -> smsNotificationSwitch.isChecked = !smsNotificationSwitch.isChecked
                else -> emailNotificationSwitch.isChecked = !emailNotificationSwitch.isChecked
            }
            requireContext().alertPayload(message = message, negativeId = null)
        }
        collectInScope(vm.turnOffNotificationFailed) { (message, type) ->
            when (type) {
                "sms" -> smsNotificationSwitch.isChecked = !smsNotificationSwitch.isChecked
                else -> emailNotificationSwitch.isChecked = !emailNotificationSwitch.isChecked
            }
            requireContext().alertPayload(message = message, negativeId = null)
        }
        // Monthly statement and dynamic CVV failures carry only a message, because each has a
        // single switch to flip back.
        collectInScope(vm.setMonthlyNotificationFailed) { message ->
            monthlyStatementSwitch.isChecked = !monthlyStatementSwitch.isChecked
            requireContext().alertPayload(message = message, negativeId = null)
        }
        collectInScope(vm.setDynamicCvvFailed) { message ->
            dynamicCvvSwitch.isChecked = !dynamicCvvSwitch.isChecked
            requireContext().alertPayload(message = message, negativeId = null)
        }
        // Blocking has no switch to revert, so only the error is shown.
        collectInScope(vm.changeBlockCardStateFailed) { message ->
            requireContext().alertPayload(message = message, negativeId = null)
        }
    }

    private fun PageCardSettingsBinding.setupSubscriptions() {
        // A statusCode of "activ" offers blocking, and any other status offers unblocking.
        collectInScope(vm.selectedAccount) { account ->
            if (account.statusCode == "activ") {
                binding.blockCardTextView.text = getString(R.string.cards_block_card)
            } else {
                binding.blockCardTextView.text = getString(R.string.cards_unblock_card)
            }
        }
        // enabled is the inverse of isLoading. For example, isLoading true gives enabled false,
        // which shows the progress bar and disables every switch and row.
        collectInScope(vm.isLoading.map { !it }) { enabled ->
            progressBar.isVisible = !enabled
            smsNotificationSwitch.isEnabled = enabled
            smsNotificationLayout.isEnabled = enabled
            emailNotificationSwitch.isEnabled = enabled
            emailNotificationLayout.isEnabled = enabled
            monthlyStatementSwitch.isEnabled = enabled
            monthlyStatementLayout.isEnabled = enabled
            dynamicCvvSwitch.isEnabled = enabled
            dynamicCvvLayout.isEnabled = enabled
            setPinLayout.isEnabled = enabled
            blockCardLayout.isEnabled = enabled
            informationLayout.isEnabled = enabled
            cardStatementLayout.isEnabled = enabled
        }
        // Null settings are skipped. A non-null value overwrites the three notification switches,
        // replacing any optimistic flip; dynamic CVV is not included.
        collectInScope(vm.notificationSettings.filterNotNull()) { settings ->
            smsNotificationSwitch.isChecked = settings.isSmsTurnedOn
            emailNotificationSwitch.isChecked = settings.isEmailTurnedOn
            monthlyStatementSwitch.isChecked = settings.isMonthReportTurnedOn
        }
        // Shows the blocked notice, then hands the emitted message to the caller under
        // key_is_card_locked.
        collectInScope(vm.blockCardStateSuccess) { message ->
            requireContext().alertPayload(
                messageId = R.string.cards_blocked_description,
                negativeId = null
            )
            setFragmentResult("request_key_settings_page", bundleOf("key_is_card_locked" to message))
        }
        collectInScope(vm.unblockCardStateSuccess) { message ->
            requireContext().alertPayload(
                messageId = R.string.cards_unblocked_description,
                negativeId = null
            )
            setFragmentResult("request_key_settings_page", bundleOf("key_is_card_locked" to message))
        }
    }

    private fun PageCardSettingsBinding.setupNotificationEvents() {
        // The switch's current state picks the request: a checked switch sends turn-off, and an
        // unchecked one sends turn-on.
        collectInScope(smsNotificationLayout.clicks()) {
            if (smsNotificationSwitch.isChecked) {
                vm.turnOffSmsNotification.emit(Unit)
            } else {
                // Turning SMS on first needs the user's confirmation; turning it off does not. A
                // cancel leaves the switch as it was.
                val answer = requireContext().alertPayload(
                    messageId = R.string.cards_sms_service_is_not_free,
                    positiveId = R.string.cards_turn_on
                )
                if (answer !is AlertAnswer.Ok) return@collectInScope
                vm.turnOnSmsNotification.emit(Unit)
            }
            // The optimistic flip happens after the event is emitted; a failure flow later flips
            // it back in setupAlerts.
            smsNotificationSwitch.isChecked = !smsNotificationSwitch.isChecked
        }
        collectInScope(emailNotificationLayout.clicks()) {
            if (emailNotificationSwitch.isChecked) {
                vm.turnOffEmailNotification.emit(Unit)
            } else {
                vm.turnOnEmailNotification.emit(Unit)
            }
            emailNotificationSwitch.isChecked = !emailNotificationSwitch.isChecked
        }
    }

    private fun PageCardSettingsBinding.setupEvents() {
        // Follows the same optimistic pattern as the notification rows, but with no confirmation
        // step.
        collectInScope(monthlyStatementLayout.clicks()) {
            if (monthlyStatementSwitch.isChecked) {
                vm.turnOffMonthlyNotification.emit(Unit)
            } else {
                vm.turnOnMonthlyNotification.emit(Unit)
            }
            monthlyStatementSwitch.isChecked = !monthlyStatementSwitch.isChecked
        }
        // Each click is paired with the selected account, which is passed whole to the information
        // page.
        collectInScope(informationLayout.clicks().takeLatestFrom(vm.selectedAccount)) { card ->
            router.onPayload(Payload.ToInformationPage(card))
        }
        // The PIN screen receives only the card's cardIdn.
        collectInScope(setPinLayout.clicks().takeLatestFrom(vm.selectedAccount)) { card ->
            router.onPayload(Payload.ToPinCode(card.cardIdn))
        }
        collectInScope(dynamicCvvLayout.clicks()) {
            if (dynamicCvvSwitch.isChecked) {
                vm.turnOffDynamicCvv.emit(Unit)
            } else {
                vm.turnOnDynamicCvv.emit(Unit)
            }
            dynamicCvvSwitch.isChecked = !dynamicCvvSwitch.isChecked
        }
        // One confirmation covers both directions. Only Unit is emitted, so the view model decides
        // whether to block or unblock.
        collectInScope(blockCardLayout.clicks()) {
            val answer = requireContext().alertPayload(
                messageId = R.string.cards_confirm_action
            )

            // Any answer other than Ok sends nothing, and there is no switch state to restore.
            if (answer == AlertAnswer.Ok) {
                vm.changeBlockCardState.emit(Unit)
            }
        }
        // Opens the statements sheet for the selected account on the parent fragment manager, with
        // no tag.
        collectInScope(cardStatementLayout.clicks().takeLatestFrom(vm.selectedAccount)) { card ->
            StatementsBottomSheetDialog.newInstance(card).show(parentFragmentManager, null)
        }
    }

    /**
     * These are the navigation requests passed to Router.onPayload. ToInformationPage carries the
     * whole Account, while ToPinCode carries only its identifier string.
     */
    sealed class Payload: Router.Payload {

        data class ToInformationPage(val account: Account): Payload()
        data class ToPinCode(val idn: String): Payload()
    }
}
