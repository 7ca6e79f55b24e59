/*
 * Integer identifiers from one to eight for account categories and for the pay, transfer, ordering
 * and settings sections.
 */
package bcc.sapphire.utils

class AccountsTypeView {
    companion object {
        const val Cards = 1
        const val Credits = 2
        const val Accounts = 3
        const val Contributions = 4

        const val Pay = 5
        const val Transfer = 6
        const val Ordering = 7

        const val Settings = 8
    }
}
