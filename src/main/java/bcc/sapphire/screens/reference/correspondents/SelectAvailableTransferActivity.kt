/*
 * Lets the user pick a kind of transfer for a correspondent received in the intent, then opens the
 * matching transfer screen. onCreate reads the correspondent and an account type, hides the rows
 * that do not fit that type and makes the activity the click listener of every row. onClick maps
 * the tapped row to a screen and passes the data under KEY_CORRESPONDENT.
 */
package bcc.sapphire.screens.reference.correspondents

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.`const`
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.prefs.Correspondent
import bcc.sapphire.screens.categories.transfers.inside_bank.InsideBankActivity
import bcc.sapphire.screens.categories.transfers.tabic.TabicActivity
import bcc.sapphire.screens.categories.transfers.to_another_bank.TransferToAnotherBankActivity
import kotlinx.android.synthetic.main.activity_select_transfer.*

const val KEY_CORRESPONDENT = "correspondent"

class SelectAvailableTransferActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set in onCreate before any row can be clicked, so onClick may read it.
     */
    private lateinit var correspondent: Correspondent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_transfer)

        toolbar.setTitle(R.string.starbusiness_available_operations)
        toolbar.setNavigationOnClickListener { finish() }


        correspondent = intent.getParcelableExtra(const.EXTRA_DATA)
        val type = intent.getIntExtra("type", R.id.rb_corrs_in_tenge)

        // For the currency type only the last child of the container stays visible. For any other
        // type, including the tenge default used when no type extra is given, every child but the
        // last stays visible. With four rows and currency, rows 0 to 2 are gone and row 3 is
        // shown.
        for (i in 0 until transfer_types_container.childCount) {
            val view = transfer_types_container.getChildAt(i)
            view.setOnClickListener(this)
            if (type == R.id.rb_corrs_in_currency) {
                if (i != transfer_types_container.childCount - 1)
                    view.visibility = View.GONE
            } else {
                if (i == transfer_types_container.childCount - 1)
                    view.visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tr_inside_bank, R.id.tr_to_another_bank -> {
                val client = Client()
                client.firstname = correspondent.description
                client.bank_id = correspondent.bankId
                client.bank_name = correspondent.bankCr
                // The IIN is used when it is not empty; otherwise the BIN is used.
                client.iin = if (correspondent.iin.isNotEmpty()) correspondent.iin
                else correspondent.bin
                client.kod = correspondent.kbe
                client.account = correspondent.account
                val intent = if (view.id == R.id.tr_to_another_bank)
                    Intent(this, TransferToAnotherBankActivity::class.java)
                else
                    Intent(this, InsideBankActivity::class.java)
                intent.putExtra(KEY_CORRESPONDENT, client)
                startActivity(intent)
            }

            // This screen receives the Correspondent itself, not the Client copy built for the
            // other two rows.
            R.id.tr_tabic -> {
                val intent = Intent(this, TabicActivity::class.java)
                intent.putExtra(KEY_CORRESPONDENT, correspondent)
                startActivity(intent)
            }
        }
    }
}
