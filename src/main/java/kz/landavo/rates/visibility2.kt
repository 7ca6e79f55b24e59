/*
 * Exposes this FrameLayout's isVisible as a mutable property reference for reading or setting.
 */
package kz.landavo.rates

import android.widget.FrameLayout
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

fun FrameLayout.visibility2(): KMutableProperty0<Boolean> = this::isVisible
