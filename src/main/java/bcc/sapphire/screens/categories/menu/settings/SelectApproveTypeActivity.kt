/*
 * Lets the user pick how operations are confirmed and, for the TOUCHID choice, finishes an SMS
 * step that yields a client secret. On creation it asks the settings presenter which confirmation
 * types are available, builds one radio button per type, and then checks the one named in the user
 * info. Picking a button sends setOTPType. Non-TOUCHID choices end there, while TOUCHID returns
 * encrypted data, swaps the radio group for the SMS panel and starts a 60-second resend countdown.
 * The typed code plus the device ANDROID_ID decrypts that data, which is stored as secretKey and
 * turned into httpOtpValue through getTouchIdRequest.
 */
package bcc.sapphire.screens.categories.menu.settings

import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.OTPResponse
import bcc.sapphire.network.response.TouchIDRequestResponse
import bcc.sapphire.screens.common.FingerprintMng
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.decryptS
import bcc.sapphire.utils.getHash
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_select_approve_type.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class SelectApproveTypeActivity : AppCompatActivity(), RadioGroup.OnCheckedChangeListener {


    companion object {
        /**
         * These flags are passed to getAvailableConfirmTypes to say whether fingerprint hardware
         * is usable, which can change the list of types the server returns.
         */
        private const val FINGERPRINT_EXIST = 1
        private const val FINGERPRINT_NOT_EXIST = 0
    }

    private var fingerprintMng: FingerprintMng? = null
    /**
     * Holds the single resend countdown; getShowTimer cancels the old one before it starts a new
     * one, and onDestroy cancels it.
     */
    var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_approve_type)
        // FingerprintMng is built only on API 23 (M) and later, so on older devices it stays null
        // and the type list is requested with FINGERPRINT_NOT_EXIST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            fingerprintMng = FingerprintMng(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fingerprintMng?.isSupportOrDetectedFeature() == true)
            getChangeConfirmType(FINGERPRINT_EXIST)
        else
            getChangeConfirmType(FINGERPRINT_NOT_EXIST)
        toolbar.setTitle(R.string.starbusiness_confirm_transfer3)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Asks the server again for TOUCHID encrypted data, which restarts the countdown and
        // rebinds the confirm button with the new secret.
        send_code_again.setOnClickListener {
            val networkComponent = App.networkComponent.settingsPresenter()
            networkComponent.setOTPType("TOUCHID", App.prefs?.httpOtpValue.toString(), { response: OTPResponse ->
                if (response.data != null)
                    sendSmsWithPermissionResultMethod(response.data)
            }) { error ->
                if (error == "ERR.OTP_CHECK_FAILED") {
                    // On an OTP check failure the stored secret and OTP value are cleared, so
                    // later requests go out without the stale pair.
                    App.prefs?.secretKey = ""
                    App.prefs?.httpOtpValue = ""
                }
                checkInternetConnection(error)
            }
        }
    }

    private fun getChangeConfirmType(touchId: Int) {
        val dialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_data_load))
        val networkComponent = App.networkComponent.settingsPresenter()
        networkComponent.getAvailableConfirmTypes(touchId, { types ->
            Log.d("ApproveType", "types size ${types.size} : $types")
            // Button ids are the group id plus 1 plus the index, so with a group id of 100 the
            // third type (i = 2) gets id 103 and never clashes with the group.
            for (i in 0 until types.size) {
                val confirmType = types[i]
                val radioButton = layoutInflater
                        .inflate(
                                R.layout.item_approve_type,
                                group_approve_type,
                                false
                        ) as RadioButton
                radioButton.id = group_approve_type.id + 1 + i
                radioButton.text = confirmType.description
                // The tag holds the type code; findViewWithTag uses it to restore the saved
                // choice, and setOTPType sends it to the server.
                radioButton.tag = confirmType.type
                group_approve_type.addView(radioButton)
            }
            App.networkComponent.transfersPresenter().getUserInfo({ result ->
                dialog.dismiss()
                Log.d("ApproveType", " selected con type +" + result.confirmType)
                // If the saved type matches no tag, the lookup yields null and no button is
                // checked.
                val radioButton = group_approve_type.findViewWithTag<RadioButton>(result.confirmType)
                radioButton?.isChecked = true
                // The listener is attached only after the saved choice is restored, so checking it
                // in code does not send setOTPType again.
                group_approve_type.setOnCheckedChangeListener(this)
            }){
                error -> dialog.dismiss()
                checkInternetConnection(error)
            }

        }) { error ->
            dialog.dismiss()
            checkInternetConnection(error)
        }
    }


    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radioButton = findViewById<RadioButton>(checkedId)
        setOTPType(radioButton)
    }

    private fun setOTPType(radioButton: RadioButton) {
        Log.d("ApproveType", "set OTP Type ${radioButton.tag}")
        val networkComponent = App.networkComponent.settingsPresenter()
        // The current httpOtpValue goes with the request so the server can verify the change.
        networkComponent.setOTPType(radioButton.tag.toString(), App.prefs?.httpOtpValue.toString(), { response: OTPResponse ->
            if (radioButton.tag.toString() == "TOUCHID") {

                // Only non-empty encrypted data moves the screen to the SMS step; an empty reply
                // leaves the radio group showing.
                if (!response.data.isNullOrEmpty()){
                    group_approve_type.visibility = View.GONE
                    smsConfirm.visibility = View.VISIBLE
                    sendSmsWithPermissionResultMethod(response.data)
                }
            } else {
                showMessage(this@SelectApproveTypeActivity, null, getString(R.string.starbusiness_changes_saved))
                // Clearing httpOtpValue after a non-TOUCHID type is saved means the next request
                // is sent without the value derived from the secret.
                App.prefs?.httpOtpValue = ""
            }
        }) { error ->
            group_approve_type.setOnCheckedChangeListener(null)
            group_approve_type.clearCheck()
            group_approve_type.setOnCheckedChangeListener(this)
            if (radioButton.tag.toString() == "TOUCHID" && error == "ERR.OTP_CHECK_FAILED") {
                App.prefs?.secretKey = ""
                App.prefs?.httpOtpValue = ""
                // After clearing the stale secret, the same TOUCHID request is sent again.
                setOTPType(radioButton)
            }
            checkInternetConnection(error)
        }
    }

    fun sendSmsWithPermissionResultMethod(dataSecret: String?) {
        getShowTimer()
        btn_confirm_transfer.setOnClickListener {
            if (sms_code.isFieldEmpty(R.string.starbusiness_field_is_empty)) {
                return@setOnClickListener
            }
            val code = sms_code.text.toString()
            // The device id followed by the SMS code is the key that decrypts the client secret
            val secret0 = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) + code
            val messageDec = decryptS(dataSecret, secret0)
            // The decrypted text is split on colons, and its first piece is compared with a fixed
            // failure text to decide whether the code was wrong.
            val clientSecret = messageDec.split(":")
            if (clientSecret[0] == "Неверный пароль") {
                showMessage(this@SelectApproveTypeActivity, getString(R.string.starbusiness_error), "Неверный смс код")
            }
            else {
                showMessage(this@SelectApproveTypeActivity, null, getString(R.string.starbusiness_changes_saved))
                // The whole decrypted text, not only its first piece, is stored as secretKey and
                // used to build httpOtpValue.
                App.prefs?.secretKey = messageDec
                getTouchID(messageDec)
                finish()
            }
        }
        sms_code.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The confirm button shows only while the field holds exactly 4 or 5 characters.
                if (s.length == 5 || s.length == 4)
                    btn_confirm_transfer.visibility = View.VISIBLE
                else
                    btn_confirm_transfer.visibility = View.GONE
            }
        })
    }

    private fun getShowTimer() {
        send_code_again.isEnabled = false
        var time = 60000
        // With UTC the remaining milliseconds format as a plain duration, so Date(59000) shows
        // 00:59 whatever the device zone is.
        val timeFormatter = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        timer?.cancel()
        timer = Timer()
        // The first tick runs at once and lowers 60000 to 59000; after 60 ticks time reaches 0,
        // the timer stops and resend is enabled again.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                this@SelectApproveTypeActivity.runOnUiThread {
                    time -= 1000
                    val _time = time
                    send_code_again.text =
                            "${getString(R.string.starbusiness_send_code_in)} ${timeFormatter.format(Date(_time.toLong()))}"
                    if (time == 0) {
                        timer?.cancel()
                        send_code_again.isEnabled = true
                        send_code_again.text = getString(R.string.starbusiness_send_code_again)
                    }
                }
            }
        }, 0, 1000)
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun getTouchID(clientSecret: String){
        val networkComponent = App.networkComponent.settingsPresenter()
        networkComponent.getTouchIdRequest({ response: TouchIDRequestResponse ->
            val httpOtpValue ="${response.check_id}:${getHash("$clientSecret${response.extended_info}")}"
            App.prefs?.httpOtpValue = httpOtpValue
        }) { error -> checkInternetConnection(error)

        }
    }

    /**
     * A message shown while the network is up is treated as a server error; otherwise a generic
     * connection error is shown instead.
     */
    fun checkInternetConnection(message:String?){
        if (this.checkNetwork()) {
            showMessage(this@SelectApproveTypeActivity, getString(R.string.starbusiness_error), message)
        } else {
            showMessage(this@SelectApproveTypeActivity, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
       // Leaving while the SMS panel is visible sends OTPSMS, and both the success and error
       // callbacks are empty.
       if(smsConfirm.visibility == View.VISIBLE){
           val networkComponent = App.networkComponent.settingsPresenter()
           networkComponent.setOTPType("OTPSMS", App.prefs?.httpOtpValue.toString(), {},
               {})}
    }
}
