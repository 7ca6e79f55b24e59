/*
 * Hosts the deposit statement screen. It sets its layout, then places a DepositStatementFragment
 * in the add_employee_container view and passes along the "menuResponse" parcelable it was started
 * with.
 */
package bcc.sapphire.screens.categories.menu.deposit_statement

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import bcc.sapphire.R
import bcc.sapphire.screens.base.BaseFragment

class DepositStatementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deposit_statement)
        DepositStatementFragment().apply {
            arguments = Bundle().apply {
                // If the intent carries no such extra, the fragment receives null under this key.
                putParcelable("menuResponse", intent.getParcelableExtra("menuResponse"))
            }
        }.replaceFragment(this.supportFragmentManager, R.id.add_employee_container)
    }
}
