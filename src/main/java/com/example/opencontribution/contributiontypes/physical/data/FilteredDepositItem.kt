/*
 * Carries one deposit offer's terms and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in exactly that order and with the same types, so any field added, removed or moved must
 * change both sides together. Nullable strings go straight through writeString, while nullable
 * numbers use a presence flag; initialAmount travels as a Serializable.
 */
package com.example.opencontribution.contributiontypes.physical.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * createFromParcel passes its values positionally, so the order of these properties must match the
 * order in which the parcel is read.
 */
data class FilteredDepositItem(
    val depositCode: String,
    val description: String,
    val clientType: Int?,
    val period: Int,
    val percent: Double?,
    val effectivePercent: Double?,
    val currency: String,
    val base: Int?,
    val periodType: String?,
    val periodCode: String?,
    val partlyDemand: Int?,
    val additionalAmount: Int?,
    val thresholdAmount: Double?,
    val specialPercent: Double?,
    val intervalCapital: String?,
    val minAmount: Double?,
    val initialAmount: BigDecimal
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is preceded by a presence flag: 1 when a value follows, 0 for null
        parcel.writeString(depositCode)
        parcel.writeString(description)
        // For example, clientType = 3 writes 1 and then 3, while null writes only 0, so the reader
        // takes one int and skips the value.
        parcel.writeInt(clientType?.let { 1 } ?: 0)

        if (clientType != null) {
            parcel.writeInt(clientType)
        }

        parcel.writeInt(period)
        parcel.writeInt(percent?.let { 1 } ?: 0)

        if (percent != null) {
            parcel.writeDouble(percent)
        }
        parcel.writeInt(effectivePercent?.let { 1 } ?: 0)
        if (effectivePercent != null) {
            parcel.writeDouble(effectivePercent)
        }
        parcel.writeString(currency)
        parcel.writeInt(base?.let { 1 } ?: 0)
        if (base != null) {
            parcel.writeInt(base)
        }
        parcel.writeString(periodType)
        parcel.writeString(periodCode)
        parcel.writeInt(partlyDemand?.let { 1 } ?: 0)
        if (partlyDemand != null) {
            parcel.writeInt(partlyDemand)
        }
        parcel.writeInt(additionalAmount?.let { 1 } ?: 0)
        if (additionalAmount != null) {
            parcel.writeInt(additionalAmount)
        }
        parcel.writeInt(thresholdAmount?.let { 1 } ?: 0)
        if (thresholdAmount != null) {
            parcel.writeDouble(thresholdAmount)
        }
        parcel.writeInt(specialPercent?.let { 1 } ?: 0)
        if (specialPercent != null) {
            parcel.writeDouble(specialPercent)
        }
        parcel.writeString(intervalCapital)
        parcel.writeInt(minAmount?.let { 1 } ?: 0)
        if (minAmount != null) {
            parcel.writeDouble(minAmount)
        }
        // BigDecimal is written last and read last, then cast back, because it has no primitive
        // Parcel method.
        parcel.writeSerializable(initialAmount)
    }




    companion object CREATOR : Parcelable.Creator<FilteredDepositItem> {
        override fun createFromParcel(parcel: Parcel): FilteredDepositItem {
            // The three readString()!! calls match non-null properties; a parcel holding null
            // there throws NullPointerException. For numbers, takeIf turns a zero flag into null
            // and skips the value read, and any nonzero flag reads the value.
            return FilteredDepositItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readSerializable() as BigDecimal
            )
        }

        /**
         * The array starts with every slot null, for Parcelable arrays that the framework fills.
         */
        override fun newArray(size: Int): Array<FilteredDepositItem?> {
            return arrayOfNulls(size)
        }
    }
}
