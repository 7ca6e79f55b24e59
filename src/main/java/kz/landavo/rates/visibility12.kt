/*
 * Exposes this TextView's isVisible as a mutable property reference for reading or setting.
 */
package kz.landavo.rates

import android.widget.TextView
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

fun TextView.visibility12(): KMutableProperty0<Boolean> = this::isVisible
