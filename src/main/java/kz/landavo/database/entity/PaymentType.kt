/*
 * Room entity for payment_types whose constructor parameters double as Gson fields. SerializedName
 * maps server keys such as bank_id or kbe onto the stored columns, while knpList arrives in the
 * same JSON but is not stored.
 */
package kz.landavo.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "payment_types")
class PaymentType(

    @PrimaryKey
    var id: Int     = 0,
    @ColumnInfo(name = "has_registry")
    var hasRegistry : Int = 0,
    @ColumnInfo(name = "code")
    var code: String = "",
    @ColumnInfo(name = "title")
    var title: String = "",
    @ColumnInfo(name = "bank_name")
    @SerializedName(value = "bank")
    var bankName: String = "",
    @ColumnInfo(name = "bank_code")
    @SerializedName(value = "bank_id")
    var bankCode: String = "",
    @ColumnInfo(name = "receiver_account")
    @SerializedName(value = "account")
    var receiverAccount: String = "",
    @ColumnInfo(name = "receiver_name")
    @SerializedName(value = "acc_own")
    var receiverName: String = "",
    @ColumnInfo(name = "receiver_bin")
    @SerializedName(value = "idn")
    var receiverBin: String = "",
    @ColumnInfo(name = "receiver_code")
    @SerializedName(value = "kbe")
    var receiverCode: String = "",
    @Ignore
    @SerializedName(value = "knp")
    var knpList: ArrayList<KNP> = arrayListOf()
)
