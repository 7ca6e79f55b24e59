/*
 * Exposes this ImageView's isVisible as a mutable property reference for reading or setting.
 */
package kz.landavo.rates

import android.widget.ImageView
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

fun ImageView.visibility18(): KMutableProperty0<Boolean> = this::isVisible
