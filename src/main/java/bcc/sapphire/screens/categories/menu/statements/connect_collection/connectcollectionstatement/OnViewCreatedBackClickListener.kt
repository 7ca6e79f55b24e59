/*
 * Forwards a click to the host activity's back handling; requireActivity throws if the fragment is
 * detached.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.view.View

class OnViewCreatedBackClickListener(
    private val fragment: ConnectCollectionStatementPage.DefaultFragment
):View.OnClickListener{

    override fun onClick(pView: View?) {
        fragment.requireActivity().onBackPressed()
    }
}
