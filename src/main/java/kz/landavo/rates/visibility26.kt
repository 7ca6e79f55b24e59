/*
 * Exposes this CheckBox's isVisible as a mutable property reference for reading or setting.
 */
package kz.landavo.rates

import android.widget.CheckBox
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

fun CheckBox.visibility26(): KMutableProperty0<Boolean> = this::isVisible
