/*
 * Drives the currency converter that the introduction screen opens. Once the rate list has been
 * requested, it chooses the buy side, opens the pair picker and selects USD-KZT. It then types an
 * amount of 2 and checks the pair label and the converted result.
 */
package bcc.sapphire.screens.introduction.info.currency_converter

import android.view.View
import android.widget.EditText
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The converter the info sheet opens: the bank's buy rate of a chosen pair applied to the amount entered. */
@RunWith(RobolectricTestRunner::class)
class CurrencyConverterActivityTest {

    @Test
    fun convertsTheAmountAtTheChosenPairsBuyRate() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        val intro = Host.start(IntroductionMainActivity::class.java)
        Host.click(intro, R.id.currencyConverterTextView)
        val screen = Host.next(intro) as CurrencyConverterActivity
        // Nothing is tapped until Host.gateway has recorded a get_rate_tr_list request.
        Host.settle { Host.gateway.requests().any { it.actionCode() == "get_rate_tr_list" } }
        Host.click(screen, R.id.buyLinearLayout)
        Host.click(screen, R.id.currencyPairSpinner)
        // USD-KZT showing among the screen's texts means the pair list is open.
        Host.settle { Host.texts(screen).contains("USD-KZT") }
        val found = ArrayList<View>()
        // The pair list is searched in the activity's last fragment, where the picker opened by
        // the spinner tap is expected. The tap then goes to the nearest clickable ancestor of the
        // matching text.
        screen.supportFragmentManager.fragments.last().requireView().findViewsWithText(found, "USD-KZT", View.FIND_VIEWS_WITH_TEXT)
        generateSequence(found.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Host.settle(500)
        screen.findViewById<EditText>(R.id.inputEditText).setText("2")
        Host.settle(500)
        assertEquals("USD-KZT", screen.findViewById<android.widget.TextView>(R.id.currencyPairTextView).text.toString())
        val result = screen.findViewById<EditText>(R.id.resultEditText).text.toString()
        // Only the leading digits are compared, and the full result is the failure message, so a
        // failing run shows what was computed.
        assertTrue(result, result.startsWith("941"))
    }
}
