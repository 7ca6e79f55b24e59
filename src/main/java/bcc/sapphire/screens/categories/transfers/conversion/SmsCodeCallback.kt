/*
 * Callback for a successful SMS code request: it greys out the resend link, enables confirmation,
 * shows the sender's phone in the hint and starts a one-minute countdown on the activity's shared
 * timer. When the countdown ends, the resend layout is enabled and the link turns mint.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import bcc.sapphire.R
import bcc.sapphire.network.response.BaseResponse
import java.util.Date
import java.util.Timer
import java.util.TimerTask

internal class SmsCodeCallback(private val activity: ConvertingConfirmActivity) : (BaseResponse) -> Unit {
    override fun invoke(it: BaseResponse) {
        activity.findViewById<TextView>(R.id.send_code_again).setTextColor(ContextCompat.getColor(activity, R.color.cool_gray3))
        activity.findViewById<Button>(R.id.btn_confirm_transfer).isEnabled = true
        activity.findViewById<TextView>(R.id.sms_hint).text = activity.getString(R.string.starbusiness_sms_confirm_desc_format_1, activity.transferData.sender.phone)
        // Milliseconds left; the closure changes it only on the UI thread, and after 60 ticks of
        // 1000 it is exactly 0.
        var time = 60000
        activity.findViewById<TextView>(R.id.sms_timer_counter).text = activity.timeFormat.format(Date(time.toLong()))
        // Cancels any earlier SMS or OTP countdown so only one timer changes the screen.
        activity.timer?.cancel()
        activity.timer = Timer()
        // The first tick runs immediately, so 59000 replaces 60000 at once.
        activity.timer!!.schedule(object : TimerTask() {
            override fun run() {
                activity.runOnUiThread {
                    time -= 1000
                    activity.findViewById<TextView>(R.id.sms_timer_counter).text = activity.timeFormat.format(Date(time.toLong()))
                    if (time == 0) {
                        activity.timer?.cancel()
                        activity.findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = true
                        activity.findViewById<TextView>(R.id.send_code_again).setTextColor(ContextCompat.getColor(activity, R.color.dark_mint))
                    }
                }
            }
        }, 0, 1000)
    }
}
