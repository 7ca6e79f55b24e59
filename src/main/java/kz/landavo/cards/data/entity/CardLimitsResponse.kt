/*
 * Gson reply holding a success flag and a list of CardLimit entries.
 */
package kz.landavo.cards.data.entity

data class CardLimitsResponse(
    val success: Boolean,
    val limits: List<CardLimit>
)
