/*
 * Gives any Activity typed properties that find views by resource id in its current window. Each
 * read calls findViewById again, so nothing is cached. The !! turns a missing id into a
 * NullPointerException at the read, so reads work only after the content holding these ids is set.
 */
package kotlinx.android.synthetic.main.activity_account_types

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import bcc.sapphire.R
import bcc.sapphire.screens.common.ViewPagerIndicator

val Activity.btn_layout_1: LinearLayout get() = findViewById<LinearLayout>(R.id.btn_layout_1)!!
val Activity.btn_layout_2: LinearLayout get() = findViewById<LinearLayout>(R.id.btn_layout_2)!!
val Activity.btn_layout_3: LinearLayout get() = findViewById<LinearLayout>(R.id.btn_layout_3)!!
val Activity.cards_page: ViewPager get() = findViewById<ViewPager>(R.id.cards_page)!!
val Activity.openContributionTextView: TextView get() = findViewById<TextView>(R.id.openContributionTextView)!!
val Activity.ordering: TextView get() = findViewById<TextView>(R.id.ordering)!!
val Activity.page_indicator: ViewPagerIndicator get() = findViewById<ViewPagerIndicator>(R.id.page_indicator)!!
val Activity.pay: TextView get() = findViewById<TextView>(R.id.pay)!!
val Activity.settingsTextView: TextView get() = findViewById<TextView>(R.id.settingsTextView)!!
val Activity.settingsToolbarTextView: TextView get() = findViewById<TextView>(R.id.settingsToolbarTextView)!!
/**
 * R.id.toolbar is one id shared by every toolbar property of this kind, so the import at the call
 * site alone decides which declaration is used.
 */
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.transfer: TextView get() = findViewById<TextView>(R.id.transfer)!!
val Activity.type_container: FrameLayout get() = findViewById<FrameLayout>(R.id.type_container)!!
