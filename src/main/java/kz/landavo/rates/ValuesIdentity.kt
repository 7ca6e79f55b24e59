package kz.landavo.rates

/**
 * Returns [values], ignoring the first argument.
 */
internal class ValuesIdentity {
    /**
     * The filter is never read, and the same pair is returned unchanged.
     */
    suspend operator fun invoke(filter: Unit, values: Pair<Int, Int>) = values
}
