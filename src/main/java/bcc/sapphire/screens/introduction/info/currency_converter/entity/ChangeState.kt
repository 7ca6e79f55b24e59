/*
 * Lists the directions a rate can move, each with a lowercase string value.
 */
package bcc.sapphire.screens.introduction.info.currency_converter.entity

enum class ChangeState(val value: String) {
    INCREASE("increase"),
    DECREASE("decrease"),
    NONE("none")
}
