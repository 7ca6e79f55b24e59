/*
 * Function object returning the same fragment instance on every call.
 */
package kz.landavo.cards.ui.open.card

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
