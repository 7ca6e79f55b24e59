/*
 * Shows the PIN login screen and turns view-model events into alerts, navigation and app-store
 * launches. PinLoginPage is an interface whose default methods do the work, while its nested
 * Fragment supplies the binding, view model, scope, result launchers and Router calls. initialize,
 * called from onViewCreated, hands vm.listener to the PIN layout and subscribes to each view-model
 * flow. Fingerprint dialog results go back to the view model through its emitters, and
 * closeFingerprint cancels the open dialog. When a soft update is accepted, the store intent's
 * activity result finishes the flow the same way the no-update branch does.
 */
package kz.landavo.pin.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.fingerprint.FingerprintAuthenticationResult
import kz.landavo.fingerprint.manager.FingerprintManager
import kz.landavo.pin.R
import kz.landavo.pin.databinding.PagePinLoginBinding
import kz.landavo.pin.router.Router
import kz.landavo.pin.util.openMarketIntent
import kz.landavo.pin.util.showHardUpdate

/**
 * Bundle key under which the factory stores the onAppStart flag.
 */
const val EXTRA_KEY_ON_APP_START = "onAppStart"

/**
 * Builds the fragment with its onAppStart flag in a one-entry arguments bundle; the flag defaults
 * to false.
 */
fun PinLoginPage(onAppStart: Boolean = false) : Fragment {
    return PinLoginPage.Fragment().apply {
        arguments = Bundle(1).apply { putBoolean(EXTRA_KEY_ON_APP_START, onAppStart) }
    }
}

interface PinLoginPage : PageContract<PagePinLoginBinding, PinLoginViewModel> {

    fun navigateToMainPage()

    fun navigateToLoginPage()

    fun onReloginComplete()

    fun signOut()

    /**
     * Invoked with a store intent once an update is accepted, so that the close path can resume
     * when the store activity returns.
     */
    val softUpdateAndCloseIntentStarted: ((Intent) -> Unit)

    val softUpdateAndMainPageIntentStarted: ((Intent) -> Unit)

    /**
     * Must run after the binding is available, because the subscriptions read its views; the
     * Fragment calls it from onViewCreated.
     */
    override fun initialize() {
        super.initialize()
        initSubscriptions(binding)
    }

    private fun initSubscriptions(binding: PagePinLoginBinding) {
        binding.layoutPin.setListener(vm.listener)
        vm.isFingerprintConfigured.collectInScope { binding.layoutPin.isFingerprintConfigured = it }
        vm.isLoading.collectInScope { binding.progressBar.isVisible = it }
        vm.showFingerprintClicked.collectInScope { showFingerprintDialog() }
        vm.openLoginClicked.collectInScope { navigateToLoginPage() }
        vm.showHardUpdate.collectInScope { getUiContext().showHardUpdate() }
        vm.predefinedError.collectInScope { getUiContext().alertPayload(messageId = it) }
        // The alert is shown before leaving for the login page, so the user sees why the session
        // ended.
        vm.sessionFinishedMessage.collectInScope {
            getUiContext().alertPayload(message = it)
            navigateToLoginPage()
        }
        // The emitted count fills the format argument of the tries-left string.
        vm.incorrectPinTries.collectInScope {
            val context = getUiContext()
            context.alertPayload(message = context.getString(R.string.starbusiness_pin_incorrect_tries_left, it))
        }
        // This alert is a plain AlertDialog whose OK button only dismisses it.
        vm.incorrectFingerprintTries.collectInScope {
            AlertDialog.Builder(getUiContext())
                .setPositiveButton(R.string.starbusiness_pin_ok, null)
                .setMessage(getUiContext().getString(R.string.starbusiness_pin_fingerprint_incorrect_tries_left, it))
                .show()
        }
        vm.tokenNotExist.collectInScope {
            getUiContext().alertPayload(messageId = R.string.starbusiness_pin_token_not_exists)
            navigateToLoginPage()
        }
        // Unknown errors sign the user out after the alert, not just return to the login page.
        vm.unknownError.collectInScope {
            getUiContext().alertPayload(message = it)
            signOut()
        }
        // When shouldUpdate is true an update is offered first; any answer but Cancel opens the
        // store, and the main-page navigation then happens in the launcher's result callback
        // instead of here.
        vm.navigateToMainPage.collectInScope { shouldUpdate ->
            if (shouldUpdate) {
                if (getUiContext().alertPayload(
                        messageId = R.string.starbusiness_pin_check_update_exists,
                        positiveId = R.string.starbusiness_pin_update_app
                    ) != AlertAnswer.Cancel
                ) {
                    // The market scheme is tried first; if no activity handles it, the store is
                    // opened again through its web address.
                    try {
                        softUpdateAndMainPageIntentStarted.invoke(openMarketIntent("market://details?id="))
                    } catch (e: ActivityNotFoundException) {
                        softUpdateAndMainPageIntentStarted.invoke(openMarketIntent("https://play.google.com/store/apps/details?id="))
                    }
                } else {
                    // Declining the update is handled the same as having none: go to the main page
                    // and report the relogin as complete.
                    navigateToMainPage()
                    onReloginComplete()
                }
            } else {
                navigateToMainPage()
                onReloginComplete()
            }
        }
        // Same update choice as above, but completion sends the relogin-complete broadcast instead
        // of navigating, both here and in the close launcher's callback.
        vm.completeAndClose.collectInScope { shouldUpdate ->
            if (shouldUpdate) {
                if (getUiContext().alertPayload(
                        messageId = R.string.starbusiness_pin_check_update_exists,
                        positiveId = R.string.starbusiness_pin_update_app
                    ) != AlertAnswer.Cancel
                ) {
                    try {
                        softUpdateAndCloseIntentStarted.invoke(openMarketIntent("market://details?id="))
                    } catch (e: ActivityNotFoundException) {
                        softUpdateAndCloseIntentStarted.invoke(openMarketIntent("https://play.google.com/store/apps/details?id="))
                    }
                } else {
                    getUiContext().sendBroadcast(Intent("relogin_complete"))
                    onReloginComplete()
                }
            } else {
                getUiContext().sendBroadcast(Intent("relogin_complete"))
                onReloginComplete()
            }
        }
    }

    private fun onFingerprintResult(success: Boolean) {
        // launchWhenStarted holds the emit until the page is at least started, so a result that
        // arrives while the page is stopped is delivered when it resumes.
        pageScope.launchWhenStarted {
            if (success) {
                vm.fingerprintAuthenticationSuccessful.emit(Unit)
            } else {
                vm.fingerprintAuthenticationFailure.emit(Unit)
            }
        }
    }

    private fun onFingerprintHasError(message: String) {
        // Unlike results, error messages are emitted right away without waiting for the started
        // state.
        pageScope.launch {
            vm.fingerprintErrorMessage.emit(message)
        }
    }

    private suspend fun showFingerprintDialog() {
        // Does nothing when FingerprintManager reports fingerprint as unavailable.
        if (FingerprintManager.isAvailable(getUiContext())) {
            // The dialog is hosted by the fragment or activity that implements this page
            val (fragmentManager, lifecycleOwner) = when (this) {
                is androidx.fragment.app.Fragment -> childFragmentManager to this
                is FragmentActivity -> supportFragmentManager to this
                else -> throw IllegalStateException("Wrong class extended")
            }
            val dialog = FingerprintManager.showDialog(fragmentManager, lifecycleOwner) {
                // Failed and Success become the failure or success event; Error, Help and
                // InitializationFailed all go to the error-message flow, and InitializationFailed
                // uses a resource string for its message.
                onResult { fingerprintDialog, result ->
                    when (result) {
                        is FingerprintAuthenticationResult.Failed -> {
                            onFingerprintResult(false)
                        }
                        is FingerprintAuthenticationResult.Error -> {
                            onFingerprintHasError(result.message)
                        }
                        is FingerprintAuthenticationResult.Success -> {
                            onFingerprintResult(true)
                        }
                        is FingerprintAuthenticationResult.InitializationFailed -> {
                            onFingerprintHasError(fingerprintDialog.getString(R.string.fingerprint_initialization_failed))
                        }
                        is FingerprintAuthenticationResult.Help -> onFingerprintHasError(result.message)
                    }
                }
            }
            // Collecting in the dialog's own scope ties the subscription to the dialog, so each
            // closeFingerprint emission cancels this dialog and collection ends along with it.
            dialog.lifecycleScope.launchWhenStarted {
                vm.closeFingerprint.collect {
                    dialog.cancel()
                }
            }
        }
    }

    /**
     * Hosts the page as a fragment; its activity must implement Router, or each navigation call
     * throws WrongInstanceException.
     */
    class Fragment : androidx.fragment.app.Fragment(R.layout.page_pin_login), PinLoginPage {

        override val binding by viewBinding(PagePinLoginBinding::bind)
        override val vm: PinLoginViewModel by viewModels<PinLoginViewModel.Default>()

        /**
         * Launchers have to be registered before the fragment starts, so they are fields; this
         * callback ignores the result code, so returning from the store always completes the
         * relogin.
         */
        private val softUpdateAndCloseRegistry =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                requireContext().sendBroadcast(Intent("relogin_complete"))
                onReloginComplete()
            }

        /**
         * Same as above for the main-page path: returning from the store navigates to the main
         * page and reports relogin complete.
         */
        private val softUpdateAndMainPageRegistry =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                navigateToMainPage()
                onReloginComplete()
            }

        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope

        override val pageLifecycle: Lifecycle
            get() = lifecycle

        override val softUpdateAndCloseIntentStarted: (Intent) -> Unit = {
            softUpdateAndCloseRegistry.launch(it)
        }

        override val softUpdateAndMainPageIntentStarted: (Intent) -> Unit = {
            softUpdateAndMainPageRegistry.launch(it)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initialize()
        }

        /**
         * Each navigation method sends exactly one PinLoginPayload to the hosting activity.
         */
        override fun navigateToMainPage() {
            val activity = requireActivity()
            if (activity !is Router) throw WrongInstanceException(Router::class, activity::class)
            activity.onPayload(PinLoginPayload.ToMainPage)
        }

        override fun navigateToLoginPage() {
            val activity = requireActivity()
            if (activity !is Router) throw WrongInstanceException(Router::class, activity::class)
            activity.onPayload(PinLoginPayload.ToLoginPage)
        }

        override fun onReloginComplete() {
            val activity = requireActivity()
            if (activity !is Router) throw WrongInstanceException(Router::class, activity::class)
            activity.onPayload(PinLoginPayload.Relogin)
        }

        override fun signOut() {
            val activity = requireActivity()
            if (activity !is Router) throw WrongInstanceException(Router::class, activity::class)
            activity.onPayload(PinLoginPayload.SignOut)
        }
    }
}
