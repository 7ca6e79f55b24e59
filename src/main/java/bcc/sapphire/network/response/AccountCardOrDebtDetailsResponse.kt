/*
 * Extends BaseResponse with optional card and debt lists of CardIndex, each null until set.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.account_details.CardIndex

class AccountCardOrDebtDetailsResponse: BaseResponse() {
    var cards: ArrayList<CardIndex>? = null
    var debts: ArrayList<CardIndex>? = null
}
