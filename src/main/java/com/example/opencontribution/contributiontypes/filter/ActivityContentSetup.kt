/*
 * Makes the activity show a binding's root view, creating the binding on first access.
 */
package com.example.opencontribution.contributiontypes.filter

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

fun ComponentActivity.setBindingContent(lazyBinding: Lazy<ViewBinding>) {
    setContentView(lazyBinding.value.root)
}
