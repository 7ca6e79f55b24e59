/*
 * Forwards isVisible to the wrapped button; setting false hides it as GONE.
 */
package kz.landavo.account.reservation.info

import android.widget.Button
import androidx.core.view.isVisible

class ButtonVisibilityC(private val button: Button) {
    var isVisible by button::isVisible
}
