/*
 * Returns the host activity's default view-model factory when invoked, so view models built with
 * it come from the activity rather than the fragment.
 */
package kz.landavo.account.reservation.document.attach.file

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached at the moment of the call.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
