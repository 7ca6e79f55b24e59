/*
 * Shows a list of Reason items fetched through the preference presenter and returns the tapped one
 * to the calling activity. onCreate wires the toolbar, pull-to-refresh and item clicks, then
 * starts the first load. loadPreference fills the adapter on success, or hands the error text to
 * checkInternetConnection.
 */
package bcc.sapphire.screens.reference

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.const
import bcc.sapphire.model.prefs.Reason
import bcc.sapphire.screens.reference.adapter.StatementsDescAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_knp_reference.*

class StatementsDescActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_knp_reference)

        // Set first so that leaving by the toolbar or the back key reports a cancel to the caller.
        setResult(Activity.RESULT_CANCELED)

        toolbar.setTitle(R.string.starbusiness_reference_desc)
        toolbar.setNavigationOnClickListener { finish() }

        swipe_refresh_progress.setOnRefreshListener { loadPreference() }

        knp_list.adapter = StatementsDescAdapter(this@StatementsDescActivity)
        knp_list.setOnItemClickListener { _, _, i, _ ->
            val intent = Intent()

            const

            // The cast assumes every adapter item is a Reason; the picked one goes back under the
            // key extra_data.
            intent.putExtra("extra_data", knp_list.adapter.getItem(i) as Reason)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Setting isRefreshing in code does not fire the refresh listener, so the first load is
        // started by hand.
        swipe_refresh_progress.isRefreshing = true
        loadPreference()
    }

    private fun loadPreference() {
        App.networkComponent.preferencePresenter()
                .getReasonList({
                    swipe_refresh_progress.isRefreshing = false
                    (knp_list.adapter as StatementsDescAdapter).setItems(it)
                }, { error ->
                    swipe_refresh_progress.isRefreshing = false
                    checkInternetConnection(error)
                })
    }

    private fun checkInternetConnection(message: String?) {
        // With a network present the server's message is shown; otherwise a fixed
        // connection-aborted notice replaces it.
        if (checkNetwork(this)) showMessage(this, getString(R.string.starbusiness_error), message)
        else showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }
}
