package kz.landavo.pin.sms

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import kz.landavo.pin.R
import kz.landavo.pin.databinding.PageCheckSmsBinding
import kz.landavo.pin.router.Router
import kz.landavo.pin.util.showHardUpdate
import kz.landavo.pin.util.showSoftUpdate

private const val EXTRA_KEY_BACKGROUND_RES = "backgroundRes"

internal const val EXTRA_KEY_SMS_PROPERTY = "extraCode"

@Suppress("FunctionName")
internal fun CheckSmsPage(
    property: CheckSms.Property,
    backgroundResId: Int? = null
): Fragment = CheckSmsPage.Fragment().apply {
    arguments = Bundle(if (backgroundResId == null) 1 else 2).apply {
        putSerializable(EXTRA_KEY_SMS_PROPERTY, property)
        if (backgroundResId != null) {
            putInt(EXTRA_KEY_BACKGROUND_RES, backgroundResId)
        }
    }
}

internal interface CheckSmsPage :
	PageContract<PageCheckSmsBinding, CheckSmsViewModel> {

	val softUpdateIntentStarted: (Intent) -> Unit

	fun getArguments(): Bundle?

	fun onAuthenticationCompleted()

	fun onAuthenticationError()

	override fun initialize() {
		super.initialize()
		setupSubscriptions(binding)
	}

	private fun setupSubscriptions(binding: PageCheckSmsBinding) {

		// When the bundle lacks the key, getInt yields 0, and a zero resource clears the
		// background.
		getArguments()?.getInt("backgroundRes")?.let(binding.root::setBackgroundResource)

		collectInScope(
			binding.enterSmsCodeEditText.textChanges(),
			vm.codeEntered
		)

		collectInScope(
			binding.enterButton.clicks(),
			vm.enterClicked
		)

		collectInScope(
			binding.resendCodeTextView.clicks(),
			vm.resendCodeClicked
		)


		collectInScope(
			vm.isContentVisible
		) {
			binding.layoutContent.isVisible = it
		}


		collectInScope(
			vm.isLoading
		) {
			binding.progressBar.isVisible = it
		}

		collectInScope(
			vm.isEnterButtonVisible
		) {
			binding.enterButton.isVisible = it
		}


		collectInScope(
			vm.isResendButtonAvailable
		) { isAvailable ->
			binding.resendCodeTextView.isEnabled = isAvailable
			if (isAvailable)
				binding.resendCodeTextView.setText(R.string.starbusiness_sms_check_resend_code)
		}

		collectInScope(
			vm.resendTimer
		) { timer ->
			with(binding.resendCodeTextView) {
				val uiContext = getUiContext()
				// At zero the countdown text is left as is; the isResendButtonAvailable collector
				// restores the resend label.
				if (timer > 0) {
					text = uiContext.getString(
						R.string.starbusiness_sms_check_resend_code_after,
						timer
					)
				}
			}
		}

		collectInScope(vm.predefinedError) { message ->
			getUiContext().alertPayload(message = message)
		}

		collectInScope(
			vm.unknownError
		) { error ->
			getUiContext().alertPayload(message = error)
			// After the alert, the user is sent back to the login page.
			onAuthenticationError()
		}

		collectInScope(
			vm.showHardUpdate
		) { _ ->
			getUiContext().showHardUpdate()
		}

		collectInScope(
			vm.showSoftUpdate
		) { _ ->
			// Proceeds only if the user declined the update
			if (!getUiContext().showSoftUpdate(softUpdateIntentStarted)) {
				onAuthenticationCompleted()
			}
		}


		collectInScope(
			vm.authenticationCompleted
		) { _ ->
			onAuthenticationCompleted()
		}
	}

	class Fragment : androidx.fragment.app.Fragment(R.layout.page_check_sms),
		CheckSmsPage {

		override val vm: CheckSmsViewModel by viewModels<CheckSmsViewModel.Default>()

		override val binding by viewBinding(PageCheckSmsBinding::bind)

		/**
		 * Tied to the view lifecycle, so collectors stop when the view is destroyed even if the
		 * fragment survives.
		 */
		override val pageScope: LifecycleCoroutineScope
			get() = viewLifecycleOwner.lifecycleScope

		override val pageLifecycle: Lifecycle
			get() = viewLifecycleOwner.lifecycle

		/**
		 * The getter reads playMarketRegistry only when invoked, so its later declaration does not
		 * matter here.
		 */
		override val softUpdateIntentStarted: (Intent) -> Unit
			get() = { playMarketRegistry.launch(it) }

		/**
		 * Registered as a property initializer so registration happens during fragment creation,
		 * as the Activity Result API requires. Whatever result the store screen returns, the flow
		 * continues as completed.
		 */
		private val playMarketRegistry =
			registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
				onAuthenticationCompleted()
			}

		/**
		 * Subscriptions need the inflated view, so they start here.
		 */
		override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
			initialize()
		}

		override fun onAuthenticationCompleted() {
			val activity = requireActivity()
			// The host activity must implement Router; any other host throws.
			if (activity !is Router) {
				throw WrongInstanceException(Router::class, activity::class)
			}
			activity.onPayload(CheckSms.Payload)
		}

		override fun onAuthenticationError() {
			val activity = requireActivity()
			if (activity !is Router) {
				throw WrongInstanceException(Router::class, activity::class)
			}
			activity.onPayload(CheckSms.ToLoginPage)
		}
	}
}
