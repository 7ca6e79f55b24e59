/*
 * One file record made of nullable strings, where @Parcelize generates the Parcelable code for
 * passing it through Android Bundles.
 */
package bcc.sapphire.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoadFiles(
        var id: String?,
        var date_upload: String?,
        var type_doc: String?,
        var type_file: String?,
        var file_base64: String?,
        var file_name: String?): Parcelable
