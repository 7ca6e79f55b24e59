/*
 * Exposes the settings screen's text entries for language, client and user, notifications,
 * security and version, plus the toolbar, as Activity properties. Each read is an uncached
 * findViewById that throws when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_main_settings

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.chooseLanguageTextView: TextView get() = findViewById<TextView>(R.id.chooseLanguageTextView)!!
val Activity.client_and_user: TextView get() = findViewById<TextView>(R.id.client_and_user)!!
val Activity.notifications: TextView get() = findViewById<TextView>(R.id.notifications)!!
val Activity.security: TextView get() = findViewById<TextView>(R.id.security)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.versionApp: TextView get() = findViewById<TextView>(R.id.versionApp)!!
