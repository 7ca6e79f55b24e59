/*
 * Wraps a chief's name; toString returns the name for display.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

data class Chief(val name: String) {
    override fun toString() = name
}
