/*
 * Forwards isVisible to the wrapped TextView; setting false hides it as GONE.
 */
package kz.landavo.account.reservation.info

import android.widget.TextView
import androidx.core.view.isVisible

class TextViewVisibility(private val view: TextView) {
    var isVisible by view::isVisible
}
