/*
 * Connects the reservation-info screen to its view model. Clicks and text input either become
 * navigation payloads or are fed into view-model sinks. View-model flows in turn drive visibility,
 * enabled state, texts and toasts. DefaultFragment supplies the binding, the view model and the
 * navigation flow, and calls initialize once the view exists. It then requires an
 * AccountReservationActivity host, sets up the toolbar and menu, and finishes the activity with a
 * result when the client is activated or logged out. It also hands every navigation payload to
 * that activity.
 */
package kz.landavo.account.reservation.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageContract
import co.dravera.uikit.compoundbutton.checkedChanges
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.account.reservation.BaseFragment
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageAccountReservationInfoBinding
import kz.landavo.account.reservation.entity.Requisite
import kz.landavo.account.reservation.router.Router

/**
 * Default methods here do all the wiring, so an implementation only supplies binding, vm,
 * navigateTo and openUrl.
 */
interface AccountReservationInfoPage :
    PageContract<PageAccountReservationInfoBinding, AccountReservationInfoViewModel> {

    /**
     * Typed as FlowCollector so the shared wiring can only emit; the fragment collects the same
     * flow and forwards each payload to its host activity.
     */
    val navigateTo: FlowCollector<Payload>

    fun openUrl(url: String)

    /**
     * All three setup calls read binding and vm, so both must be usable when this runs; the
     * fragment calls it from onViewCreated, after the view is bound.
     */
    override fun initialize() {
        super.initialize()
        setupUiSubscriptions(binding)
        setupViewModelSubscriptions(binding)
        setupVisibilitySubscriptions(binding)
    }

    private fun setupUiSubscriptions(binding: PageAccountReservationInfoBinding) {
        // vm.requisite.value is read when the click arrives, so the payload carries the requisite
        // current at that moment, not the one present at subscription.
        binding.requisiteButton.clicks()
            .collectInScope { navigateTo.emit(Payload.ToRequisite(vm.requisite.value)) }
        binding.rateButton.clicks()
            .collectInScope { navigateTo.emit(Payload.ToRate) }
        binding.attachFilesButton.clicks()
            .collectInScope { navigateTo.emit(Payload.ToAttachFile) }
        binding.attachedFilesButton.clicks()
            .collectInScope { navigateTo.emit(Payload.ToAttachedFiles) }
        binding.sendButton.clicks()
            .collectInScope { sendFilesToDossier(this) }
        // Each edit of the SMS code field is pushed into vm.smsCode, so the view model always
        // holds the latest typed text.
        binding.smsConfirmContainer.smsCodeEditText.textChanges()
            .collectInScope(vm.smsCode)
        binding.smsConfirmContainer.sendCodeAgainLinearLayout.clicks()
            .collectInScope(vm.sendCodeAgain)
        binding.smsConfirmContainer.confirmTransferButton.clicks()
            .collectInScope(vm.reserveAccount)
        // The agree checkbox gates confirmation: checking it enables the confirm button,
        // unchecking disables it.
        val confirmTransferButton = binding.smsConfirmContainer.confirmTransferButton
        binding.agreeCheckBox.checkedChanges()
            .collectInScope { confirmTransferButton.isEnabled = it }
        binding.agreementTermsTextView.clicks()
            .collectInScope { openAgreementTermsLink(this) }
    }

    /**
     * Each view-model flag drives exactly one view; with isVisible, false sets the view to GONE,
     * so hidden views take no layout space.
     */
    private fun setupVisibilitySubscriptions(binding: PageAccountReservationInfoBinding) {
        val progressBar = binding.progressBar
        vm.isLoading
            .collectInScope { progressBar.isVisible = it }
        val requisiteButton = binding.requisiteButton
        vm.isRequisiteButtonVisible
            .collectInScope { requisiteButton.isVisible = it }
        val rateButton = binding.rateButton
        vm.isRateButtonVisible
            .collectInScope { rateButton.isVisible = it }
        val attachFilesButton = binding.attachFilesButton
        vm.isAttachFilesButtonVisible
            .collectInScope { attachFilesButton.isVisible = it }
        val attachedFilesButton = binding.attachedFilesButton
        vm.isAttachedFilesButtonVisible
            .collectInScope { attachedFilesButton.isVisible = it }
        val sendButton = binding.sendButton
        vm.isSendButtonVisible
            .collectInScope { sendButton.isVisible = it }
        val agreementLinearLayout = binding.agreementLinearLayout
        vm.isAgreementVisible
            .collectInScope { agreementLinearLayout.isVisible = it }
        val smsConfirmContainerRoot = binding.smsConfirmContainer.root
        vm.isSmsConfirmContainerVisible
            .collectInScope { smsConfirmContainerRoot.isVisible = it }
        val accountActivationStatusTextView = binding.accountActivationStatusTextView
        vm.isAccountActivationStatusVisible
            .collectInScope { accountActivationStatusTextView.isVisible = it }
    }

    /**
     * Because several isLoading subscriptions run side by side, each control re-enables itself
     * independently when loading ends.
     */
    private fun setupViewModelSubscriptions(binding: PageAccountReservationInfoBinding) {
        // Controls are disabled while a request is running
        vm.isLoading
            .collectInScope { binding.requisiteButton.isEnabled = !it }
        vm.isLoading
            .collectInScope { binding.rateButton.isEnabled = !it }
        vm.isLoading
            .collectInScope { binding.attachFilesButton.isEnabled = !it }
        vm.isLoading
            .collectInScope { binding.attachedFilesButton.isEnabled = !it }
        vm.isLoading
            .collectInScope { binding.sendButton.isEnabled = !it }
        val sendCodeAgainLinearLayout = binding.smsConfirmContainer.sendCodeAgainLinearLayout
        // The resend control's enabled state and its text colour come from separate flows, so they
        // update independently.
        vm.isSendCodeAgainEnabled
            .collectInScope { sendCodeAgainLinearLayout.isEnabled = it }
        val sendCodeAgainTextView = binding.smsConfirmContainer.sendCodeAgainTextView
        vm.sendCodeAgainTextColor
            .collectInScope { sendCodeAgainTextView.setTextColor(it) }
        vm.isLoading
            .collectInScope { binding.smsConfirmContainer.smsCodeEditText.isEnabled = !it }
        val accountActivationStatusTextView = binding.accountActivationStatusTextView
        vm.agreementText
            .collectInScope { accountActivationStatusTextView.text = it }
        val smsHintTextView = binding.smsConfirmContainer.smsHintTextView
        vm.smsHint
            .collectInScope { smsHintTextView.text = it }
        val smsTimerCounterTextView = binding.smsConfirmContainer.smsTimerCounterTextView
        vm.smsTimerCounter
            .collectInScope { smsTimerCounterTextView.text = it }
        // Every failure or confirmation flow ends as a short toast showing the emitted value's
        // toString.
        vm.sendFilesToDossierFailed
            .collectInScope { Toast.makeText(getUiContext(), it.toString(), Toast.LENGTH_SHORT).show() }
        vm.endSessionFailed
            .collectInScope { Toast.makeText(getUiContext(), it.toString(), Toast.LENGTH_SHORT).show() }
        vm.getUserInfoFailed
            .collectInScope { Toast.makeText(getUiContext(), it.toString(), Toast.LENGTH_SHORT).show() }
        vm.sendSmsCodeFailed
            .collectInScope { Toast.makeText(getUiContext(), it.toString(), Toast.LENGTH_SHORT).show() }
        vm.activateAccountFailed
            .collectInScope { Toast.makeText(getUiContext(), it.toString(), Toast.LENGTH_SHORT).show() }
        vm.activateAccountSuccess
            .collectInScope { Toast.makeText(getUiContext(), it.toString(), Toast.LENGTH_SHORT).show() }
        // Each menu item the view model passes on is acted on.
        vm.selectedOption
            .collectInScope { onMenuItemSelected(it) }
        vm.sendFilesConfirmation
            .collectInScope { Toast.makeText(getUiContext(), it.toString(), Toast.LENGTH_SHORT).show() }
    }

    class DefaultFragment : Fragment(R.layout.page_account_reservation_info),
        AccountReservationInfoPage,
        BaseFragment {

        /**
         * Bound from the fragment view, so it is only valid between onViewCreated and view
         * destruction.
         */
        override val binding: PageAccountReservationInfoBinding by viewBinding(PageAccountReservationInfoBinding::bind)

        /**
         * Exposed as the interface type but always created as
         * AccountReservationInfoViewModelDefault, scoped to this fragment.
         */
        override val vm: AccountReservationInfoViewModel by viewModels<AccountReservationInfoViewModelDefault>()

        /**
         * No replay and no buffer: a payload emitted with no active collector is dropped, and with
         * a collector, emit suspends until it is taken.
         */
        override val navigateTo: MutableSharedFlow<Payload> = MutableSharedFlow()

        /**
         * Back press finishes the whole activity rather than popping the fragment; registering
         * with this fragment as owner ties the callback to the fragment's lifecycle.
         */
        override fun onAttach(context: Context) {
            super.onAttach(context)
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initialize()

            // After this check, fragmentActivity is smart-cast, which lets the code below call
            // setSupportActionBar and onPayload.
            val fragmentActivity = requireActivity()
            if (fragmentActivity !is AccountReservationActivity) {
                throw WrongInstanceException(
                    AccountReservationActivity::class, fragmentActivity::class
                )
            }

            binding.accountInfoToolbarContainer.toolbar.also {
                // Set before setSupportActionBar, or the activity's label replaces it.
                it.title = getString(R.string.account_reservation_invoice_booking)
                fragmentActivity.setSupportActionBar(it)
                // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are
                // not called.
                setHasOptionsMenu(true)
                // Routing through the dispatcher reaches the callback from onAttach, so the
                // toolbar's up icon finishes the activity like the back key.
                it.setNavigationOnClickListener {
                    fragmentActivity.onBackPressedDispatcher.onBackPressed()
                }
            }

            // Activation and logout both report RESULT_FROM_ACCOUNT_RESERVATION and differ only in
            // the extra's value, so the caller must read the extra to tell them apart.
            vm.clientActivated.collectInScope {
                fragmentActivity.setResult(RESULT_FROM_ACCOUNT_RESERVATION, Intent().putExtra(ACCOUNT_RESERVATION_ACTIVITY_RESULT_KEY, CLIENT_ACTIVATED))
                fragmentActivity.finish()
            }

            vm.clientLoggedOut.collectInScope {
                fragmentActivity.setResult(RESULT_FROM_ACCOUNT_RESERVATION, Intent().putExtra(ACCOUNT_RESERVATION_ACTIVITY_RESULT_KEY, CLIENT_LOGGED_OUT))
                fragmentActivity.finish()
            }

            // Collected here rather than in initialize because the host activity is only known to
            // be AccountReservationActivity after the check above.
            navigateTo.collectInScope {
                fragmentActivity.onPayload(it)
            }
        }

        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
            // The menu is inflated before calling super, so super sees the already-populated menu.
            inflater.inflate(R.menu.account_reservation_info_menu, menu)
            super.onCreateOptionsMenu(menu, inflater)
        }

        /**
         * The item id is emitted asynchronously on pageScope and comes back through
         * vm.selectedOption. Returning super's result, false for a plain Fragment, lets other
         * handlers still see the event.
         */
        override fun onOptionsItemSelected(
            item: MenuItem
        ): Boolean {
            pageScope.launch {
                vm.optionItemId.emit(item.itemId)
            }
            return super.onOptionsItemSelected(item)
        }

        /**
         * The URL is parsed as given and sent as an ACTION_VIEW intent, leaving the choice of app
         * to the system.
         */
        override fun openUrl(url: String) {
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
        }
    }

    /**
     * The sealed type limits navigation to these four destinations, so a when over Payload can be
     * exhaustive; only ToRequisite carries data.
     */
    sealed class Payload : Router.Payload {
        data class ToRequisite(val requisite: Requisite) : Payload()
        object ToRate : Payload()
        object ToAttachFile : Payload()
        object ToAttachedFiles : Payload()
    }
}
