/*
 * Response wrapping a nullable list of StatementDetailsResponse orders, extending BaseResponse.
 */
package com.example.opencontribution.data.remote.entity

data class StatementDetailsListResponse(
    val orders: List<StatementDetailsResponse>?
) : BaseResponse()
