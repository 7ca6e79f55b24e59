/*
 * Allows a change in every state except SelectedRate, where differ must be true.
 */
package kz.landavo.rates

private fun isChangeEnabled(state: UiState, differ: Boolean) = state !is UiState.SelectedRate || differ
