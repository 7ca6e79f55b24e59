/*
 * Exposes the views of one activity layout as extension properties on Activity. Each property
 * finds its view by resource id with findViewById on every read. The getters have no backing
 * field, so nothing is cached and every read searches the window's view tree again. Reads work
 * only after setContentView has installed a layout that holds these ids. A missing id makes the !!
 * throw NullPointerException, and a view of another class than the declared type fails the cast
 * with ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_release_corporate_card_2

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.utils.PhoneEditText
import com.yandex.mapkit.mapview.MapView
import bcc.sapphire.R

val Activity.branch: TextView get() = findViewById<TextView>(R.id.branch)!!
/**
 * The getter only finds the map view and calls nothing on it, so any setup of the map stays with
 * the caller.
 */
val Activity.branchYandexMapView: MapView get() = findViewById<MapView>(R.id.branchYandexMapView)!!
val Activity.branch_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.branch_layout)!!
val Activity.branch_progress: ProgressBar get() = findViewById<ProgressBar>(R.id.branch_progress)!!
val Activity.btn_close: Button get() = findViewById<Button>(R.id.btn_close)!!
/**
 * btn_continue, continue_layout, toolbar and other names recur in sibling packages, sometimes with
 * another type. Star-importing two of these packages makes an unqualified use ambiguous, so import
 * the one that matches the layout actually set.
 */
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.card_currency: TextView get() = findViewById<TextView>(R.id.card_currency)!!
val Activity.card_currency_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.card_currency_layout)!!
val Activity.codeword: EditText get() = findViewById<EditText>(R.id.codeword)!!
val Activity.commission_account: TextView get() = findViewById<TextView>(R.id.commission_account)!!
val Activity.commission_account_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.commission_account_layout)!!
/**
 * Declared as plain View here, so only View members such as visibility can be reached without a
 * cast.
 */
val Activity.continue_layout: View get() = findViewById<View>(R.id.continue_layout)!!
val Activity.division: TextView get() = findViewById<TextView>(R.id.division)!!
val Activity.division_notif_ico: ImageView get() = findViewById<ImageView>(R.id.division_notif_ico)!!
val Activity.fio_card_owner: TextView get() = findViewById<TextView>(R.id.fio_card_owner)!!
val Activity.iin_card_owner: EditText get() = findViewById<EditText>(R.id.iin_card_owner)!!
val Activity.phone: PhoneEditText get() = findViewById<PhoneEditText>(R.id.phone)!!
val Activity.save_to_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.save_to_switch)!!
val Activity.save_to_template: LinearLayout get() = findViewById<LinearLayout>(R.id.save_to_template)!!
val Activity.state: TextView get() = findViewById<TextView>(R.id.state)!!
val Activity.switcher_label: TextView get() = findViewById<TextView>(R.id.switcher_label)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.transfer_sent_success_layout: View get() = findViewById<View>(R.id.transfer_sent_success_layout)!!
