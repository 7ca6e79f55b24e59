/*
 * Hosts OpenUNKFragment in activity_unk_statement, passing the launching intent's "menuResponse"
 * parcelable to it as an argument under the same key. A missing extra is passed on as null.
 */
package bcc.sapphire.screens.categories.menu.unk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R

class OpenUNKStatementActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unk_statement)
        val openUNKFragment = OpenUNKFragment()
        val bundle = Bundle()
        bundle.putParcelable("menuResponse", intent.getParcelableExtra("menuResponse"))
        openUNKFragment.arguments = bundle
        openUNKFragment.replaceFragment(supportFragmentManager, R.id.add_employee_container_unk)

    }
}
