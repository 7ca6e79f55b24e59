/*
 * Wraps a fragment as a no-argument function that always returns it.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
