/*
 * Supplies the credit-info page binding as a no-argument function that inflates a new
 * PageCreditInfoBinding from the activity's layout inflater on each call.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import kz.landavo.creditsandguarantees.databinding.PageCreditInfoBinding

private class ActivityBindingInflater(
    private val activity: ComponentActivity,
) : ()-> ViewBinding {
    final override operator fun invoke(): ViewBinding {
        return PageCreditInfoBinding.inflate(activity.layoutInflater)
    }
}
