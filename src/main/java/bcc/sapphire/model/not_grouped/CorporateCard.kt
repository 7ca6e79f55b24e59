/*
 * Passes a corporate card's descriptive strings between Android components as a Parcelable.
 * writeToParcel writes the nine fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both lists must change together.
 */
package bcc.sapphire.model.not_grouped

import android.os.Parcel
import android.os.Parcelable

class CorporateCard() : Parcelable {
    /**
     * Every field starts as an empty string, so the no-argument constructor gives a usable card
     * before any values are assigned.
     */
    var card_type = ""
    var product_code = ""
    var card_currency = ""
    var card_validity = ""
    var card_issue_amount = ""
    var card_scope = ""
    var card_maintenance = ""
    var card_img = ""
    var card_info = ""

    /**
     * Reads the strings in the exact order writeToParcel wrote them. A null read turns into the
     * text "null" through toString, not into an empty string.
     */
    constructor(parcel: Parcel) : this() {
        card_type = parcel.readString().toString()
        product_code = parcel.readString().toString()
        card_currency = parcel.readString().toString()
        card_validity = parcel.readString().toString()
        card_issue_amount = parcel.readString().toString()
        card_scope = parcel.readString().toString()
        card_maintenance = parcel.readString().toString()
        card_img = parcel.readString().toString()
        card_info = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(card_type)
        parcel.writeString(product_code)
        parcel.writeString(card_currency)
        parcel.writeString(card_validity)
        parcel.writeString(card_issue_amount)
        parcel.writeString(card_scope)
        parcel.writeString(card_maintenance)
        parcel.writeString(card_img)
        parcel.writeString(card_info)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable contract requires that name for
     * unparcelling. createFromParcel hands the work to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CorporateCard?> {
        override fun createFromParcel(parcel: Parcel): CorporateCard {
            return CorporateCard(parcel)
        }

        override fun newArray(size: Int): Array<CorporateCard?> {
            return arrayOfNulls(size)
        }
    }
}
