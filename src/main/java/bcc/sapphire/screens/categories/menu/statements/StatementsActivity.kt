/*
 * Acts as the statements menu, where each tappable entry opens its own screen. The open_unk,
 * my-requests, collection and connect-to-collection entries forward the "menuResponse" parcelable
 * this activity received under the same key. Getting help, cash advance and corporate card start
 * without extras. Every registered view shares one click handler, which dispatches on view id.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.categories.menu.statements.collection.CollectionActivity
import bcc.sapphire.screens.categories.menu.statements.connect_collection.ConnectCollectionStatementActivity
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsActivity
import bcc.sapphire.screens.categories.menu.unk.OpenUNKStatementActivity
import kotlinx.android.synthetic.main.activity_statements.*

class StatementsActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statements)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_statements)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // All eight views use this activity as their listener, so adding an entry also needs a
        // matching branch in onClick.
        open_unk.setOnClickListener(this)
        stmt_cof.setOnClickListener(this)
        stmt_getting_help.setOnClickListener(this)
        stmt_cash_advance.setOnClickListener(this)
        stmt_rcc.setOnClickListener(this)
        stmt_my_requests.setOnClickListener(this)
        stmt_collection.setOnClickListener(this)
        stmt_connect_to_collection.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.open_unk) {
            // The extra is read as nullable, so a missing extra is passed on as null instead of
            // failing here.
            val menuResponse: MenuResponse? = intent.getParcelableExtra("menuResponse")
            val statementsAct = Intent(this, OpenUNKStatementActivity::class.java)
            statementsAct.putExtra("menuResponse", menuResponse)
            startActivity(statementsAct)
        } else
            when (view.id) {
                R.id.stmt_getting_help ->
                    startActivity(Intent(this@StatementsActivity, GettingHelpActivity::class.java))
                R.id.stmt_cash_advance ->
                    startActivity(Intent(this@StatementsActivity, CashAdvanceActivity::class.java))
                R.id.stmt_rcc ->
                    startActivity(Intent(this@StatementsActivity, ReleaseCorporateCardActivity::class.java))
                R.id.stmt_my_requests -> {
                    val menuResponse: MenuResponse? = intent.getParcelableExtra("menuResponse")
                    val statementsAct = Intent(this, MyRequestsActivity::class.java)
                    statementsAct.putExtra("menuResponse", menuResponse)
                    startActivity(statementsAct)
                }
                R.id.stmt_connect_to_collection -> {
                    val menuResponse: MenuResponse? = intent.getParcelableExtra("menuResponse")
                    // putExtra returns the same Intent, so the chained call leaves statementsAct
                    // holding the extra.
                    val statementsAct = Intent(this, ConnectCollectionStatementActivity::class.java)
                            .putExtra("menuResponse", menuResponse)
                    startActivity(statementsAct)
                }
                R.id.stmt_collection -> {
                    val menuResponse: MenuResponse? = intent.getParcelableExtra("menuResponse")
                    val statementsAct = Intent(this, CollectionActivity::class.java)
                            .putExtra("menuResponse", menuResponse)
                    startActivity(statementsAct)
                }
                else ->
                    startActivity(Intent(this@StatementsActivity, CreditingOfFundsActivity::class.java))
            }
    }
}
