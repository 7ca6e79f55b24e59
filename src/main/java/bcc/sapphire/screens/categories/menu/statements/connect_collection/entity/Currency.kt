/*
 * Wraps one currency string, giving it data-class value equality and copying.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

data class Currency(
    val currency: String
)
