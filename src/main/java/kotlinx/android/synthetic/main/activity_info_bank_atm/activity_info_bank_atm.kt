/*
 * Exposes the ATM screen's back and filter buttons, its pager and its tab strip as Activity
 * properties, each a fresh non-null findViewById lookup.
 */
package kotlinx.android.synthetic.main.activity_info_bank_atm

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import bcc.sapphire.R
import com.google.android.material.tabs.TabLayout

val Activity.button_back: ImageView get() = findViewById<ImageView>(R.id.button_back)!!
val Activity.button_filter: ImageView get() = findViewById<ImageView>(R.id.button_filter)!!
val Activity.pager: ViewPager get() = findViewById<ViewPager>(R.id.pager)!!
val Activity.tab: TabLayout get() = findViewById<TabLayout>(R.id.tab)!!
