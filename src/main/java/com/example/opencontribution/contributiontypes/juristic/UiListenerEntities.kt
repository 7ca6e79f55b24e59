/*
 * Combines deposit entities, checkbox states and bik into UiListenerEntities.
 */
package com.example.opencontribution.contributiontypes.juristic

/**
 * isAllHere sets anotherBankChecked, and bik fills the fourth field by position.
 */
internal fun uiListenerEntities(
    primary: JuristicLegalViewModel.DepositEntities,
    increaseEnabled: Boolean,
    isAllHere: Boolean,
    bik: String
) = JuristicLegalViewModel.UiListenerEntities(
    depositEntities = primary,
    anotherBankChecked = isAllHere,
    individualRateChecked = increaseEnabled,
    bik
)
