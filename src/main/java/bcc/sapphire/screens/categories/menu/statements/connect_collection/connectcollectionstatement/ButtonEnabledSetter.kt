/*
 * Wraps a button so callers can toggle whether it accepts taps by invoking this object with a
 * boolean.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.widget.Button

class ButtonEnabledSetter(
    private val button: Button
) {
    suspend operator fun invoke(enabled: Boolean) {
        button.isEnabled = enabled
    }//end invoke
}
