/*
 * Callback that receives the ATM a user picked.
 */
package bcc.sapphire.screens.introduction.info.bank

import bcc.sapphire.model.introduction.bank.ATM

interface OnAtmClick {
    fun onClick(atm: ATM)
}
