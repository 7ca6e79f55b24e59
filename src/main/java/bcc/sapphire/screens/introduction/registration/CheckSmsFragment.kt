/*
 * Final registration step: the user enters the SMS code and a new password, which are submitted
 * with the phone, bin and account taken from the arguments. bind reads those arguments, starts a
 * one-minute resend countdown and wires watchers. These watchers reveal the password form once the
 * code has five characters and tick off password rules while typing. The countdown lives in timer
 * and timeLeft; the pause, resume and detach callbacks stop and restart it, and every server
 * response resets it. A successful sign-up offers an instruction video, then switches to the login
 * screen.
 */
package bcc.sapphire.screens.introduction.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.utils.isHaveSpecialSymbols
import bcc.sapphire.utils.showMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import kz.landavo.analytics.FacebookAnalytics

private const val REQUEST_CODE_OPEN_URL = 1412

class CheckSmsFragment : BaseFragment() {

    companion object {
        /**
         * Argument keys. RegistrationFragment writes the same strings as literals, so both sides
         * must stay equal.
         */
        const val KEY_PHONE_NUMBER = "phone_number"
        const val KEY_BIN = "bin"
        const val KEY_ACCOUNT_NUMBER = "account_number"
    }

    private var phoneNumber : String? = null
    private var binNumber : String? = null
    private var accountNumber : String? = null
    /**
     * timer drives the countdown ticks. timeLeft holds the remaining milliseconds so a resumed
     * screen continues from there; 0 means no countdown is pending.
     */
    private var timer: Timer? = null
    private var timeLeft = 0

    override fun getLayoutId(): Int = R.layout.fragment_check_sms

    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar)
                .setTitle(getString(R.string.starbusiness_registration))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity!!.onBackPressed()
        }
        // The countdown starts as soon as the screen is bound, so the resend link stays disabled
        // for the first minute.
        getShowTimer()
        phoneNumber = requireArguments().getString(KEY_PHONE_NUMBER)
        binNumber = requireArguments().getString(KEY_BIN)
        accountNumber = requireArguments().getString(KEY_ACCOUNT_NUMBER)


        requireView().findViewById<EditText>(R.id.sms_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Only the exact length 5 reveals the button and password block. Shortening the
                // code afterwards does not hide them again.
                if (s.length == 5) {
                    requireView().findViewById<Button>(R.id.enter_button).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.createPasswordLinearLayout).visibility = View.VISIBLE

                }
            }
        })

        requireView().findViewById<EditText>(R.id.new_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Every keystroke re-evaluates all the rule indicators.
                checkNewPassword(s)
            }
        })
        requireView().findViewById<EditText>(R.id.confirm_new_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                // The match icon is refreshed only when the confirmation changes. Editing
                // new_password afterwards leaves it as it was.
                requireView().findViewById<TextView>(R.id.equals_password).setCompoundDrawablesWithIntrinsicBounds(
                        if (requireView().findViewById<EditText>(R.id.new_password).text.toString() == s.toString()) R.drawable.icon_tick_green else R.drawable.icon_x , 0, 0, 0)
            }
        })
        requireView().findViewById<TextView>(R.id.send_code_again).setOnClickListener {
            sendSmsCodeAgain()
        }
        requireView().findViewById<Button>(R.id.enter_button).setOnClickListener {
            // Repeats the rules the indicators show and returns silently on the first one that
            // fails. The password needs upper and lower case Latin letters, no '#', at least 8
            // characters, no spaces, a digit, a special symbol by isHaveSpecialSymbols, and a
            // matching confirmation. Example: "password1" stops at the first check because it has
            // no capital letter.
            if (!Regex("[A-Z]").containsMatchIn(requireView().findViewById<EditText>(R.id.new_password).text)){
                return@setOnClickListener
            }else if (!Regex("[a-z]").containsMatchIn(requireView().findViewById<EditText>(R.id.new_password).text)){
                return@setOnClickListener
            }else if (requireView().findViewById<EditText>(R.id.new_password).text.contains("#")){
                return@setOnClickListener
            } else if(requireView().findViewById<EditText>(R.id.new_password).text.length < 8){
                return@setOnClickListener
            }else if (requireView().findViewById<EditText>(R.id.new_password).text.contains(" ")){
                return@setOnClickListener
            }else if (!Regex("[0-9]+").containsMatchIn(requireView().findViewById<EditText>(R.id.new_password).text)){
                return@setOnClickListener
            }else if (!requireView().findViewById<EditText>(R.id.new_password).isHaveSpecialSymbols()){
                return@setOnClickListener
            }else if (requireView().findViewById<EditText>(R.id.new_password).text.toString() != requireView().findViewById<EditText>(R.id.confirm_new_password).text.toString() ) {
                return@setOnClickListener
            } else if (requireView().findViewById<EditText>(R.id.sms_code).length() > 4) {
                getAddEmployee()
            }
        }
    }

    /**
     * Disables the resend link and counts down from timeLeft if a countdown was interrupted,
     * otherwise from 60000 ms. Each tick runs on the UI thread, subtracts 1000 and shows the rest
     * as mm:ss. Formatting in UTC keeps the zone offset out of the digits. Example: starting at
     * 60000, the first tick shows 00:59, and the 60th tick reaches 0, stops the timer and
     * re-enables the link.
     */
    private fun getShowTimer(){
        requireView().findViewById<TextView>(R.id.send_code_again).isEnabled = false
        var timerStart = if (timeLeft > 0) timeLeft else 60 * 1000
        timeLeft = timerStart
        val timerFormatter = SimpleDateFormat("mm:ss", Locale.getDefault())
        timerFormatter.timeZone = TimeZone.getTimeZone("UTC")
        // Cancels any running countdown first, so a restart does not leave a second timer ticking.
        timer?.cancel()
        timer = Timer() // создаем объект класса Timer
        // Delay 0 with period 1000 makes the first tick fire at once, so the label updates
        // immediately. timerStart counts down in whole seconds to exactly 0, which the equality
        // check below relies on.
        timer!!.schedule(object : TimerTask() { // описываем, что происходит в момент, когда таймер отработал

            override fun run() {

                activity!!.runOnUiThread {// запускаем в UI потоке

                    // timerStart is local to this call, so it is copied to timeLeft for onResume
                    // to pick up.
                    timerStart -= 1000
                    timeLeft = timerStart
                    // Отображаем обратный отсчёт
                    requireView().findViewById<TextView>(R.id.send_code_again).text = getString(R.string.starbusiness_send_code_in) + " " + timerFormatter.format(
                        Date().apply { time = timerStart.toLong() }
                    )
                    // Если отсчёт закончился поднимаем кнопку
                    if (timerStart == 0) {

                        timer?.cancel()
                        requireView().findViewById<TextView>(R.id.send_code_again).isEnabled = true
                        requireView().findViewById<TextView>(R.id.send_code_again).text = getString(R.string.starbusiness_send_code_again)
                    }

                }
            }

        }, 0, 1000)
    }

    // Проверка правил пароля и обновление иконок-индикаторов:
    // галочка - правило выполнено, крестик - нет
    private fun checkNewPassword(s: CharSequence) {
        requireView().findViewById<TextView>(R.id.al_less_8_characters).setCompoundDrawablesWithIntrinsicBounds(
                if (s.length < 8) R.drawable.icon_x else R.drawable.icon_tick_green, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.without_spaces).setCompoundDrawablesWithIntrinsicBounds(
                if (s.contains(" ") ) R.drawable.icon_x else R.drawable.icon_tick_green, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.presence_of_numbers).setCompoundDrawablesWithIntrinsicBounds(
                if (Regex("[0-9]+").containsMatchIn(s)) R.drawable.icon_tick_green else R.drawable.icon_x , 0, 0, 0)
        // Shows a tick when every character is a letter, digit or underscore. Otherwise this row
        // mirrors the special-symbol check.
        requireView().findViewById<TextView>(R.id.only_latin_symbols).setCompoundDrawablesWithIntrinsicBounds(
                if (Regex("^[a-zA-Z_0-9]+$").containsMatchIn(s))  R.drawable.icon_tick_green else if (!requireView().findViewById<EditText>(R.id.new_password).isHaveSpecialSymbols()) R.drawable.icon_x else R.drawable.icon_tick_green, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.special_symbols).setCompoundDrawablesWithIntrinsicBounds(
                if (requireView().findViewById<EditText>(R.id.new_password).isHaveSpecialSymbols()) R.drawable.icon_tick_green else R.drawable.icon_x , 0, 0, 0)
        requireView().findViewById<TextView>(R.id.capital_and_lowercase_letter).setCompoundDrawablesWithIntrinsicBounds(
                if (Regex("[A-Z]").containsMatchIn(s) && Regex("[a-z]").containsMatchIn(s))  R.drawable.icon_tick_green else R.drawable.icon_x, 0, 0, 0)
        // This rule is inverted: a tick means '#' is absent, matching the submit check that
        // rejects it.
        requireView().findViewById<TextView>(R.id.contain_hashtag).setCompoundDrawablesWithIntrinsicBounds(
                if (s.contains("#")) R.drawable.icon_x else  R.drawable.icon_tick_green, 0, 0, 0)
    }

    /**
     * Locks the submit button and shows the loader for the request. Both callbacks hide the loader
     * and re-enable the button.
     */
    private fun getAddEmployee() {
        requireView().findViewById<Button>(R.id.enter_button).isEnabled = false
        showLoader()
        val bundle = Bundle()
        // The bundle carries only the phone number and goes with the analytics event for either
        // outcome.
        bundle.putString("phonenumber", phoneNumber.toString())
        val presenter = App.networkComponent
                .mainLoginPresenter()
        // Sends the three argument values with the typed code and password. The non-null
        // assertions require all three arguments to have been supplied.
        presenter.performSignUp(
            phoneNumber!!,
            binNumber!!,
            accountNumber!!,
            requireView().findViewById<EditText>(R.id.sms_code).text.toString(),
            requireView().findViewById<EditText>(R.id.new_password).text.toString(),
                {
                    hideLoader()
                    requireView().findViewById<Button>(R.id.enter_button).isEnabled = true

                    if (it.success) {
                        // A finished sign-up ends the countdown and clears timeLeft, so onResume
                        // does not restart it.
                        timer?.cancel()
                        timeLeft = 0
                        // The dialog offers either the video, whose chooser result leads to login
                        // through onActivityResult, or skipping straight to login.
                        requireActivity().showMessage(
                            null,
                            it.reason,
                            getString(R.string.starbusiness_look_at),
                            getString(R.string.starbusiness_skip),
                            { _, _ -> getOpenUrl("https://www.youtube.com/watch?v=xG8akgThqm0&list=PLXVEpUpEyVmCJKtVAC24OgLKJRogaziST&list=2") },
                            { _, _ ->
                                SmsConfirmListener().onSmsConfirm(requireActivity())
                            })
                    } else {
                        // On a rejected sign-up the countdown is dropped and the resend link is
                        // enabled at once, so a new code can be requested immediately.
                        timer?.cancel()
                        timeLeft = 0
                        requireView().findViewById<TextView>(R.id.send_code_again).isEnabled = true
                        requireView().findViewById<TextView>(R.id.send_code_again).text = getString(R.string.starbusiness_send_code_again)
                        activity!!.showMessage(getString(R.string.starbusiness_error), it.reason)
                    }
                    // The event name depends on the outcome.
                    FacebookAnalytics.sendCustomLogEvent(requireContext(), if (it.success) "registratsiya" else "registratsiya_error", bundle)

                },
                {
                    // A failed request is handled like a rejection, and it shows the exception
                    // message or a fallback text.
                    timer?.cancel()
                    timeLeft = 0
                    requireView().findViewById<TextView>(R.id.send_code_again).isEnabled = true
                    requireView().findViewById<TextView>(R.id.send_code_again).text = getString(R.string.starbusiness_send_code_again)
                    requireView().findViewById<Button>(R.id.enter_button).isEnabled = true
                    hideLoader()
                    FacebookAnalytics.sendCustomLogEvent(requireContext(), "registratsiya_error", bundle)
                    activity!!.showMessage(
                            getString(R.string.starbusiness_error),
                            it.message ?: "Exception unknown")
                })
    }
    /**
     * Opens a chooser for the URL with request code 1412, which onActivityResult takes as the cue
     * to move on to login.
     */
    fun getOpenUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivityForResult(Intent.createChooser(intent, getString(R.string.starbusiness_open_with)), 1412)
    }

    /**
     * Requests the code again through the same checkOnlineRegistration call that
     * RegistrationFragment uses, and locks both buttons meanwhile. On success getShowTimer
     * restarts the countdown and keeps the link disabled. On a rejection or an error the link is
     * enabled again. The submit button is re-enabled in every case.
     */
    private fun sendSmsCodeAgain(){
        requireView().findViewById<TextView>(R.id.send_code_again).isEnabled = false
        requireView().findViewById<Button>(R.id.enter_button).isEnabled = false
        showLoader()
        val presenter = App.networkComponent
                .mainLoginPresenter()
        presenter.checkOnlineRegistration(
            phoneNumber!!,
            binNumber!!,
            accountNumber!!,
                { response ->
                    hideLoader()
                    if (!response.success)
                        activity!!.showMessage(
                                getString(R.string.starbusiness_error),
                                response.reason
                        )
                    else getShowTimer()
                    if (!response.success) requireView().findViewById<TextView>(R.id.send_code_again).isEnabled = true
                    requireView().findViewById<Button>(R.id.enter_button).isEnabled = true

                },
                {
                    requireView().findViewById<TextView>(R.id.send_code_again).isEnabled = true
                    requireView().findViewById<Button>(R.id.enter_button).isEnabled = true
                    hideLoader()
                    activity!!.showMessage(
                            getString(R.string.starbusiness_error),
                            it.message ?: "Exception unknown"
                    )
                }
        )
    }

    /**
     * Pausing stops the ticks but keeps timeLeft, so the countdown continues from the saved
     * remainder.
     */
    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Only an unfinished countdown restarts. The first tick fires at once, so each pause and
        // resume takes off one more second.
        if (timeLeft > 0) getShowTimer()
    }

    /**
     * Detaching also cancels the timer, because each tick touches the activity and the view.
     */
    override fun onDetach() {
        super.onDetach()
        timer?.cancel()
    }

    /**
     * Any result for 1412 moves on to the login screen, whether the video was opened or the
     * chooser was dismissed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1412){
            SmsConfirmListener().onSmsConfirm(requireActivity())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onMadeRelogin() {}

    /**
     * Implemented by SmsConfirmListener, which this fragment creates directly wherever it needs
     * one.
     */
    interface OnSmsConfirmedListener {
        fun onSmsConfirm(activity: FragmentActivity)
    }
}
