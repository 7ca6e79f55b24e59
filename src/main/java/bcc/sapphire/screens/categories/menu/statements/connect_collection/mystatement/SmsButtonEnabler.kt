/*
 * Suspend function that sets the wrapped button's enabled state to each Boolean it receives.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import android.widget.Button

class SmsButtonEnabler(private val button: Button) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enable: Boolean) {
        button.isEnabled = enable
    }
}
