/*
 * Exposes a ProgressBar's visibility as a Boolean property that reads and writes the bar's
 * isVisible, where false means GONE.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import android.widget.ProgressBar
import androidx.core.view.isVisible

class ProgressBarVisibility(private val bar: ProgressBar) {

    var isVisible: Boolean
        get() = bar.isVisible
        set(visible) { bar.isVisible = visible }
}
