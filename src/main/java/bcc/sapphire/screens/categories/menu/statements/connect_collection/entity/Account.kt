/*
 * Wraps one account string; toString returns it unchanged for display.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

data class Account(val account: String) {
    override fun toString() = account
}
