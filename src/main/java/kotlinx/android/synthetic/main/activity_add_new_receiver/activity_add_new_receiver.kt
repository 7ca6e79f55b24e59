/*
 * Exposes the views of an Activity's content as typed extension properties. Each property is
 * resolved by findViewById on every read and asserted non-null. A read before the content is set,
 * or on an Activity whose layout lacks the id, throws NullPointerException. A view whose class
 * differs from the declared type fails the typed read with a ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_add_new_receiver

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import bcc.sapphire.R
import bcc.sapphire.screens.common.AccountField
import bcc.sapphire.utils.mask.MaskedEditText

/**
 * Declared as AccountField here, while the same id is a TextView in other packages, so the view
 * inflated under this id must be an AccountField for this read to succeed.
 */
val Activity.account_number: AccountField get() = findViewById<AccountField>(R.id.account_number)!!
val Activity.account_number_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.account_number_layout)!!
val Activity.amount: EditText get() = findViewById<EditText>(R.id.amount)!!
val Activity.birthday: MaskedEditText get() = findViewById<MaskedEditText>(R.id.birthday)!!
val Activity.birthday_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.birthday_layout)!!
/**
 * Each field and its _layout container are separate lookups, so reading both costs two tree
 * searches each time. Keep the results in locals when reading them repeatedly in one pass.
 */
val Activity.card_number: MaskedEditText get() = findViewById<MaskedEditText>(R.id.card_number)!!
val Activity.card_number_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.card_number_layout)!!
val Activity.fio: EditText get() = findViewById<EditText>(R.id.fio)!!
val Activity.fio_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.fio_layout)!!
val Activity.first_name: EditText get() = findViewById<EditText>(R.id.first_name)!!
val Activity.first_name_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.first_name_layout)!!
val Activity.iin: EditText get() = findViewById<EditText>(R.id.iin)!!
val Activity.label_account_amount: TextView get() = findViewById<TextView>(R.id.label_account_amount)!!
val Activity.last_name: EditText get() = findViewById<EditText>(R.id.last_name)!!
val Activity.last_name_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.last_name_layout)!!
val Activity.middle_name: EditText get() = findViewById<EditText>(R.id.middle_name)!!
val Activity.middle_name_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.middle_name_layout)!!
val Activity.period: EditText get() = findViewById<EditText>(R.id.period)!!
val Activity.select_period_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.select_period_layout)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.card_type: TextView get() = findViewById<TextView>(R.id.card_type)!!
val Activity.continue_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.continue_layout)!!
val Activity.icon_card_type: ImageView get() = findViewById<ImageView>(R.id.icon_card_type)!!
val Activity.save_to_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.save_to_switch)!!
val Activity.save_to_template: LinearLayout get() = findViewById<LinearLayout>(R.id.save_to_template)!!
val Activity.switcher_label: TextView get() = findViewById<TextView>(R.id.switcher_label)!!
/**
 * Resolves R.id.toolbar, like the toolbar property in the sibling packages. Importing two of these
 * packages unqualified into one file makes a toolbar call ambiguous.
 */
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.user_card: CardView get() = findViewById<CardView>(R.id.user_card)!!
val Activity.user_name: TextView get() = findViewById<TextView>(R.id.user_name)!!
