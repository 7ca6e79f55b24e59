/*
 * Shows one news item passed in through Intent extras: a date, a title and a body text. On setup
 * it fills the three text views, then scans the body with a regular expression for web-like links.
 * If none are found the body is shown as plain text; otherwise each found link becomes a blue
 * clickable span that opens a browser. The back button finishes the activity.
 */
package bcc.sapphire.screens.categories.accounts

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import bcc.sapphire.R
import bcc.sapphire.screens.base.BaseActivity
import java.util.regex.Pattern

class BannerItemActivity : BaseActivity() {

    /**
     * Extras are read lazily on first access, once the intent exists; a missing extra becomes the
     * text "null" because toString is called on a nullable String.
     */
    private val dateName : String by lazy { intent.getStringExtra(KEY_DATE).toString() }
    private val newsTitle : String by lazy { intent.getStringExtra(KEY_TITLE).toString() }
    private val body : String by lazy { intent.getStringExtra(KEY_BODY).toString() }

    companion object {
        const val KEY_DATE = "date"
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
    }

    override fun getLayoutId(): Int = R.layout.activity_info_news_item

    override fun onBaseInit() {
        initBack()
        findViewById<TextView>(R.id.date).text = dateName
        findViewById<TextView>(R.id.news_title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.news_title).text = newsTitle
        // Matches come back in the order they appear in body, and the span loop below relies on
        // that order.
        val URLs : List<String> = extractUrls(body)
        if (URLs.isEmpty()){
            findViewById<TextView>(R.id.text).text = body
        }
        else {
            val spannableString = SpannableString(body)
            // Each span goes over the next occurrence of its match in body after the previous
            // span, so a URL that appears twice gets one span on each occurrence.
            var searchFrom = 0
            URLs.forEachIndexed { _, url ->
                val passwordStart: Int = body.indexOf(url, searchFrom)
                val passwordEnd: Int = passwordStart + url.length
                searchFrom = passwordEnd
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Keeps the superclass's default link drawing and only replaces the
                            // colour.
                            ds.color = ContextCompat.getColor(this@BannerItemActivity, R.color.dodger_blue)
                        }

                        override fun onClick(widget: View) {

                            fun openRegisterBond(url: String) {
                                // Links without an http or https scheme are opened over https
                                val link = if (url.startsWith("http", ignoreCase = true)) url
                                else "https://$url"

                                val browserIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(link)
                                )
                                startActivity(browserIntent)
                            }

                            openRegisterBond(url)
                        }

                    },
                    passwordStart,
                    passwordEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            findViewById<TextView>(R.id.text).text = spannableString
            // Without LinkMovementMethod the TextView would not pass touches on to the
            // ClickableSpan objects.
            findViewById<TextView>(R.id.text).movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initBack() {
        findViewById<ImageView>(R.id.button_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    private fun extractUrls(input: String): List<String> {
        val result: MutableList<String> = java.util.ArrayList()
        val regex =
            "\\b((?:https?|www|ib)(:|\\.)((//)|())[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])"
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val urlMatcher = pattern.matcher(input)
        while (urlMatcher.find()) {
            result.add(input.substring(urlMatcher.start(0), urlMatcher.end(0)))
        }
        return result
    }

}
