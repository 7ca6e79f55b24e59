/*
 * Standalone result with no BaseResponse parent, in which every field may be null.
 */
package bcc.sapphire.network.response

data class CollectionCreatedResponse(
    val success: Boolean?,
    val reason: String?,
    val id: Int?
)
