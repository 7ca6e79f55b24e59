/*
 * Shows and edits settings for one account passed in the intent: notification switches, card
 * limits and requisites, card reissue, and locking or unlocking the card. Switch states are
 * fetched from the settings presenter shortly after creation. Each toggle is sent back to the
 * presenter and the switch is flipped back if the request fails. A confirmed lock or unlock goes
 * through the accounts presenter, and on success the updated account is returned to the caller as
 * the activity result.
 */
package bcc.sapphire.screens.settings

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.const
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.menu.statements.ReleaseCorporateCardActivity
import bcc.sapphire.utils.CardStatus
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

class SettingsActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var account:Accounts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // The caller receives RESULT_CANCELED unless a card state change succeeds, which replaces
        // it with RESULT_OK at the success callback.
        setResult(RESULT_CANCELED)
        // Every click handler and request below reads this account, so it must be assigned before
        // setListeners and loadSettings run.
        account = intent.getParcelableExtra(const.ACCOUNT)

        // A missing "type" extra counts as 1, so the limits link and card actions are shown. Any
        // other value leaves them as the layout declares.
        if(intent.getIntExtra("type",1)==1){
            (findViewById<TextView>(R.id.limits)).visibility=View.VISIBLE
            (findViewById<LinearLayout>(R.id.card_actions_layout)).visibility= View.VISIBLE
        }
        (findViewById<Button>(R.id.change_card_state)).text=
            if (account.status_code == CardStatus.getActive()){(findViewById<Button>(R.id.change_card_state)).setBackgroundResource(R.drawable.button_shape_red_corner)
                // The if-expression both sets the background and yields the label. An active card
                // gets a red "disable" button, and any other status gets a green "enable" button.
                getString(R.string.starbusiness_disable_card)}else{(findViewById<Button>(R.id.change_card_state)).setBackgroundResource(R.drawable.button_shape_green_corner)
                getString(R.string.starbusiness_enable_card)}
        setListeners()
        // Loading is posted to the main thread with a 250 ms delay, so the progress dialog and
        // request start only after onCreate has returned.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            loadSettings()
        }, 250)
    }

    /**
     * Each row and its switch share this activity as listener. Toolbar navigation is the only
     * control handled elsewhere; it just finishes.
     */
    private fun setListeners() {
        (findViewById<Toolbar>(R.id.toolbar)).setNavigationOnClickListener { finish() }
        (findViewById<RelativeLayout>(R.id.sms_notification_layout)).setOnClickListener(this)
        (findViewById<SwitchCompat>(R.id.sms_notification)).setOnClickListener(this)
        (findViewById<RelativeLayout>(R.id.email_notification_layout)).setOnClickListener(this)
        (findViewById<SwitchCompat>(R.id.email_notification)).setOnClickListener(this)
        (findViewById<RelativeLayout>(R.id.monthly_ordering_notification_layout)).setOnClickListener(this)
        (findViewById<SwitchCompat>(R.id.monthly_ordering_notification)).setOnClickListener(this)
        (findViewById<TextView>(R.id.requisites)).setOnClickListener(this)
        (findViewById<TextView>(R.id.limits)).setOnClickListener(this)
        (findViewById<Button>(R.id.reissue_card)).setOnClickListener(this)
        (findViewById<Button>(R.id.change_card_state)).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sms_notification, R.id.email_notification -> {
                // When a switch itself is clicked, isChecked already holds the new state. Turning
                // SMS on (false→true) asks for confirmation: Cancel puts the switch back to false,
                // Turn on sends the change. Turning SMS off, or any email change, is sent at once.
                if (view.id == R.id.sms_notification && (findViewById<SwitchCompat>(R.id.sms_notification)).isChecked) {
                    showMessage(this, null, getString(R.string.starbusiness_sms_service_is_not_free),
                            getString(R.string.starbusiness_cancel), getString(R.string.starbusiness_turn_on),
                            DialogInterface.OnClickListener { _, _ -> (findViewById<SwitchCompat>(R.id.sms_notification)).isChecked = false }, DialogInterface.OnClickListener { _, _ ->
                        changeNotificationSettings(findViewById<SwitchCompat>(R.id.sms_notification))
                    })
                } else
                    changeNotificationSettings(view as SwitchCompat)
            }
            R.id.monthly_ordering_notification -> changeMonthlyNotification(view as SwitchCompat)
            R.id.sms_notification_layout, R.id.email_notification_layout, R.id.monthly_ordering_notification_layout -> {
                // A row click has not toggled its switch yet, so an unchecked SMS switch means it
                // is about to turn on. Cancel has no listener because nothing was changed. Turn on
                // toggles the switch and sends the change through switchState.
                if (view.id == R.id.sms_notification_layout && !(findViewById<SwitchCompat>(R.id.sms_notification)).isChecked) {
                    showMessage(this, null, getString(R.string.starbusiness_sms_service_is_not_free), getString(R.string.starbusiness_cancel),
                            getString(R.string.starbusiness_turn_on), null, DialogInterface.OnClickListener { _, _ -> switchState(view) })
                }else
                    switchState(view)
            }
            R.id.requisites -> {
                val intent = Intent(this, RequisitesActivity::class.java)
                // Requisites receives only the account number, under the key "extra_data", not the
                // whole account.
                intent.putExtra("extra_data", account.account)
                startActivity(intent)
            }
            R.id.limits -> {
                val intent=Intent(this,CardLimitsActivity::class.java)
                intent.putExtra(const.ACCOUNT,account as Parcelable)
                startActivity(intent)
            }
            R.id.reissue_card -> {
                    startActivity(Intent(this, ReleaseCorporateCardActivity::class.java))
            }
            R.id.change_card_state -> {
                // The confirmation text, progress text and "lock"/"unlock" action are all chosen
                // from the status as it was before the request.
                showMessage(this, getString(R.string.starbusiness_confirm_action), (if (account.status_code==CardStatus.getActive()) getString(R.string.starbusiness_msg_blocking_card) else getString(R.string.starbusiness_msg_unblocking_card)),
                        getString(R.string.starbusiness_no), getString(R.string.starbusiness_yes), null, DialogInterface.OnClickListener { _, _ ->
                    val dialog = ProgressDialog.show(this@SettingsActivity, null,
                            (if (account.status_code==CardStatus.getActive()) getString(R.string.starbusiness_blocking_card) else getString(R.string.starbusiness_unblocking_card)))
                    val accountsPresenter = App.networkComponent.accountsPresenter()
                    accountsPresenter.setCardState(
                            account.card_idn,
                        if (account.status_code==CardStatus.getActive()) "lock" else "unlock",
                            { _ ->
                                dialog.dismiss()
                                // The result is set before the status is flipped below, and it
                                // refers to the same account object that is then updated.
                                val result = Intent()
                                result.putExtra(const.ACCOUNT, account as Parcelable)
                                setResult(RESULT_OK, result)
                                // This branches on the old status. Active becomes lock with a
                                // green "enable" button. Any other status becomes active with a
                                // red "disable" button.
                                if (account.status_code == CardStatus.getActive()) {
                                    (findViewById<Button>(R.id.change_card_state)).text = getString(R.string.starbusiness_enable_card)
                                    (findViewById<Button>(R.id.change_card_state)).setBackgroundResource(R.drawable.button_shape_green_corner)
                                    account.status_code = CardStatus.getLock()
                                } else {
                                    (findViewById<Button>(R.id.change_card_state)).text = getString(R.string.starbusiness_disable_card)
                                    (findViewById<Button>(R.id.change_card_state)).setBackgroundResource(R.drawable.button_shape_red_corner)
                                    account.status_code = CardStatus.getActive()
                                }
                            }, {
                        // On failure the account status and button stay unchanged, and the error
                        // is reported.
                        dialog.dismiss()
                        checkInternetConnection(it)
                    })
                })
            }
        }
    }

    /**
     * Setting isChecked in code does not raise the click listeners, so filling in the three
     * switches here sends no change requests.
     */
    private fun loadSettings() {
        val dialog = ProgressDialog.show(this, getString(R.string.starbusiness_loading),
                getString(R.string.starbusiness_settings))
        val settingsPresenter = App.networkComponent.settingsPresenter()
        settingsPresenter.getNotificationSettings(account.account,
                { result ->
                    dialog.dismiss()
                    (findViewById<SwitchCompat>(R.id.sms_notification)).isChecked = result.sms
                    (findViewById<SwitchCompat>(R.id.email_notification)).isChecked = result.email
                    (findViewById<SwitchCompat>(R.id.monthly_ordering_notification)).isChecked = result.month_report
                },
                {
                    dialog.dismiss()
                    checkInternetConnection(it)
                }
        )
    }

    /**
     * The switch's tag is sent as the setting identifier along with its current checked state, so
     * the sms and email switches need distinct tags in the layout.
     */
    private fun changeNotificationSettings(switcher: SwitchCompat) {
        val dialog = ProgressDialog.show(this, null,
                getString(R.string.starbusiness_settings_changing))
        val settingsPresenter = App.networkComponent.settingsPresenter()
        settingsPresenter.changeNotificationSettings(
            account.account,
                switcher.tag.toString(), switcher.isChecked,
                {
                    dialog.dismiss()
                },
                {
                    dialog.dismiss()
                    // Reverting the switch on failure keeps the screen matching the last state the
                    // server accepted.
                    switcher.isChecked = !switcher.isChecked
                    checkInternetConnection(it)
                })
    }

    /**
     * Unlike changeNotificationSettings, only the checked state is sent, without the account
     * number or a tag.
     */
    private fun changeMonthlyNotification(switcher: SwitchCompat) {
        val dialog = ProgressDialog.show(this, null,
                getString(R.string.starbusiness_settings_changing))
        val settingsPresenter = App.networkComponent.settingsPresenter()
        settingsPresenter.changeMonthlyNotification(
                switcher.isChecked,
                {
                    dialog.dismiss()
                },
                {
                    dialog.dismiss()
                    // The switch flips back on failure, as in changeNotificationSettings.
                    switcher.isChecked = !switcher.isChecked
                    checkInternetConnection(it)
                })
    }

    /**
     * With a network available, the presenter's error text is shown as is. Otherwise a generic
     * connection message replaces it. The dialog has no buttons or listeners.
     */
    internal fun checkInternetConnection(err: String) {
        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), err, null, null, null, null)
        else
            showMessage(this, getString(R.string.starbusiness_connection_error),
                    getString(R.string.starbusiness_connection_aborted), null, null, null, null)
    }

    /**
     * The row must be a RelativeLayout whose second child is the SwitchCompat; otherwise the casts
     * throw.
     */
    private fun switchState(view: View) {
        // the switch is the second child of the clicked row
        val switcher = (view as RelativeLayout).getChildAt(1) as SwitchCompat
        // The switch is toggled before the request so the change methods read the new value, just
        // as if the switch itself had been clicked. For example, unchecked becomes checked, true
        // is sent, and a failure sets it back to unchecked.
        switcher.isChecked = !switcher.isChecked

        // Only the monthly row goes to changeMonthlyNotification. The sms and email rows share the
        // tag-based request.
        if (view.id == R.id.monthly_ordering_notification_layout)
            changeMonthlyNotification(switcher)
        else
            changeNotificationSettings(switcher)
    }

}
