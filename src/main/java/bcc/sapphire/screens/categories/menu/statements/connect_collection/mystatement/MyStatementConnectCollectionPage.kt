/*
 * Shows a statement's details and lets the user sign it by SMS code, OTP card or fingerprint. The
 * Fragment reads the statement id and menu info from its arguments, emits the id and a load event
 * to the view model, then binds view-model flows to the views. A non-empty stageCode sets the page
 * for the user's access, and chooseSigningType adds a confirm view to layoutConfirm by
 * confirmType. An emit on statementApproved or statementSent empties layoutConfirm and shows that
 * status.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import bcc.sapphire.R
import bcc.sapphire.databinding.ContainerOtpCodeBinding
import bcc.sapphire.databinding.ContainerSmsConfirmStatementBinding
import bcc.sapphire.databinding.PageMyStatementConnectCollectionBinding
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.BaseFragment
import co.dravera.uikit.PageContract
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kz.landavo.fingerprint.FingerprintDialog

/**
 * Milliseconds per second, the factor for turning the OTP seconds left into a Date.
 */
private const val MILLISECONDS_IN_SECOND = 1000L

private const val KEY_STATEMENT_ID = "id"

private const val KEY_MOBILE_MENU_INFO = "key_mobile_menu_info"

/**
 * OTP countdown length in seconds; signUsingOtpCard sets the progress bar maximum to this same
 * 120.
 */
const val OTP_CODE_COUNTDOWN = 120

/**
 * Page behaviour lives in the interface's default methods; the implementer supplies binding and vm
 * from PageContract, plus finish and backPressed.
 */
interface MyStatementConnectCollectionPage :
    PageContract<PageMyStatementConnectCollectionBinding, MyStatementConnectCollectionViewModel> {

    fun backPressed()

    fun finish()

    /**
     * Runs PageContract's own setup first, then subscribes to view-model flows before wiring the
     * toolbar.
     */
    override fun initialize() {
        super.initialize()
        binding.setupViewModelSubscriptions()
        binding.setupUiSubscriptions()
    }

    private fun PageMyStatementConnectCollectionBinding.setupUiSubscriptions() {
        toolbarContainer.toolbar.let {
            it.title = contextUnsafe.getString(R.string.starbusiness_collection)
            // The navigation icon closes the whole activity through finish, not just this page.
            it.setNavigationOnClickListener { finish() }
        }
    }

    private fun PageMyStatementConnectCollectionBinding.setupViewModelSubscriptions() {
        collectInScope(vm.alertError) { message ->
            AlertDialog.Builder(getUiContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        collectInScope(vm.documentNumber, numberOfDocumentTextView::setText)
        collectInScope(vm.statementDate, dateOfStatementTextView::setText)
        collectInScope(vm.chief, chiefTextView::setText)
        collectInScope(vm.chiefAccountant, mainAccountantTextView::setText)
        collectInScope(vm.idn) { idnTextView.text = it.toString() }
        collectInScope(vm.accountOwner, fromTextView::setText)
        // The bound setter of progressBar.isVisible takes each Boolean; false hides the bar as
        // GONE.
        collectInScope(vm.isLoading, progressBar::isVisible::set)
        collectInScope(vm.statementApproved) {
            // Removing the confirm view first keeps the signing controls from staying beside the
            // approved status.
            layoutConfirm.removeAllViews()
            approvedStatus(this)
        }
        collectInScope(vm.statementSent) {
            layoutConfirm.removeAllViews()
            sentStatus(this)
        }
    }

    class Fragment : androidx.fragment.app.Fragment(R.layout.page_my_statement_connect_collection), BaseFragment,
        MyStatementConnectCollectionPage {
        override val binding by viewBinding(PageMyStatementConnectCollectionBinding::bind)

        /**
         * viewModels creates the Default subclass, scoped to this fragment and typed as the base
         * view model.
         */
        override val vm: MyStatementConnectCollectionViewModel by viewModels<MyStatementConnectCollectionViewModel.Default>()

        /**
         * Stays 0 until onViewCreated reads it; getInt also gives 0 when the "id" argument is
         * absent.
         */
        private var statementId = 0

        /**
         * Null until onViewCreated; while null, chooseSigningType adds no confirm view.
         */
        internal var menuResponse: MenuResponse? = null

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            statementId = requireArguments().getInt("id")
            menuResponse = requireArguments().getParcelable("key_mobile_menu_info")
            // The id and the load event are emitted in one coroutine, the id first, so the view
            // model gets them in that order.
            pageScope.launch {
                vm.statementId.emit(statementId)
                vm.loadDataEvent.emit(Unit)
            }
            initialize()
            checkUserAccess()
        }

        override fun finish() {
            requireActivity().finish()
        }

        override fun backPressed() {
            requireActivity().onBackPressed()
        }

        /**
         * Picks the signing view from menuResponse.confirmType; any other value, or a null
         * menuResponse, adds nothing. TOUCHID runs in a coroutine because showFingerprintDialog
         * suspends.
         */
        internal fun chooseSigningType() {
            when (menuResponse?.confirmType) {
                "OTPSMS" -> signUsingSmsCode()
                "OTPCARD" -> signUsingOtpCard()
                "TOUCHID" -> pageScope.launch { showFingerprintDialog() }
            }
        }

        private fun checkUserAccess() {
            // Each loaded stageCode (not the empty start value) sets the page for the user's
            // access at that stage; a confirm view added to layoutConfirm is emptied only when the
            // statement is approved or sent.
            collectInScope(vm.stageCode.filter { it.isNotEmpty() }) {
                userAccessStatus(it)
            }
        }

        internal suspend fun showFingerprintDialog() {
            // When fingerprint authentication is unavailable, no dialog is shown and no result
            // listener is set.
            if (FingerprintDialog.isAvailable(getUiContext())) {
                // A later listener for the same request key replaces the earlier one.
                FingerprintDialog().show(getUiFragmentManager(), null)
                // Only a result whose "fingerprintAuthenticationResult" is true goes on; the view
                // model then signs the OTP with fresh touch-id info and sends the statement.
                setFragmentResultListener("fingerprintAuthenticationRequest", FingerprintResultListener(this))
            }
        }

        /**
         * Inflates with attachToRoot false so layoutConfirm's layout params apply, then adds the
         * view itself and returns it for binding.
         */
        private fun addToConfirmView(@LayoutRes id: Int): View {
            val view = layoutInflater.inflate(id, binding.layoutConfirm, false)
            binding.layoutConfirm.addView(view)
            return view
        }

        /**
         * Adds the OTP card view, asks for cells and starts the countdown, then links inputs and
         * timer to the view model.
         */
        private fun signUsingOtpCard() {
            val otpCardBinding = ContainerOtpCodeBinding.bind(addToConfirmView(R.layout.container_otp_code))
            pageScope.launch {
                vm.getCellRequestEvent.emit(Unit)
                vm.startOtpTimer.emit(Unit)
            }
            // Each response fills the two cell prompts and passes its checkId on to vm.checkId.
            collectInScope(vm.otpCodes) { response ->
                otpCardBinding.cell1.text = getString(R.string.starbusiness_input_numbers_from_cell_format_1, response.cell1)
                otpCardBinding.cell2.text = getString(R.string.starbusiness_input_numbers_from_cell_format_2, response.cell2)
                vm.checkId.emit(response.checkId)
            }
            collectInScope(otpCardBinding.codeFromCell1.textChanges(), vm.codeFromCell1)
            collectInScope(otpCardBinding.codeFromCell2.textChanges(), vm.codeFromCell2)
            otpCardBinding.otpTimerProgress.max = 120
            val format = SimpleDateFormat("mm:ss", Locale.getDefault())
            // UTC keeps the Date counted from the epoch free of the local offset, so 95 seconds
            // gives Date(95000) and "01:35"; an offset such as +05:30 would skew the minutes.
            format.timeZone = TimeZone.getTimeZone("UTC")
            collectInScope(vm.otpCodeTimerCounter) { secondsLeft ->
                otpCardBinding.otpTimerProgress.progress = secondsLeft
                otpCardBinding.otpTimerCounter.text = format.format(Date(secondsLeft * 1000L))
            }
            collectInScope(otpCardBinding.btnConfirmTransfer.clicks(), vm.validateOtpCardValuesEvent::emit)
        }

        /**
         * Adds the SMS confirm view, shows the masked phone, requests the code and starts the
         * resend timer.
         */
        private fun signUsingSmsCode() {
            val smsPageBinding = ContainerSmsConfirmStatementBinding.bind(addToConfirmView(R.layout.container_sms_confirm_statement))
            // phone needs at least 8 characters or substring throws; for example 12345678901 is
            // shown as 12(345) *** 901, hiding positions 5 to 7.
            val phone = menuResponse?.phone
            // Masks the middle digits of the phone number
            val maskedPhone = "${phone?.substring(0, 2)}(${phone?.substring(2, 5)}) *** ${phone?.substring(8)}"
            smsPageBinding.sentCodeTextView.text = getString(R.string.starbusiness_code_sent_to_your_number, maskedPhone)
            pageScope.launch {
                vm.requestSms.emit(Unit)
                vm.startSmsTimer.emit(Unit)
            }
            collectInScope(vm.resendTimer) { smsPageBinding.askSmsCodeTimerTextView.text = getString(R.string.starbusiness_can_request_sms_code_after, it) }
            collectInScope(vm.isResendButtonAvailable) { available ->
                smsPageBinding.askSmsCodeTimerTextView.isEnabled = available
            }
            // A tap on the timer text emits startSmsTimer again; the text's enabled state follows
            // isResendButtonAvailable.
            collectInScope(smsPageBinding.askSmsCodeTimerTextView.clicks(), vm.startSmsTimer::emit)
            collectInScope(smsPageBinding.pinView.textChanges(), vm.codeEntered)
            // Accept is enabled only as vm.isAcceptButtonEnabled says; each tap emits
            // sendStatementEvent.
            collectInScope(vm.isAcceptButtonEnabled, smsPageBinding.acceptButton::setEnabled)
            collectInScope(smsPageBinding.acceptButton.clicks(), vm.sendStatementEvent::emit)
        }
    }
}

// The call forms the page uses: collectInScope(flow) { ... } and collectInScope(flow, collector).
fun <T> MyStatementConnectCollectionPage.collectInScope(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectInScope(action)

/**
 * The second form takes a FlowCollector, so a collector such as vm.codeEntered is passed as is;
 * both forms hand off to the flow's own collectInScope.
 */
fun <T> MyStatementConnectCollectionPage.collectInScope(flow: Flow<T>, collector: FlowCollector<T>) = flow.collectInScope(collector)
