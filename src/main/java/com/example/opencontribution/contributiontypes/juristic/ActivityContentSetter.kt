/*
 * Shows a lazily held view binding's root as the activity's content.
 */
package com.example.opencontribution.contributiontypes.juristic

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import kotlin.Lazy

internal fun setActivityContent(activity: ComponentActivity, binding: Lazy<ViewBinding>) {
    // Reading value builds the binding on its first access.
    activity.setContentView(binding.value.root)
}
