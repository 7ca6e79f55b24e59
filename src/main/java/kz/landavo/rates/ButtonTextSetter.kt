package kz.landavo.rates

import android.widget.Button

/**
 * Sets text to the [button] `using` [resource].
 */
internal class ButtonTextSetter(private val button: Button) {
    suspend operator fun invoke(resource: Int) {
        // resource is a string resource id, and an unknown id throws NotFoundException.
        button.setText(resource)
    }
}
