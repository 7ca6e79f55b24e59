/*
 * Makes a text span clickable; a tap starts an ACTION_VIEW intent from the fragment for a fixed
 * PDF address, so the system picks the viewer.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

class DepositClickableSpan(
    private val fragment: OpenContributionPage.Fragment,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val uri = Uri.parse("https://www.bank.example/upload/iblock/a49/a49aba6b2028cd5a20d761c4ab9951db.pdf")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        fragment.startActivity(intent)
    }
}
