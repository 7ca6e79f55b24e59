/*
 * Click listener whose tap runs the given activity's back-press handling, nothing more.
 */
package bcc.sapphire.orders.filter

import android.view.View

internal class PostCreateBackClick2(
    private val activity: FilterPage.DefaultActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
