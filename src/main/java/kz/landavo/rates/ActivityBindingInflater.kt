/*
 * Each call inflates a new PageRatesBinding with the activity's layout inflater and returns it
 * typed as a plain ViewBinding.
 */
package kz.landavo.rates

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import kz.landavo.rates.databinding.PageRatesBinding

internal class ActivityBindingInflater(
    private val activity: ComponentActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding = PageRatesBinding.inflate(activity.layoutInflater)
}
