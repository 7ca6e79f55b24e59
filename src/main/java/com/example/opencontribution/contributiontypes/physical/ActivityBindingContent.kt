/*
 * Shows the page's view binding as the activity content, inflating it on first access.
 */
package com.example.opencontribution.contributiontypes.physical

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

internal suspend fun ComponentActivity.setBindingContent(lazyBinding: Lazy<ViewBinding>) {
    setContentView(lazyBinding.value.root)
}
