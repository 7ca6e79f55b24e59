/*
 * Exposes this CardView's isVisible as a mutable property reference for reading or setting.
 */
package kz.landavo.rates

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

fun CardView.visibility30(): KMutableProperty0<Boolean> = this::isVisible
