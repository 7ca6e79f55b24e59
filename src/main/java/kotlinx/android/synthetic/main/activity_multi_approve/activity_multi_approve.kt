/*
 * Provides the multi-approve screen's container, selected-documents text and toolbar, plus the
 * close button, state text and success layout, as typed, uncached Activity lookups.
 */
package kotlinx.android.synthetic.main.activity_multi_approve

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import bcc.sapphire.R

val Activity.approve_container: LinearLayout get() = findViewById<LinearLayout>(R.id.approve_container)!!
val Activity.selected_documents: TextView get() = findViewById<TextView>(R.id.selected_documents)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.btn_close: Button get() = findViewById<Button>(R.id.btn_close)!!
val Activity.state: TextView get() = findViewById<TextView>(R.id.state)!!
/**
 * Typed as ConstraintLayout here, whereas the help request package declares the same name as View,
 * so the cast must match this layout's element.
 */
val Activity.transfer_sent_success_layout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout)!!
