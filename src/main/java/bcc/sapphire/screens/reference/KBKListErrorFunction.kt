package bcc.sapphire.screens.reference

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kz.landavo.database.entity.KBK

// Passes the failure on to the emitter's onError
class KBKListErrorFunction(private val emitter: ObservableEmitter<ArrayList<KBK>>) : Consumer<Throwable> {
    override fun accept(p1: Throwable) {
        emitter.onError(p1)
    }
}
