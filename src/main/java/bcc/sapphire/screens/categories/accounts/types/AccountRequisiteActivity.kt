package bcc.sapphire.screens.categories.accounts.types

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import bcc.sapphire.R
import bcc.sapphire.screens.common.RequisitesDialogFragment

class AccountRequisiteActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_requisite)

        val fragment = RequisitesDialogFragment()
        val bundle = Bundle()
        // The "requisite" extra is passed straight on to the requisites fragment. If the extra is
        // missing, the argument is null and the fragment loads the main account's requisites.
        bundle.putParcelable("requisite", intent.getParcelableExtra("requisite"))
        fragment.arguments = bundle
        fragment.requisite = bundle.getParcelable("requisite")
        fragment.replaceFragment(supportFragmentManager, R.id.requisites_root)
    }

}
