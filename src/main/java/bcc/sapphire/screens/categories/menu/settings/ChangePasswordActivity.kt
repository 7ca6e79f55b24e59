/*
 * Runs the change-password screen, where the user enters the current password, a new password and
 * its confirmation. Every edit of the new password re-scores each rule row with a green tick or an
 * x. Every edit of the confirmation field re-scores the match row against the new password's
 * current text. The continue button re-checks the rules in a fixed order and only then calls
 * getChangePassword. That call shows a progress dialog and hands the three values to the menu
 * presenter, whose result or error callback dismisses the dialog and shows a message.
 */
package bcc.sapphire.screens.categories.menu.settings

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isHaveSpecialSymbols
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_change_password.*

class ChangePasswordActivity : AppCompatActivity() {
    // Its single method has an empty default body, so an implementer may override it or inherit a
    // no-op.
    interface Listener {
        fun onPasswordChanged(
            context: Context,
            newPassword: String,
        ) {
        }
    }

    // Only equalsCounter changes this counter, and it never goes below zero.
    private var equalsCount = 0

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        setContentView(R.layout.activity_change_password)

        toolbar.setTitle(R.string.starbusiness_change_password)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        continue_layout.visibility = View.VISIBLE

        new_password.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    content: CharSequence,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    // The rule rows are recomputed from the whole text on each change, so deleting
                    // characters can turn ticks back into x marks.
                    checkNewPassword(content)
                }
            },
        )

        confirm_new_password.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    content: CharSequence,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    // This row is refreshed only from the confirmation field's watcher, which
                    // compares its content against new_password's text at that moment.
                    equals_password.setCompoundDrawablesWithIntrinsicBounds(
                        if (new_password.text.toString() == content.toString()) {
                            R.drawable.icon_tick_green
                        } else {
                            R.drawable.icon_x
                        },
                        0,
                        0,
                        0,
                    )
                }
            },
        )

        btn_continue.text = getString(R.string.starbusiness_apply2)
        // Only submits when the current password is filled in and the new password meets every rule
        btn_continue.setOnClickListener {
            // The checks run top to bottom, and the first one that matches returns without
            // submitting. For example, "Abc 1234!" passes the upper-case, lower-case, '#' and
            // length (9) checks, then stops at the space check.
            when {
                // The !! throws if the field's text is null rather than skipping the click.
                current_password.text!!.isEmpty() -> return@setOnClickListener
                !new_password.text!!.contains(Regex("[A-Z]")) -> return@setOnClickListener
                !new_password.text!!.contains(Regex("[a-z]")) -> return@setOnClickListener
                new_password.text!!.contains("#") -> return@setOnClickListener
                new_password.text!!.length < 8 -> return@setOnClickListener
                new_password.text!!.contains(" ") -> return@setOnClickListener
                // contains finds a digit anywhere, so one digit is enough.
                !new_password.text!!.contains(Regex("[0-9]+")) -> return@setOnClickListener
                !isHaveSpecialSymbols(new_password) -> return@setOnClickListener
                // A mismatch blocks submission without any message; only the match row shows it.
                new_password.text.toString() != confirm_new_password.text.toString() -> return@setOnClickListener
                else -> getChangePassword()
            }
        }
    }

    // Each row is scored on its own. Most rules read content, but the special-symbol checks read
    // the new_password view through isHaveSpecialSymbols.
    private fun checkNewPassword(content: CharSequence) {
        al_less_8_characters.setCompoundDrawablesWithIntrinsicBounds(
            if (content.length < 8) {
                R.drawable.icon_x
            } else {
                R.drawable.icon_tick_green
            },
            0,
            0,
            0,
        )

        without_spaces.setCompoundDrawablesWithIntrinsicBounds(
            if (content.contains(" ")) {
                R.drawable.icon_x
            } else {
                R.drawable.icon_tick_green
            },
            0,
            0,
            0,
        )

        presence_of_numbers.setCompoundDrawablesWithIntrinsicBounds(
            if (!content.contains(Regex("[0-9]+"))) {
                R.drawable.icon_x
            } else {
                R.drawable.icon_tick_green
            },
            0,
            0,
            0,
        )

        only_latin_symbols.setCompoundDrawablesWithIntrinsicBounds(
            if (!content.contains(Regex("^[a-zA-Z_0-9]+$"))) {
                if (!isHaveSpecialSymbols(new_password)) {
                    R.drawable.icon_x
                } else {
                    R.drawable.icon_tick_green
                }
            } else {
                R.drawable.icon_tick_green
            },
            0,
            0,
            0,
        )

        special_symbols.setCompoundDrawablesWithIntrinsicBounds(
            if (isHaveSpecialSymbols(new_password)) {
                R.drawable.icon_tick_green
            } else {
                R.drawable.icon_x
            },
            0,
            0,
            0,
        )

        capital_and_lowercase_letter.setCompoundDrawablesWithIntrinsicBounds(
            if (content.contains(Regex("[A-Z]")) && content.contains(Regex("[a-z]"))
            ) {
                R.drawable.icon_tick_green
            } else {
                R.drawable.icon_x
            },
            0,
            0,
            0,
        )

        contain_hashtag.setCompoundDrawablesWithIntrinsicBounds(
            if (content.contains("#")) {
                R.drawable.icon_x
            } else {
                R.drawable.icon_tick_green
            },
            0,
            0,
            0,
        )
    }

    private fun getChangePassword() {
        // The new password is read before the network call so that the success callback reports
        // the value that was submitted.
        val newPassword = new_password.text.toString()

        val progressDialog =
            ProgressDialog.show(
                this,
                null,
                getString(R.string.starbusiness_changing_password),
            )

        // The presenter receives the current, new and confirmation texts as typed. Both callbacks
        // dismiss the progress dialog before doing anything else.
        App.networkComponent.menuPresenter().changePassword(
            current_password.text.toString(),
            newPassword,
            confirm_new_password.text.toString(),
            onResult = { msg: String ->
                progressDialog.dismiss()
                ChangePasswordListener().onPasswordChanged(this, newPassword)
                showMessage(this, message = msg, positiveListener = { _, _ ->
                    finish()
                })
            },
            onError = { msg: String ->
                progressDialog.dismiss()
                if (checkNetwork(this)) {
                    // The connection is checked only after a failure. If it is up, the presenter's
                    // message is shown under the generic error title.
                    showMessage(
                        this,
                        getString(R.string.starbusiness_error),
                        msg,
                    )
                } else {
                    // With no network, fixed connection strings replace the presenter's message.
                    showMessage(
                        this,
                        getString(R.string.starbusiness_connection_error),
                        getString(R.string.starbusiness_connection_aborted),
                    )
                }
            },
        )
    }

    // True adds one, and false subtracts one with a floor of zero: 2 with false becomes 1, and 0
    // with false stays 0. Each call logs the result at error level.
    private fun equalsCounter(isEquals: Boolean) {
        when (isEquals) {
            true -> equalsCount++
            else ->
                if (equalsCount <= 0) {
                    equalsCount = 0
                } else {
                    equalsCount--
                }
        }
        Log.e("equalsCount", equalsCount.toString())
    }

    private fun itemsVisibility(flag: Int) {
        // The first three children of cpf_container keep their visibility. The flag, a View
        // visibility constant, applies from index 3 on, and a container with three or fewer
        // children is left untouched.
        for (i in 3 until cpf_container.childCount) {
            val child = cpf_container.getChildAt(i)
            child.visibility = flag
        }
    }
}
