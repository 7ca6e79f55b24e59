/*
 * Response carrying corporate card products from the card_products key.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.CorporateCard

import com.google.gson.annotations.SerializedName

class ProductCardsResponse: BaseResponse() {
    /**
     * The list starts empty, so it holds no cards when the key is missing.
     */
    @SerializedName("card_products")
    var productCardList: ArrayList<CorporateCard> = arrayListOf()
}
