/*
 * Returns true only when left is true and right is false.
 */
package kz.landavo.rates

class RatesPageAndNot {
    suspend operator fun invoke(left: Boolean, right: Boolean) = left and right.not()
}
