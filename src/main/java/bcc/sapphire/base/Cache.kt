/*
 * Holds the centralized organization list in memory. The setter copies items into one reused list,
 * and the getter hands out that live list or a new empty one.
 */
package bcc.sapphire.base

import android.annotation.SuppressLint
import bcc.sapphire.network.response.CentralizeOrg

class Cache {
    @SuppressLint("UseSparseArrays")
    private var centralizeField: ArrayList<CentralizeOrg>? = null

    var centralizeList: ArrayList<CentralizeOrg>
        get() = centralizeField ?: ArrayList(0)
        set(items) {
            if (centralizeField == null) centralizeField = ArrayList(items.size)
            centralizeField?.clear()
            centralizeField?.addAll(items)
        }

    fun clearCentralizeList(){
        centralizeField?.clear()
    }
}
