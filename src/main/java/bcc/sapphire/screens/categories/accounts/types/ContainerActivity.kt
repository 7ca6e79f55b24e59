/*
 * Hosts one fragment in its content container, chosen by the integer "type" extra, and hands a
 * result code back to the caller on back press. onCreate sets the layout before baseInit runs,
 * because the fragments are placed into R.id.content_container.
 */
package bcc.sapphire.screens.categories.accounts.types

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.orders.orders.OrdersPage
import bcc.sapphire.orders.replaceFragment
import bcc.sapphire.screens.categories.transfers.TransfersFragment

class ContainerActivity : AppCompatActivity() {

    private var isFromCardsActivity: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        baseInit()
    }

    override fun onBackPressed() {
        // Result code 147 replaces the RESULT_CANCELED set in baseInit only when the caller passed
        // keyIsFromCardsActivity as true.
        if (isFromCardsActivity) setResult(147)
        super.onBackPressed()
    }

    private fun baseInit() {

        setResult(Activity.RESULT_CANCELED)

        isFromCardsActivity = intent.getBooleanExtra("keyIsFromCardsActivity", false)
        val account = intent.getParcelableExtra<Accounts>("account")
        // The default of 1 matches neither branch, so a missing or unknown type leaves the
        // container empty.
        when (intent.getIntExtra("type", 1)) {
            6 -> {
                TransfersFragment().apply { account?.let { setItems(it) } }.replaceFragment(supportFragmentManager, R.id.content_container)
            }
            7 -> {
                replaceFragment(
                        OrdersPage.DefaultFragment.newInstance(
                                account?.account ?: "",
                                intent.getStringExtra("card_type") ?: ""), R.id.content_container)
            }
        }
    }
}
