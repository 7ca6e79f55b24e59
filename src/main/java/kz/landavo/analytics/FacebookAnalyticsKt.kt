@file:JvmName("FacebookAnalyticsKt")

package kz.landavo.analytics

//deposits
internal val shortDeposits = listOf("0.100.2.1.49")
/**
 * Product codes per deposit type; a code in no list maps to UNKNOWN.
 */
internal val urgentDeposits = listOf("0.100.2.1.22", "0.100.2.1.21", "0.100.2.1.1")
internal val urgentPlusDeposits = listOf("0.100.2.1.43", "0.100.2.1.44", "0.100.2.1.42")
internal val cumulativeDeposits = listOf("0.100.2.1.120", "0.100.2.1.87", "0.100.2.1.86")
