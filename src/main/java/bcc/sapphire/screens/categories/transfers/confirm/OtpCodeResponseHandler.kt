/*
 * Takes the OTP card code response and stores its checkId on the activity. It fills both cell
 * prompts, enables the confirm button and starts a two minute countdown that is shown both on a
 * progress bar and as text. When the countdown ends, the button is disabled and
 * otpCardCodeBehavior is called. The activity's single timer field is shared with the SMS handler,
 * so every new countdown cancels the previous one.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import bcc.sapphire.R
import bcc.sapphire.network.response.OTPCodeResponse

import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Shows the requested card code cells and starts the countdown
 * for entering the OTP code.
 */
internal class OtpCodeResponseHandler(
        private val activity: ConfirmTransferActivity
) : (OTPCodeResponse) -> Unit {
    override fun invoke(response: OTPCodeResponse) {
        activity.apply {
            checkId = response.checkId
            //set cell1 and cell2 data
            findViewById<TextView>(R.id.cell_1).text = getString(R.string.starbusiness_input_numbers_from_cell_format_1, response.cell1)
            findViewById<TextView>(R.id.cell_2).text = getString(R.string.starbusiness_input_numbers_from_cell_format_2, response.cell2)
            //activate button
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
            //set progress bar
            findViewById<ProgressBar>(R.id.otp_timer_progress).max = 120000
            findViewById<ProgressBar>(R.id.otp_timer_progress).progress = findViewById<ProgressBar>(R.id.otp_timer_progress).max
            // The counter text is the remaining milliseconds passed as a Date through the
            // activity's timeFormat.
            findViewById<TextView>(R.id.otp_timer_counter).text = timeFormat.format(Date(findViewById<ProgressBar>(R.id.otp_timer_progress).progress.toLong()))
            //set progress bar listener
            timer?.cancel()
            timer = Timer()
            // Delay 0 and period 1000 mean the first tick fires at once, so the bar reads 119000
            // right away and reaches 0 on the 120th tick.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread, while views may only be changed on
                    // the UI thread.
                    activity.runOnUiThread {
                        findViewById<ProgressBar>(R.id.otp_timer_progress).apply {
                            progress -= 1000
                        }
                        findViewById<TextView>(R.id.otp_timer_counter).text = timeFormat.format(Date(findViewById<ProgressBar>(R.id.otp_timer_progress).progress.toLong()))
                        // Because 1000 divides 120000 evenly, the bar lands exactly on 0 and this
                        // check fires once.
                        if (findViewById<ProgressBar>(R.id.otp_timer_progress).progress == 0) {
                            timer?.cancel()
                            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = false
                            activity.otpCardCodeBehavior()
                        }
                    }
                }
            }, 0, 1000)
        }
    }
}
