/*
 * Shared constants: deposit code groups, each a semicolon-separated string of three codes, plus
 * single-letter period type markers.
 */
package com.example.opencontribution.contributiontypes.senddeposit

const val DEPOSIT_CODE_CUMULATIVE_PLUS = "0.100.2.1.120; 0.100.2.1.86; 0.100.2.1.87"
const val DEPOSIT_CODE_URGENTE = "0.100.2.1.1; 0.100.2.1.21; 0.100.2.1.22"
const val PERIOD_TYPE_DAY = "D"
const val PERIOD_TYPE_MONTH = "M"
