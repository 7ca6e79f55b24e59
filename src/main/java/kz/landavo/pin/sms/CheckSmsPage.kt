/*
 * Runs the SMS-code check screen. A factory packs a CheckSms.Property, and optionally a background
 * resource, into the fragment arguments. Once initialize is called, the CheckSmsPage interface
 * pushes the typed code, enter clicks and resend clicks into the view model. It also renders the
 * view model's flows as visibility changes, the resend countdown, alerts and update dialogs.
 * Outcomes leave through onAuthenticationCompleted or onAuthenticationError, which the Fragment
 * forwards to a host activity that must be a Router.
 */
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
    // The capacity is only a size hint: 1 for the property alone, or 2 when a background resource
    // is passed as well.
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

		// The literal matches EXTRA_KEY_BACKGROUND_RES, the key that the factory writes.
		getArguments()?.getInt("backgroundRes")?.let(binding.root::setBackgroundResource)

		binding.enterSmsCodeEditText.textChanges().collectInScope(vm.codeEntered)

		binding.enterButton.clicks().collectInScope(vm.enterClicked)

		binding.resendCodeTextView.clicks().collectInScope(vm.resendCodeClicked)


		vm.isContentVisible.collectInScope {
			binding.layoutContent.isVisible = it
		}


		vm.isLoading.collectInScope {
			binding.progressBar.isVisible = it
		}

		vm.isEnterButtonVisible.collectInScope {
			binding.enterButton.isVisible = it
		}


		// Once resending becomes available, the countdown text is replaced by the plain resend
		// label. While resending is unavailable, the text is left to the timer collector below.
		vm.isResendButtonAvailable.collectInScope { isAvailable ->
			binding.resendCodeTextView.isEnabled = isAvailable
			if (isAvailable)
				binding.resendCodeTextView.setText(R.string.starbusiness_sms_check_resend_code)
		}

		vm.resendTimer.collectInScope { timer ->
			with(binding.resendCodeTextView) {
				val uiContext = getUiContext()
				// The countdown text is written only while the button is disabled, so a late tick
				// cannot overwrite the resend label. For example, a tick of 42 while disabled
				// shows the resend-after string with 42.
				if (timer > 0 && !isEnabled) {
					text = uiContext.getString(
						R.string.starbusiness_sms_check_resend_code_after,
						timer
					)
				}
			}
		}

		vm.predefinedError.collectInScope { message ->
			getUiContext().alertPayload(messageId = message)
		}

		// Unlike a predefined error, an unknown error also sends the host back to the login page.
		vm.unknownError.collectInScope { error ->
			getUiContext().alertPayload(message = error)
			onAuthenticationError()
		}

		vm.showHardUpdate.collectInScope { _ ->
			getUiContext().showHardUpdate()
		}

		vm.showSoftUpdate.collectInScope { _ ->
			// Proceeds only if the user declined the update
			if (!getUiContext().showSoftUpdate(softUpdateIntentStarted)) {
				onAuthenticationCompleted()
			}
		}


		vm.authenticationCompleted.collectInScope { _ ->
			onAuthenticationCompleted()
		}
	}

	class Fragment : androidx.fragment.app.Fragment(R.layout.page_check_sms),
		CheckSmsPage {

		override val vm: CheckSmsViewModel by viewModels<CheckSmsViewModel.Default>()

		override val binding by viewBinding(PageCheckSmsBinding::bind)

		override val pageScope: LifecycleCoroutineScope
			get() = viewLifecycleOwner.lifecycleScope

		override val pageLifecycle: Lifecycle
			get() = viewLifecycleOwner.lifecycle

		/**
		 * Each read builds a lambda that starts the given intent through playMarketRegistry.
		 * Whatever that activity returns, authentication is then completed.
		 */
		override val softUpdateIntentStarted: (Intent) -> Unit
			get() = { playMarketRegistry.launch(it) }

		/**
		 * This is registered as a property initializer so that the launcher exists before the
		 * fragment is created, as the Activity Result API requires.
		 */
		private val playMarketRegistry =
			registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
				onAuthenticationCompleted()
			}

		override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
			initialize()
		}

		/**
		 * Throws WrongInstanceException unless the hosting activity implements Router;
		 * onAuthenticationError applies the same check.
		 */
		override fun onAuthenticationCompleted() {
			val activity = requireActivity()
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
