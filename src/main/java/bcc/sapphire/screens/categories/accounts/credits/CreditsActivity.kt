/*
 * Hosts the credits screens: it sets its layout and places a CreditsFragment in
 * add_employee_container, passing the orgName extra from the launching intent on as the fragment's
 * orgName argument.
 */
package bcc.sapphire.screens.categories.accounts.credits

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R

class CreditsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credits_statement)
        CreditsFragment().apply {
            val orgName = intent.getStringExtra("orgName")
            arguments = Bundle().apply {
                putString("orgName", orgName)
            }
            replaceFragment(supportFragmentManager, R.id.add_employee_container)
        }
    }

}
