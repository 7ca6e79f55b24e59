/*
 * Shows the details of one TaxCommittee passed in the intent. Its description titles the toolbar
 * and also fills the receiver name, while bank_id, bank, idn, account and kbe each fill their own
 * TextView. The toolbar's navigation button closes the screen.
 */
package bcc.sapphire.screens.reference.tax_committee

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.base.const
import bcc.sapphire.model.prefs.TaxCommittee

class TaxCommitteeDetailsActivity : AppCompatActivity() {
    private lateinit var tc: TaxCommittee
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is read before super.onCreate, and the !! throws if the intent carries no
        // parcelable under EXTRA_DATA.
        tc = intent.getParcelableExtra(const.EXTRA_DATA)!!
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tax_committee_details)
        findViewById<Toolbar>(R.id.toolbar).title = tc.description
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.bik).text = tc.bank_id
        findViewById<TextView>(R.id.bank_name).text = tc.bank
        findViewById<TextView>(R.id.receiver_bin).text = tc.idn
        findViewById<TextView>(R.id.receiver_name).text = tc.description
        findViewById<TextView>(R.id.receiver_account).text = tc.account
        findViewById<TextView>(R.id.beneficiary_code).text = tc.kbe
    }
}
