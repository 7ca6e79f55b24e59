/*
 * Settings hub screen that sets up the toolbar and the build-version label, then sends taps on
 * four entries to their own screens. A single onClick handler serves all four entries and picks
 * the target activity from the tapped view's id.
 */
package bcc.sapphire.screens.categories.menu.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.screens.categories.menu.settings.language.SwitchLanguagePage
import kotlinx.android.synthetic.main.activity_main_settings.*

class MainSettingsActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_settings)

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_settings)
        toolbar.setNavigationOnClickListener { finish() }

        // The version number is fixed in code and formatted into the build-version string
        // resource.
        versionApp.text = getString(R.string.starbusiness_build_version, "2.0.0")
        // each entry opens its own settings screen
        client_and_user.setOnClickListener(this)
        security.setOnClickListener(this)
        notifications.setOnClickListener(this)
        chooseLanguageTextView.setOnClickListener(this)
    }

    // client_and_user has no branch of its own, so it and any other view using this listener fall
    // through to UserInfoActivity.
    override fun onClick(view: View) {
        startActivity(
                when (view.id) {
                    R.id.notifications -> Intent(this, SecureNotificationsActivity::class.java)
                    R.id.security -> Intent(this, SecurityActivity::class.java)
                    R.id.chooseLanguageTextView -> Intent(this, SwitchLanguagePage::class.java)
                    else -> Intent(this, UserInfoActivity::class.java)
                }
        )
    }
}
