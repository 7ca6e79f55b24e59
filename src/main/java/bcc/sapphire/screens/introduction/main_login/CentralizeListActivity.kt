/*
 * Shows a searchable, expandable list of branches from the app cache and logs in with the branch
 * the user taps. The login, password, pin and relogin flag arrive as intent extras in onBaseInit,
 * which also assigns the lateinit adapter that the search callbacks use. A tapped child starts
 * attemptLogin, which sends one combined credential string to the presenter. On success the
 * activity either returns the branch to its caller for a second factor, or stores the tokens,
 * clears the cached branch list and moves on.
 */
package bcc.sapphire.screens.introduction.main_login

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.widget.ExpandableListView
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.appCache
import bcc.sapphire.base.preferences
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.introduction.main_login.adapter.CentralizeListAdapter
import bcc.sapphire.utils.ClientTemporary
import bcc.sapphire.utils.checkIntegrity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.getOSName
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_centralize_list_layout.*
import kz.landavo.database.dontRequestAuth

class CentralizeListActivity : BaseActivity(), SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {

    private lateinit var adapter: CentralizeListAdapter
    /**
     * Comes from the "make_relogin" extra; true broadcasts completion instead of opening
     * categories.
     */
    private var relogin: Boolean = false

    override fun getLayoutId(): Int
        = R.layout.activity_centralize_list_layout

    private var presenter: MainLoginPresenter = App.networkComponent.mainLoginPresenter()
    private var authLogin: String = ""
    private var authPassword: String = ""
    private var pin: String = ""

    override fun onBaseInit() {
        setSupportActionBar(findViewById(R.id.toolbar))

        authLogin = intent.getStringExtra("login") ?: ""
        authPassword = intent.getStringExtra("password") ?: ""
        pin = intent.getStringExtra(KEY_PIN_CODE) ?: ""
        relogin = intent.getBooleanExtra("make_relogin", false)

        adapter = CentralizeListAdapter(this, appCache.centralizeList)
        centralize_list.setAdapter(adapter)

        centralize_list.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            override fun onChildClick(
                parent: ExpandableListView,
                v: View,
                groupPosition: Int,
                childPosition: Int,
                id: Long
            ): Boolean {
                // Only child rows are branches; returning true marks the click as handled.
                val branch = adapter.getBranch(groupPosition, childPosition)
                attemptLogin(branch.bin, branch.pcustomer.toString())
                return true
            }
        })
    }

    /**
     * The search view reports query changes and closing back to this activity, which filters the
     * adapter.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_centralize_list, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        (MenuItemCompat.getActionView(menu.findItem(R.id.branch_search)) as SearchView).apply {
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            setIconifiedByDefault(false)
            setOnQueryTextListener(this@CentralizeListActivity)
            setOnCloseListener(this@CentralizeListActivity)
        }

        return super.onCreateOptionsMenu(menu)
    }



    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter?.filterData(query)
        // Returning false leaves the SearchView to run its default handling as well.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter?.filterData(newText)
        return false
    }

    override fun onClose(): Boolean {
        // Called with no query when the search view closes.
        adapter?.filterData()
        return false
    }

    /**
     * Stores the refresh token; attemptLogin uses CentralizeListPageConfig through this interface.
     */
    interface PageConfig {
        fun updateRefreshToken(token: String, pin: String, context: Context)
    }

    private fun attemptLogin(bin: String, pcust: String) {
        progress.visibility = View.VISIBLE
        // The credential joins login, bin, password and customer with "#", for example "a#b#c#d".
        // The screen size is sent as height x width, for example "1920x1080". The language falls
        // back to "ru".
        presenter.makeAuthorization(preferences.fcmToken, Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID), getOSName(), Build.BRAND, Build.MODEL, String.format("%sx%s", resources.displayMetrics.heightPixels, resources.displayMetrics.widthPixels), Build.VERSION.RELEASE, "2.0.0", "$authLogin#$bin#$authPassword#$pcust", preferences.lang ?: "ru", "oauth", { response ->
            progress.visibility = View.GONE

            // A failed integrity check resets the stored setup flags and drops the rest of the
            // response.
            if (!checkIntegrity(this, response.update_type ?: "")) {
                clearCache()
                return@makeAuthorization
            }

            if (response.success) {

                if (response.require_2fa == true) {
                    // Second factor required: return the chosen branch to the caller
                    toolbar_layout.visibility = View.GONE
                    centralize_list.visibility = View.GONE
                    // The caller reads the pin, bin and customer back under the companion keys to
                    // finish the second factor.
                    Intent()
                            .putExtra(KEY_PIN_CODE, pin)
                            .putExtra(KEY_BIN, bin)
                            .putExtra(KEY_PCUSTOMER, pcust)
                            .run { setResult(Activity.RESULT_OK, this) }
                    finish()
                } else {
                    // The token is saved before the broadcast so that receivers read the new
                    // value.
                    response.access_token?.let {
                        preferences.accessToken = it
                        sendBroadcast(Intent("kz.landavo.business.access_token_updated"))
                    }

                    // An empty pin stores the token in a temporary slot; otherwise the token is
                    // encrypted with the pin.
                    response.refresh_token?.let { (CentralizeListPageConfig() as PageConfig).updateRefreshToken(it, pin, this) }

                    if (response.client_temporary != null) preferences.clientTemporary = ClientTemporary.getName(response.client_temporary)

                    // The branch list is only needed until login succeeds, so it is cleared here.
                    appCache.clearCentralizeList()
                    dontRequestAuth = false

                    if (!relogin) {
                        startActivity(Intent(this, CategoriesActivity::class.java))
                    } else {
                        sendBroadcast(Intent("relogin_complete"))
                    }
                    finish()
                }
            } else {
                // An unsuccessful response shows the server's reason.
                showMessage(this, message = response.reason)
            }
        }) {
            // The error handler picks the message based on whether the network is available, and
            // falls back to "Authorization fail" when the error has no message.
            progress.visibility = View.GONE
            if (checkNetwork(this))
                showMessage(this, getString(R.string.starbusiness_error), it.message
                    ?: "Authorization fail")
            else showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
        }
    }

    /**
     * Resets the first-launch, pin and fingerprint flags, so local setup has to be done again.
     */
    private fun clearCache() {
        preferences.run {
            isFirstLaunch = false
            isPinConfigured = false
            isFingerprintConfigured = false
        }
    }

    /**
     * These extra keys are shared with whoever reads this activity's result.
     */
    companion object {
        const val KEY_PCUSTOMER = "extra_p_customer"

        const val KEY_BIN = "extra_bin"

        const val KEY_PIN_CODE = "pin_code"
    }

}
