/*
 * Callback that receives the Branch a user picked.
 */
package bcc.sapphire.screens.introduction.info.bank

import bcc.sapphire.model.introduction.bank.Branch

interface OnClickBranch {
    fun onClick(dep: Branch)
}
