/*
 * Wraps the generated view-binding bind call as a function object, so code expecting a (View) ->
 * binding function can build this page's binding.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.view.View
import bcc.sapphire.databinding.PageConnectCollectionStatementBinding

class PageBinder : (View) -> PageConnectCollectionStatementBinding {

    override fun invoke(view: View): PageConnectCollectionStatementBinding {
        return PageConnectCollectionStatementBinding.bind(view)
    }
}
