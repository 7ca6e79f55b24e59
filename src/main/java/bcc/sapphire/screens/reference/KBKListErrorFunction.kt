package bcc.sapphire.screens.reference

import io.reactivex.ObservableEmitter

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import kz.landavo.database.entity.KBK

// Bound function reference to the emitter's onError
class KBKListErrorFunction(emitter: ObservableEmitter<ArrayList<KBK>>) : FunctionReferenceImpl(1, emitter, ObservableEmitter::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {
    /**
     * Arity 1 in the constructor matches this single Throwable parameter, which goes to the bound
     * emitter's onError.
     */
    override fun invoke(p1: Throwable) {
        (this.receiver as ObservableEmitter<*>).onError(p1)
    }
}
