/*
 * Resolves the store lazily: the owner producer runs on every invoke, not at construction.
 */
package kz.landavo.cards.ui.open.card

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke() = ownerProducer.invoke().viewModelStore
}
