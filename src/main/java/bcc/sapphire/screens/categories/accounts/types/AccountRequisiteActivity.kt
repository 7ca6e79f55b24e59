package bcc.sapphire.screens.categories.accounts.types

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import bcc.sapphire.R

class AccountRequisiteActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_requisite)

        val fragment = RequisitesFragment()
        val bundle = Bundle()
        // The "requisite" extra is passed straight on to RequisitesFragment. If the extra is
        // missing, the argument is null.
        bundle.putParcelable("requisite", intent.getParcelableExtra("requisite"))
        fragment.arguments = bundle
        fragment.replaceFragment(supportFragmentManager, R.id.requisites_root)
    }

}
