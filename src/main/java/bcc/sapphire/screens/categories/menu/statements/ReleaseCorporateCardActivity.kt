/*
 * Lets the user pick a payment system, loads the matching cards through the statements presenter
 * and shows them in a swipeable pager with the current card's details below it. Picking a dialog
 * item stores its index in payment_system_layout.tag and a request code in payment_system.tag,
 * then shows a progress dialog until the request answers. On success it fills the adapter, reveals
 * the detail rows and renders page 0; on failure it hides them and shows an error. Later page
 * changes reach onPageSelected through the indicator synced to the pager. The continue button
 * sends the current card to the issue screen, and an OK result from that screen closes this one as
 * well.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.menu.statements.adapter.RCCAdapter
import bcc.sapphire.screens.common.ViewPagerIndicator
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_release_corporate_card_1.*

class ReleaseCorporateCardActivity : AppCompatActivity(), ViewPagerIndicator.OnPageSelectedListener {

    private var paymentSystems = arrayOf("Visa International")
    private lateinit var rccAdapter: RCCAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release_corporate_card_1)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_release_corporate_card)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // The tag holds the checked index for the single-choice dialog, and -1 opens it with
        // nothing checked until the user first picks an item.
        payment_system_layout.tag = -1
        payment_system_layout.setOnClickListener {
            AlertDialog.Builder(this)
                    .setTitle(R.string.starbusiness_payment_systems)
                    .setSingleChoiceItems(paymentSystems, payment_system_layout.tag as Int) { di, i ->
                        payment_system_layout.tag = i
                        payment_system.text = paymentSystems[i]
                        // Index 0 maps to "VISA" and any other index to "CARD"; this code string,
                        // not the display name, is what the card list request sends.
                        payment_system.tag = if (i == 0) "VISA" else "CARD"
                        di.dismiss()
                        // The progress dialog is dismissed in both the success and the error
                        // callback, so it never outlives the request.
                        val dialog = ProgressDialog.show(this, null,
                                getString(R.string.starbusiness_data_load))
                        App.networkComponent.statementsPresenter().getProductCardList(payment_system.tag.toString(), { result ->
                            dialog.dismiss()
                            rccAdapter.setItems(result)
                            additionItemVisibility(View.VISIBLE)
                            // Renders the details for position 0 directly, since loading new items
                            // does not go through the page indicator's selection callback here.
                            onPageSelected(0)
                        }, { error ->
                            dialog.dismiss()
                            // Hiding the detail rows and the continue layout on failure keeps the
                            // button out of reach while no list is loaded.
                            additionItemVisibility(View.GONE)
                            checkInternetConnection(error)
                        })
                    }
                    .create()
                    .show()
        }

        // The adapter is assigned during onCreate, before any dialog click can run the callbacks
        // that use this lateinit field.
        rccAdapter = RCCAdapter(supportFragmentManager)
        cards_page.adapter = rccAdapter
        page_indicator.setIndicatorLayout(R.layout.item_pi_indicator)
        page_indicator.setIndicators(R.drawable.shape_pi_inactive, R.drawable.shape_pi_active_2)
        // After sync, page changes on cards_page call back into onPageSelected on this activity.
        page_indicator.sync(cards_page, this)

        btn_continue.setText(R.string.starbusiness_to_issue)
        btn_continue.setOnClickListener {
            val intent = Intent(this@ReleaseCorporateCardActivity, ReleaseCorporateCardToIssueActivity::class.java)
            intent.putExtra("extra_data", rccAdapter.getCard(cards_page.currentItem))
            // 1705 is the request code that onActivityResult checks.
            startActivityForResult(intent, 1705)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result closes this screen; a cancelled issue screen returns the user to the
        // card pager.
        if (requestCode == 1705 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onPageSelected(pos: Int) {
        val card = rccAdapter.getCard(pos)
        card_release.text = card.card_issue_amount
        support_currency.text = card.card_currency
        validity.text = card.card_validity
        annual_maintenance.text = card.card_maintenance
        scope_of_use.text = card.card_scope
        // Clears the previous card's rows so that swiping does not stack entries from several
        // cards.
        rcc_opportunities.removeAllViews()
        // The pre-increment in the loop condition moves the search past the last comma. For
        // "A,B,C", commas at 1 and 3 give rows "A" (0..1) and "B" (2..3), with lastLength ending
        // at 4; the block below adds "C" (4..5).
        var nextParam = -1
        var lastLength = 0

        // One row per comma-terminated entry of card_info
        while (card.card_info.indexOf(",", ++nextParam) != -1) {
            nextParam = card.card_info.indexOf(",", nextParam)
            val layout = layoutInflater.inflate(R.layout.item_corporate_card_opportunity, rcc_opportunities, false)
            val text = layout.findViewById<TextView>(R.id.card_opportunity)
            text.text = card.card_info.substring(lastLength, nextParam)
            lastLength = nextParam + 1
            rcc_opportunities.addView(layout)
        }

        // If card_info has no comma, the whole text is added as a single row. A trailing comma
        // adds an empty last row.
        if (card.card_info.isNotEmpty()) {
            val layout = layoutInflater.inflate(R.layout.item_corporate_card_opportunity, rcc_opportunities, false)
            val text = layout.findViewById<TextView>(R.id.card_opportunity)
            text.text = card.card_info.substring(lastLength, card.card_info.length)
            rcc_opportunities.addView(layout)
        }
    }

    private fun additionItemVisibility(visibility: Int) {
        // The loop starts at index 1, so the first child of rcc_container stays visible whatever
        // the load result.
        for (i in 1 until rcc_container.childCount) {
            rcc_container.getChildAt(i).visibility = visibility
        }
        continue_layout.visibility = visibility
    }

    private fun checkInternetConnection(message: String) {
        // When checkNetwork returns true, the server's message is shown; otherwise a generic
        // connection error replaces it.
        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), message)
        else showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }
}
