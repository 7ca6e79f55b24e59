/*
 * Wraps a Kotlin lambda as a View.OnClickListener and passes each clicked view straight to it.
 */
package kz.landavo.pin.view

import android.view.View

internal class FunctionClickListener(
        private val function: (view: View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
    }
}
