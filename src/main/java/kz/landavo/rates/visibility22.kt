/*
 * Exposes this RecyclerView's isVisible as a mutable property reference for reading or setting.
 */
package kz.landavo.rates

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KMutableProperty0

fun RecyclerView.visibility22(): KMutableProperty0<Boolean> = this::isVisible
