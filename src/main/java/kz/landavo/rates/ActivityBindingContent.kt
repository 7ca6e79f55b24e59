/*
 * Sets the activity's content view to the root of the binding, which the Lazy creates on first
 * access.
 */
package kz.landavo.rates

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

internal class ActivityBindingContent(
    private val activity: ComponentActivity,
    private val lazyBinding: Lazy<ViewBinding>
) {
    suspend operator fun invoke() = activity.setContentView(lazyBinding.value.root)
}
