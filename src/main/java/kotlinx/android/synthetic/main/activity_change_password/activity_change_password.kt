/*
 * Provides typed shortcuts from an Activity to its views, each a findViewById call made on every
 * read and followed by !!. The properties hold no state, so a view found once is found again only
 * while content containing its id stays set.
 */
package kotlinx.android.synthetic.main.activity_change_password

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.al_less_8_characters: TextView get() = findViewById<TextView>(R.id.al_less_8_characters)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.capital_and_lowercase_letter: TextView get() = findViewById<TextView>(R.id.capital_and_lowercase_letter)!!
/**
 * The three password fields are AppCompatEditText rather than EditText. Because AppCompatEditText
 * extends EditText, code typed against EditText accepts them.
 */
val Activity.confirm_new_password: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.confirm_new_password)!!
val Activity.contain_hashtag: TextView get() = findViewById<TextView>(R.id.contain_hashtag)!!
val Activity.continue_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.continue_layout)!!
val Activity.cpf_container: LinearLayout get() = findViewById<LinearLayout>(R.id.cpf_container)!!
val Activity.current_password: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.current_password)!!
val Activity.equals_password: TextView get() = findViewById<TextView>(R.id.equals_password)!!
val Activity.new_password: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.new_password)!!
val Activity.only_latin_symbols: TextView get() = findViewById<TextView>(R.id.only_latin_symbols)!!
val Activity.presence_of_numbers: TextView get() = findViewById<TextView>(R.id.presence_of_numbers)!!
val Activity.special_symbols: TextView get() = findViewById<TextView>(R.id.special_symbols)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
/**
 * The name mirrors R.id.without_spaces, so renaming that id in the layout stops this line
 * compiling until the reference is updated.
 */
val Activity.without_spaces: TextView get() = findViewById<TextView>(R.id.without_spaces)!!
