/*
 * Runs an add-employee screen in one of two modes, chosen by the "change" argument. In change mode
 * it loads users, and picking one opens AccountAccessFragment for that username. Otherwise it
 * loads signatories, and picking one fills the name, idn and phone. The user can then request an
 * SMS code and submit phone, code and idn, and the returned username opens AccountAccessFragment.
 * The network callbacks fill the lists that the popups read on click, and a one-minute timer
 * blocks repeated code requests until it ends or the fragment detaches.
 */
package bcc.sapphire.screens.categories.menu.add_employee

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.add_employee.Signatories
import bcc.sapphire.model.add_employee.Users
import bcc.sapphire.model.not_grouped.PopupItem
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.menu.add_employee.adapter.CustomPopupAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.fragment_add_employee.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class AddEmployeeFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_add_employee

    private var usersList = ArrayList<Users>()
    private lateinit var customAdapter: CustomPopupAdapter
    private val signatoriesList = ArrayList<Signatories>()
    private var timer: Timer? = null
    private lateinit var iin: String

    override fun bind() {
        toolbar.title = getString(R.string.starbusiness_add_employee)
        toolbar.setNavigationOnClickListener { activity?.finish() }

        // Throws if the fragment has no arguments bundle; a missing "change" key reads as false,
        // which selects the signatory mode.
        if (arguments!!.getBoolean("change")) {
            loadUsersList()

            constraintLayout.visibility = View.GONE

            user_list.setOnClickListener {
                showUsersPopupMenu(it)
            }
        } else {
            loadAssociatesList()

            user_list.setOnClickListener {
                showPopupMenu(it)
            }
        }

        sendSmsCode.setOnClickListener {
            // Only a phone text of exactly 12 characters sends a code; any other length makes the
            // click do nothing, with no message.
            if (phone_number.length() == 12) {
                sendSmsCodeForAddEmployee()
            }
        }

        save_button.setOnClickListener {
            addEmployee()
        }
    }

    private fun showPopupMenu(view: View) {
        val listPopupWindow = ListPopupWindow(context!!)

        customAdapter = CustomPopupAdapter(context!!)

        // Items are built from the list as it stands at click time, so before loading finishes the
        // popup is empty. Popup positions match list indices one to one.
        customAdapter.setItems(signatoriesList.map { PopupItem(it.description) })
        listPopupWindow.setAdapter(customAdapter)
        listPopupWindow.anchorView = view

        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            user_list.text = signatoriesList[position].name
            // This is the only place iin is set, so addEmployee does nothing until a signatory has
            // been picked.
            iin = signatoriesList[position].idn

            phone_number.setText(signatoriesList[position].main_mobile)
            listPopupWindow.dismiss()
        }

        listPopupWindow.show()
    }

    private fun showUsersPopupMenu(view: View) {
        val listPopupWindow = ListPopupWindow(context!!)
        customAdapter = CustomPopupAdapter(context!!)

        customAdapter.setItems(usersList.map { PopupItem(it.fullname) })
        listPopupWindow.setAdapter(customAdapter)
        listPopupWindow.anchorView = view

        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            val bundle = Bundle()
            // Same key string as KEY_USERNAME, which AccountAccessFragment receives in its
            // arguments.
            bundle.putString("username", usersList[position].username)
            val fragment = AccountAccessFragment()
            fragment.arguments = bundle
            fragment.addFragment(fragmentManager!!, R.id.add_employee_container, hideFragment = this)

            listPopupWindow.dismiss()
        }

        listPopupWindow.show()
    }

    // Counts down one minute before another code can be requested
    private fun getShowTimer() {
        sendSmsCode.isEnabled = false

        // Milliseconds left. Each tick subtracts 1000 before drawing, so the first label shows
        // 00:59, and the 60th tick reaches 0 and re-enables the button.
        var time = 60000

        // Stops any earlier countdown, which would otherwise keep writing its own remaining time
        // onto the same button.
        timer?.cancel()

        // With the UTC zone, Date(59000) formats as "00:59", a pure duration with no local clock
        // offset added.
        val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, so view changes are posted to the UI
                // thread; once activity is null, the tick is skipped.
                activity?.runOnUiThread {
                    time -= 1000

                    sendSmsCode.text =
                        getString(R.string.starbusiness_send_code_in) + " " + timeFormat.format(Date(time.toLong()))

                    if (time == 0) {
                        timer?.cancel()
                        sendSmsCode.isEnabled = true
                        sendSmsCode.text = getString(R.string.starbusiness_send_code_again)
                    }
                }
            }
        }

        timer = Timer()
        // First tick runs at once, then one tick every second.
        timer?.schedule(timerTask, 0, 1000)
    }

    companion object {
        const val KEY_USERNAME = "username"
    }

    private fun sendSmsCodeForAddEmployee() {
        val progressDialog =
            ProgressDialog.show(
                context, "",
                getString(R.string.starbusiness_loading)
            )

        // Success closes the dialog and starts the resend countdown; failure goes through
        // checkInternetConnection.
        App.networkComponent.transfersPresenter().sendSMSCode(
            phone_number.text.toString(),
            "04",
            {
                progressDialog.dismiss()

                getShowTimer()
            }
        ) {
            progressDialog.cancel()
            checkInternetConnection(it)
        }
    }

    private fun loadAssociatesList() {
        val progressDialog =
            ProgressDialog.show(
                context, "",
                getString(R.string.starbusiness_loading)
            )

        App.networkComponent.mainLoginPresenter().getAssociatesList(
            {
                progressDialog.cancel()
                // Appends without clearing, so the list holds whatever each successful load has
                // returned.
                signatoriesList.addAll(it.signatories)
            }
        ) {
            progressDialog.cancel()
            checkInternetConnection(it)
        }
    }

    private fun loadUsersList() {
        val progressDialog =
            ProgressDialog.show(
                context, "",
                getString(R.string.starbusiness_loading)
            )

        App.networkComponent.mainLoginPresenter().getUsersList(
            {
                usersList.addAll(it.users)
                progressDialog.cancel()
            }
        ) {
            progressDialog.cancel()
            checkInternetConnection(it)
        }
    }

    private fun addEmployee() {
        // Skips the request, with no message, while no signatory is selected.
        if (!::iin.isInitialized) return

        val progressDialog =
            ProgressDialog.show(
                context, "",
                getString(R.string.starbusiness_loading)
            )

        App.networkComponent.mainLoginPresenter().addEmployee(
            phone_number.text.toString(),
            sms_code.text.toString(),
            iin,
            {
                progressDialog.cancel()

                val bundle = Bundle()
                bundle.putString("username", it.username)
                val fragment = AccountAccessFragment()
                fragment.arguments = bundle
                // Shows AccountAccessFragment in the container and hides this screen behind it.
                fragment.addFragment(fragmentManager!!, R.id.add_employee_container, hideFragment = this)
            }
        ) {
            progressDialog.cancel()
            checkInternetConnection(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the countdown so no further ticks are scheduled after the fragment leaves its
        // activity.
        timer?.cancel()
    }

    private fun checkInternetConnection(message: String) {
        // With a network present, shows the server's error message; without one, shows a generic
        // connection error instead of that message.
        if (checkNetwork(context!!)) {
            showMessage(activity, this.getString(R.string.starbusiness_error), message)
        } else {
            showMessage(
                activity,
                this.getString(R.string.starbusiness_connection_error),
                this.getString(R.string.starbusiness_connection_aborted)
            )
        }
    }

    override fun onMadeRelogin() {
    }
}
