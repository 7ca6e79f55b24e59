/*
 * Holds one card's display state and writes it to a Parcel by hand, with writeToParcel and
 * createFromParcel sharing one field order.
 */
package kz.landavo.cards.data.entity

import android.os.Parcel
import android.os.Parcelable

/** Класс состояния карточки - видимость баланса, cvv и сам cvv код */
data class CardState(
    var isBalanceVisible: Boolean = false,
    var isCvvVisible: Boolean = false,
    var cvv: String = "cvv"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        with(parcel) {
            // Booleans are written as 1 or 0 ints, and this order must match createFromParcel.
            writeInt(if (isBalanceVisible) 1 else 0)
            writeInt(if(isCvvVisible) 1 else 0)
            writeString(cvv)
        }
    }

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CardState> {
		override fun createFromParcel(parcel: Parcel): CardState {
		    return with(parcel) {
                // Any nonzero int reads as true, and a null CVV string throws.
                CardState(readInt() != 0, readInt() != 0, readString()!!)
            }
		}

		override fun newArray(size: Int): Array<CardState?> {
			return arrayOfNulls(size)
		}
	}
}
