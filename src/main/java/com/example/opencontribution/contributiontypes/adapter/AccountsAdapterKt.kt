package com.example.opencontribution.contributiontypes.adapter

import java.math.BigDecimal

/**
 * Zero built from "0.0", so its scale is 1; comparisons use compareTo, which ignores scale.
 */
val BALANCE_DEFAULT_VALUE = BigDecimal(0.0.toString())
