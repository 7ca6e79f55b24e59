/*
 * Exposes the notification settings screen: five SwitchCompat toggles, each paired with a
 * RelativeLayout row, plus a container layout and the toolbar. Each getter searches the hierarchy
 * on every read and throws when the id is missing.
 */
package kotlinx.android.synthetic.main.activity_notifications

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

/**
 * The toggle and its row are separate lookups, so reading the checked state needs the switch
 * property, while click handling can sit on either view.
 */
val Activity.about_pwd_change: SwitchCompat get() = findViewById<SwitchCompat>(R.id.about_pwd_change)!!
val Activity.about_pwd_change_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.about_pwd_change_layout)!!
val Activity.inform_container: LinearLayout get() = findViewById<LinearLayout>(R.id.inform_container)!!
val Activity.notif_in_system: SwitchCompat get() = findViewById<SwitchCompat>(R.id.notif_in_system)!!
val Activity.notif_in_system_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.notif_in_system_layout)!!
val Activity.notif_to_email: SwitchCompat get() = findViewById<SwitchCompat>(R.id.notif_to_email)!!
val Activity.notif_to_email_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.notif_to_email_layout)!!
val Activity.notif_to_phone: SwitchCompat get() = findViewById<SwitchCompat>(R.id.notif_to_phone)!!
val Activity.notif_to_phone_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.notif_to_phone_layout)!!
val Activity.system_login: SwitchCompat get() = findViewById<SwitchCompat>(R.id.system_login)!!
val Activity.system_login_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.system_login_layout)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
