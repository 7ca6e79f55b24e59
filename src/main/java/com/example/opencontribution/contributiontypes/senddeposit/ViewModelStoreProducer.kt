/*
 * Supplies a ViewModelStore lazily by calling the owner producer on each invocation and returning
 * that owner's store.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
