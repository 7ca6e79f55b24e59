/*
 * Callback for an OTP code response: it records the check ID on the activity, shows both cell
 * prompts, enables confirmation and starts a two-minute countdown on the activity's shared timer
 * field. When the progress bar reaches zero, the timer stops and the activity's
 * otpCardCodeBehavior runs.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.network.response.OTPCodeResponse
import java.util.Date
import java.util.Timer
import java.util.TimerTask

internal class OtpCodeCallback(private val activity: ConvertingConfirmActivity) : (OTPCodeResponse) -> Unit {
    override fun invoke(result: OTPCodeResponse) {
        activity.checkId = result.checkId
        activity.findViewById<TextView>(R.id.cell_1).text = activity.getString(R.string.starbusiness_input_numbers_from_cell_format_1, result.cell1)
        activity.findViewById<TextView>(R.id.cell_2).text = activity.getString(R.string.starbusiness_input_numbers_from_cell_format_2, result.cell2)
        activity.findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
        // 120000 ms, so the bar starts full at two minutes and loses 1000 per tick.
        activity.findViewById<ProgressBar>(R.id.otp_timer_progress).max = 120000
        activity.findViewById<ProgressBar>(R.id.otp_timer_progress).progress = activity.findViewById<ProgressBar>(R.id.otp_timer_progress).max
        activity.findViewById<TextView>(R.id.otp_timer_counter).text = activity.timeFormat.format(Date(activity.findViewById<ProgressBar>(R.id.otp_timer_progress).progress.toLong()))
        // Without this cancel, an earlier countdown would keep running and the bar would drop 2000
        // per second.
        activity.timer?.cancel()
        activity.timer = Timer()
        // With delay 0 the first tick fires at once; the 120th tick brings progress to exactly 0.
        activity.timer!!.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, so view changes are posted to
                // the UI thread.
                activity.runOnUiThread {
                    activity.findViewById<ProgressBar>(R.id.otp_timer_progress).progress -= 1000
                    activity.findViewById<TextView>(R.id.otp_timer_counter).text = activity.timeFormat.format(Date(activity.findViewById<ProgressBar>(R.id.otp_timer_progress).progress.toLong()))
                    if (activity.findViewById<ProgressBar>(R.id.otp_timer_progress).progress == 0) {
                        activity.timer?.cancel()
                        activity.otpCardCodeBehavior()
                    }
                }
            }
        }, 0, 1000)
    }
}
