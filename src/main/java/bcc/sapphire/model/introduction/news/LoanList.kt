/*
 * A parcelable loan entry whose fields all default to empty strings, so it can be built without
 * arguments and passed in an Intent or Bundle.
 */
package bcc.sapphire.model.introduction.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LoanList(
    var balance_001: String = "",
    var bop_id: String = "",
    var context: String = "",
    var dcl_code: String = "",
    var dcl_name: String = "",
    var dea_id: String = "",
    var dep_id: String = "",
    var id: String = "",
    var loan_code: String = "",
    var type_shd: String = "",
    var val_code: String = "",
) : Parcelable
