/*
 * Callback given the pcustomer value of a selected branch item.
 */
package bcc.sapphire.screens.categories.menu

interface OnBranchItemSelected {
    fun onBranchSelected(pcustomer: String)
}
