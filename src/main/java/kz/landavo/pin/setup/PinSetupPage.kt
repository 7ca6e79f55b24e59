/*
 * Builds a PIN setup screen as a page interface whose default methods wire the layout to a view
 * model, and a fragment that supplies the platform parts. The factory stores a background resource
 * id in the fragment's arguments. Once the view exists, initialize reads that id and subscribes to
 * view-model streams. Those streams show the back button, open a fingerprint dialog whose answer
 * returns to the view model, open the system security settings, and hand the finished PIN to the
 * host activity, which must be a Router.
 */
package kz.landavo.pin.setup

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.landavo.pin.R
import kz.landavo.pin.databinding.PagePinSetupBinding
import kz.landavo.pin.router.Router

/**
 * Named like the page, this builds its fragment with the given background in its arguments.
 */
@Suppress("FunctionName")
fun PinSetupPage(backgroundResId: Int): androidx.fragment.app.Fragment = PinSetupPage.Fragment().apply {
    // A bundle sized for its single entry, read back in setupViewsAndSubscriptions under the same
    // key.
    arguments = Bundle(1).apply { putInt(PinSetupPage.BACKGROUND_KEY, backgroundResId) }
}

interface PinSetupPage : PageContract<PagePinSetupBinding, PinSetupViewModel> {

    /**
     * Same signature as Fragment.getArguments, so the fragment implementation satisfies it with no
     * extra code.
     */
    fun getArguments(): Bundle?
    override fun initialize() {
        super.initialize()

        setupViewsAndSubscriptions(binding)
    }

    private fun setupViewsAndSubscriptions(binding: PagePinSetupBinding) {
        // Bundle.getInt gives 0 when the key is missing, so a bundle without it still reaches
        // setBackgroundResource with 0; only a null bundle skips this.
        getArguments()?.getInt(BACKGROUND_KEY)?.let {
            binding.root.setBackgroundResource(it)
        }

        binding.pinLayout.setListener(vm.listener)

        // Back only clears the digits typed so far; it becomes visible once the view model
        // requests confirmation.
        binding.backImageView.clicks().collectInScope {
            binding.pinLayout.clearPinCode()
        }
        binding.dismissTextView.clicks().collectInScope(vm.dismissClicked)
        vm.confirmRequested.collectInScope {
            binding.backImageView.visibility = View.VISIBLE
        }
        vm.fingerprintProposal.collectInScope {
            showFingerprintProposal()
        }
        vm.pinConfigurationCompleted.collectInScope {
            onConfigurationComplete(it)
        }
        vm.openFingerprintSettings.collectInScope {
            openSecuritySettings()
        }
        vm.unknownError.collectInScope {
            getUiContext().alertPayload(message = it, negativeId = null)
        }
    }

    private suspend fun showFingerprintProposal() {
        // The result listener is registered after the dialog is shown, under the request key the
        // dialog answers on; a result without the boolean counts as false.
        FingerprintProposalDialog().show(getUiFragmentManager(), "")
        val listener: (String, Bundle) -> Unit = { _, bundle ->
            pageScope.launch {
                vm.isFingerprintEnabled.emit(bundle.getBoolean(
                    "keyFingerprintEnabled",
                    false
                ))
            }
        }
        // Only Fragment and FragmentActivity implementers get the dialog's answer; any other
        // implementer shows the dialog but never emits isFingerprintEnabled.
        if (this is androidx.fragment.app.Fragment) {
            setFragmentResultListener("fingerprintProposalRequestKey", listener)
        } else if (this is FragmentActivity) {
            supportFragmentManager.setFragmentResultListener(
                "fingerprintProposalRequestKey",
                this,
                FragmentResultListener(listener)
            )
        }
    }

    fun openSecuritySettings()
    fun onConfigurationComplete(pinCode: String)

    class Fragment : androidx.fragment.app.Fragment(R.layout.page_pin_setup), PinSetupPage {

        override val vm by viewModels<PinSetupViewModel.Default>()
        override val binding: PagePinSetupBinding by viewBinding(PagePinSetupBinding::bind)
        // Tied to the view lifecycle, so coroutines launched here end when the view is destroyed
        // rather than with the fragment.
        override val pageScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope
        override val pageLifecycle: Lifecycle get() = lifecycle

        // Tells the view model when the user comes back from the system security settings.
        private val registry: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pageScope.launch {
                // Waits 100 ms after the settings activity returns before telling the view model.
                delay(100)
                vm.fingerprintSettingsClosed.emit(Unit)
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Runs here because binding and viewLifecycleOwner need a created view.
            initialize()
        }

        override fun openSecuritySettings() {
            registry.launch(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }

        override fun onConfigurationComplete(pinCode: String) {
            val activity = requireActivity()
            // A host that is not a Router fails loudly instead of dropping the PIN.
            if (activity !is Router) {
                throw WrongInstanceException(Router::class, activity::class)
            }
            activity.onPayload(
                PinSetupPayload(
                    pinCode
                )
            )
        }
    }

    companion object {
        /**
         * Shared by the factory that writes the background id and the page that reads it.
         */
        const val BACKGROUND_KEY = "backgroundRes"
    }
}
