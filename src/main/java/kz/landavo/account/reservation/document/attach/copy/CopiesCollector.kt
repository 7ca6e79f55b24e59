/*
 * Derives the free copy numbers whenever the copy set changes and publishes them to
 * possibleCopyNumbers.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.FlowCollector

internal class CopiesCollector(private val owner: CopiesWithTypeTask) : FlowCollector<Pair<Set<Int>, String>> {
    override suspend fun emit(value: Pair<Set<Int>, String>) {
        val copiesNumbers = value.first
        val range = 1..(owner.owner.maxCopies.value).toInt()
        // With maxCopies 3 and copies {1,3}, the range 1..3 minus the copies gives {2}; an empty
        // result means the limit is reached.
        val possibleNewNumbers = range.subtract(copiesNumbers)
        owner.owner.possibleCopyNumbers.emit(possibleNewNumbers)
    }
}
