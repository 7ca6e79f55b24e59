/*
 * Hosts the main screen. On start it shows the accounts fragment, or launches
 * AccountReservationActivity and waits for its result when the stored client state is not
 * activated. A "client_activated" result reruns that same setup, while "client_logged_out" opens
 * the introduction screen through CategoriesPageConfig and closes this activity. The bottom
 * navigation swaps fragments into R.id.main_container. Back presses go to the accounts fragment
 * when it is found by tag, and otherwise to an exit dialog.
 */
package bcc.sapphire.screens.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.C
import bcc.sapphire.orders.orders.OrdersPage
import bcc.sapphire.orders.replaceFragment
import bcc.sapphire.screens.categories.accounts.AccountsFragment
import bcc.sapphire.screens.categories.menu.MenuFragment
import bcc.sapphire.screens.categories.transfers.TransfersFragment
import bcc.sapphire.utils.ClientTemporary
import bcc.sapphire.utils.exitDemoDialog
import bcc.sapphire.utils.exitDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import kz.landavo.account.reservation.AccountReservationActivity

private const val ACTIVITY_RESULT_OK = 211

class CategoriesActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Registered as a field initializer because the launcher must exist before the activity is
     * started; results with any other code, or with an unknown or missing key, are ignored.
     */
    private val registerResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        result->
        if(result.resultCode == ACTIVITY_RESULT_OK)
            result.data?.extras?.getString("activity_result_key")?.let {
                when(it){
                    "client_activated" -> {
                        // baseInit rechecks the stored state, so if the client is still not
                        // activated the reservation screen is launched again.
                        baseInit()
                        setListeners()
                    }
                    "client_logged_out" -> {
                        // Passes the application context, which is why CategoriesPageConfig adds
                        // FLAG_ACTIVITY_NEW_TASK.
                        CategoriesPageConfig().onUserLogout(application)
                        finish()
                    }
                }
            }
    }

    /**
     * Throws if App.prefs is null, so prefs must be set before onCreate runs.
     */
    private fun isClientActivated() = App.prefs!!.clientTemporary == ClientTemporary.ACTIVATED


    //____________________Main_Activity_Functions____________________
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        baseInit()
        setListeners()
    }

    private fun baseInit(){
        if(isClientActivated())
            AccountsFragment().replaceFragment(supportFragmentManager, R.id.main_container, "accounts-fgm")
        else
            registerResult.launch(Intent(this, AccountReservationActivity::class.java).putExtra("openAccountReservationKey", 1))
    }
    private fun setListeners() {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener(this)
    }


    //________________Bottom_Navigation_Functions_____________________
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Reselecting the tab already shown returns early, so the current fragment is not
        // recreated.
        if(item.isChecked)
            return true
        when (item.itemId) {
            // Only the accounts fragment is given a tag, and onBackPressed relies on that tag to
            // find and cast it.
            R.id.accounts -> AccountsFragment().replaceFragment(supportFragmentManager, R.id.main_container, "accounts-fgm")
            R.id.ordering -> this.replaceFragment(OrdersPage.DefaultFragment(), R.id.main_container)
            R.id.transfers -> TransfersFragment().replaceFragment(supportFragmentManager, R.id.main_container)
            R.id.menu -> MenuFragment().replaceFragment(supportFragmentManager, R.id.main_container)
        }
        return true
    }

    //___________________Activity_Override_Functions________________
    override fun onBackPressed() {
        val fs = supportFragmentManager.findFragmentByTag("accounts-fgm")
        // When C.URI matches that fixed address, the dialog offers two actions: log out and then
        // finish, or just finish.
        when {
            (fs != null) -> (fs as AccountsFragment).onBackPressed()
            (C.URI == "https://gateway.example/" ) ->  exitDemoDialog(this,
                { CategoriesPageConfig().onUserLogout(this); finish() },
                { finish() }
            )
            else -> exitDialog(
                this,
                getString(R.string.starbusiness_exit_app),
                { finish() }
            )
        }
    }

    /*__________________Interface_of_EventListener__________________*/
    interface PageConfig{
        fun onUserLogout(context: Context)
    }
}
