/*
 * Exposes the preferences menu's text entries for banks, correspondents, currency archive and tax
 * committee, plus the toolbar. Each is an uncached, non-null findViewById lookup on the Activity.
 */
package kotlinx.android.synthetic.main.activity_preference

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.prefs_banks: TextView get() = findViewById<TextView>(R.id.prefs_banks)!!
val Activity.prefs_correspondents: TextView get() = findViewById<TextView>(R.id.prefs_correspondents)!!
val Activity.prefs_currency_archive: TextView get() = findViewById<TextView>(R.id.prefs_currency_archive)!!
val Activity.prefs_tax_committee: TextView get() = findViewById<TextView>(R.id.prefs_tax_committee)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
