/*
 * Shows one statement page chosen from the launch extras. A nonzero statement id opens
 * MyStatementConnectCollectionPage's fragment with that id; zero or a missing id opens
 * ConnectCollectionStatementPage's default fragment. Both paths hand the MenuResponse to the
 * fragment in a Bundle and put it in the binding's container with the same zoom animations. The
 * companion's intent builder writes the extras that onCreate reads.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import bcc.sapphire.R
import bcc.sapphire.databinding.ActivityConnectCollectionStatementBinding
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement.ConnectCollectionStatementPage
import bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement.MyStatementConnectCollectionPage

class ConnectCollectionStatementActivity : AppCompatActivity() {

    private val binding: ActivityConnectCollectionStatementBinding by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = { ActivityConnectCollectionStatementBinding.inflate(layoutInflater) }
    )

    /**
     * At construction the lifecycle is still below CREATED, so the else branch normally runs and
     * waits until the lifecycle reaches CREATED before setting the binding's root.
     */
    init {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            setContentView(binding.root)
        } else {
            lifecycle.coroutineScope.launchWhenCreated {
                setContentView(binding.root)
            }
        }
    }

    /**
     * Read lazily because the intent is only available once the activity is attached; it is null
     * if the extra is missing.
     */
    private val menuResponse by lazy { intent.getParcelableExtra<MenuResponse>("menuResponse") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_collection_statement)
        // This key is the same string as the companion's STATEMENT_ID, so intent(context, menu, 7)
        // gives 7 here, and a missing extra gives 0.
        val id = intent.getIntExtra(KEY_STATEMENT_ID, 0)
        val bundle = Bundle()
        // Fragments get the menu response under KEY_MOBILE_MENU_INFO, a different key from the
        // intent's.
        bundle.putParcelable(KEY_MOBILE_MENU_INFO, menuResponse)
        if (id == 0){
            val defaultP = ConnectCollectionStatementPage.DefaultFragment()
            defaultP.arguments = bundle
            supportFragmentManager.commit {
                // The four animations are applied as enter, exit, pop-enter and pop-exit, in that
                // order.
                setReorderingAllowed(true)
                setCustomAnimations(
                    R.anim.zoom_enter,
                    R.anim.zoom_exit,
                    R.anim.zoom_toward,
                    R.anim.zoom_outer
                )
                replace(binding.connectCollectionStatementFragmentContainerView.id, defaultP, null)
            }
        } else {
            // Only this branch passes the id on to the fragment.
            bundle.putInt(KEY_STATEMENT_ID, id)
            val myStatementPage = MyStatementConnectCollectionPage.Fragment()
            myStatementPage.arguments = bundle
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                setCustomAnimations(
                    R.anim.zoom_enter,
                    R.anim.zoom_exit,
                    R.anim.zoom_toward,
                    R.anim.zoom_outer
                )
                replace(binding.connectCollectionStatementFragmentContainerView.id, myStatementPage, null)
            }
        }
    }

    companion object {

        /**
         * Pass statementId 0 to open the default page.
         */
        fun intent(
            context: Context,
            menuResponse: MenuResponse,
            statementId: Int
        ): Intent = Intent(context, ConnectCollectionStatementActivity::class.java)
            .putExtra("menuResponse", menuResponse)
            .putExtra(STATEMENT_ID, statementId)

        private const val STATEMENT_ID = "id"
    }

}

private const val KEY_MOBILE_MENU_INFO = "key_mobile_menu_info"

private const val KEY_STATEMENT_ID = "id"
