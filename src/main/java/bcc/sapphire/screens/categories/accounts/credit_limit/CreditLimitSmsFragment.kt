/*
 * Runs the SMS confirmation step of a credit limit request. It reads the phone and pre_calc from
 * the arguments, starts a 60-second countdown before a code can be resent, and submits the PinView
 * code with pre_calc. The countdown lives in countdownLeft and timer: onPause stops ticking and
 * keeps the remaining time, and onResume restarts from it. On success the container is replaced by
 * CreditLimitSuccessFragment.
 */
package bcc.sapphire.screens.categories.accounts.credit_limit

import android.app.ProgressDialog
import android.widget.Button
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.base.BaseFragment
import com.chaos.view.PinView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class CreditLimitSmsFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_credit_limit_sms

    override fun bind() {
        val bundle = arguments!!
        phone = bundle.getString("phone") ?: ""
        pre_calc = bundle.getDouble("pre_calc")

        requireView().findViewById<TextView>(R.id.sms_hint).text = getString(R.string.starbusiness_sms_confirm_desc_format_1, phone)
        getShowTimer()
        requireView().findViewById<Button>(R.id.sign_credit).setOnClickListener {

            getSignCredit()

        }

        requireView().findViewById<TextView>(R.id.sendSmsCode).setOnClickListener {
            sendSmsCode()
        }
    }

    override fun onMadeRelogin() {}


    private fun getShowTimer() {
        requireView().findViewById<TextView>(R.id.sendSmsCode).isEnabled = false
        // The extra 1000 offsets the immediate first tick's subtraction: resuming at countdownLeft
        // 42000 gives 43000, so the first tick shows 00:42 again instead of skipping a second.
        var time = if (countdownLeft > 0) countdownLeft + 1000 else 60000
        // Formatting in UTC makes Date(time) read as a plain duration, so 59000 shows 00:59 with
        // no local offset.
        val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Cancelling the old timer first keeps two tasks from decrementing the same countdown
        // twice per second.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                activity?.apply {
                    // TimerTask runs on a background thread, so the time and view updates are
                    // posted to the UI thread.
                    runOnUiThread {
                        time -= 1000
                        countdownLeft = time
                        requireView().findViewById<TextView>(R.id.sendSmsCode).text =
                            this@CreditLimitSmsFragment.getString(R.string.starbusiness_send_code_in) + " " + timeFormat.format(Date(time.toLong()))
                        // This ends the countdown at exactly 0. countdownLeft stays 0, so onResume
                        // will not restart it.
                        if (time == 0) {
                            timer?.cancel()
                            requireView().findViewById<TextView>(R.id.sendSmsCode).isEnabled = true
                            requireView().findViewById<TextView>(R.id.sendSmsCode).text = this@CreditLimitSmsFragment.getString(R.string.starbusiness_send_code_again)
                        }
                    }
                }
            }
        }, 0, 1000)
    }

    private fun sendSmsCode() {
        val progress = ProgressDialog.show(context, "", getString(R.string.starbusiness_loading))
        val id = arguments!!.getString("phone")

        // The resend view is only re-enabled when countdownLeft is 0, so the restart in onResult
        // runs a fresh 60000 ms countdown.
        App.networkComponent.transfersPresenter().sendSMSCode(phone = id, verify_type = "04", onResult = {

            progress.dismiss()

            getShowTimer()

        }, onError = {
            progress.cancel()
            checkInternetConnection1(it)
        })
    }

    private fun getSignCredit() {
        val progress = ProgressDialog.show(context, "", getString(R.string.starbusiness_loading))
        // The OTP is whatever the PinView holds when the button is pressed, and pre_calc is sent
        // as its Double string form.
        App.networkComponent.accountReservationPresenter().sendKlsForClients(otp_value = requireView().findViewById<PinView>(
            R.id.pinView).text.toString(), pre_calc = pre_calc.toString(),
            onResult = {
                progress.dismiss()
                CreditLimitSuccessFragment().replaceFragment(fragmentManager!!, R.id.credit_limit_container)
            }, onError = {
                progress.dismiss()
                checkInternetConnection1(it)

            })

    }


    override fun onDetach() {
        super.onDetach()
        timer?.cancel()
    }

    /**
     * Only the timer stops here; countdownLeft keeps the remaining milliseconds for onResume.
     */
    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (countdownLeft > 0) getShowTimer()
    }

    /**
     * This holds the remaining milliseconds of the resend countdown, and 0 means no countdown is
     * running.
     */
    private var countdownLeft = 0

    private var timer: Timer? = null
    private var phone = ""
    private var pre_calc: Double = 0.0
}
