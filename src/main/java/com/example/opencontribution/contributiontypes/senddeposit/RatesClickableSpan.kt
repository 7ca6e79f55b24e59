/*
 * A clickable text span that, from the given fragment, starts a view intent opening a fixed rates
 * web page.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

class RatesClickableSpan(private val fragment: OpenContributionPage.Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://www.bank.example/smallbiz/tarify-biz/")))
    }
}
