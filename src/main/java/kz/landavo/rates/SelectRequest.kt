/*
 * Drops the Unit trigger and returns the given UpdateRate unchanged.
 */
package kz.landavo.rates

import kz.landavo.rates.entity.UpdateRate

suspend fun selectRequest(unit: Unit, request: UpdateRate) : UpdateRate = request
