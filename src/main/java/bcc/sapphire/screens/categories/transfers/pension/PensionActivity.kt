/*
 * Fills in the pension-specific pieces that RegistryTransferActivity needs: the action type, the
 * radio group of pension targets and the layout.
 */
package bcc.sapphire.screens.categories.transfers.pension

import bcc.sapphire.R
import bcc.sapphire.screens.categories.transfers.RegistryTransferActivity
import bcc.sapphire.utils.ActionType

/** Pension contributions (mandatory, voluntary, professional, employer's) for a registry of receivers. */
open class PensionActivity : RegistryTransferActivity() {

    override val actionType get() = ActionType.getPension()
    override val payTypeGroupId get() = R.id.group_pension_target

    override fun getContentLayoutId() = R.layout.activity_pension_transfer

    /**
     * Maps the chosen transfer type to a one-letter operation code; any type not listed falls
     * through to "E".
     */
    override fun operation(transferType: String) = when (transferType) {
        "external.gcvp.pension.optional" -> "V"
        "external.gcvp.pension.professional" -> "P"
        "external.gcvp.pension.mandatory" -> "C"
        else -> "E"
    }
}
