/*
 * Shows the OTP seconds left, both as the progress value and as text from the given format. For
 * example, 95 seconds gives "01:35" with an mm:ss format in UTC.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import bcc.sapphire.databinding.ContainerOtpCodeBinding
import java.text.SimpleDateFormat
import java.util.Date

fun updateOtpTimer(otpCardBinding: ContainerOtpCodeBinding,
        timerFormat: SimpleDateFormat,
        seconds: Int) {
    otpCardBinding.otpTimerProgress.progress = seconds
    // seconds converted to milliseconds for the date formatter
    otpCardBinding.otpTimerCounter.text = timerFormat.format(Date(seconds * 1000L))
}
