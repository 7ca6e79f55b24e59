package kz.landavo.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user's login data.
 */
@Entity(tableName = "user_personal_data")
class UserPD(
    @PrimaryKey
    var id: Int = 0,
    @ColumnInfo(name = "lgn")
    var lgn: String = "",
    @ColumnInfo(name = "bin")
    var bin: String = "",
    @ColumnInfo(name = "pwd")
    var pwd: String = "",
    @ColumnInfo(name = "pcust")
    var pcust: String = "",
)
