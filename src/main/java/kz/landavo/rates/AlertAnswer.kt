/*
 * A two-value answer, Ok or Cancel; because the class is sealed, a when over it needs no else
 * branch.
 */
package kz.landavo.rates

sealed class AlertAnswer {
    object Ok : AlertAnswer()
    object Cancel : AlertAnswer()
}
