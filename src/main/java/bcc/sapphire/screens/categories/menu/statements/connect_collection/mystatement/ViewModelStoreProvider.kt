/*
 * Resolves the ViewModelStore lazily by calling the owner producer on each invoke and reading its
 * store.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(private val ownerProducer: Function0<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
