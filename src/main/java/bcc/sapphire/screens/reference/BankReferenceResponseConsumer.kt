/*
 * Handles the server's bank reference reply on behalf of GetBankListConsumer. On success the banks
 * are saved to the local database on a new thread. Only after the save returns are they passed to
 * the owner's onResult on the main thread. A failed save or an unsuccessful reply goes to the
 * owner's onError.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.BankResponse

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kz.landavo.database.DatabaseManager

class BankReferenceResponseConsumer(
        private val outer: GetBankListConsumer
): Consumer<BankResponse>{

    override fun accept(result: BankResponse) {
        if (result.success) {
            // Cache the received banks before handing them over
            Single.fromCallable{
                // fromCallable defers the database write until subscription, so it runs on the new
                // thread and not on the caller's.
                DatabaseManager.getInstance(outer.presenter.application).bank().saveBankList(result.banks)
            }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                outer.onResult(result.banks)
                            }, { e ->
                        e.printStackTrace()
                        outer.onError(e.message ?: "Exception unknown")
                    }
                    )
        }
        else
            outer.onError(result.reason)
    }
}
