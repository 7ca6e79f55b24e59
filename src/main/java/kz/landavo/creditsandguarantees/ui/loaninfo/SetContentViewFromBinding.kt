/*
 * Sets an activity's content view to the root view of a lazily held binding; reading its value
 * here creates the binding if nothing has read it yet.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

private class SetContentViewFromBinding<TBinding : ViewBinding>(
    private val activity: ComponentActivity,
    private val lazyBinding: Lazy<TBinding>,
) : suspend (CoroutineScope) -> Unit {
    final override suspend operator fun invoke(scope: CoroutineScope) {
        activity.setContentView(lazyBinding.value.root)
    }
}
