/*
 * Returns the fragment it was built with, as a no-argument producer for view model lookup.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentViewModelOwner(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
