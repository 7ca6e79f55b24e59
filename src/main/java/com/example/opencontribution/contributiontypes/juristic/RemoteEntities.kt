/*
 * Bundles the document number, chosen deposit and user info, as passed, into one RemoteEntities
 * value.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.data.remote.entity.DocumentNumber
import com.example.opencontribution.data.remote.entity.MobileUserInfoResponse

/**
 * primaryDeposit is stored under the name depositFilter.
 */
internal fun remoteEntities(
    docNumber: DocumentNumber,
    primaryDeposit: FilteredDepositItem,
    userInfo: MobileUserInfoResponse
) = JuristicLegalViewModel.RemoteEntities(
    documentNumber = docNumber,
    depositFilter = primaryDeposit,
    userInfo = userInfo
)
