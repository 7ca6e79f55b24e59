/*
 * Returns a mutable bound reference to a progress bar's isVisible, so callers can read or set it.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.widget.ProgressBar
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

private fun progressBarVisibility(bar: ProgressBar): KMutableProperty0<Boolean> = bar::isVisible
