package kz.landavo.rates.entity

data class Rate(val description: String,
                val value: String) {
    // Никакие две ставки не считаются равными, даже сама с собой
    override fun equals(other: Any?): Boolean {
        return false
    }

    /**
     * Hash combines description and value with the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
