/*
 * Exposes the departments screen's back and filter buttons, pager and tabs as Activity properties;
 * each access repeats findViewById and asserts that the result is non-null.
 */
package kotlinx.android.synthetic.main.activity_info_bank_departments

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import bcc.sapphire.R
import com.google.android.material.tabs.TabLayout

val Activity.button_back: ImageView get() = findViewById<ImageView>(R.id.button_back)!!
val Activity.button_filter: ImageView get() = findViewById<ImageView>(R.id.button_filter)!!
val Activity.departmentsPager: ViewPager get() = findViewById<ViewPager>(R.id.departmentsPager)!!
val Activity.tabs: TabLayout get() = findViewById<TabLayout>(R.id.tabs)!!
