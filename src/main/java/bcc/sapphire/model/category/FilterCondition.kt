/*
 * Pairs a title with a string-to-string options map and parcels both. The map is flattened to its
 * size followed by alternating keys and values, and the nested Creator reads the same layout back.
 * It is exposed through the CREATOR field that Android looks up.
 */
package bcc.sapphire.model.category

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

class FilterCondition(var title: String = "", var options: HashMap<String, String>) : Parcelable {
    companion object {
        /**
         * Option keys for the start and end of a date range.
         */
        const val KEY_START_DATE: String = "p_start_date"
        const val KEY_END_DATE: String = "p_end_date"
        @JvmField val CREATOR: Parcelable.Creator<FilterCondition> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count goes first so the reader knows how many pairs follow. For example, two entries
        // are written as title, 2, key1, value1, key2, value2.
        parcel.writeInt(options.size)
        options.entries.forEach{
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    class Creator : Parcelable.Creator<FilterCondition>{

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FilterCondition {
            val companyTitle: String? = parcel.readString()
            // The loop decrements this count once for each key and value pair consumed.
            var itemCount = parcel.readInt()
            // The map is presized to the entry count read from the parcel.
            val options = HashMap<String?, String?>(itemCount)
            while (itemCount != 0){
                options[parcel.readString()] = parcel.readString()
                itemCount--
            }
            // Entries are stored as read, nulls included
            return FilterCondition(companyTitle!!, options as HashMap<String, String>)
        }
        override fun newArray(size: Int): Array<FilterCondition?> {
            return arrayOfNulls(size)
        }
    }
}
