/*
 * Closes the juristic legal page when the attached view is clicked, whichever view it was.
 */
package com.example.opencontribution.contributiontypes.juristic

import android.view.View

internal class FinishOnClickListener(private val page: JuristicLegalPage) : View.OnClickListener {
    override fun onClick(view: View?) {
        page.finish()
    }
}
