/*
 * Handles a successful SMS code request. It greys out the send again link and enables the confirm
 * button. It then shows the hint with the sender's phone and runs a one minute countdown in the
 * activity's shared timer field. At zero the send again layout is enabled and the link turns mint.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import bcc.sapphire.R
import bcc.sapphire.network.response.BaseResponse

import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Shows the SMS hint after the code was sent and starts the countdown
 * until the code can be sent again.
 */
internal class SmsCodeResponseHandler(
        val activity: ConfirmTransferActivity
) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        // Each call keeps its own local counter in milliseconds, so each response restarts the
        // countdown from 60000.
        var counter = 60000
        activity.run {
            findViewById<TextView>(R.id.send_code_again).setTextColor(ContextCompat.getColor(activity, R.color.cool_gray3))
            findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
            //set sms hint
            findViewById<TextView>(R.id.sms_hint).text = getString(R.string.starbusiness_sms_confirm_desc_format_1, activity.data.sender.phone)
            //set timer
            findViewById<TextView>(R.id.sms_timer_counter).text = timeFormat.format(Date(counter.toLong()))

            // Stops any countdown already running, including the OTP one, which uses the same
            // field.
            timer?.cancel()
            timer = Timer()
            // The first tick fires immediately, so the text shows 59000 ms at once and reaches 0
            // after 60 ticks.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    activity.runOnUiThread {
                        // The counter is only changed inside runOnUiThread, so every update to it
                        // happens on the one UI thread.
                        counter -= 1000
                        findViewById<TextView>(R.id.sms_timer_counter).text = timeFormat.format(Date(counter.toLong()))
                        // Steps of 1000 from 60000 land exactly on 0, so re-enabling happens once
                        // and the timer stops.
                        if (counter == 0) {
                            timer?.cancel()
                            findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = true
                            findViewById<TextView>(R.id.send_code_again).setTextColor(ContextCompat.getColor(activity, R.color.dark_mint))
                        }
                    }
                }
            }, 0, 1000)
        }
    }
}
