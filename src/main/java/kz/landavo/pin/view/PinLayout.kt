/*
 * Implements a PIN keypad view that reads its mode from the pin_type XML attribute and sends
 * digit, delete, accept, login and fingerprint taps to a nested state controller. The controller
 * keeps the typed PIN and returns a DigitEnterResult for each digit. The view turns that result
 * into dots, hint text, button visibility or an error dialog. isLocked and isFingerprintConfigured
 * decide which buttons are enabled or shown. Call setListener with the listener type that matches
 * the mode; until then, the controller's safe calls skip all callbacks.
 */
package kz.landavo.pin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kz.landavo.pin.R
import kz.landavo.pin.databinding.LayoutPinBinding

class PinLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToParent false, so init has to add the root with addView.
     * The setter of isFingerprintConfigured also reads binding, and that read triggers inflation
     * if it has not happened yet.
     */
    private val binding: LayoutPinBinding by lazy {
        LayoutPinBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Assigned once in init and never changed. A pin_type of 1, or a missing attribute, gives
     * Setup; any other value gives Login.
     */
    private val state: StateController<out PinListener>

    var isFingerprintConfigured: Boolean = false
        set(value) {
            field = value
            // The icon is shown only when the mode allows touch ID, a fingerprint is configured
            // and the keypad is not locked. Setup passes false for touch ID, so the icon never
            // appears in that mode.
            binding.touchIdImageView visible (state.isTouchIdEnabled && value && !isLocked)
        }

    /**
     * Set to true by the accept tap, which blocks digit entry in onDigitEntered. A tap or
     * long-press on remove, or a call to clearPinCode, sets it back to false. This setter changes
     * only isEnabled, never visibility.
     */
    var isLocked: Boolean = false
        set(value) {
            field = value
            binding.run {
                removeImageView.isEnabled = !value
                acceptPinImageView.isEnabled = state.isAcceptPinEnabled && value.not()
                loginImageView.isEnabled = state.isLoginEnabled && value.not()
                touchIdImageView.isEnabled =
                    state.isTouchIdEnabled && isFingerprintConfigured && value.not()
            }
        }
    private var originLabel = ""

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PIN, 0, 0)
        try {
            state = when (typedArray.getInt(R.styleable.PIN_pin_type, PIN_STATE_SETUP)) {
                PIN_STATE_SETUP -> StateController.Setup()
                else -> StateController.Login()
            }
            // Kept so that the long-press on remove and clearPinCode can restore the label after
            // the confirm hint has replaced it.
            originLabel = typedArray.getString(R.styleable.PIN_label).orEmpty()
        } finally {
            typedArray.recycle()
        }
        addView(binding.root)
        initViews()
    }

    private infix fun View.visible(value: Boolean) {
        visibility = if (value) VISIBLE else GONE
    }

    private fun initViews() {
        with(binding) {
            loginImageView visible state.isLoginEnabled
            // isFingerprintConfigured is still false at this point, so the icon stays hidden until
            // a caller sets that property.
            touchIdImageView visible (state.isTouchIdEnabled && isFingerprintConfigured && !isLocked)
            pinHintTextView.text = originLabel
            removeImageView.setOnClickListener {
                isLocked = false
                state.removeDigit()
                // Once a digit is removed the PIN is no longer full, so accept is hidden until a
                // later digit returns Filled.
                if (state.isAcceptPinEnabled) {
                    acceptPinImageView.visibility = GONE
                }
                if (pinInputTextView.value.isNotEmpty()) {
                    // Each digit adds the two characters " •", so dropping two removes one dot.
                    // For example, " • •" becomes " •".
                    pinInputTextView.value = runCatching { pinInputTextView.value.dropLast(2) }.getOrDefault("")
                }
            }
            removeImageView.setOnLongClickListener {
                isLocked = false
                pinHintTextView.text = originLabel
                pinInputTextView.value = ""
                state.clearPin()
                if (state.isAcceptPinEnabled) {
                    acceptPinImageView.visibility = GONE
                }
                true
            }
            // Each digit view carries its digit in its tag, and onDigitEntered reads it with
            // tag.toString().
            setDigitClickListener(digitOneTextView)
            setDigitClickListener(digitTwoLinearLayout)
            setDigitClickListener(digitThreeLinearLayout)
            setDigitClickListener(digitFourLinearLayout)
            setDigitClickListener(digitFiveLinearLayout)
            setDigitClickListener(digitSixLinearLayout)
            setDigitClickListener(digitSevenLinearLayout)
            setDigitClickListener(digitEightLinearLayout)
            setDigitClickListener(digitNineLinearLayout)
            setDigitClickListener(digitZeroLinearLayout)
            acceptPinImageView.setOnClickListener {
                isLocked = true
                state.acceptClicked()
            }
            loginImageView.setOnClickListener {
                state.loginClicked()
            }
            touchIdImageView.setOnClickListener {
                state.touchIdClicked()
            }
        }
    }

    private fun setDigitClickListener(view: View) {
        view.setOnClickListener { onDigitEntered(it) }
    }

    private fun onDigitEntered(view: View) {
        if (!isLocked) {
            // Digits beyond PIN_LENGTH (4) are ignored. Setup resets pinCode on RequestConfirm and
            // Mismatch, so it only stays at 4 after Filled.
            if (state.pinCode.length < PIN_LENGTH) {
                val digit = view.tag.toString()
                val result = state.digitEntered(digit)
                with(binding) {
                    // Accept is visible only in Setup, after the confirmation matches the first
                    // entry.
                    acceptPinImageView visible (state.isAcceptPinEnabled && result == DigitEnterResult.Filled)
                    when (result) {
                        // In Login the fourth digit also returns Entered, right after onPinEntered
                        // fires, so four dots are shown.
                        DigitEnterResult.Entered -> pinInputTextView.value += " •"
                        DigitEnterResult.RequestConfirm -> {
                            pinHintTextView.text =
                                resources.getString(R.string.starbusiness_pin_hint_confirm)
                            // The fourth dot of the first entry is never drawn; the field is
                            // cleared so the confirmation can be typed.
                            pinInputTextView.text = ""
                        }
                        DigitEnterResult.Filled -> {
                            if (state.isAcceptPinEnabled) {
                                pinInputTextView.value += " •"
                            }
                        }
                        DigitEnterResult.Mismatch -> {
                            // The controller stays in confirm state and keeps the first PIN. For
                            // example, 1234 followed by 1235 gives Mismatch, and the user retypes
                            // only the confirmation.
                            pinInputTextView.value = ""
                            AlertDialog.Builder(context)
                                .setMessage(R.string.starbusiness_pin_incorrect)
                                .setPositiveButton(R.string.uikit_ok, null)
                                .show()
                        }
                    }
                }
            }
        }
    }

    fun setListener(listener: PinListener) {
        when {
            // The smart cast works because state is a val. A mismatched pair, such as a Setup view
            // with a Login listener, throws.
            state is StateController.Setup && listener is PinListener.Setup ->
                state.listener = listener
            state is StateController.Login && listener is PinListener.Login ->
                state.listener = listener
            else -> throw IllegalArgumentException("PinListener must implement interface corresponding to state of View")
        }
    }

    /**
     * Unlocks the keypad and hides accept. In Setup, the controller's clearPin also returns it to
     * the first-entry stage.
     */
    fun clearPinCode() {
        isLocked = false
        binding.pinHintTextView.text = originLabel
        binding.pinInputTextView.value = ""
        binding.acceptPinImageView.visibility = GONE
        state.clearPin()
    }

    private var TextView.value: String
        get() = this.text.toString()
        set(value) {
            text = value
        }

    /**
     * Each subclass fixes its three capability flags through the constructor. The view reads these
     * flags to show or enable buttons.
     */
    private sealed class StateController<T : PinListener>(
        val isLoginEnabled: Boolean,
        val isAcceptPinEnabled: Boolean,
        val isTouchIdEnabled: Boolean
    ) {

        /**
         * Only the controllers change pinCode. The view reads it to enforce the length limit.
         */
        var pinCode: String = ""
            protected set

        var listener: T? = null

        fun removeDigit() {
            if (pinCode.isNotEmpty()) {
                pinCode = pinCode.dropLast(1)
            }
        }

        abstract fun digitEntered(digit: String): DigitEnterResult

        open fun clearPin() {
            pinCode = ""
        }

        open fun acceptClicked() {}

        open fun loginClicked() {}

        open fun touchIdClicked() {}

        open val isConfirmState: Boolean
            get() = false

        /**
         * Setup takes the PIN twice: first entry, then confirmation.
         */
        class Setup : StateController<PinListener.Setup>(false, true, false) {

            private var pinCodeToConfirm: String = ""

            override var isConfirmState: Boolean = false

            override fun digitEntered(digit: String): DigitEnterResult {
                pinCode += digit
                return if (pinCode.length < PIN_LENGTH) {
                    DigitEnterResult.Entered
                } else {
                    when (isConfirmState) {
                        false -> {
                            // pinCode is exactly PIN_LENGTH long here, because each digit call
                            // adds one character and pinCode is reset after a full entry.
                            pinCodeToConfirm = pinCode.take(PIN_LENGTH)
                            pinCode = ""
                            isConfirmState = true
                            listener?.onPinConfirmRequested()
                            DigitEnterResult.RequestConfirm
                        }
                        true -> {
                            if (pinCode != pinCodeToConfirm) {
                                pinCode = ""
                                DigitEnterResult.Mismatch
                            } else {
                                DigitEnterResult.Filled
                            }
                        }
                    }
                }
            }

            override fun acceptClicked() {
                // Accept is only shown after Filled, so pinCode here is the confirmed PIN.
                listener?.onPinCreated(pinCode)
            }

            override fun clearPin() {
                super.clearPin()
                pinCodeToConfirm = ""
                isConfirmState = false
            }
        }

        class Login :
            StateController<PinListener.Login>(isLoginEnabled = true, false, true) {

            override fun digitEntered(digit: String): DigitEnterResult {
                return if (pinCode.length >= PIN_LENGTH) {
                    DigitEnterResult.Filled
                } else {
                    pinCode += digit
                    if (pinCode.length == PIN_LENGTH) {
                        // Login has no accept button. The listener is told as soon as the fourth
                        // digit arrives.
                        listener?.onPinEntered(pinCode)
                    }
                    DigitEnterResult.Entered
                }
            }

            override fun loginClicked() {
                listener?.onLoginClicked()
            }

            override fun touchIdClicked() {
                listener?.onTouchIdClicked()
            }
        }
    }

    private enum class DigitEnterResult {
        Entered,
        Mismatch,
        Filled,
        RequestConfirm
    }
}

/**
 * Both constants are private to this file. PIN_STATE_SETUP must match the pin_type attribute value
 * that selects Setup mode.
 */
private const val PIN_LENGTH = 4
private const val PIN_STATE_SETUP = 1
