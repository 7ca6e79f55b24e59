/*
 * Switches the SMS resend control. Enabled makes the timer text enabled, shows the arrow and sets
 * the resend label. Disabled hides the arrow as GONE.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import androidx.core.view.isVisible
import bcc.sapphire.R
import bcc.sapphire.databinding.ContainerSmsConfirmStatementBinding

fun updateSmsResendTimer(smsPageBinding: ContainerSmsConfirmStatementBinding,
        enabled: Boolean) {
    smsPageBinding.askSmsCodeTimerTextView.isEnabled = enabled
    smsPageBinding.arrowImageView.isVisible = enabled
    // When disabled, the text is left as it was, such as the countdown message.
    if (enabled) {
        smsPageBinding.askSmsCodeTimerTextView.setText(R.string.starbusiness_statement_collection_resend_code)
    }
}
