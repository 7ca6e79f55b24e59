/*
 * A suspending callable that writes the given value to the wrapped button's isEnabled.
 */
package kz.landavo.account.reservation.info

import android.widget.Button

class ButtonEnabledSetter(private val button: Button) {
    suspend operator fun invoke(value: Boolean) {
        button.isEnabled = value
    }
}
