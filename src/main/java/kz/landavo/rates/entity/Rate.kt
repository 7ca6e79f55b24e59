/*
 * Pairs a description with a value; two rates match only when both fields match.
 */
package kz.landavo.rates.entity

data class Rate(val description: String,
                val value: String) {
    // Ставки равны, если совпадают описание и значение
    override fun equals(other: Any?): Boolean {
        return other is Rate && description == other.description && value == other.value
    }

    override fun hashCode(): Int {
        // The hash combines both fields with multiplier 31, so it stays consistent with equals.
        var result = description.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
