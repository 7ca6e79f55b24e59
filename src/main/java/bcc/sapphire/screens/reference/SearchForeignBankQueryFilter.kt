/*
 * RxJava predicate that passes only queries of two or more characters, so "ab" passes and "a" does
 * not.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Predicate

internal object SearchForeignBankQueryFilter : Predicate<String> {
    override fun test(it: String): Boolean {
        return it.length >= 2
    }
}
