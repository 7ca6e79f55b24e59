/*
 * Returns true only when both flags are true, e.g. (true, false) gives false.
 */
package kz.landavo.cards.ui.open.card

class ReleaseConditionCombiner {

    operator fun invoke(
        isAuthorizedPersonSelected: Boolean,
        isTermsAccepted: Boolean
    ): Boolean {
        return isAuthorizedPersonSelected && isTermsAccepted
    }
}
