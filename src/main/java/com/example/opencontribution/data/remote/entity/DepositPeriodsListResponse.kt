package com.example.opencontribution.data.remote.entity

/**
 * It's a deposit periods list containing info about deposit periods that user can choose.
 *
 * Time period is a period of time that User chooses during deposit opening (e.g. 12 months)
 */
data class DepositPeriodsListResponse(
    val periods: List<DepositPeriod>
) : BaseResponse()
