/*
 * Exposes a ProgressBar's shown state as a Boolean property; setting false makes the bar GONE
 * through isVisible.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import android.widget.ProgressBar

import androidx.core.view.isVisible

class ProgressBarVisibility(private val value: ProgressBar) {
    var visibility: Boolean
        get() = value.isVisible
        set(value) {
            this.value.isVisible = value
        }
}
