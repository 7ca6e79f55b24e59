/*
 * Callback taking a city's id and name, either of which may be null.
 */
package bcc.sapphire.screens.introduction.info.bank

interface OnClickCity {
    fun onClick(id: Long?, city: String?)
}
