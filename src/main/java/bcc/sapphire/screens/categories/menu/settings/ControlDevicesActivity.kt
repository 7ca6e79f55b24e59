/*
 * Lists the user's devices in a swipe-to-refresh list and lets them block or unblock one. Both the
 * first load and pull-to-refresh call loadData, which asks the settings presenter for the devices
 * and passes the result to the adapter. Tapping a device opens a single-choice dialog, and its
 * first entry sends a block or unblock request through makeMyDeviceAction. A successful request
 * reloads the list, and errors from either call are shown by checkInternetConnection.
 */
package bcc.sapphire.screens.categories.menu.settings

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.settings.Device
import bcc.sapphire.screens.categories.menu.adapter.ActionOnDeviceAdapter
import bcc.sapphire.screens.categories.menu.adapter.ControlDevicesAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_control_devices.*

private const val BLOCK = "block"
/**
 * BLOCK and UNBLOCK are the action names passed to makeMyDeviceAction.
 */
private const val UNBLOCK = "unblock"

class ControlDevicesActivity : AppCompatActivity(), ControlDevicesAdapter.OnDeviceClickListener {
    private var adapter: ControlDevicesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_control_devices)

        toolbar.setTitle(R.string.starbusiness_control_devices)
        toolbar.setNavigationOnClickListener { finish() }
        swipe_refresh.setOnRefreshListener { loadData() }

        adapter = ControlDevicesAdapter(this)

        device_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        device_list.adapter = adapter

        // The spinner is turned on by hand because setting isRefreshing does not call the refresh
        // listener; loadData turns it off in both callbacks.
        swipe_refresh.isRefreshing = true
        loadData()
    }

    override fun onDeviceClick(device: Device) {
        AlertDialog.Builder(this)
                .setSingleChoiceItems(ActionOnDeviceAdapter(this, device), -1) { dialog, i ->
                    if (i == 0) {
                        // A device counts as blocked only when its state is neither "1" nor null.
                        // For example, state "0" shows the unblocking text and sends UNBLOCK,
                        // while "1" or null sends BLOCK. The same test below keeps the message and
                        // the request in step.
                        val progress = ProgressDialog.show(this, null, getString(if (device.state == "1" || device.state == null) R.string.starbusiness_blocking_device else R.string.starbusiness_unblocking_device))
                        // The request is sent only for a device that has an id.
                        device.id?.let { id ->
                            App.networkComponent.settingsPresenter().makeMyDeviceAction(
                                    if (device.state == "1" || device.state == null) BLOCK else UNBLOCK,
                                    id,
                                    {
                                        // After a successful action, the spinner is shown again
                                        // and the list is reloaded so the changed state appears.
                                        progress.dismiss()
                                        swipe_refresh.isRefreshing = true
                                        loadData()
                                    },
                                    { error ->
                                        progress.dismiss()
                                        checkInternetConnection(error)
                                    }
                            )
                        }
                    }
                    // The dialog closes for any choice; entries other than the first do nothing
                    // else.
                    dialog.dismiss()
                }
                .create()
                .show()
    }

    private fun loadData() {
        App.networkComponent.settingsPresenter().loadMyDevices(
                { result ->
                    swipe_refresh.isRefreshing = false
                    // The adapter is assigned in onCreate before the first load starts.
                    adapter?.setItems(result)
                },
                { error ->
                    swipe_refresh.isRefreshing = false
                    checkInternetConnection(error)
                }
        )
    }

    private fun checkInternetConnection(message: String) {
        // When the network is reachable, the presenter's error text is shown unchanged; otherwise
        // a generic connection-aborted message replaces it.
        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), message)
        else
            showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }
}
