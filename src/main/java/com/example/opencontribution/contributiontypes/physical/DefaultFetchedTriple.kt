/*
 * Zipping lambda that bundles the user info, filtered deposit item and document number into one
 * Triple, the shape that depositStatementBuilder destructures as its third argument.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.data.remote.entity.DocumentNumber
import com.example.opencontribution.data.remote.entity.MobileUserInfoResponse

internal val fetchedTriple: suspend (
    MobileUserInfoResponse,
    FilteredDepositItem,
    DocumentNumber
) -> Triple<MobileUserInfoResponse, FilteredDepositItem, DocumentNumber> =
    { user, filter, document ->
        Triple(user, filter, document)
    }
