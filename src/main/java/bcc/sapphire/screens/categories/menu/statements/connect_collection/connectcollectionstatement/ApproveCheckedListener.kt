/*
 * Ties the approve button's enabled state to whether a checkable control is checked.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.widget.CompoundButton

class ApproveCheckedListener(
    private val fragment: ConnectCollectionStatementPage.DefaultFragment
): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(pButton: CompoundButton?, pChecked: Boolean) {
        // Unchecking disables it again.
        fragment.binding.approveButton.isEnabled = pChecked
    }
}
