/*
 * Room maps this class to the secure table, keyed by id, with one key column.
 */
package kz.landavo.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored PIN, encrypted.
 */
@Entity(tableName = "secure")
class Secure {
    @PrimaryKey
    var id: Int = 0

    @ColumnInfo(name = "key")
    var key: String = ""
}
