/*
 * Accepts a name only when it has two or more characters, so "a" is rejected and "ab" passes.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Predicate

object BudgetOrganizationNameFilter : Predicate<String>{

    override fun test(it: String): Boolean {
        return it.length >= 2
    }
}
