/*
 * Response type holding a deposit's parameters: period type and bounds, amounts, a special percent
 * and a capitalization interval string.
 */
package bcc.sapphire.model.deposit_statement

import bcc.sapphire.network.response.BaseResponse

/**
 * Not a data class, so no equals, hashCode or toString are generated.
 */
class DepositStatementDetails (
        var base: Int = 0,
        var type_period: String = "",
        var min_period: Int = 0,
        var max_period: Int = 0,
        var min_amount: Int = 0,
        var partly_demand: Int = 0,
        var add_amount: Int = 0,
        var threshold_amount: Int = 0,
        var special_percent: Double = 0.0,
        var interval_capital: String = ""
): BaseResponse()
