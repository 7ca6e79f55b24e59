/*
 * Shows the security settings menu. It sets the toolbar title and back action, registers itself as
 * the click listener for the option rows, and opens the matching settings screen when a row is
 * tapped.
 */
package bcc.sapphire.screens.categories.menu.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import kotlinx.android.synthetic.main.activity_security.*

class SecurityActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security)

        toolbar.setTitle(R.string.starbusiness_security)
        toolbar.setNavigationOnClickListener { finish() }

        change_password.setOnClickListener(this)
        control_devices.setOnClickListener(this)
        block_login.setOnClickListener(this)
        approve_type.setOnClickListener(this)
    }

    // Each matched id starts its screen with a plain explicit Intent that carries no extras. This
    // activity stays on the back stack, so pressing back returns here.
    override fun onClick(view: View) {
        when (view.id) {
            R.id.change_password -> startActivity(Intent(this, ChangePasswordActivity::class.java))
            R.id.approve_type -> startActivity(Intent(this, SelectApproveTypeActivity::class.java))
            R.id.control_devices -> startActivity(Intent(this, ControlDevicesActivity::class.java))
        }
    }
}
