/*
 * Provides the first corporate card release screen: a card pager with its page indicator, and text
 * fields for card terms such as maintenance, release, payment system, scope, currency and
 * validity. It also exposes containers for the card details, the continue controls and the
 * toolbar. Each read calls findViewById afresh and throws if the id is absent.
 */
package kotlinx.android.synthetic.main.activity_release_corporate_card_1

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import bcc.sapphire.screens.common.ViewPagerIndicator
import bcc.sapphire.R

val Activity.annual_maintenance: TextView get() = findViewById<TextView>(R.id.annual_maintenance)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.card_release: TextView get() = findViewById<TextView>(R.id.card_release)!!
val Activity.cards_page: ViewPager get() = findViewById<ViewPager>(R.id.cards_page)!!
val Activity.continue_layout: View get() = findViewById<View>(R.id.continue_layout)!!
/**
 * ViewPagerIndicator is the app's own view class from the screens.common package, so the element
 * under page_indicator must be that class for the cast to pass.
 */
val Activity.page_indicator: ViewPagerIndicator get() = findViewById<ViewPagerIndicator>(R.id.page_indicator)!!
val Activity.payment_system: TextView get() = findViewById<TextView>(R.id.payment_system)!!
val Activity.payment_system_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.payment_system_layout)!!
val Activity.rcc_container: LinearLayout get() = findViewById<LinearLayout>(R.id.rcc_container)!!
val Activity.rcc_opportunities: LinearLayout get() = findViewById<LinearLayout>(R.id.rcc_opportunities)!!
val Activity.scope_of_use: TextView get() = findViewById<TextView>(R.id.scope_of_use)!!
val Activity.support_currency: TextView get() = findViewById<TextView>(R.id.support_currency)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.validity: TextView get() = findViewById<TextView>(R.id.validity)!!
