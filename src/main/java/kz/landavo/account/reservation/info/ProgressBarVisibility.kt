/*
 * Forwards isVisible to the wrapped progress bar; setting false hides it as GONE.
 */
package kz.landavo.account.reservation.info

import android.widget.ProgressBar
import androidx.core.view.isVisible

class ProgressBarVisibility(private val bar: ProgressBar) {
    var isVisible by bar::isVisible
}
