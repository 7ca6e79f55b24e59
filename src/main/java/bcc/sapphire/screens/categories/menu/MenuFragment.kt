/*
 * Drives the main menu screen. It asks the presenter for menu data on bind, on every resume, after
 * a relogin and after the branch picker returns OK, then fills the header, employee rows, branch
 * list and currency rates from the results delivered to onShowResult. Each successful menu load is
 * followed by a currency-rate request. Selecting a branch goes through changeBranch; when the
 * reply asks for a second factor, the menu panel is swapped for an SMS panel with a one-minute
 * resend countdown, and the typed code is sent back through changeBranch.
 */
package bcc.sapphire.screens.categories.menu

import android.animation.ValueAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.C
import bcc.sapphire.model.category.Branch
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.CurrencyResponse
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.network.util.Requirements
import bcc.sapphire.screens.base.BaseMvpFragment
import bcc.sapphire.screens.categories.CategoriesPageConfig
import bcc.sapphire.screens.categories.menu.adapter.BranchListAdapter
import bcc.sapphire.screens.categories.menu.adapter.CurrencyExchangeAdapter
import bcc.sapphire.screens.categories.menu.add_employee.AddEmployeeActivity
import bcc.sapphire.screens.categories.menu.deposit_statement.DepositStatementActivity
import bcc.sapphire.screens.categories.menu.helpStmt.StmtHelpActivity
import bcc.sapphire.screens.categories.menu.settings.MainSettingsActivity
import bcc.sapphire.screens.categories.menu.statements.StatementsActivity
import bcc.sapphire.screens.introduction.info.contact.ContactActivity
import bcc.sapphire.screens.reference.PreferenceActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.exitDialog
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.removePin
import bcc.sapphire.utils.showMessage
import bcc.sapphire.utils.showToast

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import kz.landavo.actions.Actions
import kz.landavo.database.setDontRequestAuth
import kz.landavo.maps.ui.NearestDivisionsPage
import kz.landavo.news.ui.NewsCatalogPage

/**
 * Serves as the click listener for the plain navigation rows and as the OnBranchItemSelected
 * callback given to BranchListAdapter, so branch taps land in onBranchSelected.
 */
class MenuFragment : BaseMvpFragment<MenuView, MenuPresenter>(), MenuView, View.OnClickListener, OnBranchItemSelected {

    companion object {
        /**
         * Extra key under which the current branch list is handed to AllBranchListActivity when
         * there are more than six branches.
         */
        const val KEY_BRANCH_LIST = "branch_list"
    }

    /**
     * The presenter is taken from the app's network component rather than built here.
     */
    override fun createPresenter(): MenuPresenter =
            App.networkComponent.menuPresenter()

    override fun getLayoutId() = R.layout.fragment_menu

    /**
     * Starts true so the first short branch list can be measured at full height and then
     * collapsed; after that it tracks whether the list is expanded, and makeShowOrHideBranchList
     * flips it on every call.
     */
    private var isBranchListOpen = true
    /**
     * Holds the latest MenuResponse branches; it is cleared and refilled in place, so the adapter
     * and the picker intent always get this same list object.
     */
    private var branchList = ArrayList<Branch>()
    /**
     * Expanded height of the branch RecyclerView, measured after layout and used as the animation
     * end point; it stays 0 until that measurement runs.
     */
    private var branchListHeight = 0
    /**
     * Last successful menu result, forwarded to the statement screens and the rates screen; it
     * stays null until a load succeeds.
     */
    private var menuResponse: MenuResponse? = null
    private var progressDialog: ProgressDialog? = null


    override fun bind() {
        baseInit()
        setListeners()
    }

    override fun onMadeRelogin() {
        presenter.loadMenuParams(getString(R.string.starbusiness_data_load))
    }

    /**
     * Reloads on every resume, so coming back from any child screen refreshes the menu.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadMenuParams(getString(R.string.starbusiness_data_load))
    }

    /**
     * Both lists get a vertical layout manager here, before onShowResult sets any adapter on them.
     */
    private fun baseInit() {
        with(requireView().findViewById<RecyclerView>(R.id.branch_list)) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        with(requireView().findViewById<RecyclerView>(R.id.cur_rate_list)) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        presenter.loadMenuParams(getString(R.string.starbusiness_data_load))
    }

    private fun setListeners() {
        requireView().findViewById<ImageView>(R.id.btn_logout).setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.open_branch_list_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Short lists expand in place, longer ones open in a separate screen
                if (branchList.size <= 6) {
                    makeShowOrHideBranchList()
                } else {
                    // The picker starts for a result; request code 103 is matched in
                    // onActivityResult to reload the menu when it returns OK.
                    val intent = Intent(requireContext(), AllBranchListActivity::class.java)
                    intent.putParcelableArrayListExtra(KEY_BRANCH_LIST, branchList)
                    startActivityForResult(intent, 103)
                }
            }
        })
        requireView().findViewById<LinearLayout>(R.id.open_rates_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the client rate from the last menu load, or an empty string when no load
                // has succeeded yet.
                startActivity(Actions.openRatesIntent(requireContext(), menuResponse?.clientRate.orEmpty()))
            }
        })

        requireView().findViewById<TextView>(R.id.stmt_getting_menu).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.statements).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.near_bank).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.preference).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.news).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.contacts).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.settings).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.add_employee).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.change_access_employee).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.deposit_statement).setOnClickListener(this)
    }

    /**
     * Only an OK result for 103, the branch picker, triggers a reload; cancelled or other results
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                103 -> {
                    presenter.loadMenuParams(getString(R.string.starbusiness_data_load))
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_logout -> {
                // The logout work runs only inside the confirmation callback, after the user
                // agrees.
                requireContext().exitDialog(getString(R.string.starbusiness_logout_desc)) {
                    // Switch back to the primary gateway before logging out
                    if (C.URI == "https://gw2.example/") {
                        C.URI = "https://gw1.example/"
                        // C.URI and the API base URL are reset together so the two stay in step.
                        Requirements.Api.BASE_URL = "https://gw1.example/"
                    }
                    presenter.makeLogout(getString(R.string.starbusiness_logout))
                }
            }

            R.id.near_bank -> {
                startActivity(Intent(requireContext(), NearestDivisionsPage.DefaultActivity::class.java))
            }

            R.id.preference -> {
                startActivity(Intent(requireContext(), PreferenceActivity::class.java))
            }

            R.id.news -> {
                startActivity(Intent(requireContext(), NewsCatalogPage.Activity::class.java))
            }

            R.id.contacts -> {
                startActivity(Intent(requireContext(), ContactActivity::class.java))
            }

            R.id.settings -> {
                startActivity(Intent(requireContext(), MainSettingsActivity::class.java))
            }

            R.id.stmt_getting_menu -> {
                val intent = Intent(requireContext(), StmtHelpActivity::class.java)
                // The whole menu result goes along as an extra, so the help, statements and
                // deposit screens all start from the same snapshot, which may be null before the
                // first successful load.
                intent.putExtra("menuResponse",menuResponse)
                startActivity(intent)
            }

            R.id.statements -> {
                val intent = Intent(requireContext(), StatementsActivity::class.java)
                intent.putExtra("menuResponse",menuResponse)
                startActivity(intent)
            }

            R.id.add_employee -> {
                val intent = Intent(requireContext(), AddEmployeeActivity::class.java)
                // One activity serves both adding and changing access; the boolean extra "change"
                // picks the mode.
                intent.putExtra("change",false)
                startActivity(intent)
            }

            R.id.change_access_employee -> {
                val intent = Intent(requireContext(), AddEmployeeActivity::class.java)
                intent.putExtra("change",true)
                startActivity(intent)
            }

            R.id.deposit_statement -> {
                val intent = Intent(requireContext(), DepositStatementActivity::class.java)
                intent.putExtra("menuResponse",menuResponse)
                startActivity(intent)
            }
        }
    }

    /**
     * Called by the branch adapter and by the resend link. Example: the server replies with
     * require_2fa true, so the menu panel hides, the SMS panel shows and the countdown restarts;
     * any other success reply, including require_2fa null or false, reloads the menu for the new
     * branch.
     */
    override fun onBranchSelected(pcustomer: String) {
        onLoadData(getString(R.string.starbusiness_changing_branch))
        presenter.changeBranch(pcustomer, { response ->
            onShowContent()
            if (response.require_2fa != null && response.require_2fa == true) {
                requireView().findViewById<LinearLayout>(R.id.menu_lv).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.smsConfirm).visibility = View.VISIBLE
                sendSmsWithPermissionResultMethod(pcustomer)
            } else {
                presenter.loadMenuParams(getString(R.string.starbusiness_data_load))
            }
        }, { error ->
            onShowContent()
            showMessage(activity, getString(R.string.starbusiness_error), error)
        })
    }

    /**
     * Single countdown timer shared by getShowTimer and onDestroyView; getShowTimer cancels the
     * previous one before creating a new one.
     */
    private var timer: Timer? = null

    /**
     * Cancelling here stops further ticks; the null-view check in the tick covers one already
     * posted to the UI thread.
     */
    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }
    /**
     * Starts the countdown and wires the confirm button, code field and resend link for this
     * pcustomer; it runs again on each 2FA round, so the click listeners are replaced with the
     * current pcustomer.
     */
    private fun sendSmsWithPermissionResultMethod(pcustomer: String) {
        getShowTimer()
        requireView().findViewById<Button>(R.id.btn_confirm_transfer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty field returns early without calling the server.
                if (isFieldEmpty(requireView().findViewById<EditText>(R.id.sms_code), R.string.starbusiness_field_is_empty))
                    return
                val sms = requireView().findViewById<EditText>(R.id.sms_code).text.toString()
                smsCodeBehavior(sms, pcustomer)
            }
        })

        requireView().findViewById<EditText>(R.id.sms_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The confirm button is shown only for a 4- or 5-character code; typing a sixth
                // character hides it again.
                if (s.length == 5 || s.length == 4) {
                    requireView().findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.GONE
                }
            }

        })
        // Resending reruns onBranchSelected, which requests a new code and, on another 2FA reply,
        // restarts the countdown.
        requireView().findViewById<TextView>(R.id.send_code_again).setOnClickListener { onBranchSelected(pcustomer) }
    }

    /**
     * Locks the resend link and shows a one-minute countdown. The first tick fires at once, so
     * 60000 becomes 59000 and shows 00:59; after 60 ticks time reaches 0, the timer stops and the
     * link is re-enabled with its resend text.
     */
    private fun getShowTimer() {
        requireView().findViewById<TextView>(R.id.send_code_again).isEnabled = false
        var time = 60000
        val format = SimpleDateFormat("mm:ss", Locale.getDefault())
        // UTC makes the millisecond count render as plain minutes and seconds; in a zone with a
        // non-whole-hour offset, Date(59000) would show shifted minutes.
        format.timeZone = TimeZone.getTimeZone("UTC")
        timer?.cancel()
        timer = Timer()

        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, so view updates are posted to the UI
                // thread, and only while an activity is attached.
                activity?.runOnUiThread {
                    // Skips ticks that arrive after the view is gone, since requireView would
                    // throw.
                    if (view == null) return@runOnUiThread
                    time -= 1000
                    requireView().findViewById<TextView>(R.id.send_code_again).text = getString(R.string.starbusiness_send_code_in)+" "+format.format(Date(time.toLong()))
                    // Exact equality works because time starts at a multiple of 1000 and drops by
                    // exactly 1000 per tick.
                    if (time == 0) {
                        timer?.cancel()
                        requireView().findViewById<TextView>(R.id.send_code_again).isEnabled = true
                        requireView().findViewById<TextView>(R.id.send_code_again).text = getString(R.string.starbusiness_send_code_again)
                    }
                }

            }
        }, 0, 1000)
    }

    /**
     * Sends the typed code with the same pcustomer. A failed reply only shows its reason as a
     * toast and leaves the SMS panel open; a reply still asking for 2FA restarts the SMS flow; any
     * other reply restores the menu panel and reloads it.
     */
    private fun smsCodeBehavior(confirmValue: String, pcustomer: String) {
        onLoadData(getString(R.string.starbusiness_changing_branch))
        // The resend link turns gray once a code is submitted; nothing in this fragment sets the
        // color back.
        requireView().findViewById<TextView>(R.id.send_code_again).setTextColor(resources.getColor(R.color.gray))
        presenter.changeBranch(pcustomer, confirmValue, { response ->
            onShowContent()
            if (!response.success)
                showToast(activity, response.reason)
            else if (response.require_2fa != null && response.require_2fa == true) {
                requireView().findViewById<LinearLayout>(R.id.menu_lv).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.smsConfirm).visibility = View.VISIBLE
                sendSmsWithPermissionResultMethod(pcustomer)
            } else {
                requireView().findViewById<LinearLayout>(R.id.smsConfirm).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.menu_lv).visibility = View.VISIBLE
                presenter.loadMenuParams(getString(R.string.starbusiness_data_load))
            }
        }, { error ->
            onShowContent()
            showMessage(activity, getString(R.string.starbusiness_error), error)
        })
    }

    /**
     * Keeps one progress dialog at a time: a new dialog when none is showing, otherwise only its
     * message changes. Without a context nothing is shown.
     */
    override fun onLoadData(message: String?) {
        if (context != null) {
            if (progressDialog == null || !progressDialog!!.isShowing) {
                progressDialog = ProgressDialog.show(requireContext(), "", message, true)
            } else if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.setMessage(message)
            }
        }
    }

    /**
     * Dismisses the current dialog if there is one; the reference is kept, and onLoadData replaces
     * it once it is no longer showing.
     */
    override fun onShowContent() {
        progressDialog?.dismiss()
    }

    /**
     * Calls setDontRequestAuth(false), then picks the server message when checkNetwork passes and
     * a connection error otherwise.
     */
    override fun showError(message: String) {
        super.showError(message)
        setDontRequestAuth(false)
        with(requireContext()) {
            if (this.checkNetwork())
                showMessage(activity, getString(R.string.starbusiness_error), message)
            else showMessage(activity, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
        }
    }

    /**
     * Dispatches on the result type; Kotlin tests the branches in order, so a value matching
     * MenuResponse or CurrencyResponse never reaches the BaseResponse branch.
     */
    override fun <T> onShowResult(result: T) {
        super.onShowResult(result)
        when (result) {
            is MenuResponse -> {
                if (result.success) {
                    menuResponse = result
                    requireView().findViewById<TextView>(R.id.customer_name)?.text = result.userrealname
                    requireView().findViewById<TextView>(R.id.branch_name)?.text = result.customer_name
                    requireView().findViewById<TextView>(R.id.branch_count)?.text = String.format("%s", result.branchList.size)
                    requireView().findViewById<TextView>(R.id.bin)?.text = result.bin
                    requireView().findViewById<TextView>(R.id.last_visit)?.text = result.lastvisit

                    // Only the "firstsignature" access level sees the add and change employee rows
                    // and their dividers; every other value, including null, hides all four views.
                    if (result.user_access != "firstsignature") {
                        requireView().findViewById<TextView>(R.id.add_employee)?.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.change_access_employee)?.visibility = View.GONE
                        requireView().findViewById<View>(R.id.changeViewBottom)?.visibility = View.GONE
                        requireView().findViewById<View>(R.id.addViewBottom)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.add_employee)?.visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.change_access_employee)?.visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.changeViewBottom)?.visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.addViewBottom)?.visibility = View.VISIBLE
                    }

                    branchList.clear()
                    branchList.addAll(result.branchList)

                    // Longer lists get no adapter here; they are reached only through
                    // AllBranchListActivity.
                    if (branchList.size <= 6) {
                        with(requireView().findViewById<RecyclerView>(R.id.branch_list)) {
                            adapter = BranchListAdapter(branchList, this@MenuFragment)
                        }

                        // post waits for layout so the RecyclerView has a real height. Example:
                        // the first load with 3 branches measures, say, 300 px, stores it and
                        // collapses the list to 0; later loads find isBranchListOpen false, return
                        // early and keep the stored height.
                        requireView().findViewById<RecyclerView>(R.id.branch_list).post(Runnable {
                            if (!isBranchListOpen) return@Runnable
                            branchListHeight = requireView().findViewById<RecyclerView>(R.id.branch_list).height
                            makeShowOrHideBranchList()
                        })
                    }

                    // Rates are requested only after a successful menu load, so both lists are
                    // filled in that order.
                    presenter.loadCurrencyExchange()
                } else showMessage(activity, getString(R.string.starbusiness_error), result.reason)
            }

            is CurrencyResponse -> {
                if (result.success)
                    with(requireView().findViewById<RecyclerView>(R.id.cur_rate_list)) {
                        adapter = CurrencyExchangeAdapter(result.rates!!)
                    }
                else showMessage(activity, getString(R.string.starbusiness_error), result.reason)
            }
            is BaseResponse -> {
                if (result.success) {
                    // A successful logout resets the launch, PIN and fingerprint flags and empties
                    // all three tokens before the PIN is removed.
                    with(App.prefs!!) {
                        isFirstLaunch = true
                        isPinConfigured = false
                        isFingerprintConfigured = false
                        accessToken = ""
                        refreshToken = ""
                        refreshTokenTemp = ""
                    }
                    setDontRequestAuth(true)
                    requireActivity().application.removePin(
                            {
                                CategoriesPageConfig().onUserLogout(requireContext())
                                // The screen closes when PIN removal succeeds or fails, since the
                                // tokens are already cleared.
                                activity?.finish()
                            },
                            {
                                CategoriesPageConfig().onUserLogout(requireContext())
                                activity?.finish()
                            }
                    )
                } else {
                    showMessage(activity, getString(R.string.starbusiness_error), result.reason)
                }
            }
        }
    }

    /**
     * Animates the list height over 350 ms, from branchListHeight to 0 when open or from 0 to
     * branchListHeight when closed, then flips the flag and sets the label and arrow for the new
     * state. Each frame writes the same LayoutParams back, which makes the RecyclerView lay out
     * again at the new height.
     */
    private fun makeShowOrHideBranchList() {
        val layoutParams = requireView().findViewById<RecyclerView>(R.id.branch_list).layoutParams
        val animator = if (isBranchListOpen) ValueAnimator.ofInt(branchListHeight, 0) else ValueAnimator.ofInt(0, branchListHeight)
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val value = animation.animatedValue as Int
            layoutParams.height = value
            requireView().findViewById<RecyclerView>(R.id.branch_list).layoutParams = layoutParams
        })
        animator.duration = 350
        animator.start()
        // The flag flips right after start, so the label and arrow show the target state while the
        // animation is still running.
        isBranchListOpen = !isBranchListOpen

        if (isBranchListOpen) {
            requireView().findViewById<TextView>(R.id.open_branch_list_label).text = getString(R.string.starbusiness_hide)
            requireView().findViewById<ImageView>(R.id.list_indicator).setImageResource(R.drawable.icon_arrow_up)
        } else {
            requireView().findViewById<TextView>(R.id.open_branch_list_label).text = getString(R.string.starbusiness_show_all_branches)
            requireView().findViewById<ImageView>(R.id.list_indicator).setImageResource(R.drawable.icon_arrow_down)
        }
    }
}
