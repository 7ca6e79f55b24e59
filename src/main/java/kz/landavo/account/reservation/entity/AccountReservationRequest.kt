/*
 * Immutable reservation form data, made Parcelable by the kotlinx.parcelize plugin so it can
 * travel in an Intent or Bundle.
 */
package kz.landavo.account.reservation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountReservationRequest(

    val iinBin: String,
    val directorIin: String,

    val phone: String,

    val cityId: String,
    val cityCode: String,

    val currency: String,

    val consentKls: Int

) : Parcelable
