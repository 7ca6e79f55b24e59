/*
 * Supplies RegistryTransferActivity with the social action type, target radio group and layout,
 * and maps each transfer type to its operation code.
 */
package bcc.sapphire.screens.categories.transfers.socials

import bcc.sapphire.R
import bcc.sapphire.screens.categories.transfers.RegistryTransferActivity
import bcc.sapphire.utils.ActionType

/** Social contributions and medical insurance for a registry of receivers. */
open class SocialsActivity : RegistryTransferActivity() {

    override val actionType get() = ActionType.getSocial()
    override val payTypeGroupId get() = R.id.group_social_target

    override fun getContentLayoutId() = R.layout.activity_social_transfer

    /**
     * Medical gives "R", social gives "S", and any other type gives "M".
     */
    override fun operation(transferType: String) = when (transferType) {
        "external.gcvp.medical" -> "R"
        "external.gcvp.social" -> "S"
        else -> "M"
    }
}
