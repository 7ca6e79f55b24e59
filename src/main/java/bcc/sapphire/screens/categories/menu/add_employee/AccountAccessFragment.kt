/*
 * Lets a user's account access and two amount limits be edited and saved for the user named in the
 * fragment arguments. bind sets up the toolbar, account list and both seek bars, then
 * getAccountList fetches the user's accounts; its success callback fills AccessAdapter and sizes
 * both seek bars from the server's maximum. Moving a seek bar by hand records that limit, and the
 * save button sends the limits plus one access string per adapter row through the same presenter.
 * Each request shows a progress dialog; failures go to checkInternetConnection, and a successful
 * save shows a confirmation and closes the activity.
 */
package bcc.sapphire.screens.categories.menu.add_employee

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.menu.add_employee.adapter.AccessAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

import co.dravera.uikit.alertPayload

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

class AccountAccessFragment : BaseFragment() {
    /**
     * Created in bind before getAccountList runs, since the load callback fills it and
     * saveUserAccess reads every row from it.
     */
    private lateinit var accessAdapter: AccessAdapter
    private lateinit var userName: String
    // A limit the user has not moved stays null, so it is left out of the request as before.
    private var inputLimit: String? = null
    private var approveLimit: String? = null

    override fun getLayoutId() = R.layout.fragment_account_access

    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.starbusiness_add_access)
        // Back navigation closes the whole host activity rather than popping this fragment.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.finish()
        }
        // The arguments must contain "username"; it names the user whose accounts are loaded and
        // whose access is saved.
        userName = requireArguments().getString("username").toString()
        accessAdapter = AccessAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.account_access_recycler_view).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.account_access_recycler_view).adapter = accessAdapter
        // The seek bars get their range only in this call's success callback.
        getAccountList()
        requireView().findViewById<SeekBar>(R.id.inputLimitSeekBar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // The label also follows changes made in code, e.g. progress 1500 shows
                    // "1500 ₸"; only the user's own moves set the limit that is sent.
                    requireView().findViewById<TextView>(R.id.inputAmount).text = "$progress ₸"
                    if (fromUser) inputLimit = progress.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            }
        )
        requireView().findViewById<SeekBar>(R.id.approveLimitSeekBar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    requireView().findViewById<TextView>(R.id.approveAmount).text = "$progress ₸"
                    if (fromUser) approveLimit = progress.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            }
        )
        requireView().findViewById<Button>(R.id.save_button).setOnClickListener {
            saveUserAccess()
        }
    }

    /**
     * Shows a progress dialog for the request and dismisses it in both the success and the failure
     * callback.
     */
    private fun getAccountList() {
        val loaderDialog = ProgressDialog.show(
            requireContext(),
            "",
            getString(R.string.starbusiness_loading)
        )
        App.networkComponent.mainLoginPresenter().getUserAccounts(userName, {

            loaderDialog.dismiss()
            accessAdapter.setItems(it.accounts)
            // Both limits share the one server maximum, e.g. acc_limit_max 500000 gives each seek
            // bar the range 0 to 500000 and labels reading "500000 ₸".
            requireView().findViewById<SeekBar>(R.id.inputLimitSeekBar).max = it.acc_limit_max
            requireView().findViewById<SeekBar>(R.id.approveLimitSeekBar).max = it.acc_limit_max
            requireView().findViewById<TextView>(R.id.max_approve_limit).text = "${it.acc_limit_max} ₸"
            requireView().findViewById<TextView>(R.id.max_input_limit).text = "${it.acc_limit_max} ₸"
        },{
            loaderDialog.dismiss()
            checkInternetConnection(it)
        })
    }

    private fun saveUserAccess() {
        // Each entry reads the row's account and the toggles as the adapter holds them, so rows
        // scrolled off screen count too, e.g. approve on, input off, view on gives "<account>:1:0:1".
        val access = arrayListOf<String>()
        // getItems() is used as the row count, so i walks every row index from 0.
        for (i in 0 until accessAdapter.getItems()) {
            // A flag counts as granted only when it equals 1; any other value is sent as 0.
            val inputAccess = accessAdapter.getItem(i).forInput == 1
            val viewAccess = accessAdapter.getItem(i).forView == 1
            val approveAccess = accessAdapter.getItem(i).forApprove == 1
            val account = accessAdapter.getItem(i).account
            // Entry format: account:approve:input:view, flags as 1 or 0
            access.add("$account:${if (approveAccess) 1 else 0}:${if (inputAccess) 1 else 0}:${if (viewAccess) 1 else 0}")
        }
        val loaderDialog = ProgressDialog.show(
            requireContext(),
            "",
            getString(R.string.starbusiness_loading)
        )
        // Limits the user never moved are passed as null; the access list is empty when the
        // adapter holds no rows.
        App.networkComponent.mainLoginPresenter().saveUserAccess(userName, inputLimit, approveLimit, access, {
            loaderDialog.dismiss()
            // finish() runs after alertPayload returns, inside a coroutine bound to the fragment's
            // lifecycle, which is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                requireContext().alertPayload(
                    messageId = R.string.starbusiness_add_employee_success
                )
                requireActivity().finish()
            }
        },{
            loaderDialog.dismiss()
            checkInternetConnection(it)
        })
    }

    private fun showCalendarDialog(view: View) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
            calendar[year, month] = dayOfMonth
            view.tag = calendar.timeInMillis
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            requireView().findViewById<TextView>(R.id.expiration_date).text = sdf.format(calendar.time)
        }
        DatePickerDialog(
            requireContext(), dateSetListener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    override fun onMadeRelogin() {}

    /**
     * With a network, the server's message is shown under the error title; without one, the given
     * message is ignored and a fixed connection-aborted text is shown instead.
     */
    private fun checkInternetConnection(message: String) {
        if (requireContext().checkNetwork()) {
            activity?.showMessage(
                getString(R.string.starbusiness_error),
                message
            )
        } else {
            activity?.showMessage(
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )
        }
    }
}
