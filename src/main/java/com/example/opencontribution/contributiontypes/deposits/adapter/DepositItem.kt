/*
 * Holds one deposit offer's terms and turns its period bounds into localized unit words for
 * display. The two period getters pick a month or day plural from the type code and the period
 * value. The lower-bound getter returns an empty string when both bounds match. Parcelable support
 * writes every field in a fixed order, and the nested Creator reads them back in that same order,
 * with the amount list stored as a count followed by its values; CREATOR exposes that reader to
 * the Android framework.
 */
package com.example.opencontribution.contributiontypes.deposits.adapter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.example.opencontribution.R

class DepositItem(
    val code: String,
    val description: String,
    val minAmountList: List<Int>,
    val percent: Double,
    val suplementOption: String,
    val partlyDemandOption: String,
    val reward: String,
    val minPeriod: Int,
    val minPeriodType: String,
    val maxPeriod: Int,
    val maxPeriodType: String
): Parcelable {
    fun getMinPeriod(context: Context): String {
        return when {
            // When the bounds are equal, for example 12 and 12, no unit word is produced for the
            // lower bound, so only getMaxPeriod supplies one.
            minPeriod == maxPeriod -> {
                ""
            }
            // Only the exact code "M" selects months; any other type value falls through to days,
            // not just a day code. The quantity picks the plural form, for example 1 versus 5.
            minPeriodType == "M" -> {
                context.resources.getQuantityString(
                    R.plurals.open_contribution_period_month,
                    minPeriod
                )
            }
            else -> {
                context.resources.getQuantityString(R.plurals.open_contribution_period_day, minPeriod)
            }
        }
    }

    fun getMaxPeriod(context: Context): String {
        return if (maxPeriodType == "M") {
            context.resources.getQuantityString(
                R.plurals.open_contribution_period_month,  maxPeriod
            )
        } else {
            context.resources.getQuantityString(R.plurals.open_contribution_period_day, maxPeriod)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must stay in step with createFromParcel; adding, removing or reordering a field
     * on one side alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(code)
            writeString(description)
            // The size goes first so the reader knows how many ints follow; an empty list writes
            // just 0.
            writeInt(minAmountList.size)
            minAmountList.forEach {
                writeInt(it)
            }
            writeDouble(percent)
            writeString(suplementOption)
            writeString(partlyDemandOption)
            writeString(reward)
            writeInt(minPeriod)
            writeString(minPeriodType)
            writeInt(maxPeriod)
            writeString(maxPeriodType)
        }
    }

    class Creator : Parcelable.Creator<DepositItem> {
        override fun createFromParcel(parcel: Parcel): DepositItem {
            // Each readString is asserted non-null with !!, which throws if the parcel holds a
            // null there; writeToParcel only writes the non-null String properties.
            return DepositItem(
                code = parcel.readString()!!,
                description = parcel.readString()!!,
                minAmountList = parcel.readInt().let { count ->
                    ArrayList<Int>(count).apply {
                        for (it in 0 until count) {
                            add(parcel.readInt())
                        }
                    }
                },
                percent = parcel.readDouble(),
                suplementOption = parcel.readString()!!,
                partlyDemandOption = parcel.readString()!!,
                reward = parcel.readString()!!,
                minPeriod = parcel.readInt(),
                minPeriodType = parcel.readString()!!,
                maxPeriod = parcel.readInt(),
                maxPeriodType = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DepositItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositItem> = Creator()
    }
}
