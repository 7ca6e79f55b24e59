/*
 * Feeds a KBK response into an Observable emitter. The list is emitted on success; otherwise the
 * emitter fails with a Throwable carrying the server's reason.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.KBKResponse
import kz.landavo.database.entity.KBK

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class KBKListResponseConsumer(private val emitter: ObservableEmitter<ArrayList<KBK>>) : Consumer<KBKResponse> {
    override fun accept(response: KBKResponse) {
        when(response.success){
            true -> {
                emitter.onNext(response.kbkList)
            }
            false -> {
                emitter.onError(Throwable(response.reason))
            }
        }
    }
}
