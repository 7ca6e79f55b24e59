/*
 * RxJava Predicate that rejects every item, so a filter using it lets nothing through.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import io.reactivex.functions.Predicate

internal object AlwaysFalsePredicate : Predicate<Any> {
    override fun test(item: Any) = false
}
