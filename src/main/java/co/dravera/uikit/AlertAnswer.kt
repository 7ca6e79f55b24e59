/*
 * Two singleton answers, Ok and Cancel, form a closed set for exhaustive when.
 */
package co.dravera.uikit

sealed class AlertAnswer {
    object Ok: AlertAnswer()
    object Cancel: AlertAnswer()
}
