/*
 * Wraps the list of CardLimit entries plus BaseResponse's status fields.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.CardLimit

class CardLimitsResponse : BaseResponse() {
    var limits: ArrayList<CardLimit> = ArrayList()
}
