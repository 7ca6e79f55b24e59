package kz.landavo.rates

import android.view.View

/**
 * Finishes the page on click.
 */
internal class FinishClickListener(private val page: RatesPage): View.OnClickListener {
    /**
     * The view argument is ignored, so every click finishes the page.
     */
    override fun onClick(view: View?) {
        page.finish()
    }
}
