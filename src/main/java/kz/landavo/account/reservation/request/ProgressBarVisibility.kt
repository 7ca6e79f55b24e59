/*
 * Exposes a progress bar's visibility as a bound mutable property reference for reading or
 * setting.
 */
package kz.landavo.account.reservation.request

import android.widget.ProgressBar
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

private val ProgressBar.visibleProperty: KMutableProperty0<Boolean> get() = this::isVisible
