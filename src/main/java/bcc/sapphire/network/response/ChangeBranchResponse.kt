/*
 * Adds a nullable require_2fa flag to the base response, so null is a third state beside true and
 * false.
 */
package bcc.sapphire.network.response

class ChangeBranchResponse(
    var require_2fa: Boolean?
) : BaseResponse()
