/*
 * Returns the host activity's view-model store when invoked, so a fragment can share view models
 * scoped to its activity.
 */
package kz.landavo.account.reservation.document.attach.file

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is detached when called.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
