/*
 * Menu screen for the reference sections: each of four rows opens its own reference activity. All
 * four rows share this activity as their click listener, and onClick picks the target screen from
 * the view id. The toolbar's navigation button closes the screen.
 */
package bcc.sapphire.screens.reference

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.screens.reference.correspondents.CorrespondentsActivity
import bcc.sapphire.screens.reference.tax_committee.TaxCommitteeActivity
import kotlinx.android.synthetic.main.activity_preference.*

class PreferenceActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preference)
        toolbar.setTitle(R.string.starbusiness_preferences)
        toolbar.setNavigationOnClickListener { finish() }
        // Every row registered here must be matched in onClick; any row not matched there falls
        // through to the tax committee screen.
        prefs_correspondents.setOnClickListener(this)
        prefs_tax_committee.setOnClickListener(this)
        prefs_currency_archive.setOnClickListener(this)
        prefs_banks.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val intent = when (view.id) {
            R.id.prefs_correspondents -> Intent(this, CorrespondentsActivity::class.java)
            R.id.prefs_banks -> Intent(this, BanksPreferenceActivity::class.java)
            R.id.prefs_currency_archive -> Intent(this, CurrencyArchiveActivity::class.java)
            else -> Intent(this, TaxCommitteeActivity::class.java)
        }
        startActivity(intent)
    }
}
