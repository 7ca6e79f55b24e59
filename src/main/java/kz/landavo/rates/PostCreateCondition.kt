package kz.landavo.rates

/**
 * Returns true if [argsFlag] is set and [finishedFlag] is not.
 */
internal class PostCreateCondition {
    /**
     * For example, (true, false) gives true, while (true, true) and (false, false) give false.
     */
    suspend operator fun invoke(
        argsFlag: Boolean,
        finishedFlag: Boolean
    ): Boolean = argsFlag && !finishedFlag
}
