/*
 * Pairs a displayed description with a submitted value; spinners show the description, and create
 * requests send the value.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

data class CollectionParametersListItem(val description: String, val value: String) {
    override fun toString() = description
}
