/*
 * Shows a list of branches passed in the launching intent and, when one is picked, asks the menu
 * presenter to switch the user to that branch. If the server answers that an SMS code is required,
 * the branch list is hidden, the SMS confirmation layout is shown, a one-minute resend countdown
 * starts and the entered code is sent with a second change request. The activity returns RESULT_OK
 * only when a change goes through; any other exit leaves RESULT_CANCELED. The shared timer field
 * holds the running countdown and is cancelled on restart and on destroy.
 */
package bcc.sapphire.screens.categories.menu

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.menu.adapter.AllBranchListAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import bcc.sapphire.utils.showToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class AllBranchListActivity : AppCompatActivity(), OnBranchItemSelected {

    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banch_list)
        // Set up front so that leaving by back or up without a completed change reports a cancel
        // to the caller.
        setResult(Activity.RESULT_CANCELED)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.back_white)
        }
        findViewById<RecyclerView>(R.id.branch_list).layoutManager = LinearLayoutManager(this, LinearLayout.VERTICAL, false)
        // The activity passes itself as the selection listener; the non-null assertion throws if
        // the intent carries no "branch_list" extra.
        findViewById<RecyclerView>(R.id.branch_list).adapter =
            AllBranchListAdapter(intent.getParcelableArrayListExtra("branch_list")!!, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Stops the countdown so its task no longer posts UI updates to a destroyed activity.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Also reached from the "send code again" label, so a resend repeats the whole branch-change
     * request rather than a separate SMS call.
     */
    override fun onBranchSelected(pcustomer: String) {
        progressDialog = ProgressDialog.show(
            this, "",
            getString(R.string.starbusiness_changing_branch), true
        )
        App.networkComponent.menuPresenter().changeBranch(pcustomer,  {
            progressDialog?.dismiss()
            // The branch change needs an SMS code: switch to the confirmation layout
            if (it.require_2fa != null && it.require_2fa!!) {
                findViewById<LinearLayout>(R.id.branch_lv).visibility = View.GONE
                findViewById<LinearLayout>(R.id.smsConfirm).visibility = View.VISIBLE
                sendSmsWithPermissionResultMethod(pcustomer)
            } else {
                progressDialog?.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }, { err ->
            progressDialog?.dismiss()
            // With a network connection the server's error text is shown; without one, a generic
            // connection-aborted message is shown instead.
            if(checkNetwork(this)) {
                showMessage(this, getString(R.string.starbusiness_error), err)
            }else{
                showMessage(this,getString(R.string.starbusiness_connection_error),getString(R.string.starbusiness_connection_aborted))
            }
        })

    }

    /**
     * Only one countdown runs at a time: getShowTimer cancels any previous timer before storing a
     * new one here.
     */
    private var timer: Timer ?=null
    /**
     * Wires the SMS screen: it starts the countdown, makes the confirm button submit the code, and
     * lets the resend label restart the flow for the same pcustomer.
     */
    private fun sendSmsWithPermissionResultMethod(pcustomer: String) {
        getShowTimer()
        findViewById<Button>(R.id.btn_confirm_transfer).setOnClickListener {

            // An empty code stops the click here, and no request is sent.
            if (isFieldEmpty(
                    findViewById(R.id.sms_code),
                    R.string.starbusiness_field_is_empty
                )
            )
                return@setOnClickListener
            smsCodeBehavior((findViewById<EditText>(R.id.sms_code)).text.toString(), pcustomer)
        }
        findViewById<EditText>(R.id.sms_code).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The confirm button is shown only while the code is 4 or 5 characters long; any
                // other length hides it.
                if (s.length == 5 || s.length == 4){
                    findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.VISIBLE
                }else{
                    findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun afterTextChanged(editable: Editable?) {
            }
        })
        findViewById<TextView>(R.id.send_code_again).setOnClickListener { onBranchSelected(pcustomer) }
    }
    // Counts down one minute on the "send code again" label, then enables it
    private fun getShowTimer() {
        findViewById<TextView>(R.id.send_code_again).isEnabled = false
        // Remaining time in milliseconds; UTC formatting below renders it as minutes and seconds
        // with no time-zone offset, e.g. 59000 becomes "00:59".
        var time = 60000
        val dtOut = SimpleDateFormat("mm:ss", Locale.getDefault())
        dtOut.timeZone = TimeZone.getTimeZone("UTC")
        if (timer!=null)
            timer!!.cancel()
        timer= Timer()
        // With zero delay and a 1000 ms period, the first tick shows 00:59 at once, and the
        // sixtieth tick reaches 0.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // Both the counter and the views are changed on the UI thread, because Timer runs
                // its tasks on a background thread.
                runOnUiThread {
                    time -= 1000
                    findViewById<TextView>(R.id.send_code_again).text = getString(R.string.starbusiness_send_code_in) + " " + dtOut.format(Date(time.toLong()))
                    // At exactly 0 the timer stops and the label becomes clickable again with the
                    // resend text.
                    if (time == 0) {
                        timer?.cancel()
                        findViewById<TextView>(R.id.send_code_again).isEnabled = true
                        findViewById<TextView>(R.id.send_code_again).text = getString(R.string.starbusiness_send_code_again)
                    }
                }
            }
        }, 0, 1000)
    }
    /**
     * Sends the entered code together with the branch. A reply with success false shows its reason
     * and keeps the SMS screen open. A reply that still requires a code restarts the SMS step, and
     * any other reply finishes with RESULT_OK.
     */
    private fun smsCodeBehavior(confirmValue: String, pcustomer: String) {
        progressDialog = ProgressDialog.show(
            this,
            "",
            getString(R.string.starbusiness_changing_branch),
            true
        )
        findViewById<TextView>(R.id.send_code_again).setTextColor(resources.getColor(R.color.gray))
        App.networkComponent.menuPresenter().changeBranch(pcustomer,confirmValue,  {
            progressDialog?.dismiss()
            if (!it.success){
                showToast(this,it.reason)
                return@changeBranch
            }
            if (it.require_2fa != null && it.require_2fa!!) {
                findViewById<LinearLayout>(R.id.branch_lv).visibility = View.GONE
                findViewById<LinearLayout>(R.id.smsConfirm).visibility = View.VISIBLE
                sendSmsWithPermissionResultMethod(pcustomer)
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }, { err ->
            progressDialog?.dismiss()
            showMessage(this, getString(R.string.starbusiness_error), err)

        })

    }
}
