package com.example.opencontribution.data.remote.entity

/**
 * Describes deposit period that user chose or that can be chosen.
 */
data class DepositPeriod(
    val id: Int,
    val period: Int
) {
    /**
     * Yields only the number, e.g. "12", dropping the id and any unit.
     */
    override fun toString(): String {
        return period.toString()
    }
}
