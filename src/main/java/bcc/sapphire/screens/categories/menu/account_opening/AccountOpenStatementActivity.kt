/*
 * Hosts AccountOpenPage in one container and passes it the parcelable that the launching intent
 * carried under KEY_MENU_RESPONSE. The fragment is placed in onCreate without a back-stack entry.
 */
package bcc.sapphire.screens.categories.menu.account_opening

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R

class AccountOpenStatementActivity : AppCompatActivity() {

    companion object {
        /**
         * Used both to read the intent extra and to name the fragment argument, so the sender and
         * the fragment must use this key.
         */
        const val KEY_MENU_RESPONSE = "menuResponse"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deposit_statement)

        val bundle = Bundle(1)
        bundle.apply {
            putParcelable(KEY_MENU_RESPONSE, intent.getParcelableExtra(KEY_MENU_RESPONSE))
        }

        supportFragmentManager.beginTransaction()
            .disallowAddToBackStack()
            .replace(R.id.add_employee_container, AccountOpenPage::class.java, bundle)
            .commit()
        // Runs the replace at once, so the fragment is attached before onCreate returns.
        supportFragmentManager.executePendingTransactions()
    }
}
