/*
 * Response to adding a card, adding an integer id to BaseResponse.
 */
package kz.landavo.cards.data.entity

class AddingCardResponse(val id: Int) : BaseResponse()
