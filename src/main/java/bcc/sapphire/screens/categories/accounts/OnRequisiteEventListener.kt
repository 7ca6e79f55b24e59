/*
 * Declares three callbacks: refresh, sharing an account string, and requisite exit.
 */
package bcc.sapphire.screens.categories.accounts

interface OnRequisiteEventListener {
    fun onClickRefresh()
    fun onClickShare(account: String)
    fun onClickRequisiteExit()
}
