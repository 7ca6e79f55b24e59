/*
 * Groups the chosen account and signatories into SelectionEntities, storing positionPersonNumber
 * as director.
 */
package com.example.opencontribution.contributiontypes.juristic

internal fun selectionEntities(
    accountCbu: String,
    chiefAccountant: String,
    positionPersonNumber: String
) = JuristicLegalViewModel.SelectionEntities(
    account = accountCbu,
    chiefAccountant = chiefAccountant,
    director = positionPersonNumber
)
