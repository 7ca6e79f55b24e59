/*
 * Forwards isVisible to the wrapped layout; setting false hides it as GONE.
 */
package kz.landavo.account.reservation.info

import android.widget.LinearLayout
import androidx.core.view.isVisible

class LinearLayoutVisibilityB(private val layout: LinearLayout) {
    var isVisible by layout::isVisible
}
