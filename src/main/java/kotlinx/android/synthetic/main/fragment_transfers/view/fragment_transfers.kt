/*
 * Looks up a Toolbar, a ViewPager with a TabLayout, and nine LinearLayout rows under any View,
 * with one extension property per id. Each read searches the receiver and its children again, and
 * an id that is not present throws NullPointerException at the !!.
 */
package kotlinx.android.synthetic.main.fragment_transfers.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import bcc.sapphire.R
import com.google.android.material.tabs.TabLayout

val View.between_accounts: LinearLayout get() = findViewById<LinearLayout>(R.id.between_accounts)!!
val View.conversion: LinearLayout get() = findViewById<LinearLayout>(R.id.conversion)!!
val View.inside_bank: LinearLayout get() = findViewById<LinearLayout>(R.id.inside_bank)!!
val View.pension: LinearLayout get() = findViewById<LinearLayout>(R.id.pension)!!
val View.salary: LinearLayout get() = findViewById<LinearLayout>(R.id.salary)!!
val View.social: LinearLayout get() = findViewById<LinearLayout>(R.id.social)!!
val View.to_another_bank: LinearLayout get() = findViewById<LinearLayout>(R.id.to_another_bank)!!
val View.to_another_bank_in_currency: LinearLayout get() = findViewById<LinearLayout>(R.id.to_another_bank_in_currency)!!
val View.to_budget: LinearLayout get() = findViewById<LinearLayout>(R.id.to_budget)!!
val View.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
/**
 * The pager and the tabs are separate lookups, and nothing here links them, for example through
 * TabLayout.setupWithViewPager.
 */
val View.transfers_pages: ViewPager get() = findViewById<ViewPager>(R.id.transfers_pages)!!
val View.transfers_tabs: TabLayout get() = findViewById<TabLayout>(R.id.transfers_tabs)!!
