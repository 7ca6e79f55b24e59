/*
 * Defines a show and dismiss contract for a progress window. Default implements it as a plain
 * Dialog that inflates the progress layout through view binding, with no title and a transparent
 * background, and it ignores both Back and touches outside.
 */
package com.example.opencontribution.contributiontypes.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.example.opencontribution.databinding.ProgressBarWindowBinding

interface ProgressBarWindow {

    fun show()

    fun dismiss()

    class Default(context: Context) : Dialog(context), ProgressBarWindow {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(
                ProgressBarWindowBinding.inflate(LayoutInflater.from(context)).root
            )
            setCancelable(false)
            // Makes the dialog's own frame invisible, so only the inflated layout shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The empty override skips super, so Back does nothing even apart from setCancelable.
        override fun onBackPressed() {
            // Do nothing
        }
    }

}
