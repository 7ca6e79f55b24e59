/*
 * Deletes the secure database; endSession calls it after a successful logout.
 */
package kz.landavo.account.reservation.info

import android.app.Application

import kz.landavo.database.DatabaseManager

internal suspend fun removePinBlock(app: Application) {
    val db = DatabaseManager.getInstance(app).secure()
    db.delete()
}
