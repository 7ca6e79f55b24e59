/*
 * Exposes this Button's isVisible as a mutable property reference for reading or setting.
 */
package kz.landavo.rates

import android.widget.Button
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

fun Button.visibility24(): KMutableProperty0<Boolean> = this::isVisible
