/*
 * Wraps the generated binding's bind call as a function object, so code expecting a (View) ->
 * binding can receive it.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import android.view.View
import bcc.sapphire.databinding.PageMyStatementConnectCollectionBinding
import kotlin.jvm.functions.Function1

object BindingFactory : Function1<View, PageMyStatementConnectCollectionBinding> {
    override fun invoke(p1: View): PageMyStatementConnectCollectionBinding {
        return PageMyStatementConnectCollectionBinding.bind(p1)
    }
}
