/*
 * Lets a view click close the page by calling its finish.
 */
package com.example.opencontribution.contributiontypes.physical

import android.view.View

internal class FinishOnClickListener(private val page: PhysicalIndividualPage) : View.OnClickListener {

    override fun onClick(view: View) {
        page.finish()
    }

}
