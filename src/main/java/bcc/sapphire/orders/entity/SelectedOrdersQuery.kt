/*
 * Four-string query that Parcelize makes Parcelable, so it can travel in Android Bundles and
 * Intents.
 */
package bcc.sapphire.orders.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectedOrdersQuery(
    var account: String = "",
    var dateTo: String = "",
    var pSCurrency: String = "",
    var dateFrom: String = ""
) : Parcelable
